/*
 * Declares the navigation controller contract: route calculation and extra searches, starting and
 * stopping real or simulated guidance, map camera and overlay control, car marker handling, route
 * options, and queries on remaining time and distance. Results come back through the nested
 * callback types, each registered by its own set* method, while calculateRoute, startNavi and
 * simulateNavi return only a boolean. The nested NaviConfig, NaviStatusProvider and
 * TrafficPushListener carry configuration, status and pushed traffic bytes; constants name turn
 * types, display modes, states and day/night styles.
 */
package com.fenrano.api;

import android.graphics.drawable.Drawable;

import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.List;

public interface NaviController extends NaviSupport {

    /**
     * Turn kinds are numbered 1 to 6, and no constant is 0, so a zero value matches none of them.
     */
    public static final int TURN_TYPE_LEFT = 1;
    public static final int TURN_TYPE_RIGHT = 2;
    public static final int TURN_TYPE_STRAIGHT = 3;
    public static final int TURN_TYPE_U = 4;
    public static final int TURN_TYPE_FORK = 5;
    public static final int TURN_TYPE_MERGE = 6;
    
    /**
     * -1 stands for no route and lies outside every valid list index.
     */
    public static final int NO_ROUTE_INDEX = -1;

    /**
     * The display modes skip the value 2, so test against the constants rather than assuming
     * consecutive numbers. NaviUtil.naviMode starts at DISPLAY_MODE_2D.
     */
    public static final int DISPLAY_MODE_NONE = 0;
    public static final int DISPLAY_MODE_2D = 1;
    public static final int DISPLAY_MODE_3D = 3;

    /**
     * Idle is 0 and active is 1.
     */
    public static final int STATE_IDLE = 0;
    public static final int STATE_ACTIVE = 1;

    /**
     * Day is 0 and night is 1. LIGHT_STYLE_COUNT is 4 and is not computed from these two values.
     */
    public static final int LIGHT_DAY = 0;
    public static final int LIGHT_NIGHT = 1;
    public static final int LIGHT_STYLE_COUNT = 4;
    /**
     * Asset names for the day and night red-green light images.
     */
    public static final String RED_GREEN_LIGHT_IMAGE = "red_green_light.png";
    public static final String RED_GREEN_LIGHT_NIGHT_IMAGE = "red_green_light_night.png";

    /**
     * Outcome callback for startExtraRoutesearch, also settable through setSearchRouteCallbck.
     * Success and failure have separate methods, and the route list arrives with a message through
     * onRouteResult.
     */
    public interface SearchRouteCallback {
        public void onSearchSucceed();
        public void onSearchFailed();
        public void onRouteResult(ArrayList<NaviRoute> routes, String msg);
    }

    /**
     * Search listener registered through setLostListener. The three onRoutes* methods all pass the
     * route list with a routeExt string, and only onRoutesFound adds the arrived flag.
     */
    public interface RouteSearchListener
    {
        public void onSearchStart();
        public void onSearchEnd();
        public void onRouteFound();
        public void onRouteNotFound();
        public void onBeginToSearch(int status);
        public void onRoutesFound(ArrayList<NaviRoute> naviroutes, String routeExt, boolean arrived);
        public void onRoutesSelected(ArrayList<NaviRoute> naviroutes, String routeExt);
        public void onRoutesChanged(ArrayList<NaviRoute> naviroutes, String routeExt);
    }

    /**
     * Main guidance callback, set by setNaviCallback. It mixes route data, visibility toggles,
     * text tips and lifecycle events, and an implementer must supply every method because none has
     * a default.
     */
    public interface NaviCallback {
        public void onPassedIds(List<Long> ids);

        /**
         * 算路开始的回调
         */
        public void onRecalculateStart();

        /**
         * 算路结束的回调
         */
        public void onRecalculateEnd();
        
        /**
         * Passes a pair of indices, first and next, together with a float progress value.
         */
        public void onProgress(int first, int next, float progress);

        /**
         * Delivers link ids for the route at routeindex. The NaviEngineListener version seen in
         * NaviListenerAdapter also passes a route id string.
         */
        public void onRouteSegments(int routeindex, long[] segments);

