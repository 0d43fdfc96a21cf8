/*
 * Runs submitted tasks in the background on one shared static executor, reachable only through
 * execute.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class HWThreadPool {
    /**
     * One core thread runs tasks; extra threads (up to 10) start only once 10 tasks are already
     * queued, and idle extras end after 10000 seconds.
     */
    @NonNull
    private static ThreadPoolExecutor threadPool = new ThreadPoolExecutor(1, 10, 10000,
            TimeUnit.SECONDS, new ArrayBlockingQueue<Runnable>(10), new ThreadFactory() {
        private final AtomicInteger threadCounter = new AtomicInteger();

        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            // The counter starts at 0, so threads are named HWThreadPool-0, HWThreadPool-1, and so
            // on.
            return new Thread(runnable, "HWThreadPool-"
                    + threadCounter.getAndIncrement());
        }
    });

    private HWThreadPool() {
    }

    public static void execute(@NonNull Runnable request) {
        // When all 10 threads are busy and the queue is full, the default policy throws
        // RejectedExecutionException.
        threadPool.execute(request);
    }
}
