/*
 * Abstract layer over BaseGroMoreNativeGoods that adds no behaviour: it forwards the constructor
 * arguments unchanged and leaves installNative to its subclasses.
 */
package com.quadalio.gromore.goods;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * gromore feeds 原生样式
 */

public abstract class BaseGroMoreNativeSinceGoods extends BaseGroMoreNativeGoods {
    public BaseGroMoreNativeSinceGoods(AdEntity entity, IThirdAdListener listener, GMNativeAd gmNativeAd) {
        super(entity, listener, gmNativeAd);
    }

}
