/*
 * Reports a download's start, then either the fetched bytes or a failure, all under one key.
 */
package com.fenrano.api;

/**
 * MapLoader passes the URL as the key to onSuccess or onFail.
 */
public interface DownloadCallback {

    void onStart(String key);
    void onSuccess(String key, byte[] data);
    void onFail(String key);
}
