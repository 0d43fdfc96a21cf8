/*
 * Declares the navigation API for route search, guidance control, listener registration, map
 * display settings, and queries on the current route and car position. Every method declared
 * directly on RouteSearcher is marked @MainThread, so implementations expect calls from the
 * Android main thread. The nested interfaces RouteResultCallback, ViewStateListener and
 * RouteSearchListener are the types taken by setSearchRouteCallbck, setNaviCallback and
 * setSearchOffRouteCallback. NaviOption is the settings object exchanged through getOption and
 * setOption.
 */
package com.fenrano.api;

import android.graphics.drawable.Drawable;

import androidx.annotation.MainThread;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

public interface RouteSearcher {
    int MAX_PASS_POINTS = 3;
    int STATUS_IDLE = 0;
    int NAVI_TYPE_DEFAULT = 1;
    int DEFAULT_PASS = 1;


    /**
     * Pairs with getRouteDownloader. startExtraRouteSearch takes its own downloader argument
     * instead of using this one.
     */
    @MainThread
    void setRouteDownloader(RouteDownloader downloader);

    @MainThread
    RouteDownloader getRouteDownloader();

    @MainThread
    NaviOption getOption();

    @MainThread
    void setOption(NaviOption option);

    @MainThread
    void startNavi(final NaviRoute naviRoute);

    @MainThread
    void onDestroy();


    @MainThread
    void removeFromMap();

    /**
     * The endpoints use different types: the start takes a NaviPoint, the destination a plain
     * LatLng, and the waypoints a List of LatLng.
     */
    @MainThread
    void setStartPosition(NaviPoint startPoint);

    @MainThread
    void setDestinationPosition(LatLng endPosition);

    @MainThread
    void setWayPoints(List<LatLng> wayPoints);

    @Deprecated
    @MainThread
    void setMapView(final MapView mapView);

    @MainThread
    void setTtsListener(TtsListener ttsListener);

    @MainThread
    void setDynamicRouteListener(DynamicRouteListener listener);

    @MainThread
    boolean IsMandatoryLocalNav();

    @MainThread
    void setNaviCallback(ViewStateListener viewStateListener);


    /**
     * Takes the light and dark icons in one call, so both must be supplied together.
     */
    @MainThread
    void setCarMarkerBitmap(CarMarkerIcon lightCarIcon, CarMarkerIcon darkCarIcon);

    @MainThread
    void setDidiMap(CarMarker carMarker);

    @MainThread
    void setSearchOffRouteCallback(RouteSearchListener offRouteCallBack);

    /**
     * Enable/disable auto day-night mode.
     *
     * @param autoDayNightMode 是否自动日夜模式
     * @param needMapDayNight  地图是否切换日夜
     */
    @MainThread
    void setAutoDayNight(boolean autoDayNightMode, boolean needMapDayNight);

    @MainThread
    void updateDefaultPosition(LatLng position, float bearing);

    @MainThread
    void setNavigationLineMargin(int l, int t, int r, int b);

    @MainThread
    void setNavigationLineMargin3DOffset(int topOffset, int onlyTopOffset, int bottomOffset, int showNextRoadOffset);

    @MainThread
    void set3D(boolean isEnable);

    @MainThread
    void fullScreen2D(int orientation);


    @MainThread
    int getRemainingDistance(final int segmentIndex);

    @MainThread
    NaviRoute getCurrentRoute();

    @MainThread
    void chooseOldRoute();

    @MainThread
    void chooseNewRoute();

    @MainThread
    boolean setPassPointNavMode(int id);

    @MainThread
    boolean forcePassNext();

    /**
     * Play mannal voice?
     */
    @MainThread
    boolean playMannalVoice();

    @MainThread
    long getNaviDestinationId();

    @MainThread
    int getRecentlyPassedIndex();

    @MainThread
    MatchedRouteInfo getMatchedRouteInfo();

    @MainThread
    LatLng getCarPosition();

    @MainThread
    void setSearchRouteCallbck(RouteResultCallback callback);

    @MainThread
    void stopNavi();

    @MainThread
    float getDrivedDistance();

    @MainThread
    boolean isNight();

    /**
     * Takes its own callback and downloader as arguments, separate from those set through
     * setSearchRouteCallbck and setRouteDownloader. Its 17 parameters are positional and include
     * runs of adjacent booleans and ints. A swapped pair therefore still compiles, so the argument
     * order must match exactly.
     */
    @MainThread
    void startExtraRouteSearch(String routeId, RouteResultCallback callback, RouteDownloader downloader, final LatLng fromPoint, LatLng toPoint, float angle, final boolean avoidJam, final boolean isHighwayFirst, final boolean isTollFirst, final boolean isAvoidHistory, List<LatLng> viaPoints, int tactics, int tacticsEx, float buffer, String platformNumber, int orderStage, int multiRouteCount);

    @MainThread
    boolean calculateRoute(final int naviType);


