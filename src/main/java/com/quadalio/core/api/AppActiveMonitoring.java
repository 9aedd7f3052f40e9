/*
 * Tracks how long the app spends in the foreground each day, in milliseconds, and keeps the daily
 * total in the shared preferences from AggregateSp, so AggregateSp.init must run before launch
 * (AggregateAD.init calls them in that order). launch registers this instance for activity and
 * memory-trim callbacks and opens the first foreground span. onActivityStopped and onTrimMemory
 * close a span by setting frontToBackTime, and onActivityResumed opens a new one by setting
 * backToFrontTime. updateAppActiveTotalDuration adds each closed span to the stored total, and
 * nowActiveDuration adds the open span to that total for behavior matching in
 * AggregateDBMemoryCache.
 */
package com.quadalio.core.api;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.PowerManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadalio.common.utils.ActivityUtils;
import com.quadalio.common.utils.DateUtils;
import com.quadalio.common.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 描述 用户行为监测模块
 */
public class AppActiveMonitoring implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    public static final int STATE_NORMAL = 0; // 普通状态
    public static final int STATE_BACK_TO_FRONT = 1; // 从后台切回到前台
    public static final int STATE_FRONT_TO_BACK = 2; // 从前台进入后台
    private static final String TAG = "AppActiveMonitoring";
    /**
     * Each lifecycle and trim callback sets it, and only FRONT_TO_BACK makes
     * updateAppActiveTotalDuration add time.
     */
    private int mAppState = 0; // 默认 设置为 普通状态
    private Application mApplication;
    private boolean background; // onTrimMemory 判定的 是否在后台
    private boolean stoppedToBackground; // 是否执行 onStop 进入后台 标记
    private PowerManager mPowerManager;
    /**
     * Start of the current foreground span in epoch milliseconds. launch sets it, and so does a
     * resume after background; once a span has been added to the total, it is moved to
     * frontToBackTime so that span is not added again.
     */
    private long backToFrontTime;
    private long frontToBackTime;
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());

    // 私有化 构造函数, 不允许 外部直接创建对象
    private AppActiveMonitoring() {
    }

    private long getAppActiveStartTimestamp() {
        return AggregateSp.getSp().getLong("key_app_active_start_timestamp_day", 0);
    }

    // 单例 懒加载 模式
    public static AppActiveMonitoring getInstance() {
        return InstanceHolder.getInstance(); // 内部静态类 默认就是  延迟加载
    }

    private void setAppActiveStartTimestamp(long value) {
        AggregateSp.getSp().edit().putLong("key_app_active_start_timestamp_day", value).apply();
    }

    private void setAppActiveTotalDuration(long value) {
        AggregateSp.getSp().edit().putLong("key_app_active_total_duration_day", value).apply();
    }

    /**
     * 更新当日活跃总时长
     */
    private void updateAppActiveTotalDuration() {
        if (mAppState == STATE_FRONT_TO_BACK) { // 只有当前 是进入后台状态才 更新

            // Adds the closed span to the stored total; Math.max keeps the sum from shrinking when
            // the span end lies before its start. Example: backToFrontTime 10000 and
            // frontToBackTime 70000 add 60000 ms, so a stored 120000 becomes 180000.
            long sumTime = Math.max(0, frontToBackTime - backToFrontTime) + getAppActiveTotalDuration();

            setAppActiveTotalDuration(sumTime); // 更新一下 当前 累计的 时长
            LogUtils.i(TAG, String.format(Locale.getDefault(), "刷新当日活跃总时长: %d秒", sumTime / 1000));

            // Moving the span start to its end makes a second call for the same span add 0, for
            // example when onTrimMemory reports background after onActivityStopped already counted
            // the span.
            backToFrontTime = frontToBackTime;
        }
    }

    // 获取当日活跃总时长
    public long getAppActiveTotalDuration() {
        return AggregateSp.getSp().getLong("key_app_active_total_duration_day", 0);
    }

    /**
     * 当前激活累计时长
     *
     * @return 当前激活累计时长
     */
    public long getThisTimeActiveDuration() {
        // Measured from backToFrontTime, which after a counted span equals that span's end.
        return System.currentTimeMillis() - backToFrontTime;
    }

    public void launch(Application application) {
        mApplication = application;
        mPowerManager = (PowerManager) application.getSystemService(Context.POWER_SERVICE);

        application.registerComponentCallbacks(this);
        application.registerActivityLifecycleCallbacks(this);


        long timestamp = getAppActiveStartTimestamp();
        long curTimestamp = System.currentTimeMillis();

        backToFrontTime = curTimestamp;

        // A stored start timestamp that DateUtils.isSameDay places on another day begins a new
        // day: the start becomes now and the total is cleared, so the total only covers time since
        // the first launch of the current day.
        if (!DateUtils.isSameDay(timestamp, curTimestamp)) {
            setAppActiveStartTimestamp(curTimestamp);

            setAppActiveTotalDuration(0);
        }
        LogUtils.i(TAG, String.format(Locale.getDefault(), "launch: 当日活跃开始时间 %s", simpleDateFormat.format(getAppActiveStartTimestamp())));

    }

    /**
     * 返回当前时刻的 累计在线时长: 当日活跃总时长 加 本次激活时长
     *
     * @return 累计的时长
     **/
    public long nowActiveDuration() {
        return getAppActiveTotalDuration() + getThisTimeActiveDuration();
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Only a resume that follows a detected background opens a new span; resumes while moving
        // between the app's own activities keep the current span running.
        if (background || stoppedToBackground) {
            background = false;
            stoppedToBackground = false;
            mAppState = STATE_BACK_TO_FRONT;
            backToFrontTime = System.currentTimeMillis();
            LogUtils.i(TAG, String.format(Locale.getDefault(), "onActivityResumed: 从后台进入前台: %s", simpleDateFormat.format(System.currentTimeMillis())));
        } else {
            // 普通状态
            mAppState = STATE_NORMAL;
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // 应用仍在栈顶 且 屏幕亮着 视为普通状态, 否则视为进入后台
        boolean screenOn = mPowerManager.isScreenOn();
        // An activity stopped while the app is still on top and the screen is on counts as a
        // switch inside the app. Otherwise the span ends now, and stoppedToBackground marks it so
        // the next resume opens a new span.
        if (ActivityUtils.isCurAppTop(activity) && screenOn) {
            // 普通状态
            mAppState = STATE_NORMAL;
        } else {
            mAppState = STATE_FRONT_TO_BACK;
            frontToBackTime = System.currentTimeMillis();

            stoppedToBackground = true;
            LogUtils.i(TAG, String.format(Locale.getDefault(), "onActivityStopped: 从前台进入后台: %s", simpleDateFormat.format(System.currentTimeMillis())));
        }
        updateAppActiveTotalDuration();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration configuration) {

    }

    @Override
    public void onLowMemory() {

    }

    @Override
    public void onTrimMemory(int state) {
        // 根据内存回收等级 判断 应用是否进入后台, 其它等级保持原判定
        boolean wasBackground = background || stoppedToBackground;
        switch (state) {
            case TRIM_MEMORY_UI_HIDDEN:
            case TRIM_MEMORY_BACKGROUND:
                background = true; // 这个状态 就表示 运行在 后台
                break;
            case TRIM_MEMORY_COMPLETE:
                background = !ActivityUtils.isCurAppTop(mApplication);
                break;
        }
        // frontToBackTime is set only when no background was known before this callback, so a trim
        // after onActivityStopped keeps the earlier span end and the update adds nothing. Trim
        // levels other than the three listed leave background as it was.
        if (background) {
            if (!wasBackground) {
                frontToBackTime = System.currentTimeMillis();
            }
            // 进入后台
            mAppState = STATE_FRONT_TO_BACK;
            LogUtils.i(TAG, String.format(Locale.getDefault(), "onTrimMemory: 从前台进入后台: %s", simpleDateFormat.format(System.currentTimeMillis())));
        } else {
            // 普通状态
            mAppState = STATE_NORMAL;
        }
        updateAppActiveTotalDuration();
    }

    /**
     * The JVM creates INSTANCE on first access to this holder, which gives one lazily built
     * instance without explicit locking.
     */
    public static class InstanceHolder {
        public static final AppActiveMonitoring INSTANCE = new AppActiveMonitoring();

        public static AppActiveMonitoring getInstance() {
            return INSTANCE;
        }
    }

}
