/*
 * Thin pass-throughs to AggregateAD settings, each looked up by ad space id. The WithMin variants
 * return a fixed fallback when the configured value is zero or negative, so callers always get a
 * positive number.
 */
package com.quadalio.adwrap

import com.quadalio.core.api.AggregateAD

object AggregateADUtils {

    /**
     * 获取前台检测时间间隔
     */
    fun getTimeInterval(adSpaceId: Int): Long {
        return AggregateAD.getRouseTimeInterval(adSpaceId)
    }

    /**
     * 获取开屏广告展示时间
     */
    fun getDisplayDuration(adSpaceId: Int): Long {
        return AggregateAD.getDisplayDuration(adSpaceId)
    }

    /**
     * 获取开屏广告展示时间
     */
    fun getDisplayDurationWithMin(adSpaceId: Int): Long {
        val displayDuration = AggregateAD.getDisplayDuration(adSpaceId)
        // Any zero or negative configured duration is replaced by 30000.
        if (displayDuration <= 0) {
            return 30000
        }
        return displayDuration
    }

    /**
     * 开屏页与首页的间隔时间
     */
    fun getPageInternal(adSpaceId: Int): Int {
        return AggregateAD.getPageInternal(adSpaceId)
    }

    /**
     * 开屏页，首页间隔时间
     */
    fun getPageInternalWithMin(adSpaceId: Int): Int {
        val internal = AggregateAD.getPageInternal(adSpaceId)
        // Same fallback pattern as getDisplayDurationWithMin, with 10 returned for non-positive
        // values.
        if (internal <= 0) {
            return 10
        }
        return internal
    }

    /**
     * 返回adSpaceId 是否被屏蔽
     */
    fun isShieldingAdvertising(adSpaceId: Int): Boolean {
        return AggregateAD.isShieldingAdvertising(adSpaceId)
    }
}