    @MainThread
    int getRemainingTime(final int segmentIndex);

    @MainThread
    void arriveDestination();

    @MainThread
    void setTrafficForPushListener(TrafficPushCallback listener);

    @MainThread
    void setTestData(byte[] bytes);

    @MainThread
    void setTrafficDataForPush(final byte[] data);

    @MainThread
    void setGuidelineDest(LatLng endLatLng);


    @MainThread
    void switchToRoadType(int anInt);

    @MainThread
    void zoomToLeftRoute(List<LatLng> points, List<BoundedMapElement> segments, int margin);


    /**
     * onSearchStart, onSearchFail and onRouteFound cover a search starting, failing, and
     * delivering an ArrayList of NaviRoute with a message string.
     */
    interface RouteResultCallback {
        void onSearchStart();

        void onSearchFail();

        void onRouteFound(final ArrayList<NaviRoute> naviRoutes, final String msg);
    }

    /**
     * Has no default methods, so every implementer must define all of them, including the ones it
     * does not need. Adding a method here breaks every existing implementation.
     */
    interface ViewStateListener {


        void onSetPassPointIds(List<Long> gidList);

        void onLineWidth(int param);

        void onLaneVisibilityChanged(boolean show);

        void setShowCrossing(boolean isShowCrossing);

        void setShowTraffic(boolean isHaveTraffic);

        void onEnlargeMapClose();

        void onRenderParallelRoad(ParallelRoadInfo parallelRoadInfo);

        void onNaviDestroy();

        void HideScreenView();

        void onShowNaviParking();

        void onHideBackView();

        void setAutoNight(boolean state);

        void onNaviDataInit();

        void onNaviDataDestroy();

        void onCameraUpdate();

        void setShowRoadName(boolean isShow);

        void setAvoidJamLimit(boolean isShow);


        void onCursorUpdate();

        void onHideBackList();

        void onRenderTrafficHorn(NavigationTrafficResult navigationTrafficResult);

        void onNaviEvent(NavEventInfo eventInfo);

        void onRouteEnterSegment(final String tag, final RouteMatchLocation location, MatchedPointInfo matchedPoint);

        void onNaviStart();

        void onPassedTrace(int currentSegmentIndex, int currentShapeIndex, float ratio);

        void onUpdateDetailRoute(ArrayList<Integer> partIndexList, ArrayList<LatLng> pointList);

        void onRenderRouteOverview(String routeId, List<LatLng> routePointList);


        void onRenderText(String strUiKey, Drawable drawable);

        void onRenderImage(String strUiKey, Drawable drawable);

        void onCursorPointUpdated(LatLng latLng);

        void onNaviArrived();

        void onChangeDayNight(boolean needDayNight);

        void onShowRainbowHint(String param);

        void onNaviStop();

        void onDisplayNextRoads(int src);

        void onClearNextRoads();

        void onSwitchEnlargeMapMode(int mode);

        void onChangeNightMode(boolean isNight);

        void onReRouteSuccess();

        void onHideCrossingEnlargement();

        @Deprecated
        void onLegacyCallback();

        void onVisibilityChanged(boolean visible);

        void onModeChanged(boolean enabled);

        void onStatusChanged(int status);

        void onShowHint(String text);

        void onShowTip(String text);

        void onShowMessage(String text);

        void onShowToast(String text);

        void onUpdateText(String text);

        void onIdsUpdated(int type, long[] ids);

        void onUpdateSpeedInfo(NavSpeedInfo speedInfo);

        void onRouteEvent(String routeId, LaneInfo laneInfo);

        void onUpdateElectricEyes(String routeId, ArrayList<ElectricEyeInfo> electricEyes);

        void onNaviArrivedEvent(String routeId, NavArrivedEventBackInfo arrivedInfo);

        void onArrivedEventBack(NavArrivedEventBackInfo arrivedInfo);

        void onStatusMessage(int code, String message);
    }

    /**
     * Like ViewStateListener, it has no default methods. onOffRouteResult is its only method that
     * also reports, through isGpsLost, whether GPS was lost.
     */
    interface RouteSearchListener {
        void onBeginToSearch(final int status);

        void onReRouteSuccess(final ArrayList<NaviRoute> naviRoutes, final String msg);

        void onReRouteFailed(final ArrayList<NaviRoute> naviRoutes, final String msg);

        void onOffRouteResult(final ArrayList<NaviRoute> naviRoutes, final String msg, boolean isGpsLost);

        void onOffRouteStart();

        void onOffRouteEnd();

        void onGpsLost();

        void onGpsRecovered();

        void onParallelRouteResult(final ArrayList<NaviRoute> naviRoutes, final String msg);

        void onRerouteTimeout();
    }

    /**
     * Mutable settings holder whose setters do no validation. Defaults come from the declarations
     * and the constructor: rerouting and speed cameras off; traffic, auto zoom and automatic route
     * choice on; lane info and crossing off; line width 10; vehicle empty; retry count 10; auto
     * operation model 0; config null.
     */
    class NaviOption {

