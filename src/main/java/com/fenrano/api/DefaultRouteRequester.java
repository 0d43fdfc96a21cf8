/*
 * Route request outcome adapter: HttpRouteRequester calls onStart, onRetry and onStop, and this
 * class logs each and forwards start and stop to the callback. A null or empty route list becomes
 * onSearchFail, which drops the message; otherwise the routes and message go to onRouteFound. The
 * retry code list is static so other requesters can share it.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;

import java.util.ArrayList;

/**
 * A plain route plan request: tells the callback when it starts, then hands it the routes found,
 * or a failure when none came back (a cancelled request among them).
 */
public class DefaultRouteRequester extends HttpRouteRequester {

    /**
     * Receives every start and result this request reports.
     */
    private final RouteSearcher.RouteResultCallback callback;

    public DefaultRouteRequester(DriverParams driverParams, NaviParams naviParams, RouteSearcher.RouteResultCallback callback) {
        super(driverParams, naviParams);
        this.callback = callback;
    }

    @Override
    void onStart() {
        HWLog.d(1, "req", "DefaultRouteRequester onStart");
        callback.onSearchStart();
    }

    @Override
    void onStop(ArrayList<NaviRoute> naviRoutes, String message) {
        HWLog.d(1, "req", "DefaultRouteRequester onStop, errorCode = " + message);
        if (naviRoutes == null || naviRoutes.isEmpty()) {
            callback.onSearchFail();
        } else {
            callback.onRouteFound(naviRoutes, message);
        }
    }

    @Override
    void onRetry(int retryCount) {
        HWLog.d(1, "req", "DefaultRouteRequester onRetry " + retryCount);
    }

    /**
     * Retried like a reroute: codes below 10000 and the service's transient codes.
     */
    @Override
    boolean isFatalError(int errorCode) {
        return isRetriedCode(errorCode);
    }

    /** The codes a route request is retried on (also ReplanRequester's). */
    static boolean isRetriedCode(int errorCode) {
        // Examples: 500 gives true through the default branch, 10002 gives false, 20001 gives
        // true.
        switch (errorCode) {
            case 10000: case 10001: case 10003: case 20001: case 20002: case 20004: case 20005:
            case 20009: case 20010: case 20022: case 30000: case 30008: case 40001:
                return true;
            default:
                return errorCode < 10000;
        }
    }
}
