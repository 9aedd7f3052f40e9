/*
 * Keeps one static SharedPreferences named aggregate_ad, opened in private mode by init; getSp
 * returns null until init has run.
 */
package com.quadalio.core.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * SDK 的 SharedPreferences, 在 AggregateAD.init 中初始化
 */
public class AggregateSp {
    private static SharedPreferences sp;

    public static void init(Application application) {
        sp = application.getSharedPreferences("aggregate_ad", Context.MODE_PRIVATE);
    }

    public static SharedPreferences getSp() {
        return sp;
    }
}
