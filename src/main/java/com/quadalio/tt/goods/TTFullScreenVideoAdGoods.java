/*
 * Shows a full-screen video ad in the caller's activity and lays a skip-hint window over the SDK's
 * own player activity. show() attaches this object as the interaction listener, starts the ad and
 * then registers for app-wide activity lifecycle callbacks. onActivityStarted records the player
 * activity by its class name, and onAdShow uses that activity to create and show the hint window.
 * onDestroy unregisters the callbacks, drops the player reference and hides the window, so the
 * hint can only be created after show() has registered this object.
 */
package com.quadalio.tt.goods;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.quadalio.common.data.AdEntity;
import com.quadalio.common.data.ThirdAdError;
import com.quadalio.common.listener.IThirdAdListener;
import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.tt.weight.FullScreenVideoAdDelayHintWindow;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import app.ad.express.TtRewardVideoAdBase;

/**
 * 穿山全屏视频广告商品及交互实现类
 * 参考{@link com.bytedance.sdk.openadsdk.TTFullScreenVideoAd}
 *
 */
public class TTFullScreenVideoAdGoods extends TtRewardVideoAdBase<TTFullScreenVideoAd> implements Application.ActivityLifecycleCallbacks {
    /**
     * The activity passed to show(). It is kept so onDestroy can reach its Application and
     * unregister the lifecycle callbacks.
     */
    private Activity curActivity;
    /**
     * The SDK's player activity, set in onActivityStarted. It is null until that activity starts
     * and is cleared again in onActivityDestroyed.
     */
    private Activity mTTActivity;
    /**
     * The skip-hint window created in onAdShow. It is kept so onDestroy can hide it.
     */
    private FullScreenVideoAdDelayHintWindow fullScreenVideoAdDelayHintWindow;

    public TTFullScreenVideoAdGoods(IThirdAdListener adListener, AdEntity entity, TTFullScreenVideoAd material) {
        super(entity, adListener, material);
    }

    @Override
    public void onAdShow() {
        super.onAdShow();

        // 关闭全屏视频按钮的延时写在这里，需要广告展示后才能调用
        if (mTTActivity != null){
            // Errors from creating or showing the window are printed and swallowed, so they never
            // leave the SDK callback.
            try {
                this.fullScreenVideoAdDelayHintWindow = new FullScreenVideoAdDelayHintWindow(mTTActivity);
                fullScreenVideoAdDelayHintWindow.showSkipHintWindow();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // curActivity is null when show() was never called or stopped on a destroyed activity.
        // Unregistering is a no-op if registration never happened.
        if (this.curActivity != null) {
            this.curActivity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        this.mTTActivity = null;
        if (fullScreenVideoAdDelayHintWindow != null){
            try {
                fullScreenVideoAdDelayHintWindow.hideSkipHintWindow();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show(Activity activity) {
        // A destroyed activity is reported as 2000 before curActivity is set or the material is
        // touched.
        if (ActivityUtils.assertActivityDestroyed(activity)) {
            postError(new ThirdAdError("2000", "activity不可用"));
            return;
        }

        this.curActivity = activity;

        if (this.material != null) {
            // The listener is set before the ad is shown, so playback callbacks reach this object.
            this.material.setFullScreenVideoAdInteractionListener(this);
            try {
                this.material.showFullScreenVideoAd(activity);
                // Registration happens only after showFullScreenVideoAd returns without throwing,
                // so onActivityStarted can then pick up the player activity.
                activity.getApplication().registerActivityLifecycleCallbacks(this);
            } catch (Throwable e) {
                e.printStackTrace();
                // Any throwable from the SDK becomes error 6001, with its message appended.
                postError(new ThirdAdError("6001", "发生异常:" + e.getMessage()));
            }
        } else {
            // A missing material is reported as 5002 and nothing is registered.
            postError(new ThirdAdError("5002", "视频广告为空"));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The player is recognised only by this exact class name, and every other activity that
        // starts is ignored.
        if ("com.bytedance.sdk.openadsdk.activity.base.TTFullScreenExpressVideoActivity".equals(activity.getClass().getName())) {
            this.mTTActivity = activity;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // The destruction of any activity clears the reference, not only the player's.
        this.mTTActivity = null;
    }

    /**
     * The remaining lifecycle callbacks are not needed here and stay empty.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
