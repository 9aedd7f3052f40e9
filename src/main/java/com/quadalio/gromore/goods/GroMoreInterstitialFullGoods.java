/*
 * Wraps a GroMore interstitial-full ad. show runs three checks in turn, missing ad (5002), ad not
 * ready (4004) and destroyed activity (2000). It then shows the ad with this object as listener
 * and records its ECPM, posting 3000 if showing throws an Exception. SDK callbacks map to
 * exposure, click, video complete or error, and close followed by finish; the opened,
 * left-application, reward and skip callbacks do nothing. Show failures pass the SDK's own code
 * and message through.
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
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;

/**
 * Gromore 插全屏广告的封装
 *
 */
public class GroMoreInterstitialFullGoods extends BaseAdGoods<GMInterstitialFullAd>
        implements GMInterstitialFullAdListener
{

    /**
     * Takes the ad before the listener, unlike the sibling wrappers; the parent still receives ad,
     * entity, listener.
     */
    public GroMoreInterstitialFullGoods(AdEntity entity, GMInterstitialFullAd ad, IThirdAdListener listener) {
        super(ad, entity, listener);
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

    /**
     * 视频播放完成回调
     */
    @Override
    public void onVideoComplete() {
        postVideoComplete();
    }

    /**
     * 视频播放失败回调
     */
    @Override
    public void onVideoError() {
        postVideoError(new ThirdAdError("4002", "视频播放错误"));
    }

    /**
     * 当广告打开浮层时调用，如打开内置浏览器
     */
    @Override
    public void onAdOpened() {

    }

    /**
     * 当广告点击时调用
     */
    @Override
    public void onInterstitialFullClick() {
        postClickEnter();
    }

    /**
     * 当广告跳出应用时调用
     */
    @Override
    public void onAdLeftApplication() {

    }

    /**
     * 当广告曝光时调用
     */
    @Override
    public void onInterstitialFullShow() {
        postExposure();
    }

    /**
     * 当广告关闭时调用
     */
    @Override
    public void onInterstitialFullClosed() {
        postClickClose();
        postFinish();
    }

    /**
     * 奖励验证的回调
     */
    @Override
    public void onRewardVerify(RewardItem rewardItem) {

    }

    /**
     * 视频被跳过时的回调
     */
    @Override
    public void onSkippedVideo() {

    }

    /**
     * 全屏视频广告展示失败
     */
    @Override
    public void onInterstitialFullShowFail(AdError adError) {
        // With a null adError both strings stay empty; otherwise String.valueOf turns a null
        // message into the text "null".
        String code = "";
        String msg = "";
        if (adError != null) {
            code = String.valueOf(adError.code);
            msg = String.valueOf(adError.message);
        }

        postError(new ThirdAdError(code, msg));
    }

    @Override
    public void show(Activity activity) {
        super.show(activity);

        if (material == null) {
            postError(new ThirdAdError("5002", "广告为空"));
            return;
        }

        // Readiness is checked before the activity, so an unready ad reports 4004 even when the
        // activity is destroyed.
        if (!material.isReady()){
            //此插屏没有准备好
            postError(new ThirdAdError("4004", "插屏还没有准备好"));
            return;
        }

        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity已经被销毁"));
            return;
        }

        // 此处将插全屏广告展示到屏幕
        try {

            // The listener goes on first so show callbacks reach this object; ECPM is read only
            // after showAd returns normally.
            material.setAdInterstitialFullListener(this);

            material.showAd(activity);

            entity.setEcpm(CommonUtils.parseEcpm(material.getPreEcpm()));
        } catch (Exception e) {
            e.printStackTrace();
            postError(new ThirdAdError("3000", "show发生异常"));
        }
    }
}
