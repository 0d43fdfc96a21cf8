/* Stand-in for the app log library's Logger: its static debug line goes to the Android log. */
package com.didi.sdk.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
