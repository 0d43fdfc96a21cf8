/*
 * Owns two requesters built from the same navigation manager: a PeriodicRouteRequester for traffic
 * results and a TrackRouteRequester for raw route bytes. One caller callback is routed to both.
 * Cancel, route id and start calls are forwarded to one requester or both; setCallback, setRouteId
 * and cancelAll reach both.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * 切换一个分发点，以及回调，路线器独立到外面，请求本身做不同的行为
 */
public class RouteRequestManager {

    private RefreshingRouteRequester routeRequester;
    private RefreshingRouteRequester trackRequester;

    public RouteRequestManager(GuidanceNavigationManager navigationManager) {
        routeRequester = new PeriodicRouteRequester(navigationManager);
        trackRequester = new TrackRouteRequester(navigationManager);
    }

    public void cancelRouteRequest() {
        routeRequester.cancelRequest();
    }

    public void cancelTrackRequest() {
        trackRequester.cancelRequest();
    }

    public void cancelAll() {
        routeRequester.cancelRequest();
        trackRequester.cancelRequest();
    }

    public void setCallback(@NonNull final RefreshingRouteRequester.RouteCallback callback) {
        // The periodic side forwards only onRouteResult; its byte and timeout hooks do nothing.
        routeRequester.setCallback(new RefreshingRouteRequester.RouteCallback() {
            @Override
            public void onRouteResult(TrafficData result) {
                callback.onRouteResult(result);
            }

            @Override
            public boolean onBytes(long routeId, byte[] bytes) {
                return false;
            }

            @Override
            public void onTimeout() {

            }
        });

        trackRequester.setCallback(new RefreshingRouteRequester.RouteCallback() {
            @Override
            public void onRouteResult(TrafficData result) {

            }

            @Override
            public boolean onBytes(long routeId, byte[] bytes) {
                // The caller's return value is ignored and false is returned; only bytes and
                // timeouts pass through on this side.
                callback.onBytes(routeId, bytes);
                return false;
            }

            @Override
            public void onTimeout() {
                callback.onTimeout();
            }
        });
    }

    public void setAutoRefresh(boolean autoRefresh) {
        routeRequester.setAutoRefresh(autoRefresh);
    }

    public void setPeriodicEnabled(boolean enabled) {
        // The flag goes to startPeriodic, which in PeriodicRouteRequester is stored as
        // forceNetwork before a refresh is posted at once.
        routeRequester.startPeriodic(enabled);
    }

    public void setRouteId(String routeId) {
        routeRequester.setRouteId(routeId);
        trackRequester.setRouteId(routeId);
    }

    public void startTrackRequest(boolean forceNetwork, long delay, long refreshInterval) {
        // Tracking never refreshes automatically, because autoRefresh is passed as false.
        trackRequester.startRequest(forceNetwork, false, delay, refreshInterval);
    }
}
