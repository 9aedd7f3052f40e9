// Stand-in helper of the Pangle SDK stand-ins, not an SDK class: placeholder ad views and main-thread callbacks.
package com.bytedance.sdk.openadsdk;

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

public final class StandInAds {
    /** Pangle's placeholder colour: every Pangle ad is this orange with "Pangle" and its format on it. */
    static final int COLOR = 0xFFE65100;
    /** How long a placeholder video "plays" before it completes. */
    static final long PLAY_MS = 3000;
    static final int NO_AD = 404;
    /** The interaction type the callbacks report: the placeholder opens nothing. */
    static final int INTERACTION_NONE = 0;

    private StandInAds() {
    }

    /** An empty code id has no ad: the SDK answers with its error callback. */
    static boolean noAd(String codeId) {
        return codeId == null || codeId.isEmpty();
    }

    static String noAdMsg(String codeId) {
        return "no ad for codeId '" + codeId + "'";
    }

    /** SDK callbacks arrive on the main thread, after the call that asked for them. */
    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void postDelayed(Runnable r, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(r, delayMillis);
    }

    /** Runs exposure once, when the view is first on screen (attached to a window). */
    static void onShown(View view, Runnable exposure) {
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

    /** The placeholder ad: one solid colour with "Pangle" and the format's word, and a "Close" button (tag "close"). */
    static FrameLayout adView(Context context, String format, Runnable onClick, Runnable onClose) {
        FrameLayout ad = new FrameLayout(context);
        TextView face = new TextView(context);
        face.setText("Pangle " + format);
        face.setTextColor(Color.WHITE);
        face.setGravity(Gravity.CENTER);
        face.setBackgroundColor(COLOR);
        face.setMinHeight((int) (60 * context.getResources().getDisplayMetrics().density));
        face.setOnClickListener(v -> onClick.run());
        ad.addView(face, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(context);
        close.setText("Close");
        close.setTag("close");
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(Color.DKGRAY);
        close.setPadding(16, 8, 16, 8);
        close.setOnClickListener(v -> onClose.run());
        ad.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        return ad;
    }

    /** Shows a full-screen ad over the activity's content. */
    static void showFullScreen(Activity activity, View ad) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(ad, new FrameLayout.LayoutParams(-1, -1));
    }

    static void remove(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
