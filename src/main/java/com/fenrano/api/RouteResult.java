/*
 * Receiver for route requests: start notice, current route, result with a router code, and status.
 */
package com.fenrano.api;

public interface RouteResult {
    void onStart();

    LocationData getCurrentRoute();

    void onResult(GuidanceRoute route, int router);

    void setStatus(int status);

    int getStatus();
}
