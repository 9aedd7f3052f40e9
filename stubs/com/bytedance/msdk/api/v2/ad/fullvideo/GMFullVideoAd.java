// Stand-in for the GroMore SDK: a full-screen video, shown in the full-screen ad activity.
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends GMBaseAd {
    private GMFullVideoAdListener listener;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, "full-screen video");
        video = true;
    }

    public void loadAd(GMAdSlotFullVideo slot, GMFullVideoAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onFullVideoLoadFail(noFillError());
                return;
            }
            callback.onFullVideoAdLoad();
            callback.onFullVideoCached();
        });
    }

    public void setFullVideoAdListener(GMFullVideoAdListener listener) {
        this.listener = listener;
    }

    public void showFullAd(Activity activity) {
        showFullScreen(activity);
    }

    @Override
    protected void onShow() {
        listener.onFullVideoAdShow();
    }

    @Override
    protected void onClick() {
        listener.onFullVideoAdClick();
    }

    @Override
    protected void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    protected void onClose() {
        listener.onFullVideoAdClosed();
    }
}
