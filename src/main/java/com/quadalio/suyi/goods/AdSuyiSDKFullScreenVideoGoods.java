/*
 * Wraps one loaded ADSuyi full-screen video ad and shows it on the stored activity when show is
 * called.
 */
package com.quadalio.suyi.goods;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiFullScreenVodAdInfo;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;

public class AdSuyiSDKFullScreenVideoGoods extends BaseAdGoods {

    private final ADSuyiFullScreenVodAdInfo vodAdInfo;

    public AdSuyiSDKFullScreenVideoGoods(Activity activity, ViewGroup viewGroup, AdEntity entity, IThirdAdListener listener, ADSuyiFullScreenVodAdInfo vodAdInfo) {
        super(activity, viewGroup, entity, listener);
        this.vodAdInfo = vodAdInfo;
    }

    @Override
    public void show() {
        // An activity that assertActivityDestroyed flags is reported with code 2000, and the ad is
        // not shown.
        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity不可用"));
            return;
        }
        // A null ad object gives error 5002. This show has no try/catch, unlike the interstitial
        // one, so an exception from the SDK call propagates to the caller.
        if (vodAdInfo != null) {
            vodAdInfo.showFullScreenVod(activity);
        } else {
            postError(new ThirdAdError("5002", "视频广告对象为空"));
        }
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onDestroy() {
        //没有销毁的方法
    }
}
