/*
 * Declares the calls a passenger-side navigation manager answers. They cover overlay and map-view
 * setup, route parsing and display, car-marker control, starting, simulating and stopping
 * navigation, and camera zoom helpers. Route data moves through the types: parseRouteData turns
 * RouteOptions into a NaviRoute, and setRoute accepts that NaviRoute with a success flag.
 * setRouteAttachCallback registers a RouteAttachCallback. The interface itself fixes no order of
 * calls.
 */
package com.fenrano.api;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * The passenger-side navigation manager a NaviProvider hands out (ProviderRegistry.getNaviManager).
 * Its members are the calls PassengerControllerV3 answers.
 */
public interface PassengerController {
    boolean hasOverlay();
    void createOverlay();
    boolean isNavigation();
    void setNaviBarHigh(int top, int bottom);
    void setOrder(NaviOrder order);
    void setCarAnimateEnable(boolean visible);
    void setShowNaviBar(boolean visible);
    void setCompassMode(boolean visible);
    void setIsEraseLine(boolean visible);
    void arriveDestination();
    /**
     * Returns a NaviRoute, the type setRoute takes, so building a route and applying it are two
     * separate calls.
     */
    NaviRoute parseRouteData(RouteOptions routeOption);
    void setDriverPhoneNumber(String phoneNumber);
    void clearRoute();
    PointMarker getCarMarker();
    LatLng getCarPosition();
    long getCurrentRouteId();
    int getNaviBarHight();
    void zoomToLeftRoutePoints(List<LatLng> restPoints);
    void moveToCarPosition(List<LatLng> passedPoints);
    void simulateNavi();
    void startNavi();
    void changeNaviDestinationId();
    void restoreCarMarkerBitmap();
    boolean getCompassMode();
    boolean isNavigationLineNull();
    boolean isBubbleOutScreen();
    /**
     * Each location update arrives as a NaviPoint plus an int locationType and a String from; this
     * interface does not define their values.
     */
    void onLocationChanged(NaviPoint naviPoint, int locationType, String from);
    void onResume();
    void onStatusUpdate(String msg, int i, String status);
    boolean isOutScreen(LatLng carLaL);
    void removeFromMap();
    void removeLineFromMap();
    void set3D(boolean is3d);
    void setCarAnimateDuration(int duration);
    void setCarMarkerBitmap(CarMarkerIcon carMarkerIcon);
    void setMapView(MapView mapView);
    void setMarkerOvelayVisible(boolean markerVisible);
    /**
     * Parameters are declared in left, top, right, bottom order.
     */
    void setNavigationLineMargin(int left, int top, int right, int bottom);
    void setNavigationLineWidth(int value);
    void setTrafficData(TrafficData trafficData);
    void setUseDefaultRes(boolean useDefaultRes);
    void stopNavi();
    void stopSimulateNavi();
    void updateDefaultPosition(LatLng latLng, float zoom);
    /**
     * Takes a list of passed points and returns the remaining distance as a float; the unit is not
     * fixed here.
     */
    float getRemainingDistance(List<LatLng> passedPoints);
    void zoomToLeftRoute(List<LatLng> passedPoints, List<BoundedMapElement> restRoute);
    void zoomToNaviRoute();
    void setRoute(NaviRoute route, boolean success);
    void replaceCarMarkerBitmap(CarMarkerIcon icon);
    void updateOverlayView(MapView mapView);
    /**
     * Takes the same point-list and BoundedMapElement-list inputs as zoomToLeftRoute and returns a
     * float zoom delta.
     */
    float getDeltaZoomLevelForRoute(List<LatLng> line, List<BoundedMapElement> restRoute);
    /**
     * Takes a CarMarker, which is a different type from the PointMarker that getCarMarker returns.
     */
    void addToMap(CarMarker carMarker, boolean visible);
    void showDefaultPosition(CarMarker mCarMarker, LatLng curLatLng, float zoom);
    void setRouteAttachCallback(RouteAttachCallback callback);
}
