// Stand-in for the GroMore SDK: its entry. initialize loads the "config" on the next main-loop turn.
package com.bytedance.msdk.api.v2;

import android.content.Context;

import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import standin.StandInAds;

import java.util.ArrayList;
import java.util.List;

public class GMMediationAdSdk {
    private static final List<GMSettingConfigCallback> configCallbacks = new ArrayList<>();
    private static boolean configLoaded;

    /**
     * This stub ignores context and config, unlike GroMore, which uses them.
     */
    public static void initialize(Context context, GMAdConfig config) {
        configLoaded = false;
        StandInAds.post(() -> {
            configLoaded = true;
            List<GMSettingConfigCallback> waiting = new ArrayList<>(configCallbacks);
            configCallbacks.clear();
            for (GMSettingConfigCallback callback : waiting) {
                callback.configLoad();
            }
        });
    }

    /**
     * Fixed text in this stub; GroMore returns its SDK version.
     */
    public static String getSdkVersion() {
        return "stand-in";
    }

    public static void setThemeStatus(int themeStatus) {
        GMBaseAd.themeStatus = themeStatus;
    }

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(GMSettingConfigCallback callback) {
        if (!configCallbacks.contains(callback)) {
            configCallbacks.add(callback);
        }
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
        configCallbacks.remove(callback);
    }
}
