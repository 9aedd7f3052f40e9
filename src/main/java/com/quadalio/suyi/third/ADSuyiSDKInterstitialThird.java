/*
 * Wraps an ADSuyi interstitial ad. onLoad lazily creates the SDK ad and requests the entity's ad
 * id, and a received ad is wrapped in an AdSuyiSDKInterstitialGoods that is posted and kept until
 * onDestroy. Click, expose and failure callbacks become the inherited post events. Unlike the
 * banner and video adapters, a close here posts only postFinish, with no postClickClose.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.ADSuyiInterstitialAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.suyi.goods.AdSuyiSDKInterstitialGoods;

public class ADSuyiSDKInterstitialThird extends BaseADSuyiSDKThird implements ADSuyiInterstitialAdListener {

    private ADSuyiInterstitialAd interstitialAd;
    private AdSuyiSDKInterstitialGoods goods;

    public ADSuyiSDKInterstitialThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
    }

    @Override
    public void onAdClick(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
        postClickEnter();
    }

    @Override
    public void onAdClose(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
        postFinish();
    }

    @Override
    public void onAdExpose(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
        postExposure();
    }

    @Override
    public void onAdFailed(ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onAdReceive(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {
        // The goods reports its show errors to this adapter's listener; the other events come from
        // this class's callbacks.
        goods = new AdSuyiSDKInterstitialGoods(activity, container, entity, adSuyiInterstitialAdInfo, adListener);
        postReceived(goods);
    }

    @Override
    public void onAdReady(ADSuyiInterstitialAdInfo adSuyiInterstitialAdInfo) {

    }

    @Override
    public void onLoad(Bundle bundle) {
        // Creating the ad and registering the listener only once lets repeated onLoad calls reuse
        // the same SDK object.
        if (interstitialAd == null) {
            interstitialAd = new ADSuyiInterstitialAd(activity);
            interstitialAd.setListener(this);
        }
        interstitialAd.loadAd(entity.adId);
    }

    @Override
    public void onDestroy() {
        // The goods goes first, so it is torn down before the interstitial object it was built
        // from is released. Both references are cleared, so a second call does nothing.
        if (goods != null) {
            goods.destroy();
            goods = null;
        }

        if (interstitialAd != null) {
            interstitialAd.release();
            interstitialAd = null;
        }
    }
}
