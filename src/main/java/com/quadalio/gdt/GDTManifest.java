/*
 * Declares the ad-type codes this module serves, each public int constant annotated with
 * @ThirdRegister naming one class from the third package. Plain codes 1 to 5 and 12 sit beside
 * render codes from 101 up, and a render code mostly names the same class as its plain partner:
 * banner 1 and 101, template feeds 2 and 102, splash 3 and 104, interstitial 4 and 108, reward
 * video 5 and 105. Self-rendered feeds take three codes, 103, 110 and 111, each with its own
 * class.
 */
package com.quadalio.gdt;

import com.quadalio.common.annotation.ThirdRegister;
import com.quadalio.gdt.third.GDTSinceFeeds;
import com.quadalio.gdt.third.GDTSinceFeedsLeftPicRightTxt;
import com.quadalio.gdt.third.GDTSinceFeedsTopPicBottomTxt;
import com.quadalio.gdt.third.GDTTemplateBanner;
import com.quadalio.gdt.third.GDTTemplateFeeds;
import com.quadalio.gdt.third.GDTTemplateFullScreenScreenInterstitial;
import com.quadalio.gdt.third.GDTTemplateInterstitial;
import com.quadalio.gdt.third.GDTTemplateRewardVideo;
import com.quadalio.gdt.third.GDTTemplateSplash;

/**
 * 广点通 广告实现声明
 */
public class GDTManifest {

    @ThirdRegister(GDTTemplateBanner.class)
    public static final int BANNER = 1;

    @ThirdRegister(GDTTemplateFeeds.class)
    public static final int FEEDS = 2;

    @ThirdRegister(GDTTemplateSplash.class)
    public static final int SPLASH = 3;

    @ThirdRegister(GDTTemplateInterstitial.class)
    public static final int INTERSTITIAL = 4;

    @ThirdRegister(GDTTemplateRewardVideo.class)
    public static final int REWARD_VIDEO = 5;

    @ThirdRegister(GDTTemplateBanner.class)
    public static final int RENDER_BANNER = 101;

    @ThirdRegister(GDTTemplateFeeds.class)
    public static final int RENDER_FEEDS_TEMPLATE = 102;

    /**
     * 自渲染信息流
     */
    @ThirdRegister(GDTSinceFeeds.class)
    public static final int RENDER_FEEDS_SINCE = 103;

    @ThirdRegister(GDTTemplateSplash.class)
    public static final int RENDER_SPLASH = 104;

    @ThirdRegister(GDTTemplateRewardVideo.class)
    public static final int RENDER_REWARD_VIDEO = 105;

    /**
     * 107 and 12 both name the full-screen interstitial class, so either code leads to it.
     */
    @ThirdRegister(GDTTemplateFullScreenScreenInterstitial.class)
    public static final int RENDER_FULL_VIDEO_INTERSTITIAL = 107;

    @ThirdRegister(GDTTemplateInterstitial.class)
    public static final int RENDER_INTERSTITIAL = 108;

    @ThirdRegister(GDTSinceFeedsTopPicBottomTxt.class)
    public static final int SINCE_FEEDS_TOP_PIC_BOTTOM_TXT = 110;

    @ThirdRegister(GDTSinceFeedsLeftPicRightTxt.class)
    public static final int SINCE_FEEDS_LEFT_PIC_RIGHT_TXT = 111;

    /**
     * 全屏插屏
     */
    @ThirdRegister(GDTTemplateFullScreenScreenInterstitial.class)
    public static final int FULL_SCREEN_VIDEO_INTERSTITIAL = 12;

}
