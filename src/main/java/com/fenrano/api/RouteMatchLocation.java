/*
 * Carries one match: its start and end indexes, ratio, point and timestamp, the previous point,
 * the shape offset, the average speed and a segment status.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * Plain mutable holder; every field starts at zero, false or null.
 */
public class RouteMatchLocation {

    public int startIndex;
    public int endIndex;
    public boolean flagged;
    public float ratio;
    public LatLng point;
    public long timestamp;
    public LatLng lastPoint;
    public int shapeOffset;
    public float averageSpeed;
    public int segmentStatus;
}
