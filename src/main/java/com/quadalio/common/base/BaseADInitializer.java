/*
 * Base of an ad SDK's initializer. Subclasses describe the SDK, name the manifest class that
 * registers its ad types, and do the setup in init. getBundle() returns the same mutable Bundle
 * each time, so parameters put into it are what subclasses read.
 */
package com.quadalio.common.base;

import android.content.Context;
import android.os.Bundle;

/**
 * 第三方 sdk 初始化基类, 由 ThirdSdkManager 以无参构造反射创建
 */
public abstract class BaseADInitializer {
    /**
     * 初始化参数, 如 notPersonalizedAd
     */
    protected final Bundle bundle = new Bundle();
    /**
     * Volatile, so a value set on one thread is seen on others.
     */
    private volatile boolean inited;

    public abstract String getName();

    public abstract String getDesc();

    public abstract String getVersion();

    /**
     * 广告实现声明类, 其字段以 @ThirdRegister 注册各类型广告
     */
    public abstract Class<?> getManifest();

    public abstract void init(Context context, String appId, boolean debug);

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
