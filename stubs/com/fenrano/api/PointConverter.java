/* Stand-in for the navigation engine's point converter (not rebuilt): protocol points to engine points. */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public final class PointConverter {
    private PointConverter() {
    }

    /** A protocol point (degrees times 1e5, as the traffic request writes E6 / 10) as an engine point (degrees times 1e6). */
    public static GeoPoint toPoint(float lat, float lng) {
        return new GeoPoint(Math.round(lat * 10), Math.round(lng * 10));
    }
}
