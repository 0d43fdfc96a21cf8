/*
 * Declares the operations a passenger navigation controller performs on a map. These include
 * binding a MapView or car marker, building and drawing routes, and reporting follow, overview and
 * lock state. They also start, simulate and stop navigation. buildRoute yields a NaviRoute that
 * setRoute then applies, while drawRoute and drawPassRoute take raw LatLng lists directly.
 * Location and status updates arrive through onLocationChanged and onStatusUpdate, and
 * setNaviListener registers a RouteAttachCallback.
 */
package com.fenrano.api;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * What the passenger navigation controller (PassengerNaviController) answers: the calls
 * PassengerControllerV3 forwards to it.
 */
public interface PassengerNaviControl {
    boolean isNaviStarted();
    void startNaviOverlay();
    boolean isNavigation();
    void setCameraPadding(int top, int right);
    void setCarMarkerVisible(boolean aVisible);
    void setRouteLineVisible(boolean visible);
    void setTrafficVisible(boolean visible);
    void setRouteVisible(boolean b);
    void arriveDestination();
    void setDriverPhone(String phone);
    void clearRoute();
    PointMarker getCarMarker();
    LatLng getCarPosition();
    long getCurrentRouteId();
    int getNaviBarHight();
    void drawRoute(List<LatLng> routeLatLngs);
    void drawPassRoute(List<LatLng> routeLatLngs);
    void startNavigation();
    void startNavigationUi();
    void startSimulateNavi();
    void refreshOverlay();
    boolean isFollowingCar();
    boolean isOverviewMode();
    boolean isMapLocked();
    /**
     * The int is named bucket and the String params, where PassengerController's matching method
     * names them locationType and from.
     */
    void onLocationChanged(NaviPoint naviPoint, int bucket, String params);
    void onResume();
    void onStatusUpdate(String user, int pointType, String params);
    boolean isPointOnRoute(LatLng latLng);
    void removeFromMap();
    void removeLineFromMap();
    void set3D(boolean aSet);
    void setCarAnimateDuration(int duration);
    void setCarMarkerBitmap(CarMarkerIcon bitmap);
    void setMapView(MapView mapview);
    void setMarkerOvelayVisible(boolean visible);
    /**
     * Parameters are declared in left, right, top, bottom order, whereas
     * PassengerController.setNavigationLineMargin declares left, top, right, bottom.
     */
    void setNavigationLineMargin(int left, int right, int top, int bottom);
    void setNavigationLineWidth(int lineWidth);
    void setTrafficData(TrafficData trafficData);
    void setUseDefaultRes(boolean useDefaultRes);
    void stopNavi();
    void stopSimulateNavi();
    /**
     * The float parameter is named rotation here, whereas the matching PassengerController method
     * names it zoom.
     */
    void updateDefaultPosition(LatLng position, float rotation);
    float getRemainingDistance(List<LatLng> routePoints);
    void zoomToLeftRoute(List<LatLng> routePoints, List<BoundedMapElement> segments);
    void zoomToNaviRoute();
    /**
     * Produces the NaviRoute that setRoute accepts, from the same RouteOptions type that
     * PassengerController.parseRouteData takes.
     */
    NaviRoute buildRoute(RouteOptions option);
    void setNaviListener(RouteAttachCallback naviListener);
    void setCarIcon(CarMarkerIcon icon);
    void setOrder(NaviOrder aOrder);
    void setRoute(NaviRoute route, boolean reset);
    /**
     * Takes the same point-list and BoundedMapElement-list inputs as zoomToLeftRoute and returns a
     * float.
     */
    float getRouteDistance(List<LatLng> routePoints, List<BoundedMapElement> segments);
    void bindMapView(MapView mapView);
    /**
     * The boolean is named zoomOut here, unlike the visible flag of PassengerController.addToMap.
     */
    void bindDidiMap(CarMarker carMarker, boolean zoomOut);
    void zoomToPosition(CarMarker carMarker, LatLng latLng, float zoomLevel);
}
