/*
 * Mutable route request. The PoiInfo constructor stores poi.copy(), so poi must be non-null, and
 * sets flag to 0.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class NavRouteRequest {
    public GeoPoint origin;
    public GeoPoint destination;
    public PoiInfo routeNode;

    public int priority = 1;
    public String cityName = "";
    public byte flag;

    public int routeId;

    public NavRouteRequest() {
    }

    public NavRouteRequest(PoiInfo poi) {
        routeNode = poi.copy();
        flag = 0;
    }

}
