/*
 * Member-less marker annotation for methods, kept only in source and dropped at compile time.
 */
package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target({ElementType.METHOD})
public @interface MethodMarker {
}
