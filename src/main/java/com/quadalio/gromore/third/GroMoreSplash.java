/*
 * Loads and shows a splash ad in the given container and turns the SDK's load and display
 * callbacks into the base class's received, exposure, click, close, finish and error reports. The
 * constructor registers this object for the application's activity lifecycle events, and onDestroy
 * unregisters it and destroys the ad. The isStop, isClick and isFinish flags guard against
 * repeated finish reports. When a click takes the user away from the host activity, finish is put
 * off from onAdDismiss until that activity resumes.
 */
package com.quadalio.gromore.third;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.gromore.CommonUtils;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

/**
 * 穿山甲开屏广告
 */
public class GroMoreSplash extends BaseGroMoreAd implements  GMSplashAdLoadCallback, GMSplashAdListener, Application.ActivityLifecycleCallbacks {

    private GMSplashAd mTTSplashAd;
    private boolean isStop;   // app进入后台
    private boolean isClick;  // 是否点击
    private boolean isFinish; // 开屏消失
    private boolean downloadType;

    public GroMoreSplash(Activity activity, ViewGroup container, AdEntity entity, IThirdAdListener listener) {
        super(activity, container, entity, listener);
        // Registration lasts until onDestroy, and callbacks from other activities are filtered out
        // by comparing them with the host activity.
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onDestroy() {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        if(mTTSplashAd!=null){
            mTTSplashAd.destroy();
        }
    }

    @Override
    public void onLoadGM(Bundle params) {
        downloadType = params.getBoolean("download_type", false);
        mTTSplashAd = new GMSplashAd(activity, entity.adId);
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(1080,1920)  //开屏的尺寸
                .setMuted(true)//设置是否静音
                .setVolume(0f)//音量
                .setSplashPreLoad(true) //提前拉取广告
                .setSplashButtonType(1)
                .setDownloadType(downloadType?1:0) //下载弹窗类型
                .build();
        mTTSplashAd.setAdSplashListener(this);
        mTTSplashAd.loadAd(slotSplash ,this );
    }

    @Override
    public boolean isNotLoadGmConfig() {
        return true;
    }

    @Override
    public void onSplashAdLoadFail(AdError adError) {
        postError(new ThirdAdError("2004", adError.message == null?"":adError.message));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Showing needs the container, so a null container or a destroyed activity is reported as
        // an error instead of calling showAd.
        if(container == null) {
            postError(new ThirdAdError("2000", "\u5bb9\u5668\u4e3a\u7a7a"));
            return;
        }else if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity\u4e0d\u53ef\u7528"));
            return;
        }
        // 先加载, 再显示
        mTTSplashAd.showAd(container);
        // The pre-ECPM from the SDK is parsed onto the entity before postReceived, so listeners
        // see the price along with the received event.
        entity.setEcpm(CommonUtils.parseEcpm(mTTSplashAd.getPreEcpm()));
        postReceived();
    }

    @Override
    public void onAdDismiss() {
        // If the user clicked and the host activity then stopped, the dismissal is left to
        // onActivityResumed. For example, click then stop then dismiss returns here, and the later
        // resume posts finish.
        if (isFinish || (isStop && isClick)) return;
        postFinish();
        isFinish = true;
    }

    @Override
    public void onAdShow() {
        postExposure();
    }

    @Override
    public void onAdShowFail(AdError adError) {
        postError(new ThirdAdError("2004", adError.message == null?"":adError.message));
    }

    @Override
    public void onAdClicked() {
        // Recorded so that a later stop of the host activity is treated as caused by this click.
        isClick = true;
        postClickEnter();
    }

    @Override
    public void onAdSkip() {
        // 跳过
        postClickClose();
        // Skip reports close and finish directly, without the dismiss guards, and marks finish so
        // that a following onAdDismiss returns early.
        postFinish();
        isFinish = true;
    }

    @Override
    public void onAdLoadTimeout() {
        // 加载超时
        postError(new ThirdAdError("1000", "\u52a0\u8f7d\u8d85\u65f6"));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity == this.activity) {
            // Only the click-then-stop sequence posts finish here. Both flags are cleared so a
            // later resume does not enter this branch again.
            if (isStop && isClick && !isFinish) {
                isStop = false;
                isClick = false;
                postFinish();
                isFinish = true;
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activity == this.activity) {
            // Any stop of the host activity is recorded, whether or not a click came first, and
            // the flag is cleared only in onActivityResumed after a click.
            isStop = true;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
