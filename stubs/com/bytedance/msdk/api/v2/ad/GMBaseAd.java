// Stand-in for the GroMore SDK: what its ads share. An ad is a placeholder of one solid colour with
// the words "GroMore <format>"; callbacks come on the main thread; exposure when the placeholder is
// attached to a window; a full-screen ad shows in Pangle's stub activity, filled through activity callbacks.
package com.bytedance.msdk.api.v2.ad;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;

import standin.StandInAds;

import java.util.HashMap;
import java.util.Map;

public abstract class GMBaseAd {
    /** The activity GroMore's Pangle network shows full-screen ads in. */
    public static final String FULL_SCREEN_ACTIVITY = "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity";
    private static final String EXTRA_AD = "gm_stand_in_ad";
    private static final Map<Integer, GMBaseAd> SHOWING = new HashMap<>();
    private static Application callbacksApp;
    /** 1 night theme, 0 day (GMMediationAdSdk.setThemeStatus). */
    public static int themeStatus;

    protected final Activity activity;
    protected final String adUnitId;
    private final String format;
    protected boolean video;
    protected boolean shown;
    protected boolean closed;
    private boolean destroyed;

    protected GMBaseAd(Activity activity, String adUnitId, String format) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.format = format;
    }

    /** A placeholder wins no bid. */
    public String getPreEcpm() {
        return "0";
    }

    public void destroy() {
        destroyed = true;
    }

    protected void onShow() {
    }

    protected void onClick() {
    }

    protected void onVideoComplete() {
    }

    protected void onClose() {
    }

    /** A request with no ad unit id gets no fill. */
    protected boolean noFill() {
        return StandInAds.noAd(adUnitId);
    }

    protected AdError noFillError() {
        return new AdError(StandInAds.NO_AD, StandInAds.noAdMsg(adUnitId));
    }

    protected void post(Runnable runnable) {
        postDelayed(runnable, 0);
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        StandInAds.postDelayed(() -> {
            if (!destroyed) {
                runnable.run();
            }
        }, delayMillis);
    }

    /**
     * The ad's view; closeWord names a button in its corner that runs onCloseClick.
     */
    protected View placeholder(Context context, String closeWord, Runnable onCloseClick) {
        View ad = StandInAds.adView(context, themeStatus == 1 ? StandInAds.GROMORE_NIGHT : StandInAds.GROMORE,
                "GroMore " + format, this::onClick, closeWord, onCloseClick);
        StandInAds.onShown(ad, this::shown);
        return ad;
    }

    private void shown() {
        if (shown || destroyed) {
            return;
        }
        shown = true;
        onShow();
        if (video) {
            postDelayed(() -> {
                if (!closed) {
                    onVideoComplete();
                }
            }, StandInAds.PLAY_MS);
        }
    }

    protected void close() {
        if (!closed) {
            closed = true;
            onClose();
        }
    }

    /** A full-screen ad: starts the activity that FULL_SCREEN fills; its end closes the ad. */
    protected void showFullScreen(Activity from) {
        if (from.getApplication() != callbacksApp) {
            callbacksApp = from.getApplication();
            callbacksApp.registerActivityLifecycleCallbacks(FULL_SCREEN);
        }
        int key = System.identityHashCode(this);
        SHOWING.put(key, this);
        from.startActivity(new Intent().setClassName(from, FULL_SCREEN_ACTIVITY).putExtra(EXTRA_AD, key));
    }

    /** An interstitial: a dialog over the activity; dismissing it closes the ad. */
    protected void showDialog(Activity on) {
        StandInAds.showDialog(on, false, dismiss -> placeholder(on, "×", dismiss), this::close);
    }

    private static final Application.ActivityLifecycleCallbacks FULL_SCREEN = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            GMBaseAd ad = SHOWING.get(activity.getIntent().getIntExtra(EXTRA_AD, 0));
            if (ad != null) {
                activity.addContentView(ad.placeholder(activity, "×", activity::finish), new ViewGroup.LayoutParams(-1, -1));
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            GMBaseAd ad = SHOWING.remove(activity.getIntent().getIntExtra(EXTRA_AD, 0));
            if (ad != null) {
                ad.close();
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };
}
