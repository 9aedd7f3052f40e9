// Stand-in for the ADSuyi SDK: a reward video, shown when the app asks.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

public abstract class ADSuyiRewardVodAdInfo extends ADSuyiAdInfo {
    public abstract void showRewardVod(Activity activity);
}
