package com.fenrano.api;

/**
 * Turns a cached fix into the navigation point a route request carries as history.
 */
public class BitmapAdapter {

    public static NaviPoint toNaviPoint(GpsLocation loc) {
        NaviPoint point = new NaviPoint();
        point.latitude = loc.getLatitude();
        point.longitude = loc.getLongitude();
        point.time = loc.getTime();
        point.bearing = loc.getBearing();
        point.accuracy = loc.getAccuracy();
        point.speed = loc.getSpeed();
        point.altitude = loc.getAltitude();
        point.provider = loc.getProvider();
        return point;
    }
}