        private boolean autoReroute = false;

        private boolean speedCamera = false;

        private boolean showTraffic;

        /**
         * Both default to 5000, written as 5 * 1000. Their setters store any int, including 0 or
         * negative values.
         */
        private int rerouteDistance = 5 * 1000;
        private int rerouteInterval = 5 * 1000;

        private int autoOperationModel;
        private String vehicle;

        private boolean autoZoom;

        /**
         * The constructor leaves it null, so getConfig returns null until setConfig is called.
         */
        private NaviController.NaviConfig config;

        private boolean showLaneInfo;

        /**
         * 动态路线刷新时 是否自动选路
         */
        private boolean autoChooseNaviRoute;

        private boolean showCrossing;

        private final boolean forceRoute;

        private int navigationLineWidth;

        /**
         * autoReroute, speedCamera, rerouteDistance, rerouteInterval, retryCount and config are
         * not set here, so they keep their declared or language defaults.
         */
        public NaviOption() {
            autoZoom = true;
            vehicle = "";
            showTraffic = true;
            autoChooseNaviRoute = true;
            navigationLineWidth = 10;
            showLaneInfo = false;
            showCrossing = false;
            autoOperationModel = 0;
            forceRoute = false;
        }

        public boolean isAutoZoom() {
            return autoZoom;
        }

        public String getVehicle() {
            return vehicle;
        }

        public boolean isShowTraffic() {
            return showTraffic;
        }

        public int getNavigationLineWidth() {
            return navigationLineWidth;
        }

        public boolean isShowLaneInfo() {
            return showLaneInfo;
        }

        public boolean isShowCrossing() {
            return showCrossing;
        }

        public boolean isAutoChooseNaviRoute() {
            return autoChooseNaviRoute;
        }

        public boolean isAutoReroute() {
            return autoReroute;
        }

        public boolean isSpeedCamera() {
            return speedCamera;
        }

        public int getRerouteDistance() {
            return rerouteDistance;
        }

        public int getRerouteInterval() {
            return rerouteInterval;
        }

        /**
         * Returns false for every instance; no field or setter changes it.
         */
        public boolean isEnableLegacy() {
            return false;
        }

        public NaviController.NaviConfig getConfig() {
            return config;
        }

        public int getAutoOperationModel() {
            return autoOperationModel;
        }

        /**
         * 地图是否自动缩放
         */
        public void setAutoZoom(final boolean autoZoom) {
            this.autoZoom = autoZoom;
        }

        /**
         * 是否绘制交通状态线路
         */
        public void setShowTraffic(final boolean showTraffic) {
            this.showTraffic = showTraffic;
        }

        /**
         * Lane info defaults to false in the constructor and is stored as given, with no
         * dependence on other options.
         */
        public void setShowLaneInfo(boolean showLaneInfo) {
            this.showLaneInfo = showLaneInfo;
        }

        public void setShowCrossing(boolean showCrossing) {
            this.showCrossing = showCrossing;
        }

        public void setAutoReroute(final boolean autoReroute) {
            this.autoReroute = autoReroute;
        }

        public void setSpeedCamera(final boolean speedCamera) {
            this.speedCamera = speedCamera;
        }

        /**
         * Declared among the methods rather than with the other fields. It defaults to 10, and
         * setRetryCount stores any int.
         */
        private int retryCount = 10;

        public void setRetryCount(int retryCount) {
            this.retryCount = retryCount;
        }

        public int getRetryCount() {
            return retryCount;
        }

        public void setRerouteDistance(int rerouteDistance) {
            this.rerouteDistance = rerouteDistance;
        }

        public void setRerouteInterval(int rerouteInterval) {
            this.rerouteInterval = rerouteInterval;
        }

        /**
         * 动态路线刷新时 是否自动选路
         */
        public void setAutoChooseNaviRoute(final boolean autoChooseNaviRoute) {
            this.autoChooseNaviRoute = autoChooseNaviRoute;
        }

        public void setAutoOperationModel(int autoOperationModel) {
            this.autoOperationModel = autoOperationModel;
        }

        public void setConfig(NaviController.NaviConfig config) {
            this.config = config;
        }

        /**
         * unused
         * @param useDefaultRes true to use default res
         */
        @Deprecated
        public void setUseDefaultRes(boolean useDefaultRes) {

        }

        /**
         * Stores any int, with no lower bound; the constructor's default is 10.
         */
        public void setNavigationLineWidth(int width) {
            this.navigationLineWidth = width;
        }

        /**
         * vehicle starts as an empty string rather than null, but a null passed here is stored as
         * is. Callers of getVehicle must therefore allow for null.
         */
        public void setVehicle(String vehicle) {
            this.vehicle = vehicle;
        }

        private boolean showGuideLine;

        public void setShowGuideLine(boolean showGuideLine) {
            this.showGuideLine = showGuideLine;
        }
    }

}
