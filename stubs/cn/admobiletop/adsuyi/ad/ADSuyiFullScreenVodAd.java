// Stand-in for the ADSuyi SDK: a full-screen video, shown full screen over the activity.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiFullScreenVodAdListener;

public class ADSuyiFullScreenVodAd extends ADSuyiBaseAd<ADSuyiFullScreenVodAdListener> {

    public ADSuyiFullScreenVodAd(Activity activity) {
        super(activity, "full-screen video");
    }

    public void loadAd(String posId) {
        load(posId, () -> {
            ADSuyiFullScreenVodAdInfo info = keep(new ADSuyiFullScreenVodAdInfo() {
                @Override
                public void showFullScreenVod(Activity activity) {
                    showDialog(activity, true, () -> listener.onAdClick(this), () -> {
                        listener.onAdExpose(this);
                        // No video plays in this stub, unlike the ADSuyi SDK: completion comes on
                        // a timer, never onVideoError.
                        playVideo(() -> listener.onVideoComplete(this));
                    }, () -> listener.onAdClose(this));
                }
            });
            listener.onAdReceive(info);
            listener.onVideoCache(info);
        });
    }
}
