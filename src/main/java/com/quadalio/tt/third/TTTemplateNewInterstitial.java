/*
 * Loads the new-style template interstitial with the full-screen video loader unchanged; the
 * constructor only forwards its arguments, so all loading and callbacks come from
 * TTTemplateFullScreenVideo.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;

/**
 * 穿山甲新模板插屏
 */
public class TTTemplateNewInterstitial extends TTTemplateFullScreenVideo {

    public TTTemplateNewInterstitial(Activity activity, ViewGroup container, AdEntity entity,
                                     IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }
}
