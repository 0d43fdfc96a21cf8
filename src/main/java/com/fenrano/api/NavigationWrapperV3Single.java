/*
 * Wraps one NaviController so that each interface call first writes one line to NavKeyLogger and
 * then hands the same arguments to the wrapped controller, returning its result unchanged. A
 * single process-wide wrapper is built lazily by getInstance, and the controller passed on that
 * first call stays the delegate for as long as the class is loaded. The class keeps no other
 * state, so every rule about call order, threading and results comes from the delegate. Every log
 * line has the same layout: the class name, a colon, the method name, then the arguments in
 * declaration order, joined by bare commas inside parentheses and rendered by string
 * concatenation.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Singleton wrapper around a {@link NaviController} that logs every call before delegating it.
 */
@KeepMembers(namePattern = "\\w*", methodModifiers = 1)
public class NavigationWrapperV3Single implements NaviController {

    /**
     * Set once in the constructor and never reassigned. Every override reads it to forward its
     * call, so the controller given to the first getInstance call is the one that receives all
     * later calls.
     */
    @NonNull
    private final NaviController       delegate;
    /**
     * Volatile so that a thread reading a non-null reference outside the lock also sees the fully
     * built wrapper with its delegate set. The unlocked first check in getInstance depends on
     * this.
     */
    private static volatile NavigationWrapperV3Single instance;

    /**
     * Private, so getInstance is the only way to get a wrapper, and the single-instance rule
     * holds.
     */
    private NavigationWrapperV3Single(NaviController nav) {
        delegate = nav;
    }

    /**
     * Returns the shared wrapper and creates it only on the first call. The outer check skips the
     * lock once the instance exists. The inner check, done under the class lock, stops two threads
     * that both saw null from each building a wrapper. For example, getInstance(a) followed by
     * getInstance(b) returns the wrapper around a both times.
     */
    public static NavigationWrapperV3Single getInstance(NaviController nav) {
        // This is logged before the null check, so each call writes a line, including later calls
        // whose argument is then ignored.
        NavKeyLogger.log("NavigationWrapperV3Single: getInstance (" + nav + ")");
        if (NavigationWrapperV3Single.instance == null) {
            synchronized (NavigationWrapperV3Single.class) {
                if (NavigationWrapperV3Single.instance == null) {
                    NavigationWrapperV3Single.instance = new NavigationWrapperV3Single(nav);
                }
            }
        }

        return NavigationWrapperV3Single.instance;
    }

    /**
     * The parameter is an int, not a boolean, and it goes to the delegate as given. A call with 1
     * logs as "FullScreen2D (1)".
     */
    @Override
    public void FullScreen2D(int fullscreen) {
        NavKeyLogger.log("NavigationWrapperV3Single: FullScreen2D (" + fullscreen + ")");
        this.delegate.FullScreen2D(fullscreen);
    }

    /**
     * Only the call is logged. The boolean from the delegate goes straight back to the caller and
     * never reaches NavKeyLogger, and the same is true of every query method below.
     */
    @Override
    public boolean IsMandatoryLocalNav() {
        NavKeyLogger.log("NavigationWrapperV3Single: IsMandatoryLocalNav ()");
        return this.delegate.IsMandatoryLocalNav();
    }

    /**
     * The listener is handed to the delegate itself, not wrapped, so any callbacks the delegate
     * later makes on it bypass this class and write no log line. A listener without its own
     * toString logs as its class name and a hash code.
     */
    @Override
    public void SetDayNightNotify(DayNightListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: SetDayNightNotify (" + listener + ")");
        this.delegate.SetDayNightNotify(listener);
    }

    @Override
    public void SwitchToRoadType(int roadType) {
        NavKeyLogger.log("NavigationWrapperV3Single: SwitchToRoadType (" + roadType + ")");
        this.delegate.SwitchToRoadType(roadType);
    }

    @Override
    public void animateToCarPosition() {
        NavKeyLogger.log("NavigationWrapperV3Single: animateToCarPosition ()");
        this.delegate.animateToCarPosition();
    }

    @Override
    public void animateToCarPositionAndLevel(int level) {
        NavKeyLogger.log("NavigationWrapperV3Single: animateToCarPositionAndLevel (" + level + ")");
        this.delegate.animateToCarPositionAndLevel(level);
    }

