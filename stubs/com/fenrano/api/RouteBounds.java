/* Stands in for the navigation engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/** The box around a route's points. */
public class RouteBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public RouteBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
