/*
 * Calls the listener once on the main thread when a check finds isNavigating true, which reads the
 * context's debug mode. The first check comes after 60 s if that is already true and after 10 s if
 * not, then checks repeat every 10 s until it fires or cancel removes the pending task.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

public class NavTimeoutChecker {

    public interface TimeoutListener {
        void onTimeout();
    }

    private NaviContext navContext;
    private TimeoutListener listener;
    private boolean running;
    private Handler mHandler;

    public NavTimeoutChecker(NaviContext navContext, TimeoutListener l) {
        mHandler = new Handler(Looper.getMainLooper());
        this.navContext = navContext;
        this.listener = l;
        this.running = true;
        if (this.isNavigating()) {
            mHandler.postDelayed(timeoutTask, 60000L);
        } else {
            mHandler.postDelayed(timeoutTask, 10000L);
        }
    }

    private boolean isNavigating() {
        return this.navContext.isDebugMode();
    }

    public void cancel() {
        this.running = false;
        mHandler.removeCallbacks(timeoutTask);
    }

    public boolean isRunning() {
        return this.running;
    }

    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // A false check re-posts the task, so the listener is called at most once per
            // instance, and running stays true until it fires or cancel is called.
            if (isNavigating()) {
                running = false;
                if (listener != null) {
                    listener.onTimeout();
                }
            } else {
                mHandler.postDelayed(timeoutTask, 10000L);
            }
        }
    };

}
