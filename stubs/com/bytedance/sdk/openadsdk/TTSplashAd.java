// Stand-in for the Pangle SDK's TTSplashAd: a placeholder splash view that counts down once shown and dismisses itself; its close skips.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private static final int SHOW_SECONDS = 5;
    private final View view;
    private AdInteractionListener listener;
    private boolean over;

    TTSplashAd(Context context) {
        view = StandInAds.adView(context, "Splash", this::click, () -> end(true));
        StandInAds.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, StandInAds.INTERACTION_NONE);
            }
            tick(SHOW_SECONDS);
        });
    }

    private void tick(int seconds) {
        if (over) {
            return;
        }
        if (seconds <= 0) {
            end(false);
            return;
        }
        ((TextView) view.findViewWithTag("close")).setText("Skip " + seconds);
        StandInAds.postDelayed(() -> tick(seconds - 1), 1000);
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
            listener.onAdClicked(view, StandInAds.INTERACTION_NONE);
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
