/*
 * Loads ADSuyi native feed ads and turns each returned ad into an AdSuyiSDKFeedsGoods, which is
 * handed to the listener through postReceived. The SDK object and its size and mute settings are
 * fixed once in the constructor, while onLoad only triggers a request for a number of ads. Click,
 * close, expose and failure callbacks map to the inherited post events, and render failures are
 * treated like load failures.
 */
package com.quadalio.suyi.third;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.ADSuyiNativeAd;
import cn.admobiletop.adsuyi.ad.data.ADSuyiNativeAdInfo;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiAdSize;
import cn.admobiletop.adsuyi.ad.entity.ADSuyiExtraParams;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiNativeAdListener;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.suyi.goods.AdSuyiSDKFeedsGoods;

import java.util.ArrayList;
import java.util.List;

public class ADSuyiSDKFeedsThird extends BaseADSuyiSDKThird implements ADSuyiNativeAdListener {

    private ADSuyiNativeAd adSuyiNativeAd;

    public ADSuyiSDKFeedsThird(Activity activity, ViewGroup container, AdEntity adEntity, IThirdAdListener adListener) {
        super(activity, container, adEntity, adListener);
        adSuyiNativeAd = new ADSuyiNativeAd(activity);

        // 像素
        Context ctx = activity.getApplication().getApplicationContext();
        // The screen width in pixels feeds both the ad size and the media view size; the ad size's
        // height is given as 0.
        int screenWidth = ctx.getResources().getDisplayMetrics().widthPixels;

        ADSuyiExtraParams params = new ADSuyiExtraParams.Builder()
                .adSize(new ADSuyiAdSize(screenWidth, 0))
                // 加大视频素材图片的宽度
                .nativeAdMediaViewSize(new ADSuyiAdSize(screenWidth))
                .nativeAdPlayWithMute(true)
                .build();
        adSuyiNativeAd.setLocalExtraParams(params);
        adSuyiNativeAd.setListener(this);
    }

    @Override
    public void onAdClick(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
        postClickEnter();
    }

    @Override
    public void onAdClose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
        postClickClose();
        postFinish();
    }

    @Override
    public void onAdExpose(ADSuyiNativeAdInfo adSuyiNativeAdInfo) {
        postExposure();
    }

    @Override
    public void onAdFailed(ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onAdReceive(List<ADSuyiNativeAdInfo> list) {
        if (list == null || list.isEmpty()) {
            postError(new ThirdAdError("5001",
                    "广告列表为空"));
            return;
        }

        // Null entries are skipped, so a list such as [null, info] yields one goods. A list
        // holding only nulls falls through to the second empty check below and is reported with
        // the same code 5001 as an empty list.
        List<BaseAdGoods> allAdGoods = new ArrayList<>();
        for (int i = 0, len = list.size(); i < len; i++) {
            ADSuyiNativeAdInfo adSuyiNativeAdInfo = list.get(i);
            if (adSuyiNativeAdInfo != null) {
                allAdGoods.add(new AdSuyiSDKFeedsGoods(activity, adListener, entity, adSuyiNativeAdInfo));
            }
        }

        if (allAdGoods.isEmpty()) {
            postError(new ThirdAdError("5001",
                    "广告列表为空"));
            return;
        }
        postReceived(allAdGoods.toArray(new BaseAdGoods[0]));
    }

    @Override
    public void onLoad(Bundle bundle) {
        // The request count defaults to 1 when the bundle has no load_count; the bundle itself
        // must be non-null.
        int loadCount = bundle.getInt("load_count", 1);
        adSuyiNativeAd.loadAd(entity.adId, loadCount);
    }

    @Override
    public void onRenderFailed(ADSuyiNativeAdInfo adSuyiNativeAdInfo, ADSuyiError adSuyiError) {
        handleError(adSuyiError);
    }

    @Override
    public void onDestroy() {
        // The native ad is created only in the constructor, so once it is released here this
        // instance cannot load again.
        if (adSuyiNativeAd != null) {
            adSuyiNativeAd.release();
            adSuyiNativeAd = null;
        }
    }
}
