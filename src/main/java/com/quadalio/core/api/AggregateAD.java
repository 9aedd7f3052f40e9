package com.quadalio.core.api;

import android.app.Application;
import android.os.Looper;

import com.quadalio.common.constant.ADConst;
import com.quadalio.common.utils.LogUtils;
import com.quadalio.core.database.AggregateDBMemoryCache;
import com.quadalio.core.database.entitys.AdSequence;
import com.quadalio.core.database.entitys.AdSpace;
import com.quadalio.core.database.entitys.Behavior;

import java.util.List;

/**
 * 聚合广告 对外入口 静态工具类
 */
public class AggregateAD {
    public static final String TAG = "AggregateAD";
    /**
     * Plain static flags with no locking. pause is only stored and returned here; nothing in this
     * class checks it.
     */
    private static boolean isInit, pause; // 是否初始化 是否暂停广告功能
    private static Config config; // 初始化配置信息

    /**
     * 获取缓存中的广告序列
     *
     * @return 广告序列列表
     */
    public static List<AdSequence> getAdSequences() {
        return AggregateDBMemoryCache.getAllAdSequence();
    }

    /**
     * 获取缓存中的广告空位
     *
     * @return 广告空位列表
     */
    public static List<AdSpace> getAdSpaces() {
        return AggregateDBMemoryCache.getAllAdSpace();
    }

    /**
     * 获取配置信息
     *
     * @return 初始化时传入的配置
     */
    public static Config getConfig() {
        return config;
    }

    /**
     * 获取广告 屏幕显示时长(毫秒), 如果没找到相关 id(指定位置) 对应配置 结果默认 0
     *
     * @param spaceId 广告空位 id
     * @return 显示时长
     */
    public static long getDisplayDuration(int spaceId) {
        AdSpace adSpace = AggregateDBMemoryCache.getAdSpaceById(spaceId);
        if (adSpace != null) {
            // Stored in seconds. The long multiply gives milliseconds without int overflow, e.g. 5
            // becomes 5000.
            return adSpace.displayDuration * 1000L;
        }
        // 没找到相关配置 返回默认值 0
        return 0L;
    }

    /**
     * 获取广告页面间隔, 如果没找到相关 id(指定位置) 对应配置 结果默认 0
     *
     * @param spaceId 广告空位 id
     * @return 页面间隔
     */
    public static int getPageInternal(int spaceId) {
        AdSpace adSpace = AggregateDBMemoryCache.getAdSpaceById(spaceId);
        if (adSpace != null) {
            return adSpace.pageInterval;
        }
        return 0;
    }

    /**
     * 获取广告 展示间隔时长, 单位为毫秒, 未初始化或没找到相关配置时为 0
     *
     * @param spaceId 广告空位 id
     * @return 展示间隔时长
     */
    public static long getRouseTimeInterval(int spaceId) {
        if (!isInit()) {
            return 0;
        }

        AdSpace adSpace = null;
        try {
            adSpace = AggregateDBMemoryCache.getAdSpaceById(spaceId);
        } catch (Throwable e) {
            e.printStackTrace();
            // config is set whenever isInit is true, so it is non-null here. The error is
            // swallowed and 0 is returned.
            postCrash(e);
        }

        if (adSpace != null) {
            // showInterval is in seconds, e.g. 30 gives 30000 ms.
            return adSpace.showInterval * 1000L;
        }
        return 0;
    }

