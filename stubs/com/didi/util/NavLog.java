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
}
