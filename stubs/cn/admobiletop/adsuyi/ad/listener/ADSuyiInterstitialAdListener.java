// Stand-in for the ADSuyi SDK: events of an interstitial.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

public interface ADSuyiInterstitialAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiInterstitialAdInfo info);

    void onAdReady(ADSuyiInterstitialAdInfo info);

    void onAdExpose(ADSuyiInterstitialAdInfo info);

    void onAdClick(ADSuyiInterstitialAdInfo info);

    void onAdClose(ADSuyiInterstitialAdInfo info);
}
