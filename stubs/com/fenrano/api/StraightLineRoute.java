/*
 * Stands in for the native navigation engine's route (not rebuilt): a straight line from start to
 * end (through the pass points), its length by the haversine formula, its time from a fixed speed.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class StraightLineRoute implements NaviRoute {
    /** Fixed driving speed of the stand-in, metres per second (36 km/h). */
    public static final double SPEED_M_PER_S = 10.0;
    private static final double EARTH_RADIUS_M = 6371000.0;

    private final String routeId;
    private final List<LatLng> points;
    private final long distance;
    private boolean navigating;
    private RouteDataProvider routeCallback;

    public StraightLineRoute(String routeId, LatLng start, LatLng end, List<LatLng> pass) {
        this.routeId = routeId;
        List<LatLng> list = new ArrayList<>();
        list.add(start);
        if (pass != null) {
            list.addAll(pass);
        }
        list.add(end);
        this.points = Collections.unmodifiableList(list);
        double sum = 0;
        for (int i = 1; i < list.size(); i++) {
            sum += haversine(list.get(i - 1), list.get(i));
        }
        this.distance = Math.round(sum);
    }

    public static double haversine(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    /**
     * Distance left along the route from a position: the position is projected onto the nearest
     * leg (on a local flat plane around it), then the rest of that leg and the legs after it count.
     */
    public double remainingFrom(LatLng position) {
        double best = Double.MAX_VALUE;
        double left = 0;
        for (int i = 1; i < points.size(); i++) {
            LatLng a = points.get(i - 1);
            LatLng b = points.get(i);
            double cos = Math.cos(Math.toRadians(position.latitude));
            double ax = (a.longitude - position.longitude) * cos, ay = a.latitude - position.latitude;
            double bx = (b.longitude - position.longitude) * cos, by = b.latitude - position.latitude;
            double dx = bx - ax, dy = by - ay;
            double len2 = dx * dx + dy * dy;
            double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len2));
            LatLng onLeg = new LatLng(a.latitude + t * (b.latitude - a.latitude),
                    a.longitude + t * (b.longitude - a.longitude));
            double off = haversine(position, onLeg);
            if (off < best) {
                best = off;
                left = haversine(onLeg, b);
                for (int j = i + 1; j < points.size(); j++) {
                    left += haversine(points.get(j - 1), points.get(j));
                }
            }
        }
        return left;
    }

    void setNavigating(boolean navigating) {
        this.navigating = navigating;
    }

    @Override public String getDistanceInfo() {
        return distance < 1000 ? distance + " m" : String.format(Locale.US, "%.1f km", distance / 1000.0);
    }
    @Override public String getRouteTag() { return ""; }
    @Override public String getRouteSummary() { return getDistanceInfo(); }
    @Override public long getDistance() { return distance; }
    @Override public int getTime() { return (int) Math.round(distance / SPEED_M_PER_S); }
    @Override public boolean isNavigating() { return navigating; }
    @Override public boolean hasTtsText() { return true; }
    @Override public String getTtsText() {
        return String.format(Locale.CHINA, "开始导航，全程%s，预计%d分钟", getDistanceInfo(),
                Math.max(1, Math.round(getTime() / 60f)));
    }
    @Override public LatLng getRouteDestPoint() { return points.get(points.size() - 1); }
    @Override public LatLng getRouteStartPoint() { return points.get(0); }
    @Override public int getRouteCount() { return 0; }
    @Override public int getMainRouteIndex() { return 0; }
    @Override public String getRouteId() { return routeId; }
    @Override public String getRouteTitle() { return ""; }
    @Override public boolean isTollRoute() { return false; }
    @Override public int getTollCount() { return 0; }
    @Override public List<String> getRoadNames() { return new ArrayList<>(); }
    @Override public List<LatLng> getRoutePoints() { return points; }
    @Override public ArrayList<LatLng> getTurnPoints() { return new ArrayList<>(); }
    @Override public List<RouteWayPoint> getTrafficPoints() { return new ArrayList<>(); }
    @Override public List<com.didi.map.base.RouteSectionWithName> getRouteSections() { return new ArrayList<>(); }
    @Override public int getSectionIndexAt(int index) { return 0; }
    @Override public boolean isHighwayRoute() { return false; }
    @Override public ArrayList<Integer> getTrafficLightIndexes() { return new ArrayList<>(); }
    @Override public int getCongestionLevel() { return 0; }
    @Override public long getRouteLength() { return distance; }
    @Override public NaviController.NaviStatusProvider getLaneInfo() { return null; }
    @Override public NaviController.NaviStatusProvider getSectionDetail(int index) { return null; }
    @Override public void setRouteCallback(RouteDataProvider callback) { this.routeCallback = callback; }
}
