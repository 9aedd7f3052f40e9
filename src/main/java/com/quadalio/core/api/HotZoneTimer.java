/*
 * Counts seconds of timer running time per day and keeps the count in the shared preferences from
 * AggregateSp. start clears the count when the last start time falls on another day, schedules a
 * task that adds one each second, and records the start time. pause cancels only the task, stop
 * also ends the Timer thread, and both save the count. The running task saves every 180 seconds
 * and resets on a day change, and getSecond gives DataProxyImpl the value it stores as a
 * behavior's last use.
 */
package com.quadalio.core.api;

import android.content.SharedPreferences;

import com.quadalio.common.utils.DateUtils;

import java.util.Timer;
import java.util.TimerTask;

public class HotZoneTimer {
    private static final String TAG = "HotZoneTimer";
    private static final String KEY_LAST_START_TIME = "key_last_start_time"; // 最后启动的时间戳. 辅助 timer 进行计时
    private static final String KEY_SECOND = "key_second"; // 计时器的值; 秒
    /**
     * volatile lets the double-checked locking in getInstance see a fully built instance.
     */
    private static volatile HotZoneTimer singleton;
    private String timerName = "AggregateAD-Timer";
    private Timer mTimer = null;
    private volatile long second = 0;
    private TimerTask mTimerTask = null;

    private HotZoneTimer() {
        // Restores the count saved by the last pause, stop or periodic save.
        second = getSpSecond();
    }

    private SharedPreferences.Editor getEdit() {
        return getSp().edit();
    }

    public static HotZoneTimer getInstance() {
        if (singleton == null) {
            synchronized (HotZoneTimer.class) {
                if (singleton == null) {
                    singleton = new HotZoneTimer();
                }
            }
        }
        return singleton;
    }

    private SharedPreferences getSp() {
       return AggregateSp.getSp();
    }

    private long getSpLastStartTime() {
        return getSp().getLong(KEY_LAST_START_TIME, 0);
    }

    private long getSpSecond() {
        return getSp().getLong(KEY_SECOND, 0);
    }

    private TimerTask newTask() {
        return new TimerTask() {
            @Override
            public void run() {
                long spSecond = getSpSecond();
                // A count of 0, as after reset, is reloaded from the saved value before it is
                // incremented.
                if (second <= 0) {
                    second = spSecond; // 记录下 sp 中上一次 记录时候的秒数
                }

                second++;


                // Example: the tick that moves 179 to 180 writes 180, or resets on a new day, and
                // the next write is at 360, so up to 179 seconds can go unsaved until pause or
                // stop.
                if (second > 0 && second % 180 == 0) { // 3分钟更新一次, 减少对sp的写入
                    if (!DateUtils.isSameDay(System.currentTimeMillis(), getSpLastStartTime())) { // 跨天更新
                        reset();
                        setSpLastStartTime(System.currentTimeMillis());
                    } else {
                        setSpSecond(second);
                    }
                }

            }
        };
    }

    private void pauseTimer() {
        // 取消当前计时任务
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
    }

    private void reset() {
        second = 0;
        setSpSecond(0);
    }

    private void setSpLastStartTime(long value) {
        getEdit().putLong(KEY_LAST_START_TIME, value).apply();
    }

    private void setSpSecond(long value) {
        getEdit().putLong(KEY_SECOND, value).apply();
    }

    private void startTimer() {
        //1. 取消旧的计时任务
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        //2. 创建新的计时任务
        mTimerTask = newTask();
        //3.每秒刷新
        if (mTimer == null) {
            mTimer = new Timer(timerName);
        }
        // Runs every 1000 ms with no initial delay; the Timer is kept across pause, so start only
        // schedules a new task on it.
        mTimer.schedule(mTimerTask, 0, 1000);
    }

    private void stopTimer() {
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public long getSecond() {
        return second;
    }

    /**
     * 暂停 定时器, 并保存当前秒数
     */
    public void pause() {
        pauseTimer();
        setSpSecond(second);
    }

    /**
     * 开始 定时器, 并记录启动时间
     */
    public void start() {
        long currentTimeMillis = System.currentTimeMillis();

        if (!DateUtils.isSameDay(currentTimeMillis, getSpLastStartTime())) { // 跨天更新
            reset();
        }

        startTimer();

        setSpLastStartTime(currentTimeMillis);
    }

    /**
     * 停止 定时器, 并保存当前秒数
     */
    public void stop() {
        stopTimer();
        setSpSecond(second);
    }
}
