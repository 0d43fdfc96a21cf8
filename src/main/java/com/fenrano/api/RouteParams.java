/*
 * A plain holder of a route request's inputs; every field is public and starts as null or zero.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * What a route request is sent with: where the car stands and heads, the via points and end, and
 * the request's signature.
 */
public class RouteParams {
    public LatLng latLng;
    public float heading;
    public float tolerance;
    public int rangeType;
    public String routeTag;
    public List<LatLng> viaLatLngs;
    public int rerouteType;
    public GeoPoint endGeo;
    public String signature;
}
