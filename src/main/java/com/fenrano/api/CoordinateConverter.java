package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public final class CoordinateConverter {
    private static final double EARTH_RADIUS_M = 6371000.0;

    private CoordinateConverter() {
    }

    /** Great-circle distance between two points, metres. */
    public static double distanceBetween(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Distance in metres into results[0] and the initial bearing into results[1], as the platform computes them. */
    public static void distanceBetween(double startLat, double startLng, double endLat, double endLng, float[] results) {
        android.location.Location.distanceBetween(startLat, startLng, endLat, endLng, results);
    }

    /** Great-circle distance between two GeoPoints, metres. */
    public static double distanceBetween(com.didi.map.core.point.GeoPoint a, com.didi.map.core.point.GeoPoint b) {
        return distanceBetween(new LatLng(a.getLatitudeE6() / 1E6, a.getLongitudeE6() / 1E6),
                new LatLng(b.getLatitudeE6() / 1E6, b.getLongitudeE6() / 1E6));
    }
}
