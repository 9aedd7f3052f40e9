// Stand-in for the ADSuyi SDK: what its ads share. An ad is a placeholder of one solid colour with
// the words "ADSuyi <format>"; callbacks come on the main thread; exposure when the ad's view is
// attached to a window; interstitials and videos show in a dialog over the activity.
package cn.admobiletop.adsuyi.ad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.admobiletop.adsuyi.ad.data.ADSuyiAdInfo;
import cn.admobiletop.adsuyi.ad.error.ADSuyiError;
import cn.admobiletop.adsuyi.ad.listener.ADSuyiAdListener;

public abstract class ADSuyiBaseAd<L extends ADSuyiAdListener> {
    /** How long a video ad plays before it completes. */
    public static final long VIDEO_MILLIS = 5000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final Activity activity;
    private final String format;
    private final List<ADSuyiAdInfo> infos = new ArrayList<>();
    protected L listener;
    protected boolean closed;
    private boolean released;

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
            if (posId == null || posId.isEmpty()) {
                listener.onAdFailed(new ADSuyiError(-1, "no ad: empty position id"));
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
        MAIN.postDelayed(() -> {
            if (!released) {
                runnable.run();
            }
        }, delayMillis);
    }

    /** Runs onShown once, on the main loop's next turn after the view is first attached to a window. */
    protected void whenShown(View view, Runnable onShown) {
        if (view.isAttachedToWindow()) {
            postDelayed(onShown, 0);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                postDelayed(onShown, 0);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The ad's view; closeWord names a button in its corner that runs onCloseClick; onShown may be null. */
    protected View placeholder(Context context, String closeWord, Runnable onCloseClick, Runnable onClick, Runnable onShown) {
        FrameLayout frame = new FrameLayout(context);
        frame.setBackgroundColor(0xFF6A1B9A);
        frame.setMinimumHeight((int) (56 * context.getResources().getDisplayMetrics().density));
        frame.setOnClickListener(v -> onClick.run());
        TextView words = new TextView(context);
        words.setText("ADSuyi " + format);
        words.setTextColor(Color.WHITE);
        frame.addView(words, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (closeWord != null) {
            TextView close = new TextView(context);
            close.setText(closeWord);
            close.setTextColor(Color.WHITE);
            close.setPadding(24, 12, 24, 12);
            close.setOnClickListener(v -> onCloseClick.run());
            frame.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        if (onShown != null) {
            whenShown(frame, onShown);
        }
        return frame;
    }

    /** Shows the ad in a dialog over the activity, full screen for videos; dismissing it runs onClose. */
    protected void showDialog(Activity on, boolean fullScreen, Runnable onClick, Runnable onShown, Runnable onClose) {
        Dialog dialog = fullScreen ? new Dialog(on, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : new Dialog(on);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(placeholder(on, "×", dialog::dismiss, onClick, onShown),
                new ViewGroup.LayoutParams(-1, fullScreen ? -1 : -2));
        dialog.setOnDismissListener(d -> {
            closed = true;
            onClose.run();
        });
        dialog.show();
    }

    /** For videos: completes VIDEO_MILLIS after the show unless closed first. */
    protected void playVideo(Runnable onComplete) {
        postDelayed(() -> {
            if (!closed) {
                onComplete.run();
            }
        }, VIDEO_MILLIS);
    }
}
