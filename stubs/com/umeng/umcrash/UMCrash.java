// Stand-in for com.umeng.umcrash.UMCrash (Umeng crash reporting; not served by any registry).
// Custom logs are written to the device log, each with the text of the registered callback, as
// the SDK attaches it to the report it uploads.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {

    private static final String TAG = "UMCrash";
    private static volatile UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }

    public static void generateCustomLog(String log, String type) {
        Log.e(TAG, "[" + type + "] " + log + extra());
    }

    public static void generateCustomLog(Throwable throwable, String type) {
        Log.e(TAG, "[" + type + "] " + Log.getStackTraceString(throwable) + extra());
    }

    private static String extra() {
        UMCrashCallback c = callback;
        if (c == null) {
            return "";
        }
        try {
            return "\n" + c.onCallback();
        } catch (Throwable t) {
            return "\ncallback failed: " + t;
        }
    }
}