    /**
     * Overloaded with the no-argument calculateRoute further down. In the log the two differ only
     * in the parentheses, for example "calculateRoute (2)" against "calculateRoute ()".
     */
    @Override
    public boolean calculateRoute(int type) {
        NavKeyLogger.log("NavigationWrapperV3Single: calculateRoute (" + type + ")");
        return this.delegate.calculateRoute(type);
    }

    @Override
    public void chooseNewRoute() {
        NavKeyLogger.log("NavigationWrapperV3Single: chooseNewRoute ()");
        this.delegate.chooseNewRoute();
    }

    @Override
    public void chooseOldRoute() {
        NavKeyLogger.log("NavigationWrapperV3Single: chooseOldRoute ()");
        this.delegate.chooseOldRoute();
    }

    @Override
    public void dynamicRouteChoose() {
        NavKeyLogger.log("NavigationWrapperV3Single: dynamicRouteChoose ()");
        this.delegate.dynamicRouteChoose();
    }

    @Override
    public void forcePassNext() {
        NavKeyLogger.log("NavigationWrapperV3Single: forcePassNext ()");
        this.delegate.forcePassNext();
    }

    /**
     * Returns whatever LatLng object the delegate returns. The wrapper adds no caching, so each
     * call reaches the delegate and writes its own log line.
     */
    @Override
    public LatLng getCarPosition() {
        NavKeyLogger.log("NavigationWrapperV3Single: getCarPosition ()");
        return this.delegate.getCarPosition();
    }

    @Override
    public NaviRoute getCurrentRoute() {
        NavKeyLogger.log("NavigationWrapperV3Single: getCurrentRoute ()");
        return this.delegate.getCurrentRoute();
    }

    @Override
    public MatchedRouteInfo getMatchedRouteInfo() {
        NavKeyLogger.log("NavigationWrapperV3Single: getMatchedRouteInfo ()");
        return this.delegate.getMatchedRouteInfo();
    }

    /**
     * This class stores nothing of its own. Any link between this value and setNaviBarHighAndBom
     * exists only inside the delegate.
     */
    @Override
    public int getNaviBarHight() {
        NavKeyLogger.log("NavigationWrapperV3Single: getNaviBarHight ()");
        return this.delegate.getNaviBarHight();
    }

    @Override
    public long getNaviDestinationId() {
        NavKeyLogger.log("NavigationWrapperV3Single: getNaviDestinationId ()");
        return this.delegate.getNaviDestinationId();
    }

    @Override
    public int getNaviTime() {
        NavKeyLogger.log("NavigationWrapperV3Single: getNaviTime ()");
        return this.delegate.getNaviTime();
    }

    @Override
    public int getRecentlyPassedIndex() {
        NavKeyLogger.log("NavigationWrapperV3Single: getRecentlyPassedIndex ()");
        return this.delegate.getRecentlyPassedIndex();
    }

    @Override
    public int getRemainTime() {
        NavKeyLogger.log("NavigationWrapperV3Single: getRemainTime ()");
        return this.delegate.getRemainTime();
    }

    /**
     * The index is forwarded without any range check, so how a negative or too-large index is
     * handled is up to the delegate. getRemainingTime below behaves the same way.
     */
    @Override
    public int getRemainingDistance(int index) {
        NavKeyLogger.log("NavigationWrapperV3Single: getRemainingDistance (" + index + ")");
        return this.delegate.getRemainingDistance(index);
    }

    @Override
    public int getRemainingTime(int index) {
        NavKeyLogger.log("NavigationWrapperV3Single: getRemainingTime (" + index + ")");
        return this.delegate.getRemainingTime(index);
    }

    @Override
    public int getRouteABTest() {
        NavKeyLogger.log("NavigationWrapperV3Single: getRouteABTest ()");
        return this.delegate.getRouteABTest();
    }

    /**
     * Concatenating the list calls its toString. For standard JDK lists such as ArrayList, that
     * prints every element, so a long point list makes a long log line and an empty list logs as
     * [].
     */
    @Override
    public RouteBounds getRouteBounds(List<LatLng> points) {
        NavKeyLogger.log("NavigationWrapperV3Single: getRouteBounds (" + points + ")");
        return this.delegate.getRouteBounds(points);
    }

