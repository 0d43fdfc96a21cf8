/*
 * A ValueAnimator that passes updates to one listener at most once per frame interval, measured by
 * wall-clock time. It registers itself as its own update listener, and when the animation ends it
 * sends that listener one last update.
 */
package com.fenrano.api;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class ThrottledAnimator extends ValueAnimator implements ValueAnimator.AnimatorUpdateListener {
    private long lastUpdateTime;
    private AnimatorUpdateListener updateListener;
    //Default 60 Frame
    private int frameIntervalMs = 16;

    ThrottledAnimator() {
        this.addListener(new EndForwarder());
    }

    @Override
    public void addUpdateListener(AnimatorUpdateListener listener) {
        // Registers this animator as the real listener and keeps only the latest given listener,
        // so a second call replaces the first.
        super.addUpdateListener(this);
        updateListener = listener;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (updateListener != null) {
            long now = System.currentTimeMillis();
            // Skips frames too close to the last forwarded one: with a 16 ms interval and the last
            // forward at 1000, an update at 1010 is skipped and one at 1016 is passed on.
            if (now - lastUpdateTime < frameIntervalMs) {
                return;
            }
            updateListener.onAnimationUpdate(animation);
            lastUpdateTime = now;
        }
    }

    void setFps(int fps) {
        // A value of 1 selects a 16 ms interval; any other value selects 32 ms.
        frameIntervalMs = fps == 1 ? 16 : 32;
    }

    class EndForwarder extends AnimatorListenerAdapter {
        private EndForwarder() {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (updateListener != null) {
                // The throttle may have skipped the final frame, so the end sends one more update
                // and the listener sees the animator's end state.
                updateListener.onAnimationUpdate(ThrottledAnimator.this);
            }
        }
    }
}
