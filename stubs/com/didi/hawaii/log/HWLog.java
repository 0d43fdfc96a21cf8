/* Stands in for the map/navigation engine's log (not rebuilt): writes to android.util.Log. */
package com.didi.hawaii.log;

import android.content.Context;
import android.util.Log;

public final class HWLog {
    private HWLog() {
    }

    /** The device log needs no set-up. */
    public static void initLogger(Context context) {
    }

    /** Info. */
    public static void b(int type, String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** Debug. */
    public static void c(int type, String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** Warning. */
    public static void d(int type, String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /** Error. */
    public static void e(int type, String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** A message of the given log type. */
    public static void f(int type, String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(int type, String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logError(int type, String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void logWarn(int type, String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void logDebug(int type, String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