    @Override
    public RouteDownloader getRouteDownloader() {
        NavKeyLogger.log("NavigationWrapperV3Single: getRouteDownloader ()");
        return this.delegate.getRouteDownloader();
    }

    @Override
    public String getVersion() {
        NavKeyLogger.log("NavigationWrapperV3Single: getVersion ()");
        return this.delegate.getVersion();
    }

    @Override
    public void hideCarMarkerInfoWindow() {
        NavKeyLogger.log("NavigationWrapperV3Single: hideCarMarkerInfoWindow ()");
        this.delegate.hideCarMarkerInfoWindow();
    }

    @Override
    public boolean isNight() {
        NavKeyLogger.log("NavigationWrapperV3Single: isNight ()");
        return this.delegate.isNight();
    }

    /**
     * Forwards the teardown but leaves the static instance set. A later getInstance still returns
     * this same wrapper over the same delegate, whatever controller it is given.
     */
    @Override
    public void onDestroy() {
        NavKeyLogger.log("NavigationWrapperV3Single: onDestroy ()");
        this.delegate.onDestroy();
    }

    /**
     * Arguments are joined with bare commas. A null msg logs as "null", and a msg that contains
     * commas cannot be told apart in the log from extra arguments.
     */
    @Override
    public void onLocationChanged(NaviPoint naviPoint, int stateCode, String msg) {
        NavKeyLogger.log("NavigationWrapperV3Single: onLocationChanged (" + naviPoint + "," + stateCode + "," + msg + ")");
        this.delegate.onLocationChanged(naviPoint, stateCode, msg);
    }

    /**
     * Arguments are logged in the order type, code, msg, with the same comma rendering as
     * onLocationChanged.
     */
    @Override
    public void onStatusUpdate(String type, int code, String msg) {
        NavKeyLogger.log("NavigationWrapperV3Single: onStatusUpdate (" + type + "," + code + "," + msg + ")");
        this.delegate.onStatusUpdate(type, code, msg);
    }

    @Override
    public boolean playMannalVoice() {
        NavKeyLogger.log("NavigationWrapperV3Single: playMannalVoice ()");
        return this.delegate.playMannalVoice();
    }

    @Override
    public void removeNavigationOverlay() {
        NavKeyLogger.log("NavigationWrapperV3Single: removeNavigationOverlay ()");
        this.delegate.removeNavigationOverlay();
    }

    @Override
    public void resumeCalcuteRouteTaskStatus() {
        NavKeyLogger.log("NavigationWrapperV3Single: resumeCalcuteRouteTaskStatus ()");
        this.delegate.resumeCalcuteRouteTaskStatus();
    }

    /**
     * Booleans render as true or false, so set3D(true) logs "set3D (true)".
     */
    @Override
    public void set3D(boolean is3d) {
        NavKeyLogger.log("NavigationWrapperV3Single: set3D (" + is3d + ")");
        this.delegate.set3D(is3d);
    }

    @Override
    public void setAutoChooseNaviRoute(boolean autoChoose) {
        NavKeyLogger.log("NavigationWrapperV3Single: setAutoChooseNaviRoute (" + autoChoose + ")");
        this.delegate.setAutoChooseNaviRoute(autoChoose);
    }

    /**
     * The two flags appear in parameter order. setAutoDayNight(true, false) logs "(true,false)",
     * so the first value is autoDayNight and the second is useAutoLog.
     */
    @Override
    public void setAutoDayNight(boolean autoDayNight, boolean useAutoLog) {
        NavKeyLogger.log("NavigationWrapperV3Single: setAutoDayNight (" + autoDayNight + "," + useAutoLog + ")");
        this.delegate.setAutoDayNight(autoDayNight, useAutoLog);
    }

    @Override
    public void setAutoSetNaviMode(boolean autoSetNaviMode) {
        NavKeyLogger.log("NavigationWrapperV3Single: setAutoSetNaviMode (" + autoSetNaviMode + ")");
        this.delegate.setAutoSetNaviMode(autoSetNaviMode);
    }

