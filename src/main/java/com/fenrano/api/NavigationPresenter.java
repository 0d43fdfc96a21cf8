/*
 * Connects a navigation engine (NaviCore) to an on-screen navigation view (BaseNavView) and an
 * optional external NavViewListener. The constructor creates the engine and the turn-icon loader.
 * attachNavView installs the view, and startNavigation registers four anonymous listeners on the
 * engine for view state, off-route search, dynamic routes and TTS, then starts guidance. Engine
 * callbacks change shared flags (bigMode, fullAllMode, dynamicRouteShowing, navModel,
 * zoomBackAllowed) and the bottom line margins, and fullScreen switches the camera between the 2D
 * overview and the 3D follow view, with a CountDownTimer switching back automatically.
 * stopNavigation cancels the timer, stops the engine and nulls the engine, view and listeners,
 * which makes later null-guarded calls return early.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.didi.hawiinav.v2.request.params.NaviPoi;
import com.didi.map.outer.model.LatLng;
import com.didi.nav.sdk.common.R;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;
import com.fenrano.api.nav.model.DiDiTtsText;
import com.fenrano.api.nav.model.NavSpeedInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航系统
 */
@KeepMembers(namePattern = "\\w*", methodModifiers = 1)
public abstract class NavigationPresenter extends BaseNavigation implements NavView.NavPresenter {
    /**
     * Bottom inset in dp for the normal view, passed as the third margin argument to
     * naviCore.setNavigationLineMargin after conversion with DisplayUtil.dip. BIG_BOTTOM_MARGIN_DP
     * below is used in the same place while bigMode is on.
     */
    private static final int BOTTOM_MARGIN_DP = 188;
    private static final int BIG_BOTTOM_MARGIN_DP = 266;
    private static final int ZOOM_BACK_DELAY_MS = 9000;
    /**
     * 偏航提示的最小间隔
     */
    private static final long OFF_ROUTE_INTERVAL_MS = 12000;
    /**
     * Log tag prefix for every MapRouterLog call in this class.
     */
    private static final String TAG = "ddn ";
    /**
     * Null until attachNavView runs and null again after stopNavigation, so nearly every callback
     * checks it before touching the view.
     */
    private BaseNavView navView;
    /**
     * True while a crossing enlargement image is shown. It changes only through setBigMode, which
     * ignores the call when navView is null.
     */
    private boolean bigMode;
    /**
     * 算路回调
     */
    private RouteRequester routePlanner = new RouteRequester() {
        @Override
        public void requestLatLngRoute(@NonNull LatLng start, @NonNull LatLng end, List<LatLng> passPoints,
                                       final RouteRequester.RouteCallback callback) {
            // A LatLng request becomes a POI request whose NaviPoi objects have only their point
            // set, so both entry points share one path through requestPoiRoute.
            NaviPoi startPoi = new NaviPoi();
            startPoi.point = start;
            NaviPoi endPoi = new NaviPoi();
            endPoi.point = end;
            requestPoiRouteSimple(startPoi, endPoi, passPoints, callback);
        }

        @Override
        public void requestPoiRouteSimple(@NonNull NaviPoi start, @NonNull NaviPoi end, List<LatLng> passPoints,
                                          final RouteRequester.RouteCallback callback) {
            // Narrows the list callback to a single-route callback. onComplete and onFail pass
            // straight through, and a successful list forwards only its first element.
            this.requestPoiRoute(start, end, passPoints, new RouteRequester.RouteListCallback() {
                @Override
                public void onComplete() {
                    callback.onComplete();
                }

                @Override
                public void onFail(String message) {
                    callback.onFail(message);
                }

                @Override
                public void onSuccess(List<NaviRoute> routes) {
                    // requestPoiRoute calls onSuccess only for a non-empty list, so index 0 exists
                    // here. A null first element is still reported as a failure.
                    if (routes.get(0) != null) {
                        callback.onRouteReceived(routes.get(0));
                    } else {
                        callback.onFail("Route is empty or null.");
                    }
                }
            });
        }

        @Override
        public void requestPoiRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, List<LatLng> passPoints,
                                    final RouteRequester.RouteListCallback listCallback) {
            // After stopNavigation, no callback is invoked at all.
            if (naviCore == null) {
                return;
            }
            // Plans with CALC_TYPE_DRAW_NAV. A search failure reaches the caller only as
            // onComplete with no message, while a result with no routes reaches it as onFail
            // carrying the engine's error string.
            naviCore.planRouteWithPois(start, end, passPoints, NaviCore.CalcType.CALC_TYPE_DRAW_NAV, new RouteSearcher.RouteResultCallback() {
                @Override
                public void onSearchFail() {
                    listCallback.onComplete();
                }

                @Override
                public void onRouteFound(ArrayList<NaviRoute> routes, String errstr) {
                    if (routes != null && routes.size() > 0) {
                        listCallback.onSuccess(routes);
                    } else {
                        listCallback.onFail(errstr);
                    }
                }

                @Override
                public void onSearchStart() {
                }
            });
        }
    };
    /**
     * External listener for TTS text, zoom state, remaining time and distance, speed and arrival.
     * It may be null, so every call through it is guarded.
     */
    private NavView.NavViewListener naviListener;
    /**
     * Last value received from setShowTraffic, reapplied to the view by refreshNavView whenever
     * the nav mode changes.
     */
    private boolean trafficLightsOn = false;
    private int routeIndex = -1;
    /**
     * LIGHT means not in full navigation: isNavigating returns true for any other mode.
     * fullScreen, setNavMode, onModeChanged and the full-view task all write it.
     */
    private NaviCore.NavMode navModel = NaviCore.NavMode.LIGHT;
    private ViewGroup dynamicDependenciesView = null;
    /**
     * Gates both voice reporting and forwarding of engine TTS in ttsListener, and drives the
     * bottom bar in setNavVoiceOpen.
     */
    private boolean navVoiceOpen;
    /**
     * 上次偏航失败播报时间
     */
    private long lastOffRouteTtsTime = 0L;
    /**
     * 上次偏航请求超时提示时间
     */
    private long lastOffRouteRequestTime = 0L;

    /**
     * 请求路线回调
     */
    private RouteSearcher.RouteSearchListener routeSearchListener = new RouteSearcher.RouteSearchListener() {

        // Returns the one-way tip resource only when the retrograde tip is enabled in NaviConfig
        // and the error code equals one of the two listed strings, ignoring case. Otherwise it
        // returns -1, which callers treat as "no special tip".
        private int getOneWayYawResId(String errCode) {
            String onewayErr31010 = "31010";
            String onewayErr31011 = "31011";
            if (NaviConfig.isRetrogradeTipEnabled() && !TextUtils.isEmpty(errCode)
                    && (errCode.equalsIgnoreCase(onewayErr31010) || errCode.equalsIgnoreCase(onewayErr31011))) {
                return R.string.nav_roadyaw_toast_one_way_yaw;
            }

            return -1;
        }

        @Override
        public void onParallelRouteResult(ArrayList<NaviRoute> naviRoutes, String s) {

        }

        @Override
        public void onBeginToSearch(int type) {
            MapRouterLog.logInfo(TAG, "onBeginToSearch " + type);
        }

        @Override
        public void onOffRouteEnd() {

        }

        @Override
        public void onReRouteSuccess(ArrayList<NaviRoute> naviRoutes, String s) {
            MapRouterLog.logInfo(TAG, " onFinishPassengerSyncRoud");
            // The passenger-driven reroute tip is shown only while the map is visible, using
            // mapVisible as last set by onMapVisibility.
            if (mapVisible && navView != null) {
                navView.showTip(NavigationPresenter.this.context.getResources()
                        .getString(R.string.nav_off_route_by_passenger));
            }
        }

        @Override
        public void onOffRouteResult(ArrayList<NaviRoute> naviRoutes, String s, boolean isCurRoute) {
            MapRouterLog.logInfo(TAG, "onFinishToSearch " + (naviRoutes == null ? "null" : naviRoutes.size()) + ", " + s +
                    ", " + isCurRoute);
            // Set for any of the four recognised error strings. When set, the method returns
            // before looking at routes, so no one-way tip or route TTS follows an error.
            boolean errorFlag = false;
            String tip;
            if (!TextUtils.isEmpty(s)) {
                int errCode;
                // Maps engine error strings to local codes 0 to 3. Any other or empty string
                // yields no error, and processing continues with the route list.
                switch (s) {
                    case "30000":
                        errCode = 0;
                        break;
                    case "30009":
                        errCode = 2;
                        break;
                    case "30012":
                        errCode = 1;
                        break;
                    case "31005":
                        errCode = 3;
                        break;
                    default:
                        errCode = -1;
                        break;
                }
                // Codes 0 and 1 show and speak a matching tip, but only when isCurRoute is true.
                // For other routes the error is swallowed silently.
                if (errCode == 0) {
                    errorFlag = true;
                    if (isCurRoute) {
                        tip = NavigationPresenter.this.context.getResources()
                                .getString(R.string.nav_off_route_for30000);

                        if (navView != null) {
                            navView.showTip(tip);
                        }
                        if (naviListener != null) {
                            naviListener.onTtsCallback(new DiDiTtsText(tip));
                        }
                    }
                } else if (errCode == 1) {
                    errorFlag = true;
                    if (isCurRoute) {
                        tip = NavigationPresenter.this.context.getResources()
                                .getString(R.string.nav_off_route_close_failed);

                        if (navView != null) {
                            navView.showTip(tip);
                        }
                        if (naviListener != null) {
                            naviListener.onTtsCallback(new DiDiTtsText(tip));
                        }
                    }
                } else if (errCode == 2 || errCode == 3) {
                    // Codes 2 and 3 end processing with no tip or speech at all.
                    errorFlag = true;
                }
            }

            if (errorFlag) {
                return;
            }

            // Evaluated for every non-error result. A one-way code takes priority over the new
            // route's own TTS text and over the generic failure tip below.
            final int resId = getOneWayYawResId(s);

            // A usable new route is one non-null first element. Its TTS text is forwarded only
            // when no one-way tip applies.
            if (naviRoutes != null && naviRoutes.size() > 0 && naviRoutes.get(0) != null) {
                NaviRoute newRoute = naviRoutes.get(0);

                if (resId != -1 && navView != null) {
                    navView.showTip(NavigationPresenter.this.context.getResources().getString(resId));
                } else if (newRoute.hasTtsText() && naviListener != null) {
                    naviListener.onTtsCallback(new DiDiTtsText(newRoute.getTtsText()));
                }
            } else {
                if (resId != -1 && navView != null) {
                    navView.showTip(NavigationPresenter.this.context.getResources().getString(resId));
                } else {
                    // No route and no one-way tip. The failure is spoken and shown at most once
                    // per OFF_ROUTE_INTERVAL_MS, and only for the current route. For example,
                    // failures at 0 ms, 5000 ms and 12000 ms produce output at 0 and 12000 only.
                    long curTime = System.currentTimeMillis();
                    // 处理偏航失败提示语播报
                    if (isCurRoute && curTime - lastOffRouteTtsTime >= OFF_ROUTE_INTERVAL_MS) {
                        // The timestamp is updated before the announcement, so a burst of failures
                        // within the window stays silent even when naviListener or navView is
                        // null.
                        lastOffRouteTtsTime = curTime;

                        if (naviListener != null) {
                            naviListener.onTtsCallback(new DiDiTtsText(NavigationPresenter.this.context
                                    .getResources().getString(R.string.nav_off_route_failed)
                            ));
                        }
                        if (navView != null) {
                            navView.showTip(NavigationPresenter.this.context.getResources()
                                    .getString(R.string.nav_off_route_failed_later));
                        }
                    }
                }
            }
        }

        @Override
        public void onGpsLost() {

        }

        @Override
        public void onGpsRecovered() {
        }

        @Override
        public void onReRouteFailed(ArrayList<NaviRoute> naviRoutes, String s) {
        }

        @Override
        public void onOffRouteStart() {

        }

        @Override
        public void onRerouteTimeout() {
            NavView.NavViewWidget navViewLocal = navView;
            long curTime = System.currentTimeMillis();
            // Same 12 s throttle as the failure announcement, tracked in its own timestamp. The
            // log line also falls inside the throttle, so suppressed timeouts leave no trace.
            if (curTime - lastOffRouteRequestTime >= OFF_ROUTE_INTERVAL_MS) {
                lastOffRouteRequestTime = curTime;

                // 偏航请求超时
                if (mapVisible && navView != null) {
                    navView.showTip(NavigationPresenter.this.context.getResources()
                            .getString(R.string.nav_off_route_failed_net));
                }

                MapRouterLog.logInfo(TAG, " onOffRouteRequestTimeOut");
            }
        }
    };

    /**
     * 导航过程中TTS回调
     */
    private TtsListener ttsListener = new TtsListener() {

        @Override
        public void onTtsReady() {
            MapRouterLog.logInfo(TAG, " initTts");
        }

        @Override
        public void onTtsEvent(TtsCommand ttsInfo) {
            // A null command is dropped entirely. An event id is reported only while voice is on,
            // so muted guidance is neither reported nor forwarded.
            if (null != ttsInfo) {
                if (!TextUtils.isEmpty(ttsInfo.eventId) && navVoiceOpen) {
                    NavEventReporter.reportReceivedVoice(ttsInfo.eventId);
                }
                MapRouterLog.logInfo(TAG, "textToSpeech " + " ttsInfo.text:" + ttsInfo.text + "ttsInfo.type:" + ttsInfo.type + "isNavVoiceOpen:" +
                        "" + navVoiceOpen);
                if (navVoiceOpen && naviListener != null) {
                    // Copies type, text, detail and event id into the API-level TTS object passed
                    // to the listener.
                    naviListener.onTtsCallback(new DiDiTtsText(ttsInfo.type, ttsInfo.text, ttsInfo.detail, ttsInfo.eventId));
                }
            }
        }
    };
    /**
     * 当前的路线点
     */
    private List<LatLng> routePoints;
    private RouteProjection projection;
    private int dynamicRouteType;
    /**
     * At most one pending auto-zoom-back timer. Every path that replaces or drops it cancels the
     * old one first, and stopNavigation clears it.
     */
    private CountDownTimer fullScreenTimer = null;
    /**
     * True from onRouteChanged until onPassedSegment. While true, the nav overlay and effects are
     * disabled, crossing enlargements are ignored, and HideScreenView waits 13 s instead of 8 s
     * before zooming back.
     */
    private boolean dynamicRouteShowing;
    /**
     * Set whenever the 2D overview is entered and cleared by onHideBackView. While it is set,
     * dynamic routes and crossing enlargements are not shown.
     */
    private boolean fullAllMode;
    /**
     * Index passed to showNavCard, reset to 0 by startNavigation. setNavMode treats -1 as a closed
     * view.
     */
    private int naviPointIndex = 0;
    /**
     * Full-view task handed to the view by attachFullViewTask. Its callbacks switch to the 2D
     * overview when buttons overlap the route and cancel on clear.
     */
    private FullViewTask fullViewTask = new FullViewTask() {
        @Override
        public void onButtonsInRoute() {
            if (naviCore == null) {
                return;
            }
            // Side margins are a fixed 13 dp. The third argument depends on bigMode, and the
            // fourth keeps the current bottom margin, which may be the raised dynamic-route value.
            int marginRight = DisplayUtil.dip(context, 13);
            int marginLeft = DisplayUtil.dip(context, 13);
            MapRouterLog.logInfo(TAG, String.format("onFullAgain currentBottom:%s", currentLineMarginBottom));
            if (bigMode) {
                naviCore.setNavigationLineMargin(marginLeft, marginRight,
                        DisplayUtil.dip(context, BIG_BOTTOM_MARGIN_DP), currentLineMarginBottom);
            } else {
                naviCore.setNavigationLineMargin(marginLeft, marginRight,
                        DisplayUtil.dip(context, BOTTOM_MARGIN_DP), currentLineMarginBottom);
            }
            // Mirrors fullScreen(1) without a report event or attachFullViewTask, and then cancels
            // this task through its own cancel().
            fullAllMode = true;
            navModel = NaviCore.NavMode.FULL_2D;
            naviCore.setScreenMode(NaviCore.NavMode.FULL_2D);
            if (navView != null) {
                navView.updateNavState(true, 2);
                if (naviListener != null) {
                    naviListener.onZoomStatusChange(true, 2);
                }
                navView.hideNavAndCards();
            }
            NavEventReporter.reportNavFullAll(orderId, getRouteId());
            cancel();
        }

        @Override
        public void onButtonsClear() {
            cancel();
        }
    };
    private boolean northMode = false;
    private boolean zoomedIn;
    /**
     * One-shot latch. The first HideScreenView or onHideBackView after a reset clears it and
     * updates cards and zoom state, and later calls skip that part until arrival or onCloseClick
     * sets it true again.
     */
    private boolean zoomBackAllowed = true;
    /**
     * Last value from setShowRoadName. It is required by isEffectEnabled but not by
     * canShowNavOverlay.
     */
    private boolean nearRoad = true;
    /**
     * Bottom margin in px from setNavBottomMargin, restored into currentLineMarginBottom when a
     * dynamic route ends or resetToDefaultZoomBack runs.
     */
    private int defaultLineMarginBottom;
    /**
     * Margin actually passed to naviCore. It equals the default except while a dynamic route is
     * shown.
     */
    private int currentLineMarginBottom;
    private long lastEventTime = 0;
    private boolean laneShown;
    private boolean mapVisible;
    private boolean mjoVisible;
    private int orderStage;
    private int naviType = 3;
    /**
     * Latest traffic result from onRenderTrafficHorn, kept only while a view is attached.
     */
    private NavigationTrafficResult trafficResult;
    /**
     * 动态路线监听
     */
    private DynamicRouteListener dynamicRouteListener = new DynamicRouteListener() {
        @Override
        public void onTrafficUpdate(long destId, int type) {

        }

        @Override
        public void onRouteChanged(long destId, int type) {
            if (navView == null) {
                return;
            }

            MapRouterLog.logInfo(TAG, "OnDynamicRouteFound time:" + destId + ", type:" + type);

            // 多种状态下，不显示动态路线
            if (fullAllMode || bigMode || mjoVisible) {
                MapRouterLog.logInfo(TAG, "OnDynamicRouteFound but" + "back cause isFullAllMode:" + fullAllMode +
                        ", isBigMode:" + bigMode + ", isMJOVisible:" + mjoVisible);
                return;
            }

            // The type is kept so fullScreen can include it in its report event while the route is
            // shown, and -1 is reported otherwise.
            dynamicRouteType = type;
            dynamicRouteShowing = true;

            // The line margin is raised to 165 dp while a dynamic route is shown.
            // onPassedSegment and resetToDefaultZoomBack put it back to the default.
            currentLineMarginBottom = DisplayUtil.dip(context, 165);
            MapRouterLog.logInfo(TAG, String.format("OnDynamicRouteFound currentBottom:%s"
                    , currentLineMarginBottom));

            // Enters the 2D overview so the alternative route is visible. fullScreen(1) uses the
            // raised margin set just above.
            fullScreen(1);
        }

        @Override
        public void onPassedSegment(int isFromOnRequest, int status) {
            if (navView == null) {
                return;
            }

            // Runs only once per shown dynamic route. Clearing the flag first means a repeated
            // segment callback does nothing.
            if (!dynamicRouteShowing) {
                return;
            }

            dynamicRouteShowing = false;
            currentLineMarginBottom = defaultLineMarginBottom;

            // Returns to the 3D follow view with the default margin restored on the line above.
            fullScreen(2);
        }

        @Override
        public void onErrorCode(int from) {
            NavEventReporter.reportSwitchRouteInform(orderId);
        }
    };
    protected NaviCore naviCore;
    private TurnIconLoader imageCache;
    private String orderId = "";
    private RouteSearcher.ViewStateListener viewStateListener = new RouteSearcher.ViewStateListener() {

        @Override
        public void HideScreenView() {
            // The first call after a reset shows the nav card and route info, reports zoom state 2
            // and enters the overview. Repeated calls only restart the timer and margins.
            if (zoomBackAllowed) {
                zoomBackAllowed = false;
                if (navView != null) {
                    navView.showNavCard(naviPointIndex);
                    navView.updateRouteInfo(orderId, navVoiceOpen);
                    navView.updateNavState(true, 2);
                    if (naviListener != null) {
                        naviListener.onZoomStatusChange(true, 2);
                    }
                }
                fullScreen(1);
            }
            // Schedules the return to the follow view: 13000 ms while a dynamic route is shown,
            // 8000 ms otherwise. A new call restarts the countdown from the full delay.
            if (dynamicRouteShowing) {
                startAutoZoomTimer(13000L);
            } else {
                startAutoZoomTimer(8000L);
            }
            // Applied after fullScreen(1), so the default bottom margin overrides the current one
            // that fullScreen just set, even while a dynamic route has raised it.
            if (naviCore != null) {
                naviCore.setNavigationLineMargin(DisplayUtil.dip(context, 13), DisplayUtil.dip(context, 13),
                        DisplayUtil.dip(context, BOTTOM_MARGIN_DP), defaultLineMarginBottom);
            }
        }

        @Override
        public void onHideBackView() {
            // Cancels the pending zoom-back and leaves overview mode before the navView check, so
            // these run even without a view.
            if (fullScreenTimer != null) {
                fullScreenTimer.cancel();
                fullScreenTimer = null;
            }
            fullAllMode = false;
            if (navView == null) {
                return;
            }
            if (zoomBackAllowed) {
                zoomBackAllowed = false;
                // Only FULL_2D and the two 3D modes update the view. LIGHT falls to default and
                // leaves the view unchanged, although the latch is still consumed.
                switch (navModel) {
                    case FULL_2D:
                        navView.updateNavState(true, 2);
                        if (naviListener != null) {
                            naviListener.onZoomStatusChange(true, 2);
                        }
                        break;
                    case FULL_3D:
                    case FULL_3D_NORTH:
                        navView.showNavCard(naviPointIndex);
                        navView.updateRouteInfo(orderId, navVoiceOpen);
                        navView.updateNavState(true, 1);
                        if (naviListener != null) {
                            naviListener.onZoomStatusChange(true, 1);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        @Override
        public void setShowTraffic(boolean show) {
            // Stored even without a view, so refreshNavView can reapply it after a mode change.
            trafficLightsOn = show;
            if (navView != null) {
                navView.setShowGuideBar(show);
            }
        }

        @Override
        public void onDisplayNextRoads(int distanceFromDest) {

            String dist;
            String unit;

            // Distances below 1000 m are shown as whole meters. Larger ones are shown in km with
            // one truncated decimal: 2350 gives "2" + "." + (350 / 100) = "2.3", and 1050 gives
            // "1.0".
            if (distanceFromDest < 1000) {
                dist = String.valueOf(distanceFromDest);
                unit = "米后";
            } else {
                dist = distanceFromDest / 1000 + "." + (distanceFromDest - distanceFromDest / 1000 * 1000) / 100;
                unit = "公里后";
            }

            if (navView != null) {
                // The first argument is true only within 10 m of the next event, for example 9
                // gives true and 10 gives false.
                navView.setCardInfo(distanceFromDest < 10, dist, unit);
            }

            MapRouterLog.logInfo(TAG, "onSetDistanceToNextEvent distance " + dist + unit);
        }

        @Override
        public void onStatusChanged(int distanceLeft) {
            // Nothing is published until the engine has a current route.
            if (naviCore == null || naviCore.getCurrentRoute() == null) {
                return;
            }

            if (routeIndex != -1) {
                distanceLeft = naviCore.queryRemainingDistance(routeIndex);
            }

            long time = naviCore.queryRemainingTime(routeIndex);

            // Negative values and Integer.MAX_VALUE are treated as unknown and shown as 0.
            if (time < 0 || time == Integer.MAX_VALUE) {
                time = 0;
            }
            if (distanceLeft < 0 || distanceLeft == Integer.MAX_VALUE) {
                distanceLeft = 0;
            }

            // Seconds are rounded to the nearest minute with halves rounding up: 150 s gives 2
            // plus 1 = 3 minutes, and 149 s gives 2.
            int mintue = (int) time / 60;
            if (time % 60 >= 30) {
                mintue += 1;
            }

            if (navView != null) {
                navView.setLeftTimeAndDistance(mintue, distanceLeft);
            }

            if (naviListener != null) {
                naviListener.onLeftDistanceAndTime(distanceLeft, mintue);
            }

            MapRouterLog.logInfo(TAG, "onSetDistanceTotalLeft time $finalTime dist " + distanceLeft);
        }

        @Override
        public void onNaviDestroy() {

        }

        @Override
        public void onNaviDataInit() {

        }

        @Override
        public void onNaviDataDestroy() {

        }

        @Override
        public void onEnlargeMapClose() {
            if (navView != null) {
                navView.setLaneInfo(false, null);
            }

            MapRouterLog.logInfo(TAG, "onHideLanePicture");
        }

        @Override
        public void onCursorUpdate() {

        }

        @Override
        public void onCameraUpdate() {

        }

        @Override
        public void onNaviStart() {

        }

        @Override
        public void onShowNaviParking() {

        }

        @Override
        public void onNaviArrived() {

        }

        @Override
        public void onNaviStop() {

        }

        @Override
        public void onLegacyCallback() {

        }

        @Override
        public void onReRouteSuccess() {

        }

        @Override
        public void onHideBackList() {
            MapRouterLog.logInfo(TAG, "onHideSpeedIcon");
            if (navView != null) {
                navView.setSpeedInfo(false, null);
            }

        }

        @Override
        public void onClearNextRoads() {
            if (navView != null) {
            }
        }

        @Override
        public void onHideCrossingEnlargement() {
            // Leaves big mode only when it was on and a view exists, animating the view back
            // before clearing the flag.
            if (bigMode && navView != null) {
                navView.animateNavView(true);
                setBigMode(false);
            }

            MapRouterLog.logInfo(TAG, "onHideCrossingEnlargement");

            if (naviListener != null) {
                naviListener.onHideCrossingEnlargement();
            }
        }

        @Override
        public void onIdsUpdated(int turnDir, long[] arrow) {
            if (navView != null && imageCache != null) {
                if (arrow != null && arrow.length > 0) {
                    // The first arrow id, when present, replaces turnDir as the icon key.
                    turnDir = (int) arrow[0];
                }
                String key = String.valueOf(turnDir);
                // 处理到达图标
                if (turnDir == 60 || turnDir == 61 || turnDir == 62 || turnDir == 63) {
                    // All four end codes share one icon key, so they look up the same pair of
                    // bitmaps.
                    key = "nav_icon_end";
                }
                Bitmap normalBitmap = imageCache.getSmallTurnIcon(key);
                Bitmap bigBitmap = imageCache.getLargeTurnIcon(key);

                // The icons are updated only when both sizes load. A missing size keeps the
                // previous icons.
                if (normalBitmap != null && bigBitmap != null && navView != null) {
                    navView.setLogoBitmaps(normalBitmap, bigBitmap);
                }

                MapRouterLog.logInfo(TAG, "onTurnDirection " + turnDir + " normalBitmap" +
                        normalBitmap + " bigBitmap " + bigBitmap);
            }
        }

        @Override
        public void onShowRainbowHint(String description) {

        }

        @Override
        public void onShowHint(String description) {
            if (navView != null) {
                navView.setNavCard(description != null, R.drawable.nav_high_way_entrance_icon);
            }
        }

        @Override
        public void onShowTip(String description) {
            if (navView != null) {
                navView.setNavCard(description != null, R.drawable.nav_high_way_exit_icon);
            }
        }

        @Override
        public void onRenderImage(String name, Drawable drawable) {
            if (navView != null && naviCore != null) {
                // The display report is sent before the early return below, so it is counted even
                // when the enlargement is suppressed.
                if (NaviConfig.isNavDisplayReportEnabled()) {
                    NavEventReporter.reportNavDisplay();
                }

                // 动态路线出现或全览时不展示
                if (dynamicRouteShowing || fullAllMode) {
                    return;
                }

                MapRouterLog.logInfo(TAG, String.format("onShowCrossingEnlargement currentBottom:%s",
                        currentLineMarginBottom));

                // Uses the big bottom inset and an extra 3D offset so the route line clears the
                // enlargement image. The current bottom margin is kept as the fourth argument.
                naviCore.setNavigationLineMargin(DisplayUtil.dip(context, 13)
                        , DisplayUtil.dip(context, 13)
                        , DisplayUtil.dip(context, BIG_BOTTOM_MARGIN_DP)
                        , currentLineMarginBottom);

                naviCore.setNavigationLineMargin3DOffset(0, 0,
                        DisplayUtil.dip(context, 73.97959f), 0);

                // A null drawable still changes the margins and notifies the listener, but leaves
                // the view and bigMode unchanged.
                if (drawable != null) {
                    navView.setBackgroundDrawable(drawable);

                    // resetNavView runs only on entering big mode, not when one enlargement
                    // replaces another.
                    if (!bigMode) {
                        navView.resetNavView();
                        setBigMode(true);
                    }

                    navView.refreshAll();
                }

                if (naviListener != null) {
                    naviListener.onShowCrossingEnlargement();
                }

                MapRouterLog.logInfo(TAG, " onShowCrossingEnlargement ");
            }
        }

        @Override
        public void onShowToast(String description) {
            NavEventReporter.reportPaymentShow(orderId, description, context);
        }

        @Override
        public void onNaviEvent(NavEventInfo naviEvent) {

        }

        @Override
        public void onNaviArrivedEvent(String pointId, NavArrivedEventBackInfo broadcastInfo) {
            NavEventReporter.reportArrivePassPoint(orderId, pointId);
        }

        @Override
        public void onArrivedEventBack(NavArrivedEventBackInfo arrivedInfo) {
            NavEventReporter.reportNavArrived(arrivedInfo, orderId, getOrderStageName());
            NavEventReporter.reportLocalNaviEnd(orderId);

            // In full navigation the arrival is spoken. Otherwise the remaining time and distance
            // are zeroed.
            if (isNavigating()) {
                // TTS播报到达目的地
                if (naviListener != null) {
                    naviListener.onTtsCallback(new DiDiTtsText(
                            NavigationPresenter.this.context.getResources().getString(R.string.nav_arrive_destination_tts)));
                }
            } else {
                // In light mode with an engine that has no current route, the method returns here,
                // skipping map removal, the arrival callback and the timer and latch reset below.
                if (naviCore != null && naviCore.getCurrentRoute() == null) {
                    return;
                }
                if (navView != null) {
                    navView.setLeftTimeAndDistance(0, 0);
                }
            }

            if (naviCore != null) {
                naviCore.removeFromMap();
            }

            if (naviListener != null) {
                naviListener.onArriveDestination();
            }

            if (fullScreenTimer != null) {
                fullScreenTimer.cancel();
                fullScreenTimer = null;
            }
            // Re-arms the one-shot zoom-back latch for the next trip.
            zoomBackAllowed = true;

            MapRouterLog.logInfo(TAG, "onArriveDestination");
        }

        @Override
        public void onStatusMessage(int type, String errInfo) {
            // Only type 1 produces a toast, and a null context suppresses it.
            if (type == 1 && context != null) {
                NavToastUtil.showSighToast(context, errInfo);
            }
        }

        @Override
        public void onUpdateElectricEyes(String tag, ArrayList<ElectricEyeInfo> eleCameraInfos) {

        }

        @Override
        public void onSetPassPointIds(List<Long> electronicEyesIds) {

        }

        @Override
        public void onRouteEvent(String name, LaneInfo laneInfo) {
            if (navView == null) {
                return;
            }

            if (NaviConfig.isNavDisplayReportEnabled()) {
                NavEventReporter.reportNavDisplay();
            }

            if (laneInfo != null) {
                MapRouterLog.logInfo(TAG, "onShowLanePicture " + "LaneInfo:"
                        + "startIndex=" + laneInfo.startIndex + ","
                        + "mapPoint=" + laneInfo.position + ","
                        + "flag=" + laneInfo.flag + ","
                        + "lane=" + laneInfo.label + ","
                        + "laneBitmap=" + (laneInfo.icon != null) + ","
                        + "laneCount=" + laneInfo.iconType
                );
                // 显示车道信息
                navView.setLaneInfo(true, laneInfo);
                // The lane panel is still shown when the picture is missing, and the missing image
                // is reported separately.
                if (laneInfo.icon == null) {
                    // 有车道信息，但没有图片
                    NavEventReporter.reportLaneBitmapFail();
                }
            } else {
                MapRouterLog.logInfo(TAG, "onShowLanePicture laneInfo:null");
                NavEventReporter.reportLaneInfoFail();
            }
        }

        @Override
        public void onRenderText(String name, Drawable drawable) {

        }

        @Override
        public void onUpdateSpeedInfo(com.selrazo.navi.core.model.NavSpeedInfo
                                            speedInfo) {
            if (navView == null) {
                return;
            }

            MapRouterLog.logInfo(TAG, "onShowSpeedIcon " + speedInfo);
            if (speedInfo != null) {
                // Copies the five speed fields from the engine model into the API model of the
                // same simple name, which is then given to both the view and the listener.
                NavSpeedInfo info = null;
                if (speedInfo != null) {
                    info = new NavSpeedInfo();
                    info.setGpsSpeed(speedInfo.getGpsSpeed());
                    info.setSpeedIconKind(speedInfo.getSpeedIconKind());
                    info.setAverageSpeed(speedInfo.getAverageSpeed());
                    info.setAverSpeedIconKind(speedInfo.getAverSpeedIconKind());
                    info.setRemanenDistance(speedInfo.getRemanenDistance());
                }

                navView.setSpeedInfo(true, info);

                if (naviListener != null) {
                    naviListener.onSpeedChange(info);
                }
            }
        }

        @Override
        public void onSwitchEnlargeMapMode(int dist) {
            if (isNavigating()) {
                NavEventReporter.reportLocalNaviDevi(orderId, getRouteId());
            } else {
                NavEventReporter.reportLightNaviDevi(orderId, getRouteId());
            }
        }

        @Override
        public void onLineWidth(int index) {

        }

        @Override
        public void onUpdateText(String nextRoadName) {
            if (!TextUtils.isEmpty(nextRoadName)) {
                if (navView != null) {
                    navView.setRoadName(nextRoadName);
                }
            }

            MapRouterLog.logInfo(TAG, "onSetNextRoadName " + nextRoadName);
        }

        @Override
        public void onLaneVisibilityChanged(boolean isViaDest) {

        }

        @Override
        public void setShowRoadName(boolean near) {
            // Stored before the view check, so isEffectEnabled uses the new value even without a
            // view.
            nearRoad = near;

            if (navView != null) {
                navView.setCardsVisible(nearRoad, canShowNavOverlay());
            }

            // Moving away from the road hides the lane view. Coming back does not show it again
            // here.
            if (!nearRoad) {
                hideLaneView();
            }
        }

        @Override
        public void onModeChanged(boolean isZoomIn) {
            if (navView == null) {
                return;
            }

            // Only full navigation reacts. In light mode the zoom flag and the view are left as
            // they were.
            if (isNavigating()) {
                zoomedIn = isZoomIn;
                if (bigMode) {
                    navView.animateNavView(false);
                    setBigMode(false);
                }
                navView.switchNavMode(isZoomIn, isEffectEnabled());
                if (naviListener != null) {
                    if (isZoomIn) {
                        // Zoom state 2 is reported for zoom-in and 1 for zoom-out, the same values
                        // fullScreen uses for overview and follow.
                        naviListener.onZoomStatusChange(true, 2);
                    } else {
                        naviListener.onZoomStatusChange(true, 1);
                    }
                }

                // A manual mode change drops any pending automatic zoom-back.
                if (fullScreenTimer != null) {
                    fullScreenTimer.cancel();
                    fullScreenTimer = null;
                }

                // Zooming out sets the FULL_3D model without calling naviCore.setScreenMode.
                // Zooming in leaves navModel unchanged.
                if (!isZoomIn) {
                    navModel = NaviCore.NavMode.FULL_3D;
                }

                MapRouterLog.logInfo(TAG, String.format("onOperationStatus currentBottom:%s",
                        currentLineMarginBottom));
            }
        }

        @Override
        public void setShowCrossing(boolean fadeRecover) {

        }

        @Override
        public void setAutoNight(boolean fadeRecover) {

        }

        @Override
        public void setAvoidJamLimit(boolean fadeRecover) {

        }

        @Override
        public void onChangeDayNight(boolean fadeRecover) {

        }

        @Override
        public void onVisibilityChanged(boolean fadeRecover) {

        }

        @Override
        public void onPassedTrace(int traStatus, int traLens, float type) {
            if (navView == null) {
                return;
            }
            navView.updateSize(traStatus, traLens, type);
        }

        @Override
        public void onRenderTrafficHorn(NavigationTrafficResult result) {
            if (navView != null) {
                trafficResult = result;
            }
        }

        @Override
        public void onRenderParallelRoad(ParallelRoadInfo info) {
            if (navView != null) {
                // Forwarded only when the engine, the info and the listener all exist, after
                // conversion to the API ParallelRoadInfo with visibility and road type.
                if (naviCore != null && info != null && naviListener != null) {
                    com.fenrano.api.nav.model.ParallelRoadInfo roadInfo = new com.fenrano.api.nav.model.ParallelRoadInfo();
                    roadInfo.isShow = info.isShow();
                    roadInfo.roadType = info.getRoadType();
                    naviListener.onParallelRoad(roadInfo);
                }
            }
        }

        @Override
        public void onCursorPointUpdated(LatLng carPosition) {
        }

        @Override
        public void onChangeNightMode(boolean isNight) {
            if (navView != null) {
                // The view takes a day flag, so the engine's night value is inverted.
                navView.setDayStyle(!isNight);
            }
            if (naviListener != null) {
                naviListener.onDayNightChange(isNight);
            }
        }

        @Override
        public void onUpdateDetailRoute(ArrayList<Integer> jamStates, ArrayList<LatLng> jamPointList) {

        }

        @Override
        public void onShowMessage(String failMsg) {

        }

        @Override
        public void onRouteEnterSegment(String eventId, RouteMatchLocation location, MatchedPointInfo pointInfo) {

        }

        @Override
        public void onRenderRouteOverview(String eventId, List<LatLng> points) {
            if (navView != null) {
                routePoints = points;
            }
        }
    };

    public NavigationPresenter(@NonNull Context context, @NonNull CarMarker maker,
                               RouteRequester.OrderInfo param) {
        // Each presenter owns one NaviCore created here. It lives until stopNavigation nulls it,
        // and no shown method creates another.
        super(context);
        naviCore = new NaviCore(context, maker, param);
        imageCache = new TurnIconLoader(context);

        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: DiDiNavigation (")
                .append(context).append(",").append(maker).append(",").append(param)
                .append(")").toString());
    }

    /**
     * Returns the engine's route id, or an empty string after stopNavigation.
     */
    private String getCurrentRouteTag() {
        if (naviCore == null) {
            return "";
        }
        return naviCore.getRouteId();
    }

    /**
     * 添加全览任务
     */
    private void attachFullViewTask() {
        // The view, task and engine must all exist. The task receives the car position, the
        // projection and a bottom margin in px chosen from the two dp constants by bigMode.
        if (navView != null && fullViewTask != null && naviCore != null) {
            fullViewTask.setZoomPosition(naviCore.getCarPosition());
            fullViewTask.setMapView(projection);
            fullViewTask.setMapMode(DisplayUtil.dip(context, bigMode ? BOTTOM_MARGIN_DP : BIG_BOTTOM_MARGIN_DP));
            navView.setFullViewTask(fullViewTask);
        }
    }

    private void refreshNavView() {
        if (navView == null) {
            return;
        }
        // Reapplies the stored traffic flag and hides the lane panel. setNavMode calls this after
        // every mode change.
        navView.setShowGuideBar(trafficLightsOn);
        navView.setLaneInfo(false, null);
    }

    /**
     * 订单阶段状态描述
     *
     * @return
     */
    private String getOrderStageName() {
        // Stage 2 maps to "pickup", 4 to "trip" and any other value to "unknown", as sent with the
        // arrival report.
        if (orderStage != 2) {
            if (orderStage != 4) {
                return "unknown";
            }
            return "trip";
        }
        return "pickup";
    }

    /**
     * Cards may show only outside big mode, the 2D overview, a dynamic route and MJO visibility.
     * isEffectEnabled adds nearRoad to the same conditions.
     */
    private boolean canShowNavOverlay() {
        return !bigMode && navModel != NaviCore.NavMode.FULL_2D && !dynamicRouteShowing && !mjoVisible;
    }

    private boolean isEffectEnabled() {
        MapRouterLog.logInfo(TAG, String.format("isNeedEff ParaR:isBigMode:%b, navMode:%d, isDynamicViewShow:%b" +
                ", isNearRoad:%b, isMJOVisible:%b", bigMode, navModel.value(), dynamicRouteShowing, nearRoad, mjoVisible));
        return !bigMode && navModel != NaviCore.NavMode.FULL_2D && !dynamicRouteShowing && nearRoad && !mjoVisible;
    }

    private void hideLaneView() {
        if (navView == null) {
            return;
        }

        laneShown = false;
        navView.hideRoadCondition();
    }

    /**
     * Returns the text of the engine's matched route info, or an empty string when there is no
     * engine or no match.
     */
    private String getMatchedRouteId() {
        if (naviCore != null && naviCore.getMatchedRouteInfo() != null) {
            return naviCore.getMatchedRouteInfo().getText();
        }

        return "";
    }

    /**
     * 当前路线的终点
     *
     * @param points
     * @return
     */
    private LatLng getLastRoutePoint(List<LatLng> points) {
        if (points != null) {
            int lastPointIndex = points.size() - 1;
            // Picks the last element: five points give index 4, and one point gives index 0.
            return points.get(lastPointIndex <= 0 ? 0 : lastPointIndex);
        }
        return null;
    }


    /**
     * 延时后恢复导航视角
     */
    private void startAutoZoomTimer(long time) {
        // Cancels any pending timer, so only the newest countdown can trigger a zoom-back.
        if (fullScreenTimer != null) {
            fullScreenTimer.cancel();
        }
        fullScreenTimer = null;
        // The 1000 ms tick interval does no work. Only onFinish acts, switching back to the follow
        // view through fullScreen(2).
        fullScreenTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onFinish() {
                // Once stopNavigation has cleared naviCore, the timer finishes without doing anything.
                if (naviCore != null) {
                    fullScreen(2);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    /**
     * Without an attached view the flag is left unchanged, so big mode cannot be entered or left
     * before attachNavView.
     */
    private void setBigMode(boolean isBig) {
        if (navView == null) {
            return;
        }
        bigMode = isBig;
    }

    private String getRouteId() {
        if (naviCore == null) {
            return "";
        }
        return naviCore.getRouteId();
    }

    /**
     * 启用动态路线
     */
    public void chooseDynamicRoute() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: chooseDynamicRoute ()");
        if (naviCore == null) {
            return;
        }
        // Accepts the dynamic route in the engine, returns to the follow view and reports the
        // click. cancelDynamicRoute below mirrors this with false.
        naviCore.chooseRoute(true);
        fullScreen(2);
        NavEventReporter.reportNavigationPageClick("6_2");
    }

    /**
     * 关闭动态路线
     */
    public void cancelDynamicRoute() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: cancelDynamicRoute ()");
        if (naviCore == null) {
            return;
        }
        naviCore.chooseRoute(false);
        fullScreen(2);
        NavEventReporter.reportNavigationPageClick("6_3");
    }

    public void resetToDefaultZoomBack() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: resetToDefaltZoomBack ()");
        MapRouterLog.logInfo(TAG, String.format("resetToDefaltZoomBack currentBottom:%s , " +
                        "defaultBottom:%s"
                , currentLineMarginBottom
                , defaultLineMarginBottom));

        // Drops any raised dynamic-route margin before fullScreen(2) reapplies margins, so the
        // follow view uses the default bottom inset.
        currentLineMarginBottom = defaultLineMarginBottom;
        fullScreen(2);
    }

    @Override
    public void onCloseClick() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: onCloseClick ()");
        if (navView == null) {
            return;
        }

        if (naviListener != null) {
            naviListener.onNaviViewClose();
        }

        // Closing re-arms the zoom-back latch and drops any pending auto zoom-back, as arrival
        // does.
        zoomBackAllowed = true;

        if (fullScreenTimer != null) {
            fullScreenTimer.cancel();
            fullScreenTimer = null;
        }

        NavEventReporter.reportLocalNaviEndClick(orderId);

        NavEventReporter.reportNavigationPageClick("4");
    }

    public void hideBigPicture() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: hideBigPicture ()");
        if (navView == null) {
            return;
        }
        // Unlike onHideCrossingEnlargement, this animates and clears big mode even when bigMode is
        // already false, and tells no listener.
        navView.animateNavView(true);
        setBigMode(false);
    }

    public NaviCore.NavMode getNavigationModel() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: getNavigationModel ()");
        return navModel;
    }

    @Override
    public void stopNavigation() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: stopNav ()");
        // Teardown order: the timer is cancelled first so its onFinish cannot run against a
        // half-cleared presenter, then the engine is stopped, then the view is destroyed.
        if (fullScreenTimer != null) {
            fullScreenTimer.cancel();
            fullScreenTimer = null;
        }

        // After this, every method guarded by a naviCore or navView check does nothing. The
        // listeners are dropped, so startNavigation cannot be used again.
        if (naviCore != null) {
            naviCore.stopNavi();
            naviCore = null;
        }

        if (navView != null) {
            navView.onDestroy();
            navView = null;
        }

        dynamicRouteListener = null;
        routePlanner = null;
        viewStateListener = null;
        ttsListener = null;
        imageCache = null;
        routeSearchListener = null;
        naviListener = null;
    }

    public boolean isNightMode() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: isNightMode ()");
        if (naviCore == null) {
            return false;
        }
        return naviCore.isNight();
    }

    /**
     * 获取算路接口
     *
     * @return
     */
    @Override
    public RouteRequester getRouteEngine() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: getPlanner ()");
        // The planner is cleared by stopNavigation and is recreated here on the next request.
        if (routePlanner == null) {
            // Builds the same request chain as the initial routePlanner field: LatLng to POI,
            // single route from the first element, and no callback once naviCore is null.
            routePlanner = new RouteRequester() {
                @Override
                public void requestLatLngRoute(@NonNull LatLng start, @NonNull LatLng end, List<LatLng> passPoints,
                                               final RouteCallback callback) {
                    NaviPoi startPoi = new NaviPoi();
                    startPoi.point = start;
                    NaviPoi endPoi = new NaviPoi();
                    endPoi.point = end;
                    requestPoiRouteSimple(startPoi, endPoi, passPoints, callback);
                }

                @Override
                public void requestPoiRouteSimple(@NonNull NaviPoi start, @NonNull NaviPoi end, List<LatLng> passPoints,
                                                  final RouteCallback callback) {
                    this.requestPoiRoute(start, end, passPoints, new RouteListCallback() {
                        @Override
                        public void onComplete() {
                            callback.onComplete();
                        }

                        @Override
                        public void onFail(String message) {
                            callback.onFail(message);
                        }

                        @Override
                        public void onSuccess(List<NaviRoute> routes) {
                            if (routes.get(0) != null) {
                                callback.onRouteReceived(routes.get(0));
                            } else {
                                callback.onFail("Route is empty or null.");
                            }
                        }
                    });
                }

                @Override
                public void requestPoiRoute(@NonNull NaviPoi start, @NonNull NaviPoi end, List<LatLng> passPoints,
                                            final RouteListCallback listCallback) {
                    if (naviCore == null) {
                        return;
                    }
                    naviCore.planRouteWithPois(start, end, passPoints, NaviCore.CalcType.CALC_TYPE_DRAW_NAV, new RouteSearcher
                            .RouteResultCallback() {
                        @Override
                        public void onSearchFail() {
                            listCallback.onComplete();
                        }

                        @Override
                        public void onRouteFound(ArrayList<NaviRoute> routes, String errstr) {
                            if (routes != null && routes.size() > 0) {
                                listCallback.onSuccess(routes);
                            } else {
                                listCallback.onFail(errstr);
                            }
                        }

                        @Override
                        public void onSearchStart() {
                        }
                    });
                }
            };
        }
        return routePlanner;
    }

    @Override
    public boolean isNavigating() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: isInFullNav ()");
        // Any mode other than LIGHT counts as full navigation, including the 2D overview.
        return navModel != NaviCore.NavMode.LIGHT;
    }

    public void setOrderPoints(List<OrderPoints.OrderPoint> orderPoints) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setOrderPoints (")
                .append(orderPoints).append(")").toString());
        if (naviCore == null) {
            return;
        }
        // Passes the order points straight to the engine, and is ignored after stopNavigation.
        naviCore.setPassPoints(orderPoints);
    }

    @Override
    public void setMapTouched(boolean isMapCanOperate) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: onMapOperation (")
                .append(isMapCanOperate).append(")").toString());
        // A click event is reported only when zoomed in, the map can be operated and big mode is
        // on. The flag is not stored.
        if (zoomedIn && isMapCanOperate && bigMode) {
            NavEventReporter.reportNavigationPageClick("9");
        }

    }

    @Override
    public void setNorthUp(boolean isNorthMode) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setIsNorthMode (")
                .append(isNorthMode).append(")").toString());
        // Read by fullScreen(2) to pick FULL_3D_NORTH over FULL_3D. setNavMode also overwrites it.
        this.northMode = isNorthMode;
    }

    public void forcePassNext() {
        MapRouterLog.logInfo(TAG, "DiDiNavigation: forcePassNext ()");
        if (naviCore == null) {
            return;
        }
        naviCore.forcePassNext();
    }

    @Override
    public void fullScreen(int fullType) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: fullScreen (").append(fullType)
                .append(")").toString());
        // Both the view and the engine are required. After stopNavigation, and in the timer's
        // onFinish, this returns early.
        if (navView == null || naviCore == null) {
            return;
        }

        MapRouterLog.logInfo(TAG, String.format("fullScreen currentBottom:%s", currentLineMarginBottom));

        // Every switch first reapplies the standard margins with the current bottom value, which
        // may be the raised dynamic-route margin.
        naviCore.setNavigationLineMargin(DisplayUtil.dip(context, 13)
                , DisplayUtil.dip(context, 13)
                , DisplayUtil.dip(context, BOTTOM_MARGIN_DP)
                , currentLineMarginBottom);

        // Type 2 returns to the 3D follow view in north-up or heading-up mode, shows the cards and
        // reports zoom state 1. Type 1 enters the 2D overview. Any other value changes only the
        // margins.
        if (fullType == 2) {
            if (northMode) {
                navModel = NaviCore.NavMode.FULL_3D_NORTH;
                naviCore.setScreenMode(navModel);
            } else {
                navModel = NaviCore.NavMode.FULL_3D;
                naviCore.setScreenMode(navModel);
            }
            navView.updateNavState(true, 1);
            if (naviListener != null) {
                naviListener.onZoomStatusChange(true, 1);
            }
            navView.showNavAndCards();
            // The dynamic route type is reported only while one is shown, and -1 otherwise.
            NavEventReporter.reportRouteSwitchStatus("com_map_reset_ck", orderId,
                    dynamicRouteShowing, dynamicRouteShowing ? dynamicRouteType : -1,
                    orderStage);
        } else if (fullType == 1) {
            // Marks overview mode, which blocks dynamic routes and crossing enlargements until
            // onHideBackView clears it.
            fullAllMode = true;
            navModel = NaviCore.NavMode.FULL_2D;
            naviCore.setScreenMode(navModel);
            navView.updateNavState(true, 2);
            if (naviListener != null) {
                naviListener.onZoomStatusChange(true, 2);
            }

            navView.hideNavAndCards();

            // 全览模式
            attachFullViewTask();
            // The full-view task is attached before the report, so the overlap callbacks see the
            // current car position and bigMode.
            NavEventReporter.reportRouteSwitchStatus("com_map_fullView_ck", orderId,
                    dynamicRouteShowing, dynamicRouteShowing ? dynamicRouteType : -1,
                    orderStage);
        }
    }

    public void setPassPointNavMode(int type) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setPassPointNavMode (")
                .append(type).append(")").toString());
        if (naviCore == null) {
            return;
        }
        naviCore.setPassPointNavMode(type);

    }

    public void setNaviType(int type) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setNaviType (")
                .append(type).append(")").toString());
        this.naviType = type;
    }

    @Override
    public void setNavBottomMargin(int bottomPadding) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setLineMarginBottom (")
                .append(bottomPadding).append(")").toString());
        if (naviCore == null) {
            return;
        }

        // The margin is recorded only while an engine exists. Setting both fields means a later
        // restore returns to this value, and calling it during a dynamic route drops the raised
        // margin at once.
        defaultLineMarginBottom = bottomPadding;
        currentLineMarginBottom = bottomPadding;

        MapRouterLog.logInfo(TAG, String.format("setLineMarginBottom currentBottom:%s , defaultBottom:%s"
                , bottomPadding
                , defaultLineMarginBottom));
        naviCore.setNavigationLineMargin(DisplayUtil.dip(context, 13)
                , DisplayUtil.dip(context, 13)
                , DisplayUtil.dip(context, BOTTOM_MARGIN_DP)
                , currentLineMarginBottom);

        // Applies the same 3D offset as onRenderImage, so the engine receives it from both paths.
        naviCore.setNavigationLineMargin3DOffset(0, 0,
                DisplayUtil.dip(context, 73.97959f), 0);
    }

    @Override
    public void onMapVisibility(boolean isVisibility) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: onMapVisibility (")
                .append(isVisibility).append(")").toString());
        if (navView == null) {
            return;
        }
        // Stored only when a view exists. onReRouteSuccess and onRerouteTimeout read it before
        // showing tips.
        mapVisible = isVisibility;
        navView.onMapVisibility(isVisibility);
    }

    public void setDynamicRouteState(boolean isForbid) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setDynamicRouteState (")
                .append(isForbid).append(")").toString());
        if (naviCore == null) {
            return;
        }
        naviCore.setDynamicRouteState(isForbid);
    }

    public void setGuidelineDest(LatLng destPoint) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setGuidelineDest (")
                .append(destPoint).append(")").toString());
        if (naviCore == null) {
            return;
        }
        naviCore.setGuidelineDest(destPoint);
    }

    @Override
    public void setNavVoiceOpen(boolean navVoiceOpen) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setNavVoiceOpen (")
                .append(navVoiceOpen).append(")").toString());
        // Stored even without a view, so TTS gating follows the new value immediately.
        this.navVoiceOpen = navVoiceOpen;
        if (navView != null) {
            navView.setShowBottomBar(navVoiceOpen);
        }
    }

    @Override
    public void switchBridge(int type) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: switchBridge (")
                .append(type).append(")").toString());
        if (naviCore == null) {
            return;
        }
        // Type 1 selects the upper road and 2 the lower. Other values leave the engine unchanged
        // but are still reported below.
        switch (type) {
            case 1:
                naviCore.setRoadType(NaviCore.RoadSide.UPSTAIRS);
                break;
            case 2:
                naviCore.setRoadType(NaviCore.RoadSide.DOWNSTAIRS);
                break;
        }

        // The report sends "2" for type 1 and "1" for any other type, together with the matched
        // route text.
        NavEventReporter.reportElevatedClick(orderId, getMatchedRouteId(),
                context, type == 1 ? "2" : "1");
    }

    @Override
    public void switchMainRoad(int type) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: switchMainRoad (")
                .append(type).append(")").toString());
        if (naviCore == null) {
            return;
        }
        // Type 1 selects the main road and 2 the serving road. Other values change nothing in the
        // engine but are still reported.
        switch (type) {
            case 1:
                naviCore.setRoadType(NaviCore.RoadSide.MAIN_ROAD);
                break;
            case 2:
                naviCore.setRoadType(NaviCore.RoadSide.SERVING_ROAD);
                break;
        }

        NavEventReporter.reportZhufuRouteClick(String.valueOf(type), orderId);
        NavEventReporter.reportNavigationPageClick("10_3");
    }

    @Override
    public void zoomToLeftRoute(List<BoundedMapElement> segments, List<LatLng> list, int padding) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: zoomToLeftRoute (")
                .append(segments).append(",").append(list).append(",").append(padding)
                .append(")").toString());
        if (naviCore == null) {
            return;
        }
        naviCore.zoomToLeftRoute(segments, list, padding);
    }


    /**
     * 地图边距
     */
    @Override
    public void setZoomPadding(int left, int right, int widthDp, int bottom) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setNavigationViewMargin (")
                .append(left).append(",").append(right).append(",").append(widthDp)
                .append(",").append(bottom).append(")").toString());
        if (naviCore == null) {
            return;
        }
        // Values are passed through as given, with no dp conversion, unlike the internal margin
        // updates.
        naviCore.setNavigationLineMargin(left, right, widthDp, bottom);
    }

    /**
     * 开始导航
     */
    @Override
    public void startNavigation(NaviRoute naviRoute) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: startNav (")
                .append(naviRoute).append(")").toString());
        if (naviCore == null) {
            return;
        }
        // Listeners must be registered before startNavi so the first engine callbacks reach this
        // presenter. After stopNavigation they are null and the method returns above anyway.
        naviCore.setNaviCallback(viewStateListener);
        naviCore.setSearchOffRouteCallback(routeSearchListener);
        naviCore.setDynamicRouteListener(dynamicRouteListener);
        naviCore.setTtsListener(ttsListener);
        naviCore.startNavi(naviRoute);

        // Resets the card index and gives the full-view task the route points and the route's last
        // point.
        if (naviRoute != null && fullViewTask != null) {
            naviPointIndex = 0;
            fullViewTask.setRoutePoints(naviRoute.getRoutePoints());
            fullViewTask.setReportPosition(getLastRoutePoint(naviRoute.getRoutePoints()));
        }
    }

    @Override
    public void setFullNavMode(boolean isDay, boolean isNight) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setDayNightMode (")
                .append(isDay).append(",").append(isNight).append(")").toString());
        if (naviCore == null) {
            return;
        }
        naviCore.setAutoDayNight(isDay, isNight);
    }

    @Override
    public void detachNavView(ViewGroup naviView) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setDynamicDependenciesView (")
                .append(naviView).append(")").toString());
        dynamicDependenciesView = naviView;
    }

    /**
     * 导航模式修改
     *
     * @param navModelTmp
     */
    @Override
    public void setNavMode(NavView.NavMode navMode) {
        // The view enum is converted by constant name, so both enums must share names. An
        // unmatched name makes valueOf throw IllegalArgumentException before the log line.
        NaviCore.NavMode navModelTmp = NaviCore.NavMode.valueOf(navMode.name());
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setNavigationModel (")
                .append(navModelTmp).append(")").toString());
        if (navView == null || naviCore == null) {
            return;
        }

        // An index of -1 tells the listener the view was closed before the mode changes.
        if (naviPointIndex == -1 && naviListener != null) {
            naviListener.onNaviViewClose();
        }

        navModel = navModelTmp;
        // Keeps northMode in step with the chosen mode, so a later fullScreen(2) returns to the
        // same 3D orientation.
        northMode = navModel == NaviCore.NavMode.FULL_3D_NORTH;
        if (isNavigating()) {
            // In full navigation both cards are cleared before the engine switches mode.
            navView.setCardOne(false, -1, true);
            navView.setCardTwo(false, -1, true);
        }

        naviCore.setScreenMode(navModelTmp);
        refreshNavView();
    }

    @Override
    public void setNavViewListener(NavView.NavViewListener naviListener) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setDMapNaviListener (")
                .append(naviListener).append(")").toString());
        this.naviListener = naviListener;
    }

    /**
     * 设置导航视图，为空时创建默认视图
     *
     * @param parent
     * @param naviView
     */
    @Override
    public void attachNavView(ViewGroup parent, NavView.NavViewWidget naviView) {
        MapRouterLog.logInfo(TAG, new StringBuffer().append("DiDiNavigation: setCurrentNavView (")
                .append(parent).append(",").append(naviView).append(")").toString());
        // The old view is removed from the parent passed in, so a view attached under a different
        // parent is not detached here.
        if (this.navView != null) {
            MapRouterLog.logInfo(TAG, "setCurrentNavView  this.navView not  null remove !");
            parent.removeView(this.navView.getRealNavigationView());
        }
        // The widget must be a BaseNavView, or the cast throws ClassCastException. A null widget
        // is replaced by a DefaultNavView.
        this.navView = (BaseNavView) naviView;
        if (naviView == null) {
            MapRouterLog.logInfo(TAG, "setCurrentNavView  this.navView is null and new!");
            this.navView = new DefaultNavView(context);
        }

        // The view fills the parent through RelativeLayout params, and setPresenter links its
        // controls back to this presenter.
        parent.addView(this.navView.getRealNavigationView(), new RelativeLayout.LayoutParams(ViewGroup.LayoutParams
                .MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.navView.setPresenter(this);
    }
}
