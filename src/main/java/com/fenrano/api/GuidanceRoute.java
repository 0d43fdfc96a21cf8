/*
 * Holds one navigation route as it moves from the route service's parsed answer to route listeners
 * and the guidance engine. Almost all state is public fields written by whoever fills the route.
 * The final lists are created with the object, so only their contents change, while routePoints
 * and trafficIndexes can be replaced whole. getRoutePath and getColorPoints build fresh LatLng
 * lists from the stored GeoPoints on every call. The pass point cursor passedIndex moves only
 * through getPassStatus or setPassedIndex, and getPassCount is the way point count.
 */
package com.fenrano.api;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * A navigation route handed to route result listeners, with what the guidance engine tells of it:
 * time (minutes) and distance left, points, road names, link summaries, traffic lights and traffic.
 */
public class GuidanceRoute {
    public String routeId;
    /**
     * Not final, so the whole list can be replaced; getRoutePath reads whichever list is set at
     * the time of the call.
     */
    public List<GeoPoint> routePoints = new ArrayList<>();
    /**
     * Minutes, as the class comment says; the route requester multiplies it by 60 when it reports
     * seconds. The constructor, updateEta or a direct write set it together with distance.
     */
    public int time;
    public int distance;
    public final List<RouteSectionWithName> roadNames = new ArrayList<>();
    public final List<RouteSectionWithName> linkBriefs = new ArrayList<>();
    public final List<GeoPoint> trafficLights = new ArrayList<>();
    public final List<TrafficEventSegment> trafficSegments = new ArrayList<>();
    /** Three ints per traffic stretch: status, begin index, end index. */
    public final ArrayList<Integer> trafficStatuses = new ArrayList<>();
    /** The route's data as received, and what RouteHelper made of it. */
    public byte[] rawData;
    public byte[] processedData;
    /**
     * Private and reached only through setKeyRoadName and getKeyRoadName; null until set.
     */
    private String keyRoadName;
    /** What a route plan reads of the route: plan type, length, distance text, summary, traffic light indexes. */
    public int planType;
    public long routeLength;
    public String distanceInfo;
    public String routeSummary;
    /**
     * Not final, unlike the section lists above, so a filler may assign a whole new list.
     */
    public ArrayList<Integer> trafficIndexes = new ArrayList<>();
    /** Start, destination and way points; the section stats and the section the car is on. */
    public RoutePlace startPoint;
    public RoutePlace destination;
    public final List<RoutePlace> wayPoints = new ArrayList<>();
    public final SectionData sectionData = new SectionData();
    /**
     * Starts at -1 and has only a getter; writers assign the public field directly.
     */
    public int sectionIndex = -1;

    public GuidanceRoute() {
    }

