/*
 * Holds a route's shape points in a public list and its id behind a read-only getter.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;
import java.util.ArrayList;

/**
 * A route's id and shape points, as the route point matcher reads them.
 */
public class RouteInfo {
    public ArrayList<GeoPoint> routePoints;
    private String routeId;

    public String getRouteId() {
        return routeId;
    }
}
