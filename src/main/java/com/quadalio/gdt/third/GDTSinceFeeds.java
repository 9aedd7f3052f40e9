/*
 * Loads self-rendered native feed ads from the Tencent SDK and wraps each returned item as an ad
 * goods object for the caller. onLoad asks the SDK for a batch, and the SDK answers through
 * onADLoaded or onNoAD, which become postReceived or postError. Subclasses override only
 * getAdGoods.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.base.BaseThirdAd;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTSinceFeedsAdGoods;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯根据提供的模板实现的内信息流
 */
public class GDTSinceFeeds extends BaseThirdAd implements NativeADUnifiedListener {
    /**
     * Created once with this object as listener, so SDK results arrive in onADLoaded and onNoAD
     * below.
     */
    private final NativeUnifiedAD ad;

    public GDTSinceFeeds(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
        this.ad = new NativeUnifiedAD(activity, entity.adId, this);
    }

    /**
     * Called once per loaded item from onADLoaded, with the same entity and listener each time.
     */
    public BaseAdGoods<NativeUnifiedADData> getAdGoods(AdEntity entity, IThirdAdListener adListener, NativeUnifiedADData ad) {
        return new GDTSinceFeedsAdGoods(entity, adListener, ad);
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        // A null or empty list is reported as error 4001 rather than as an empty success.
        if (list != null && !list.isEmpty()) {
            List<BaseAdGoods<NativeUnifiedADData>> nList = new ArrayList<>();
            for (NativeUnifiedADData adData : list) {
                nList.add(getAdGoods(entity, adListener, adData));
            }
            postReceived(nList.toArray(new BaseAdGoods[0]));
        } else {
            postError(new ThirdAdError("4001", "广告列表为空"));
        }
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onLoad(Bundle bundle) {
        // The bundle must be non-null; without a load_count key a single ad is requested.
        int loadCount = bundle.getInt("load_count", 1);
        ad.loadData(loadCount);
    }

    @Override
    public void onNoAD(AdError adError) {
        // Without an SDK error object the generic code 2004 is reported instead.
        if (adError != null) {
            postError(new ThirdAdError(adError.getErrorCode() + "", adError.getErrorMsg()));
        } else {
            postError(new ThirdAdError("2004", "加载失败"));
        }
    }
}
