/*
 * Turns a route plus its steps into flattened match data and caches the route between calls.
 * matchRoute replaces the cached route whenever the route id differs, then asks fillMatchData to
 * collect each step's start point and its index triple. The cache fields are updated only when
 * both lists come back non-empty. Every failure path, including a thrown exception, returns null.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class RoutePointMatcher {
    private MapMatchRoute cachedRoute;
    private int[] matchedIndexes;
    private ArrayList<GeoPoint> cachedPoints;

    public class MatchResult {
        public ArrayList<GeoPoint> matchedPoints;
        public ArrayList<Integer> matchedPointIndexes;
        public String routeId;
    }

    /**
     * Synchronized so cache replacement and result building do not interleave across threads.
     * Returns null for a missing route, fewer than 2 route points, or no steps.
     */
    public synchronized MatchResult matchRoute(MapMatchRoute routeInfo, List<RouteStep> steps) {
        if (routeInfo == null || routeInfo.geoPoints == null || routeInfo.geoPoints.size() < 2) {
            return null;
        }
        // A different route id resets the cache before steps are checked, so a call with no steps
        // still switches the cached route.
        if (cachedRoute == null || cachedRoute.getRouteId() != routeInfo.getRouteId()) {
            cachedRoute = routeInfo;
            matchedIndexes = null;
            cachedPoints = null;
        }
        if (steps == null || steps.size() == 0) {
            return null;
        }

        try {
            // Sized to the cached route's point count; fillMatchData sets only index 0, so every
            // entry stays 0.
            int[] indexes = new int[cachedRoute.geoPoints.size()];
            ArrayList<GeoPoint> points = new ArrayList();
            ArrayList<Integer> pointIndexes = new ArrayList();
            if (fillMatchData(cachedRoute.geoPoints, steps, points, pointIndexes, indexes) && points.size() > 0 && pointIndexes.size() > 0) {
                matchedIndexes = indexes;
                cachedPoints = points;
                MatchResult result = new MatchResult();
                result.routeId = cachedRoute.getRouteId();
                result.matchedPoints = points;
                result.matchedPointIndexes = pointIndexes;
                return result;
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Returns its argument unchanged.
     */
    public int normalizeIndex(int index) {
        return index;
    }

    /**
     * Appends each step's start point to matchedPoints and flattens every step into routeIndex,
     * startIndex and endIndex in pointIndexes. For example, two steps give 2 points and 6 indexes.
     * A null step throws, which matchRoute turns into null.
     */
    private boolean fillMatchData(ArrayList<GeoPoint> routePoints, List<RouteStep> steps,
                                  ArrayList<GeoPoint> matchedPoints, ArrayList<Integer> pointIndexes, int[] indexes) {
        if (routePoints == null || routePoints.size() < 2 || matchedPoints == null || pointIndexes == null) {
            return false;
        }
        if (steps == null || steps.size() == 0) {
            return false;
        }
        for (int i = 0; i < steps.size(); i++) {
            GeoPoint sp = steps.get(i).startPoint;
            matchedPoints.add(sp);
        }
        indexes[0] = 0;
        for (int i = 0; i < steps.size(); i++) {
            RouteStep step = steps.get(i);
            pointIndexes.add(step.routeIndex);
            pointIndexes.add(step.startIndex);
            pointIndexes.add(step.endIndex);
        }
        if (matchedPoints.size() == 0 || pointIndexes.size() == 0) {
            return false;
        }
        return true;
    }
}
