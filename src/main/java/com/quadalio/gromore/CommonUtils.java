/*
 * Converts an ECPM string in fen to a double in yuan, returning 0 for empty, unparsable or
 * non-positive input.
 */
package com.quadalio.gromore;

import android.text.TextUtils;

import com.quadalio.common.utils.LogUtils;

import java.math.BigDecimal;

/**
 * 处理一些共同的方法
 */
public class CommonUtils {

    /**
     * 解析ecpm 单位为分
     *
     * @param preEcpm ecpm
     * @return 解析后的ecpm  单位为元
     */
    public static double parseEcpm(String preEcpm) {
        try {
            if (TextUtils.isEmpty(preEcpm)) return 0;
            // Division by 100 always terminates, so no scale is needed: "1234" gives 12.34, while
            // non-numeric text throws into the catch.
            final BigDecimal bigDecimal = new BigDecimal(preEcpm)
                    .divide(new BigDecimal("100"));

            final double v = bigDecimal.doubleValue();
            return v > 0 ? v : 0;
        } catch (Throwable e) {
            LogUtils.e("AggregateAD", "解析ecpm异常");
        }
        return 0;
    }
}
