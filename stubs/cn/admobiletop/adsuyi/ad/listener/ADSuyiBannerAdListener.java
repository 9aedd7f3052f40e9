// Stand-in for the ADSuyi SDK: events of a banner.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;

public interface ADSuyiBannerAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiAdInfo info);

    void onAdExpose(ADSuyiAdInfo info);

    void onAdClick(ADSuyiAdInfo info);

    void onAdClose(ADSuyiAdInfo info);
}
