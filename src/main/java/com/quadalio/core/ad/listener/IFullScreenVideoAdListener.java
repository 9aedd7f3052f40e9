package com.quadalio.core.ad.listener;

import com.quadalio.common.base.IAdGoods;
import com.quadalio.core.ad.data.AdInfo;

/**
 * Receives only the first delivered goods item, or null when nothing was delivered.
 */
public interface IFullScreenVideoAdListener extends IInteractionAdListener, IVideoAdListener {

    /**
     * 广告接收时触发，返回一个广告物件
     *
     * @param adInfo  广告信息
     * @param adGoods 物件信息
     */
    void onReceived(AdInfo adInfo, IAdGoods adGoods);

}
