// Stand-in for the ADSuyi SDK: a splash, shown by the SDK in the app's container as soon as it
// loads; it ticks each second and closes after five, or at once when skipped.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;
import standin.StandInAds;

public class ADSuyiSplashAd extends ADSuyiBaseAd<ADSuyiSplashAdListener> {
    private final ViewGroup container;

    public ADSuyiSplashAd(Activity activity, ViewGroup container) {
        super(activity, "splash");
        this.container = container;
    }

    public void setImmersive(boolean immersive) {
    }

    public void loadAd(String posId) {
        load(posId, () -> {
            ADSuyiAdInfo info = keep(new ADSuyiAdInfo());
            container.addView(placeholder(container.getContext(), "Skip", () -> {
                if (!closed) {
                    listener.onAdSkip(info);
                    close(info);
                }
            }, () -> listener.onAdClick(info), () -> {
                listener.onAdExpose(info);
                StandInAds.countdown(StandInAds.SPLASH_MS, () -> closed || released, listener::onADTick, () -> close(info));
            }), new ViewGroup.LayoutParams(-1, -1));
            listener.onAdReceive(info);
        });
    }

    private void close(ADSuyiAdInfo info) {
        closed = true;
        listener.onAdClose(info);
    }
}
