/*
 * Common parent for the SDK-backed ads in this package. It only passes the activity, container,
 * entity and listener up to BaseThirdAd.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseThirdAd;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;

/**
 * 穿山甲第三方广告-抽象父类
 *
 */
public abstract class BaseTTThirdAd extends BaseThirdAd {
    public BaseTTThirdAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }
}
