/*
 * Top-image, bottom-text variant of the native feed loader: it reuses all loading and error
 * handling from GDTSinceFeeds and changes only the wrapper each loaded item is built into.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTSinceFeedsTopPicBottomTxtAdGoods;
import com.qq.e.ads.nativ.NativeUnifiedADData;

/**
 * 上大图下文字
 */
public class GDTSinceFeedsTopPicBottomTxt extends GDTSinceFeeds {

    public GDTSinceFeedsTopPicBottomTxt(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    /**
     * Each loaded item becomes a GDTSinceFeedsTopPicBottomTxtAdGoods.
     */
    @Override
    public BaseAdGoods<NativeUnifiedADData> getAdGoods(AdEntity entity, IThirdAdListener adListener, NativeUnifiedADData ad) {
        return new GDTSinceFeedsTopPicBottomTxtAdGoods(entity, adListener, ad);
    }

}
