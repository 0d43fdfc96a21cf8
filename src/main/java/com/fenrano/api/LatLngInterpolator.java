package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/**
 * 线性插值计算坐标
 */
public final class LatLngInterpolator {
    /**
     * Linear interpolation in degrees; for example, fraction 0.5 between latitudes 10 and 12 gives
     * 11, and fraction 0 returns a copy of a. Crossing ±180 longitude is not handled.
     */
    public LatLng interpolate(float fraction, LatLng a, LatLng b) {
        // function to calculate the latlng for each point in the animation track
        double lat = (b.latitude - a.latitude) * fraction + a.latitude;
        double lng = (b.longitude - a.longitude) * fraction + a.longitude;
        return new LatLng(lat, lng);
    }
}
