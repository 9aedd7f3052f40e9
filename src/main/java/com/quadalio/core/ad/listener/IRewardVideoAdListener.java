package com.quadalio.core.ad.listener;

import com.quadalio.common.base.IAdGoods;
import com.quadalio.core.ad.data.AdInfo;

/**
 * 激励视频广告监听器
 * <p>
 * 和视频广告监听的区别是此接口可获得奖励
 */
public interface IRewardVideoAdListener extends IInteractionAdListener, IVideoAdListener, IRewardListener {

    /**
     * 广告接收时触发，返回一个广告物件
     *
     * @param adInfo  广告信息
     * @param adGoods 物件信息
     */
    void onReceived(AdInfo adInfo, IAdGoods adGoods);
}
