// Stand-in for the GroMore SDK: a banner; loads a placeholder view that the app places.
package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

public class GMBannerAd extends GMBaseAd {
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(activity, adUnitId, "banner");
    }

    /**
     * The slot, with its size, is ignored by this stub, unlike GroMore.
     */
    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        post(() -> {
            if (noFill()) {
                callback.onAdFailedToLoad(noFillError());
                return;
            }
            bannerView = placeholder(activity, null, null);
            callback.onAdLoaded();
        });
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        return bannerView;
    }

    @Override
    protected void onShow() {
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    protected void onClick() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
