/*
 * Wraps a PassengerNaviController so that a call through the PassengerController interface first
 * writes one line to NavUtils.navKeyLog and then makes one matching call on the wrapped
 * controller, passing any result back unchanged. The constructor runs SDKSystem.init with the
 * context before it builds the controller, and that controller field is the only state the class
 * holds. Many interface methods reach a controller method under a different name: for example,
 * setCompassMode goes to setTrafficVisible and simulateNavi goes to startNavigation. The real
 * target must therefore be read from each body. No argument checks, caching or error handling sit
 * between the two layers.
 */
package com.fenrano.api;

import android.content.Context;

import com.selrazo.nav.SDKSystem;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Logs every call and forwards it to the wrapped controller.
 */
@KeepRule(className = "\\w*", methodModifiers = 1)
public final class PassengerControllerV3 implements PassengerController {
    /**
     * Assigned once in the constructor and never replaced, so every call on this wrapper acts on
     * the same controller instance for the wrapper's whole lifetime.
     */
    private final PassengerNaviController controller;

    /**
     * SDK setup runs before the controller is constructed with the same context, and the log line
     * comes only after both finish, so an exception from either leaves no constructor entry in the
     * log.
     */
    public PassengerControllerV3(Context context) {
        SDKSystem.init(context);
        controller = new PassengerNaviController(context);
        NavUtils.navKeyLog("PassengerControllerV3: PassengerControllerV3 (" + context + ")");
    }

    /**
     * The overlay state is whatever isNaviStarted reports; this class keeps no flag of its own, so
     * the answer does not depend on whether createOverlay was called through this wrapper.
     */
    @Override
    public boolean hasOverlay() {
        // Arguments in these log lines are turned into text by string concatenation, so a null
        // argument prints as null and any other object prints its own toString output.
        NavUtils.navKeyLog("PassengerControllerV3: hasOverlay ()");
        return controller.isNaviStarted();
    }

    @Override
    public void createOverlay() {
        NavUtils.navKeyLog("PassengerControllerV3: createOverlay ()");
        controller.startNaviOverlay();
    }

    @Override
    public boolean isNavigation() {
        NavUtils.navKeyLog("PassengerControllerV3: isNavigation ()");
        return controller.isNavigation();
    }

    /**
     * The top and bottom values become the controller's camera padding; only two edges are passed,
     * unlike setNavigationLineMargin, which sends all four.
     */
    @Override
    public void setNaviBarHigh(int top, int bottom) {
        NavUtils.navKeyLog("PassengerControllerV3: setNaviBarHigh (" + top + "," + bottom + ")");
        controller.setCameraPadding(top, bottom);
    }

    @Override
    public void setOrder(NaviOrder order) {
        NavUtils.navKeyLog("PassengerControllerV3: setOrder (" + order + ")");
        controller.setOrder(order);
    }

    @Override
    public void setCarAnimateEnable(boolean visible) {
        NavUtils.navKeyLog("PassengerControllerV3: setCarAnimateEnable (" + visible + ")");
        controller.setCarMarkerVisible(visible);
    }

    @Override
    public void setShowNaviBar(boolean visible) {
        NavUtils.navKeyLog("PassengerControllerV3: setShowNaviBar (" + visible + ")");
        controller.setRouteLineVisible(visible);
    }

    /**
     * The flag goes to setTrafficVisible, while getCompassMode reads isFollowingCar, so the value
     * read back is not the one set here.
     */
    @Override
    public void setCompassMode(boolean visible) {
        NavUtils.navKeyLog("PassengerControllerV3: setCompassMode (" + visible + ")");
        controller.setTrafficVisible(visible);
    }

    /**
     * Despite the erase wording, the flag is passed as route visibility, with true and false
     * forwarded as given.
     */
    @Override
    public void setIsEraseLine(boolean visible) {
        NavUtils.navKeyLog("PassengerControllerV3: setIsEraseLine (" + visible + ")");
        controller.setRouteVisible(visible);
    }

    @Override
    public void arriveDestination() {
        NavUtils.navKeyLog("PassengerControllerV3: arriveDestination ()");
        controller.arriveDestination();
    }

