package com.fenrano.api;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * A navigation route handed to route result listeners, with what the guidance engine tells of it:
 * time (minutes) and distance left, points, road names, link summaries, traffic lights and traffic.
 */
public class NaviRoute2 {
    public String routeId;
    public List<GeoPoint> routePoints = new ArrayList<>();
    public int time;
    public int distance;
    public final List<RouteSectionWithName> roadNames = new ArrayList<>();
    public final List<RouteSectionWithName> linkBriefs = new ArrayList<>();
    public final List<GeoPoint> trafficLights = new ArrayList<>();
    public final List<NaviTrafficSegment2> trafficSegments = new ArrayList<>();
    /** Three ints per traffic stretch: status, begin index, end index. */
    public final List<Integer> trafficStatuses = new ArrayList<>();
    /** The route's data as received, and what RouteHelper made of it. */
    public byte[] rawData;
    public byte[] processedData;
    private String keyRoadName;

    public NaviRoute2() {
    }

    public NaviRoute2(int time, int distance) {
        this.time = time;
        this.distance = distance;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setKeyRoadName(String keyRoadName) {
        this.keyRoadName = keyRoadName;
    }
}