        /**
         * 速度信息回调
         */
        public void onSpeedInfo(NavSpeedInfo info);

        /**
         * 平行路回调
         */
        public void onParallelRoad(ParallelRoadInfo info);

        /**
         * 实时路况回调
         */
        public void onTrafficResult(NavigationTrafficResult navigationTrafficResult);

        /**
         * 导航事件回调
         */
        public void onNaviEvent(NaviEvent event);

        public void onIconLoaded(String tag, Drawable drawable);
        public void onRouteDataUpdate(String type, RouteMatchLocation location, MatchedPointInfo matchedPointInfo);
        public void onRouteNameChanged(String type, LaneInfo naviListener);
        public void onTrafficSections(String type, ArrayList<ElectricEyeInfo> list);
        public void onRoutePoints(String routeId, List<LatLng> lst);
        public void onRoadNameVisibilityChangedInternal(boolean b);
        public void onMuteChanged(boolean brtn);
        public void onVoiceChanged(boolean brtn);
        public void onRoadNameVisibilityChanged(boolean b);
        public void onCarMarkerVisibilityChanged(boolean b);
        public void onNightModeChanged(boolean night);
        public void onLaneInfoVisibilityChanged(boolean visibility);
        public void onZoomChanged(boolean rtn);
        public void onCrossingPictureChanged(boolean isVisible);
        public void onBitmapReady(String funcType, Drawable drawable);
        public void onArrivedEvent(String funcType, NavArrivedEventBackInfo navArrivedEventBackInfo);
        public void onRoutePointsUpdated(ArrayList<Integer> segIndexes, ArrayList<LatLng> latlngList);
        public void onCrossingTypeChanged(int crossingType);
        public void onCrossingDistanceChanged(int crossingDistance);
        public void onNoticeTip(String text);
        public void onDialogTip(String text);
        public void onVoiceTip(String text);
        public void onRouteTip(String text);
        public void onWarnTip(String text);
        public void onHint(String funcType);
        public void onArrived(NavArrivedEventBackInfo navArrivedEventBackInfo);
        public void onCrossingLaneChanged(int crossingLane);
        public void onLaneCountChanged(int laneCount);
        public void onEvent(int eventCode, String event);
        public void onNaviStarted();
        
        
        /**
         * 导航结束
         */
        public void onNaviStopped();
        
        public void onRerouting();

        /**
         * 路线更新
         */
        public void onRouteChanged();
        public void onArrivalSoon();
        
        /**
         * 到达终点
         */
        public void onDestinationReached();
        
        /**
         * Deprecated but still abstract, so implementations must keep providing it.
         */
        @Deprecated
        public void onCrossingShown();
        public void onLaneShown();
        public void onLaneHidden();

        /**
         * 电子眼提示
         */
        public void onCameraShown();

        /**
         * 电子眼消失
         */
        public void onCameraHidden();

        /**
         * 前方拥堵
         */
        public void onTrafficJam();
        
        public void onSimulateTick();

        /**
         * Lacks the public modifier, but interface methods are public regardless.
         */
        void onDataReady();
        public void onHideCrossingEnlargement();
        public void onCarPositionChanged(LatLng mCarpoint);
    }

    /**
     * Connection tuning handed over by setConfig. Both timeouts default to 5000 and retries to 10;
     * units are not fixed here, and the fields are public and mutable.
     */
    public class NaviConfig {
        public int connectTimeout = 5000;
        public int readTimeout = 5000;
        public int retryCount = 10;
    }
    
    /**
     * Read-only status view of mode, source, timeout and readiness.
     */
    public interface NaviStatusProvider {
        public int getMode();

        public int getSource();

        public int getTimeout();

        public boolean isReady();
    }
    
    /**
     * Has the same signature as the top-level TrafficPushCallback but is a distinct type, so the
     * two cannot be swapped. setTrafficForPushListener takes this one.
     */
    public static interface TrafficPushListener {
        public boolean onTrafficPush(long id, byte[] data);
    }

