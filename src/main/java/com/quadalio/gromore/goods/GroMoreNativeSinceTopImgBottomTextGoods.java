/*
 * Runs the same self-rendered native ad flow as its parent, but always inflates the top-image,
 * bottom-text layout, whatever the entity's ratio is.
 */
package com.quadalio.gromore.goods;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.R;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

public class GroMoreNativeSinceTopImgBottomTextGoods extends GroMoreNativeSinceGoods {

    public GroMoreNativeSinceTopImgBottomTextGoods(AdEntity entity, IThirdAdListener listener, GMNativeAd material) {
        super(entity, listener, material);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_gromore_feed_since_v_pic_d_txt;
    }

    @Override
    public void onRenderSuccess(float width, float height) {
        super.onRenderSuccess(width, height);
    }
}
