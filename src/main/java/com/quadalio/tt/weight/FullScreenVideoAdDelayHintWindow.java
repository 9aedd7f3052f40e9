/*
 * Lays a clickable grey text view over the top-right corner of an activity's content, counts
 * seconds down on a main-thread handler, then removes the view. showSkipHintWindow adds the view
 * and starts the count, countdown reschedules itself once a second, and hideSkipHintWindow ends
 * the count early or on time; isShow ties the three together.
 */
package com.quadalio.tt.weight;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.tt.R;
import com.quadalio.tt.utils.UIUtils;

/**
 * 全屏视频关闭按钮延时提示：盖在全屏视频页右上角的关闭按钮上，倒计时结束后移除，关闭按钮才可点击。
 * isShow 保证不会重复添加，也不会移除未添加的 view。
 */
public class FullScreenVideoAdDelayHintWindow {
    /**
     * 关闭按钮延时，秒
     */
    private static final int DELAY_SECONDS = 5;
    private final Activity activity;
    private final TextView view;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isShow;

    public FullScreenVideoAdDelayHintWindow(Activity activity) {
        this.activity = activity;
        view = new TextView(activity);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF333333);
        int dip8 = UIUtils.dp2px(activity, 8);
        view.setPadding(dip8, dip8, dip8, dip8);
        // 拦截点击，延时内点不到下面的关闭按钮
        view.setClickable(true);
    }

    public void showSkipHintWindow() {
        // A second call while shown would add the same view twice; a destroyed activity is left
        // alone.
        if (isShow || ActivityUtils.assertActivityDestroyed(activity)) {
            return;
        }
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        contentView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
        isShow = true;
        // The text reads 5, 4, 3, 2, 1 a second apart, then countdown(0) hides the view, about
        // five seconds in all.
        countdown(DELAY_SECONDS);
    }

    private void countdown(int seconds) {
        if (!isShow) {
            return;
        }
        if (seconds <= 0) {
            hideSkipHintWindow();
            return;
        }
        view.setText(activity.getResources().getString(R.string.full_video_close_delay, seconds));
        handler.postDelayed(() -> countdown(seconds - 1), 1000);
    }

    /**
     * 隐藏提示
     */
    public void hideSkipHintWindow() {
        // Dropping pending ticks first means a hide followed by a new show runs one countdown, not
        // two.
        handler.removeCallbacksAndMessages(null);
        if (isShow) {
            UIUtils.removeFromParent(view);
            isShow = false;
        }
    }
}
