/*
 * Holds an SDK unified interstitial ad and shows it full screen on request. show first checks for
 * missing material and a destroyed activity, and each failure in show is reported through
 * postError rather than thrown.
 */
package com.quadalio.gdt.goods;

import android.app.Activity;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class GDTTemplateFullScreenInterstitialAdGoods extends BaseAdGoods<UnifiedInterstitialAD> {

    public GDTTemplateFullScreenInterstitialAdGoods(AdEntity entity, IThirdAdListener listener, UnifiedInterstitialAD interstitialAD) {
        super(interstitialAD, entity, listener);
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void show(Activity activity) {
        if (material == null) {
            postError(new ThirdAdError("5002", "广告视图为空"));
            return;
        }
        // A destroyed activity posts code 5002, the same code as missing material, so only the
        // message tells them apart.
        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("5002", "activity已经被销毁了"));
            return;
        }
        try {
            // Any Throwable from showFullScreenAD is printed and posted as code 6001 with its
            // message.
            material.showFullScreenAD(activity);
        } catch (Throwable e) {
            e.printStackTrace();
            postError(new ThirdAdError("6001", "渲染发生异常: " + e.getMessage()));
        }
    }
}
