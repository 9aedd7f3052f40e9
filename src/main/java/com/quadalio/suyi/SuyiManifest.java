/*
 * Lists the ad-type numbers the ADSuyi plugin handles; SuyiADInitializer returns this class from
 * getManifest, and each @ThirdRegister annotation names the adapter class that serves its
 * constant's type.
 */
package com.quadalio.suyi;

import com.quadalio.common.annotation.ThirdRegister;
import com.quadalio.suyi.third.ADSuyiSDKBannerThird;
import com.quadalio.suyi.third.ADSuyiSDKFeedsThird;
import com.quadalio.suyi.third.ADSuyiSDKFullScreenVideoThird;
import com.quadalio.suyi.third.ADSuyiSDKInterstitialThird;
import com.quadalio.suyi.third.ADSuyiSDKRewardVideoThird;
import com.quadalio.suyi.third.ADSuyiSDKSplashThird;

public class SuyiManifest {

    @ThirdRegister(ADSuyiSDKRewardVideoThird.class)
    public static final int REWARD_VIDEO = 5;

    @ThirdRegister(ADSuyiSDKSplashThird.class)
    public static final int SPLASH = 3;

    @ThirdRegister(ADSuyiSDKInterstitialThird.class)
    public static final int INTERSTITIAL = 4;

    @ThirdRegister(ADSuyiSDKBannerThird.class)
    public static final int BANNER = 1;

    /**
     * Several types share one adapter class with a render variant: BANNER and RENDER_BANNER (1 and
     * 101), FEEDS and RENDER_FEEDS_TEMPLATE (2 and 102), SPLASH and RENDER_SPLASH (3 and 104),
     * REWARD_VIDEO and RENDER_REWARD_VIDEO (5 and 105), and FULL_SCREEN_VIDEO and
     * RENDER_FULL_VIDEO (9 and 106).
     */
    @ThirdRegister(ADSuyiSDKBannerThird.class)
    public static final int RENDER_BANNER = 101;

    @ThirdRegister(ADSuyiSDKFeedsThird.class)
    public static final int FEEDS = 2;

    @ThirdRegister(ADSuyiSDKFeedsThird.class)
    public static final int RENDER_FEEDS_TEMPLATE = 102;

    public static final int RENDER_FEEDS_SINCE = 103;

    @ThirdRegister(ADSuyiSDKSplashThird.class)
    public static final int RENDER_SPLASH = 104;

    @ThirdRegister(ADSuyiSDKRewardVideoThird.class)
    public static final int RENDER_REWARD_VIDEO = 105;

    @ThirdRegister(ADSuyiSDKFullScreenVideoThird.class)
    public static final int FULL_SCREEN_VIDEO = 9;
    @ThirdRegister(ADSuyiSDKFullScreenVideoThird.class)
    public static final int RENDER_FULL_VIDEO = 106;
    public static final int RENDER_FULL_VIDEO_INTERSTITIAL = 107;

    public static final int FULL_SCREEN_VIDEO_INTERSTITIAL = 12;//全屏插屏

}
