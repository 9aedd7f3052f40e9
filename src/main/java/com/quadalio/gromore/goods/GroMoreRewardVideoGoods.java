/*
 * Wraps a reward video ad. show checks the material and the activity, registers this object as the
 * listener, shows the ad and records the eCPM. Listener callbacks turn into base-class events. A
 * show becomes exposure, a click becomes click-enter, and a close posts click-close and then
 * finish. Reward verification posts reward, completion posts video-complete, and a failed show
 * posts error 4002. Video errors and skips are ignored. onDestroy releases the material.
 */
package com.quadalio.gromore.goods;

import android.app.Activity;

import com.quadalio.common.base.BaseAdGoods;
import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.gromore.CommonUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;

public class GroMoreRewardVideoGoods extends BaseAdGoods<GMRewardAd> implements GMRewardedAdListener {

    public GroMoreRewardVideoGoods(AdEntity entity, IThirdAdListener listener, GMRewardAd material) {
        super(material, entity, listener);
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (material != null) {
            material.destroy();
        }
    }

    @Override
    public void show(Activity activity) {
        // The base show runs before the checks, so it also runs when an error is posted right
        // after.
        super.show(activity);
        if(material==null){
            postError(new ThirdAdError("5002", "\u5e7f\u544a\u4e3a\u7a7a"));
            return;
        }
        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity\u65e0\u6548"));
            return;
        }
        // The listener is set before showRewardAd so that callbacks fired during the show reach
        // this object.
        material.setRewardAdListener(this);
        material.showRewardAd(activity);
        // The eCPM is read after the show call, using the material's pre-eCPM value parsed by
        // CommonUtils.
        entity.setEcpm(CommonUtils.parseEcpm(material.getPreEcpm()));
    }

    @Override
    public void onVideoComplete() {
        postVideoComplete();
    }

    @Override
    public void onVideoError() {

    }

    @Override
    public void onSkippedVideo() {

    }

    @Override
    public void onRewardedAdShow() {
        postExposure();
    }

    @Override
    public void onRewardedAdShowFail(AdError adError) {
        postError(new ThirdAdError("4002", "\u5c55\u793a\u5931\u8d25"));
    }

    @Override
    public void onRewardClick() {
        postClickEnter();
    }

    @Override
    public void onRewardedAdClosed() {
        // Click-close is posted before finish.
        postClickClose();
        postFinish();
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {
        postReward();
    }
}
