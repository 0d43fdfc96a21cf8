/*
 * Scale callback that carries the animation choice, listener and duration from MapViewDelegate.
 * Once a scale and point are calculated, it posts a MapViewDelegate$5$1 to the map view's handler,
 * so the map change runs through that handler rather than inside this callback.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

class MapViewDelegate$5 implements ScaleCalculator.MapScaleCallback {
    final MapViewDelegate delegate;
    final boolean animated;
    final MapAnimator.MapAnimationCallback callback;
    final long duration;

    MapViewDelegate$5(MapViewDelegate delegate, boolean animated, MapAnimator.MapAnimationCallback callback, long duration) {
        this.delegate = delegate;
        this.animated = animated;
        this.callback = callback;
        this.duration = duration;
    }

    @Override
    public void onScaleCalculated(float scale, GeoPoint geoPoint, double d) {
        this.delegate.mapView.handler.post(new MapViewDelegate$5$1(this, scale, geoPoint));
    }
}