    @Override
    public NaviRoute parseRouteData(RouteOptions routeOption) {
        NavUtils.navKeyLog("PassengerControllerV3: parseRouteData (" + routeOption + ")");
        return controller.buildRoute(routeOption);
    }

    /**
     * Unlike the other setters, the phone number is left out of the log line, so it never reaches
     * navKeyLog from here.
     */
    @Override
    public void setDriverPhoneNumber(String phoneNumber) {
        NavUtils.navKeyLog("PassengerControllerV3: setDriverPhoneNumber ()");
        controller.setDriverPhone(phoneNumber);
    }

    @Override
    public void clearRoute() {
        NavUtils.navKeyLog("PassengerControllerV3: clearRoute ()");
        controller.clearRoute();
    }

    @Override
    public PointMarker getCarMarker() {
        NavUtils.navKeyLog("PassengerControllerV3: getCarMarker ()");
        return controller.getCarMarker();
    }

    @Override
    public LatLng getCarPosition() {
        NavUtils.navKeyLog("PassengerControllerV3: getCarPosition ()");
        return controller.getCarPosition();
    }

    @Override
    public long getCurrentRouteId() {
        NavUtils.navKeyLog("PassengerControllerV3: getCurrentRouteId ()");
        return controller.getCurrentRouteId();
    }

    @Override
    public int getNaviBarHight() {
        NavUtils.navKeyLog("PassengerControllerV3: getNaviBarHight ()");
        return controller.getNaviBarHight();
    }

    /**
     * The log label reads zoomToLeftRoute, the same label the two-argument zoomToLeftRoute uses.
     * The log lines for the two can only be told apart by how many arguments are printed, and a
     * whole point list may make the line long.
     */
    @Override
    public void zoomToLeftRoutePoints(List<LatLng> restPoints) {
        NavUtils.navKeyLog("PassengerControllerV3: zoomToLeftRoute (" + restPoints + ")");
        controller.drawRoute(restPoints);
    }

    /**
     * The points already passed are handed to drawPassRoute; the wrapper does not move the camera
     * itself.
     */
    @Override
    public void moveToCarPosition(List<LatLng> passedPoints) {
        NavUtils.navKeyLog("PassengerControllerV3: moveToCarPosition (" + passedPoints + ")");
        controller.drawPassRoute(passedPoints);
    }

    /**
     * The three start-style calls fan out differently: simulateNavi reaches startNavigation,
     * startNavi reaches startNavigationUi, and changeNaviDestinationId reaches startSimulateNavi.
     */
    @Override
    public void simulateNavi() {
        NavUtils.navKeyLog("PassengerControllerV3: simulateNavi ()");
        controller.startNavigation();
    }

    @Override
    public void startNavi() {
        NavUtils.navKeyLog("PassengerControllerV3: startNavi ()");
        controller.startNavigationUi();
    }

    @Override
    public void changeNaviDestinationId() {
        NavUtils.navKeyLog("PassengerControllerV3: changeNaviDestinationId ()");
        controller.startSimulateNavi();
    }

    /**
     * Restoring the car bitmap is done by refreshing the whole overlay, not by resetting an icon
     * field.
     */
    @Override
    public void restoreCarMarkerBitmap() {
        NavUtils.navKeyLog("PassengerControllerV3: restoreCarMarkerBitmap ()");
        controller.refreshOverlay();
    }

    @Override
    public boolean getCompassMode() {
        NavUtils.navKeyLog("PassengerControllerV3: getCompassMode ()");
        return controller.isFollowingCar();
    }

    /**
     * The null-line check answers with the controller's overview-mode state.
     */
    @Override
    public boolean isNavigationLineNull() {
        NavUtils.navKeyLog("PassengerControllerV3: isNavigationLineNull ()");
        return controller.isOverviewMode();
    }

    @Override
    public boolean isBubbleOutScreen() {
        NavUtils.navKeyLog("PassengerControllerV3: isBubbleOutScreen ()");
        return controller.isMapLocked();
    }

