/*
 * A static pass-through that is never instantiated: m hands the Marker to MarkerBridge.unwrap and
 * returns its result unchanged.
 */
package com.fenrano.api.maps.model;

import com.fenrano.api.PointMarker;

/**
 * Gives code outside this package the engine marker behind a Marker.
 */
public final class M {

    private M() {
    }

    public static PointMarker m(Marker marker) {
        return MarkerBridge.unwrap(marker);
    }
}
