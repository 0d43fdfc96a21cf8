/*
 * Wraps one native VPsctx matching context. loadRoute replaces the context with one holding the
 * route. matchPoint projects a LocationData fix into the route's coordinate space, runs the native
 * map match and copies the matched point, segment index, offset, heading and time into a
 * MapMatchResult. The constructor starts with an empty context.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.core.point.GeoPoint;
import com.selrazo.jni.RGGPSPoint_t;
import com.selrazo.jni.RGGeoPoint_t;
import com.selrazo.jni.RGMapRoutePoint_t;
import com.selrazo.jni.VPsctx;

import java.util.List;

/**
 * 对native地图匹配接口的过渡封装，用于地图匹配功能
 */
class NativeMatcher{
    /**
     * Replaced as a whole by each loadRoute and used by every later matchPoint call.
     */
    private VPsctx vpsContext;

    NativeMatcher(){
        vpsContext = new VPsctx();
    }

    @SuppressWarnings("finalize")
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        vpsContext = null;
    }

    private static RGGeoPoint_t toRGGeoPoint(Point p){
        RGGeoPoint_t geoPoint = new RGGeoPoint_t();
        geoPoint.setLng(p.x);
        geoPoint.setLat(p.y);
        return geoPoint;
    }

    /**
     * Replaces the route: a new native context takes the points, converted to the native planar
     * coordinates. A null list leaves the matcher with no route.
     */
    void loadRoute(List<GeoPoint> points){
        vpsContext = new VPsctx();
        int count = (points == null) ? 0 : points.size();
        for(int i = 0; i < count; ++i){
            Point p = CoordinateConverter.geoPointToPoint(points.get(i));
            RGGeoPoint_t geoPoint = toRGGeoPoint(p);
            vpsContext.addRoutePoint(geoPoint);
        }
    }

    /**
     * Returns 200 when the native match succeeds and 401 otherwise; mr is filled in both cases,
     * and valid tells them apart.
     */
    int matchPoint(LocationData loc, MapMatchResult mr){
        // Degrees become truncated E6 integers, then are projected the same way as the route
        // points.
        Point renderPoint = CoordinateConverter.lngLatToPoint(
                (int) (loc.longitude * 1E6),
                (int) (loc.latitude * 1E6));
        RGGeoPoint_t geoPoint = toRGGeoPoint(renderPoint);
        RGMapRoutePoint_t routePoint = new RGMapRoutePoint_t();
        // The fix starts at route position index 0, offset 0, with its own projected point; the
        // native call returns the matched position in mappedGPSPoint.
        routePoint.setCoorIdx(0);
        routePoint.setShapeOffset(0.0);
        routePoint.setGeoPoint(geoPoint);

        RGGPSPoint_t gpsPoint = new RGGPSPoint_t();
        // The GPS fields are passed as shown here: bearing as heading and speed as velocity.
        gpsPoint.setHeading((float) loc.bearing);
        gpsPoint.setLocationAccuracy((int) loc.accuracy);
        gpsPoint.setVelocity((float) loc.speed);
        // Milliseconds become whole seconds, e.g. 5250 becomes 5; mr.timeStamp later reads this
        // seconds value back.
        gpsPoint.setTimestamp((int) (loc.timestamp / 1000));
        gpsPoint.setRouteMapPos(routePoint);

        RGGPSPoint_t mappedGPSPoint = new RGGPSPoint_t();
        boolean matched = vpsContext.mapMatch(gpsPoint, mappedGPSPoint);
        RGMapRoutePoint_t mappedRoutePoint = mappedGPSPoint.getRouteMapPos();
        RGGeoPoint_t mappedGeoPoint = mappedRoutePoint.getGeoPoint();
        GeoPoint gp = CoordinateConverter.rgToGeoPoint((int) mappedGeoPoint.getLng(), (int) mappedGeoPoint.getLat());

        // location keeps the raw fix in E6 degrees, latitude first, while attachedPoint is the
        // matched point converted back from native coordinates.
        mr.location = new GeoPoint((int) (loc.latitude * 1E6), (int) (loc.longitude * 1E6));
        mr.gpsSpeed = (float) loc.speed;
        mr.valid = matched;
        mr.attachedPoint = gp;
        mr.gpsAccuracy = (float) loc.accuracy;
        mr.prePointIndex = mappedRoutePoint.getCoorIdx();
        mr.direction = mappedGPSPoint.getHeading();
        mr.timeStamp = mappedGPSPoint.getTimestamp();
        mr.offsetOnSegment = mappedRoutePoint.getShapeOffset();

        return matched ? 200 : 401;
    }
}
