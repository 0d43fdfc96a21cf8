/*
 * Stands in for the native navigation engine's presenter (not rebuilt): plans straight-line routes
 * (StraightLineRoute), keeps the navigation state (started route, mode, margins) and reports the
 * route's distance and time when guidance starts. No GPS, no turn-by-turn guidance; it draws nothing.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class NavigationPresenterImpl implements NavView.NavPresenter {
    private static int routeCounter;

    private final Context context;
    private final CarMarker map;
    private final RouteRequester.OrderInfo orderInfo;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private NavView.NavViewListener listener;
    private NavView.NavViewWidget attachedWidget;
    private NavView.NavMode navMode = NavView.NavMode.LIGHT;
    private NaviRoute route;
    private boolean navigating;
    private boolean fullNavMode;
    private boolean voiceOpen;
    private boolean northUp;
    private boolean mapTouched;
    private int bottomMargin;

    private final RouteRequester routeEngine = new RouteRequester() {
        @Override
        public void requestLatLngRoute(@NonNull LatLng startPoint, @NonNull LatLng endPoint, List<LatLng> passList,
                                       final RouteCallback callback) {
            NaviPoi start = new NaviPoi();
            start.point = startPoint;
            NaviPoi end = new NaviPoi();
            end.point = endPoint;
            requestPoiRouteSimple(start, end, passList, callback);
        }

        @Override
        public void requestPoiRoute(@NonNull final NaviPoi startPoi, @NonNull final NaviPoi endPoi,
                                    final List<LatLng> passList, final RouteListCallback callback) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (startPoi == null || endPoi == null || startPoi.point == null || endPoi.point == null) {
                        callback.onFail("start or end missing");
                    } else {
                        List<NaviRoute> routes = new ArrayList<>();
                        routes.add(new StraightLineRoute(String.valueOf(++routeCounter), startPoi.point,
                                endPoi.point, passList));
                        callback.onSuccess(routes);
                    }
                    callback.onComplete();
                }
            });
        }

        @Override
        public void requestPoiRouteSimple(@NonNull NaviPoi startPoi, @NonNull NaviPoi endPoi, List<LatLng> passList,
                                          final RouteCallback callback) {
            requestPoiRoute(startPoi, endPoi, passList, new RouteListCallback() {
                @Override
                public void onFail(String msg) {
                    callback.onFail(msg);
                }

                @Override
                public void onSuccess(List<NaviRoute> routes) {
                    callback.onRouteReceived(routes.get(0));
                }

                @Override
                public void onComplete() {
                    callback.onComplete();
                }
            });
        }
    };

    public NavigationPresenterImpl(Context context, CarMarker map, RouteRequester.OrderInfo orderInfo) {
        this.context = context;
        this.map = map;
        this.orderInfo = orderInfo;
    }

    @Override public boolean isNavigating() { return navigating; }
    @Override public void setMapTouched(boolean touched) { mapTouched = touched; }
    @Override public void setNavBottomMargin(int margin) { bottomMargin = margin; }
    public int getNavBottomMargin() { return bottomMargin; }
    @Override public void setFullNavMode(boolean full, boolean animate) { fullNavMode = full; }
    public boolean isFullNavMode() { return fullNavMode; }

    @Override
    public void startNavigation(NaviRoute naviRoute) {
        route = naviRoute;
        navigating = naviRoute != null;
        if (naviRoute instanceof StraightLineRoute) {
            ((StraightLineRoute) naviRoute).setNavigating(true);
        }
        if (navigating && listener != null) {
            listener.onLeftDistanceAndTime((int) naviRoute.getDistance(), naviRoute.getTime());
        }
    }

    @Override public void setNavVoiceOpen(boolean open) { voiceOpen = open; }

    @Override
    public void stopNavigation() {
        if (route instanceof StraightLineRoute) {
            ((StraightLineRoute) route).setNavigating(false);
        }
        navigating = false;
        route = null;
    }

    @Override public RouteRequester getRouteEngine() { return routeEngine; }
    @Override public void setNorthUp(boolean northUp) { this.northUp = northUp; }

    @Override
    public void detachNavView(ViewGroup container) {
        attachedWidget = null;
    }

    @Override
    public void attachNavView(ViewGroup container, NavView.NavViewWidget widget) {
        attachedWidget = widget;
    }

    public NavView.NavViewWidget getAttachedNavView() { return attachedWidget; }
    @Override public void setNavMode(NavView.NavMode mode) { navMode = mode; }
    public NavView.NavMode getNavMode() { return navMode; }
    @Override public void fullScreen(int visibility) { }
    @Override public int getRemainingDistance(int routeId) { return navigating ? (int) route.getDistance() : 0; }
    @Override public int getRemainingTime(int routeId) { return navigating ? route.getTime() : 0; }
    @Override public void setNavViewListener(NavView.NavViewListener listener) { this.listener = listener; }
    @Override public void onMapVisibility(boolean visible) { }
    @Override public void switchBridge(int direction) { }
    @Override public void switchMainRoad(int direction) { }
    @Override public void setZoomPadding(int left, int right, int top, int bottom) { }
    @Override public void zoomToLeftRoute(List<RouteSegment> segments, List<LatLng> points, int routeIndex) { }
}
