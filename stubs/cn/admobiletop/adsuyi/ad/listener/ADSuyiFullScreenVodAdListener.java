// Stand-in for the ADSuyi SDK: events of a full-screen video.
package cn.admobiletop.adsuyi.ad.listener;

import cn.admobiletop.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;

public interface ADSuyiFullScreenVodAdListener extends ADSuyiAdListener {
    void onAdReceive(ADSuyiFullScreenVodAdInfo info);

    void onVideoCache(ADSuyiFullScreenVodAdInfo info);

    void onAdExpose(ADSuyiFullScreenVodAdInfo info);

    void onAdClick(ADSuyiFullScreenVodAdInfo info);

    void onVideoComplete(ADSuyiFullScreenVodAdInfo info);

    void onVideoError(ADSuyiFullScreenVodAdInfo info, ADSuyiError error);

    void onAdClose(ADSuyiFullScreenVodAdInfo info);
}
