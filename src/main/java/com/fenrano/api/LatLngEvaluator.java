/*
 * Animates a LatLng for an Android TypeEvaluator by interpolating latitude and longitude
 * separately with MathUtils.lerpDouble.
 */
package com.fenrano.api;

import android.animation.TypeEvaluator;

import com.didi.map.outer.model.LatLng;

public class LatLngEvaluator implements TypeEvaluator {
    private LatLng cachedLatLng;

    public LatLngEvaluator() {
    }

    /**
     * After the first call every result is the same LatLng instance with its fields overwritten,
     * so a caller that keeps a value across frames must copy it.
     */
    public LatLng interpolate(float t, LatLng from, LatLng to) {
        final double longitude = MathUtils.lerpDouble(from.longitude, to.longitude, t);
        final double latitude = MathUtils.lerpDouble(from.latitude, to.latitude, t);
        if (cachedLatLng != null) {
            cachedLatLng.longitude = longitude;
            cachedLatLng.latitude = latitude;
        } else {
            cachedLatLng = new LatLng(latitude, longitude);
        }
        return cachedLatLng;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (LatLng) startValue, (LatLng) endValue);
    }
}
