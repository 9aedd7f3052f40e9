/*
 * Initializes the ad SDK with a TTAdConfig built from the app id and debug flag, and hooks into
 * activity lifecycle events to carry a splash ad's click-eye view over to the next activity. init
 * checks its arguments, registers this object with the Application and starts asynchronous SDK
 * initialization, whose callbacks update the inited flag. On each activity resume, the shared
 * SplashClickEyeManager is configured from bundle values. If the manager reports click-eye
 * support, the view is added to the resumed activity's content and a ClickEyeListener is attached
 * to the stored splash ad.
 */
package com.quadalio.tt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quadalio.common.base.BaseADInitializer;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.tt.utils.SplashClickEyeManager;
import com.quadalio.tt.utils.UIUtils;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.SoftReference;

/**
 * 穿山甲初始化器
 */
public class TTInitializer extends BaseADInitializer implements Application.ActivityLifecycleCallbacks {

    @Override
    public void init(Context context, String appId, boolean debug) {
        // A null context, or a null or empty app id, logs an error and returns before anything is
        // registered, leaving the inited state untouched.
        if(context == null) {
            LogUtils.e("AggregateAD", "\u4e0a\u4e0b\u6587\u4e3a\u7a7a\uff0ctt\u5e7f\u544a\u521d\u59cb\u5316\u5931\u8d25");
            return;
        }else if(appId == null || "".equals(appId)) {
            LogUtils.e("AggregateAD", "appId\u4e3a\u7a7a\uff0ctt\u5e7f\u544a\u521d\u59cb\u5316\u5931\u8d25");
            return;
        }
        // 注册 activity 声明周期监听，用于开屏点睛
        ((Application)context).registerActivityLifecycleCallbacks(this);
        // With asyncInit(true) the SDK finishes setup on its own schedule, so the success and fail
        // callbacks below may arrive after init has returned.
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(false)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(false)
                .debug(debug)
                .directDownloadNetworkType(4, 5, 3)
                .supportMultiProcess(false)
                .asyncInit(true)
                .build(), new TTAdSdk.InitCallback() {
            @Override
            public void success() {
                setInited(true);
                LogUtils.i("AggregateAD", "\u5934\u6761\u5e7f\u544a\u521d\u59cb\u5316\u6210\u529f");
            }

            @Override
            public void fail(int code, String msg) {
                // A failure callback resets the flag that init sets on its last line.
                setInited(false);
                LogUtils.i("AggregateAD", "\u5934\u6761\u5e7f\u544a\u521d\u59cb\u5316\u5931\u8d25\uff1a" +  code + " - " + msg);
            }
        });
        setInited(true);
    }

    @Override
    public String getName() {
        return "\u5934\u6761";
    }

    @Override
    public String getDesc() {
        return "\u7a7f\u5c71\u7532\u5e7f\u544a\u5e73\u53f0";
    }

    @Override
    public Class<?> getManifest() {
        return TTManifest.class;
    }

    @Override
    public String getVersion() {
        return TTAdSdk.getAdManager().getSDKVersion();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(Activity activity) {  }

    @Override
    public void onActivityResumed(Activity activity) {
        // Runs for every activity in the application. Bundle values override the manager's
        // position, margins and animation duration, and the literal defaults apply when a key is
        // absent.
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activity);

        //点睛view的移动方向
        manager.setClickEyeViewPos(bundle.getInt("tt_splash_click_eye_pos", 0));

        //设置点睛view在目标坐标时，保留的上边距
        manager.setClickEyeViewMargin(bundle.getInt("tt_splash_click_eye_margin", UIUtils.dp2px(activity, 16)));

        //设置点睛view在目标坐标时，保留的下边距
        manager.setClickEyeViewMarginBottom(bundle.getInt("tt_splash_click_eye_margin_bottom", UIUtils.dp2px(activity, 300)));

        //设置点睛view动画的总时长
        manager.setClickEyeViewAnimationTime(bundle.getInt("tt_splash_click_eye_anim_dur", 300));

        // The configuration is applied before initSplashClickEyeView so that the view it creates
        // uses the values just set.
        initSplashClickEyeView(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) { }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    //监听点睛view的动画
    public static class ClickEyeListener implements ISplashClickEyeListener {
        /**
         * Soft references let the activity and view be reclaimed while the SDK still holds this
         * listener, so each use checks get() for null.
         */
        public final SoftReference<Activity> activityRef;
        public SoftReference<View> viewRef;
        public ClickEyeListener(Activity activity, View view, TTSplashAd ad) {
            this.activityRef = new SoftReference<>(activity);
            this.viewRef = new SoftReference<>(view);
            new SoftReference<>(ad);
        }

        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            return false;
        }

        // 点睛动画开始
        @Override
        public void onSplashClickEyeAnimationStart() { }

        // 点睛动画结束
        @Override
        public void onSplashClickEyeAnimationFinish() {
            // The view reference is dropped after removal, so a second finish callback leaves the
            // view alone.
            if(viewRef != null && viewRef.get()!=null) {
                viewRef.get().setVisibility(View.GONE);
                UIUtils.removeFromParent(viewRef.get());
                viewRef = null;
            }
            // The manager's shared splash data is cleared only while the activity is still
            // reachable through the reference.
            if (activityRef.get() != null) {
                SplashClickEyeManager manager =
                        SplashClickEyeManager.getInstance(activityRef.get());
                manager.clearSplashStaticData();
            }
        }
    }

    // 开启开屏点睛功能
    private void initSplashClickEyeView(Activity activity) {
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activity);
        // The manager's support flag works as a one-shot trigger; without it, a resume does
        // nothing here.
        if(!manager.isSupportSplashClickEye()) return;
        View splashClickEyeView = addSplashClickEyeView(activity);
        if (splashClickEyeView != null) {
            // The activity transition animation is turned off only when a view was actually added,
            // so the click-eye view appears without the default switch animation.
            activity.overridePendingTransition(0, 0);
        }
        TTSplashAd splashAd = manager.getSplashAd();
        // The listener is created even when there is no splash ad, but it is attached only if the
        // ad exists.
        ClickEyeListener listener = new ClickEyeListener(activity, splashClickEyeView, splashAd);
        if (splashAd != null) {
            //设置点睛动画监听
            splashAd.setSplashClickEyeListener(listener);
        }
        // Turning support off after one attempt stops the next resumed activity from adding the
        // view again.
        manager.setSupportSplashClickEye(false);
    }

    private View addSplashClickEyeView(Activity activity) {
        SplashClickEyeManager manager = SplashClickEyeManager.getInstance(activity);
        TTSplashAd splashAd = manager.getSplashAd();
        // The resumed activity's content view is passed as both view arguments of the two-activity
        // animation.
        return manager.startSplashClickEyeAnimationInTwoActivity(
                activity.findViewById(android.R.id.content),
                activity.findViewById(android.R.id.content),
                new SplashClickEyeManager.AnimationCallBack() {
                    @Override
                    public void animationStart(int animationTime) { }

                    @Override
                    public void animationEnd() {
                        // Tells the splash ad that the animation has ended. The ad was read from
                        // the manager before the animation started, so this call uses that
                        // instance.
                        splashAd.splashClickEyeAnimationFinish();
                    }
                });
    }
}
