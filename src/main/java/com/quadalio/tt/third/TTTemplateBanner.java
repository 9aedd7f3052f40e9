/*
 * Requests a single banner express ad sized to the container and installs it there. onLoad works
 * out the accepted view size from the entity's width and aspect ratio, reads the refresh interval
 * and download flag from the bundle, and starts the banner load with this object as the callback.
 * onNativeExpressAdLoad sets the first ad's slide interval, wraps it in TTBannerAdGoods and
 * installs it into the container. onDestroy destroys that goods object if one was made.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseThirdAdComponent;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.Util;
import com.quadalio.tt.goods.TTBannerAdGoods;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.express.third.TemplateAdBase;

import java.util.List;

/**
 * 穿山甲第三方广告-渲染型banner广告
 * 参考{@link com.bytedance.sdk.openadsdk.TTNativeExpressAd }
 *
 */
public class TTTemplateBanner extends TemplateAdBase {
    public static final String TAG = "TTTemplateBanner";
    private TTBannerAdGoods goods;
    /**
     * Read from the bundle in onLoad and applied in onNativeExpressAdLoad after it is multiplied
     * by 1000. It is 0 when the key is absent.
     */
    private int autoRefreshInterval;

    public TTTemplateBanner(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    @Override
    public void onDestroy() {
        // Copied to a local, so the null check and the destroy call see the same object. Errors
        // from destroy are printed and swallowed.
        BaseThirdAdComponent goods = this.goods;
        if (goods != null) {
            try {
                goods.destroy();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onLoad(Bundle bundle) {
        // With no container there is nowhere to install the banner, so error 2000 is reported and
        // no load starts.
        if (container == null) {
            postError(new ThirdAdError("2000", "容器为空"));
            return;
        }
        // A non-positive width ratio falls back to 1, and a non-positive height ratio below
        // becomes 0.
        float ratioW = entity.ratioW;
        if (ratioW <= 0) {
            ratioW = 1F;
        }
        float ratioH = entity.ratioH;
        if (ratioH <= 0) {
            ratioH = 0F;
        }
        autoRefreshInterval = bundle.getInt("banner_auto_refresh_interval", 0);
        //渲染类型广告下载类控制
        boolean downloadType = bundle.getBoolean("download_type", false);

        // The container width is turned from pixels into dp before sizing. The helper returns
        // width and height in sizes[0] and sizes[1].
        float[] sizes = Util.calculateWHRatioOfWidth(ratioW, ratioH,Util.pxToDip(activity, entity.containerWidth));
        // Only one ad is requested, and the download flag maps to 1 or 0.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(sizes[0], sizes[1])
                .setAdCount(1)
                .setDownloadType(downloadType ? 1 : 0);

        AdSlot adSlot = builder.build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        adNative.loadBannerExpressAd(adSlot, this);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null or empty list, and a null first element below, are both reported as 5002.
        if (ads == null || ads.isEmpty()) {
            postError(new ThirdAdError("5002", "接收到的广告列表为空"));
            return;
        }

        // Only the first ad is used, even when more come back.
        TTNativeExpressAd expressAd = ads.get(0);
        if (expressAd == null) {
            postError(new ThirdAdError("5002", "接收到的广告列表为空"));
            return;
        }
        // The interval is scaled by 1000, so a value of 30 gives 30000. It stays 0 when the bundle
        // had no value.
        expressAd.setSlideIntervalTime(autoRefreshInterval * 1000);
        // Replaces the goods field, so onDestroy destroys only the latest banner.
        goods = new TTBannerAdGoods(adListener, entity, expressAd);
        goods.installTo(container);
        // Received is posted only after the banner is installed.
        postReceived();
    }
}
