// Stand-in for the GDT (Tencent YLH) SDK's NativeUnifiedADData: a self-render single-image ad whose title and image are placeholders.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import standin.StandInAds;

import java.util.List;

public class NativeUnifiedADData {
    /** Pattern 1: a single image. */
    private static final int PATTERN_SINGLE_IMAGE = 1;
    private NativeADEventListener listener;

    NativeUnifiedADData() {
    }

    public String getTitle() {
        return "GDT Feeds";
    }

    public String getDesc() {
        return "Placeholder ad";
    }

    /** The placeholder has no icon to fetch. */
    public String getIconUrl() {
        return null;
    }

    public int getAdPatternType() {
        return PATTERN_SINGLE_IMAGE;
    }

    public boolean isAppAd() {
        return false;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams params,
                             List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onADClicked();
                }
            });
        }
        StandInAds.onShown(container, () -> {
            if (listener != null) {
                listener.onADExposed();
            }
        });
    }

    /**
     * Each view gets a flat colour and defaultImageRes is ignored, where the GDT SDK loads the
     * ad's image material into them.
     */
    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
        for (ImageView imageView : imageViews) {
            imageView.setImageDrawable(new ColorDrawable(StandInAds.GDT));
        }
    }

    /** A single-image ad has no video to bind. */
    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }
}
