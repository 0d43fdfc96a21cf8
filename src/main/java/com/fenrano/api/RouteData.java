package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.List;

/**
 * Route data handed to route listeners.
 */
public class RouteData {
    public String routeId;
    public List<GeoPoint> points;

    public String getRouteId() {
        return routeId;
    }
}
