/*
 * A plain holder whose three public fields start as null, null and false.
 */
package com.fenrano.api;

/**
 * A matched fix as NavigationManager posts it to its listeners: the route data, the attach result
 * and whether the fix was off the route.
 */
public class RouteEvent {
    public RouteData routeData;
    public RouteAttachResult attachResult;
    public boolean offRoute;
}
