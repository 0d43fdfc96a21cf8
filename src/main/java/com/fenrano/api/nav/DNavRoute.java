/*
 * Wraps a NaviRoute and converts its data into this API's types. Each public getter first checks
 * the wrapped route for null. If it is missing, the getter returns -1 for distance and time, 0 for
 * the light count, or null otherwise. Point getters copy each point into a new LatLng. The
 * constructor and getRoute() are package-private, so only this package creates instances or
 * reaches the wrapped route.
 */
package com.fenrano.api.nav;

import com.fenrano.api.NaviRoute;
import com.fenrano.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 路线
 */
@SuppressWarnings("unused")
public class DNavRoute {

    NaviRoute route;

    DNavRoute(NaviRoute r) {
        this.route = r;
    }

    /**
     * 获取路线总距离
     *
     * @return 路线总距离，单位米
     */
    public long getDistance() {
        return route != null ? route.getDistance() : -1;
    }

    /**
     * 获取路线距离描述
     *
     * @return 线路描述
     */
    public String getDistanceInfo() {
        return route != null ? route.getDistanceInfo() : null;
    }

    /**
     * 获取红绿灯数量
     */
    public int getLightCount() {
        List<Integer> indexes = route != null ? route.getTrafficLightIndexes() : null;
        // The count is the size of the traffic-light index list, so both a missing route and a
        // missing index list give 0.
        return indexes != null ? indexes.size() : 0;
    }

    NaviRoute getRoute() {
        return route;
    }

    /**
     * 获取路线终点
     *
     * @return 终点
     */
    public LatLng getRouteDestPoint() {
        if (route != null) {
            com.didi.map.outer.model.LatLng point = route.getRouteDestPoint();
            return point != null ? new LatLng(point.latitude, point.longitude) : null;
        }
        return null;
    }

    /**
     * 获取路线轨迹点
     *
     * @return 轨迹点集合
     */
    public List<LatLng> getRoutePoints() {
        if (route != null) {
            List<com.didi.map.outer.model.LatLng> points = route.getRoutePoints();
            // An empty point list yields null rather than an empty list. Otherwise every point is
            // copied in order into a new LatLng.
            if (!points.isEmpty()) {
                List<LatLng> result = new ArrayList<>();
                for (com.didi.map.outer.model.LatLng point : points) {
                    result.add(new LatLng(point.latitude, point.longitude));
                }

                return result;
            }
        }
        return null;
    }

    /**
     * 获取路线起点
     *
     * @return 起点
     */
    public LatLng getRouteStartPoint() {
        if (route != null) {
            com.didi.map.outer.model.LatLng point = route.getRouteStartPoint();
            return point != null ? new LatLng(point.latitude, point.longitude) : null;
        }
        return null;
    }

    /**
     * 获取红绿灯索引
     */
    public List<Integer> getRouteTrafficIndex() {
        return route != null ? route.getTrafficLightIndexes() : null;
    }

    /**
     * 获取路线总时间
     *
     * @return 路线总时间，单位秒
     */
    public int getTime() {
        return route != null ? route.getTime() : -1;
    }

    /**
     * 转向点集合
     */
    public List<LatLng> getTrafficInsertPoint() {
        if (route != null) {
            ArrayList<com.didi.map.outer.model.LatLng> l = route.getTurnPoints();
            if (l != null && l.size() > 0) {
                ArrayList<LatLng> result = new ArrayList<>(l.size());
                LatLng r;
                for (com.didi.map.outer.model.LatLng point : l) {
                    // Null entries are skipped, so the result can be shorter than the source list;
                    // a missing or empty turn-point list gives null.
                    if (point != null) {
                        r = new LatLng(point.latitude, point.longitude);
                        result.add(r);
                    }
                }
                return result;
            }
        }
        return null;
    }

}
