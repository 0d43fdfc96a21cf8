/* Stand-in for the location SDK's thread manager (not rebuilt): the thread its callbacks are delivered on. */
package com.fenrano.api;

import android.os.Handler;
import android.os.HandlerThread;

public final class ThreadManager {
    private static Handler callbackThread;

    private ThreadManager() {
    }

    /** A handler of one background thread, started on first use. */
    public static synchronized Handler getCallbackThread() {
        if (callbackThread == null) {
            HandlerThread thread = new HandlerThread("loc-callback");
            thread.start();
            callbackThread = new Handler(thread.getLooper());
        }
        return callbackThread;
    }

    private static Handler gpsThread;

    /** A handler of the thread GPS updates are taken on, started on first use. */
    public static synchronized Handler getGpsThread() {
        if (gpsThread == null) {
            HandlerThread thread = new HandlerThread("loc-gps");
            thread.start();
            gpsThread = new Handler(thread.getLooper());
        }
        return gpsThread;
    }
}
