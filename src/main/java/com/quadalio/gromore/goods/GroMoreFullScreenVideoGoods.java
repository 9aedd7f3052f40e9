/*
 * Wraps a GroMore full-screen video ad. show checks the ad and activity, attaches this object as
 * listener, shows the ad and records its ECPM. SDK callbacks then map to exposure, click, video
 * complete or error, and close followed by finish, while reward verification and skips are
 * ignored. Each failure path posts a ThirdAdError.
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
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAd;
import com.bytedance.msdk.api.v2.ad.fullvideo.GMFullVideoAdListener;

/**
 * gromore 全屏视频广告的封装
 *
 */
public class GroMoreFullScreenVideoGoods extends BaseAdGoods<GMFullVideoAd>
        implements GMFullVideoAdListener {

    public GroMoreFullScreenVideoGoods(AdEntity entity, IThirdAdListener listener, GMFullVideoAd ad) {
        super(ad, entity, listener);
    }

    @Override
    public void onVideoComplete() {
        //视频广告播放完成的回调
        postVideoComplete();
    }

    @Override
    public void onVideoError() {
        //视频广告因发生错误而中断的回调
        postVideoError(new ThirdAdError("4002", "视频播放错误"));
    }

    @Override
    public void onRewardVerify(RewardItem rewardItem) {

    }

    @Override
    public void onSkippedVideo() {
        //视频广告跳过时触发的回调
    }

    @Override
    public void onFullVideoAdShow() {
        //视频广告开始播放的回调
        postExposure();
    }

    @Override
    public void onFullVideoAdClick() {
        //用户点击视频点击区域的回调
        postClickEnter();
    }

    /**
     * 视频广告的跳过按钮被点击或者播放完整结束后回调
     */
    @Override
    public void onFullVideoAdClosed() {
        postClickClose();
        postFinish();
    }

    /**
     * 广告展示失败的回调
     */
    @Override
    public void onFullVideoAdShowFail(AdError adError) {
        // A null adError still posts the error, with an empty suffix after the prefix.
        String m = "";
        if (adError != null) {
            m = adError.toString();
        }
        postError(new ThirdAdError("4002", "展示失败: " + m));
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);
        // Error codes: 5002 for no ad, 2000 for a destroyed activity, 3000 for anything thrown
        // while showing.
        if (material == null) {
            postError(new ThirdAdError("5002", "广告为空"));
            return;
        }

        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity无效"));
            return;
        }

        try {
            // The listener is attached before showFullAd so show and click callbacks reach this
            // object.
            material.setFullVideoAdListener(this);
            material.showFullAd(activity);

            // Read after showFullAd; if showing throws, ECPM is left unchanged and 3000 is posted
            // instead.
            entity.setEcpm(CommonUtils.parseEcpm(material.getPreEcpm()));

        } catch (Throwable e) {
            e.printStackTrace();
            postError(new ThirdAdError("3000", "展示异常: " + e.getMessage()));
        }
    }

    @Override
    public long getEffectiveTime() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the SDK ad after the base cleanup.
        if (material != null) {
            material.destroy();
        }
    }
}
