package com.fenrano.api;

/**
 * Null-safe equality for the route value classes.
 */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
