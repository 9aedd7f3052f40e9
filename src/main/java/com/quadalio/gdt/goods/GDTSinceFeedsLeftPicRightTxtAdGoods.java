/*
 * Self-rendered feed ad that keeps all of the parent's rendering and binding but always inflates
 * the left-picture, right-text layout, ignoring the entity's width and height ratio.
 */
package com.quadalio.gdt.goods;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;

public class GDTSinceFeedsLeftPicRightTxtAdGoods extends GDTSinceFeedsAdGoods {

    public GDTSinceFeedsLeftPicRightTxtAdGoods(AdEntity entity, IThirdAdListener listener, NativeUnifiedADData nativeUnifiedADData) {
        super(entity, listener, nativeUnifiedADData);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_gdt_feed_since_h_pic_l_txt;
    }
}
