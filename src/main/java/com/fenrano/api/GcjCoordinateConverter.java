/*
 * Shifts a longitude/latitude pair by a fixed polynomial-and-sine offset and returns it as {lng,
 * lat}, unless the point lies outside a rectangular box. offsetCoordinate centres the inputs on
 * 105 east and 35 north and computes raw offsets with the two helper series. It then scales those
 * offsets to degrees using latitude-dependent radius terms.
 */
package com.fenrano.api;

public class GcjCoordinateConverter {

    protected static double[] offsetCoordinate(double lng, double lat) {
        // Points outside the box come back unchanged, for example (0, 0) or any longitude below
        // 72.004, so callers can pass any coordinate.
        if (isOutOfChina(lat, lng))
            return new double[] { lng, lat };
        double a = 6378245.0;
        double ee = 0.00669342162296594323;
        double dLat = latitudeOffset(lng - 105.0, lat - 35.0);
        double dLon = longitudeOffset(lng - 105.0, lat - 35.0);
        double radLat = lat / 180.0 * Math.PI;
        double magic = Math.sin(radLat);
        magic = 1 - ee * magic * magic;
        double sqrtMagic = Math.sqrt(magic);
        // The latitude offset is divided by the meridian radius-of-curvature term and the
        // longitude offset by the parallel radius times cos(lat), which turns the series values
        // into degrees.
        dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * Math.PI);
        dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * Math.PI);
        return new double[] { lng + dLon, lat + dLat };
    }

    private static double latitudeOffset(double x, double y) {
        double result = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
        result += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0;
        result += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        return result;

    }

    private static double longitudeOffset(double x, double y) {
        double result = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
        result += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0;
        result += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0;
        result += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        return result;
    }

    /**
     * The argument order here is (lat, lng), the reverse of offsetCoordinate's.
     */
    static boolean isOutOfChina(double lat, double lng) {
        if (lng < 72.004 || lng > 137.8347) {
            return true;
        }
        if (lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        return false;
    }

}
