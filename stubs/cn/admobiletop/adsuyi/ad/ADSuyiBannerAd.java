// Stand-in for the ADSuyi SDK: a banner, placed by the SDK in the app's container.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiBannerAdListener;

public class ADSuyiBannerAd extends ADSuyiBaseAd<ADSuyiBannerAdListener> {
    private final ViewGroup container;

    public ADSuyiBannerAd(Activity activity, ViewGroup container) {
        super(activity, "banner");
        this.container = container;
    }

    /** The placeholder is not refreshed. */
    public void setAutoRefreshInterval(int seconds) {
    }

    public void loadAd(String posId) {
        load(posId, () -> {
            ADSuyiAdInfo info = keep(new ADSuyiAdInfo());
            container.removeAllViews();
            container.addView(placeholder(container.getContext(), null, null,
                    () -> listener.onAdClick(info), () -> listener.onAdExpose(info)));
            listener.onAdReceive(info);
        });
    }
}
