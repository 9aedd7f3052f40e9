// Stand-in for the SensorsData analytics SDK's auto-track helper (no analytics server here): logs the events it is given.
package com.sensorsdata.analytics.android.sdk;

import android.util.Log;
import android.view.View;

public class SensorsDataAutoTrackHelper {
    private static final String TAG = "SensorsData";

    public static void trackViewOnClick(View view) {
        Log.d(TAG, "click " + view);
    }

    /** Follows a web view's loadUrl(url), for the pages' own events. */
    public static void loadUrl2(View webView, String url) {
        Log.d(TAG, "load url " + url + " in " + webView);
    }

    public static void trackTabLayoutSelected(Object thisObj, Object tab) {
        Log.d(TAG, "tab selected " + tab + " in " + thisObj);
    }
}
