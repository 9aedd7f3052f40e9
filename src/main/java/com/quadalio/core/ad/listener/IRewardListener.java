package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdInfo;

/**
 * 广告奖励监听器
 */
public interface IRewardListener {

    /**
     * 获得奖励时触发
     */
    void onReward(AdInfo adInfo);
}
