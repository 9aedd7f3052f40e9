/*
 * Initializes the GroMore mediation SDK and runs a countdown overlay over one ad activity. init
 * rejects an empty app ID, registers this object for the Application's activity callbacks, starts
 * the SDK with a privacy config and only then marks itself initialized; the context must be an
 * Application because it is cast to one. When an activity whose class name equals TT_CLASS
 * resumes, the shared window and timer fields are replaced with a fresh overlay counting down from
 * 5. The destruction of any activity hides that overlay and cancels the timer.
 */
package com.quadalio.gromore;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.quadalio.common.base.BaseADInitializer;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.gromore.weight.CountdownSuspensionWindow;
import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

public class GroMoreInitializer  extends BaseADInitializer implements Application.ActivityLifecycleCallbacks {

    @Override
    public Class<?> getManifest() {
        return GroMoreManifest.class;
    }

    @Override
    public String getVersion() {
        return GMMediationAdSdk.getSdkVersion();
    }

    @Override
    public void init(Context context, String appId, boolean isDebug) {
        // A null or empty app ID returns before registration and setInited, so nothing is started.
        if (appId == null || "".equals(appId)) {
            LogUtils.e("AggregateAD", "gromore初始化失败, appId为空");
            return;
        }

        // Location and phone-state access are denied; Wi-Fi and external-write permissions keep
        // the library defaults.
        GMPrivacyConfig privacy = new GMPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return super.isCanUseWifiState();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                return super.isCanUseWriteExternal();
            }
        };

        // 注册 activity 生命周期监听，用于激励视频倒计时浮窗
        ((Application) context).registerActivityLifecycleCallbacks(this);
        GMMediationAdSdk.initialize(context, new GMAdConfig.Builder()
                .setAppId(appId)
                .setAppName("name")
                .setDebug(isDebug)
                .setPrivacyConfig(privacy)
                .build());

        setInited(true);

    }

    @Override
    public String getName() {
        return "GroMore";
    }

    @Override
    public String getDesc() {
        return "头条的聚合广告，包含头条广告、广点通、百度广告。";
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }


    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

        // Exact class-name match; every other activity is ignored. Any earlier overlay is hidden
        // first, so at most one created here is showing.
        if (TT_CLASS.equals(activity.getClass().getName())) {
            if (window != null) {
                window.hide();
            }
            window = new CountdownSuspensionWindow(activity);
            window.show();
            window.setCountdown(5);

            // Cancelling the old timer stops its ticks and its onFinish from acting on the new
            // window, since both read the shared field.
            if (timer != null) {
                timer.cancel();
            }
            timer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Whole seconds left, truncated: 4999 ms remaining shows 4. It reads the
                    // field, so it updates whichever window is current.
                    window.setCountdown(millisUntilFinished / 1000);
                }

                @Override
                public void onFinish() {
                    if (window != null) {
                        window.hide();
                    }
                }
            };

            timer.start();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Runs for any activity, not only the ad one, so closing another screen also ends the
        // countdown.
        if (window != null) {
            window.hide();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    private static final String TT_CLASS = "com.bytedance.sdk.openadsdk.stub.activity.Stub_Standard_Portrait_Activity";
    private static final String GDT_CLASS = "com.qq.e.ads.RewardvideoPortraitADActivity";

    private CountdownSuspensionWindow window;
    private CountDownTimer timer;



}
