/*
 * Full-screen interstitial built on GdtInterstitialAdBase: onLoad starts a full-screen load on the
 * inherited iad object, and onADReceive wraps that same object in a
 * GDTTemplateFullScreenInterstitialAdGoods for the caller.
 */
package com.quadalio.gdt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gdt.goods.GDTTemplateFullScreenInterstitialAdGoods;

import app.ad.interstitial.GdtInterstitialAdBase;

/**
 * 插屏全屏广告
 */
public class GDTTemplateFullScreenScreenInterstitial extends GdtInterstitialAdBase {
    public GDTTemplateFullScreenScreenInterstitial(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    @Override
    public void onADReceive() {
        postReceived(new GDTTemplateFullScreenInterstitialAdGoods(entity, adListener, iad));
    }

    @Override
    public void onLoad(Bundle bundle) {
        // When iad is null no load starts and nothing is posted.
        if (iad != null) {
            iad.loadFullScreenAD();
        }
    }
}
