package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdInfo;

/**
 * Receives only AdInfo. Any delivered goods are not handed to this listener.
 */
public interface ISplashAdListener extends IInteractionAdListener {

    /**
     * 广告接收时触发
     *
     * @param adInfo 广告信息
     */
    void onReceived(AdInfo adInfo);

}
