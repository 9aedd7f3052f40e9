package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdInfo;

/**
 * 横幅广告加载监听器
 */
public interface IBannerAdListener extends IInteractionAdListener {

    /**
     * 广告接收时触发
     *
     * @param adInfo 广告信息
     */
    void onReceived(AdInfo adInfo);
}
