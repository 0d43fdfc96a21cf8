/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

public final class NaviStringUtil {
    private NaviStringUtil() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static String encode(String s) {
        try {
            return java.net.URLEncoder.encode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether the package is one of the hawaii apps (the engine's own test for it: "com.example.hawaii" in the name). */
    public static boolean matchesPackage(String packageName) {
        return packageName != null && packageName.contains("com.example.hawaii");
    }
}
