/*
 * Runs tasks on a ThreadPoolExecutor with five core threads, a first-in first-out queue of twenty
 * waiting tasks, and growth up to 128 threads once that queue is full. After that,
 * DiscardOldestPolicy drops the task that has waited longest and resubmits the new one.
 */
package com.fenrano.api;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class LowPriorityExecutor implements Executor {

    private final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);
        @Override
        public Thread newThread(Runnable r) {
            // Priority is left as inherited from the thread that creates it, unlike the
            // high-priority factory.
            return new Thread(r, "Hawaii SDK MapTask Low #" + counter.getAndIncrement());
        }
    };
    private final BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(20);
    public final Executor executor = new ThreadPoolExecutor(5, 128, 1,
                                                            TimeUnit.SECONDS,
                                                            queue,
                                                            threadFactory,
                                                            new ThreadPoolExecutor.DiscardOldestPolicy());
    
    @Override
    public void execute(final Runnable task) {
        executor.execute(task);
    }

}
