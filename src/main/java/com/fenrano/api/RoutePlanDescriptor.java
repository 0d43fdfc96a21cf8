/*
 * Wraps one GuidanceRoute, fixed at construction, and answers NaviRoute queries by reading its
 * fields and converting GeoPoint values to LatLng through NaviUtil. An optional RouteDataProvider,
 * set through setRouteCallback, takes over getRoutePoints and getTrafficPoints whenever
 * NavKeyLogger.proxyKey is non-empty. isNavigating reports only whether that provider is present.
 * Section statistics are handed out inside SectionInfoWrapper, so callers get default values
 * instead of a null stats object.
 */
package com.fenrano.api;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts a GuidanceRoute to the NaviRoute interface. Most getters tolerate a null route and return
 * null, 0 or -1 instead.
 */
public class RoutePlanDescriptor implements NaviRoute {

    private RouteDataProvider routeProxy = null;

    @Override
    public int getSectionIndexAt(int i) {
        throw new RuntimeException();
    }

    public final GuidanceRoute route;

    /**
     * Each getter falls back to false or -1 when the wrapped stats are null, so a missing section
     * reads as not ready, with unknown mode, timeout and source.
     */
    static class SectionInfoWrapper implements NaviController.NaviStatusProvider {
        private SectionData.SectionStats sectionData;
        SectionInfoWrapper(SectionData.SectionStats old) {
            sectionData = old;
        }
        @Override
        public boolean isReady() {
            return sectionData != null ? sectionData.isReady() : false;
        }
        @Override
        public int getMode() {
            return sectionData != null ? sectionData.getMode() : -1;
        }
        @Override
        public int getTimeout() {
            return sectionData != null ? sectionData.getTimeout() : -1;
        }
        @Override
        public int getSource() {
            return sectionData != null ? sectionData.getSource() : -1;
        }
    }

    public RoutePlanDescriptor(GuidanceRoute route) {
        this.route = route;
    }

    public String getKeyRoadName() {
        if (route == null) {
            NavLog.log("navsdk", "keyRoadName route==null");
            return "";
        }
        return route.getKeyRoadName();
    }

    @Override
    public NaviController.NaviStatusProvider getLaneInfo() {
        // A new wrapper is created on each call; without a route the result is null rather than a
        // wrapper.
        return route == null ? null : new SectionInfoWrapper(route.getSectionData().getFirstSectionStats());
    }

    @Override
    public NaviController.NaviStatusProvider getSectionDetail(int index) {
        return route == null ? null : new SectionInfoWrapper(route.getSectionData().getSectionStatsByIndex(index));
    }

    @Override
    public long getDistance() {
        if (route == null) {
            NavLog.log("navsdk", "getDistance route==null");
            return 0;
        }

        NavLog.log("navsdk", "getDistance:" + route.distance);
        return route.distance;
    }

    @Override
    public String getDistanceInfo() {
       return route == null ? null : route.distanceInfo;
    }

    @Override
    public LatLng getRouteDestPoint() {
        return (route==null)  || (route.getDestination()==null) ? null
                : NaviUtil.getLatLngFromGeoPoint(route.getDestination().location);
    }

    @Override
    public int getCongestionLevel() {
        // Reports the route's planType as the congestion level, or 0 when there is no route.
        return route == null ? 0 : route.planType;
    }

    @Override
    public String getRouteId() {
        if(route == null) return null;
        else return route.getRouteId();
    }

    @Override
    public List<LatLng> getRoutePoints() {

        // The proxy is used only when the provider is set and the proxy key is non-empty;
        // otherwise the route's own points are converted.
        if (routeProxy != null &&
                !NaviStringUtil.isEmpty(NavKeyLogger.proxyKey)) {
            NavKeyLogger.log("NavigationPlanDescriptor getRoutePoints proxy");
            return routeProxy.getRoutePoints();
        }

        if (route == null)
            return null;
        NavKeyLogger.log("NavigationPlanDescriptor getRoutePoints normal routeid = " + route.getRouteId());
        List<GeoPoint> points = route.routePoints;
        if (points == null)
            return null;
        int size = points.size();
        // An empty point list yields null, not an empty list, so callers must treat null and "no
        // points" alike.
        if (size == 0)
            return null;
        ArrayList<LatLng> latLngs = new ArrayList<LatLng>(size);
        for (int i = 0; i < size; i++) {
            GeoPoint p = points.get(i);
            // Null points and failed conversions are dropped, so the result can be shorter than
            // the source; three points with one null give two LatLngs.
            if (p == null)
                continue;
            LatLng latLng = NaviUtil.getLatLngFromGeoPoint(p);
            if (latLng != null)
                latLngs.add(latLng);
        }
        return latLngs;
    }

