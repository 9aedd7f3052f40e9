package com.quadalio.core.api;

/**
 * 崩溃监听, 由应用实现, 用于上报 SDK 内部捕获的异常
 */
public interface CrashListener {

    void uploadException(Throwable e);
}
