/*
 * Left-image, right-text variant of the native feed loader: it reuses all loading and error
 * handling from GDTSinceFeeds and changes only the wrapper each loaded item is built into.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTSinceFeedsLeftPicRightTxtAdGoods;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 左大图右文字
 */
public class GDTSinceFeedsLeftPicRightTxt extends GDTSinceFeeds {

    public GDTSinceFeedsLeftPicRightTxt(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    /**
     * Each loaded item becomes a GDTSinceFeedsLeftPicRightTxtAdGoods.
     */
    @Override
    public BaseAdGoods<NativeUnifiedADData> getAdGoods(AdEntity entity, IThirdAdListener adListener, NativeUnifiedADData ad) {
        return new GDTSinceFeedsLeftPicRightTxtAdGoods(entity, adListener, ad);
    }

}
