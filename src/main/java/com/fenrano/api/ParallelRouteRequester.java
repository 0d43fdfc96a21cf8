/*
 * Runs a parallel route request through the HttpRouteRequester lifecycle, tagging it with event
 * type 6 and forwarding start and stop to a RouteSearchListener; retries are only logged.
 * isFatalError decides which server error codes end the request.
 */
package com.fenrano.api;

import com.didi.hawaii.log.HWLog;

import java.util.ArrayList;

import com.fenrano.api.RouteSearcher.RouteSearchListener;

/**
 * 并行路况请求
 */
public class ParallelRouteRequester extends HttpRouteRequester{

    private RouteSearchListener callback;

    public ParallelRouteRequester(DriverParams driverParams, NaviParams naviParams, RouteSearchListener callback) {
        super(driverParams, naviParams);
        // Writes into the caller's NaviParams, so an object shared with another requester carries
        // this event type afterwards.
        naviParams.setEventType(6);
        this.callback = callback;
    }

    @Override
    void onStop(ArrayList<NaviRoute> naviRoutes, String message) {
        HWLog.d(1,"req", "ParallelRouteRequester onStop, errorCode = " + message);
        callback.onParallelRouteResult(naviRoutes, message);
    }

    @Override
    void onRetry(int retryCount) {
        HWLog.d(1,"req", "ParallelRouteRequester onRetry");
    }

    @Override
    void onStart() {
        HWLog.d(1,"req", "ParallelRouteRequester onStart");
        callback.onBeginToSearch(0);
    }

    @Override
    public boolean isFatalError(int errorCode) {
        // Listed fatal codes return true. The listed non-fatal codes and any other code from 10000
        // up return false, so only unlisted codes below 10000, such as 500 or 0, reach the final
        // true.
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
}
