package com.fenrano.api;

/**
 * Single-method callback that receives a RouteMatchLocation for each event.
 */
public interface RouteAttachCallback {
    void onEvent(RouteMatchLocation location);
}
