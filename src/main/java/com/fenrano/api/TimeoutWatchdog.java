/*
 * Fires the listener on the main thread once 5000 ms pass without a call to resetTimeout. Each
 * reset removes the pending task before posting it again, so repeated resets push the deadline out
 * instead of stacking callbacks, and nothing fires before the first reset.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

public class TimeoutWatchdog {
    private Handler mHandler;
    private TimeoutListener listener;
    private Runnable timeoutTask;

    public interface TimeoutListener {
        void onTimeout();
    }

    public TimeoutWatchdog(TimeoutListener listener) {
        this.mHandler = new Handler(Looper.getMainLooper());
        this.timeoutTask = new Runnable() {
            @Override
            public void run() {
                if (TimeoutWatchdog.this.listener != null) {
                    TimeoutWatchdog.this.listener.onTimeout();
                }
            }
        };
        this.listener = listener;
    }

    public void resetTimeout() {
        this.mHandler.removeCallbacks(this.timeoutTask);
        this.mHandler.postDelayed(this.timeoutTask, 5000);
    }
}
