/* Stand-in for the map engine's statistics reporter: writes each event with its detail to the log. */
package com.fenrano.api;

import android.util.Log;

public final class StatLogger {
    private static final String TAG = "StatLogger";

    private StatLogger() {
    }

    public static void log(String event, String detail) {
        Log.i(TAG, event + ": " + detail);
    }
}
