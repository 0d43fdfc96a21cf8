/*
 * Declares a route calculation service on top of RouteCalculatorBase. Setters take location,
 * destination, way points, vehicle and avoidance choices. Several calculate methods report results
 * through ResultListener or RouteRequestListener. State, route type, plan mode and result codes
 * are plain int constants that nothing here checks, and Config carries retry and timeout defaults.
 * stopCalcuteRouteTask, resumeCalcuteRouteTaskStatus and onDestroy manage the task's lifetime.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public interface RouteCalculator extends RouteCalculatorBase {
    public static final String RED_GREEN_LIGHT_ICON = "red_green_light.png";
    public static final String RED_GREEN_LIGHT_NIGHT_ICON = "red_green_light_night.png";
    /**
     * States run from 1 to 6 with no 0, so an int left at its default of 0 matches none of them.
     */
    public static final int STATE_IDLE = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_DONE = 3;
    public static final int STATE_FAILED = 4;
    public static final int STATE_CANCELLED = 5;
    public static final int STATE_TIMEOUT = 6;
    /**
     * Route type values are 0, 1 and 3; 2 has no constant here.
     */
    public static final int ROUTE_TYPE_NONE = 0;
    public static final int ROUTE_TYPE_DEFAULT = 1;
    public static final int ROUTE_TYPE_LIMIT = 3;
    public static final int PLAN_MODE_FAST = 4;
    public static final int PLAN_MODE_SAFE = 5;
    /**
     * CODE_UNKNOWN is -1, so a result code left at 0 reads as CODE_OK rather than unknown.
     */
    public static final int CODE_UNKNOWN = -1;
    public static final int CODE_OK = 0;
    public static final int CODE_RETRY = 1;

    /**
     * Defaults are 10 retries and 5000 for each timeout; the fields are public, and nothing here
     * rejects zero or negative values.
     */
    public static class Config {
        public int retryCount = 10;
        public int connectTimeoutMs = 5000;
        public int readTimeoutMs = 5000;
    }

    public interface RouteCallback {
        void onRouteReady(RouteOverlayItem routeOverlayItem);
    }

    public interface ResultListener {
        void onCancelled();

        void onRoutesReady(ArrayList<RouteOverlayItem> arrayList, String str);
    }

    public static interface Avoidance {
        int getPlanType();

        int getStrategy();

        int getVehicleType();

        boolean isShortest();
    }

    boolean calculateRoute();

    boolean calculateRoute(int type);

    /**
     * Arguments are positional. Four adjacent booleans share one type, so misordering them still
     * compiles. calculateWithPointsAndType takes the same list plus a trailing int type.
     */
    boolean calculateWithPoints(ResultListener callback, LatLng start, LatLng end, float startAngle, boolean isDriverTarget, boolean isStartLockedFromDriver, boolean isEndLockedFromDriver, boolean isTaskActiveFromDriver, List<LatLng> list);

    boolean calculateWithPointsAndType(ResultListener callback, LatLng start, LatLng end, float startAngle, boolean isDriverTarget, boolean isStartLockedFromDriver, boolean isEndLockedFromDriver, boolean isTaskActiveFromDriver, List<LatLng> list, int type);

    boolean checkRouteOption(RouteOption routeOption);

    RouteRequestListener getRouteRequest();

    void onRouteResult(boolean success, TraverInfo traverInfo, RouteResultOptions routeOptions);

    void setCurrentLocation(NaviLocation location);

    void setVehicle(String vehicle);

    void setWayPoints(List<LatLng> list);

    void addRouteListener(RouteRequestListener listener);

    void setAvoidHighway(boolean avoidHighway);

    void setAvoidToll(boolean avoidToll);

    void setCalcListener(ResultListener resultListener);

    void setDestinationPosition(LatLng destPosition);

    void setShortestTimeOrShortestDist(boolean isTimeFirst);

    void removeRouteListener(RouteRequestListener listener);

    void resumeCalcuteRouteTaskStatus();

    void stopCalcuteRouteTask();

    void onDestroy();
}
