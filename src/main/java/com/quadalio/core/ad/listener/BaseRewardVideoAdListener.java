package com.quadalio.core.ad.listener;

import com.quadalio.common.base.IAdGoods;
import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;

/**
 * No-op adapter for reward video, including the video callbacks. onReward gets no body here. The
 * goods passed to onReceived may be null.
 */
public abstract class BaseRewardVideoAdListener implements IRewardVideoAdListener {

    public BaseRewardVideoAdListener() {
    }

    @Override
    public void onVideoCached(AdInfo adInfo) {

    }

    @Override
    public void onVideoComplete(AdInfo adInfo) {

    }

    @Override
    public void onVideoError(AdInfo adInfo, AdError error) {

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
    public void onReceived(AdInfo adInfo, IAdGoods adGoods) {

    }
}
