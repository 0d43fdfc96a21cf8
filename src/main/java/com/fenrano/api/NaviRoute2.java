package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.List;

/**
 * A navigation route handed to route result listeners.
 */
public class NaviRoute2 {
    public String routeId;
    public List<GeoPoint> routePoints;

    public String getRouteId() {
        return routeId;
    }
}
