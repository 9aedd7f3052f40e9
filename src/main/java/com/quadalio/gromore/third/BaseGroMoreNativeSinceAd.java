/*
 * Native loader for self-rendered ads only. Express (template) ads are filtered out, and the
 * remaining ads are built by the subclass's createSinceGoods.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * 类描述：自渲染信息流广告，模板广告不处理
 */
public abstract class BaseGroMoreNativeSinceAd extends BaseGroMoreNativeAd {
    public BaseGroMoreNativeSinceAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public final BaseAdGoods<GMNativeAd> createGoods(GMNativeAd ad) {
        // Returning null makes BaseGroMoreNativeAd.onAdLoaded skip this ad, so a batch made only
        // of express ads ends in error 4001.
        if (ad.isExpressAd()) {
            return null;
        }
        return createSinceGoods(ad);
    }

    public abstract BaseAdGoods<GMNativeAd> createSinceGoods(GMNativeAd ad);

    @Override
    public int getAdType() {
        return 2;
    }
}
