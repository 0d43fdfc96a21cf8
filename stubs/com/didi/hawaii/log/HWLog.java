/* Stands in for the map/navigation engine's log (not rebuilt): writes to android.util.Log. */
package com.didi.hawaii.log;

import android.content.Context;
import android.util.Log;

public final class HWLog {
    private HWLog() {
    }

    /** Info of the given log type. */
    public static void b(int type, String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /** Debug of the given log type. */
    public static void c(int type, String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    /** An error of the given log type. */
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

    /** A warning of the given log type. */
    public static void d(int type, String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    /** The engine's log needs no set-up here: lines go to android.util.Log. */
    public static void initLogger(Context context) {
    }

    /** The level handed to the native engine's log: every level, as android.util.Log gets all. */
    public static int getLogLevel() {
        return Log.VERBOSE;
    }

    /** The output options handed to the native engine's log: none, lines go to android.util.Log. */
    public static int getLogOption() {
        return 0;
    }

    /** A binary record of the given log type: goes to android.util.Log as Base64. */
    public static void c(byte type, byte[] data) {
        Log.d("HWLog", type + ":" + android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP));
    }
}
