/* Stand-in for the map engine's background task (com.didi.hawaii.task.MapTask): runs doInBackground on
   a worker thread and hands the result to onPostExecute on the main thread. */
package com.didi.hawaii.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class MapTask<Params, Progress, Result> {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private volatile boolean cancelled;
    private Future<?> future;

    protected abstract Result doInBackground(Params... params);

    protected void onPostExecute(Result result) {
    }

    @SafeVarargs
    public final MapTask<Params, Progress, Result> execute(final Params... params) {
        future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                final Result result = doInBackground(params);
                if (!cancelled) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (!cancelled) {
                                onPostExecute(result);
                            }
                        }
                    });
                }
            }
        });
        return this;
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        cancelled = true;
        return future == null || future.cancel(mayInterruptIfRunning);
    }

    public final boolean isCancelled() {
        return cancelled;
    }

    /** Runs on the caller's thread before the background work is handed to the pool. */
    protected void onPreExecute() {
    }

    /** The flag chooses among the engine's executors; here every task goes to the one pool. */
    @SafeVarargs
    public final MapTask<Params, Progress, Result> execute(boolean serial, Params... params) {
        onPreExecute();
        return execute(params);
    }
}
