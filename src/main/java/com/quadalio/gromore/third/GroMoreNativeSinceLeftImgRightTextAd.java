/*
 * Self-rendered native loader whose goods place an image on the left and text on the right. It
 * reuses the native slot and express filtering of its base class and only chooses
 * GroMoreNativeSinceLeftImgRightTextGoods for each ad.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.goods.GroMoreNativeSinceLeftImgRightTextGoods;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * 类描述：左图片右文案
 */
public class GroMoreNativeSinceLeftImgRightTextAd extends BaseGroMoreNativeSinceAd {

    public GroMoreNativeSinceLeftImgRightTextAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public BaseAdGoods<GMNativeAd> createSinceGoods(GMNativeAd ad) {
        return new GroMoreNativeSinceLeftImgRightTextGoods(entity, adListener, ad);
    }

}
