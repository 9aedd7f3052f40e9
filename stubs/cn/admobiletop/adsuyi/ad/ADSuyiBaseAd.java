// Stand-in for the ADSuyi SDK: what its ads share. An ad is a placeholder of one solid colour with
// the words "ADSuyi <format>"; callbacks come on the main thread; exposure when the ad's view is
// attached to a window; interstitials and videos show in a dialog over the activity.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiAdListener;
import standin.StandInAds;

public abstract class ADSuyiBaseAd<L extends ADSuyiAdListener> {
    protected final Activity activity;
    private final String format;
    private final List<ADSuyiAdInfo> infos = new ArrayList<>();
    protected L listener;
    protected boolean closed;
    protected boolean released;

    protected ADSuyiBaseAd(Activity activity, String format) {
        this.activity = activity;
        this.format = format;
    }

    public void setListener(L listener) {
        this.listener = listener;
    }

    /** Ends the ad: no more callbacks, and its infos count as released. */
    public void release() {
        released = true;
        for (ADSuyiAdInfo info : infos) {
            info.release();
        }
    }

    /** Answers a load on the main thread: a request with no position id gets no fill. */
    protected void load(String posId, Runnable fill) {
        postDelayed(() -> {
            if (StandInAds.noAd(posId)) {
                listener.onAdFailed(new ADSuyiError(StandInAds.NO_AD, StandInAds.noAdMsg(posId)));
            } else {
                closed = false;
                fill.run();
            }
        }, 0);
    }

    protected <T extends ADSuyiAdInfo> T keep(T info) {
        infos.add(info);
        return info;
    }

    protected void postDelayed(Runnable runnable, long delayMillis) {
        StandInAds.postDelayed(() -> {
            if (!released) {
                runnable.run();
            }
        }, delayMillis);
    }

    /** Runs onShown once, on the main loop's next turn after the view is first attached to a window. */
    protected void whenShown(View view, Runnable onShown) {
        StandInAds.onShown(view, () -> {
            if (!released) {
                onShown.run();
            }
        });
    }

    /** The ad's view; closeWord names a button in its corner that runs onCloseClick; onShown may be null. */
    protected View placeholder(Context context, String closeWord, Runnable onCloseClick, Runnable onClick, Runnable onShown) {
        View ad = StandInAds.adView(context, StandInAds.ADSUYI, "ADSuyi " + format, onClick, closeWord, onCloseClick);
        if (onShown != null) {
            whenShown(ad, onShown);
        }
        return ad;
    }

    /** Shows the ad in a dialog over the activity, full screen for videos; dismissing it runs onClose. */
    protected void showDialog(Activity on, boolean fullScreen, Runnable onClick, Runnable onShown, Runnable onClose) {
        StandInAds.showDialog(on, fullScreen, dismiss -> placeholder(on, "×", dismiss, onClick, onShown), () -> {
            closed = true;
            onClose.run();
        });
    }

    /** For videos: completes PLAY_MS after the show unless closed first. */
    protected void playVideo(Runnable onComplete) {
        postDelayed(() -> {
            if (!closed) {
                onComplete.run();
            }
        }, StandInAds.PLAY_MS);
    }
}
