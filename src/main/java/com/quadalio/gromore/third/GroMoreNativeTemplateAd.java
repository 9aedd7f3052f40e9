/*
 * Loads GroMore native feed ads through the shared native base class and wraps each returned
 * GMNativeAd in a GroMoreNativeTemplateGoods bound to this entity and listener, but only when the
 * ad is an express ad.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.goods.GroMoreNativeTemplateGoods;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

/**
 * 穿山甲模板信息流
 */
public class GroMoreNativeTemplateAd extends BaseGroMoreNativeAd {

    public GroMoreNativeTemplateAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public BaseAdGoods<GMNativeAd> createGoods(GMNativeAd ad) {
        // Non-express ads give null here, so a self-rendered ad loaded for this slot produces no
        // goods object.
        if (!ad.isExpressAd()) return null;
        return new GroMoreNativeTemplateGoods(entity, adListener, ad);
    }

    @Override
    public int getAdType() {
        return 1;
    }
}
