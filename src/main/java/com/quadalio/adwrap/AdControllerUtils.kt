/*
 * Maps a count of consecutive ad-load errors to a retry delay in milliseconds that grows as errors
 * pile up.
 */
package com.quadalio.adwrap

object AdControllerUtils {


    /**
     * Example: 3 to 5 errors give 30000, 6 to 8 give 300000, and 9 or more give 600000.
     */
    fun getNextLoopTime(errorCount: Int): Long {
        //广告加载失败 次数过多，分级加载
        if (errorCount > 8) {
            // N次10分钟尝试一次
            return 600000L
        } else if (errorCount > 5) {
            //  5分钟尝试一次
            return 300000L
        } else if (errorCount > 2) {
            //  30秒尝试一次
            return 30000L
        }
        //10秒尝试一次
        return 10000L
    }

    const val DEFAULT_LOOP_TIME = 10000L
}
