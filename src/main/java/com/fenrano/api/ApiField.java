/*
 * Attaches a name and a description to a field, kept in class files only; omitted values take the
 * defaults.
 */
package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 字段描述
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface ApiField {

    String name() default "no";

    String description() default "no desc";
}
