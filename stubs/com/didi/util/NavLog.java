/* Stands in for the navigation engine's log (not rebuilt): writes to android.util.Log. */
package com.didi.util;

import android.util.Log;

public final class NavLog {
    private NavLog() {
    }

    /** A debug line. */
    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Logs the message with the stack of the caller. */
    public static void logCallingStack(String msg) {
        Log.w("NavLog", String.valueOf(msg), new Throwable("calling stack"));
    }

    /** Receives every logged line once set. */
    public interface NavLogger {
        void onLog(String tag, String msg);
    }

    private static NavLogger logger;

    public static void setLogger(NavLogger navLogger) {
        logger = navLogger;
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
        if (logger != null) {
            logger.onLog(tag, msg);
        }
    }

    public static void logCrash(Throwable e) {
        Log.e("NavLog", "crash", e);
    }

    /** An info line under the engine's own tag. */
    public static void i(String msg) {
        Log.i("NavLog", String.valueOf(msg));
    }

    /** An info line under the engine's own tag, as log(tag, msg) writes it. */
    public static void log(String msg) {
        log("NavLog", msg);
    }

    /** A guidance event line. */
    public static void logNavEvent(String msg) {
        log("NavEvent", msg);
    }

    /** A line about the fix handed to the engine. */
    public static void setGpsPoint(String msg) {
        log("NavGps", msg);
    }
}
