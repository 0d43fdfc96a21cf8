/*
 * Wraps a native route-matching handle created along with the object and destroyed in finalize.
 * setRoute converts each route point and passes the whole array to the native side. matchLocation
 * builds a native GPS location from a fix, has it matched, fills a RouteMatchInfo and turns the
 * status bits into a result code: 201 for arrived, 401 for off route, or 200 otherwise.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.hawiinav.swig.GPSLocation_t;
import com.didi.hawiinav.swig.GeoPoint_t;
import com.didi.hawiinav.swig.GeoPoint_tArray;
import com.didi.hawiinav.swig.swig_hawiinav_didi;
import com.didi.hawiinav.swig.swig_hawiinav_didiJNI;
import com.didi.map.core.point.GeoPoint;

import java.util.List;

class NativeRouteMatcher {
    private long nativeHandle = swig_hawiinav_didiJNI.RG_PG_CreateVPHandler();

    private static GeoPoint_t toNativePoint(Point point) {
        GeoPoint_t nativePoint = new GeoPoint_t();
        // x becomes longitude and y becomes latitude.
        nativePoint.setLng(point.x);
        nativePoint.setLat(point.y);
        return nativePoint;
    }

    void setRoute(List<GeoPoint> route) {
        // A null route is sent as an empty array of length 0.
        int len = route == null ? 0 : route.size();
        GeoPoint_tArray array = new GeoPoint_tArray(len);
        for(int i = 0; i < len; i++) {
            Point point = CoordinateConverter.geoPointToPoint(route.get(i));
            array.setitem(i, toNativePoint(point));
        }
        swig_hawiinav_didi.RG_PG_SetRoute(nativeHandle, array.cast(), len);
    }

    int matchLocation(LocationData location, RouteMatchInfo matchInfo) {
        // Degrees are scaled by 1E6 and truncated to int before conversion; for example,
        // 116.397128 becomes 116397128.
        Point gcj = CoordinateConverter.lngLatToPoint((int)(location.longitude * 1E6), (int)(location.latitude * 1E6));
        GeoPoint_t nativePoint = toNativePoint(gcj);
        GPSLocation_t gpsLocation = new GPSLocation_t();
        gpsLocation.setPoint(nativePoint);
        gpsLocation.setCoorIndex(0);
        gpsLocation.setHeading((float)location.bearing);
        gpsLocation.setLocationAccuracy((int)location.accuracy);
        gpsLocation.setVelocity((float)location.speed);
        gpsLocation.setTimestamp(location.timestamp);
        gpsLocation.setMatchStatus((byte) 0);
        GPSLocation_t matched = new GPSLocation_t();
        swig_hawiinav_didi.RG_PG_Match(nativeHandle, gpsLocation, matched);
        byte matchStatus = matched.getMatchStatus();
        // Bit 2 means attached, bit 4 means off route and bit 8 means arrived; when both are set,
        // arrived wins over off route because it is tested first.
        boolean validAttach = (matchStatus & 2) != 0;
        boolean offRoute = (matchStatus & 4) != 0;
        boolean arrived = (matchStatus & 8) != 0;
        GeoPoint_t point = matched.getPoint();
        GeoPoint corindate = CoordinateConverter.lngLatToGeoPoint(point.getLng(), point.getLat());

        // location holds the raw fix rather than the matched point, and distance holds the fix's
        // speed.
        matchInfo.location = new GeoPoint((int) (location.latitude * 1E6), (int) (location.longitude * 1E6));
        matchInfo.angle = (float) location.bearing;
        matchInfo.validAttach = validAttach;
        matchInfo.attachedPoint = corindate;
        matchInfo.distance = (float) location.speed;
        matchInfo.prePointIndex = matched.getCoorIndex();
        matchInfo.direction = matched.getHeading();
        matchInfo.timeStamp = matched.getTimestamp();
        if(arrived) {
            return 201;
        }
        if(offRoute) {
            return 401;
        }
        return 200;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        swig_hawiinav_didi.RG_PG_DestroyVPHandler(nativeHandle);
        // Zeroed after the native handle is destroyed.
        nativeHandle = 0;
    }
}
