/*
 * Loads a rewarded video ad through the ad SDK and relays the SDK's callbacks as posts to the base
 * class. onLoad reads the download flag, builds a slot with a fixed accepted size and starts the
 * load with this object as listener. The SDK then calls onError, onRewardVideoAdLoad, which wraps
 * the ad, keeps the wrapper and posts it as received, and onRewardVideoCached, which posts the
 * cached event. onDestroy destroys the kept wrapper only if a load succeeded.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseThirdAdComponent;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.tt.goods.TTRewardVideoAdGoods;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/**
 * 穿山甲模板激励视频
 */
public class TTTemplateRewardVideo extends BaseTTThirdAd implements TTAdNative.RewardVideoAdListener {

    /**
     * 下载类型
     */
    private boolean downloadType;

    /**
     * 包装类
     */
    private TTRewardVideoAdGoods goods;

    public TTTemplateRewardVideo(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onLoad(Bundle extraData) {
        // extraData must not be null; a missing key reads as false.
        downloadType = extraData.getBoolean("download_type", false);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The accepted size is fixed at 1080 by 1920 whatever the container is, and the user ID is
        // empty.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(1080, 1920)
                .setUserID("")
                .setOrientation(1)
                .setDownloadType(downloadType ? 1 : 0)
                .build();

        // The loader is checked only after the slot is built; on null the error is posted and no
        // callback follows.
        if (adNative == null) {
            postError(new ThirdAdError("2002", "广告创建失败"));
            return;
        }
        adNative.loadRewardVideoAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's integer code is turned into a string to fit ThirdAdError.
        postError(new ThirdAdError(String.valueOf(code), message));
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        if (ttRewardVideoAd == null) {
            postError(new ThirdAdError("5001", "广告为空"));
            return;
        }
        // The wrapper is kept in a field so that onDestroy can release it later.
        goods = new TTRewardVideoAdGoods(adListener, entity, ttRewardVideoAd);
        postReceived(goods);
    }

    /**
     * The no-argument overload posts nothing; only the overload that receives the ad posts the
     * cached event.
     */
    @Deprecated
    @Override
    public void onRewardVideoCached() {
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
        postVideoCached();
    }

    @Override
    public void onDestroy() {
        // The field is read once into a local, so the null check and the destroy call see the same
        // reference.
        BaseThirdAdComponent goods = this.goods;
        if (goods != null) {
            goods.destroy();
        }
    }
}
