/*
 * Shows a small countdown label as an overlay in the top-right corner of an activity's content
 * view. The layout is inflated once in the constructor. show attaches it to the
 * android.R.id.content frame, setCountdown rewrites its text from a string resource, and hide
 * detaches it again. isShow keeps show and hide from adding or removing the view twice.
 */
package com.quadalio.gromore.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.common.utils.Util;
import com.quadalio.gromore.R;

public class CountdownSuspensionWindow {
    private final Activity activity;
    private final View view;
    private final TextView tvText;
    /**
     * True only between a successful addView and removeView. A throw inside either try block
     * leaves it unchanged.
     */
    private boolean isShow;

    @SuppressLint("InflateParams")
    public CountdownSuspensionWindow(Activity activity) {
        this.activity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.view_countdown_suspension, null, false);
        tvText = view.findViewById(R.id.tv_countdown);
    }

    public void hide(){
        if(isShow && !ActivityUtils.assertActivityDestroyed(activity) && view!=null){
            try {
                // The content frame is looked up on each call instead of being cached, so removal
                // targets the activity's current window.
                ViewGroup contentView = activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
                contentView.removeView(view);
                isShow = false;
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public void setCountdown(long countdown) {
        if(tvText!=null) {
            // The count goes into the string resource as a format argument, and the text can be
            // set whether or not the view is shown.
            tvText.setText(activity.getResources().getString(R.string.countdown, countdown));
        }
    }

    public void show(){
        if(isShow || ActivityUtils.assertActivityDestroyed(activity) || view==null){
            return;
        }
        try {
            ViewGroup contentView = activity.getWindow().getDecorView().getRootView().findViewById(android.R.id.content);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            // The 14 dp value, converted to pixels for this screen, is used for all four margins
            // so the label stays off the edges.
            int dip14 = Util.dipToPixel(activity, 14);
            layoutParams.setMargins(dip14, dip14, dip14, dip14);
            contentView.addView(view, layoutParams);
            isShow = true;
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
