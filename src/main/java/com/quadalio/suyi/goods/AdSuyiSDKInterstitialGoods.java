/*
 * Wraps one loaded ADSuyi interstitial ad and shows it on the stored activity, and onDestroy drops
 * the reference.
 */
package com.quadalio.suyi.goods;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiInterstitialAdInfo;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;

public class AdSuyiSDKInterstitialGoods extends BaseAdGoods {

    /**
     * Not final, because onDestroy sets it to null.
     */
    public ADSuyiInterstitialAdInfo interstitialAdInfo;

    public AdSuyiSDKInterstitialGoods(Activity activity, ViewGroup viewGroup, AdEntity entity, ADSuyiInterstitialAdInfo interstitialAdInfo, IThirdAdListener listener) {
        super(activity, viewGroup, entity, listener);
        this.interstitialAdInfo = interstitialAdInfo;
    }

    @Override
    public void onDestroy() {
        // With the field cleared, any later show call skips the SDK call.
        interstitialAdInfo = null;
    }

    @Override
    public void show() {
        try {
            // The activity check sits inside the try, so a Throwable from it or from
            // showInterstitial is printed and reported as error 6001.
            if (ActivityUtils.assertActivityDestroyed(activity)) {
                postError(new ThirdAdError("2000", "activity不可用"));
                return;
            }
            if (interstitialAdInfo != null) {
                interstitialAdInfo.showInterstitial(activity);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            postError(new ThirdAdError("6001", "发生异常：" + throwable.getMessage()));
        }
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }
}
