/* Stand-in for the log library's settings: the lowest level written (android.util.Log's levels). */
package com.fenrano.api;

public final class LogSettings {
    private static volatile int level = android.util.Log.VERBOSE;

    private LogSettings() {
    }

    public static void setLevel(int level) {
        LogSettings.level = level;
    }
}
