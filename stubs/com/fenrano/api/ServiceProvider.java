package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the service-loader SDK's provider annotation: marks a type as a service interface
 * or names the service an implementation provides.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface ServiceProvider {
    Class<?> service() default Object.class;
}
