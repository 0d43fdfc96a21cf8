/* Stand-in for the location SDK's thread manager (not rebuilt): the thread its callbacks are delivered on. */
package com.fenrano.api;

import android.os.Handler;
import android.os.HandlerThread;

public final class ThreadManager {
    private static Handler callbackThread;

    private ThreadManager() {
    }

    /** A handler of one background thread, started on first use. */
    public static synchronized Handler getCallbackThread() {
        if (callbackThread == null) {
            HandlerThread thread = new HandlerThread("loc-callback");
            thread.start();
            callbackThread = new Handler(thread.getLooper());
        }
        return callbackThread;
    }

    private static Handler gpsThread;

    /** A handler of the thread GPS updates are taken on, started on first use. */
    public static synchronized Handler getGpsThread() {
        if (gpsThread == null) {
            HandlerThread thread = new HandlerThread("loc-gps");
            thread.start();
            gpsThread = new Handler(thread.getLooper());
        }
        return gpsThread;
    }

    private static final WorkerThread flpThread = new WorkerThread("loc-flp");

    /** The thread the fused engine's work runs on, started and stopped with the engine. */
    public static WorkerThread getFlpThread() {
        return flpThread;
    }

    /** A background thread that can be started and stopped again; posts while stopped are dropped. */
    public static final class WorkerThread {
        private final String name;
        private HandlerThread thread;
        private Handler handler;

        WorkerThread(String name) {
            this.name = name;
        }

        public synchronized void start() {
            if (thread == null) {
                thread = new HandlerThread(name);
                thread.start();
                handler = new Handler(thread.getLooper());
            }
        }

        public synchronized void stop() {
            if (thread != null) {
                thread.quitSafely();
                thread = null;
                handler = null;
            }
        }

        public synchronized boolean post(Runnable task) {
            return handler != null && handler.post(task);
        }

        /** Runs the task on the thread; dropped while stopped. */
        public void execute(Runnable task) {
            post(task);
        }

        public synchronized boolean isAlive() {
            return thread != null && thread.isAlive();
        }
    }

    private static final WorkerThread worker = new WorkerThread("loc-worker");
    private static final WorkerThread locWorker = new WorkerThread("loc-loop");
    private static final WorkerThread callbackWorker = new WorkerThread("loc-callback-worker");

    /** The thread location requests are registered on, started on first use. */
    public static WorkerThread getWorker() {
        worker.start();
        return worker;
    }

    /** The thread the network location loop runs on, started on first use. */
    public static WorkerThread getLocWorker() {
        locWorker.start();
        return locWorker;
    }

    /** The thread the network loop's results are delivered on, started on first use. */
    public static WorkerThread getCallbackWorker() {
        callbackWorker.start();
        return callbackWorker;
    }
}
