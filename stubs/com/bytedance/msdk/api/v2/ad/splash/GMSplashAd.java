// Stand-in for the GroMore SDK: a splash; shown in the app's container, it dismisses itself after
// five seconds unless skipped.
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.StandInAds;

public class GMSplashAd extends GMBaseAd {
    private GMSplashAdListener listener;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, "splash");
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onAdLoadTimeout, while GroMore calls it when a load runs past its
     * timeout.
     */
    public void loadAd(GMAdSlotSplash slot, GMSplashAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onSplashAdLoadFail(noFillError());
            } else {
                callback.onSplashAdLoadSuccess();
            }
        });
    }

    public void showAd(ViewGroup container) {
        container.addView(placeholder(container.getContext(), "Skip", () -> {
            if (!closed) {
                closed = true;
                listener.onAdSkip();
            }
        }), new ViewGroup.LayoutParams(-1, -1));
    }

    @Override
    protected void onShow() {
        listener.onAdShow();
        postDelayed(this::close, StandInAds.SPLASH_MS);
    }

    @Override
    protected void onClick() {
        listener.onAdClicked();
    }

    @Override
    protected void onClose() {
        listener.onAdDismiss();
    }
}
