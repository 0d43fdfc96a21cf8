/*
 * Queues runnables on the main thread from any thread; they run later in posting order, never
 * inline.
 */
package com.bralevex.library.appupdate;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main thread; AppUpdate posts its dialog updates through it.
 */
public class UiHandler {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }
}
