/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.core.base;

import android.graphics.PointF;

import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;

/** Projects a geographic point to the screen. */
public interface OnMapTransformer {
    DoublePoint toScreentLocation(GeoPoint geoPoint);

    GeoPoint fromScreenLocation(DoublePoint screenPoint);

    double metersPerPixel(double latitude);

    PointF toGLLocation(GeoPoint location);
}
