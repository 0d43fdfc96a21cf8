/*
 * Converts between geographic coordinates and screen points and reports the visible region; any of
 * its methods may return null.
 */
package com.fenrano.api;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public interface Projection {
    @Nullable
    PointF toScreenLocation(LatLng location);

    @Nullable
    VisibleRegion getVisibleRegion();

    @Nullable
    LatLng fromScreenLocation(float x, float y);
}
