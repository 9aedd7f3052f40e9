// Stand-in for SensorsData's SensorsDataAutoTrackHelper (click auto-tracking): there is no analytics service, so nothing is sent.
package com.sensorsdata.analytics.android.sdk;

import android.view.View;

public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
    }
}
