/*
 * Turns the coordinate difference between two points into a planar heading in degrees clockwise
 * from north; null input gives 0.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public class BearingUtils {
	public static float computeBearing(LatLng latlng1, LatLng latLng2) {
		if (latlng1 == null || latLng2 == null) {
			return 0;
		}

		double atan = Math.atan2(latLng2.latitude - latlng1.latitude, latLng2.longitude - latlng1.longitude);

		return (float) (90 - atan / Math.PI * 180);
	}
}
