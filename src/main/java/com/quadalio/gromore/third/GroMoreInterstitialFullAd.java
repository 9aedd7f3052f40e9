/*
 * Loads a GroMore interstitial-full ad and posts it as a GroMoreInterstitialFullGoods once it has
 * loaded. The cached event is forwarded separately. Unlike the other loaders, it reads nothing
 * from the bundle and reports failures with the SDK's own error code instead of 2004.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.VideoOptionUtil;
import com.quadalio.gromore.goods.GroMoreInterstitialFullGoods;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GroMoreInterstitialFullAd extends BaseGroMoreAd implements GMInterstitialFullAdLoadCallback {

    public GroMoreInterstitialFullAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onLoadGM(Bundle bundle) {
        interstitialFullAd = new GMInterstitialFullAd(activity, entity.adId);
        // The slot sets only the GDT option and zero volume. No download type or image size is
        // given.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotGDTOption(VideoOptionUtil.getGMAdSlotGDTOption())
                .setVolume(0f)//自定义音量，取值范围[0,1]
                .build();
        interstitialFullAd.loadAd(adSlot, this);
    }

    private GMInterstitialFullAd interstitialFullAd;

    @Override
    public void onInterstitialFullAdLoad() {
        // In this constructor the ad comes before the listener, unlike the other goods
        // constructors.
        postReceived(new GroMoreInterstitialFullGoods(entity, interstitialFullAd, adListener));
    }

    @Override
    public void onInterstitialFullCached() {
        postVideoCached();
    }

    @Override
    public void onInterstitialFullLoadFail(AdError adError) {
        // A null error yields an empty code and message. Otherwise both are converted with
        // String.valueOf, so a null message becomes the text "null"; for example, code 5 with no
        // message posts ("5", "null").
        String code = "";
        String msg = "";
        if (adError != null) {
            code = String.valueOf(adError.code);
            msg = String.valueOf(adError.message);
        }
        postError(new ThirdAdError(code, msg));
    }
}
