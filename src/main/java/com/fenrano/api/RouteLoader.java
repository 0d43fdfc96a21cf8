package com.fenrano.api;

import androidx.annotation.Nullable;

import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.util.NavLog;

import java.util.ArrayList;

/**
 * Keeps the traffic segments and route id of the last route that parsed with traffic data.
 */
public class RouteLoader {
    @Nullable
    private final NavigationWrapper_V2 navWrapper;
    public ArrayList<NaviTrafficSegment> segments;
    public String routeId;

    public ArrayList<RouteTrafficItem> trafficItems;

    public RouteLoader(@Nullable NavigationWrapper_V2 w) {
        navWrapper = w;
        segments = new ArrayList<>();
        routeId = null;
        trafficItems = new ArrayList<>();
    }

    // null or data
    public synchronized byte[] parseRouteData(byte[] bytes) {

        try {

            // Passes no params and method -1 so the parse skips point logging and request URLs.
            RouteData rd = SearchParser.parseCarNavRoute(bytes, null, -1, navWrapper);

            if (rd != null && rd.routes != null && rd.routes.size() >= 1) {
                NaviRoute naviRoute = rd.routes.get(0);
                if (naviRoute != null && naviRoute.trafficSegments != null && naviRoute.trafficSegments.size() >= 1) {
                    segments.clear();
                    segments.addAll(naviRoute.trafficSegments);
                    routeId = naviRoute.getRouteId();
                    return naviRoute.routeBytes;
                } else {
                    return null;
                }
            } else {
                return null;
            }

        } catch (Exception e) {
            NavLog.logCrash(e);
            return null;
        }
    }
}
