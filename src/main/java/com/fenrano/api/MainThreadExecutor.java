/*
 * Posts a task through a handler created once on the main looper, so the task runs later on the
 * main thread whichever thread calls post.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

public class MainThreadExecutor {

    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }
}
