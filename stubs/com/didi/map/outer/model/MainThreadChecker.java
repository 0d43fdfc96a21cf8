/* Stand-in for the map SDK's main-thread check: a call off the main thread is logged with the
 * caller's tag and the calling thread. */
package com.didi.map.outer.model;

import android.os.Looper;
import android.util.Log;

public final class MainThreadChecker {
    private MainThreadChecker() {
    }

    public static void checkMainThread(String tag) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w(tag, "called off the main thread: " + Thread.currentThread().getName());
        }
    }
}
