/*
 * Single-method callback that receives a NavigationWrapper.OutwayInfo route result.
 */
package com.fenrano.api;

public interface RouteRequestSink {
    void onRouteResult(NavigationWrapper.OutwayInfo OutwayInfo);
}
