/*
 * Converts between degrees, the map engine's planar grid and GeoPoints holding degrees times 1E6,
 * and measures distances and bearings. Haversine distances run on LatLng, and the GeoPoint and
 * four-double forms convert and then delegate. Planar conversion is spherical Mercator scaled to
 * WORLD_SIZE, and toGeoPoint is the inverse of lngLatToPoint. The float-array overload and
 * getBearing rely on the platform's Location.distanceBetween.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

public final class CoordinateConverter {
    /**
     * Mean Earth radius in metres; every haversine result scales linearly with it.
     */
    private static final double EARTH_RADIUS_M = 6371000.0;

    private CoordinateConverter() {
    }

    /** Great-circle distance between two points, metres. */
    public static double distanceBetween(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        // Haversine term: sin squared of half the latitude gap plus cos(lat1)·cos(lat2)·sin
        // squared of half the longitude gap.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Rounding can push sqrt(h) just above 1, and asin would then give NaN, so it is clamped.
        // Example: 0,0 to 0,1 gives 2·6371000·asin(sin 0.5°), about 111195 m.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /** Width of the engine's planar world (Mercator on a 2^28 grid, y growing southward). */
    private static final double WORLD_SIZE = 268435456.0;

    /** Degrees (scaled by 1E6) to the engine's planar coordinates. */
    public static Point lngLatToPoint(int lngE6, int latE6) {
        double lng = lngE6 / 1E6;
        double lat = latE6 / 1E6;
        // y0 is the Mercator y in degrees. At latitude 0, tan(45°) = 1, so log gives 0 and y0 = 0.
        double y0 = Math.toDegrees(Math.log(Math.tan(Math.toRadians(90.0 + lat) / 2)));
        // Longitude 0 and latitude 0 both land at 134217728, the middle of the grid; longitude
        // -180 gives x = 0, and northern latitudes give smaller y.
        return new Point((int) Math.round((lng + 180.0) / 360.0 * WORLD_SIZE),
                (int) Math.round((180.0 - y0) / 360.0 * WORLD_SIZE));
    }

    public static Point geoPointToPoint(GeoPoint geoPoint) {
        return lngLatToPoint(geoPoint.getLongitudeE6(), geoPoint.getLatitudeE6());
    }

    /** The engine's planar coordinates back to a GeoPoint. */
    public static GeoPoint toGeoPoint(double x, double y) {
        // Inverse of lngLatToPoint. For y = 134217728 the exponent is 0, exp gives 1, and
        // 2·atan(1) = 90°, minus 90 gives latitude 0.
        double lat = Math.toDegrees(2 * Math.atan(Math.exp(Math.toRadians(180.0 - y * 360.0 / WORLD_SIZE)))) - 90.0;
        double lng = x * 360.0 / WORLD_SIZE - 180.0;
        return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lng * 1E6));
    }

    public static GeoPoint rgToGeoPoint(int x, int y) {
        return toGeoPoint(x, y);
    }

    /** Great-circle distance between two points given as latitude, longitude, metres. */
    public static double calculateDistance(double lat1, double lng1, double lat2, double lng2) {
        return distanceBetween(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /** An angle in degrees brought into the range -180 (inclusive) to 180 (exclusive). */
    public static double normalizeLongitude(double degrees) {
        // Java's % keeps the sign of the dividend, hence the correction below. For 190: 370 % 360
        // = 10, result -170. For -190: -10 + 360 = 350, result 170. For 180 the result is -180.
        double d = (degrees + 180.0) % 360.0;
        if (d < 0) {
            d += 360.0;
        }
        return d - 180.0;
    }

    public static GeoPoint lngLatToGeoPoint(double x, double y) {
        return toGeoPoint(x, y);
    }

    /** Distance in metres into results[0] and the initial bearing into results[1], as the platform computes them. */
    public static void distanceBetween(double startLat, double startLng, double endLat, double endLng, float[] results) {
        // results needs at least one element, and a second one for the bearing to be written.
        android.location.Location.distanceBetween(startLat, startLng, endLat, endLng, results);
    }

    /** Great-circle distance between two GeoPoints, metres. */
    public static double distanceBetween(GeoPoint a, GeoPoint b) {
        return distanceBetween(new LatLng(a.getLatitudeE6() / 1E6, a.getLongitudeE6() / 1E6),
                new LatLng(b.getLatitudeE6() / 1E6, b.getLongitudeE6() / 1E6));
    }

    /** The engine's planar coordinates written into an existing GeoPoint. */
    public static void fillGeoPoint(double x, double y, GeoPoint out) {
        GeoPoint p = toGeoPoint(x, y);
        out.setLatitudeE6(p.getLatitudeE6());
        out.setLongitudeE6(p.getLongitudeE6());
    }

    /** Initial bearing from a to b, degrees clockwise from north in [0, 360). */
    public static float getBearing(GeoPoint a, GeoPoint b) {
        float[] results = new float[2];
        distanceBetween(a.getLatitudeE6() / 1E6, a.getLongitudeE6() / 1E6,
                b.getLatitudeE6() / 1E6, b.getLongitudeE6() / 1E6, results);
        // The platform bearing lies in -180 to 180; adding 360 and taking the remainder maps -90
        // to 270 and leaves 45 as 45.
        return (results[1] + 360.0f) % 360.0f;
    }
}
