/*
 * Presents a MapMatchRoute through the RouteOverlayItem interface, converting its GeoPoints to
 * LatLng and wrapping its time-cache entries in RouteTrafficWrapper. When a RouteItemListener has
 * been set and NavUtils.sdkKey is non-empty, getRoutePoints and getSections take their data from
 * that listener instead of the route. Most getters return null, -1 or 0 when route is null.
 * isRouteValid depends only on the listener and not on the route.
 */
package com.fenrano.api;

import android.text.TextUtils;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts MapMatchRoute to RouteOverlayItem. Several interface methods return fixed values or always
 * throw.
 */
public class NaviRouteItem implements RouteOverlayItem {
    public MapMatchRoute route;
    /**
     * Null until setRouteItemListener is called; whether it is set is all that isRouteValid
     * checks.
     */
    private RouteItemListener routeProxy = null;

    public NaviRouteItem(MapMatchRoute route) {
        this.route = route;
    }

    @Override
    public void setRouteItemListener(RouteItemListener changeListener) {
        // The logged flag is true when the listener being set is null.
        NavUtils.navKeyLog("NavigationPlanDescriptor setRouteProxy proxy:"+ (changeListener==null));
        this.routeProxy = changeListener;
    }

    @Override
    public int getSectionDistance(int sectionIndex) {
        throw new RuntimeException();
    }

    @Override
    public RouteCalculator.Avoidance getSectionInfo(int sectionIndex) {
        if(route == null)
            return null;
        // The index goes to the route's cache without a range check; the wrapper handles a null
        // entry by returning false or -1.
        RouteTimeCache.Entry entry = route.getCache().getEntry(sectionIndex);
        return new RouteTrafficWrapper(entry);
    }

    @Override
    public String getDistanceInfo() {
        if(route == null)
            return null;
        // The distance info is the route's tag field.
        return route.tag;
    }

    @Override
    public LatLng getRouteDestPoint() {
        if (route != null && route.getEndPlace() != null) {
            return NaviUtil.getLatLngFromGeoPoint(route.getEndPlace().location);
        }
        return null;
    }

    @Override
    public String getRouteId() {
        if(route == null)
            return null;
        return route.getRouteId();
    }

