/*
 * Type annotation naming a class and the method modifiers to match, kept in class files only.
 */
package com.fenrano.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Modifier;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface KeepRule {
    String className();

    /**
     * Default is Modifier.PUBLIC | Modifier.STATIC, that is 1 | 8 = 9.
     */
    int methodModifiers() default Modifier.PUBLIC | Modifier.STATIC;
}
