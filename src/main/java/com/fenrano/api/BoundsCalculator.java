/*
 * Geometry helpers for the map. They compute bounding boxes of LatLng runs in E6 integer units,
 * convert between a scale value and a zoom level, and offset longitudes east-west by meters. They
 * also scale the alpha of ARGB colors and give ground resolution per pixel. Each method is an
 * independent static function over the constants below.
 */
package com.fenrano.api;

import android.graphics.Color;
import android.graphics.Rect;

import com.didi.map.outer.model.LatLng;

public final class BoundsCalculator {
    private static final int TILE_BMP_SIZE = 256;
    private static final double EARTH_RADIUS_METERS = 6370856;
    private static final int EQUATOR_METERS = 40076000;
    private static final double LN2 = Math.log(2);
    /**
     * Equals 20, since log(4)/ln2 is 2; so scaleToZoom(4) gives 22 and zoomToScale(22) gives 4,
     * making the two methods inverses.
     */
    private static final double ZOOM_OFFSET = 22.0 -  Math.log(4) / LN2;

    private BoundsCalculator() {}

    /**
     * count is an exclusive end index, not a length: the loop visits offset through count-1. Top
     * keeps the smallest latitude and bottom the largest, each as degrees times 1e6 truncated
     * toward zero, e.g. 40.5 becomes 40500000. If offset is not below count, the Rect keeps the
     * MAX/MIN start values.
     */
    public static Rect boundingRect(LatLng[] points, int offset, int count) {
        if (points == null || points.length == 0) {
            return new Rect(0, 0, 0, 0);
        }

        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        int right = Integer.MIN_VALUE;
        int bottom = Integer.MIN_VALUE;
        for (int i = offset; i < count; i++) {
            final double lon = points[i].longitude;
            final double lat = points[i].latitude;
            final int latE6 = (int) (lat * 1e6);
            final int lonE6 = (int) (lon * 1e6);
            if (latE6 > bottom) {
                bottom = latE6;
            }
            if (latE6 < top) {
                top = latE6;
            }
            if (lonE6 > right) {
                right = lonE6;
            }
            if (lonE6 < left) {
                left = lonE6;
            }
        }
        return new Rect(left, top, right, bottom);
    }

    /**
     * Converts a map scale to a zoom level.
     */
    public static double scaleToZoom(double scale) {
        return ZOOM_OFFSET + Math.log(scale) / LN2;
    }

    /**
     * Converts a zoom level to a map scale.
     */
    public static double zoomToScale(double zoom) {
        double delta = 22 - zoom;
        return 4.0 / Math.pow(2, delta);
    }

    /**
     * Shifts a longitude by a distance measured along the given latitude.
     *
     * @param lon in degrees
     * @param lat in degrees
     * @param meters in meters
     */
    public static double[] offsetLongitudeByMeters(double lon, double lat, double meters) {
        // Turns meters into an angle on the circle of that latitude, whose radius is R·cos(lat);
        // e.g. 1000 m at latitude 60 is 1000/(0.5·6370856) rad, about 0.018 degrees. Latitude is
        // returned unchanged.
        double deltaLon = Math.toDegrees(meters / (Math.cos(Math.toRadians(lat)) * EARTH_RADIUS_METERS));
        return new double[] {lon + deltaLon, lat};
    }

    public static int withAlpha(float alpha, int color) {
        final int alphaValue = Color.alpha(color);
        // Scales the color's own alpha by the fraction: alpha 0.5 on a color whose alpha is 128
        // gives 0.5·128/255·255, truncated to 64.
        final float desiredAlpha = alpha * alphaValue / 255f;
        final int desiredBmpAlpha = (int) (desiredAlpha * 255f);
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        return Color.argb(desiredBmpAlpha, red, green, blue);
    }

    /**
     * Ground meters covered by one pixel.
     *
     * @param lat in degrees
     */
    public static double metersPerPixel(double zoom, double lat) {
        // At zoom 0 on the equator this is 40076000/256, about 156547 m per pixel; each zoom step
        // halves it, and cos(lat) shrinks it toward the poles.
        double zoomFactor = TILE_BMP_SIZE * Math.pow(2, zoom);
        return EQUATOR_METERS / zoomFactor * Math.cos(lat * Math.PI / 180);
    }
}
