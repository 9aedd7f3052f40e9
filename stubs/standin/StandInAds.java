// Stand-in helper shared by the ad SDK stand-ins (GDT, Pangle, GroMore, ADSuyi), not an SDK class:
// placeholder ad views, main-thread callbacks, exposure once on screen, the splash countdown and the ad dialog.
package standin;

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

import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.function.LongConsumer;

public final class StandInAds {
    /** Each vendor's placeholder colour, so that the screen tells the vendors apart. */
    public static final int GDT = 0xFF1565C0, PANGLE = 0xFFE65100, GROMORE = 0xFF00897B, GROMORE_NIGHT = 0xFF004D40,
            ADSUYI = 0xFF6A1B9A;
    /** How long a placeholder video "plays" before it completes, and how long a splash shows. */
    public static final long PLAY_MS = 5000, SPLASH_MS = 5000;
    public static final int NO_AD = 404;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private StandInAds() {
    }

    /** An empty ad id has no ad: the SDK answers with its no-ad callback. */
    public static boolean noAd(String adId) {
        return adId == null || adId.isEmpty();
    }

    public static String noAdMsg(String adId) {
        return "no ad for id '" + adId + "'";
    }

    /** SDK callbacks arrive on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        MAIN.post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        MAIN.postDelayed(r, delayMillis);
    }

    /** Runs exposure once, on the main loop's next turn after the view is first on screen (attached to a window). */
    public static void onShown(View view, Runnable exposure) {
        if (view.isAttachedToWindow()) {
            post(exposure);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                post(exposure);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    /** The placeholder ad: one solid colour with its words; a button (tag "close") reading closeWord when that is given. */
    public static FrameLayout adView(Context context, int color, String words, Runnable onClick, String closeWord,
                                     Runnable onClose) {
        FrameLayout ad = new FrameLayout(context);
        ad.setBackgroundColor(color);
        ad.setMinimumHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        ad.setOnClickListener(v -> onClick.run());
        TextView face = new TextView(context);
        face.setText(words);
        face.setTextColor(Color.WHITE);
        ad.addView(face, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        if (closeWord != null) {
            TextView close = new TextView(context);
            close.setText(closeWord);
            close.setTag("close");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setPadding(16, 8, 16, 8);
            close.setOnClickListener(v -> onClose.run());
            ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return ad;
    }

    /** A splash's countdown: onTick with the millis left, each second until none are left (then onEnd) or it is over. */
    public static void countdown(long millisLeft, BooleanSupplier over, LongConsumer onTick, Runnable onEnd) {
        if (over.getAsBoolean()) {
            return;
        }
        if (millisLeft <= 0) {
            onEnd.run();
            return;
        }
        onTick.accept(millisLeft);
        postDelayed(() -> countdown(millisLeft - 1000, over, onTick, onEnd), 1000);
    }

    /** Shows a full-screen ad over the activity's content. */
    public static void showFullScreen(Activity activity, View ad) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new FrameLayout.LayoutParams(-1, -1));
    }

    /** Shows an ad in a dialog over the activity, full screen for videos; the ad gets the dialog's dismiss, which runs onDismiss. */
    public static void showDialog(Activity on, boolean fullScreen, Function<Runnable, View> ad, Runnable onDismiss) {
        Dialog dialog = fullScreen ? new Dialog(on, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : new Dialog(on);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(ad.apply(dialog::dismiss), new ViewGroup.LayoutParams(-1, fullScreen ? -1 : -2));
        dialog.setOnDismissListener(d -> onDismiss.run());
        dialog.show();
    }

    public static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