    // ====================//
    // NaviController 接口定义 //
    // ====================//
    void onDestroy();

    /**
     * 检查当前是否黑夜模式
     * @return true 黑夜模式; false 白天模式
     */
    boolean isNight();

    /**
     * 设置MapView
     * @param mapView 地图view
     */
    void setMapView(MapView mapView);

    void removeNavigationOverlay();
    void showNaviOverlay(boolean displayList);
    void setNavigationOverlayEnable(boolean isDisplay);

    /**
     * 开启/关闭电子眼，路口放大图
     */
    void setCrossingEnlargePictureEnable(boolean isDisaply);
    void setElectriEyesPictureEnable(boolean isDisaply);

    /**
     * Three data entry points: raw test bytes, a parsed TrafficData, and raw pushed traffic bytes.
     */
    void setTestData(byte[] data);

    void setTrafficData(TrafficData data);
    void setTrafficDataForPush(byte[] data);

    /**
     * 算路
     */
    boolean calculateRoute();

    /**
     * Road-type overload; SwitchToRoadType and the longer startExtraRoutesearch also take an int
     * roadType.
     */
    boolean calculateRoute(int roadType);

    void setGuidelineDest(LatLng latlng);

    /**
     * 启动导航
     */
    boolean startNavi();

    /**
     * 终止导航
     */
    void stopNavi();

    void setStartPosition(NaviPoint point);

    void setTraverId(boolean isBestRoute, TraverInfo traverInfo, TraverExtra traverExtra);

    /**
     * Older form that passes the route id and endpoints as strings instead of a TraverInfo.
     */
    @Deprecated
    void setTraverId(boolean isBestRoute, String routeId, String startPoint, String endPoint, TraverExtra traverExtra);


    String getVersion();

    void setCarMarkerBitmap(CarMarkerIcon point);

    void showCarMarkerInfoWindow(CarMarker.InfoWindow InfoWindow);

    void hideCarMarkerInfoWindow();

    void setCarMarkerZIndex(float zIndex);

    void setVehicle(String type);

    LatLng getCarPosition();

    void setAutoSetNaviMode(boolean avoidLimit);

    void setAutoChooseNaviRoute(boolean isAutoChooseNavi);

    /**
     * 设置最短时间或最短距离
     * @param shortestTimeOrShortestDist
     */
    void setShortestTimeOrShortestDist(boolean shortestTimeOrShortestDist);

    void setRoadNameMarkerVisible(boolean drawLineStartAndEnd);

    void setKeDaXunFei(boolean canKDX);

    /**
     * 设置是否Debug模式
     * @param showDebugInfo
     */
    void setDebug(boolean showDebugInfo);

    boolean IsMandatoryLocalNav();

    /**
     * Three zoomToLeftRoute overloads: no arguments, explicit points with map elements, and the
     * same plus a shortMode int.
     */
    void zoomToLeftRoute();
    void FullScreen2D(int status);
    void zoomToLeftRoute(List<LatLng> pointList, List<BoundedMapElement> stlist);
    void zoomtoLevel(int crossLevel);
    void zoomToLeftRoute(List<LatLng> list, List<BoundedMapElement> stlist, int shortMode);
    void animateToCarPosition();
    boolean setPassPointNavMode(int mode);
    void zoomToNaviRoute();

    void zoomToLeftRoute2D();

    void setNavOverlayVisible(boolean visible);

    void setMarkerOvelayVisible(boolean set);
    void setNaviFixingProportion2D(float xRatio, float yRatio);
    /**
     * Two ratio setters, one named for 2D; both take x first, then y.
     */
    void setNaviFixingProportion(float xRatio, float yRatio);

    void stopSimulateNavi();
    void resumeCalcuteRouteTaskStatus();

    boolean simulateNavi();
    void setZoomToRouteAnimEnable(boolean switchState);

    void setDidiOrder(NaviOrder order);

    void setDidiDriverPhoneNumber(String driverPhoneNumber);

    void setSimTickCountCallBack(boolean b);
    void simTickCountIncrease();
    RouteBounds getRouteBounds(List<LatLng> routePoints);

