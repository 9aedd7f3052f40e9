// Stand-in for the GDT (Tencent YLH) SDK's UnifiedInterstitialAD: a placeholder interstitial shown over the activity until closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

import standin.StandInAds;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private String format = "Interstitial";

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Empty here, so video settings never take effect, unlike the GDT SDK, which applies them to
     * interstitial video.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void setVideoPlayPolicy(int policy) {
    }

    public void loadAD() {
        load("Interstitial");
    }

    public void loadFullScreenAD() {
        load("Full-screen interstitial");
    }

    private void load(String format) {
        this.format = format;
        StandInAds.post(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onNoAD(new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
                return;
            }
            listener.onADReceive();
            listener.onRenderSuccess();
        });
    }

    public void show(Activity activity) {
        View[] ad = new View[1];
        ad[0] = StandInAds.adView(activity, StandInAds.GDT, "GDT " + format, listener::onADClicked, "Close", () -> {
            StandInAds.remove(ad[0]);
            listener.onADClosed();
        });
        StandInAds.showFullScreen(activity, ad[0]);
        StandInAds.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
        });
    }

    public void showFullScreenAD(Activity activity) {
        show(activity);
    }

    public void destroy() {
    }
}
