/*
 * Requests a rewarded video from the ad SDK and passes its load callbacks on to the shared base
 * reporting methods. onLoadGM builds the slot from the params bundle, creates a GMRewardAd for the
 * entity's ad id and registers this object as the load callback. On load, that same GMRewardAd is
 * wrapped in a GroMoreRewardVideoGoods and posted; caching is reported separately, and a failure
 * is posted as an error.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.VideoOptionUtil;
import com.quadalio.gromore.goods.GroMoreRewardVideoGoods;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

/**
 * 穿山甲激励视频
 */
public class GroMoreRewardVideoAd extends BaseGroMoreAd implements GMRewardedAdLoadCallback {
    private GMRewardAd mttRewardAd;
    private boolean downloadType;

    public GroMoreRewardVideoAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadGM(Bundle params) {
        // A missing "download_type" key defaults to false, which becomes download type 0 in the
        // slot below.
        downloadType = params.getBoolean("download_type", false);
        GMAdSlotRewardVideo adSlot =
                new GMAdSlotRewardVideo.Builder()
                        .setGMAdSlotGDTOption(VideoOptionUtil.getGMAdSlotGDTOption())
                        .setRewardName("") // 奖励的名称
                        .setRewardAmount(2)  // 奖励的数量
                        .setUserID("")//用户id
                        .setMuted(true)//设置是否静音
                        .setVolume(0f)//音量
                        .setOrientation(Configuration.ORIENTATION_PORTRAIT)//期望视频的播放方向
                        .setDownloadType(downloadType ? 1 : 0) //下载弹窗类型
                        .build();
        // The field keeps the ad after loading because onRewardVideoAdLoad hands this same
        // instance to the goods object, so onLoadGM must run before that callback.
        mttRewardAd = new GMRewardAd(activity, entity.adId);
        mttRewardAd.loadAd(adSlot, this);
    }

    @Override
    public void onRewardVideoAdLoad() {
        postReceived(new GroMoreRewardVideoGoods(entity, adListener, mttRewardAd));
    }

    @Override
    public void onRewardVideoCached() {
        postVideoCached();
    }

    @Override
    public void onRewardVideoLoadFail(AdError adError) {
        // A null SDK message is replaced by an empty string, so the posted error carries non-null
        // text.
        postError(new ThirdAdError("2004", adError.message == null?"":adError.message));
    }

}
