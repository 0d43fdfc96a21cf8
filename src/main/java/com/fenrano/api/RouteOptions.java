package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * A route handed in from outside to be guided along: its shape points, id and traffic segments.
 */
public class RouteOptions {
    public List<LatLng> points;
    /** Passed on as the route's time. */
    public int routeName;
    public String routeId;
    public List<RouteSegmentOption> segments;
}
