/*
 * Static view helpers: dp2px defers to Util.dipToPixel, screen sizes come from the context's
 * display metrics, and removeFromParent detaches a view.
 */
package com.quadalio.tt.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.quadalio.common.utils.Util;

/**
 * 穿山甲 ui 工具
 */
public class UIUtils {

    public static int dp2px(Context context, float dp) {
        return Util.dipToPixel(context, dp);
    }

    public static int getScreenWidthInPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightInPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 从父布局中移除，没有父布局时不处理
     */
    public static void removeFromParent(View view) {
        // A null view, or a parent that is null or not a ViewGroup, leaves everything as is.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