    /**
     * Every location update is logged with its point, type and source before it is forwarded, so
     * the log grows at the rate updates arrive.
     */
    @Override
    public void onLocationChanged(NaviPoint naviPoint, int locationType, String from) {
        NavUtils.navKeyLog("PassengerControllerV3: onLocationChanged (" + naviPoint + "," + locationType + "," + from + ")");
        controller.onLocationChanged(naviPoint, locationType, from);
    }

    @Override
    public void onResume() {
        NavUtils.navKeyLog("PassengerControllerV3: onResume ()");
        controller.onResume();
    }

    @Override
    public void onStatusUpdate(String msg, int i, String status) {
        NavUtils.navKeyLog("PassengerControllerV3: onStatusUpdate (" + msg + "," + i + "," + status + ")");
        controller.onStatusUpdate(msg, i, status);
    }

    /**
     * Returns whether the given coordinate lies on the route, as judged by the controller, under
     * the off-screen name.
     */
    @Override
    public boolean isOutScreen(LatLng carLaL) {
        NavUtils.navKeyLog("PassengerControllerV3: isOutScreen (" + carLaL + ")");
        return controller.isPointOnRoute(carLaL);
    }

    @Override
    public void removeFromMap() {
        NavUtils.navKeyLog("PassengerControllerV3: removeFromMap ()");
        controller.removeFromMap();
    }

    @Override
    public void removeLineFromMap() {
        NavUtils.navKeyLog("PassengerControllerV3: removeLineFromMap ()");
        controller.removeLineFromMap();
    }

    /**
     * The setters from here down keep the same name on both layers and pass their arguments
     * through unchanged.
     */
    @Override
    public void set3D(boolean is3d) {
        NavUtils.navKeyLog("PassengerControllerV3: set3D (" + is3d + ")");
        controller.set3D(is3d);
    }

    @Override
    public void setCarAnimateDuration(int duration) {
        NavUtils.navKeyLog("PassengerControllerV3: setCarAnimateDuration (" + duration + ")");
        controller.setCarAnimateDuration(duration);
    }

    @Override
    public void setCarMarkerBitmap(CarMarkerIcon carMarkerIcon) {
        NavUtils.navKeyLog("PassengerControllerV3: setCarMarkerBitmap (" + carMarkerIcon + ")");
        controller.setCarMarkerBitmap(carMarkerIcon);
    }

    @Override
    public void setMapView(MapView mapView) {
        NavUtils.navKeyLog("PassengerControllerV3: setMapView (" + mapView + ")");
        controller.setMapView(mapView);
    }

    @Override
    public void setMarkerOvelayVisible(boolean markerVisible) {
        NavUtils.navKeyLog("PassengerControllerV3: setMarkerOvelayVisible (" + markerVisible + ")");
        controller.setMarkerOvelayVisible(markerVisible);
    }

