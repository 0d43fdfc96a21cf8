/*
 * Wraps one DriverController so that each DriverControl call is first written to the NavLog key
 * log and then handed to that delegate, sometimes under a different method name. The constructor
 * runs SDKSystem.init, then builds the delegate from the same Context. The delegate never changes
 * for the life of the wrapper. Each log line has the shape "DriverControllerV3: <label> (<args>)",
 * with arguments joined by commas through string concatenation, so a null argument shows as
 * "null". Return values come straight from the delegate unchanged, and setMultipleRoutes is the
 * only method whose call stops at the log.
 */
package com.fenrano.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.SDKSystem;
import com.didi.util.NavLog;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Logs every call and forwards it to a {@link DriverController}.
 */
@KeepRule(namePattern = "\\w*", methodModifiers = 1)
public final class DriverControllerV3 implements DriverControl {

    /**
     * The single receiver of every forwarded call. It is final and assigned only in the
     * constructor, so all calls on one wrapper reach the same DriverController instance.
     */
    @NonNull
    private final DriverController delegate;

    /**
     * SDKSystem.init runs with the given Context before the DriverController is constructed with
     * that same Context, so the SDK setup has already happened when the delegate's constructor
     * starts. The key log line comes last and is written only if both steps return without
     * throwing; the Context appears through its toString.
     */
    public DriverControllerV3(Context context) {
        SDKSystem.init(context);
        this.delegate = new DriverController(context);
        NavLog.navKeyLog("DriverControllerV3: " + "DriverControllerV3" + " (" + context + ")");
    }

    /**
     * The answer is the delegate's navigation state from isNavigating, not a separate overlay
     * query, so it is true exactly when isNavigating is.
     */
    @Override
    public boolean hasOverlay() {
        NavLog.navKeyLog("DriverControllerV3: " + "hasOverlay" + " ()");
        return delegate.isNavigating();
    }

    /**
     * This no-argument form is separate from getRemainingTime(int) further down, which passes its
     * index on to the delegate.
     */
    @Override
    public long getRemainTime() {
        NavLog.navKeyLog("DriverControllerV3: " + "getRemainTime" + " ()");
        return delegate.getRemainTime();
    }

    /**
     * The boolean is whatever the delegate's notifySearchEnd returns; this wrapper adds no failure
     * handling of its own.
     */
    @Override
    public boolean notifyResearchRouteFail() {
        NavLog.navKeyLog("DriverControllerV3: " + "notifyResearchRouteFail" + " ()");
        return delegate.notifySearchEnd();
    }

    /**
     * Stopping goes to the delegate's onNoRouteFound, while startNavDynamicUpdate hands its
     * callback to setNavigationListener. Stopping therefore does not pass a null listener through
     * this class.
     */
    @Override
    public void stopNavDynamicUpdate() {
        NavLog.navKeyLog("DriverControllerV3: " + "stopNavDynamicUpdate" + " ()");
        delegate.onNoRouteFound();
    }

    @Override
    public boolean IsMandatoryLocalNav() {
        NavLog.navKeyLog("DriverControllerV3: " + "IsMandatoryLocalNav" + " ()");
        // Writes a level-1 debug line tagged "nv" with the delegate's current answer. The delegate
        // is asked once for this line and once more for the value returned below.
        HWLog.d(1, "nv", "drivercontrollerv3 nav  parse navi data mandatory ++++ " + delegate.IsMandatoryLocalNav());
        return delegate.IsMandatoryLocalNav();
    }

    /**
     * Takes no arguments and calls the delegate's createOverlay2; nothing is returned to say
     * whether an overlay was created.
     */
    @Override
    public void createOverlay() {
        NavLog.navKeyLog("DriverControllerV3: " + "createOverlay" + " ()");
        delegate.createOverlay2();
    }

    /**
     * The reset goes to the delegate's clearCalcCancelled, the only call here that touches that
     * flag.
     */
    @Override
    public void resetCancelTaskFlag() {
        NavLog.navKeyLog("DriverControllerV3: " + "resetCancelTaskFlag" + " ()");
        delegate.clearCalcCancelled();
    }

