// Stand-in for the GDT (Tencent YLH) SDK's RewardVideoAD: a placeholder video shown over the activity that rewards once it has played.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.qq.e.comm.util.AdError;

import standin.StandInAds;

import java.util.HashMap;

public class RewardVideoAD {
    private final String posId;
    private final RewardVideoADListener listener;
    private boolean showing;

    /**
     * volumeOn is ignored here, since no video plays, while in the GDT SDK it sets whether the
     * video starts with sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        StandInAds.post(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onError(new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        View[] ad = new View[1];
        ad[0] = StandInAds.adView(activity, StandInAds.GDT, "GDT Reward video", listener::onADClick, "Close", () -> {
            showing = false;
            StandInAds.remove(ad[0]);
            listener.onADClose();
        });
        StandInAds.showFullScreen(activity, ad[0]);
        showing = true;
        StandInAds.post(() -> {
            listener.onADShow();
            listener.onADExpose();
        });
        // closed before the end, the video earns nothing
        StandInAds.postDelayed(() -> {
            if (showing) {
                listener.onReward(new HashMap<>());
                listener.onVideoComplete();
            }
        }, StandInAds.PLAY_MS);
    }
}