    /**
     * 初始化 sdk, 请务必在主线程调用 且只需要初始化一次
     *
     * @param application 应用
     * @param cfg         配置
     */
    public static void init(final Application application, final Config cfg) {
        // Thread ids are compared, so a call off the main thread throws before any state changes.
        if (Looper.getMainLooper().getThread().getId() != Thread.currentThread().getId()) {
            throw new RuntimeException("请在主线程初始化");
        }
        if (application == null) {
            LogUtils.i(TAG, "application 为空");
            return;
        }

        if (cfg == null) { // 必须的参数
            LogUtils.i(TAG, "config 为空");
            return;
        }

        // 已经初始化 不需要 多次初始化
        if (isInit) {
            LogUtils.i(TAG, "sdk已经初始化，请勿重复初始化。");
            return;
        }
        // Marked before the remaining steps run, so a repeat call returns even if a later step
        // throws. True does not mean third-party SDKs are ready: they start only in the strategy
        // callback, after AggregateSp and the monitor are set up.
        isInit = true;
        config = cfg;

        // 配置了超时时间时 覆盖默认的加载超时
        if (cfg.getAdTimeout() > 0) {
            // Zero or negative keeps the existing default. This writes a shared static once, so
            // later Config changes do not reach it.
            ADConst.DEFAULT_LOAD_TIMEOUT = cfg.getAdTimeout();
        }

        // 设置开关为 debug 模式
        LogUtils.DEBUG = cfg.isDebug();

        // 初始化 sp
        AggregateSp.init(application);
        /////////////////////////////////////////////////
        // 1. 初始化 用户行为监测模块
        /////////////////////////////////////////////////
        AppActiveMonitoring.getInstance().launch(application);

        /////////////////////////////////////////////////
        // 2.初始化 策略
        /////////////////////////////////////////////////
        StrategyManager.init(application, cfg, () -> {
            /////////////////////////////////////////////////
            // 3.初始化 第三方 sdk
            /////////////////////////////////////////////////
            ThirdSdkManager.initAllSdk(application, cfg);
        });
    }

    /**
     * 是否是初始化之后的 状态
     *
     * @return 是否已初始化
     */
    public static boolean isInit() {
        return isInit;
    }

    /**
     * 是否暂停
     *
     * @return 是否暂停
     */
    public static boolean isPause() {
        return pause;
    }

    /**
     * 是否屏蔽广告
     *
     * @param spaceId 广告空位 id
     * @return true 屏蔽 , false 不屏蔽
     */
    public static boolean isShieldingAdvertising(int spaceId) {
        // 未初始化 直接 屏蔽广告
        if (!isInit()) {
            return true;
        }


        try {
            // 有相关配置 表示 不屏蔽 否则 屏蔽
            return AggregateDBMemoryCache.getAdSpaceById(spaceId) == null;
        } catch (Throwable e) {
            e.printStackTrace();
            postCrash(e);
            // Any lookup failure hides the ad rather than showing an unconfigured one.
            return true;
        }
    }

    /**
     * 暂停 热区定时器
     */
    public static void pauseTimer() {
        HotZoneTimer.getInstance().pause();
    }

    /**
     * 通过配置的崩溃监听 上报错误
     *
     * @param e 错误
     */
    public static void postCrash(Throwable e) {
        // Before init there is no config, so errors are dropped. A null listener is allowed.
        if (config == null) {
            return;
        }
        CrashListener crashListener = config.getCrashListener();
        if (crashListener != null) {
            crashListener.uploadException(e);
        }
    }

    /**
     * 查询是否有满足条件的行为数据
     *
     * @param eventId  事件id
     * @param sdkCode  SDK 编码
     * @return 有返回相应数据 否则返回 null
     */
    public static Behavior queryMatchBehavior(int eventId, String sdkCode) {
        // 查询 行为事件符合的 数据
        return AggregateDBMemoryCache.matchBehaviors(eventId, AppActiveMonitoring.getInstance().nowActiveDuration(), sdkCode);
    }

    /**
     * 设置开启 / 关闭广告功能
     *
     * @param p 是否处于 暂停广告的状态
     */
    public static void setPause(boolean p) {
        pause = p;
    }

    /**
     * 开始 热区定时器
     */
    public static void startTimer() {
        HotZoneTimer.getInstance().start();
    }

    /**
     * 停止 热区定时器
     */
    public static void stopTimer() {
        HotZoneTimer.getInstance().stop();
    }
}
