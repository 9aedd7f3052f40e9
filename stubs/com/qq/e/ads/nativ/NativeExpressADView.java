// Stand-in for the GDT (Tencent YLH) SDK's NativeExpressADView: a template feed ad that renders as a placeholder view.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import standin.StandInAds;

public class NativeExpressADView extends FrameLayout {
    private final ADSize size;
    private final NativeExpressAD.NativeExpressADListener listener;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.size = size;
        this.listener = listener;
        StandInAds.onShown(this, () -> listener.onADExposure(this));
    }

    /** The placeholder has no video to preload. */
    public void preloadVideo() {
    }

    public void render() {
        StandInAds.post(() -> {
            removeAllViews();
            addView(StandInAds.adView(getContext(), StandInAds.GDT, "GDT Feeds", () -> listener.onADClicked(this),
                    "Close", () -> listener.onADClosed(this)), new LayoutParams(size.width, size.height));
            listener.onRenderSuccess(this);
        });
    }

    public void destroy() {
        removeAllViews();
    }
}
