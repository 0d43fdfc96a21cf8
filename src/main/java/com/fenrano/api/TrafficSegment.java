/*
 * Plain public fields: a stretch's status, its start and end indexes and engine LatLng end points,
 * plus type and speed for an electronic eye.
 */
package com.fenrano.api;

/**
 * A guidance item on the route (such as an electronic eye) handed to navigation listeners.
 */
public class TrafficSegment {

    /** A traffic stretch of a route: its level and its point-index range with end points. */
    public int status;
    public int startIndex;
    public int endIndex;
    public com.didi.map.outer.model.LatLng startPoint;
    public com.didi.map.outer.model.LatLng endPoint;

    /** For an electronic eye: its kind and its speed limit. */
    public int type;
    public int speed;
}
