/*
 * Contract for a route request that can repeat. A caller sets the callback and the route id, then
 * starts either one request or a periodic one, with forceNetwork, a delay and a refresh interval,
 * and may cancel it; answers arrive through RouteCallback.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * 路线请求的接口定义
 */
public interface RefreshingRouteRequester {

    void setAutoRefresh(boolean autoRefresh);

    void startPeriodic(boolean forceNetwork);

    void cancelRequest();

    void startRequest(boolean forceNetwork, boolean autoRefresh, long delay, long refreshInterval);

    void setCallback(@NonNull RouteCallback callback);

    void setRouteId(String routeId);

    /**
     * Route results, raw bytes and timeouts arrive through one callback; implementations may use
     * only some of the three.
     */
    interface RouteCallback {
        void onRouteResult(TrafficData result);
        /**
         * The first argument is named routeId, but TrackRouteRequester passes the current time in
         * milliseconds.
         */
        boolean onBytes(long routeId, byte[] bytes);
        void onTimeout();
    }

}
