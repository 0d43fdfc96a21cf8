/*
 * Computes a heading in degrees from lastPos to currPos on a flat latitude/longitude plane,
 * clockwise from north (due east gives 90), or 0 if either is null.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public class GeoUtils {
	public static float computeBearing(LatLng lastPos, LatLng currPos) {
        float bearing = 0.0f;
        if(currPos != null && lastPos != null) {
            double deltaY = currPos.latitude - lastPos.latitude;
            double deltaX = currPos.longitude - lastPos.longitude;
            bearing = (float) (90.0 - Math.atan2(deltaY, deltaX) / Math.PI * 180);
        }
        return bearing;
    }
}
