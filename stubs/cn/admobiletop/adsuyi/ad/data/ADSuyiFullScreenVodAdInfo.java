// Stand-in for the ADSuyi SDK: a full-screen video, shown when the app asks.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

public abstract class ADSuyiFullScreenVodAdInfo extends ADSuyiAdInfo {
    public abstract void showFullScreenVod(Activity activity);
}
