// Stand-in for the GDT (Tencent YLH) SDK's UnifiedBannerView: a banner view that fills with a placeholder ad.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

import standin.StandInAds;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /** The placeholder never changes, so there is nothing to refresh. */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        StandInAds.post(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onNoAD(new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
                return;
            }
            removeAllViews();
            addView(StandInAds.adView(getContext(), StandInAds.GDT, "GDT Banner", listener::onADClicked, "Close", () -> {
                removeAllViews();
                listener.onADClosed();
            }));
            listener.onADReceive();
            StandInAds.onShown(this, listener::onADExposure);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