    @Override
    public List<String> getRoadNames() {
        throw new RuntimeException();
    }

    @Override
    public LatLng getRouteStartPoint() {
        return (route==null) || (route.getStartPoint()==null) ? null
                : NaviUtil.getLatLngFromGeoPoint(route.getStartPoint().location);
    }

    @Override
    public int getTime() {
        if (route == null) {
            NavLog.log("navsdk", "getTime route==null");
            return 0;
        }

        NavLog.log("navsdk", "getTime:" + route.time);
        return route.time;
    }

    @Override
    public int getRouteCount() {
        throw new RuntimeException();
    }

    @Override
    public ArrayList<Integer> getTrafficLightIndexes() {
        return route == null ? null : route.trafficIndexes;
    }
    @Override
    public boolean isNavigating(){
        // True exactly while a RouteDataProvider is attached, whether or not the route itself is
        // null.
        return routeProxy != null;
    }

    @Override
    public int getMainRouteIndex() {
        return route==null ? -1 : route.getSectionIndex();
    }

    @Override
    public ArrayList<LatLng> getTurnPoints() {
        return route==null ? null : route.getRoutePath();
    }

    @Override
    public String getRouteSummary(){
        return route==null ? null : route.getRouteSummary();
    }

    @Override
    public List<RouteWayPoint> getTrafficPoints() {
        if (routeProxy != null && !NaviStringUtil.isEmpty(NavKeyLogger.proxyKey)) {
            NavKeyLogger.log("NavigationPlanDescriptor getWayPoints proxy");
            return routeProxy.getSegments();
        }

        if(route == null) return null;
        // Needs both a positive way point count and a non-empty point list; if either is missing,
        // the method returns null.
        int size = route.getWayPointCount();
        if (size <= 0)
            return null;
        List<GeoPoint> geoPoints = route.routePoints;
        if (geoPoints == null)
            return null;
        if (geoPoints.size()==0)
            return null;
        List<RouteWayPoint> segments = new ArrayList<RouteWayPoint>();
        for (int i=0; i<size; i++) {
            RoutePlace routePoint = route.getWayPoint(i);
            // Skips way points whose geoIndex falls outside the point list or whose pointIndex is
            // negative; with 10 points, a geoIndex of 10 or -1 is dropped.
            if (routePoint == null || routePoint.pointIndex < 0 || routePoint.geoIndex >= geoPoints.size() || routePoint.geoIndex < 0)
                continue;
            RouteWayPoint segment = new RouteWayPoint();
            // The output index comes from geoIndex, while wayIndex keeps the way point's position
            // i, so wayIndex values show gaps where entries were skipped.
            segment.pointIndex = routePoint.geoIndex;
            segment.point = NaviUtil.getLatLngFromGeoPoint(geoPoints.get(segment.pointIndex));
            segment.wayIndex = i;
            segments.add(segment);
        }
        return segments;
    }

    @Override
    public long getRouteLength() {
        return route==null ? 0 : route.routeLength;
    }

    /**
     * These fixed answers never consult the route: not a highway, no tag, not a toll route, zero
     * tolls and an empty title.
     */
    @Override
    public boolean isHighwayRoute() {
        return false;
    }

    @Override
    public String getRouteTag() {
        return null;
    }

    @Override
    public boolean isTollRoute() {
        return false;
    }

    @Override
    public List<RouteSectionWithName> getRouteSections() {
       return route==null ? null : route.roadNames;
    }

    @Override
    public int getTollCount() {
        return 0;
    }

    @Override
    public String getRouteTitle() {
        return "";
    }

    @Override
    public void setRouteCallback(RouteDataProvider mRouteProxy) {
        // The log shows true when the provider is being cleared with null.
        NavKeyLogger.log("NavigationPlanDescriptor setRouteProxy proxy:"+(mRouteProxy==null));
        routeProxy = mRouteProxy;
    }


}
