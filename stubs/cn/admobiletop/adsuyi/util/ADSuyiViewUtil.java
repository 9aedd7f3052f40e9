// Stand-in for the ADSuyi SDK: view helpers.
package cn.admobiletop.adsuyi.util;

import android.view.View;
import android.view.ViewGroup;

import standin.StandInAds;

public class ADSuyiViewUtil {
    /** Moves the ad's view into the container, filling it. */
    public static void addAdViewToAdContainer(ViewGroup container, View adView) {
        StandInAds.remove(adView);
        container.addView(adView, new ViewGroup.LayoutParams(-1, -1));
    }
}
