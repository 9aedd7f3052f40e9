// Stand-in for the GroMore SDK: a full-screen interstitial (a video), shown in the full-screen ad activity.
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;
    private boolean loaded;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, "full-screen interstitial");
        video = true;
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onInterstitialFullLoadFail(noFillError());
                return;
            }
            loaded = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    /** Loaded and not shown yet. */
    public boolean isReady() {
        return loaded && !shown;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        showFullScreen(activity);
    }

    @Override
    protected void onShow() {
        listener.onInterstitialFullShow();
    }

    @Override
    protected void onClick() {
        listener.onInterstitialFullClick();
    }

    @Override
    protected void onVideoComplete() {
        listener.onVideoComplete();
    }

    @Override
    protected void onClose() {
        listener.onInterstitialFullClosed();
    }
}
