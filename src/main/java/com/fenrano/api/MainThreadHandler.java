/*
 * Static helpers around a single Handler bound to the main looper, so runnables passed from any
 * thread run on the main thread. Each helper returns false or does nothing if the handler is null.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private static Object lock = new Object();

    public final static Handler getMainHandler() {
        return mainHandler;
    }


    public final static boolean replacePostDelayed(Runnable r, final long delay) {
        if (mainHandler == null) {
            return false;
        }
        // Removing r first leaves at most one pending copy, so repeated calls within the delay
        // push the run later.
        mainHandler.removeCallbacks(r);
        return mainHandler.postDelayed(r,delay);
    }


    public final static boolean post(Runnable r) {
        if (mainHandler == null) {
            return false;
        }
        // Returns false when the message cannot be queued, usually because the looper is quitting.
        return mainHandler.post(r);
    }

    public final static boolean postDelayed(Runnable r, final long delay) {
        if (mainHandler == null) {
            return false;
        }
        return mainHandler.postDelayed(r, delay);
    }

    public static void removeCallbacks(Runnable r) {
        if (mainHandler == null) {
            return;
        }
        mainHandler.removeCallbacks(r);
    }

}
