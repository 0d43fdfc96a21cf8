/*
 * Exposes a route's point list and its RouteWayPoint segments.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public interface RouteDataProvider {

    public List<LatLng> getRoutePoints();

    public List<RouteWayPoint> getSegments();
}
