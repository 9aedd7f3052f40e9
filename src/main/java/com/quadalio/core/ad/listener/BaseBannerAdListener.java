package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;

/**
 * No-op adapter for banner callbacks. Subclasses override only the callbacks they need.
 */
public abstract class BaseBannerAdListener implements IBannerAdListener {

    public BaseBannerAdListener() {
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
