// Stand-in for the ADSuyi SDK: an interstitial, shown as a dialog over the activity.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiInterstitialAdListener;

public class ADSuyiInterstitialAd extends ADSuyiBaseAd<ADSuyiInterstitialAdListener> {

    public ADSuyiInterstitialAd(Activity activity) {
        super(activity, "interstitial");
    }

    public void loadAd(String posId) {
        load(posId, () -> {
            ADSuyiInterstitialAdInfo info = keep(new ADSuyiInterstitialAdInfo() {
                @Override
                public void showInterstitial(Activity activity) {
                    showDialog(activity, false, () -> listener.onAdClick(this),
                            () -> listener.onAdExpose(this), () -> listener.onAdClose(this));
                }
            });
            listener.onAdReceive(info);
            listener.onAdReady(info);
        });
    }
}
