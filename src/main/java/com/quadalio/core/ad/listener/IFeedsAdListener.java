package com.quadalio.core.ad.listener;

import com.quadalio.common.base.IAdGoods;
import com.quadalio.core.ad.data.AdInfo;

import java.util.List;

/**
 * The whole delivered list is passed on. When nothing was delivered, the list is empty rather than
 * null.
 */
public interface IFeedsAdListener extends IInteractionAdListener {

    /**
     * 广告接收时触发，返回一个广告集合
     *
     * @param adInfo 广告信息
     * @param adList 广告集合信息
     */
    void onReceived(AdInfo adInfo, List<IAdGoods> adList);
}
