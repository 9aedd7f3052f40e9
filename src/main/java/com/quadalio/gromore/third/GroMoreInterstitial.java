/*
 * Loads a GroMore interstitial sized to the screen width and posts it as a
 * GroMoreInterstitialGoods. onLoadGM computes the image size, builds a muted slot and starts a new
 * GMInterstitialAd with this object as the callback. onInterstitialLoad wraps that instance with
 * the entity and ad listener. A failure posts error 2004 with the SDK message, or an empty string
 * when the message is null.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.Util;
import com.quadalio.gromore.VideoOptionUtil;
import com.quadalio.gromore.goods.GroMoreInterstitialGoods;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GroMoreInterstitial extends BaseGroMoreAd implements GMInterstitialAdLoadCallback {

    public GroMoreInterstitial(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onLoadGM(Bundle bundle) {
        downloadType = bundle.getBoolean("download_type", false);
        // The width is the screen width minus 64dp converted to pixels, sized with a 400:600
        // ratio. For example, on a 1080-pixel screen where 64dp converts to 192 pixels, the width
        // is 888. Both values are converted to dip for the slot.
        float[] imageSize = Util.calculateWHRatioOfWidth(400, 600, (activity.getResources().getDisplayMetrics().widthPixels - Util.dipToPixel(activity, 64)));
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setGMAdSlotGDTOption(VideoOptionUtil.getGMAdSlotGDTOption())
                .setMuted(true)//静音
                .setVolume(0f)//音量
                .setImageAdSize(Util.pxToDip(activity, imageSize[0]), Util.pxToDip(activity, imageSize[1]))
                .setDownloadType(downloadType ? 1 : 0)
                .build();
        // A new ad object is created on every load and overwrites the field, so onInterstitialLoad
        // wraps the latest one.
        mInterstitialAd = new GMInterstitialAd(activity, entity.adId);
        mInterstitialAd.loadAd(adSlot, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private boolean downloadType;
    private GMInterstitialAd mInterstitialAd;

    @Override
    public void onInterstitialLoad() {
        postReceived(new GroMoreInterstitialGoods(entity, adListener, mInterstitialAd));
    }

    @Override
    public void onInterstitialLoadFail(AdError adError) {
        postError(new ThirdAdError("2004", adError.message == null ? "" : adError.message));
    }
}
