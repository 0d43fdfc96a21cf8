/* Stands in for the map SDK's request-signing library (native, not rebuilt): plain headers, no signature. */
package com.fenrano.api;

import android.util.Log;

public final class AuthLog {
    private AuthLog() {
    }

    public static void debug(String msg) {
        Log.d("Auth", String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e("Auth", String.valueOf(msg));
    }
}
