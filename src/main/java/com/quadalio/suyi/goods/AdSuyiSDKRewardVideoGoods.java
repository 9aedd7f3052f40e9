/*
 * Wraps one loaded ADSuyi reward video ad and shows it on the stored activity. show reports each
 * failure with its own code: 2000 for an unusable activity, 5002 for a null ad and 6001 for an
 * exception.
 */
package com.quadalio.suyi.goods;

import android.app.Activity;
import android.view.ViewGroup;

import cn.admobiletop.adsuyi.ad.data.ADSuyiRewardVodAdInfo;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.listener.IThirdRewardVideoAdListener;
import com.quadalio.common.utils.ActivityUtils;

/**
 * Errors go to rewardVideoAdListener through onThirdError, not through postError. The constructor
 * sets it from the adapter's listener.
 */
public class AdSuyiSDKRewardVideoGoods extends BaseAdGoods {

    public ADSuyiRewardVodAdInfo rewardVodAdInfo;

    /**
     * The adapter's listener when it takes reward-video callbacks, else null.
     */
    public IThirdRewardVideoAdListener rewardVideoAdListener;

    public AdSuyiSDKRewardVideoGoods(Activity activity, ViewGroup viewGroup, AdEntity adEntity, ADSuyiRewardVodAdInfo rewardVodAdInfo, IThirdAdListener listener) {
        super(activity, viewGroup, adEntity, listener);
        this.rewardVodAdInfo = rewardVodAdInfo;
        // If listener does not implement the reward-video interface, rewardVideoAdListener stays
        // null; show then reports no errors at all, while still showing the ad when it can.
        if (listener instanceof IThirdRewardVideoAdListener) {
            rewardVideoAdListener = (IThirdRewardVideoAdListener) listener;
        }
    }

    @Override
    public void show() {
        try {
            if (ActivityUtils.assertActivityDestroyed(activity)) {
                if (rewardVideoAdListener != null) {
                    rewardVideoAdListener.onThirdError(entity, new ThirdAdError("2000", "activity不可用"));
                }
                return;
            }
            // rewardVodAdInfo is never cleared, because onDestroy is empty, so a second show call
            // passes the same ad object to showRewardVod again.
            if (rewardVodAdInfo != null) {
                rewardVodAdInfo.showRewardVod(activity);
            } else if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onThirdError(entity, new ThirdAdError("5002", "返回广告为空"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (rewardVideoAdListener != null) {
                rewardVideoAdListener.onThirdError(entity, new ThirdAdError("6001", "发生异常: " + e.getMessage()));
            }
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
