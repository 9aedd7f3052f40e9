/*
 * Shows an ADSuyi splash ad inside the supplied container. onLoad checks the container, lazily
 * builds the splash object with immersive mode off and this class as its listener, then loads the
 * entity's ad id. A skip is reported as postClickClose and a close as postFinish, so a skip
 * followed by a close yields both events. Countdown ticks are not forwarded.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.ADSuyiSplashAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;

public class ADSuyiSDKSplashThird extends BaseADSuyiSDKThird implements ADSuyiSplashAdListener {

    private ADSuyiSplashAd adSuyiSplashAd;

    public ADSuyiSDKSplashThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
    }

    @Override
    public void onAdClick(ADSuyiAdInfo adSuyiAdInfo) {
        postClickEnter();
    }

    @Override
    public void onAdClose(ADSuyiAdInfo adSuyiAdInfo) {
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
    public void onADTick(long l) {

    }

    @Override
    public void onAdSkip(ADSuyiAdInfo adSuyiAdInfo) {
        postClickClose();
    }

    @Override
    public void onLoad(Bundle bundle) {
        // Without a container the splash cannot be placed, so code 2000 is posted and no SDK
        // object is created.
        if (container == null) {
            postError(new ThirdAdError("2000",
                    "容器不能为空"));
            return;
        }

        if (adSuyiSplashAd == null) {
            adSuyiSplashAd = new ADSuyiSplashAd(activity, container);
            // 关闭沉浸式
            adSuyiSplashAd.setImmersive(false);
            adSuyiSplashAd.setListener(this);
        }
        adSuyiSplashAd.loadAd(entity.adId);
    }

    @Override
    public void onDestroy() {
        // The splash is released and cleared, so a later onLoad builds a fresh splash object.
        if (adSuyiSplashAd != null) {
            adSuyiSplashAd.release();
            adSuyiSplashAd = null;
        }
    }
}
