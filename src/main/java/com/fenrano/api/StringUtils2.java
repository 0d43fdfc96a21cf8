package com.fenrano.api;

public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
