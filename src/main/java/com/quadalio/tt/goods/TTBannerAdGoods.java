/*
 * Wraps a loaded TTNativeExpressAd as a banner item and, once the SDK reports a rendered view,
 * passes the parent a size ratio taken from the size the SDK gives.
 */
package com.quadalio.tt.goods;

import android.view.View;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.express.TtDislikeAdBase;

/**
 * 穿山甲渲染型自定义 banner 广告商品以及交互实现类
 *
 */
public class TTBannerAdGoods extends TtDislikeAdBase {

    public TTBannerAdGoods(IThirdAdListener adListener, AdEntity entity, TTNativeExpressAd material) {
        super(adListener, entity, material);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // When both sizes are positive, the ratio goes out as width 1 and height/width, so 640x100
        // gives 1 : 0.15625 and the holder follows the ad's shape.
        if (width > 0 && height > 0) {
            //根据实际广告大小占位，达到不用额外固定外层大小、展示良好的效果
            renderSuccess(view, 1F, height / width);
        } else {
            // A zero or negative size falls back to the parent's render path without a ratio.
            renderSuccess(view);
        }
    }
}
