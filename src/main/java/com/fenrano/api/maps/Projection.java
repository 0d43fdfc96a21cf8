/*
 * Converts between screen points and public LatLng values by wrapping the engine's RouteProjection
 * and translating coordinates through Converter in each direction.
 */
package com.fenrano.api.maps;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.fenrano.api.RouteProjection;
import com.fenrano.api.maps.model.LatLng;

public final class Projection {

    @NonNull
    private final RouteProjection projection;

    /**
     * Package-private; DiMap.getProjection builds a new one on every call.
     */
    Projection(RouteProjection projection) {
        this.projection = projection;
    }

    public LatLng fromScreenLocation(@NonNull Point screenLocation) {
        return Converter.convertFromDidiLatLng(projection.fromScreenLocation(screenLocation));
    }

    public Point toScreenLocation(@NonNull LatLng latLng) {
        return projection.toScreenLocation(Converter.convertToDidiLatLng(latLng));
    }
}
