package com.quadalio.core.ad.listener;

import com.quadalio.core.ad.data.AdInfo;

/**
 * 可交互广告监听器
 * <p>
 * 带交互的广告监听器都继承此接口
 */
public interface IInteractionAdListener extends IAdListener {

    /**
     * 广告点击关闭时触发<br>
     *
     * @param adInfo 广告信息
     */
    void onClickClose(AdInfo adInfo);

    /**
     * 广告点击进入时触发<br>
     *
     * @param adInfo 广告信息
     */
    void onClickEnter(AdInfo adInfo);
}
