/*
 * Tracks a state set from outside and, when it turns to 1, polls a StateProvider on the main
 * thread once a second until the provider also reports 1, then stamps that moment in
 * lastChangeTime. If the provider already reports 1, the stamp happens at once. Entering 1 from
 * state 2 waits 40 seconds before the first poll, and setting any state other than 1 cancels a
 * pending poll. Repeating 1 while already in 1 schedules nothing, so polls don't stack.
 */
package com.fenrano.api;

import android.os.Handler;
import android.os.Looper;

public class GpsStateTimer {

    private StateProvider stateProvider;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private int state = 0;
    private long lastChangeTime = 0;

    private Runnable checkTask = new Runnable() {
        @Override
        public void run() {
            if (stateProvider != null) {
                int currentState = stateProvider.getState();

                if (currentState != 1) {
                    mHandler.postDelayed(checkTask, 1000);
                } else {
                    lastChangeTime = System.currentTimeMillis();
                }
            }
        }
    };

    public GpsStateTimer(StateProvider stateProvider) {
        this.stateProvider = stateProvider;
    }

    public void setState(int state) {
        long now = System.currentTimeMillis();

        // Calls within 1,000,000 ms of the last stamp are dropped entirely, state included;
        // lastChangeTime starts at 0, so every call passes until the first stamp.
        if (now - lastChangeTime < 1000000) {
            return;
        }

        if (state == 1) {
            if (this.state != state) {
                if (this.state == 2) {
                    mHandler.postDelayed(checkTask, 40 * 1000);
                } else {
                    if (stateProvider.getState() != 1) {
                        mHandler.postDelayed(checkTask, 1000);
                    } else {
                        lastChangeTime = System.currentTimeMillis();
                    }
                }
            }
        } else {
            mHandler.removeCallbacks(checkTask);
        }

        this.state = state;
    }

    public interface StateProvider {
        int getState();
    }
}
