/*
 * A plain holder of a route's id and points plus one fix's match onto that route; every field is
 * public and mutable, and getRouteId is the only accessor. Listeners receive one per match,
 * through RouteMatchCallback or inside a RouteEvent.
 */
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

    /** How a fix was matched to the route: whether it held, the fix and where it landed on the route. */
    public boolean validAttach;
    public com.didi.map.outer.model.LatLng srcLocation;
    public com.didi.map.outer.model.LatLng attachedLocation;

    /** The matched fix's heading, speed and place on the route (point index and offset past it). */
    public float bearing;
    public int speed;
    public int matchedIndex;
    public int shapeOffset;

    /** The fix's accuracy, and the engine's own point index before any remapping. */
    public float gpsAccuracy;
    public int rawIndex;
}
