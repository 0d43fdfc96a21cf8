/*
 * Static holder for navigation state shared by event logging. Both getters hand out the same live
 * objects, so callers update the current point and the common parameters in place, and every
 * reader sees the change.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.HashMap;
import java.util.Map;

/**
 * The navigation's shared state that its event logs read: the current point, the time of the last
 * GPS fix and the parameters every event carries.
 */
public final class MapState {
    public static long lastGpsTime;
    private static final GeoPoint currentPoint = new GeoPoint();
    private static final Map<String, Object> commonParams = new HashMap<>();

    private MapState() {
    }

    public static GeoPoint getCurrentPoint() {
        return currentPoint;
    }

    public static Map<String, Object> getCommonParams() {
        return commonParams;
    }
}
