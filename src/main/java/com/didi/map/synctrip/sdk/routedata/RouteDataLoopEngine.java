/*
 * Runs one task repeatedly on a background-priority thread, waiting a configurable number of
 * milliseconds between runs, and wakeUp can cut a wait short. start clears the pause flag and
 * creates a thread when there is none or the last one was asked to quit. stop asks that thread to
 * quit. Pausing only skips task runs, while the thread keeps waking. The task is run only from the
 * looper thread.
 */
package com.didi.map.synctrip.sdk.routedata;

import android.os.Process;

import com.didi.map.synctrip.sdk.triplog.SyncTripTraceLog;

public class RouteDataLoopEngine {

    private static final int ENGINE_DEFAULT_LOOP_INTERVAL = 10000;
    private boolean isRelease;
    private boolean isRunning = false;
    private boolean isPause;
    /**
     * Read again before each wait, so a new value from setLooperTime applies from the next cycle,
     * not to a wait already in progress.
     */
    private long mLooperTime = ENGINE_DEFAULT_LOOP_INTERVAL;
    private Runnable mTask;

    private final Object lock = new Object();

    private LooperThread mLooperThread;
    /**
     * Synchronized so that concurrent start calls create only one thread. A thread stopped by stop
     * is replaced by a new one on a later start.
     */
    private synchronized void initAndRunThread() {
        if (mLooperThread == null || mLooperThread.quitRequested) {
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

    public void setLooperTime(long looperTime) {
        mLooperTime = looperTime;
    }

    public void setPause(boolean isPause) {
        this.isPause = isPause;
    }

    public void start() {
        isRunning = true;
        isPause = false;
        initAndRunThread();
    }

    public void stop() {
        // isRelease stays true until init is called again, because start does not clear it.
        isRelease = true;
        isRunning = false;
        if(mLooperThread != null) {
            mLooperThread.requestQuit();
        }

    }

    public void wakeUp() {
        if(mLooperThread != null) {
            mLooperThread.notifyWaiter();
        }
    }

    class LooperThread extends Thread {
        private boolean quitRequested = false;

        public LooperThread() {
            super("SyncTripRouteEngineLooperThread");
        }

        void notifyWaiter() {
            synchronized (lock) {
                lock.notify();
            }
        }

        void requestQuit() {
            quitRequested = true;
            // Notifies so that a thread blocked in wait sees the quit flag now instead of after
            // the full interval.
            notifyWaiter();
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            while (true) {
                if (quitRequested) {
                    break;
                }

                // Exits if this is no longer the engine's current thread, so a superseded thread
                // does not keep running the task.
                if (mLooperThread != this) {
                    return;
                }

                if(!isPause) {
                    if(mTask != null) {
                        SyncTripTraceLog.i("RouteDataLoopEngine-mTask.run() mLooperTime: " + mLooperTime);
                        mTask.run();
                    }
                }

                try {
                    synchronized (lock) {
                        lock.wait(mLooperTime);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public RouteDataLoopEngine(Runnable task) {
        mTask = task;
    }
}
