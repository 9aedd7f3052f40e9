/*
 * Maps integer ad-type codes to GroMore implementation classes through @ThirdRegister on each
 * constant; GroMoreInitializer.getManifest returns this class. The codes 1–5, 9 and 12 overlap
 * with the 101–111 series: several classes are registered under two codes, for example
 * GroMoreBannerAd under 1 and 101 and GroMoreSplash under 3 and 104, so swapping a class may mean
 * changing both entries.
 */
package com.quadalio.gromore;

import com.quadalio.common.annotation.ThirdRegister;
import com.quadalio.gromore.third.GroMoreBannerAd;
import com.quadalio.gromore.third.GroMoreFullScreenVideo;
import com.quadalio.gromore.third.GroMoreInterstitial;
import com.quadalio.gromore.third.GroMoreInterstitialFullAd;
import com.quadalio.gromore.third.GroMoreNativeSinceAd;
import com.quadalio.gromore.third.GroMoreNativeSinceBannerAd;
import com.quadalio.gromore.third.GroMoreNativeSinceLeftImgRightTextAd;
import com.quadalio.gromore.third.GroMoreNativeSinceTopImgBottomTextAd;
import com.quadalio.gromore.third.GroMoreNativeTemplateAd;
import com.quadalio.gromore.third.GroMoreRewardVideoAd;
import com.quadalio.gromore.third.GroMoreSplash;

/**
 * gromore 广告实现声明
 */
public class GroMoreManifest {

    /**
     * banner 广告的渲染实现
     */
    @ThirdRegister(GroMoreBannerAd.class)
    public static final int BANNER = 1;

    /**
     * feeds 广告的渲染实现
     */
    @ThirdRegister(GroMoreNativeTemplateAd.class)
    public static final int FEEDS = 2;

    /**
     * splash 广告的渲染实现
     */
    @ThirdRegister(GroMoreSplash.class)
    public static final int SPLASH = 3;


    /**
     * interstitial 广告的渲染实现
     */
    @ThirdRegister(GroMoreInterstitial.class)
    public static final int INTERSTITIAL = 4;


    /**
     * reward_video 广告的渲染实现
     */
    @ThirdRegister(GroMoreRewardVideoAd.class)
    public static final int REWARD_VIDEO = 5;

    /**
     * banner 广告的渲染实现
     */
    @ThirdRegister(GroMoreBannerAd.class)
    public static final int RENDER_BANNER = 101;

    /**
     * feeds 广告的渲染实现
     */
    @ThirdRegister(GroMoreNativeTemplateAd.class)
    public static final int RENDER_FEEDS_TEMPLATE = 102;

    /**
     * feeds 广告的渲染实现
     */
    @ThirdRegister(GroMoreNativeSinceAd.class)
    public static final int RENDER_FEEDS_SINCE = 103;

    /**
     * splash 广告的渲染实现
     */
    @ThirdRegister(GroMoreSplash.class)
    public static final int RENDER_SPLASH = 104;

    /**
     * reward_video 广告的渲染实现
     */
    @ThirdRegister(GroMoreRewardVideoAd.class)
    public static final int RENDER_REWARD_VIDEO = 105;

    /**
     * Same class as FULL_SCREEN_VIDEO (9), here in the 101–111 series.
     */
    @ThirdRegister(GroMoreFullScreenVideo.class)
    public static final int RENDER_FULL_VIDEO = 106;

    /**
     * Same class as FULL_SCREEN_VIDEO_INTERSTITIAL (12).
     */
    @ThirdRegister(GroMoreInterstitialFullAd.class)
    public static final int RENDER_FULL_VIDEO_INTERSTITIAL = 107;

    /**
     * Same class as INTERSTITIAL (4).
     */
    @ThirdRegister(GroMoreInterstitial.class)
    public static final int RENDER_INTERSTITIAL = 108;

    /**
     * GroMoreNativeSinceBannerAd is registered only under this code.
     */
    @ThirdRegister(GroMoreNativeSinceBannerAd.class)
    public static final int RENDER_BANNER_SINCE = 109;

    /**
     * Registered only under this code, as are 109 and 111.
     */
    @ThirdRegister(GroMoreNativeSinceTopImgBottomTextAd.class)
    public static final int SINCE_FEEDS_TOP_PIC_BOTTOM_TXT = 110;

    @ThirdRegister(GroMoreNativeSinceLeftImgRightTextAd.class)
    public static final int SINCE_FEEDS_LEFT_PIC_RIGHT_TXT = 111;

    /**
     * Lies outside both the 1–5 and 101–111 ranges yet shares GroMoreFullScreenVideo with 106.
     */
    @ThirdRegister(GroMoreFullScreenVideo.class)
    public static final int FULL_SCREEN_VIDEO = 9;

    /**
     * Shares GroMoreInterstitialFullAd with 107; code 12 also sits outside the two ranges.
     */
    @ThirdRegister(GroMoreInterstitialFullAd.class)
    public static final int FULL_SCREEN_VIDEO_INTERSTITIAL = 12;


}
