/*
 * Parses a route payload and keeps the first route's traffic segments and route id for later
 * reads. parseRouteData runs RouteResponseParser, and only when the first route has at least one
 * traffic segment does it refill segments, set routeId and return that route's pathB bytes. Every
 * other outcome, including a caught exception, returns null, and a parse that yields no usable
 * route leaves both fields as they were.
 */
package com.fenrano.api;

import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.util.ArrayList;

public class RouteLoader {
    @Nullable
    private final NavigationWrapper navWrapper;
    /**
     * Refilled in place rather than reassigned, so a caller holding this list sees each new
     * parse's segments.
     */
    public ArrayList<TrafficEventSegment> segments;
    public String routeId;

    public ArrayList<RouteTrafficItem> trafficItems;

    public RouteLoader(@Nullable NavigationWrapper w) {
        navWrapper = w;
        segments = new ArrayList<>();
        routeId = null;
        trafficItems = new ArrayList<>();
    }

    // null or data
    public synchronized byte[] parseRouteData(byte[] bytes) {

        try {

            // Passes no points and event type -1 so the parse skips point logging.
            NaviParams params = new NaviParams(new LatLng(0, 0), new LatLng(0, 0), null);
            params.setEventType(-1);
            RouteResponse rd = new RouteResponseParser(params).parseRoute(bytes);

            // Only the first ETA item is read; any further routes in the response are ignored.
            if (rd != null && rd.etaItems != null && rd.etaItems.size() >= 1) {
                GuidanceRoute naviRoute = rd.etaItems.get(0);
                if (naviRoute != null && naviRoute.trafficSegments != null && naviRoute.trafficSegments.size() >= 1) {
                    segments.clear();
                    segments.addAll(naviRoute.trafficSegments);
                    routeId = naviRoute.getRouteId();
                    return naviRoute.pathB;
                } else {
                    return null;
                }
            } else {
                return null;
            }

        } catch (Exception e) {
            // Parse failures are reported through NavLog.logCrash instead of reaching the caller.
            NavLog.logCrash(e);
            return null;
        }
    }
}
