/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.alpha.maps.internal;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;
import com.fenrano.api.VisibleRegion;

public interface IProjectionDelegate {
    LatLng fromScreenLocation(Point point);

    Point toScreenLocation(LatLng latLng);

    VisibleRegion getVisibleRegion();

    double metersPerPixel(double latitude);
}
