package com.quadalio.common.annotation;

import com.quadalio.common.base.BaseThirdAd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 第三方广告实现注册声明, 标注在各 sdk manifest 的广告类型字段上
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ThirdRegister {

    /**
     * 该广告类型的实现类
     */
    Class<? extends BaseThirdAd> value();
}
