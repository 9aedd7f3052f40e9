// Stand-in for the ADSuyi SDK: a self-rendered native ad: its materials and the views it listens on.
package cn.admobiletop.adsuyi.ad.data;

import android.view.View;
import android.view.ViewGroup;

public abstract class ADSuyiNativeFeedAdInfo extends ADSuyiNativeAdInfo {
    public abstract boolean hasMediaView();

    public abstract View getMediaView(ViewGroup parent);

    public abstract String getTitle();

    public abstract String getDesc();

    public abstract String getCtaText();

    public abstract String getIconUrl();

    public abstract String getImageUrl();

    /** A drawable of the ad network, 0 for none. */
    public abstract int getPlatformIcon();

    public abstract void registerCloseView(View closeView);

    public abstract void registerViewForInteraction(ViewGroup container, View... clickViews);
}
