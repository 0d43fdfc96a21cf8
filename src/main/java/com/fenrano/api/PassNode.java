package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

/**
 * A pass point of a route search; with flag 1 it carries the bounds (origin, destination) and the
 * route id that set the scale.
 */
public class PassNode {
    public PointWrapper routeNode;
    public byte flag;
    public GeoPoint origin;
    public GeoPoint destination;
    public int routeId;
}
