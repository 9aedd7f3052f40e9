// Stand-in for the ADSuyi SDK: an interstitial, shown when the app asks.
package cn.admobiletop.adsuyi.ad.data;

import android.app.Activity;

public abstract class ADSuyiInterstitialAdInfo extends ADSuyiAdInfo {
    public abstract void showInterstitial(Activity activity);
}
