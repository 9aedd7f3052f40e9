package com.quadalio.common.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 第三方 sdk 注册声明, 标注在 SDKManifest 的 sdk 类型字段上
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SDKRegister {

    /**
     * 初始化类的全名, 通过反射创建
     */
    String initializer();
}