    @Override
    public void setAvoidHighway(boolean avoidHighway) {
        NavKeyLogger.log("NavigationWrapperV3Single: setAvoidHighway (" + avoidHighway + ")");
        this.delegate.setAvoidHighway(avoidHighway);
    }

    @Override
    public void setAvoidToll(boolean avoidToll) {
        NavKeyLogger.log("NavigationWrapperV3Single: setAvoidToll (" + avoidToll + ")");
        this.delegate.setAvoidToll(avoidToll);
    }

    @Override
    public void setBusUserPoints(List<LatLng> points) {
        NavKeyLogger.log("NavigationWrapperV3Single: setBusUserPoints (" + points + ")");
        this.delegate.setBusUserPoints(points);
    }

    @Override
    public void setCarMarkerBitmap(CarMarkerIcon icon) {
        NavKeyLogger.log("NavigationWrapperV3Single: setCarMarkerBitmap (" + icon + ")");
        this.delegate.setCarMarkerBitmap(icon);
    }

    /**
     * A float is rendered by Java's float-to-string rules. A value of 2 logs as 2.0, and values
     * below one thousandth switch to exponent form, such as 1.0E-4.
     */
    @Override
    public void setCarMarkerZIndex(float zIndex) {
        NavKeyLogger.log("NavigationWrapperV3Single: setCarMarkerZIndex (" + zIndex + ")");
        this.delegate.setCarMarkerZIndex(zIndex);
    }

    /**
     * The config object is logged only through its toString. Its fields are not expanded unless
     * that class prints them itself.
     */
    @Override
    public void setConfig(NaviController.NaviConfig config) {
        NavKeyLogger.log("NavigationWrapperV3Single: setConfig (" + config + ")");
        this.delegate.setConfig(config);
    }

    @Override
    public void setCrossingEnlargePictureEnable(boolean enable) {
        NavKeyLogger.log("NavigationWrapperV3Single: setCrossingEnlargePictureEnable (" + enable + ")");
        this.delegate.setCrossingEnlargePictureEnable(enable);
    }

    @Override
    public void setCurRouteNameViewSpaceY(float spaceY) {
        NavKeyLogger.log("NavigationWrapperV3Single: setCurRouteNameViewSpaceY (" + spaceY + ")");
        this.delegate.setCurRouteNameViewSpaceY(spaceY);
    }

