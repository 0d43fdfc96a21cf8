package com.fenrano.api;

import android.util.Log;

/**
 * Key lines of the navigation camera and guidance flow, written to the system log.
 */
public final class NavKeyLogger {
    private static final String TAG = "NavKey";
    /** While non-empty, a route's data provider answers for its points. */
    public static String proxyKey = "";

    private NavKeyLogger() {
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logDebug(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
