/*
 * Adapts an ADSuyi banner ad to the shared third-party ad flow. onLoad creates the banner inside
 * the supplied container and starts a load, and each SDK callback is forwarded as the matching
 * inherited post event. The banner object is built lazily and reused across loads until onDestroy
 * releases it. SDK failures go through handleError, so they reach the listener as ThirdAdError
 * values.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.ADSuyiBannerAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiBannerAdListener;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;

public class ADSuyiSDKBannerThird extends BaseADSuyiSDKThird implements ADSuyiBannerAdListener {

    private ADSuyiBannerAd suyiBannerAd;

    public ADSuyiSDKBannerThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
    }

    @Override
    public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
        postClickEnter();
    }

    @Override
    public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
        postClickClose();
        postFinish();
    }

    @Override
    public void onAdExpose(ADSuyiAdInfo adSuyiAdInfo) {
        postExposure();
    }

    @Override
    public void onAdFailed(ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onAdReceive(ADSuyiAdInfo adSuyiAdInfo) {
        postReceived();
    }

    @Override
    public void onLoad(Bundle bundle) {
        // The banner renders into the container, so a missing container is reported with code 2000
        // instead of creating the SDK object.
        if (container == null) {
            postError(new ThirdAdError("2000",
                    "容器不能为空"));
            return;
        }

        if (suyiBannerAd == null) {
            suyiBannerAd = new ADSuyiBannerAd(activity, container);
        }

        // The bundle must be non-null because getInt is called on it; a missing key yields 0.
        int interval = bundle.getInt("banner_auto_refresh_interval", 0);
        suyiBannerAd.setAutoRefreshInterval(interval);
        suyiBannerAd.setListener(this);
        suyiBannerAd.loadAd(entity.adId);
    }

    @Override
    public void onDestroy() {
        if (suyiBannerAd != null) {
            suyiBannerAd.release();
            suyiBannerAd = null;
        }
    }
}