    /**
     * Answers with the delegate's isSearching state, so the result follows the delegate's search
     * status rather than a separate off-route check.
     */
    @Override
    public boolean isOffRouting() {
        NavLog.navKeyLog("DriverControllerV3: " + "isOffRouting" + " ()");
        return delegate.isSearching();
    }

    /**
     * Both ints go to setOverlayOffset in the same order, left then top. For example, (0, 120)
     * logs "setNaviBarHigh (0,120)" and offsets by 0 and 120.
     */
    @Override
    public void setNaviBarHigh(int left, int top) {
        NavLog.navKeyLog("DriverControllerV3: " + "setNaviBarHigh" + " (" + left + "," + top + ")");
        delegate.setOverlayOffset(left, top);
    }

    /**
     * The callback is stored through the delegate's setDriverListener; any null check is left to
     * the delegate.
     */
    @Override
    public void setNaviCallback(NaviCallback naviCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "setNaviCallback" + " (" + naviCallback + ")");
        delegate.setDriverListener(naviCallback);
    }

    /**
     * The flag goes unchanged to the delegate's setOverlayVisible and is logged as true or false.
     */
    @Override
    public void setDrawPolyline(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setDrawPolyline" + " (" + z + ")");
        delegate.setOverlayVisible(z);
    }

    @Override
    public void setCarAnimateEnable(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setCarAnimateEnable" + " (" + z + ")");
        delegate.setCarMarkerEnabled(z);
    }

    /**
     * The flag reaches the delegate as setRouteLineEnabled.
     */
    @Override
    public void setShowNaviBar(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setShowNaviBar" + " (" + z + ")");
        delegate.setRouteLineEnabled(z);
    }

    /**
     * The flag goes to setCameraEnabled, while getCompassMode reads isOverlayShowing, so reading
     * the mode back does not query the member set here.
     */
    @Override
    public void setCompassMode(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setCompassMode" + " (" + z + ")");
        delegate.setCameraEnabled(z);
    }

    /**
     * The flag goes to the delegate's setOverlayRefreshEnabled unchanged.
     */
    @Override
    public void setAsistCompassMode(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setAsistCompassMode" + " (" + z + ")");
        delegate.setOverlayRefreshEnabled(z);
    }

    /**
     * The flag reaches the delegate as setDefaultPositionEnabled.
     */
    @Override
    public void setIsEraseLine(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setIsEraseLine" + " (" + z + ")");
        delegate.setDefaultPositionEnabled(z);
    }

    @Override
    public void arriveDestination() {
        NavLog.navKeyLog("DriverControllerV3: " + "arriveDestination" + " ()");
        delegate.arriveDestination();
    }

    /**
     * Goes to the delegate's setCarMarkerIcon, while setCarMarkerBitmap further down calls the
     * delegate's setCarMarkerBitmap and restoreCarMarkerBitmap calls clearOverlayCache, so the
     * three icon calls take three delegate paths.
     */
    @Override
    public void replaceCarMarkerBitmap(CarMarkerIcon carMarkerIcon) {
        NavLog.navKeyLog("DriverControllerV3: " + "replaceCarMarkerBitmap" + " (" + carMarkerIcon + ")");
        delegate.setCarMarkerIcon(carMarkerIcon);
    }

    /**
     * Synchronous form that returns the float from the delegate's getRouteDistanceAt. The
     * asynchronous variant getDeltaZoomLevelCurTargetAsyns takes the same three arguments plus a
     * callback and returns nothing.
     */
    @Override
    public float getDeltaZoomLevelCurTarget(List<LatLng> list, List<BoundedMapElement> list2, int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "getDeltaZoomLevelCurTarget" + " (" + list + "," + list2 + "," + i + ")");
        return delegate.getRouteDistanceAt(list, list2, i);
    }

    /**
     * The no-argument overload; calculateRoute(int) further down forwards its int to the
     * delegate's one-argument calculateRoute.
     */
    @Override
    public boolean calculateRoute() {
        NavLog.navKeyLog("DriverControllerV3: " + "calculateRoute" + " ()");
        return delegate.calculateRoute();
    }

    @Override
    public void setDriverPhoneNumber(String str) {
        // The number itself is not written to the key log; it is only forwarded.
        NavLog.navKeyLog("DriverControllerV3: " + "setDriverPhoneNumber" + " ()");
        delegate.setDriverPhoneNumber(str);
    }

    @Override
    public void clearRoute() {
        NavLog.navKeyLog("DriverControllerV3: " + "clearRoute" + " ()");
        delegate.clearRoute();
    }

    /**
     * The count goes to setMaxRetryCount as given, with no range check in this class.
     */
    @Override
    public void setRetryCount(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "setRetryCount" + " (" + i + ")");
        delegate.setMaxRetryCount(i);
    }

    /**
     * The int is forwarded unchanged to setForcedRetryFlag, and the log shows its decimal value.
     */
    @Override
    public void setServiceErrorCode(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "setServiceErrorCode" + " (" + i + ")");
        delegate.setForcedRetryFlag(i);
    }

    @Override
    public boolean forcePassNext() {
        NavLog.navKeyLog("DriverControllerV3: " + "forcePassNext" + " ()");
        return delegate.forcePassNext();
    }

    @Override
    public PointMarker getCarMarker() {
        NavLog.navKeyLog("DriverControllerV3: " + "getCarMarker" + " ()");
        return delegate.getCarMarker();
    }

    @Override
    public LatLng getCarPosition() {
        NavLog.navKeyLog("DriverControllerV3: " + "getCarPosition" + " ()");
        return delegate.getCarPosition();
    }

    @Override
    public NaviRoute getCurrentRoute() {
        NavLog.navKeyLog("DriverControllerV3: " + "getCurrentRoute" + " ()");
        return delegate.getCurrentRoute();
    }

    @Override
    public long getCurrentRouteId() {
        NavLog.navKeyLog("DriverControllerV3: " + "getCurrentRouteId" + " ()");
        return delegate.getCurrentRouteId();
    }

    /**
     * Reads the delegate's getNaviBarHight, while setNaviBarHigh writes through setOverlayOffset,
     * so a value read here need not match what was set there.
     */
    @Override
    public int getNaviBarHight() {
        NavLog.navKeyLog("DriverControllerV3: " + "getNaviBarHight" + " ()");
        return delegate.getNaviBarHight();
    }

    @Override
    public long getNaviDestinationId() {
        NavLog.navKeyLog("DriverControllerV3: " + "getNaviDestinationId" + " ()");
        return delegate.getNaviDestinationId();
    }

    @Override
    public int getRecentlyPassedIndex() {
        NavLog.navKeyLog("DriverControllerV3: " + "getRecentlyPassedIndex" + " ()");
        return delegate.getRecentlyPassedIndex();
    }

    /**
     * The index goes through unchecked, so negative or out-of-range values are for the delegate to
     * handle.
     */
    @Override
    public int getRemainingDistance(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "getRemainingDistance" + " (" + i + ")");
        return delegate.getRemainingDistance(i);
    }

    /**
     * Same pattern as getRemainingDistance: the index goes to the delegate unchanged and its int
     * comes back unchanged.
     */
    @Override
    public int getRemainingTime(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "getRemainingTime" + " (" + i + ")");
        return delegate.getRemainingTime(i);
    }

    @Override
    public String getVersion() {
        NavLog.navKeyLog("DriverControllerV3: " + "getVersion" + " ()");
        return delegate.getVersion();
    }

    /**
     * Logs under the label "zoomToLeftRoute" with one argument and calls the delegate's
     * zoomToPoints, so in the log it is told apart from the zoomToLeftRoute overloads only by its
     * argument count.
     */
    @Override
    public void zoomToLeftRoute2(List<LatLng> list) {
        NavLog.navKeyLog("DriverControllerV3: " + "zoomToLeftRoute" + " (" + list + ")");
        delegate.zoomToPoints(list);
    }

    /**
     * The list goes to the delegate's drawRoutePoints; no single car position is taken from it
     * here.
     */
    @Override
    public void moveToCarPosition(List<LatLng> list) {
        NavLog.navKeyLog("DriverControllerV3: " + "moveToCarPosition" + " (" + list + ")");
        delegate.drawRoutePoints(list);
    }

    /**
     * Calls the delegate's pauseNavi, while stopSimulateNavi calls the delegate's
     * stopSimulateNavi.
     */
    @Override
    public void simulateNavi() {
        NavLog.navKeyLog("DriverControllerV3: " + "simulateNavi" + " ()");
        delegate.pauseNavi();
    }

    @Override
    public void startNavi() {
        NavLog.navKeyLog("DriverControllerV3: " + "startNavi" + " ()");
        delegate.startNavi();
    }

    /**
     * Resetting the icon is done through the delegate's clearOverlayCache; no icon is passed.
     */
    @Override
    public void restoreCarMarkerBitmap() {
        NavLog.navKeyLog("DriverControllerV3: " + "restoreCarMarkerBitmap" + " ()");
        delegate.clearOverlayCache();
    }

    @Override
    public boolean getCompassMode() {
        NavLog.navKeyLog("DriverControllerV3: " + "getCompassMode" + " ()");
        return delegate.isOverlayShowing();
    }

    /**
     * The result is the delegate's isOverlayIdle value.
     */
    @Override
    public boolean isNavigationLineNull() {
        NavLog.navKeyLog("DriverControllerV3: " + "isNavigationLineNull" + " ()");
        return delegate.isOverlayIdle();
    }

    /**
     * The result is the delegate's isOverlayEnabled value; no screen bounds are computed here.
     */
    @Override
    public boolean isBubbleOutScreen() {
        NavLog.navKeyLog("DriverControllerV3: " + "isBubbleOutScreen" + " ()");
        return delegate.isOverlayEnabled();
    }

    /**
     * All three arguments reach the delegate in order. The point and string are logged through
     * toString, so their text appears in the key log on every location update.
     */
    @Override
    public void onLocationChanged(NaviPoint naviPoint, int i, String str) {
        NavLog.navKeyLog("DriverControllerV3: " + "onLocationChanged" + " (" + naviPoint + "," + i + "," + str + ")");
        delegate.onLocationChanged(naviPoint, i, str);
    }

    @Override
    public void onStatusUpdate(String str, int i, String str2) {
        NavLog.navKeyLog("DriverControllerV3: " + "onStatusUpdate" + " (" + str + "," + i + "," + str2 + ")");
        delegate.onStatusUpdate(str, i, str2);
    }

    /**
     * The point goes to the delegate's isPointOnRoute and its boolean comes back unchanged.
     */
    @Override
    public boolean isOutScreen(LatLng latLng) {
        NavLog.navKeyLog("DriverControllerV3: " + "isOutScreen" + " (" + latLng + ")");
        return delegate.isPointOnRoute(latLng);
    }

    /**
     * From here through updateDefaultPosition, each method calls the delegate method of the same
     * name with its arguments in the same order.
     */
    @Override
    public void removeFromMap() {
        NavLog.navKeyLog("DriverControllerV3: " + "removeFromMap" + " ()");
        delegate.removeFromMap();
    }

    @Override
    public void removeLineFromMap() {
        NavLog.navKeyLog("DriverControllerV3: " + "removeLineFromMap" + " ()");
        delegate.removeLineFromMap();
    }

    @Override
    public void set3D(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "set3D" + " (" + z + ")");
        delegate.set3D(z);
    }

    @Override
    public void setAutoChooseNaviRoute(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setAutoChooseNaviRoute" + " (" + z + ")");
        delegate.setAutoChooseNaviRoute(z);
    }

    /**
     * Both flags keep their order; for example, (true, false) logs "setAutoSwitch (true,false)".
     */
    @Override
    public void setAutoSwitch(boolean z, boolean z2) {
        NavLog.navKeyLog("DriverControllerV3: " + "setAutoSwitch" + " (" + z + "," + z2 + ")");
        delegate.setAutoSwitch(z, z2);
    }

    @Override
    public void setBusUserPoints(List<LatLng> list) {
        NavLog.navKeyLog("DriverControllerV3: " + "setBusUserPoints" + " (" + list + ")");
        delegate.setBusUserPoints(list);
    }

    @Override
    public void setCarAnimateDuration(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "setCarAnimateDuration" + " (" + i + ")");
        delegate.setCarAnimateDuration(i);
    }

    @Override
    public void setCarMarkerBitmap(CarMarkerIcon carMarkerIcon) {
        NavLog.navKeyLog("DriverControllerV3: " + "setCarMarkerBitmap" + " (" + carMarkerIcon + ")");
        delegate.setCarMarkerBitmap(carMarkerIcon);
    }

    @Override
    public void setCarMarkerZIndex(float f) {
        NavLog.navKeyLog("DriverControllerV3: " + "setCarMarkerZIndex" + " (" + f + ")");
        delegate.setCarMarkerZIndex(f);
    }

    @Override
    public void setCrossingEnlargePictureEnable(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setCrossingEnlargePictureEnable" + " (" + z + ")");
        delegate.setCrossingEnlargePictureEnable(z);
    }

    @Override
    public void setDestinationPosition(LatLng latLng) {
        NavLog.navKeyLog("DriverControllerV3: " + "setDestinationPosition" + " (" + latLng + ")");
        delegate.setDestinationPosition(latLng);
    }

    @Override
    public void setElectriEyesPictureEnable(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setElectriEyesPictureEnable" + " (" + z + ")");
        delegate.setElectriEyesPictureEnable(z);
    }

    @Override
    public void setKeDaXunFei(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setKeDaXunFei" + " (" + z + ")");
        delegate.setKeDaXunFei(z);
    }

    /**
     * The view goes to the delegate's setMapView, while updateOverlayView sends a MapView to the
     * delegate's attachMapView instead.
     */
    @Override
    public void setMapView(MapView mapView) {
        NavLog.navKeyLog("DriverControllerV3: " + "setMapView" + " (" + mapView + ")");
        delegate.setMapView(mapView);
    }

    @Override
    public void setMarkerOvelayVisible(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setMarkerOvelayVisible" + " (" + z + ")");
        delegate.setMarkerOvelayVisible(z);
    }

    /**
     * The four ints keep their order; for example, (10, 20, 30, 40) logs "setNavigationLineMargin
     * (10,20,30,40)".
     */
    @Override
    public void setNavigationLineMargin(int i, int i2, int i3, int i4) {
        NavLog.navKeyLog("DriverControllerV3: " + "setNavigationLineMargin" + " (" + i + "," + i2 + "," + i3 + "," + i4 + ")");
        delegate.setNavigationLineMargin(i, i2, i3, i4);
    }

    @Override
    public void setNavigationLineWidth(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "setNavigationLineWidth" + " (" + i + ")");
        delegate.setNavigationLineWidth(i);
    }

    @Override
    public void setOffRouteEnable(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setOffRouteEnable" + " (" + z + ")");
        delegate.setOffRouteEnable(z);
    }

    /**
     * The boolean returned is the delegate's own result for the given mode.
     */
    @Override
    public boolean setPassPointNavMode(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "setPassPointNavMode" + " (" + i + ")");
        return delegate.setPassPointNavMode(i);
    }

    @Override
    public void setRouteDownloader(RouteDownloader routeDownloader) {
        NavLog.navKeyLog("DriverControllerV3: " + "setRouteDownloader" + " (" + routeDownloader + ")");
        delegate.setRouteDownloader(routeDownloader);
    }

    @Override
    public void setStartPosition(NaviPoint naviPoint) {
        NavLog.navKeyLog("DriverControllerV3: " + "setStartPosition" + " (" + naviPoint + ")");
        delegate.setStartPosition(naviPoint);
    }

    /**
     * A Java array's toString gives its type and identity hash, not its bytes, so the log shows
     * which array was passed but not its contents.
     */
    @Override
    public void setTestData(byte[] bArr) {
        NavLog.navKeyLog("DriverControllerV3: " + "setTestData" + " (" + bArr + ")");
        delegate.setTestData(bArr);
    }

    @Override
    public void setTrafficData(TrafficData trafficData) {
        NavLog.navKeyLog("DriverControllerV3: " + "setTrafficData" + " (" + trafficData + ")");
        delegate.setTrafficData(trafficData);
    }

    /**
     * As with setTestData, only the array's identity string is logged; its bytes are forwarded
     * unread.
     */
    @Override
    public void setTrafficDataForPush(byte[] bArr) {
        NavLog.navKeyLog("DriverControllerV3: " + "setTrafficDataForPush" + " (" + bArr + ")");
        delegate.setTrafficDataForPush(bArr);
    }

    @Override
    public void setTrafficForPushListener(TrafficPushCallback trafficPushCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "setTrafficForPushListener" + " (" + trafficPushCallback + ")");
        delegate.setTrafficForPushListener(trafficPushCallback);
    }

    @Override
    public void setTtsListener(TtsListener ttsListener) {
        NavLog.navKeyLog("DriverControllerV3: " + "setTtsListener" + " (" + ttsListener + ")");
        delegate.setTtsListener(ttsListener);
    }

    /**
     * Still forwarded even though it is marked deprecated.
     */
    @Override
    @Deprecated
    public void setUseDefaultRes(boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setUseDefaultRes" + " (" + z + ")");
        delegate.setUseDefaultRes(z);
    }

    @Override
    public void setVehicle(String str) {
        NavLog.navKeyLog("DriverControllerV3: " + "setVehicle" + " (" + str + ")");
        delegate.setVehicle(str);
    }

    @Override
    public void setWayPoints(List<LatLng> list) {
        NavLog.navKeyLog("DriverControllerV3: " + "setWayPoints" + " (" + list + ")");
        delegate.setWayPoints(list);
    }

    @Override
    public void stopCalcuteRouteTask() {
        NavLog.navKeyLog("DriverControllerV3: " + "stopCalcuteRouteTask" + " ()");
        delegate.stopCalcuteRouteTask();
    }

    @Override
    public void stopNavi() {
        NavLog.navKeyLog("DriverControllerV3: " + "stopNavi" + " ()");
        delegate.stopNavi();
    }

    @Override
    public void stopSimulateNavi() {
        NavLog.navKeyLog("DriverControllerV3: " + "stopSimulateNavi" + " ()");
        delegate.stopSimulateNavi();
    }

    @Override
    public void updateDefaultPosition(LatLng latLng, float f) {
        NavLog.navKeyLog("DriverControllerV3: " + "updateDefaultPosition" + " (" + latLng + "," + f + ")");
        delegate.updateDefaultPosition(latLng, f);
    }

    /**
     * Logs under the label "getDeltaZoomLevelCurTarget" with one argument, so in the log it
     * differs from the other methods using that label only by argument count.
     */
    @Override
    public float getDistanceAlongRoute(List<LatLng> list) {
        NavLog.navKeyLog("DriverControllerV3: " + "getDeltaZoomLevelCurTarget" + " (" + list + ")");
        return delegate.getDistanceAlongRoute(list);
    }

    /**
     * Two-argument overload; the three-argument form at the next overload adds an int that is
     * passed through unchanged to the delegate's matching overload.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> list, List<BoundedMapElement> list2) {
        NavLog.navKeyLog("DriverControllerV3: " + "zoomToLeftRoute" + " (" + list + "," + list2 + ")");
        delegate.zoomToLeftRoute(list, list2);
    }

    @Override
    public void zoomToNaviRoute() {
        NavLog.navKeyLog("DriverControllerV3: " + "zoomToNaviRoute" + " ()");
        delegate.zoomToNaviRoute();
    }

    @Override
    public void setOrder(DidiOrder didiOrder) {
        NavLog.navKeyLog("DriverControllerV3: " + "setOrder" + " (" + didiOrder + ")");
        delegate.setDidiOrder(didiOrder);
    }

    /**
     * Logs under "getDeltaZoomLevelCurTarget" with two arguments and returns the float from the
     * delegate's getRouteDistance.
     */
    @Override
    public float getDeltaZoomLevelCurTargetPair(List<LatLng> list, List<BoundedMapElement> list2) {
        NavLog.navKeyLog("DriverControllerV3: " + "getDeltaZoomLevelCurTarget" + " (" + list + "," + list2 + ")");
        return delegate.getRouteDistance(list, list2);
    }

    /**
     * The int is passed unchanged to the delegate's one-argument calculateRoute, and its boolean
     * is returned.
     */
    @Override
    public boolean calculateRoute(int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "calculateRoute" + " (" + i + ")");
        return delegate.calculateRoute(i);
    }

    @Override
    public void zoomToLeftRoute(List<LatLng> list, List<BoundedMapElement> list2, int i) {
        NavLog.navKeyLog("DriverControllerV3: " + "zoomToLeftRoute" + " (" + list + "," + list2 + "," + i + ")");
        delegate.zoomToLeftRoute(list, list2, i);
    }

    @Override
    public void setRoute(NaviRoute naviRoute, boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "setRoute" + " (" + naviRoute + "," + z + ")");
        delegate.setRoute(naviRoute, z);
    }

    /**
     * The listener is registered through the delegate's setRouteEventListener.
     */
    @Override
    public void setOnLocationChangedListener(LatestLocationListener latestLocationListener) {
        NavLog.navKeyLog("DriverControllerV3: " + "setOnLocationChangedListener" + " (" + latestLocationListener + ")");
        delegate.setRouteEventListener(latestLocationListener);
    }

    /**
     * Sends the view to attachMapView, a separate delegate path from setMapView.
     */
    @Override
    public void updateOverlayView(MapView mapView) {
        NavLog.navKeyLog("DriverControllerV3: " + "updateOverlayView" + " (" + mapView + ")");
        delegate.attachMapView(mapView);
    }

    /**
     * The marker and flag go to the delegate's map-overlay setter in the same order.
     */
    @Override
    public void addToMap(CarMarker carMarker, boolean z) {
        NavLog.navKeyLog("DriverControllerV3: " + "addToMap" + " (" + carMarker + "," + z + ")");
        delegate.setDidiMapOverlay(carMarker, z);
    }

    /**
     * The marker, point and float are handed to the delegate's camera update. The same-named
     * updateDefaultPosition uses a different delegate method and takes no marker.
     */
    @Override
    public void showDefaultPosition(CarMarker carMarker, LatLng latLng, float f) {
        NavLog.navKeyLog("DriverControllerV3: " + "showDefaultPosition" + " (" + carMarker + "," + latLng + "," + f + ")");
        delegate.updateDidiMapCamera(carMarker, latLng, f);
    }

    /**
     * Returns nothing; the list, elements, index and callback all go to the delegate's
     * drawRouteAt, so any result is delivered only if the delegate calls the ZoomCallback.
     */
    @Override
    public void getDeltaZoomLevelCurTargetAsyns(List<LatLng> list, List<BoundedMapElement> list2, int i, DriverControl.ZoomCallback zoomCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "getDeltaZoomLevelCurTargetAsyns" + " (" + list + "," + list2 + "," + i + "," + zoomCallback + ")");
        delegate.drawRouteAt(list, list2, i, zoomCallback);
    }

    /**
     * The callback is registered through the delegate's setRouteListener.
     */
    @Override
    public void setSearchOffRouteCallback(SearchOffRouteCallback searchOffRouteCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "setSearchOffRouteCallback" + " (" + searchOffRouteCallback + ")");
        delegate.setRouteListener(searchOffRouteCallback);
    }

    /**
     * Logged under the label "setSearchRouteCallbck", and the callback is registered with the
     * delegate's setSearchListener.
     */
    @Override
    public void setSearchRouteCallback(SearchRouteCallback searchRouteCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "setSearchRouteCallbck" + " (" + searchRouteCallback + ")");
        delegate.setSearchListener(searchRouteCallback);
    }

    /**
     * The callback goes to the delegate's setRouteSelectListener.
     */
    @Override
    public void setAutoChooseRouteCallback(DriverControl.RouteChooseCallback routeChooseCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "setAutoChooseRouteCallback" + " (" + routeChooseCallback + ")");
        delegate.setRouteSelectListener(routeChooseCallback);
    }

    /**
     * Starting only registers the callback through setNavigationListener; stopNavDynamicUpdate
     * ends it through a different delegate method.
     */
    @Override
    public void startNavDynamicUpdate(DynamicUpdateCallback dynamicUpdateCallback) {
        NavLog.navKeyLog("DriverControllerV3: " + "startNavDynamicUpdate" + " (" + dynamicUpdateCallback + ")");
        delegate.setNavigationListener(dynamicUpdateCallback);
    }

    /** Only logged; not forwarded to the delegate. */
    @Override
    public void setMultipleRoutes(boolean enable) {
        NavLog.navKeyLog("DriverControllerV3: " + "setMultipleRoutes" + " (" + enable + ")");
    }
}