    /**
     * Sets only the remaining time and distance; ids, points, places and byte data stay null or
     * empty until filled.
     */
    public GuidanceRoute(int time, int distance) {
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

    public String getKeyRoadName() {
        return keyRoadName;
    }

    public String getRouteSummary() {
        return routeSummary;
    }

    public RoutePlace getStartPoint() {
        return startPoint;
    }

    public RoutePlace getDestination() {
        return destination;
    }

    public int getWayPointCount() {
        return wayPoints.size();
    }

    /**
     * Indexes the way point list as it stands, so an index outside 0 to getWayPointCount() - 1
     * throws IndexOutOfBoundsException.
     */
    public RoutePlace getWayPoint(int index) {
        return wayPoints.get(index);
    }

    public SectionData getSectionData() {
        return sectionData;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    /** The route's points as LatLng. */
    public ArrayList<LatLng> getRoutePath() {
        // A new list on each call, presized to the point count; changing it does not touch
        // routePoints.
        ArrayList<LatLng> path = new ArrayList<>(routePoints.size());
        for (GeoPoint p : routePoints) {
            path.add(NaviUtil.getLatLngFromGeoPoint(p));
        }
        return path;
    }

    /**
     * What the guidance engine is handed for the route (NavigationWrapper.setRoute): the route's
     * response, header and guidance data, request time and result code, kind of route, request
     * type and main/side road confidence; and how much longer than the current route it is.
     */
    public byte[] routeResponse;
    public byte[] pathA;
    public byte[] pathB;
    public long requestTime;
    public int ret_code;
    public int type;
    public int confidence;
    public long routeDistanceDiff;
    private int requestType;
    private NavCallback callback;

    public int getConfidence() {
        return confidence;
    }

    public int getRequestType() {
        return requestType;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    /** The guidance engine's callback this route was handed to. */
    public void bindCallback(NavCallback callback) {
        // Only stores the reference; getNavEngine hands back the same object, and it stays null
        // until this is called.
        this.callback = callback;
    }

    /** The guidance engine's callback bindCallback was given (the route's NavigationWrapper). */
    public NavCallback getNavEngine() {
        return callback;
    }

    /**
     * The pass points are the way points; passedIndex is the last one passed (-1: none yet). The
     * destination comes after them, at index getPassCount().
     */
    private int passedIndex = -1;
    /**
     * Keyed by pass point index, each value {time, distance}; a later update for the same index
     * replaces the earlier pair.
     */
    private final java.util.Map<Integer, int[]> passPointEtas = new java.util.HashMap<>();

    /**
     * Same as getWayPointCount: only way points are pass points, and the destination is not
     * counted.
     */
    public int getPassCount() {
        return wayPoints.size();
    }

    public int getPassedIndex() {
        return passedIndex;
    }

    public void setPassedIndex(int passedIndex) {
        this.passedIndex = passedIndex;
    }

    /** Passes the next pass point: 2 when it is a way point, 1 when only the destination is left. */
    public int getPassStatus() {
        // Not a plain getter, because every call that finds a way point ahead moves passedIndex
        // on. With two way points and passedIndex -1, calls return 2 (index 0), then 2 (index 1),
        // then 1, and passedIndex stays at 1 from then on.
        if (passedIndex + 1 < getPassCount()) {
            passedIndex++;
            return 2;
        }
        return 1;
    }

    /** Time and distance left to the destination. */
    public void updateEta(int time, int distance) {
        // Overwrites the same fields the two-argument constructor sets; pass point ETAs are kept
        // apart in passPointEtas.
        this.time = time;
        this.distance = distance;
    }

    /** Time and distance left to the pass point at index. */
    public void updateEtaAt(int index, int time, int distance) {
        passPointEtas.put(index, new int[]{time, distance});
    }

    /**
     * What the route service's answer adds (RouteResponseParser): the sentence said as guidance
     * starts, the service's args, how many traffic lights lie on the route, when the answer was
     * parsed, the difference of the original and the dynamic route's ETA, and the section stats
     * summed up.
     */
    private String startNaviSentence;
    /**
     * A count given by the answer, kept apart from the trafficLights point list.
     */
    public int trafficLightCount;
    public String args;
    public long parseTimestamp;
    public long etaDifference;
    public SectionData.SectionStats routeStats;

    public String getStartNaviSentence() {
        return startNaviSentence;
    }

    public void setStartNaviSentence(String startNaviSentence) {
        this.startNaviSentence = startNaviSentence;
    }

    public void setConfidence(int confidence) {
        this.confidence = confidence;
    }

    /** Extra request value the route answer carries back for a later way-out search. */
    public static class RouteExtra {
        public String extraValue;
    }

    /**
     * Null until the answer supplies it.
     */
    public RouteExtra extra;

    /**
     * Dynamic route update of the answer: the update interval (-1 stops updates) and the id of
     * the route the update is for.
     */
    public static class DynamicInfo {
        /**
         * Defaults to -1, so an instance nobody fills in asks for no updates.
         */
        public int intervalSeconds = -1;
        public String targetRouteId;
    }

    /**
     * Null until the answer supplies it.
     */
    public DynamicInfo dynamicInfo;

    /** Where each traffic stretch of trafficStatuses starts: the start points of trafficSegments. */
    public ArrayList<LatLng> getColorPoints() {
        // Presized to the segment count; gives one point per segment in list order, in a new list
        // each call.
        ArrayList<LatLng> points = new ArrayList<>(trafficSegments.size());
        for (TrafficEventSegment segment : trafficSegments) {
            points.add(NaviUtil.getLatLngFromGeoPoint(segment.startPoint));
        }
        return points;
    }

    /** The route line's events and styles as the route data carries them, handed to the line as they are. */
    public byte[] naviRouteEvents;
    public byte[] naviRouteStyles;
}
