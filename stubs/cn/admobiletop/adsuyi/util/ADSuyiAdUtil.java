// Stand-in for the ADSuyi SDK: ad helpers.
package cn.admobiletop.adsuyi.util;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;

public class ADSuyiAdUtil {
    /** True once the ad that loaded the info has been released. */
    public static boolean adInfoIsRelease(ADSuyiAdInfo info) {
        return info == null || info.isReleased();
    }
}
