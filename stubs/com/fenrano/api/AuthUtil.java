/* Stands in for the map SDK's request-signing library (native, not rebuilt): plain headers, no signature. */
package com.fenrano.api;

import android.content.Context;

public final class AuthUtil {
    private AuthUtil() {
    }

    /** The app's version name, or "" when it cannot be read. */
    public static String getModuleVersion(Context context) {
        try {
            String v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return v == null ? "" : v;
        } catch (Exception e) {
            return "";
        }
    }
}
