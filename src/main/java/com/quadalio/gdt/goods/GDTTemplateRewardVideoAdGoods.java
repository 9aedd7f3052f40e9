/*
 * Holds an SDK reward video ad and plays it in a given activity. show reports a missing ad, a
 * destroyed activity or a thrown error through postError instead of throwing.
 */
package com.quadalio.gdt.goods;

import android.app.Activity;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GDTTemplateRewardVideoAdGoods extends BaseAdGoods<RewardVideoAD> {


    public GDTTemplateRewardVideoAdGoods(AdEntity entity, IThirdAdListener listener, RewardVideoAD rewardVideoAD) {
        super(rewardVideoAD, entity, listener);
    }

    @Override
    public void show(Activity activity) {
        if (material != null) {
            // Unlike the interstitial classes, a destroyed activity here posts code 2000, and only
            // after the material is known to be non-null.
            if (ActivityUtils.assertActivityDestroyed(activity)) {
                postError(new ThirdAdError("2000", "activity已经被销毁"));
                return;
            }
            try {
                material.showAD(activity);
            } catch (Throwable e) {
                e.printStackTrace();
                postError(new ThirdAdError("6001", "渲染发生异常: " + e.getMessage()));
            }
        } else {
            postError(new ThirdAdError("5002", "广告视图为空"));
        }
    }

    /**
     * Returns 0, like the other SDK-rendered goods here and unlike the 45-minute self-rendered
     * feed.
     */
    @Override
    public long getEffectiveTime() {
        return 0;
    }
}
