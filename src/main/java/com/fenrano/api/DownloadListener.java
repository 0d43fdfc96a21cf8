/*
 * Callbacks for one download: start, bytes so far against total size, completion with the file
 * path, error, and a cancellation query.
 */
package com.fenrano.api;

public interface DownloadListener {
    void onStart(String message);

    void onProgress(long downloadedSize, long fileSize);

    void onComplete(String message, String file);

    void onError(String message);

    boolean isCancelled();
}
