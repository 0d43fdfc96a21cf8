/*
 * Passes locations to the native matcher only while navigation runs and turns each result into
 * listener calls. Every match goes to onAttachResult with the current route id. A result of 201
 * also triggers onArrived with destination number 0, and a result of 401 goes to the off-route
 * listener if one is set. startNavi with a null route changes nothing.
 */
package com.fenrano.api;

import com.selrazo.navi.core.model.NavArrivedEventBackInfo;

public final class RouteMatchController {

    private final NativeRouteMatcher matcher = new NativeRouteMatcher();
    private volatile boolean running = false;
    private NavUiListener navListener;
    private GuidanceRoute currentRoute;
    private RouteMatchController.OffRouteListener offRouteListener;

    public void setNavListener(NavUiListener listener) {
        navListener = listener;
    }

    public void onLocation(LocationData location) {
        // Locations that arrive before startNavi or after stopNavi are dropped.
        if(running) {
            matchLocation(location);
        }
    }

    public void startNavi(GuidanceRoute route) {
        if(route != null) {
            currentRoute = route;
            running = true;
            matcher.setRoute(route.routePoints);
        }
    }

    public void stopNavi() {
        // The route and the matcher's native route stay in place; the next startNavi replaces
        // them.
        running = false;
    }

    private void matchLocation(LocationData location) {
        // Without a nav listener, no matching is done at all.
        if(navListener != null) {
            RouteMatchInfo matchInfo = new RouteMatchInfo();
            int result = matcher.matchLocation(location, matchInfo);
            navListener.onAttachResult(currentRoute.getRouteId(), matchInfo, null, false);
            if(result == 201) {
                NavArrivedEventBackInfo info = new NavArrivedEventBackInfo();
                info.setDestNo(0);
                info.setRouteId(currentRoute.getRouteId());
                navListener.onArrived(currentRoute.getRouteId(), info);
            } else if(result == 401) {
                if(offRouteListener != null) {
                    offRouteListener.onMatchLost();
                }
            }
        }
    }

    public interface OffRouteListener {
        void onMatchLost();
    }
}
