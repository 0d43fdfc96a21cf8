/*
 * Null-or-zero-length check for any CharSequence; static only, never instantiated.
 */
package com.fenrano.api;

public final class StringEmptyUtil {
    private StringEmptyUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
