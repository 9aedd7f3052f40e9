/*
 * Loads a GroMore full-screen video and hands it out as a goods object once it has loaded.
 * onLoadGM creates a new GMFullVideoAd for the entity's ad id and starts loading with this object
 * as the callback. onFullVideoAdLoad wraps that instance, together with the entity and ad
 * listener, in GroMoreFullScreenVideoGoods and posts it. onFullVideoCached forwards the cache
 * event, and a failure posts error 2004.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.VideoOptionUtil;
import com.quadalio.gromore.goods.GroMoreFullScreenVideoGoods;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GroMoreFullScreenVideo extends BaseGroMoreAd implements GMFullVideoAdLoadCallback {


    public GroMoreFullScreenVideo(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }


    @Override
    public void onLoadGM(Bundle bundle) {
        // Only "download_type" is read from the bundle, and it defaults to false, which gives
        // download type 0.
        downloadType = bundle.getBoolean("download_type", false);

        // Each call replaces this field, so the goods posted on load wrap the most recently
        // created ad.
        mTTFullVideoAd = new GMFullVideoAd(activity, entity.adId);
        GMAdSlotFullVideo adSlot = new GMAdSlotFullVideo.Builder()
                .setGMAdSlotGDTOption(VideoOptionUtil.getGMAdSlotGDTOption())//gdt
                .setUserID("user123")
                .setOrientation(1)//期望视频的播放方向
                .setDownloadType(downloadType ? 1 : 0)
                .build();
        mTTFullVideoAd.loadAd(adSlot, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private boolean downloadType;
    private GMFullVideoAd mTTFullVideoAd;

    @Override
    public void onFullVideoAdLoad() {
        postReceived(new GroMoreFullScreenVideoGoods(entity, adListener, mTTFullVideoAd));
    }

    @Override
    public void onFullVideoCached() {
        postVideoCached();
    }

    @Override
    public void onFullVideoLoadFail(AdError adError) {
        // The error carries the SDK message, or an empty string when the message is null.
        postError(new ThirdAdError("2004", adError.message == null ? "" : adError.message));
    }
}
