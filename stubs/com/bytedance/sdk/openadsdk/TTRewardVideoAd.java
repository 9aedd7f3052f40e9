// Stand-in for the Pangle SDK's TTRewardVideoAd: a placeholder video shown over the activity that rewards once it has played.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.StandInAds;

public class TTRewardVideoAd {

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    private RewardAdInteractionListener listener;
    private boolean showing;
    private boolean complete;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        View[] ad = new View[1];
        ad[0] = StandInAds.adView(activity, StandInAds.PANGLE, "Pangle Reward video",
                () -> listener.onAdVideoBarClick(), "Close", () -> {
                    showing = false;
                    StandInAds.remove(ad[0]);
                    if (!complete) {
                        listener.onSkippedVideo();
                    }
                    listener.onAdClose();
                });
        StandInAds.showFullScreen(activity, ad[0]);
        showing = true;
        StandInAds.post(() -> listener.onAdShow());
        StandInAds.postDelayed(() -> {
            if (showing) {
                complete = true;
                listener.onVideoComplete();
                // The reward is fixed at one item named "reward", where the Pangle SDK reports the
                // amount and name set for the ad slot.
                listener.onRewardVerify(true, 1, "reward", 0, "");
            }
        }, StandInAds.PLAY_MS);
    }
}
