/*
 * Shows a self-rendered native ad as a banner. Instead of posting the goods list, onReceiver takes
 * the first goods, installs it into the container and posts received with no goods. Only one
 * installed goods object is kept, and it is destroyed when the next batch arrives or in onDestroy.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.view.ViewGroup;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.gromore.goods.GroMoreNativeSinceLeftImgRightTextGoods;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import java.util.List;

public class GroMoreNativeSinceBannerAd extends BaseGroMoreNativeSinceAd {
    public GroMoreNativeSinceBannerAd(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
    }

    @Override
    public BaseAdGoods<GMNativeAd> createSinceGoods(GMNativeAd ad) {
        return new GroMoreNativeSinceLeftImgRightTextGoods(entity, adListener, ad);
    }

    @Override
    public void onReceiver(List<BaseAdGoods<GMNativeAd>> goodsList) {
        if (goodsList.isEmpty()) {
            postErrorForAdListEmpty();
            return;
        }
        if (this.ad != null) {
            // A failure while destroying the previous ad is printed and swallowed, so the new one
            // can still be installed.
            try {
                this.ad.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the first goods is used; the rest of the list is never installed.
        this.ad = goodsList.get(0);
        if (this.ad == null) {
            postErrorForAdNull();
            return;
        }
        // The previous ad has already been destroyed at this point, so a null container leaves
        // nothing installed.
        if (container == null) {
            postErrorForContainerIsNull();
            return;
        }
        this.ad.installTo(container);
        postReceived();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.destroy();
            ad = null;
        }
    }

    private BaseAdGoods<GMNativeAd> ad;
}
