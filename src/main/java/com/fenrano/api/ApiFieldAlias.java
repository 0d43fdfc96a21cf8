/*
 * Gives a field an alias name and description, kept in class files only; unset values take the
 * defaults.
 */
package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段别名
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface ApiFieldAlias {

    String name() default "no";

    String description() default "no desc";

}
