// Stand-in for the GroMore SDK: an interstitial, shown as a dialog over the activity.
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd extends GMBaseAd {
    private TTInterstitialAdListener listener;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, "interstitial");
    }

    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onInterstitialLoadFail(noFillError());
            } else {
                callback.onInterstitialLoad();
            }
        });
    }

    public void setAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        showDialog(activity);
    }

    @Override
    protected void onShow() {
        listener.onInterstitialShow();
    }

    @Override
    protected void onClick() {
        listener.onInterstitialAdClick();
    }

    @Override
    protected void onClose() {
        listener.onInterstitialClosed();
    }
}
