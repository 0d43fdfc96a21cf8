/*
 * Lets navigation request a route, cancel a request, and set the route in use.
 */
package com.fenrano.api;

/** 路线请求器
 */
public interface OffRouteRequester {

    /**
     * @param rt
     * @param result
     */
    void requestRoute(NavigationWrapper.OutwayInfo rt, RouteResult result);

    void cancel();

    void setCurrentRoute(GuidanceRoute route);
}
