/*
 * Returns a fresh GMAdSlotGDTOption on every call, set to autoplay muted with autoplay policy 1.
 */
package com.quadalio.gromore;

import com.bytedance.msdk.api.v2.slot.GMAdSlotGDTOption;

/**
 * GroMore 中广点通视频的播放设置：静音，自动播放策略与 GDT 模板插屏一致
 */
public class VideoOptionUtil {

    public static GMAdSlotGDTOption getGMAdSlotGDTOption() {
        return new GMAdSlotGDTOption.Builder()
                .setAutoPlayMuted(true)
                .setAutoPlayPolicy(1)
                .build();
    }
}
