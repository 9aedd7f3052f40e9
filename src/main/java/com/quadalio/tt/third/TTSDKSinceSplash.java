/*
 * Concrete splash ad that supplies the slot builder for the base splash flow.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.sdk.openadsdk.AdSlot;

/**
 * 穿山甲开屏广告
 *
 */
public class TTSDKSinceSplash extends BaseTTSplash {
    public TTSDKSinceSplash(Activity activity, ViewGroup container, AdEntity entity,
                            IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    @Override
    public AdSlot.Builder getAdSlot() {
        // Uses the entity's ad id, allows deep links and asks for a 1080 by 1920 image. The base
        // class adds the download type before building.
        return new AdSlot.Builder().setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920);
    }
}
