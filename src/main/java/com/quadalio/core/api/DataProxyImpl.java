/*
 * Serves behavior data to other SDK code through IDataProxy. It looks up behaviors in
 * AggregateDBMemoryCache for the current active duration from AppActiveMonitoring and returns them
 * as InternalBehavior copies. It also decides whether a hot zone may be shown, and records each
 * use by changing the cached behavior and writing it to the database on a background thread.
 * Hot-zone times are in HotZoneTimer seconds on both the checking and the recording side.
 */
package com.quadalio.core.api;

import com.quadalio.common.data.InternalBehavior;
import com.quadalio.common.proxy.IDataProxy;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.AggregateDatabase;
import com.quadalio.core.database.entitys.Behavior;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * SDK 内部数据接口 实现 供 获取 或 更新 行为数据
 */
public class DataProxyImpl implements IDataProxy {
    private static final String TAG = AggregateAD.TAG;
    private final ExecutorService service; // 线程池

    public DataProxyImpl() {
        // One worker thread runs the database writes one after another, in the order they were
        // submitted, off the caller's thread.
        service = Executors.newSingleThreadExecutor();
    }

    @Override
    public void activeHotZone(int id, int eventId) {
        Behavior behavior = AggregateDBMemoryCache.getBehavior(id, eventId);
        // 行为事件 存在 且 次数 大于 0
        if (behavior != null && behavior.enlargeNum > 0) {
            // The count and timestamp change on the returned Behavior before the write is queued.
            // When StrategyManager.db is null the write is skipped, and only this object holds the
            // change.
            behavior.enlargeNum--; // 扩展的次数减一
            behavior.lastEffectiveTimestamp = HotZoneTimer.getInstance().getSecond();
            service.execute(() -> {
                AggregateDatabase db = StrategyManager.db;
                if (db != null) {
                    try {
                        db.getStrategyDao().update(behavior);
                    } catch (Exception e) {
                        e.printStackTrace();
                        AggregateAD.postCrash(e);
                    }
                }
            });
        }
    }

    /**
     * 是否启用热区
     *
     * @param behavior 行为实例
     * @return true 启用, false 不启用
     */
    @Override
    public boolean enableHotZone(InternalBehavior behavior) {
        if (behavior == null) {
            LogUtils.e(TAG, "行为参数为空");
            return false;
        }

        if (HotZoneTimer.getInstance().getSecond() <= 0) {
            LogUtils.e(TAG, "计时器为0");
            return false;
        }
        // 策略间隔 分钟 转为 秒, 与 HotZoneTimer.getSecond() 单位一致
        long intervalSeconds = behavior.getTimeInterval() * 60L;
        // Example: a timeInterval of 2 minutes gives 120 s, while 0 gives 0 and is raised to 30 s.
        // With timer second 500 and last use at 400, 100 is not greater than 120, so the hot zone
        // stays off.
        intervalSeconds = intervalSeconds >= 30 ? intervalSeconds : 30; // 小于 30 秒一律 按 30 秒算
        // 是否有激活次数, 与 间隔时间是否足够
        int enlargeNum = behavior.getEnlargeNum();
        boolean intervalElapsed = HotZoneTimer.getInstance().getSecond() - behavior.getLastEffectiveTimestamp() > intervalSeconds;

        return enlargeNum > 0 && intervalElapsed;
    }

    private Behavior matchBehavior(int id, String sdkCode) {
        return AggregateDBMemoryCache.matchBehaviors(id, AppActiveMonitoring.getInstance().nowActiveDuration(), sdkCode);
    }

    @Override
    public InternalBehavior queryBehavior(int id, String sdkCode) {
        Behavior behavior = matchBehavior(id, sdkCode);
        if (behavior != null) {
            // Builds a separate InternalBehavior from the fields, so callers that change it do not
            // touch the cached Behavior; when nothing matches, the result is null.
            return new InternalBehavior(behavior.spaceId, behavior.behaviorId,
                    behavior.enlargeNum, behavior.originalEnlargeNum, behavior.timeInterval,
                    behavior.lastEffectiveTimestamp, behavior.animationState, behavior.redSpotState
                    , behavior.text, behavior.noAdvertisementTime);
        }
        return null;
    }

    @Override
    public InternalBehavior queryBehavior(int id) {
        Behavior behavior = matchBehavior(id);
        if (behavior != null) {
            return new InternalBehavior(behavior.spaceId, behavior.behaviorId,
                    behavior.enlargeNum, behavior.originalEnlargeNum, behavior.timeInterval,
                    behavior.lastEffectiveTimestamp, behavior.animationState, behavior.redSpotState
                    , behavior.text, behavior.noAdvertisementTime);
        }
        return null;
    }

    /**
     * 匹配当前 符合条件的 行为
     *
     * @param id 事件id
     * @return 行为策略
     */
    private Behavior matchBehavior(int id) {
        return AggregateDBMemoryCache.matchBehaviors(id, AppActiveMonitoring.getInstance().nowActiveDuration());
    }
}
