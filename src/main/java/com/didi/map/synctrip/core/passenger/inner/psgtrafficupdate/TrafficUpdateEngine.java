/*
 * Runs a task repeatedly on a background thread. LooperThread waits on a shared lock for up to
 * mLooperTime milliseconds, then runs the task unless paused, and repeats until a stop is
 * requested. start creates the thread if none is live, stop flags it to exit and wakes it, and
 * setPause changes the flag and wakes it at once. A wake ends the current wait early, so unpausing
 * runs the task straight away rather than at the next interval.
 */
package com.didi.map.synctrip.core.passenger.inner.psgtrafficupdate;

import android.os.Process;
import android.text.TextUtils;

/**
 * 轮询引擎，可定做定时器功能
 *
 */
public class TrafficUpdateEngine {
    protected LooperThread mLooperThread;
    protected boolean isRelease;
    protected boolean isRunning = false;
    protected boolean isPause;
    private String mEngineThreadName = "TrafficUpdateLooperThread";

    protected Runnable mTask;

    /**
     * 时间间隔
     */
    private long mLooperTime = 60 * 1000;

    private Object lock = new Object();

    public TrafficUpdateEngine(Runnable task) {
        mTask = task;
    }

    /**
     * Synchronized so that concurrent start calls create at most one thread. A thread stopped by
     * stop is replaced by a new one on a later start.
     */
    private synchronized void initAndRunThread() {
        if (mLooperThread == null || mLooperThread.stopRequested) {
            mLooperThread = new LooperThread();
            mLooperThread.start();
        }
    }

    public void init() {
        isRelease = false;
        isRunning = false;
    }

    public boolean isRelease() {
        return isRelease;
    }

    public boolean isRunning() {
        return isRunning;
    }

    /**
     * 设置定时器时间
     *
     * @param delayTime
     *            单位：ms
     */
    public void setLooperTime(long delayTime) {
        mLooperTime = delayTime;
    }

    public void setPause(boolean isPause) {
        this.isPause = isPause;

        wakeUp();
    }

    /**
     * 设置线程名，用于调试。为空时忽略
     */
    public void setmEngineThreadName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        mEngineThreadName = name;
    }

    public void start() {
        isRunning = true;
        // start clears any pause, but init is the only method that sets isRelease back to false.
        isPause = false;
        initAndRunThread();
    }

    public void stop() {
        isRelease = true;
        isRunning = false;

        if (mLooperThread != null) {
            mLooperThread.requestStop();
        }
    }

    public void wakeUp() {
        if (mLooperThread != null) {
            mLooperThread.wakeLooper();
        }
    }

    /**
     * 轮询子线程
     *
     */
    class LooperThread extends Thread {
        private boolean stopRequested = false;

        public LooperThread() {
            super(mEngineThreadName);
        }

        public void wakeLooper() {
            synchronized (lock) {
                lock.notify();
            }
        }

        public void requestStop() {
            stopRequested = true;
            wakeLooper();
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            while (!stopRequested) {
                try {
                    synchronized (lock) {
                        // Returns after mLooperTime ms, or earlier on wakeLooper; the task runs in
                        // both cases, so each wake while unpaused causes an extra run.
                        lock.wait(mLooperTime);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // A thread replaced by a later start exits here instead of running the task
                // alongside its replacement.
                if (mLooperThread != this) {
                    return;
                }

                // Pausing only skips runs; the thread still wakes every interval and checks the
                // flag again.
                if (!isPause && mTask != null) {
                    mTask.run();
                }
            }
        }
    }
}
