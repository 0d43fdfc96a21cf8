/*
 * Listener told at start with route data, an attach result and a flag, and at end with route data.
 */
package com.fenrano.api;

public interface RouteListener {
    void onEnd(RouteData routeData);

    void onStart(RouteData routeData, RouteAttachResult routeAttachResult, boolean flag);
}
