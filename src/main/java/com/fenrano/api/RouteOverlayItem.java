/*
 * Read-only accessors for one computed route: id, name, label, color, points, corners, start and
 * end, distance and time, tags, traffic indexes, per-section data, and flags such as validity,
 * preference and rerouting.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public interface RouteOverlayItem {
    void setRouteItemListener(RouteItemListener listener);

    ArrayList<LatLng> getRouteCorners();

    int getDistance();

    String getDistanceInfo();

    long getDuration();

    List<LatLng> getRoutePoints();

    LatLng getRouteDestPoint();

    String getRouteId();

    String getRouteColor();

    /**
     * getSectionDistance and getSectionInfo take an int index, with no range stated here.
     */
    int getSectionDistance(int i);

    RouteCalculator.Avoidance getSectionInfo(int i);

    RouteCalculator.Avoidance getRouteStatus();

    List<RouteSectionPoint> getSections();

    LatLng getRouteStartPoint();

    int getTime();

    boolean isRouteValid();

    String getRouteName();

    boolean isPreferred();

    int getRouteType();

    List<String> getRouteTags();

    ArrayList<Integer> getTrafficIndexes();

    boolean isRerouted();

    int getRouteLevel();

    String getRouteLabel();
}
