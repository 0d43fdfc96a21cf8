/*
 * Route download contract: getRequest supplies the OrderPoints to fetch, and feedData takes
 * received bytes and may throw any Exception.
 */
package com.fenrano.api;

/**
 * Download of route.
 */
public interface RouteDownloader {

    int STATE_IDLE = 1;
    int STATE_DOWNLOADING = 2;
    int STATE_DONE = 3;
    int STATE_FAILED = 4;
    int STATE_CANCELLED = 5;
    int STATE_PAUSED = 6;
    int STATE_RESUMED = 7;
    int CODE_SERVER_ERROR = 8;
    int CODE_TIMEOUT = 9;
    int CODE_NO_ROUTE = 20001;


    OrderPoints getRequest();

    void feedData(byte[] data) throws Exception;
}
