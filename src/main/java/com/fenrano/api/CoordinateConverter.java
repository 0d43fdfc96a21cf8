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

    /** Great-circle distance between two points given in degrees, metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        return distanceBetween(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /** Great-circle distance between two points given in degrees, metres. */
    public static double computeDistance(double lat1, double lng1, double lat2, double lng2) {
        return distance(lat1, lng1, lat2, lng2);
    }
}
