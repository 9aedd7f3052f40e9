// Stand-in for the GroMore SDK: a reward video, shown in the full-screen ad activity; the reward is
// verified when the video completes.
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;

import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

public class GMRewardAd extends GMBaseAd {
    private GMRewardedAdListener listener;

    public GMRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, "reward video");
        video = true;
    }

    public void loadAd(GMAdSlotRewardVideo slot, GMRewardedAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onRewardVideoLoadFail(noFillError());
                return;
            }
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        showFullScreen(activity);
    }

    @Override
    protected void onShow() {
        listener.onRewardedAdShow();
    }

    @Override
    protected void onClick() {
        listener.onRewardClick();
    }

    @Override
    protected void onVideoComplete() {
        listener.onVideoComplete();
        listener.onRewardVerify(new RewardItem());
    }

    @Override
    protected void onClose() {
        listener.onRewardedAdClosed();
    }
}
