/*
 * Maps HttpRouteRequester's lifecycle hooks onto a RouteSearchListener for a re-plan. The start
 * hook announces the search, the stop hook branches on whether any route came back, and retries
 * are only logged.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;

import java.util.ArrayList;

/**
 * A re-plan of the route being driven: tells the listener the search began, then hands it the new
 * routes, or a failure when none came back (a cancelled request among them).
 */
public class ReplanRequester extends HttpRouteRequester {

    private final RouteSearcher.RouteSearchListener callback;

    public ReplanRequester(DriverParams driverParams, NaviParams naviParams, RouteSearcher.RouteSearchListener callback) {
        super(driverParams, naviParams);
        this.callback = callback;
    }

    @Override
    void onStart() {
        HWLog.d(1, "req", "ReplanRequester onStart");
        callback.onBeginToSearch(0);
    }

    @Override
    void onStop(ArrayList<NaviRoute> naviRoutes, String message) {
        HWLog.d(1, "req", "ReplanRequester onStop, errorCode = " + message);
        // A null list and an empty list both count as failure, and the listener still receives
        // that list, which may be null; a single route is enough for success.
        if (naviRoutes == null || naviRoutes.isEmpty()) {
            callback.onReRouteFailed(naviRoutes, message);
        } else {
            callback.onReRouteSuccess(naviRoutes, message);
        }
    }

    @Override
    void onRetry(int retryCount) {
        // Only logs the attempt number; the listener is not told about the retry.
        HWLog.d(1, "req", "ReplanRequester onRetry " + retryCount);
    }

    /**
     * Retried like a reroute: codes below 10000 and the service's transient codes.
     */
    @Override
    boolean isFatalError(int errorCode) {
        return DefaultRouteRequester.isRetriedCode(errorCode);
    }
}
