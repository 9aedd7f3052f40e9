// Stand-in for the Pangle SDK's TTFullScreenVideoAd: a placeholder video played in the SDK's full-screen video activity until closed.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.openadsdk.activity.base.TTFullScreenExpressVideoActivity;

import standin.StandInAds;

public class TTFullScreenVideoAd {

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    /** The ad the full-screen video activity plays next. */
    private static TTFullScreenVideoAd toPlay;
    private FullScreenVideoAdInteractionListener listener;
    private boolean showing;
    private boolean complete;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        toPlay = this;
        activity.startActivity(new Intent(activity, TTFullScreenExpressVideoActivity.class));
    }

    /** Called by the full-screen video activity: plays the ad last asked to show; its close ends the activity. */
    public static void playIn(Activity activity) {
        TTFullScreenVideoAd ad = toPlay;
        toPlay = null;
        if (ad == null) {
            activity.finish();
            return;
        }
        ad.play(activity);
    }

    private void play(Activity activity) {
        View view = StandInAds.adView(activity, StandInAds.PANGLE, "Pangle Full-screen video",
                () -> listener.onAdVideoBarClick(), "Close", () -> {
                    showing = false;
                    activity.finish();
                    if (!complete) {
                        listener.onSkippedVideo();
                    }
                    listener.onAdClose();
                });
        StandInAds.showFullScreen(activity, view);
        showing = true;
        StandInAds.post(() -> listener.onAdShow());
        StandInAds.postDelayed(() -> {
            if (showing) {
                complete = true;
                listener.onVideoComplete();
            }
        }, StandInAds.PLAY_MS);
    }
}
