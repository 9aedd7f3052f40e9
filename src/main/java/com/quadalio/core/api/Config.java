/*
 * Holds the settings passed to AggregateAD.init, built through Config.Builder, whose build copies
 * every builder field into a new Config. Values left unset on the builder stay at Java defaults:
 * false, 0 or null. AggregateAD.init reads adTimeout and debug once, while postCrash asks for the
 * crash listener on every report, so changes made through the Config setters after init reach only
 * code that reads the Config again. debugOnlineStrategy, defaultStrategy, globalAdListener,
 * extendedAction and isNotPersonalizedAd can be set only on the builder.
 */
package com.quadalio.core.api;

import com.quadalio.core.ad.listener.IAggregateGlobalAdListener;

/**
 * 广告 初始 配置信息
 */
public class Config {

    private boolean debug; // 是否是调试模式
    /**
     * Load timeout read by init; only a value above 0 replaces ADConst.DEFAULT_LOAD_TIMEOUT, so
     * the builder default of 0 keeps the library's own timeout.
     */
    private long adTimeout;
    private int appNo; // 应用编号
    private int interfaceCode; // 接口编码
    private String channel; // 渠道名称
    private String sensorId;
    private String authKey; // 平台 认证秘钥
    private String offlineStrategy; // 包内 离线 策略 json
    private final boolean debugOnlineStrategy; // 是否使用 测试 在线策略
    private String defaultStrategy; // 默认 策略 json
    private final IAggregateGlobalAdListener globalAdListener; // 全局 广告 回调
    private final IExtendedAction extendedAction; // 扩展 业务 接口

    /**
     * May stay null, in which case AggregateAD.postCrash drops the error without reporting it.
     */
    private CrashListener crashListener;
    private boolean isNotPersonalizedAd;

    /**
     * Copies the builder's values as they are at this moment, so later builder setter calls do not
     * change this Config, and one builder can build several independent configs.
     */
    public Config(Builder builder) {
        this.crashListener = builder.crashListener;
        this.debug = builder.debug;
        this.adTimeout = builder.adTimeout;
        this.appNo = builder.appNo;
        this.interfaceCode = builder.interfaceCode;
        this.channel = builder.channel;
        this.sensorId = builder.sensorId;
        this.authKey = builder.authKey;
        this.offlineStrategy = builder.offlineStrategy;
        this.debugOnlineStrategy = builder.debugOnlineStrategy;
        this.defaultStrategy = builder.defaultStrategy;
        this.globalAdListener = builder.globalAdListener;
        this.extendedAction = builder.extendedAction;
        this.isNotPersonalizedAd = builder.isNotPersonalizedAd;
    }

    public long getAdTimeout() {
        return adTimeout;
    }

    public int getAppNo() {
        return appNo;
    }

    public String getAuthKey() {
        return authKey;
    }

    public String getChannel() {
        return channel;
    }

    public CrashListener getCrashListener() {
        return crashListener;
    }

    public String getDefaultStrategy() {
        return defaultStrategy;
    }

    public IExtendedAction getExtendedAction() {
        return extendedAction;
    }

    public IAggregateGlobalAdListener getGlobalAdListener() {
        return globalAdListener;
    }

    public int getInterfaceCode() {
        return interfaceCode;
    }

    public String getOfflineStrategy() {
        return offlineStrategy;
    }

    public String getSensorId() {
        return sensorId;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isDebugOnlineStrategy() {
        return debugOnlineStrategy;
    }

    public boolean isNotPersonalizedAd() {
        return isNotPersonalizedAd;
    }

    /**
     * Changes the load timeout only if called before this Config is passed to init, because init
     * copies the value into ADConst once.
     */
    public void setAdTimeout(long adTimeout) {
        this.adTimeout = adTimeout;
    }

    public void setAppNo(int appNo) {
        this.appNo = appNo;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * Takes effect at once for later errors, because postCrash reads the listener from the Config
     * for each report.
     */
    public void setCrashListener(CrashListener crashListener) {
        this.crashListener = crashListener;
    }

    /**
     * After init this changes only the stored flag, because LogUtils.DEBUG was copied from it once
     * during init.
     */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    public void setInterfaceCode(int interfaceCode) {
        this.interfaceCode = interfaceCode;
    }

    public void setOfflineStrategy(String offlineStrategy) {
        this.offlineStrategy = offlineStrategy;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public static class Builder {

        private long adTimeout;
        private int appNo; // 应用编号
        private int interfaceCode; // 接口编码
        private String channel; // 渠道
        private String sensorId;
        private String authKey; // 平台 认证秘钥
        private String offlineStrategy; // 包内 离线 策略 json
        private boolean debugOnlineStrategy; // 是否使用 测试 在线策略
        private boolean debug; // 是否是调试模式
        private String defaultStrategy; // 默认 策略 json
        private IAggregateGlobalAdListener globalAdListener; // 全局 广告 回调
        private IExtendedAction extendedAction; // 扩展 业务 接口

        private CrashListener crashListener;

        private boolean isNotPersonalizedAd; // 是否不使用个性化广告

        public Config build() {
            return new Config(this);
        }

        /**
         * The only getter on the builder; it reports the flag as set so far, before build is
         * called.
         */
        public boolean isDebugOnlineStrategy() {
            return debugOnlineStrategy;
        }

        public Builder setAdTimeout(long adTimeout) {
            this.adTimeout = adTimeout;
            return this;
        }

        public Builder setAppNo(int appNo) {
            this.appNo = appNo;
            return this;
        }

        public Builder setAuthKey(String authKey) {
            this.authKey = authKey;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setCrashListener(CrashListener crashListener) {
            this.crashListener = crashListener;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setDebugOnlineStrategy(boolean debugOnlineStrategy) {
            this.debugOnlineStrategy = debugOnlineStrategy;
            return this;
        }

        public Builder setDefaultStrategy(String defaultStrategy) {
            this.defaultStrategy = defaultStrategy;
            return this;
        }

        public Builder setExtendedAction(IExtendedAction extendedAction) {
            this.extendedAction = extendedAction;
            return this;
        }

        public Builder setGlobalAdListener(IAggregateGlobalAdListener globalAdListener) {
            this.globalAdListener = globalAdListener;
            return this;
        }

        public Builder setInterfaceCode(int interfaceCode) {
            this.interfaceCode = interfaceCode;
            return this;
        }

        public Builder setNotPersonalizedAd(boolean notPersonalizedAd) {
            isNotPersonalizedAd = notPersonalizedAd;
            return this;
        }

        public Builder setOfflineStrategy(String offlineStrategy) {
            this.offlineStrategy = offlineStrategy;
            return this;
        }

        public Builder setSensorId(String sensorId) {
            this.sensorId = sensorId;
            return this;
        }
    }
}
