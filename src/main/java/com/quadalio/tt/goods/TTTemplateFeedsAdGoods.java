/*
 * Wraps one loaded express ad as a feed item. The rendered view is sized from the size the SDK
 * reports, and the item's container is emptied on destroy.
 */
package com.quadalio.tt.goods;

import android.view.View;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import app.ad.express.TtDislikeAdBase;

/**
 * 穿山甲渲染型自定义信息流广告商品以及交互实现
 *
 */
public class TTTemplateFeedsAdGoods extends TtDislikeAdBase implements TTNativeExpressAd.AdInteractionListener {
    public TTTemplateFeedsAdGoods(IThirdAdListener adListener, AdEntity entity,
                                  TTNativeExpressAd material) {
        super(adListener, entity, material);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first, and only then is the container cleared.
        super.onDestroy();
        clearContainer();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Positive sizes give width 1 and height height/width, so 600x300 yields 0.5. Any other
        // size uses the default render path.
        if (width > 0 && height > 0) {
            //根据实际广告大小占位，达到不用额外固定外层大小、展示良好的效果
            renderSuccess(view, 1F, height / width);
        } else {
            renderSuccess(view);
        }
    }


}
