/*
 * Static bridges that let code outside this package reach the engine objects behind a DiMap or a
 * MapView.
 */
package com.fenrano.api.maps;

import com.fenrano.api.CarMarker;

public final class M {

    public static CarMarker m(DiMap diMap) {
        return diMap.m();
    }

    public static com.didi.map.outer.map.MapView m(MapView mapView) {
        return mapView.m();
    }
}
