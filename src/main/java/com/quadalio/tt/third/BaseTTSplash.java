/*
 * Loads a splash ad through the SDK, places its view in the host container and turns the SDK's
 * splash callbacks into the base class's post events. onLoad reads the download flag from the
 * bundle, takes the slot builder from the subclass's getAdSlot() and starts the load with a 5000
 * ms timeout. onSplashAdLoad then attaches the view and records click-eye data before posting
 * received. After that, the show, click, skip and countdown-end callbacks map to exposure, click,
 * close then finish, and finish.
 */
package com.quadalio.tt.third;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.tt.utils.SplashClickEyeManager;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.ISplashClickEyeListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.lang.ref.SoftReference;

/**
 * 穿山甲开屏广告-抽象父类
 *
 */
public abstract class BaseTTSplash extends BaseTTThirdAd implements
        TTAdNative.SplashAdListener, TTSplashAd.AdInteractionListener {
    /**
     * 穿山甲开屏广告超时时间
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * 是否下载广告
     */
    private boolean downloadType;

    public BaseTTSplash(Activity activity, ViewGroup container, AdEntity entity,
                        IThirdAdListener adListener) {
        super(activity, container, entity, adListener);
    }

    /**
     * 开屏广告点击回调
     *
     * @param view 广告点击view
     * @param type 广告类型
     */
    @Override
    public void onAdClicked(View view, int type) {
        // Every click is passed on as a click event, whatever view or type is reported.
        postClickEnter();
    }

    /**
     * 开屏广告展示回调
     *
     * @param view 广告展示view
     * @param type 广告类型
     */
    @Override
    public void onAdShow(View view, int type) {
        // Exposure is posted from the SDK's show callback, not when the view is added to the
        // container.
        postExposure();
    }

    /**
     * 开屏广告点击跳过回调
     */
    @Override
    public void onAdSkip() {
        // A skip posts a close click and then finish, while a natural countdown end posts only
        // finish.
        postClickClose();
        postFinish();
    }

    /**
     * 开屏广告倒计时结束回调
     */
    @Override
    public void onAdTimeOver() {
        postFinish();
    }

    /**
     * 开屏广告错误回调
     *
     * @param message 错误信息
     * @param code 错误id
     */
    @Override
    public void onError(int code, String message) {
        // The SDK's integer code is turned into a string to fit the ThirdAdError format.
        postError(new ThirdAdError(String.valueOf(code), message));
    }

    /**
     * 获取穿山甲sdk广告对象-load方法
     */
    @Override
    public void onLoad(Bundle bundle) {
        // Defaults to false when the bundle lacks the key. It is read before the slot is built
        // because the slot needs it.
        this.downloadType = bundle.getBoolean("download_type", false);
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // The subclass supplies the builder, and the download type is set on it here, so
        // subclasses don't set it themselves.
        AdSlot.Builder adSlotBuilder = getAdSlot();
        adSlotBuilder.setDownloadType(downloadType ? 1 : 0);
        // The SDK answers through onSplashAdLoad, onError or onTimeout on this object.
        adNative.loadSplashAd(adSlotBuilder.build(), BaseTTSplash.this, AD_TIME_OUT);
    }

    /**
     * 开屏广告加载将要展示
     */
    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A null ad from the SDK is reported as 5002.
        if (ad == null) {
            postError(new ThirdAdError("5002", "头条闪屏接收到的广告为空"));
            return;
        }
        View splashView = ad.getSplashView();
        // The view is installed only if it exists, a container was given, it has no parent yet and
        // the activity is alive. Adding a view that already has a parent would throw, and any
        // failed check gives 5002.
        if (splashView != null && container != null && splashView.getParent() == null && !ActivityUtils.assertActivityDestroyed(activity)) {
            // The interaction listener is set before the view is added, so show and click
            // callbacks reach this object.
            ad.setSplashInteractionListener(BaseTTSplash.this);
            container.addView(splashView);
            // Click-eye data is recorded after the view is attached, and received is posted last.
            initSplashClickEyeData(ad, splashView);
            postReceived();
        } else {
            postError(new ThirdAdError("5002", "头条闪屏接收到的广告安装失败"));
        }
    }

    @Override
    public void onTimeout() {
        // An SDK load timeout is reported as 1000.
        postError(new ThirdAdError("1000", "头条闪屏广告超时"));
    }


    /**
     * 由穿山甲子类实现提供广告位构建器。
     */
    public abstract AdSlot.Builder getAdSlot();


    /**
     * Left empty, so this class does not remove the splash view from the container.
     */
    @Override
    public void onDestroy() {

    }

    /**
     * 开屏点睛监听
     */
    public static class SplashClickEyeListener implements ISplashClickEyeListener {
        /**
         * Held through a SoftReference, so this listener does not by itself keep the activity
         * reachable.
         */
        private final SoftReference<Activity> mActivity;
        private final View mSplashContainer;
        private final TTSplashAd mSplashAd;
        private final boolean mIsFromSplashClickEye;

        public SplashClickEyeListener(Activity activity, TTSplashAd splashAd, View splashView, boolean isFromSplashClickEye) {
            mActivity = new SoftReference<>(activity);
            mSplashAd = splashAd;
            mSplashContainer = splashView;
            mIsFromSplashClickEye = isFromSplashClickEye;
        }

        /**
         * 点睛动画开始
         */
        @Override
        public void onSplashClickEyeAnimationStart() {

        }

        /**
         * 点睛动画结束
         */
        @Override
        public void onSplashClickEyeAnimationFinish() {

        }

        /**
         * 是否支持点睛
         */
        @Override
        public boolean isSupportSplashClickEye(boolean isSupport) {
            // The SDK's support flag is stored in the shared click-eye manager fetched for this
            // activity.
            SplashClickEyeManager.getInstance(mActivity.get()).setSupportSplashClickEye(isSupport);
            return false;
        }

        /**
         * 开始点睛动画
         */
        private void startSplashAnimationStart() {
            if (mActivity.get() == null || mSplashAd == null || mSplashContainer == null) {
                return;
            }
            //获取点睛管理类的引用
            SplashClickEyeManager splashClickEyeManager = SplashClickEyeManager.getInstance(mActivity.get());
            //获取Activity的最外层布局，用于点睛动画执行的载体
            ViewGroup container = mActivity.get().findViewById(android.R.id.content);
            splashClickEyeManager.startSplashClickEyeAnimation(mSplashContainer, container, container, new SplashClickEyeManager.AnimationCallBack() {
                /**
                 * 点睛动画开始
                 */
                @Override
                public void animationStart(int animationTime) {

                }

                /**
                 * 点睛动画执行完毕
                 */
                @Override
                public void animationEnd() {
                    if (mSplashAd != null) {
                        mSplashAd.splashClickEyeAnimationFinish();
                    }
                }
            });
        }

    }

    /**
     * 设置点睛监听，并向点睛管理类登记开屏信息
     */
    private void initSplashClickEyeData(TTSplashAd splashAd, View splashView) {
        // If either argument is null, neither the listener nor the manager's splash info is set.
        if (splashAd != null && splashView != null) {
            splashAd.setSplashClickEyeListener(new SplashClickEyeListener(activity, splashAd, container, false));
            //splashView 为开屏广告的contentView
            SplashClickEyeManager.getInstance(activity).setSplashInfo(splashAd, splashView, activity.getWindow().getDecorView());
        }
    }
}
