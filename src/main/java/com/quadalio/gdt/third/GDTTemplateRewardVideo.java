/*
 * Loads a Tencent reward video and, once the SDK signals it is loaded, hands the RewardVideoAD
 * object to the caller inside a GDTTemplateRewardVideoAdGoods, so the caller works with the loaded
 * ad through that wrapper.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTTemplateRewardVideoAdGoods;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import app.ad.interstitial.GdtAdBase;

/**
 * 激励视频
 */
public class GDTTemplateRewardVideo extends GdtAdBase {

    private final RewardVideoAD rewardVideoAD;

    public GDTTemplateRewardVideo(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
        this.rewardVideoAD = new RewardVideoAD(activity, entity.adId, this, false);
    }

    @Override
    public void onADLoad() {
        postReceived(new GDTTemplateRewardVideoAdGoods(entity, adListener, rewardVideoAD));
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLoad(Bundle bundle) {
        // Each call reuses the same RewardVideoAD instance created in the constructor.
        rewardVideoAD.loadAD();
    }
}
