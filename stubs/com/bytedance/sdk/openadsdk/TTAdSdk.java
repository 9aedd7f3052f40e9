// Stand-in for the Pangle SDK's TTAdSdk: init answers on the main thread (it fails without an app id); the ad manager serves placeholder ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

import standin.StandInAds;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        StandInAds.post(() -> {
            if (config.appId == null || config.appId.isEmpty()) {
                callback.fail(StandInAds.NO_AD, "appId is empty");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
