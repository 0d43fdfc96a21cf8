/* Stands in for the location SDK's log file (not rebuilt): lines and failures go to android.util.Log. */
package com.fenrano.api;

import android.util.Log;

public final class FileLogger {
    private static final String TAG = "FileLogger";

    private FileLogger() {
    }

    public static void write(String line) {
        Log.i(TAG, String.valueOf(line));
    }

    /** A failure written with its stack trace. */
    public static void d(Throwable e) {
        Log.d(TAG, "failure", e);
    }

    public static void error(Throwable e) {
        Log.e(TAG, "failure", e);
    }

    public static void info(String line) {
        Log.i(TAG, String.valueOf(line));
    }
}
