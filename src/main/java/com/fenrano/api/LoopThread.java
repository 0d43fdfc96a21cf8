/*
 * Runs a worker loop on its own thread. After an optional start latch and onStart, it calls
 * nextIntervalMillis and waits on the thread's monitor for the returned time, over and over. pause
 * and resumeLoop park and wake the loop through that same monitor. requestStop ends the loop by
 * clearing running and interrupting, and stopAndWait also blocks until onStop has finished.
 */
package com.fenrano.api;

import java.util.concurrent.CountDownLatch;

/** A thread which runs a inner loop, the internal loop stops when requestStop() is called.
 */
public abstract class LoopThread extends Thread {
    /**
     * Subclasses can throw this from nextIntervalMillis or onStart to leave the loop by the same
     * path as an interrupt.
     */
    public static class ThreadStopException extends InterruptedException {/*pass*/}

    private final CountDownLatch startLatch;
    private volatile boolean running = true;
    private volatile boolean isPause = false;

    /**
     * Set only after onStop returns, under the monitor; stopAndWait waits for it.
     */
    private volatile boolean isShutDown = false;

    public LoopThread(String threadName, CountDownLatch startLatch) {
        super(threadName);
        this.startLatch = startLatch;
    }

    public LoopThread(String threadName) {
        this(threadName, null);
    }
    protected abstract int nextIntervalMillis() throws InterruptedException;
    protected void onStart() throws InterruptedException {/*pass*/}
    protected void onStop() {/*pass*/}

    public void requestStop() {
        running = false;
        interrupt();
    }

    public void stopAndWait() {
        synchronized (this) {//stop and wait
            requestStop();
            while (!isShutDown) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    public void resumeLoop() {
        isPause = false;
        synchronized (this) {
            notifyAll();
        }
    }

    /**
     * Takes effect only on the next loop iteration, after any timed wait already in progress ends.
     */
    public void pause() {
        isPause = true;
    }

    @Override
    public final void run() {
        try {
            // The loop body starts only after the latch counts down; an interrupt while waiting
            // here goes straight to onStop.
            if (startLatch != null) {
                startLatch.await();
            }
            onStart();

            while (running) {
                if (!isPause) {
                    final int interval = nextIntervalMillis();
                    // An interval of zero or less calls nextIntervalMillis again at once, with no
                    // wait.
                    if (interval > 0) {
                        synchronized (this) {
                            wait(interval); // may throw interrupt
                        }
                    }
                } else {
                    synchronized (this) {
                        while (isPause) {
                            wait();
                        }
                    }
                }
            }
        } catch (InterruptedException e) {
            // reset interrupt state here
            Thread.currentThread().interrupt();
        }

        onStop();
        synchronized (this) {
            isShutDown = true;
            notifyAll();
        }


    }
}
