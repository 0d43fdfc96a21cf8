/*
 * Requests a new route after the driver leaves the route, as event type 1. onStart schedules a
 * diagnostic log task on the inherited handler, plus a timeout task when the feature is enabled.
 * onRetry can fire the timeout early, and onStop cancels both, delivers the result and closes any
 * timeout episode through the timedOut flag.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;

import java.util.ArrayList;

import com.fenrano.api.RouteSearcher.RouteSearchListener;

/**
 * 偏航重新规划路线请求
 */

public class RerouteRequester extends HttpRouteRequester {

    private RouteSearchListener callback;
    /**
     * Marks the timeout so onStop can report its end, then notifies the listener and reports the
     * start.
     */
    private Runnable rerouteTimeoutTask = new Runnable() {
        @Override
        public void run() {
            timedOut = true;
            callback.onRerouteTimeout();
            NaviTrackEvents.reportNavTimeoutStart();
        }
    };

    public RerouteRequester(DriverParams driverParams, NaviParams naviParams, RouteSearchListener callback) {
        super(driverParams, naviParams);
        naviParams.setEventType(1);
        this.callback = callback;
    }

    @Override
    void onRetry(int retryCount) {
        HWLog.f(1,"req", "RerouteRequester onRetry");
        if (NaviFeatureConfig.isOffRouteTimeoutEnabled()) {
            // Once the retry count reaches the configured limit, the timeout runs without waiting,
            // and again on every later retry; with a limit of 3, retries 3, 4 and onward each post
            // it.
            if (retryCount >= NaviFeatureConfig.getOffRouteRetryCount()) {
                handler.post(rerouteTimeoutTask);
            }
        }
        NaviTrackEvents.reportOutwaySendToServer();
    }

    @Override
    void onStart() {
        HWLog.f(1,"req", "RerouteRequester onStart");
        if (NaviFeatureConfig.isOffRouteTimeoutEnabled()) {
            // The timeout setting is in seconds: 8 becomes 8000 ms.
            handler.postDelayed(rerouteTimeoutTask, NaviFeatureConfig.getOffRouteTimeout() * 1000);
        }
        callback.onBeginToSearch(NavGlobals.stateB);
        NaviTrackEvents.reportOutwaySendToServer();
        // Logs an error if no result arrives within six seconds; onStop removes it.
        handler.postDelayed(offRouteTask, 6000);
    }

    @Override
    void onStop(ArrayList<NaviRoute> routes, String errorCode) {
        HWLog.f(1,"req", "RerouteRequester onStop, errorCode = " + errorCode);
        // Both tasks are cancelled before notifying, so neither fires after the result is handed
        // over.
        handler.removeCallbacks(offRouteTask);
        handler.removeCallbacks(rerouteTimeoutTask);
        callback.onOffRouteResult(routes, errorCode, isRetry());
        // errorCode is parsed only when routes are non-empty, so in that case it must be an
        // integer string; 31005 with routes counts as a correction.
        if (routes != null && routes.size() > 0 && 31005 == Integer.valueOf(errorCode)) {
            NaviTrackEvents.reportOutwayCorrection();
        }
        NaviTrackEvents.reportOutwayDataFromServer();
        if (NaviFeatureConfig.isOffRouteTimeoutEnabled()) {
            // The flag is cleared here only while the feature is enabled, pairing one end event
            // with the start.
            if (timedOut) {
                timedOut = false;
                NaviTrackEvents.reportNavTimeoutEnd();
            }
        }
    }


    @Override
    public boolean isFatalError(int errorCode) {
        switch(errorCode) {
            case 10000:
            case 10001:
            case 10003:
            case 20001:
            case 20002:
            case 20004:
            case 20005:
            case 20009:
            case 20010:
            case 20022:
            case 30000:
            case 30008:
            case 40001:
                return true;

            case 30007:
            case 30009:
            case 30011:
            case 30012:
            case 30014:
            case 30030:
            case 30040:
            case 31005:
            case 40000:
                return false;

            default:
                if (errorCode >= 10000 && errorCode <= 29999) {
                    return false;
                } else if (errorCode >= 30000) {
                    return false;
                }
        }
        return true;
    }

    private boolean timedOut = false;

    private Runnable offRouteTask = new Runnable() {
        @Override
        public void run() {
            NaviTrackEvents.logError("hawaii_off_route");
        }
    };
}
