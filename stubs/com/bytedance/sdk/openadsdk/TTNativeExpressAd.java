// Stand-in for the Pangle SDK's TTNativeExpressAd: an express ad (banner, feeds, interstitial) that renders as a placeholder view.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import standin.StandInAds;

public class TTNativeExpressAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    /** The interaction type the callbacks report: the placeholder opens nothing. */
    static final int INTERACTION_NONE = 0;
    private final float width;
    private final float height;
    private final View view;
    private AdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context context, String format, float width, float height) {
        this.width = width;
        this.height = height;
        view = StandInAds.adView(context, StandInAds.PANGLE, "Pangle " + format, this::click, "Close", this::close);
        StandInAds.onShown(view, () -> {
            if (listener != null) {
                listener.onAdShow(view, INTERACTION_NONE);
            }
        });
    }

    /**
     * With a dislike callback the close opens the "not interested" choice, whose one reason in the
     * placeholder is the close itself: it is shown and that reason is picked. Otherwise the ad is
     * dismissed.
     */
    private void close() {
        if (dislike != null) {
            dislike.onShow();
            dislike.onSelected(0, "Close", false);
            return;
        }
        StandInAds.remove(view);
        if (listener != null) {
            listener.onAdDismiss();
        }
    }

    private void click() {
        if (listener != null) {
            listener.onAdClicked(view, INTERACTION_NONE);
        }
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislike = callback;
    }

    /** The placeholder does not rotate. */
    public void setSlideIntervalTime(int millis) {
    }

    public void render() {
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(view, width, height);
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        StandInAds.remove(view);
        StandInAds.showFullScreen(activity, view);
    }

    public void destroy() {
        StandInAds.remove(view);
    }
}