    @Override
    public List<LatLng> getRoutePoints() {
        // The listener path needs both a listener and a non-empty sdkKey; otherwise the points
        // come from route.geoPoints.
        if(routeProxy != null && !TextUtils.isEmpty(NavUtils.sdkKey)) {
            NavUtils.navKeyLog("NavigationPlanDescriptor getRoutePoints proxy");
            return routeProxy.getRoutePoints();
        }

        if(route == null)
            return null;
        NavUtils.navKeyLog("NavigationPlanDescriptor getRoutePoints normal routeid = "+route.getRouteId());

        ArrayList<GeoPoint> geoPoints = route.geoPoints;
        if (geoPoints == null) {
            return null;
        }

        // A null or empty geoPoints gives null. Null GeoPoints and conversions that give null are
        // skipped below, so the list can be shorter than geoPoints, or even empty.
        int size = geoPoints.size();
        if (size == 0) {
            return null;
        }

        List<LatLng> points = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = geoPoints.get(i);
            if (geoPoint != null) {
                LatLng latLng = NaviUtil.getLatLngFromGeoPoint(geoPoint);
                if (latLng != null) {
                    points.add(latLng);
                }
            }
        }
        return points;
    }

    @Override
    public LatLng getRouteStartPoint() {
        if (route != null && route.getStartPlace() != null) {
            return NaviUtil.getLatLngFromGeoPoint(route.getStartPlace().location);
        }
        return null;
    }

    @Override
    public int getTime() {
        // A null route gives 0, and the call is logged either way.
        if(route == null){
            NavLog.log("navsdk", "getTime route==null");
            return 0;
        }
        NavLog.log("navsdk", "getTime:" + route.time);
        return route.time;
    }

    @Override
    public int getRouteType() {
        // Always throws a RuntimeException, as does getRouteTags.
        throw new RuntimeException();
    }

    @Override
    public List<String> getRouteTags() {
        throw new RuntimeException();
    }

    @Override
    public ArrayList<Integer> getTrafficIndexes() {
        return route.indexList;
    }

    @Override
    public boolean isRouteValid() {
        // True once any listener has been set, whatever the route holds.
        return routeProxy != null;
    }

    @Override
    public int getRouteLevel() {
        // The route level is the route's cache version, or -1 without a route.
        if(route == null)
            return -1;
        return route.getCacheVersion();
    }

    @Override
    public ArrayList<LatLng> getRouteCorners() {
        if(route == null)
            return null;
        return route.getStepLatLngs();
    }

    @Override
    public boolean isPreferred() {
        return false;
    }

    @Override
    public String getRouteName() {
        if(route == null)
            return null;
        return route.getProvider();
    }

    @Override
    public String getRouteLabel() {
        return "";
    }

    @Override
    public int getDistance() {
        return 0;
    }

    @Override
    public RouteCalculator.Avoidance getRouteStatus() {
        if(route == null)
            return null;
        // Uses the cache's default entry, where getSectionInfo picks an entry by index.
        RouteTimeCache.Entry entry = route.getCache().getDefaultEntry();
        return new RouteTrafficWrapper(entry);
    }

    @Override
    public List<RouteSectionPoint> getSections() {

        // Same rule as in getRoutePoints: both a listener and a non-empty sdkKey are needed.
        if(routeProxy != null && !TextUtils.isEmpty(NavUtils.sdkKey)) {
            NavUtils.navKeyLog("NavigationPlanDescriptor getWayPoints proxy");
            return routeProxy.getSections();
        }

        if (route == null) {
            return null;
        }

        int count = route.getPointCount();
        if (count <= 0) {
            return null;
        }

        ArrayList<GeoPoint> roadPoints = route.geoPoints;
        if (roadPoints == null) {
            return null;
        }

        int s = roadPoints.size();
        if (s == 0) {
            return null;
        }

        List<RouteSectionPoint> points = new ArrayList<>();
        // Places with a negative pointIndex, or with a roadIndex outside roadPoints, are skipped,
        // so the lookup by roadIndex stays in range. With 10 road points, a place with roadIndex
        // 10 is dropped and one with roadIndex 3 maps to roadPoints[3].
        for (int i = 0; i < count; i++) {
            RoutePlace place  = route.getPoint(i);
            if (place == null || place.pointIndex < 0) {
                continue;
            }
            if (place.roadIndex >= s || place.roadIndex < 0) {
                continue;
            }
            RouteSectionPoint sectionPoint = new RouteSectionPoint();
            sectionPoint.segmentIndex = place.roadIndex;
            GeoPoint geoPoint = roadPoints.get(sectionPoint.segmentIndex);
            sectionPoint.point = NaviUtil.getLatLngFromGeoPoint(geoPoint);
            // lastIndex is the place's position among the route's places, not its position in the
            // returned list; the two differ once a place has been skipped.
            sectionPoint.lastIndex = i;
            points.add(sectionPoint);
        }
        return points;
    }

    @Override
    public long getDuration() {
        // Reports route.startTime as the duration, or 0 without a route.
        if(route != null)
            return route.startTime;
        return 0;
    }

    @Override
    public boolean isRerouted() {
        return false;
    }

    @Override
    public String getRouteColor() {
        return null;
    }

    /**
     * Maps each Avoidance getter to a value of the cache entry: isShortest to isInvalid,
     * getStrategy to getTime, getVehicleType to getMode and getPlanType to getPointIndex. A null
     * entry gives false or -1.
     */
    static class RouteTrafficWrapper implements RouteCalculator.Avoidance {
        private RouteTimeCache.Entry segmentStatus;
        RouteTrafficWrapper(RouteTimeCache.Entry entry) {
            segmentStatus = entry;
        }

        @Override
        public boolean isShortest() {
            if(segmentStatus != null) {
                return segmentStatus.isInvalid();
            }
            return false;
        }

        @Override
        public int getStrategy() {
            if(segmentStatus != null) {
                return segmentStatus.getTime();
            }
            return -1;
        }

        @Override
        public int getVehicleType() {
            if(segmentStatus != null) {
                return segmentStatus.getMode();
            }
            return -1;
        }

        @Override
        public int getPlanType() {
            if(segmentStatus != null) {
                return segmentStatus.getPointIndex();
            }
            return -1;
        }
    }
}
