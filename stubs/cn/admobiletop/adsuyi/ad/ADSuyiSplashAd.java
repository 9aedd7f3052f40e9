// Stand-in for the ADSuyi SDK: a splash, shown by the SDK in the app's container as soon as it
// loads; it ticks each second and closes after five, or at once when skipped.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiSplashAdListener;

public class ADSuyiSplashAd extends ADSuyiBaseAd<ADSuyiSplashAdListener> {
    private static final long SHOW_MILLIS = 5000;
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
                tick(info, SHOW_MILLIS);
            }), new ViewGroup.LayoutParams(-1, -1));
            listener.onAdReceive(info);
        });
    }

    private void tick(ADSuyiAdInfo info, long millisLeft) {
        if (closed) {
            return;
        }
        if (millisLeft <= 0) {
            close(info);
            return;
        }
        listener.onADTick(millisLeft);
        postDelayed(() -> tick(info, millisLeft - 1000), 1000);
    }

    private void close(ADSuyiAdInfo info) {
        closed = true;
        listener.onAdClose(info);
    }
}
