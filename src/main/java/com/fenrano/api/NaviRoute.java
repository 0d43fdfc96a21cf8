/*
 * Describes a computed route to callers: distance, time and summary text, endpoints and point
 * lists, road names, sections, traffic and toll data, plus lane and section status and a data
 * callback. Only the two voice-text methods have defaults, so an implementation without voice text
 * need not declare them.
 */
package com.fenrano.api;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public interface NaviRoute {
    String getDistanceInfo();
    String getRouteTag();
    String getRouteSummary();
    long getDistance();
    int getTime();
    boolean isNavigating();

    /** The route's own voice text, spoken when navigation on it starts. */
    default boolean hasTtsText() {
        return false;
    }

    /**
     * Returns null by default, matching hasTtsText's false; an implementation overriding one
     * should keep the pair consistent.
     */
    default String getTtsText() {
        return null;
    }

    LatLng getRouteDestPoint();
    LatLng getRouteStartPoint();

    int getRouteCount();
    int getMainRouteIndex();
    String getRouteId();
    String getRouteTitle();
    boolean isTollRoute();
    int getTollCount();
    List<String> getRoadNames();
    List<LatLng> getRoutePoints();
    ArrayList<LatLng> getTurnPoints();
    List<RouteWayPoint> getTrafficPoints();
    List<RouteSectionWithName> getRouteSections();
    int getSectionIndexAt(int index);
    boolean isHighwayRoute();
    ArrayList<Integer> getTrafficLightIndexes();
    int getCongestionLevel();
    long getRouteLength();
    NaviController.NaviStatusProvider getLaneInfo();
    NaviController.NaviStatusProvider getSectionDetail(int index);
    void setRouteCallback(RouteDataProvider callback);
}
