package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;

/**
 * No-op adapter for splash callbacks. Subclasses override only what they need, and onReceived
 * carries only AdInfo, with no goods.
 */
public abstract class BaseSplashAdListener implements ISplashAdListener {

    public BaseSplashAdListener() {
    }

    @Override
    public void onClickClose(AdInfo adInfo) {

    }

    @Override
    public void onClickEnter(AdInfo adInfo) {

    }

    @Override
    public void onError(AdInfo adInfo, AdError error) {

    }

    @Override
    public void onExposure(AdInfo adInfo) {

    }

    @Override
    public void onFinish(AdInfo adInfo) {

    }

    @Override
    public void onRenderError(AdInfo adInfo, AdError error) {

    }


    @Override
    public void onReceived(AdInfo adInfo) {

    }
}
