/*
 * Class retention keeps the annotation in the bytecode for tools but hides it from reflection, so
 * code cannot query it at run time.
 */
package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a class whose members matching namePattern with the given modifiers are kept by the
 * shrinker. Class retention, like KeepRule.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KeepMembers {
    String namePattern();

    int methodModifiers();
}
