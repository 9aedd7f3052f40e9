/*
 * Concrete self-rendered native loader. Each non-express ad from the native load is wrapped in a
 * GroMoreNativeSinceGoods with the entity and ad listener, and the base classes post the resulting
 * list as received.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.goods.GroMoreNativeSinceGoods;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public class GroMoreNativeSinceAd extends BaseGroMoreNativeSinceAd {

    public GroMoreNativeSinceAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public BaseAdGoods<GMNativeAd> createSinceGoods(GMNativeAd ad) {
        return new GroMoreNativeSinceGoods(entity, adListener, ad);
    }
}
