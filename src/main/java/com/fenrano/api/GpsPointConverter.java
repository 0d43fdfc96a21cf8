/*
 * Builds the nested JNI structure the route matcher takes: the point's x becomes the longitude and
 * y the latitude of a geo point, with no scaling, which is wrapped in a route point and then in a
 * GPS point whose other fields keep their defaults.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.selrazo.jni.RGGPSPoint_t;
import com.selrazo.jni.RGGeoPoint_t;
import com.selrazo.jni.RGMapRoutePoint_t;

/**
 * Builds the matcher's GPS point from a point in the engine's planar coordinates.
 */
public final class GpsPointConverter {

    private GpsPointConverter() {
    }

    public static RGGPSPoint_t toGpsPoint(Point point) {
        RGGeoPoint_t geoPoint = new RGGeoPoint_t();
        geoPoint.setLng(point.x);
        geoPoint.setLat(point.y);
        RGMapRoutePoint_t routePoint = new RGMapRoutePoint_t();
        routePoint.setGeoPoint(geoPoint);
        RGGPSPoint_t gpsPoint = new RGGPSPoint_t();
        gpsPoint.setRouteMapPos(routePoint);
        return gpsPoint;
    }
}
