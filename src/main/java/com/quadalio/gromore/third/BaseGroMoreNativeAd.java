/*
 * Loads GroMore native feed ads and turns each returned GMNativeAd into a goods object. onLoadGM
 * builds a native slot from the bundle and the entity, then starts the load with this object as
 * the callback. onAdLoaded passes each ad to the subclass's createGoods, drops null results and
 * hands the rest to onReceiver, which by default posts them all as received. One GMUnifiedNativeAd
 * is held at a time and is destroyed on reload or in onDestroy.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.Util;
import com.quadalio.gromore.VideoOptionUtil;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGroMoreNativeAd extends BaseGroMoreAd implements GMNativeAdLoadCallback {

    public BaseGroMoreNativeAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onLoadGM(Bundle bundle) {
        // "download_type" defaults to false and "load_count" defaults to 1. With an empty bundle,
        // one ad is requested with download type 0.
        boolean downloadType = bundle.getBoolean("download_type", false);
        int loadCount = bundle.getInt("load_count", 1);
        // A non-positive width ratio falls back to 1 and a non-positive height ratio to 0 before
        // sizing against the container width in pixels. The two results are converted to dip for
        // the slot.
        float[] sizes = Util.calculateWHRatioOfWidth(entity.ratioW <= 0 ? 1 : entity.ratioW, entity.ratioH <= 0 ? 0 : entity.ratioH, entity.containerWidth);
        // A reload replaces the previous loader, so the old one is destroyed first.
        if (ttUnifiedNativeAd != null) {
            ttUnifiedNativeAd.destroy();
        }
        ttUnifiedNativeAd = new GMUnifiedNativeAd(activity, entity.adId);
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder()
                .setImageAdSize(Util.pxToDip(activity, (int) sizes[0]), Util.pxToDip(activity, (int) sizes[1]))
                .setGMAdSlotGDTOption(VideoOptionUtil.getGMAdSlotGDTOption())
                .setAdCount(loadCount)
                .setVolume(0f)//自定义音量，取值范围[0,1]
                .setMuted(true)//开启静音
                .setAdStyleType(getAdType())
                .setDownloadType(downloadType ? 1 : 0)
                .build();
        ttUnifiedNativeAd.loadAd(adSlotNative, this);
    }

    @Override
    public void onAdLoaded(List<GMNativeAd> ad) {
        // A null or empty result is reported as error 4001, and onReceiver is not called.
        if (ad == null || ad.isEmpty()) {
            postError(new ThirdAdError("4001", "\u63a5\u53d7\u5230\u7684\u5e7f\u544a\u5217\u8868\u4e3a\u7a7a"));
            return;
        }
        List<BaseAdGoods<GMNativeAd>> goodsList = new ArrayList<>();
        for (GMNativeAd object : ad) {
            BaseAdGoods<GMNativeAd> goods = createGoods(object);
            // createGoods returns null for ads the subclass does not handle, and those ads are
            // skipped. If every ad is skipped, the same 4001 error is posted.
            if (goods == null) {
                continue;
            }
            goodsList.add(goods);
        }
        if (goodsList.isEmpty()) {
            postError(new ThirdAdError("4001", "\u63a5\u53d7\u5230\u7684\u5e7f\u544a\u5217\u8868\u4e3a\u7a7a"));
            return;
        }
        onReceiver(goodsList);
    }

    @Override
    public void onAdLoadedFail(AdError adError) {
        // A load failure becomes error 2004 carrying the SDK message, or an empty string when the
        // message is null.
        postError(new ThirdAdError("2004", adError.message == null ? "" : adError.message));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ttUnifiedNativeAd != null) {
            ttUnifiedNativeAd.destroy();
        }
    }

    /**
     * This is the style type passed to setAdStyleType when the slot is built.
     */
    public abstract int getAdType();

    /**
     * The default delivery posts every goods object. Subclasses override it to install ads
     * themselves.
     */
    public void onReceiver(List<BaseAdGoods<GMNativeAd>> goodsList) {
        postReceived(goodsList.toArray(new BaseAdGoods[0]));
    }

    public abstract BaseAdGoods<GMNativeAd> createGoods(GMNativeAd ad);

    private GMUnifiedNativeAd ttUnifiedNativeAd;
}
