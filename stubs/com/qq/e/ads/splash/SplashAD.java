// Stand-in for the GDT (Tencent YLH) SDK's SplashAD: a placeholder splash that counts down and dismisses itself; the skip view dismisses it early.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.StandInAds;

public class SplashAD {
    private final Activity activity;
    private final View skipContainer;
    private final String posId;
    private final SplashADListener listener;
    private View ad;
    private boolean dismissed;

    /**
     * fetchDelay is ignored and the ad appears on the next post, where the GDT SDK gives up
     * fetching after that many milliseconds.
     */
    public SplashAD(Activity activity, View skipContainer, String posId, SplashADListener listener, int fetchDelay) {
        this.activity = activity;
        this.skipContainer = skipContainer;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAndShowIn(ViewGroup container) {
        StandInAds.post(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onNoAD(new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
                return;
            }
            listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000);
            ad = StandInAds.adView(activity, StandInAds.GDT, "GDT Splash", listener::onADClicked, null, null);
            // under the skip view, which the app adds on present
            container.addView(ad, 0, new FrameLayout.LayoutParams(-1, -1));
            if (skipContainer != null) {
                skipContainer.setOnClickListener(v -> dismiss());
            }
            listener.onADPresent();
            listener.onADExposure();
            StandInAds.countdown(StandInAds.SPLASH_MS, () -> dismissed, listener::onADTick, this::dismiss);
        });
    }

    private void dismiss() {
        if (dismissed) {
            return;
        }
        dismissed = true;
        StandInAds.remove(ad);
        listener.onADDismissed();
    }
}
