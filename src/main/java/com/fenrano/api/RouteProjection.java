/*
 * Forwards conversions between screen points and geographic coordinates, visible region and scale
 * queries to an IProjectionDelegate. After exit drops the delegate, every call returns null, or
 * 0.0 for metersPerPixel, instead of forwarding.
 */
package com.fenrano.api;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.IProjectionDelegate;
import com.didi.map.outer.model.LatLng;

public final class RouteProjection {

    private IProjectionDelegate delegate;

    public RouteProjection(IProjectionDelegate projectionDelegate) {
        delegate = projectionDelegate;
    }

    /**
     * Nothing here can set the delegate again, so after exit the object stays detached for good.
     */
    public void exit() {
        if (delegate != null) {
            delegate = null;
        }
    }


    public LatLng fromScreenLocation(@NonNull Point point) {
        // The local copy means the null check and the call use one reference, even if exit clears
        // the field in between.
        IProjectionDelegate delegate = this.delegate;
        return delegate == null ? null : delegate.fromScreenLocation(point);
    }


    public VisibleRegion getVisibleRegion() {
        IProjectionDelegate delegate = this.delegate;
        return delegate == null ? null : delegate.getVisibleRegion();
    }


    public double metersPerPixel(double latitude) {
        IProjectionDelegate delegate = this.delegate;
        // Returns 0.0 when detached, so callers that divide by the result must check for it.
        return delegate == null ? 0.0D : delegate.metersPerPixel(latitude);
    }


    public Point toScreenLocation(@NonNull LatLng location) {
        IProjectionDelegate delegate = this.delegate;
        return delegate == null ? null : delegate.toScreenLocation(location);
    }
}
