/*
 * Drives frame callbacks from a java.util.Timer thread, so onFrame runs on that thread and not on
 * the caller's. The synchronized public methods wrap the unsynchronized helpers, and the running
 * flag keeps at most one FrameTask scheduled at a time. After dispose cancels the timer, start or
 * resume would make Timer.schedule throw IllegalStateException.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.TimerTask;

final class RenderHeartbeat {

    private static final int BASE_FPS = 60;

    interface FrameTickCallback {
        void onFrame();
    }

    static class FrameTask extends TimerTask {

        @NonNull final FrameTickCallback callback;

        FrameTask(@NonNull FrameTickCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            callback.onFrame();
        }
    }

    @Nullable private TimerTask frameTask;
    @NonNull private final Timer timer;
    @NonNull private FrameTickCallback callback;
    /**
     * Lets repeated start or resume calls return without scheduling a second task.
     */
    private boolean running = false;

    RenderHeartbeat(@NonNull FrameTickCallback callback) {
        timer = new Timer("RenderHeartbeat");
        this.callback = callback;
    }

    // fps is a divisor of the base rate: 1 gives 60 fps, 2 gives 30 fps
    private void startTimer(int fps) {
        // Only divisors 1 and 2 pass this check; 0, negative values and 3 or more are rejected.
        if (fps <= 0 || fps > 2) {
            throw new IllegalArgumentException(
                    "Wrong fps ratios. Must be one of FPS_60 or FPS_30");
        }
        if (!running) {
            // A new task is built on each start because a cancelled TimerTask cannot be scheduled
            // again.
            frameTask = new FrameTask(callback);
            // Integer division sets the period: 1 gives 1000 / 60 = 16 ms, and 2 gives 1000 / 30 =
            // 33 ms.
            timer.schedule(frameTask, 0L, 1000L / (BASE_FPS / fps));
            running = true;
        }
    }

    private void stopTimer() {
        if (running) {
            if (frameTask != null) {
                frameTask.cancel();
            }
            running = false;
        }
    }

    synchronized void start(int fps) {
        startTimer(fps);
    }

    synchronized void restart(int fps) {
        stopTimer();
        startTimer(fps);
    }

    synchronized void dispose() {
        stopTimer();
        // Ends the timer thread; the Timer cannot be reused after this.
        timer.cancel();
    }

    synchronized void pause() {
        stopTimer();
    }

    synchronized void resume(int fps) {
        startTimer(fps);
    }
}
