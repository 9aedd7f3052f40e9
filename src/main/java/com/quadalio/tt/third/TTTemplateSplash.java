package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.Util;
import com.bytedance.sdk.openadsdk.AdSlot;

/**
 * 穿山甲模板开屏
 */
public class TTTemplateSplash extends BaseTTSplash {

    public TTTemplateSplash(Activity activity, ViewGroup container,
                            AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public AdSlot.Builder getAdSlot() {
        // The container size, in dp as the SDK takes it, is used when measured. Each side that is 0
        // or less, as before layout, falls back on its own: a height of 0 gives 1920.
        int width = 1080;
        int height = 1920;
        if (container != null) {
            width = Util.pxToDip(activity, container.getWidth());
            height = Util.pxToDip(activity, container.getHeight());
        }
        if (width <= 0) {
            width = 1080;
        }
        if (height <= 0) {
            height = 1920;
        }

        return new AdSlot.Builder()
                .setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width, height);
    }

    @Override
    public void onLoad(Bundle extraData) {
        // Without a container the request is never made and error 2000 is reported.
        if (container == null) {
            postError(new ThirdAdError("2000", "容器为空"));
            return;
        }
        super.onLoad(extraData);
    }
}
