/*
 * Interstitial loader that supplies only onLoad, starting a standard load on the inherited iad
 * object; everything else comes from GdtInterstitialAdBase.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;

import app.ad.interstitial.GdtInterstitialAdBase;

public class GDTTemplateInterstitial extends GdtInterstitialAdBase {
    public GDTTemplateInterstitial(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    @Override
    public void onLoad(Bundle bundle) {
        // A null iad means no request and no callback.
        if (iad != null) {
            iad.loadAD();
        }
    }
}
