/*
 * Stands in for the native navigation engine's presenter (not rebuilt): plans straight-line routes
 * (StraightLineRoute), keeps the navigation state (started route, mode, margins) and guides along the
 * started route from the fixes of the location engine (LocationProvider): each fix gives the distance
 * left along the route from that position and the time left at the route's speed, to the listener
 * and the attached view; a fix within ARRIVAL_RADIUS_M of the end is the arrival. No turn-by-turn
 * guidance; it draws nothing.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.CameraUpdate;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;
import com.fenrano.api.nav.model.DiDiTtsText;

import java.util.ArrayList;
import java.util.List;

public class NavigationPresenterImpl implements NavView.NavPresenter {
    /** A fix this close to the route's end is the arrival, metres. */
    public static final double ARRIVAL_RADIUS_M = 10.0;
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
    private boolean arrived;
    private int remainingDistance;
    private int remainingTime;
    private String lastTip;
    private LocationProvider locations;
    private int[] zoomPadding = new int[4];

    private final GpsLocationListener positionListener = new GpsLocationListener() {
        @Override
        public void onLocation(GpsLocation location) {
            onPosition(new LatLng(location.getLatitude(), location.getLongitude()));
        }
    };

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
        arrived = false;
        if (!navigating) {
            return;
        }
        if (naviRoute instanceof StraightLineRoute) {
            ((StraightLineRoute) naviRoute).setNavigating(true);
        }
        remainingDistance = (int) naviRoute.getDistance();
        remainingTime = naviRoute.getTime();
        lastTip = naviRoute.hasTtsText() ? naviRoute.getTtsText() : null;
        if (attachedWidget != null && lastTip != null) {
            attachedWidget.showTip(lastTip);
        }
        report();
        locations = LocationProvider.getInstance(context);
        locations.startUpdates(positionListener, locations.newUpdateOption());
        NavigationGuard.guard(new kotlin.jvm.functions.Function0<kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke() {
                stopNavigation();
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /** A fix of the driver: the distance left along the route from there, then the time at the route's speed. */
    private void onPosition(LatLng position) {
        if (!navigating || arrived || !(route instanceof StraightLineRoute)) {
            return;
        }
        double left = ((StraightLineRoute) route).remainingFrom(position);
        remainingDistance = (int) Math.round(left);
        remainingTime = (int) Math.round(left / StraightLineRoute.SPEED_M_PER_S);
        report();
        if (left <= ARRIVAL_RADIUS_M) {
            arrived = true;
            locations.unregisterListener(positionListener);
            if (fullNavMode) {
                speak(context.getString(R.string.nav_arrive_destination_tts));
            }
            if (listener != null) {
                listener.onArriveDestination();
            }
        }
    }

    /** Minutes left are the seconds rounded half up, as the engine reports them. */
    private void report() {
        int minutes = remainingTime / 60 + (remainingTime % 60 >= 30 ? 1 : 0);
        if (attachedWidget != null) {
            attachedWidget.setLeftTimeAndDistance(minutes, remainingDistance);
        }
        if (listener != null) {
            listener.onLeftDistanceAndTime(remainingDistance, minutes);
        }
    }

    private void speak(String text) {
        lastTip = text;
        if (attachedWidget != null) {
            attachedWidget.showTip(text);
        }
        if (listener != null) {
            listener.onTtsCallback(new DiDiTtsText(text));
        }
    }

    @Override public void setNavVoiceOpen(boolean open) { voiceOpen = open; }

    @Override
    public void stopNavigation() {
        if (route instanceof StraightLineRoute) {
            ((StraightLineRoute) route).setNavigating(false);
        }
        if (locations != null) {
            locations.unregisterListener(positionListener);
        }
        navigating = false;
        route = null;
        remainingDistance = 0;
        remainingTime = 0;
    }

    @Override public RouteRequester getRouteEngine() { return routeEngine; }
    @Override public void setNorthUp(boolean northUp) { this.northUp = northUp; }

    @Override
    public void detachNavView(ViewGroup container) {
        if (attachedWidget instanceof BaseNavView) {
            View view = ((BaseNavView) attachedWidget).getRealNavigationView();
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
        attachedWidget = null;
    }

    /** The widget's view goes on top of the container; a running guidance shows its figures at once. */
    @Override
    public void attachNavView(ViewGroup container, NavView.NavViewWidget widget) {
        attachedWidget = widget;
        if (widget instanceof BaseNavView) {
            ((BaseNavView) widget).bindPresenter(this);
        }
        if (widget instanceof BaseNavView && container != null) {
            View view = ((BaseNavView) widget).getRealNavigationView();
            if (view != null && view.getParent() == null) {
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        if (widget != null && navigating) {
            widget.setLeftTimeAndDistance(remainingTime / 60 + (remainingTime % 60 >= 30 ? 1 : 0), remainingDistance);
            if (lastTip != null) {
                widget.showTip(lastTip);
            }
        }
    }

    public NavView.NavViewWidget getAttachedNavView() { return attachedWidget; }
    @Override public void setNavMode(NavView.NavMode mode) { navMode = mode; }
    public NavView.NavMode getNavMode() { return navMode; }
    @Override public void fullScreen(int visibility) { }
    @Override public int getRemainingDistance(int routeId) { return navigating ? remainingDistance : 0; }
    @Override public int getRemainingTime(int routeId) { return navigating ? remainingTime : 0; }
    @Override public void setNavViewListener(NavView.NavViewListener listener) { this.listener = listener; }
    @Override public void onMapVisibility(boolean visible) { }
    @Override public void switchBridge(int direction) { }
    @Override public void switchMainRoad(int direction) { }
    @Override
    public void setZoomPadding(int left, int right, int top, int bottom) {
        zoomPadding = new int[]{left, right, top, bottom};
    }

    /** Fits the camera to the started route and the given points, inside the zoom padding. */
    @Override
    public void zoomToLeftRoute(List<BoundedMapElement> segments, List<LatLng> points, int routeIndex) {
        List<LatLng> all = new ArrayList<>();
        if (route != null) {
            all.addAll(route.getRoutePoints());
        }
        if (points != null) {
            all.addAll(points);
        }
        if (map == null || all.isEmpty()) {
            return;
        }
        CameraUpdate fit = new CameraUpdate(CameraUpdate.Kind.BOUNDS_RECT);
        double south = 90, west = 180, north = -90, east = -180;
        for (LatLng p : all) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
        }
        fit.southwest = new LatLng(south, west);
        fit.northeast = new LatLng(north, east);
        fit.paddingLeft = zoomPadding[0];
        fit.paddingRight = zoomPadding[1];
        fit.paddingTop = zoomPadding[2];
        fit.paddingBottom = zoomPadding[3];
        map.moveCamera(fit);
    }

    @Override
    public void onCloseClick() {
        if (attachedWidget != null && listener != null) {
            listener.onNaviViewClose();
        }
    }
}
