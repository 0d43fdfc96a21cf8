/*
 * Extends RouteHint with a start point and three indexes, all public fields that start at null or
 * 0.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

/**
 * A route step's place on the route: its start point and its route, start and end point indexes.
 */
public class RouteStepBase extends RouteHint {
    public GeoPoint startPoint;
    public int routeIndex;
    public int startIndex;
    public int endIndex;
}
