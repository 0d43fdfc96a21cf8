/*
 * The annotation is kept at runtime so RegisterFunctionAspect can read value from the intercepted
 * method and look up the checker registered under that name.
 */
package com.bralevex.library.aop.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需经注册检查器校验的方法，value为检查器名称
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckerFunction {
        String value();
}
