package com.quadalio.core.api;

/**
 * 扩展 业务 接口, 由应用实现, 随 Config 传入
 */
public interface IExtendedAction {
}
