// Stand-in for the GroMore SDK: one native ad. An express one renders its placeholder view itself;
// a self-rendered one is a video ad whose placeholder the stand-in draws into the app's media view.
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.Collections;
import java.util.List;

public class GMNativeAd extends GMBaseAd {
    /** getAdImageMode() of a video ad. */
    private static final int IMAGE_MODE_VIDEO = 5;
    private final GMAdSlotNative slot;
    private GMNativeExpressAdListener listener;
    private View expressView;

    GMNativeAd(Activity activity, String adUnitId, GMAdSlotNative slot) {
        super(activity, adUnitId, "feeds");
        this.slot = slot;
    }

    public boolean isExpressAd() {
        return slot.getAdStyleType() == 1;
    }

    public void setNativeAdListener(GMNativeExpressAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        post(() -> {
            expressView = placeholder(activity, null, null);
            listener.onRenderSuccess(slot.getWidth(), slot.getHeight());
        });
    }

    public View getExpressView() {
        return expressView;
    }

    /**
     * Fixed text here, while GroMore returns the loaded ad's own title.
     */
    public String getTitle() {
        return "GroMore feeds";
    }

    public String getDescription() {
        return "Placeholder ad";
    }

    public String getIconUrl() {
        return null;
    }

    public String getImageUrl() {
        return null;
    }

    public List<String> getImageList() {
        return Collections.emptyList();
    }

    /**
     * Always the video mode here, while in GroMore it follows the loaded creative.
     */
    public int getAdImageMode() {
        return IMAGE_MODE_VIDEO;
    }

    public void registerView(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        ViewGroup mediaView = container.findViewById(binder.mediaViewId);
        if (mediaView != null) {
            mediaView.addView(placeholder(container.getContext(), null, null), new ViewGroup.LayoutParams(-1, -1));
        }
        for (View view : clickViews) {
            view.setOnClickListener(v -> onClick());
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> onClick());
        }
    }

    /** The placeholder offers no dislike reasons. */
    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public GMAdDislike getDislikeDialog(Activity activity) {
        return null;
    }

    @Override
    protected void onShow() {
        listener.onAdShow();
    }

    @Override
    protected void onClick() {
        listener.onAdClick();
    }
}