    @Override
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        NavUtils.navKeyLog("PassengerControllerV3: setNavigationLineMargin (" + left + "," + top + "," + right + "," + bottom + ")");
        controller.setNavigationLineMargin(left, top, right, bottom);
    }

    @Override
    public void setNavigationLineWidth(int value) {
        NavUtils.navKeyLog("PassengerControllerV3: setNavigationLineWidth (" + value + ")");
        controller.setNavigationLineWidth(value);
    }

    @Override
    public void setTrafficData(TrafficData trafficData) {
        NavUtils.navKeyLog("PassengerControllerV3: setTrafficData (" + trafficData + ")");
        controller.setTrafficData(trafficData);
    }

    @Override
    public void setUseDefaultRes(boolean useDefaultRes) {
        NavUtils.navKeyLog("PassengerControllerV3: setUseDefaultRes (" + useDefaultRes + ")");
        controller.setUseDefaultRes(useDefaultRes);
    }

    @Override
    public void stopNavi() {
        NavUtils.navKeyLog("PassengerControllerV3: stopNavi ()");
        controller.stopNavi();
    }

    @Override
    public void stopSimulateNavi() {
        NavUtils.navKeyLog("PassengerControllerV3: stopSimulateNavi ()");
        controller.stopSimulateNavi();
    }

    @Override
    public void updateDefaultPosition(LatLng latLng, float zoom) {
        NavUtils.navKeyLog("PassengerControllerV3: updateDefaultPosition (" + latLng + "," + zoom + ")");
        controller.updateDefaultPosition(latLng, zoom);
    }

    /**
     * Logged under the label getDeltaZoomLevelCurTarget, which getDeltaZoomLevelForRoute also
     * uses; the one-list form here is the remaining-distance query.
     */
    @Override
    public float getRemainingDistance(List<LatLng> passedPoints) {
        NavUtils.navKeyLog("PassengerControllerV3: getDeltaZoomLevelCurTarget (" + passedPoints + ")");
        return controller.getRemainingDistance(passedPoints);
    }

    @Override
    public void zoomToLeftRoute(List<LatLng> passedPoints, List<BoundedMapElement> restRoute) {
        NavUtils.navKeyLog("PassengerControllerV3: zoomToLeftRoute (" + passedPoints + "," + restRoute + ")");
        controller.zoomToLeftRoute(passedPoints, restRoute);
    }

    @Override
    public void zoomToNaviRoute() {
        NavUtils.navKeyLog("PassengerControllerV3: zoomToNaviRoute ()");
        controller.zoomToNaviRoute();
    }

    /**
     * The success flag travels with the route, so the controller decides how a failed route is
     * handled.
     */
    @Override
    public void setRoute(NaviRoute route, boolean success) {
        NavUtils.navKeyLog("PassengerControllerV3: setRoute (" + route + "," + success + ")");
        controller.setRoute(route, success);
    }

    /**
     * Both this method and setCarMarkerBitmap change the car icon, but they reach different
     * controller methods, setCarIcon here and setCarMarkerBitmap there.
     */
    @Override
    public void replaceCarMarkerBitmap(CarMarkerIcon icon) {
        NavUtils.navKeyLog("PassengerControllerV3: replaceCarMarkerBitmap (" + icon + ")");
        controller.setCarIcon(icon);
    }

    /**
     * Rebinds the overlay to the given map view through bindMapView, a different controller entry
     * point from the one setMapView uses.
     */
    @Override
    public void updateOverlayView(MapView mapView) {
        NavUtils.navKeyLog("PassengerControllerV3: updateOverlayView (" + mapView + ")");
        controller.bindMapView(mapView);
    }

    /**
     * The zoom-delta result is the controller's route distance for the line and the remaining
     * route elements, returned as a float.
     */
    @Override
    public float getDeltaZoomLevelForRoute(List<LatLng> line, List<BoundedMapElement> restRoute) {
        NavUtils.navKeyLog("PassengerControllerV3: getDeltaZoomLevelCurTarget (" + line + "," + restRoute + ")");
        return controller.getRouteDistance(line, restRoute);
    }

    /**
     * Adding to the map binds the given car marker and visibility flag through bindDidiMap.
     */
    @Override
    public void addToMap(CarMarker carMarker, boolean visible) {
        NavUtils.navKeyLog("PassengerControllerV3: addToMap (" + carMarker + "," + visible + ")");
        controller.bindDidiMap(carMarker, visible);
    }

    /**
     * The default position is shown by zooming to the given point at the given zoom level with the
     * marker passed in.
     */
    @Override
    public void showDefaultPosition(CarMarker mCarMarker, LatLng curLatLng, float zoom) {
        NavUtils.navKeyLog("PassengerControllerV3: showDefaultPosition (" + mCarMarker + "," + curLatLng + "," + zoom + ")");
        controller.zoomToPosition(mCarMarker, curLatLng, zoom);
    }

    /**
     * The callback becomes the controller's navi listener. This class keeps no reference to it, so
     * replacing or clearing it is left to the controller.
     */
    @Override
    public void setRouteAttachCallback(RouteAttachCallback callback) {
        NavUtils.navKeyLog("PassengerControllerV3: setRouteAttachCallback (" + callback + ")");
        controller.setNaviListener(callback);
    }
}
