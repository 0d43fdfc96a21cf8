package com.fenrano.api;

/**
 * Receives a code and message, keyed either by a NaviLocation point or by a string id.
 */
public interface StatusListener {
    void onPointStatus(NaviLocation location, int code, String msg);

    void onStatusUpdate(String id, int code, String msg);
}
