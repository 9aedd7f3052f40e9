// Stand-in for the ADSuyi SDK: a reward video, shown full screen over the activity; the reward
// comes when the video completes.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiRewardVodAdListener;

public class ADSuyiRewardVodAd extends ADSuyiBaseAd<ADSuyiRewardVodAdListener> {

    public ADSuyiRewardVodAd(Activity activity) {
        super(activity, "reward video");
    }

    public void loadAd(String posId) {
        load(posId, () -> {
            ADSuyiRewardVodAdInfo info = keep(new ADSuyiRewardVodAdInfo() {
                @Override
                public void showRewardVod(Activity activity) {
                    showDialog(activity, true, () -> listener.onAdClick(this), () -> {
                        listener.onAdExpose(this);
                        // No video plays in this stub, unlike the ADSuyi SDK: completion and
                        // reward come on a timer.
                        playVideo(() -> {
                            listener.onVideoComplete(this);
                            listener.onReward(this);
                        });
                    }, () -> listener.onAdClose(this));
                }
            });
            listener.onAdReceive(info);
            listener.onVideoCache(info);
        });
    }
}
