// Stand-in helper of the GDT (Tencent YLH) SDK stand-ins, not an SDK class: placeholder ad views and main-thread callbacks.
package com.qq.e.comm;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.comm.util.AdError;

public final class StandInAds {
    /** GDT's placeholder colour: every GDT ad is this blue with "GDT" and its format on it. */
    public static final int COLOR = 0xFF1565C0;
    /** How long a placeholder video "plays" before it completes. */
    public static final long PLAY_MS = 3000;
    private static final int NO_AD = 404;

    private StandInAds() {
    }

    /** An empty ad id has no ad: the SDK answers with its no-ad callback. */
    public static boolean noAd(String posId) {
        return posId == null || posId.isEmpty();
    }

    public static AdError noAdError(String posId) {
        return new AdError(NO_AD, "no ad for posId '" + posId + "'");
    }

    /** SDK callbacks arrive on the main thread, after the call that asked for them. */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** Runs exposure once, when the view is first on screen (attached to a window). */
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

    /** The placeholder ad: one solid colour with "GDT" and the format's word; a "Close" button (tag "close") when onClose is given. */
    public static FrameLayout adView(Context context, String format, Runnable onClick, Runnable onClose) {
        FrameLayout ad = new FrameLayout(context);
        TextView face = new TextView(context);
        face.setText("GDT " + format);
        face.setTextColor(Color.WHITE);
        face.setGravity(Gravity.CENTER);
        face.setBackgroundColor(COLOR);
        face.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        face.setOnClickListener(v -> onClick.run());
        ad.addView(face, new FrameLayout.LayoutParams(-1, -1));
        if (onClose != null) {
            TextView close = new TextView(context);
            close.setText("Close");
            close.setTag("close");
            close.setTextColor(Color.WHITE);
            close.setBackgroundColor(Color.DKGRAY);
            close.setPadding(16, 8, 16, 8);
            close.setOnClickListener(v -> onClose.run());
            ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        }
        return ad;
    }

    /** Shows a full-screen ad over the activity's content. */
    public static void showFullScreen(Activity activity, View ad) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new FrameLayout.LayoutParams(-1, -1));
    }

    public static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
