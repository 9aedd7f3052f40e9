/*
 * Plays a rewarded video in a given activity. show() checks the activity and the material,
 * attaches this object as the reward interaction listener and then starts playback.
 */
package com.quadalio.tt.goods;

import android.app.Activity;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ad.express.TtRewardVideoAdBase;

/**
 * 穿山激励视频广告商品及交互实现
 * 参考：{@link com.bytedance.sdk.openadsdk.TTRewardVideoAd } 和 {@link com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener}
 *
 */
public class TTRewardVideoAdGoods extends TtRewardVideoAdBase<TTRewardVideoAd> {

    public TTRewardVideoAdGoods(IThirdAdListener adListener,
                                AdEntity entity, TTRewardVideoAd material) {
        super(entity, adListener, material);
    }

    @Override
    public void show(Activity activity) {
        // A destroyed activity stops here with error 2000, before the listener is attached.
        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity不可用"));
            return;
        }

        if (this.material != null) {
            // Attached before showRewardVideoAd, so callbacks raised by playback reach this
            // object.
            this.material.setRewardAdInteractionListener(TTRewardVideoAdGoods.this);
            try {
                // Any throwable from the SDK becomes error 6001, with its message appended.
                this.material.showRewardVideoAd(activity);
            } catch (Throwable e) {
                e.printStackTrace();
                postError(new ThirdAdError("6001", "发生异常:" + e.getMessage()));
            }
        } else {
            // A null material is reported as 5002.
            postError(new ThirdAdError("5002", "视频广告加载失败"));
        }
    }

    /**
     * This class holds no fields and registers nothing of its own, so it has no teardown here.
     */
    @Override
    public void onDestroy() {

    }
}
