/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.map;

import com.fenrano.api.CarMarker;

public interface OnMapReadyCallback {
    void onMapReady(CarMarker map);
}
