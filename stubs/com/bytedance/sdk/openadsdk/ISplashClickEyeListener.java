// Stand-in for the Pangle SDK's ISplashClickEyeListener: the splash "click-eye" animation callbacks (the placeholder splash has none).
package com.bytedance.sdk.openadsdk;

public interface ISplashClickEyeListener {
    boolean isSupportSplashClickEye(boolean isSupport);

    void onSplashClickEyeAnimationStart();

    void onSplashClickEyeAnimationFinish();
}
