// Stand-in for the Pangle SDK's TTSplashAd: a placeholder splash view that counts down once shown and dismisses itself; its close skips.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import standin.StandInAds;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;
    private AdInteractionListener listener;
    private boolean over;

    TTSplashAd(Context context) {
        view = StandInAds.adView(context, StandInAds.PANGLE, "Pangle Splash", this::click, "Close", () -> end(true));
        StandInAds.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, TTNativeExpressAd.INTERACTION_NONE);
            }
            StandInAds.countdown(StandInAds.SPLASH_MS, () -> over,
                    left -> ((TextView) view.findViewWithTag("close")).setText("Skip " + left / 1000), () -> end(false));
        });
    }

    private void end(boolean skipped) {
        if (over) {
            return;
        }
        over = true;
        StandInAds.remove(view);
        if (listener != null) {
            if (skipped) {
                listener.onAdSkip();
            } else {
                listener.onAdTimeOver();
            }
        }
    }

    private void click() {
        if (listener != null) {
            listener.onAdClicked(view, TTNativeExpressAd.INTERACTION_NONE);
        }
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder splash has no click-eye animation, so the listener is never called. */
    public void setSplashClickEyeListener(ISplashClickEyeListener listener) {
    }

    public void splashClickEyeAnimationFinish() {
    }

    /** No click-eye size: the app falls back on its own. */
    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }
}
