/*
 * Has no @Retention, so it stays in class files and cannot be read through runtime reflection.
 */
package com.fenrano.api.location;

/**
 * What a constant means, written beside it.
 */
public @interface Description {
    String value();
}
