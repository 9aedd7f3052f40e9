package com.quadalio.core.ad.listener;

import com.quadalio.common.base.IAdGoods;
import com.quadalio.core.ad.data.AdError;
import com.quadalio.core.ad.data.AdInfo;

import java.util.List;

/**
 * No-op adapter for feed callbacks. Subclasses override only what they need, and the onReceived
 * list they get may be empty.
 */
public abstract class BaseFeedsAdListener implements IFeedsAdListener {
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
    public void onReceived(AdInfo adInfo, List<IAdGoods> list) {

    }
}
