/*
 * Package-private holder that pairs matched point info and a route match location with a validity
 * flag.
 */
package com.fenrano.api;

public class RouteContext {
    MatchedPointInfo naviInfo;
    RouteMatchLocation routeInfo;
    boolean valid;
}
