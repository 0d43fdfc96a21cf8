/*
 * One holder serves three uses, and each use sets only the fields it needs: the route to guide
 * along, a passenger's route display, and a route handed to NavigationManager.buildRoute. Fields a
 * use does not set keep their defaults.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * A route handed in from outside to be guided along: its shape points, id and traffic segments.
 */
public class RouteOptions {
    public List<LatLng> points;
    /** Passed on as the route's time. */
    public int routeName;
    public String routeId;
    public List<RouteSegmentOption> segments;

    /** A passenger's route: its eta, traffic stretches, road names, traffic lights and the circle drawn round a pass point. */
    public int eta;
    public List<TrafficSegment> trafficSegments;
    public List<com.didi.map.base.RouteSectionWithName> roadNames;
    public List<LatLng> trafficLights;
    public boolean showTrafficLight;
    public LatLng circleCenter;
    public int circleFillColor;
    public int circleStrokeColor;
    /**
     * Defaults to -1, unlike the other numbers, which start at 0; the lists and points start as
     * null.
     */
    public int circleIndex = -1;

    /** A route handed to NavigationManager.buildRoute: its length, via points and headings, costs and preferences. */
    public int totalLength;
    public List<LatLng> viaPoints;
    public List<Integer> viaHeadings;
    public int timeCost;
    public int tollCost;
    public int mode;
    public int avoidFlags;
    public int priority;
    public int trafficWeight;
}
