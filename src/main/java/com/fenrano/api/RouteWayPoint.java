/*
 * Pairs a point, null until set, with a point index and a way index that start at 0, and a traffic
 * level.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public class RouteWayPoint {
    public LatLng point = null;
    public int pointIndex = 0;
    /** Position of the way point this segment starts at. */
    public int wayIndex = 0;
    /**
     * -1 means no traffic level has been set.
     */
    public int trafficLevel = -1;
}
