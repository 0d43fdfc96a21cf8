/*
 * Straight-line interpolation between two coordinates, blending latitude and longitude separately;
 * latitude 10 to 20 at fraction 0.25 gives 12.5, and fractions outside 0 to 1 extrapolate.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public final class LatLngInterpolator2 {

    public LatLng interpolate(float fraction, LatLng a, LatLng b) {
        double lat = (b.latitude - a.latitude) * ((double) fraction) + a.latitude;
        double lng = (b.longitude - a.longitude) * ((double) fraction) + a.longitude;
        return new LatLng(lat, lng);
    }
}
