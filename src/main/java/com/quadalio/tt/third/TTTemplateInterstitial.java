/*
 * Loads one template interstitial ad through the ad SDK and passes it on wrapped in a
 * TTInterstitialAdGoods. onLoad reads the download flag from the extra bundle, derives the
 * accepted template size from the container width in dp and the entity's width-to-height ratio,
 * and requests a single ad with this object as listener. The SDK then calls onNativeExpressAdLoad,
 * which posts the first ad as received or posts an error. onDestroy releases nothing.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.Util;
import com.quadalio.tt.goods.TTInterstitialAdGoods;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.express.third.TemplateAdBase;

import java.util.List;

/**
 * 穿山甲模板插屏
 */
public class TTTemplateInterstitial extends TemplateAdBase implements TTAdNative.NativeExpressAdListener {

    /**
     * 下载类型
     */
    private boolean downloadType;

    public TTTemplateInterstitial(Activity activity, ViewGroup container, AdEntity entity,
                                  IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLoad(Bundle extraData) {
        // extraData must not be null; a missing key reads as false.
        downloadType = extraData.getBoolean("download_type", false);
        // A ratio side that is zero or negative falls back on its own, so an unset ratio becomes 1
        // by 1.5.
        float ratioW = entity.ratioW <= 0 ? 1 : entity.ratioW;
        float ratioH = entity.ratioH <= 0 ? 1.5f : entity.ratioH;
        // 按容器宽度(dp)和宽高比计算模板大小
        float[] expressSize = Util.calculateWHRatioOfWidth(ratioW, ratioH,
                Util.pxToDip(activity, entity.containerWidth));

        // Only one ad is asked for, and the boolean download flag goes to the SDK as 1 or 0.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(entity.adId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(expressSize[0], expressSize[1])
                .setDownloadType(downloadType ? 1 : 0)
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // On a null loader the error is posted and no load starts, so no listener callback
        // follows.
        if (adNative == null) {
            postError(new ThirdAdError("2002", "广告创建失败"));
            return;
        }
        //获得广告
        adNative.loadInteractionExpressAd(adSlot, this);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // Both a null and an empty list count as "no ad received".
        if (list == null || list.isEmpty()) {
            postError(new ThirdAdError("5002", "接收到的广告列表为空"));
            return;
        }

        // Only the first entry is used; any further entries are ignored.
        TTNativeExpressAd templateInterstitialAd = list.get(0);
        if (templateInterstitialAd != null) {
            postReceived(new TTInterstitialAdGoods(adListener, entity, templateInterstitialAd));
        } else {
            postError(new ThirdAdError("5002", "接收到的广告列表为空"));
        }

    }
}
