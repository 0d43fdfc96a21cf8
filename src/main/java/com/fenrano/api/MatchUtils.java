/*
 * Static one-off matching helpers. matchPointToRoute loads a route into a new native context on
 * each call and writes the matched point, segment index and offset into a result. distanceBetween
 * projects two coordinates and measures them with the native distance routine.
 */
package com.fenrano.api;

import android.graphics.Point;

import com.didi.map.outer.model.LatLng;
import com.selrazo.jni.RGGPSPoint_t;
import com.selrazo.jni.RGGeoPoint_t;
import com.selrazo.jni.VPsctx;

import java.util.List;

/**
 * 轨迹匹配工具类
 * @hide
 */
public class MatchUtils {

    private VPsctx vpsContext = new VPsctx();

    /**
     * 计算点离路线最近点索引
     * @param route 路线
     * @param point GPS点
     * @param result 匹配结果
     * @return 计算耗时，-1表示计算失败
     */
    public static long matchPointToRoute(List<Point> route, Point point, MapMatchResult result) {
        // A route needs at least two points; any null argument or a shorter route returns -1
        // before any work is done.
        if (null == route || route.size() < 2 || null == point || null == result) {
            return -1;
        }
        long tm = System.currentTimeMillis();

        VPsctx vPsctx = new VPsctx();

        // Each x goes to longitude and each y to latitude, added in list order.
        for (int i = 0; i < route.size(); i++) {
            RGGeoPoint_t latLng = new RGGeoPoint_t();
            latLng.setLng(route.get(i).x);
            latLng.setLat(route.get(i).y);
            vPsctx.addRoutePoint(latLng);
        }

        RGGPSPoint_t matchedPoint = new RGGPSPoint_t();
        boolean ret = vPsctx.findMapMatchedPoint(GpsPointConverter.toGpsPoint(point), matchedPoint);
        // When no match is found, -1 is returned and result is left unchanged.
        if (!ret) {
            return -1;
        }

        RGGeoPoint_t p = matchedPoint.getRouteMapPos().getGeoPoint();
        result.attachedPoint = CoordinateConverter.rgToGeoPoint((int) p.getLng(), (int) p.getLat());
        result.prePointIndex = matchedPoint.getRouteMapPos().getCoorIdx();
        result.offsetOnSegment = matchedPoint.getRouteMapPos().getShapeOffset();
        // Returns elapsed wall-clock milliseconds, including the time to build the context.
        tm = System.currentTimeMillis() - tm;
        return tm;
    }

    private static RGGeoPoint_t toRGGeoPoint(Point p){
        RGGeoPoint_t geoPoint = new RGGeoPoint_t();
        geoPoint.setLng(p.x);
        geoPoint.setLat(p.y);
        return geoPoint;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        vpsContext = null;
    }

    /**
     * 计算两点之间的距离
     * @param p1 点1
     * @param p2 点2
     * @return 两个点之间的距离，参数为空时返回-1
     */
    public static int distanceBetween(LatLng p1, LatLng p2) {
        if (p1 == null || p2 == null) {
            return -1;
        }

        // Degrees are scaled by 1E6 and truncated, e.g. 30.5 becomes 30500000, before projection;
        // the native distance is also truncated to int.
        Point dp1 = CoordinateConverter.lngLatToPoint((int) (p1.longitude * 1E6), (int) (p1.latitude * 1E6));
        Point dp2 = CoordinateConverter.lngLatToPoint((int) (p2.longitude * 1E6), (int) (p2.latitude * 1E6));

        return (int) VPsctx.distanceBetweenPoints(toRGGeoPoint(dp1), toRGGeoPoint(dp2));
    }
}
