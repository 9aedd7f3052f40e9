/*
 * Shows a Tencent unified banner inside the caller's container and relays its SDK events to the
 * shared ad callbacks. The banner view is created once in the constructor, attached and loaded in
 * onLoad, and receive, click, exposure and close events are forwarded; onDestroy releases the
 * view.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import app.ad.interstitial.GdtAdBase;

public class GDTTemplateBanner extends GdtAdBase implements UnifiedBannerADListener {

    private final UnifiedBannerView bannerView;

    public GDTTemplateBanner(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
        this.bannerView = new UnifiedBannerView(activity, entity.adId, this);
    }


    @Override
    public void onADReceive() {
        postReceived();
    }

    @Override
    public void onDestroy() {
        if (this.bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public void onLoad(Bundle bundle) {
        // Without a container there is nowhere to show the banner, so error 2000 is posted and no
        // load starts.
        if (this.container == null) {
            postError(new ThirdAdError("2000", "容器为空"));
            return;
        }
        // Clearing first leaves the banner as the container's only child.
        container.removeAllViews();
        container.addView(bannerView);
        // The refresh interval comes from the bundle, defaulting to 0 when the key is absent; the
        // bundle must be non-null.
        int refreshInterval = bundle.getInt("banner_auto_refresh_interval", 0);
        bannerView.setRefresh(refreshInterval);
        bannerView.loadAD();
    }

    @Override
    public void onNoAD(AdError adError) {
        handleNoAD(adError);
    }

    @Override
    public void onADClicked() {
        postClickEnter();
    }

    @Override
    public void onADExposure() {
        postExposure();
    }

    @Override
    public void onADClosed() {
        // A close is reported as a close click followed by finish.
        postClickClose();
        postFinish();
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
