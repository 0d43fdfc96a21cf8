/*
 * Carries one location fix between Java and the native guidance layer. fromNative reads a native
 * point, converts its coordinates with CoordinateConverter.toGeoPoint and derives offRoute from
 * the route index. toNative goes the other way through geoPointToPoint and also writes the flp
 * fields and the provider, which fromNative does not read. toLogString, toCsvString and toString
 * render the fields for logs.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.core.point.GeoPoint;

public class GpsPointWrapper {
    public GeoPoint geoPoint = new GeoPoint();
    public float heading;
    public int coorIdx;
    public long timestamp;
    public int shapeOffset;
    public float speed;
    public int source;
    public int offRoute;
    public float accuracy;
    /**
     * The flp fields and gpsProvider start at -1 and keep that value unless a caller sets them,
     * since fromNative leaves them untouched.
     */
    public float flpBearing = -1;
    public float flpConfidence = -1;
    public int flpStatus = -1;
    public int gpsProvider = -1;

    public static GpsPointWrapper fromNative(RGGPSPoint_t naviPoint) {
        GpsPointWrapper point = new GpsPointWrapper();
        point.coorIdx = naviPoint.getRouteMapPos().getCoorIdx();
        // A route index of -1 marks a fix not matched to the route, so offRoute becomes 1; any
        // other index, including 0, gives 0.
        if (-1 == point.coorIdx)
            point.offRoute = 1;
        else
            point.offRoute = 0;
        point.geoPoint = CoordinateConverter.toGeoPoint(naviPoint.getRouteMapPos().getGeoPoint().getLng(),
                naviPoint.getRouteMapPos().getGeoPoint().getLat());

        point.heading = naviPoint.getHeading();
        point.accuracy = naviPoint.getLocationAccuracy();
        point.speed = naviPoint.getVelocity();
        point.timestamp = naviPoint.getTimestamp();
        point.source = naviPoint.getSource();
        point.shapeOffset = naviPoint.getRouteMapPos().getShapeOffset();
        return point;
    }


    public String toLogString() {
        return "cooridx=" + coorIdx + "||lng=" + geoPoint.getLongitudeE6() + "||lat=" + geoPoint.getLatitudeE6() + "||dir=" + heading + "||timestamp="
                + timestamp + "||speed=" + speed;
    }

    /**
     * Columns run point, accuracy, heading, speed, timestamp, flp bearing, confidence and status,
     * then a constant 0.0, source and provider; some separators carry a trailing space.
     */
    public String toCsvString() {
        String result = geoPoint.toString() + "," + accuracy + "," + heading + "," + speed + "," + timestamp + "," + flpBearing + ", " + flpConfidence + ","
                + " " + flpStatus + ", 0.0, " + source + ", " + gpsProvider;
        return result;
    }

    public RGGPSPoint_t toNative() {
        RGGPSPoint_t ggsPoint = new RGGPSPoint_t();
        ggsPoint.setHeading(heading);
        ggsPoint.setLocationAccuracy(accuracy);
        Point gcjPoint = CoordinateConverter.geoPointToPoint(geoPoint);
        ggsPoint.getRouteMapPos().getGeoPoint().setLng(gcjPoint.x);
        ggsPoint.getRouteMapPos().getGeoPoint().setLat(gcjPoint.y);
        ggsPoint.getRouteMapPos().setCoorIdx(coorIdx);
        // The shape offset is always sent as -1, whatever shapeOffset holds, while accuracy,
        // heading and speed pass through unchanged.
        ggsPoint.getRouteMapPos().setShapeOffset(-1);
        ggsPoint.setSource(source);
        ggsPoint.setTimestamp((int) timestamp);
        ggsPoint.setVelocity(speed);
        ggsPoint.setFlpBearing(flpBearing);
        ggsPoint.setFlpConfidence(flpConfidence);
        ggsPoint.setFlpStatus(flpStatus);
        ggsPoint.setGpsProvider(gpsProvider);
        return ggsPoint;
    }

    @Override
    public String toString() {
        return "index:" + coorIdx + ",pt(" + geoPoint.toString() + "),dir:"
                + heading + ",timestamp:" + timestamp +",speed:" +
                speed + ",src:" + source + ",accuracy:" + accuracy + ",flpBearing:" +
                flpBearing + ",flpConfidence:"+ flpConfidence +",flpStatus:"+ flpStatus;
    }
}
