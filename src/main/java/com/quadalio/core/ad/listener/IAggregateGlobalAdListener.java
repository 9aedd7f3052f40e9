package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdInfo;

/**
 * 全局广告监听器, 由 Config 传入, 接收所有广告位的事件
 */
public interface IAggregateGlobalAdListener extends IInteractionAdListener, IVideoAdListener, IRewardListener {

    /**
     * 任一广告接收时触发
     */
    void onReceived(AdInfo adInfo);
}
