package com.fenrano.api;

/**
 * Null-safe equality for the route value classes.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static boolean equal(Object a, Object b) {
        return isEqual(a, b);
    }
}
