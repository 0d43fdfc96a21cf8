package com.fenrano.api.maps.model;

import com.fenrano.api.CarMarker2;

/**
 * Gives code outside this package the engine marker behind a Marker.
 */
public final class M {

    private M() {
    }

    public static CarMarker2 m(Marker marker) {
        return MarkerBridge.unwrap(marker);
    }
}
