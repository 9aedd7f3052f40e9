/*
 * Loads Tencent template feed ads and passes each returned view to the caller as a
 * GDTFeedsAdGoods. The constructor sets the ad size and a muted video autoplay option; onLoad
 * requests a batch and onADLoaded wraps the results.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTFeedsAdGoods;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;

import app.ad.interstitial.GdtAdBase;

import java.util.ArrayList;
import java.util.List;

public class GDTTemplateFeeds extends GdtAdBase {

    private final NativeExpressAD nativeExpressAD;

    public GDTTemplateFeeds(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
        this.nativeExpressAD = new NativeExpressAD(activity, new ADSize(-1, -2), entity.adId, this);
        this.nativeExpressAD.setVideoOption(new VideoOption.Builder().setAutoPlayPolicy(0).setAutoPlayMuted(true).build());
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {

        List<BaseAdGoods<NativeExpressADView>> listGoods;
        // A null or empty list becomes error 5001.
        if (list != null && !list.isEmpty()) {
            listGoods = new ArrayList<>();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                NativeExpressADView item = list.get(i);
                // Null entries are dropped, so a list of 3 with one null yields 2 goods; if every
                // entry is null, an empty array is still posted as received.
                if (item != null) {
                    listGoods.add(new GDTFeedsAdGoods(adListener, entity, item));
                }
            }
            postReceived(listGoods.toArray(new BaseAdGoods[0]));
        } else {
            postError(new ThirdAdError("5001", "广告列表为空"));
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoad(Bundle bundle) {
        // Requires a non-null bundle; without load_count one ad is requested.
        int loadCount = bundle.getInt("load_count", 1);
        nativeExpressAD.loadAD(loadCount);
    }
}