    @Override
    public void setDebug(boolean enable) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDebug (" + enable + ")");
        this.delegate.setDebug(enable);
    }

    @Override
    public void setDefaultRouteDownloader(RouteDownloader routeDownloader) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDefaultRouteDownloader (" + routeDownloader + ")");
        this.delegate.setDefaultRouteDownloader(routeDownloader);
    }

    @Override
    public void setDestinationPosition(LatLng destination) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDestinationPosition (" + destination + ")");
        this.delegate.setDestinationPosition(destination);
    }

    /**
     * The string is written to the log in full and then forwarded unchanged.
     */
    @Override
    public void setDidiDriverPhoneNumber(String phoneNumber) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDidiDriverPhoneNumber (" + phoneNumber + ")");
        this.delegate.setDidiDriverPhoneNumber(phoneNumber);
    }

    @Override
    public void setDidiOrder(NaviOrder order) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDidiOrder (" + order + ")");
        this.delegate.setDidiOrder(order);
    }

    @Override
    public void setDynamicRouteListener(DynamicRouteListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDynamicRouteListener (" + listener + ")");
        this.delegate.setDynamicRouteListener(listener);
    }

    @Override
    public void setDynamicRouteState(boolean type) {
        NavKeyLogger.log("NavigationWrapperV3Single: setDynamicRouteState (" + type + ")");
        this.delegate.setDynamicRouteState(type);
    }

    @Override
    public void setElectriEyesPictureEnable(boolean enable) {
        NavKeyLogger.log("NavigationWrapperV3Single: setElectriEyesPictureEnable (" + enable + ")");
        this.delegate.setElectriEyesPictureEnable(enable);
    }

    @Override
    public void setGetLatestLocationListener(LatestLocationListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: setGetLatestLocationListener (" + listener + ")");
        this.delegate.setGetLatestLocationListener(listener);
    }

    @Override
    public void setGuidelineDest(LatLng latLng) {
        NavKeyLogger.log("NavigationWrapperV3Single: setGuidelineDest (" + latLng + ")");
        this.delegate.setGuidelineDest(latLng);
    }

    @Override
    public void setKeDaXunFei(boolean preempt) {
        NavKeyLogger.log("NavigationWrapperV3Single: setKeDaXunFei (" + preempt + ")");
        this.delegate.setKeDaXunFei(preempt);
    }

    @Override
    public void setLostListener(NaviController.RouteSearchListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: setLostListener (" + listener + ")");
        this.delegate.setLostListener(listener);
    }

    @Override
    public void setMapView(MapView mapView) {
        NavKeyLogger.log("NavigationWrapperV3Single: setMapView (" + mapView + ")");
        this.delegate.setMapView(mapView);
    }

    @Override
    public void setMarkerOvelayVisible(boolean visible) {
        NavKeyLogger.log("NavigationWrapperV3Single: setMarkerOvelayVisible (" + visible + ")");
        this.delegate.setMarkerOvelayVisible(visible);
    }

    /**
     * The maximum and minimum levels are forwarded separately. Nothing here compares them, so any
     * rule about how the two relate is enforced, if at all, by the delegate.
     */
    @Override
    public void setMaxNaviLevel(int level) {
        NavKeyLogger.log("NavigationWrapperV3Single: setMaxNaviLevel (" + level + ")");
        this.delegate.setMaxNaviLevel(level);
    }

    @Override
    public void setMinNaviLevel(int level) {
        NavKeyLogger.log("NavigationWrapperV3Single: setMinNaviLevel (" + level + ")");
        this.delegate.setMinNaviLevel(level);
    }

    @Override
    public void setMultipleRoutes(boolean multi) {
        NavKeyLogger.log("NavigationWrapperV3Single: setMultipleRoutes (" + multi + ")");
        this.delegate.setMultipleRoutes(multi);
    }

    /**
     * Installs a sink on the delegate only. The wrapper's own lines go directly to NavKeyLogger,
     * so this call does not redirect them.
     */
    @Override
    public void setNavLogger(NavLogSink navLogger) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNavLogger (" + navLogger + ")");
        this.delegate.setNavLogger(navLogger);
    }

    @Override
    public void setNavOverlayVisible(boolean visible) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNavOverlayVisible (" + visible + ")");
        this.delegate.setNavOverlayVisible(visible);
    }

    /**
     * Both ints are logged in parameter order. setNaviBarHighAndBom(120, 40) writes
     * "NavigationWrapperV3Single: setNaviBarHighAndBom (120,40)".
     */
    @Override
    public void setNaviBarHighAndBom(int high, int bom) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNaviBarHighAndBom (" + high + "," + bom + ")");
        this.delegate.setNaviBarHighAndBom(high, bom);
    }

    @Override
    public void setNaviCallback(NaviController.NaviCallback callback) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNaviCallback (" + callback + ")");
        this.delegate.setNaviCallback(callback);
    }

    /**
     * The plain and 2D versions are separate interface methods with separate log names. Setting
     * one does not pass anything to the other here.
     */
    @Override
    public void setNaviFixingProportion(float x, float y) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNaviFixingProportion (" + x + "," + y + ")");
        this.delegate.setNaviFixingProportion(x, y);
    }

    @Override
    public void setNaviFixingProportion2D(float x, float y) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNaviFixingProportion2D (" + x + "," + y + ")");
        this.delegate.setNaviFixingProportion2D(x, y);
    }

    @Override
    public void setNaviRoute(NaviRoute route) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNaviRoute (" + route + ")");
        this.delegate.setNaviRoute(route);
    }

    /**
     * Four margins are logged in the order left, top, right, bottom. A call with 10, 20, 10, 40
     * logs "(10,20,10,40)". The 3D offset variant below uses the same order.
     */
    @Override
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNavigationLineMargin (" + left + "," + top + "," + right + "," + bottom + ")");
        this.delegate.setNavigationLineMargin(left, top, right, bottom);
    }

    @Override
    public void setNavigationLineMargin3DOffset(int left, int top, int right, int bottom) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNavigationLineMargin3DOffset (" + left + "," + top + "," + right + "," + bottom + ")");
        this.delegate.setNavigationLineMargin3DOffset(left, top, right, bottom);
    }

    @Override
    public void setNavigationLineWidth(int width) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNavigationLineWidth (" + width + ")");
        this.delegate.setNavigationLineWidth(width);
    }

    @Override
    public void setNavigationOverlayEnable(boolean enable) {
        NavKeyLogger.log("NavigationWrapperV3Single: setNavigationOverlayEnable (" + enable + ")");
        this.delegate.setNavigationOverlayEnable(enable);
    }

    @Override
    public void setOffRouteEnable(boolean enable) {
        NavKeyLogger.log("NavigationWrapperV3Single: setOffRouteEnable (" + enable + ")");
        this.delegate.setOffRouteEnable(enable);
    }

    @Override
    public void setOverSpeedListener(OverSpeedListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: setOverSpeedListener (" + listener + ")");
        this.delegate.setOverSpeedListener(listener);
    }

    /**
     * The parameter named speed is passed through as an int, and the delegate's boolean result is
     * returned unlogged.
     */
    @Override
    public boolean setPassPointNavMode(int speed) {
        NavKeyLogger.log("NavigationWrapperV3Single: setPassPointNavMode (" + speed + ")");
        return this.delegate.setPassPointNavMode(speed);
    }

    @Override
    public void setRoadNameMarkerVisible(boolean visible) {
        NavKeyLogger.log("NavigationWrapperV3Single: setRoadNameMarkerVisible (" + visible + ")");
        this.delegate.setRoadNameMarkerVisible(visible);
    }

    @Override
    public void setRouteDownloader(RouteDownloader routeDownloader) {
        NavKeyLogger.log("NavigationWrapperV3Single: setRouteDownloader (" + routeDownloader + ")");
        this.delegate.setRouteDownloader(routeDownloader);
    }

    @Override
    public void setSearchRouteCallbck(NaviController.SearchRouteCallback callback) {
        NavKeyLogger.log("NavigationWrapperV3Single: setSearchRouteCallbck (" + callback + ")");
        this.delegate.setSearchRouteCallbck(callback);
    }

    @Override
    public void setShortestTimeOrShortestDist(boolean timeShortest) {
        NavKeyLogger.log("NavigationWrapperV3Single: setShortestTimeOrShortestDist (" + timeShortest + ")");
        this.delegate.setShortestTimeOrShortestDist(timeShortest);
    }

    @Override
    public void setSimTickCountCallBack(boolean callback) {
        NavKeyLogger.log("NavigationWrapperV3Single: setSimTickCountCallBack (" + callback + ")");
        this.delegate.setSimTickCountCallBack(callback);
    }

    @Override
    public void setStartPosition(NaviPoint startPoint) {
        NavKeyLogger.log("NavigationWrapperV3Single: setStartPosition (" + startPoint + ")");
        this.delegate.setStartPosition(startPoint);
    }

    /**
     * Concatenating a byte array prints its type marker and identity hash, [B@ followed by hex
     * digits, not its contents. The log shows only which array was passed, never its length or
     * bytes.
     */
    @Override
    public void setTestData(byte[] data) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTestData (" + data + ")");
        this.delegate.setTestData(data);
    }

    @Override
    public void setTrafficData(TrafficData data) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTrafficData (" + data + ")");
        this.delegate.setTrafficData(data);
    }

    /**
     * Renders the array the same way as setTestData, so two calls with different arrays holding
     * the same bytes produce different log text.
     */
    @Override
    public void setTrafficDataForPush(byte[] data) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTrafficDataForPush (" + data + ")");
        this.delegate.setTrafficDataForPush(data);
    }

    @Override
    public void setTrafficForPushListener(NaviController.TrafficPushListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTrafficForPushListener (" + listener + ")");
        this.delegate.setTrafficForPushListener(listener);
    }

    /**
     * Overloaded with the five-argument setTraverId further down. Both log under the same name, so
     * the number of comma-separated values (three here, five there) shows which one ran.
     */
    @Override
    public void setTraverId(boolean isDaue, TraverInfo traverInfo, TraverExtra traverExtra) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTraverId (" + isDaue + "," + traverInfo + "," + traverExtra + ")");
        this.delegate.setTraverId(isDaue, traverInfo, traverExtra);
    }

    @Override
    public void setTtsListener(TtsListener listener) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTtsListener (" + listener + ")");
        this.delegate.setTtsListener(listener);
    }

    @Override
    @Deprecated
    public void setUseDefaultRes(boolean usedefaultres) {
        NavKeyLogger.log("NavigationWrapperV3Single: setUseDefaultRes (" + usedefaultres + ")");
        this.delegate.setUseDefaultRes(usedefaultres);
    }

    /**
     * Each NaviPoint in the list is rendered through its own toString inside the list's text.
     */
    @Override
    public void setUserAttachPoints(List<NaviPoint> points) {
        NavKeyLogger.log("NavigationWrapperV3Single: setUserAttachPoints (" + points + ")");
        this.delegate.setUserAttachPoints(points);
    }

    @Override
    public void setVehicle(String vehicle) {
        NavKeyLogger.log("NavigationWrapperV3Single: setVehicle (" + vehicle + ")");
        this.delegate.setVehicle(vehicle);
    }

    @Override
    public void setWayPoints(List<LatLng> points) {
        NavKeyLogger.log("NavigationWrapperV3Single: setWayPoints (" + points + ")");
        this.delegate.setWayPoints(points);
    }

    @Override
    public void setZoomToRouteAnimEnable(boolean enable) {
        NavKeyLogger.log("NavigationWrapperV3Single: setZoomToRouteAnimEnable (" + enable + ")");
        this.delegate.setZoomToRouteAnimEnable(enable);
    }

    @Override
    public void setmManualFullScreen(boolean ismanual) {
        NavKeyLogger.log("NavigationWrapperV3Single: setmManualFullScreen (" + ismanual + ")");
        this.delegate.setmManualFullScreen(ismanual);
    }

    @Override
    public void showCarMarkerInfoWindow(CarMarker.InfoWindow infoWindow) {
        NavKeyLogger.log("NavigationWrapperV3Single: showCarMarkerInfoWindow (" + infoWindow + ")");
        this.delegate.showCarMarkerInfoWindow(infoWindow);
    }

    @Override
    public void showNaviOverlay(boolean noShow) {
        NavKeyLogger.log("NavigationWrapperV3Single: showNaviOverlay (" + noShow + ")");
        this.delegate.showNaviOverlay(noShow);
    }

    @Override
    public void simTickCountIncrease() {
        NavKeyLogger.log("NavigationWrapperV3Single: simTickCountIncrease ()");
        this.delegate.simTickCountIncrease();
    }

    @Override
    public boolean simulateNavi() {
        NavKeyLogger.log("NavigationWrapperV3Single: simulateNavi ()");
        return this.delegate.simulateNavi();
    }

    /**
     * This is the ten-argument overload. All ten values are logged in declaration order and then
     * forwarded unchanged. The callback goes straight to the delegate, so route results reach the
     * caller without passing through this class and are not logged.
     */
    @Override
    public boolean startExtraRoutesearch(
            NaviController.SearchRouteCallback callback,
            LatLng start, LatLng end, float accuracy, boolean cache,
            boolean secondPrior, boolean gps, boolean traffic,
            List<LatLng> wayPoints, int cityId
    ) {
        // This line can grow very long, because wayPoints expands to every point and the callback
        // prints its own toString.
        NavKeyLogger.log("NavigationWrapperV3Single: startExtraRoutesearch (" + callback + "," + start + "," + end + "," + accuracy + "," + cache + "," + secondPrior + "," + gps + "," + traffic + "," + wayPoints + "," + cityId + ")");
        return this.delegate.startExtraRoutesearch(callback, start, end, accuracy, cache, secondPrior, gps, traffic, wayPoints, cityId);
    }

    @Override
    public boolean startNavi() {
        NavKeyLogger.log("NavigationWrapperV3Single: startNavi ()");
        return this.delegate.startNavi();
    }

    @Override
    public void stopCalcuteRouteTask() {
        NavKeyLogger.log("NavigationWrapperV3Single: stopCalcuteRouteTask ()");
        this.delegate.stopCalcuteRouteTask();
    }

    /**
     * Forwarded like every other call. This class tracks no started or stopped state, so calling
     * stopNavi twice forwards twice.
     */
    @Override
    public void stopNavi() {
        NavKeyLogger.log("NavigationWrapperV3Single: stopNavi ()");
        this.delegate.stopNavi();
    }

    @Override
    public void stopSimulateNavi() {
        NavKeyLogger.log("NavigationWrapperV3Single: stopSimulateNavi ()");
        this.delegate.stopSimulateNavi();
    }

    /**
     * This is the two-list zoomToLeftRoute. There are three overloads in all: this one, one that
     * adds naviLevel, and one with no arguments. Each logs under the same name with a different
     * number of values.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> routePoints, List<BoundedMapElement> segments) {
        NavKeyLogger.log("NavigationWrapperV3Single: zoomToLeftRoute (" + routePoints + "," + segments + ")");
        this.delegate.zoomToLeftRoute(routePoints, segments);
    }

    @Override
    public void zoomToLeftRoute2D() {
        NavKeyLogger.log("NavigationWrapperV3Single: zoomToLeftRoute2D ()");
        this.delegate.zoomToLeftRoute2D();
    }

    @Override
    public void zoomToNaviRoute() {
        NavKeyLogger.log("NavigationWrapperV3Single: zoomToNaviRoute ()");
        this.delegate.zoomToNaviRoute();
    }

    @Override
    public void zoomtoLevel(int level) {
        NavKeyLogger.log("NavigationWrapperV3Single: zoomtoLevel (" + level + ")");
        this.delegate.zoomtoLevel(level);
    }

    /**
     * The no-argument form of calculateRoute. It calls the delegate's own no-argument method
     * rather than the int overload, so any default route type is chosen by the delegate.
     */
    @Override
    public boolean calculateRoute() {
        NavKeyLogger.log("NavigationWrapperV3Single: calculateRoute ()");
        return this.delegate.calculateRoute();
    }

    /**
     * This is the string-based setTraverId. Its five values are logged in the order isDaue,
     * traverId, traverChannelId, traverTechType, traverExtra.
     */
    @Deprecated
    @Override
    public void setTraverId(boolean isDaue, String traverId, String traverChannelId, String traverTechType, TraverExtra traverExtra) {
        NavKeyLogger.log("NavigationWrapperV3Single: setTraverId (" + isDaue + "," + traverId + "," + traverChannelId + "," + traverTechType + "," + traverExtra + ")");
        this.delegate.setTraverId(isDaue, traverId, traverChannelId, traverTechType, traverExtra);
    }

    /**
     * This nine-argument overload shares its log name with the ten-argument one. Here the seventh
     * and eighth values mean fullCache and cityHighwayPriorCache, not gps and traffic, and no
     * cityId follows.
     */
    @Override
    public boolean startExtraRoutesearch(
            NaviController.SearchRouteCallback callback,
            LatLng start, LatLng end, float accuracy, boolean cache,
            boolean secondPrior, boolean fullCache,
            boolean cityHighwayPriorCache, List<LatLng> wayPoints) {
        NavKeyLogger.log("NavigationWrapperV3Single: startExtraRoutesearch (" + callback + "," + start + "," + end + "," + accuracy + "," + cache + "," + secondPrior + "," + fullCache + "," + cityHighwayPriorCache + "," + wayPoints + ")");
        return this.delegate.startExtraRoutesearch(callback, start, end, accuracy, cache, secondPrior, fullCache, cityHighwayPriorCache, wayPoints);
    }

    /**
     * The three-argument form. It logs both lists and then naviLevel as the last value.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> routePoints, List<BoundedMapElement> segments, int naviLevel) {
        NavKeyLogger.log("NavigationWrapperV3Single: zoomToLeftRoute (" + routePoints + "," + segments + "," + naviLevel + ")");
        this.delegate.zoomToLeftRoute(routePoints, segments, naviLevel);
    }

    /**
     * The no-argument form. The delegate picks the points and level itself, so only
     * "zoomToLeftRoute ()" is logged.
     */
    @Override
    public void zoomToLeftRoute() {
        NavKeyLogger.log("NavigationWrapperV3Single: zoomToLeftRoute ()");
        this.delegate.zoomToLeftRoute();
    }
}
