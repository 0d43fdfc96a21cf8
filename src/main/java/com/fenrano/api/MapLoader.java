/*
 * Fetches byte data for URLs in the background and hands the results to a DownloadCallback.
 * download skips any URL already in flight, runs the LoadCallback on a five-thread pool and passes
 * the bytes, or null on failure, to deliverResult. deliverResult queues the callback on a single
 * writer thread, so success and failure callbacks run one at a time. Both pools are created
 * lazily; shutdown marks the loader stopped, forgets pending URLs, drops the loader and shuts both
 * pools, after which results are no longer delivered.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class MapLoader {

    private ExecutorService downloadPool;

    private ExecutorService writePool;

    /**
     * URLs that have been submitted and not yet finished; a Hashtable because the calling thread
     * adds entries while download threads remove them.
     */
    private Hashtable<String, Boolean> pendingTasks;

    private DownloadCallback callback;

    private LoadCallback dataLoader;

    /**
     * Guards creation, use and shutdown of writePool against the download threads.
     */
    private final Object lock = new Object();

    private boolean stopped = false;

    public MapLoader() {
        pendingTasks = new Hashtable<>();
    }

    private void downloadTask(String url) {
        try {
            // A thrown exception is reported as a failure by delivering null, and deliverResult
            // treats a null return from the loader the same way.
            byte[] data = dataLoader.loadBytes(url);
            deliverResult(url, data);
        } catch (Exception e) {
            e.printStackTrace();
            deliverResult(url, null);
        }
        // The URL is released only after its result is queued, so a repeat download of it is
        // ignored until then.
        pendingTasks.remove(url);
    }

    private void deliverResult(final String url, final byte[] data) {
        // Without a callback the result is dropped and no writer thread is created.
        if (callback == null) {
            return;
        }
        synchronized (lock) {
            // The writer thread is created on the first delivery; once stopped it is never
            // recreated and results are dropped.
            if (writePool == null && !stopped) {
                writePool = Executors.newSingleThreadExecutor(new ThreadFactory() {
                    @Override
                    public Thread newThread(@NonNull Runnable r) {
                        return new Thread(r, "HAWAII SDK " + "MapDownloadManager WritePool");
                    }
                });
            }
            if (stopped) {
                return;
            }
            writePool.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Null data means the load failed; exceptions thrown by the callback are
                        // discarded.
                        if (data == null) {
                            callback.onFail(url);
                        } else {
                            callback.onSuccess(url, data);
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        }
    }

    public void setDataLoader(LoadCallback loader) {
        this.dataLoader = loader;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Returns silently when no loader is set, which includes any time after shutdown until a new
     * loader is set.
     */
    public void download(final String url) {

        //no loader
        if (dataLoader == null) {
            return;
        }
        //already has taskId
        if (pendingTasks.containsKey(url)) {
            return;
        }
        if (downloadPool == null) {
            downloadPool = Executors.newFixedThreadPool(5, new ThreadFactory() {
                @Override
                public Thread newThread(@NonNull Runnable r) {
                    return new Thread(r, "HAWAII SDK " + "MapDownloadManager Downloadpool");
                }
            });
        }

        // The URL is marked before submission, so a second call for it is skipped even before the
        // task starts.
        pendingTasks.put(url, true);
        try {
            downloadPool.execute(new Runnable() {
                @Override
                public void run() {
                    downloadTask(url);
                }
            });
        } catch (IllegalMonitorStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only forgets which URLs are pending; tasks already submitted still run and deliver, and the
     * same URLs can be submitted again.
     */
    public void cancel() {
        pendingTasks.clear();
    }

    public void shutdown(Runnable runnable) {
        // Set first so that deliverResult drops any result arriving afterwards instead of
        // recreating the writer thread.
        stopped = true;
        cancel();
        dataLoader = null;
        //currently,cancel the download
        if (downloadPool != null) {
            // Downloads already submitted are allowed to finish but no new ones are accepted; a
            // later download call creates a fresh pool if a loader is set again.
            downloadPool.shutdown();
            downloadPool = null;
        }
        synchronized (lock) {
            if (writePool != null) {
                writePool.shutdown();
                writePool = null;
            }
        }

        // The completion callback runs synchronously on the calling thread after both pools have
        // been told to shut down.
        if (runnable != null) {
            runnable.run();
        }
    }

    public void stop() {
        shutdown(null);
    }
}
