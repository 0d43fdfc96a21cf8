/*
 * Flattens traffic segments into parallel outputs: each segment's start point goes into
 * matchedPoints, and its status, startIndex and endIndex go into routeKey as one triple.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches a route's traffic segments onto it: the start point of each segment, and per segment its
 * status, start index and end index (the layout NaviSession.buildRoute gives the route's statuses).
 */
public class TrafficCalculator {

    public static class Result {
        public String routeId;
        /**
         * Three ints per segment: status 2 from 0 to 10, then status 1 from 10 to 25, gives [2, 0,
         * 10, 1, 10, 25].
         */
        public ArrayList<Integer> routeKey;
        public ArrayList<GeoPoint> matchedPoints;
    }

    /**
     * Returns null for a route with fewer than two points or no segments.
     */
    public synchronized Result calculateSegments(GuidanceRoute route, List<TrafficEventSegment> segments) {
        // The route's points are only counted, never read; a null element in segments throws at
        // segment.startPoint.
        if (route == null || route.routePoints.size() < 2 || segments == null || segments.isEmpty()) {
            return null;
        }
        Result result = new Result();
        result.routeId = route.getRouteId();
        result.matchedPoints = new ArrayList<>();
        result.routeKey = new ArrayList<>();
        for (TrafficEventSegment segment : segments) {
            result.matchedPoints.add(segment.startPoint);
            result.routeKey.add(segment.status);
            result.routeKey.add(segment.startIndex);
            result.routeKey.add(segment.endIndex);
        }
        return result;
    }

    /** Indexes stay in the route's own numbering. */
    public int remapIndex(int index) {
        return index;
    }
}
