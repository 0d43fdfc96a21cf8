/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

public final class StringUtil2 {
    private StringUtil2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
