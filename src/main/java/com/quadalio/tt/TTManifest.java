/*
 * Declares this module's ad-type codes, each public int constant carrying a @ThirdRegister that
 * names one class from the third package. Render codes from 101 up mostly reuse the class of a
 * plain code: banner 1 and 101, feeds 2 and 102, interstitial 4 and 108, reward video 5 and 105.
 * Codes 106 and 9 share the full-screen video class, and 107 and 12 share the new interstitial
 * class.
 */
package com.quadalio.tt;

import com.quadalio.common.annotation.ThirdRegister;
import com.quadalio.tt.third.TTSDKSinceSplash;
import com.quadalio.tt.third.TTTemplateBanner;
import com.quadalio.tt.third.TTTemplateFeeds;
import com.quadalio.tt.third.TTTemplateFullScreenVideo;
import com.quadalio.tt.third.TTTemplateInterstitial;
import com.quadalio.tt.third.TTTemplateNewInterstitial;
import com.quadalio.tt.third.TTTemplateRewardVideo;
import com.quadalio.tt.third.TTTemplateSplash;

/**
 * 穿山甲 广告实现声明
 */
public class TTManifest {

    @ThirdRegister(TTTemplateBanner.class)
    public static final int BANNER = 1;

    @ThirdRegister(TTTemplateFeeds.class)
    public static final int FEEDS = 2;

    /**
     * 开屏：非渲染类型用 sdk 开屏，渲染类型（104）用模板开屏
     */
    @ThirdRegister(TTSDKSinceSplash.class)
    public static final int SPLASH = 3;

    @ThirdRegister(TTTemplateInterstitial.class)
    public static final int INTERSTITIAL = 4;

    @ThirdRegister(TTTemplateRewardVideo.class)
    public static final int REWARD_VIDEO = 5;

    @ThirdRegister(TTTemplateBanner.class)
    public static final int RENDER_BANNER = 101;

    @ThirdRegister(TTTemplateFeeds.class)
    public static final int RENDER_FEEDS_TEMPLATE = 102;

    /**
     * Unlike splash code 3, which names the SDK splash class, render code 104 names the template
     * splash class.
     */
    @ThirdRegister(TTTemplateSplash.class)
    public static final int RENDER_SPLASH = 104;

    @ThirdRegister(TTTemplateRewardVideo.class)
    public static final int RENDER_REWARD_VIDEO = 105;

    @ThirdRegister(TTTemplateFullScreenVideo.class)
    public static final int RENDER_FULL_VIDEO = 106;

    @ThirdRegister(TTTemplateNewInterstitial.class)
    public static final int RENDER_FULL_VIDEO_INTERSTITIAL = 107;

    @ThirdRegister(TTTemplateInterstitial.class)
    public static final int RENDER_INTERSTITIAL = 108;

    @ThirdRegister(TTTemplateFullScreenVideo.class)
    public static final int FULL_SCREEN_VIDEO = 9;

    /**
     * 全屏插屏（新模板插屏）
     */
    @ThirdRegister(TTTemplateNewInterstitial.class)
    public static final int FULL_SCREEN_VIDEO_INTERSTITIAL = 12;

}
