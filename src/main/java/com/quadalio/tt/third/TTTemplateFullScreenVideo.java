/*
 * Loads a full-screen video ad and hands it to the caller as a TTFullScreenVideoAdGoods, which
 * does the actual showing. onLoad reads the download flag, builds the slot with getAdSlot() and
 * starts the load with this object as the listener. onFullScreenVideoAdLoad wraps the ad and posts
 * it as received, and the cached callback posts video cached. onDestroy destroys the wrapped goods
 * if one exists.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseThirdAdComponent;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.tt.goods.TTFullScreenVideoAdGoods;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 穿山甲第三方广告-渲染型全屏视频广告
 * 详细交互：{@link TTFullScreenVideoAdGoods }
 *
 */
public class TTTemplateFullScreenVideo extends BaseTTThirdAd implements TTAdNative.FullScreenVideoAdListener {
    //渲染类型的广告
    private TTFullScreenVideoAdGoods goods;
    /**
     * 是否下载广告
     */
    private boolean downloadType;

    public TTTemplateFullScreenVideo(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    /**
     * 构建竖屏全屏视频广告位
     */
    public AdSlot getAdSlot() {
        // Uses the entity's ad id, deep links, a fixed 500 by 500 express size and orientation 1.
        // It reads the downloadType field, so onLoad sets that flag before calling it.
        return new AdSlot.Builder().setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(500, 500)
                .setOrientation(1)
                .setDownloadType(downloadType ? 1 : 0)
                .build();
    }

    @Override
    public void onDestroy() {
        // Copied to a local, so the null check and the call see the same object. Exceptions from
        // destroy are not caught here.
        BaseThirdAdComponent goods = this.goods;
        if (goods != null) {
            goods.destroy();
        }
    }

    /**
     * 获取穿山甲sdk全屏广告对象
     * 参考 {@link #getAdSlot()}
     */
    @Override
    public void onLoad(Bundle bundle) {
        //渲染类广告下载类控制
        downloadType = bundle.getBoolean("download_type", false);

        //加载广告对象
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Built after the flag is read, so the slot carries the current download type.
        AdSlot adSlot = getAdSlot();
        // A null ad native is reported as 2002, and no load is started.
        if (adNative == null) {
            postError(new ThirdAdError("2002", "广告创建失败"));
        } else {
            //加载广告
            adNative.loadFullScreenVideoAd(adSlot, this);
        }
    }

    /**
     * 这个回调废弃了，由{@link TTTemplateFullScreenVideo#onFullScreenVideoCached(TTFullScreenVideoAd)}替代
     */
    @Deprecated
    @Override
    public void onFullScreenVideoCached() {

    }

    /**
     * 广告加载错误回调
     */
    @Override
    public void onError(int code, String message) {
        // The SDK's integer code is turned into a string for ThirdAdError.
        postError(new ThirdAdError(String.valueOf(code), message));
    }

    /**
     * 穿山全屏广告加载成功回调{@link com.bytedance.sdk.openadsdk.TTAdNative.FullScreenVideoAdListener}
     * 参考{@link com.bytedance.sdk.openadsdk.TTFullScreenVideoAd}
     *
     * @param ttFullScreenVideoAd 穿山全屏视频广告
     */
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // A null ad is reported as 5001, and no goods are created.
        if (ttFullScreenVideoAd == null) {
            postError(new ThirdAdError("5001", "接受到的广告列表为空"));
            return;
        }
        // Replaces any earlier goods, so onDestroy destroys only the latest one.
        goods = new TTFullScreenVideoAdGoods(adListener, entity, ttFullScreenVideoAd);
        postReceived(goods);
    }

    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        // Only this ad-bearing cached callback posts video cached, while the no-argument one above
        // stays empty.
        postVideoCached();
    }
}