    void setUseDefaultRes(boolean isUseDefaultRes);
    void set3D(boolean is3D);
    void setMaxNaviLevel(int maxLevel);
    void setMinNaviLevel(int minLevel);

    boolean playMannalVoice();


    MatchedRouteInfo getMatchedRouteInfo();
    void setNavigationLineWidth(int lineWidth);

    /**
     * Margins go top, left, bottom, right, unlike the common left, top, right, bottom order. The
     * 3D offset variant uses the same order.
     */
    void setNavigationLineMargin(int top, int left, int bottom, int right);

    void setNavigationLineMargin3DOffset(int top, int left, int bottom, int right);

    RouteDownloader getRouteDownloader();

    void setCurRouteNameViewSpaceY(float spaceY);

    void setBusUserPoints(List<LatLng> startPoint);
    void animateToCarPositionAndLevel(int mapLevel);
    void setNaviCallback(NaviCallback naviCallback);
    void setWayPoints(List<LatLng> wayPoints);
    void setNaviRoute(NaviRoute route);
    void setRouteDownloader(RouteDownloader routeDownloader);
    void setDefaultRouteDownloader(RouteDownloader downloader);
    void stopCalcuteRouteTask();
    void SwitchToRoadType(int roadType);
    void setDynamicRouteState(boolean b);
    void setDestinationPosition(LatLng latLng);
    void setAvoidHighway(boolean isAvoidHighWay);
    void setAvoidToll(boolean isAvoidToll);
    void setAutoDayNight(boolean b, boolean day);
    void setMultipleRoutes(boolean b);
    void chooseNewRoute();
    void chooseOldRoute();
    void setDynamicRouteListener(DynamicRouteListener listener);
    /**
     * The two overloads differ only by the trailing roadType. Both take explicit endpoints, a
     * float matrix, four avoid flags and a point list, and report through SearchRouteCallback.
     */
    boolean startExtraRoutesearch(SearchRouteCallback callback, LatLng startPoint, LatLng endPoint, float matrix, boolean avoidLimit, boolean isAvoidToll, boolean isAvoidHigh, boolean isAvoidFerry, List<LatLng> lst);
    boolean startExtraRoutesearch(SearchRouteCallback searchRouteCallback, LatLng startPoint, LatLng endPoint, float matrix, boolean avoidLimit, boolean isAvoidToll, boolean isAvoidHigh, boolean isAvoidFerry, List<LatLng> lst, int roadType);
    void dynamicRouteChoose();
    int getRouteABTest();
    void setUserAttachPoints(List<NaviPoint> points);
    void setLostListener(RouteSearchListener listener);
    void setSearchRouteCallbck(SearchRouteCallback callback);
    void setConfig(NaviConfig config);
    /**
     * Takes the same NavLogSink type that NaviUtil.setNavLogger keeps through a weak reference.
     */
    void setNavLogger(NavLogSink logger);
    void setTtsListener(TtsListener ttsListener);

    /**
     * OverSpeedListener reports an OverSpeedInfo whose type is one of its TYPE_ constants.
     */
    void setOverSpeedListener(OverSpeedListener overSpeedListener);
    void setOffRouteEnable(boolean isActive);
    void forcePassNext();
    void setNaviBarHighAndBom(int hight, int bom);
    int getNaviBarHight();
    int getRemainTime();
    /**
     * Registers the LatestLocationListener that supplies the newest NaviPoint on request.
     */
    void setGetLatestLocationListener(LatestLocationListener latestLocationListener);
    long getNaviDestinationId();
    void setmManualFullScreen(boolean mManualFullScreen);
    void SetDayNightNotify(DayNightListener listener);
    /**
     * Takes the nested TrafficPushListener, not TrafficPushCallback.
     */
    void setTrafficForPushListener(TrafficPushListener trafficPushListener);
    int getNaviTime();
    NaviRoute getCurrentRoute();
    /**
     * Both queries take an explicit route index as their argument.
     */
    int getRemainingDistance(int routeIndex);
    int getRemainingTime(int routeIndex);
    int getRecentlyPassedIndex();

}
