/*
 * Sits between a NavigationWrapper guidance engine, a LocationProducer and a NavUiListener.
 * startNav binds a GuidanceRoute, seeds the engine with the current fix and then registers itself
 * as the location observer. Each fix goes through handleLocation and handleLocationEvent, which
 * turn it into a GpsPointWrapper, get a GuidanceSnapshot from the engine, and send its match,
 * guide point and camera data to the listener. Engine callbacks for off-route, waypoint and
 * arrival events drive the reroute flow in handleRouteSwitch and the arrival flow in
 * handleDestinationArrival. The exited and arrived flags gate most of these paths, and the static
 * lastResult and isRecomputing are shared by every instance.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.swig.RGDisplayItemHappenKind;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGHintKindEnum;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One object receives both fixes from the producer and callbacks from NavigationWrapper. The UI
 * side is reached only through navCallback, and nearly every forward to it is null-checked first.
 */
public class CarNavEngine implements LocationProducerObserver, GuidanceEventListener {
    /**
     * Shared by all instances and overwritten on every matched fix. It may be null.
     */
    public static GuidanceSnapshot lastResult;
    /**
     * Shared by all instances and true while a reroute request is outstanding.
     */
    public static boolean isRecomputing;
    /**
     * Read once when the class loads.
     */
    private static final long wayOutTimeout = NaviFeatureConfig.getWayRequestTimeFilter();
    /**
     * The route being guided. It is set by startNavInternal, resetStatus and onSelectRouteChanged,
     * and cleared by stopNav. Most callbacks do nothing while it is null, and its passed index and
     * pass count drive the waypoint and arrival logic.
     */
    private GuidanceRoute route;
    /**
     * The last stored match. Only updateRouteInfo writes it, and only when the attach changed;
     * resetStatus and stopNav clear it. Its validAttach decides whether guidance steps run, and
     * whether continueNav and a reroute pull a fresh fix.
     */
    private RouteMatchInfo routeInfo;
    /**
     * The held guide point. handleLocationEvent replaces it only with a result of non-zero type,
     * so refreshUI and updateTurnAlert can fall back on it when the newest result has none.
     */
    private RouteGuidanceEventPoint guidePoint;
    /**
     * Camera data from the latest snapshot. It is passed to the tracker with each live fix and
     * decides whether a lane sign is shown.
     */
    private CameraInfo roadInfo;
    /**
     * The lane sign last sent to the UI. A new sign is compared with it so that an unchanged sign
     * is not sent again.
     */
    private LaneSign signState;
    /**
     * Toggled by updateTurnAlert so that onQuickText and onRouteText each fire once per crossing
     * of the threshold, not on every fix.
     */
    private boolean speedAlerted;
    /**
     * The last fix handed to handleLocationEvent while the session was live, stored even when no
     * engine exists. continueNav and a successful reroute replay it first.
     */
    private LocationData lastLocation;
    /**
     * The most recent raw fix from the producer, or the start fix. The tunnel callbacks overwrite
     * its timestamp in place and replay it.
     */
    private LocationData tunnelPoint;
    private RouteCallback routeSearcher;
    private NavUiListener navCallback;
    /**
     * Either created by initEngine or taken from a route that carries its own engine. stopNav
     * destroys it and sets it to null, after which every query method returns its fallback value.
     */
    private NavigationWrapper navEngine;
    private LocationProducer locationProducer;

    private GpsStateTimer gpsMonitor;

    /**
     * Supplies the Android Context, the debug flag behind isNavReady and the config pushed into
     * the engine by initEngine and bindRoute.
     */
    private NaviContext navContext;
    /**
     * tunnel navi locator
     */
    @Nullable
    private GpsSignalMonitor tunnelLocator;

    /**
     * Builds the tracker, the timeout watchdog and the GPS state timer, and builds a
     * GpsSignalMonitor only when navContext has a Context. The engine itself is created later, in
     * initEngine.
     */
    public CarNavEngine(NaviContext navContext) {
        this.navContext = navContext;
        stateMachine = new RouteTracker();
        // The watchdog treats a gap in location updates as GPS event 1.
        wayOutDetector = new TimeoutWatchdog(new TimeoutWatchdog.TimeoutListener() {
            @Override
            public void onTimeout() {
                handleGpsStatus(1);
            }
        });
        gpsMonitor = new GpsStateTimer(new GpsStateTimer.StateProvider() {
            @Override
            public int getState() {
                // Reports state 1 when no UI listener is set.
                if (navCallback == null) {
                    return 1;
                }
                // The request has range start 0, priority 0 and waypoint name 2 as its text, and
                // the state is whatever the listener returns for it.
                NavRequest navRequest = new NaviBroadcastText();
                navRequest.rangeStart = 0;
                navRequest.priority = 0;
                navRequest.text = NaviContext.getWaypointName(2);
                return navCallback.queryState(navRequest);
            }
        });
        Context context = navContext.getContext();
        if (context != null) {
            tunnelLocator = new GpsSignalMonitor(context);
        }
    }

    /**
     * exited is set by stopNav, arrived by handleDestinationArrival, and both are cleared by
     * startNavInternal and resetStatus. While either is true, location handling, resumeNav,
     * continueNav and reroute results return early.
     */
    private boolean exited = false;
    private boolean arrived;
    private boolean started = false;
    /**
     * -1 means not off route. This field is volatile because it is read from timer callbacks.
     */
    private volatile long wayOutStartTime = -1L;
    /**
     * A zero-length array used only as a monitor around the remaining-distance and turn icon
     * updates in handleLocationEvent.
     */
    private byte[] guardLock = new byte[0];
    /**
     * Receives the route, every matched live fix, and the start and stop requests from
     * handleGpsStatus. Its active and loading states decide whether GPS events reach gpsMonitor.
     */
    private RouteTracker stateMachine;
    private RouteSearchListener routeListener = null;
    /**
     * Starts at -1, so the first guidance point with a different intersection is always announced.
     */
    private int lastGuardAcR = -1;
    /**
     * The navigation type last reported by the engine. A change fires one of the three
     * onNavigationType callbacks with the old value, and stopNav puts it back to 0.
     */
    private int lastNavType = 0;
    private TimeoutWatchdog wayOutDetector;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * passedIds is rebuilt from the engine's intersections by updateGuideInfo. lastPassedIds is
     * the array last sent with onTimedData, and isRouteChanged compares the two.
     */
    private long[] passedIds;
    private long[] lastPassedIds;
    /**
     * Time and confidence of the last reroute result of wayOutType 111 that got past the filter. A
     * second confident result within 9000 ms is checked against them.
     */
    private long getConfidenceTime = 0l;
    private int confidenceTemp = 0;

    /**
     * Its start time is marked in startNavInternal and it gets events through recordLagEvent.
     * stopNav exports it into the engine's route times before reporting.
     */
    private final LagStatistics gpsHealth = new LagStatistics();
    /**
     * When true, fixes go through updateGpsPointNoAngle instead of updateGpsPoint. It is set only
     * when startNavInternal succeeded, and cleared by stopNav.
     */
    private boolean noGpsAngle = false;
    /**
     * Returns the context's debug flag, so refreshUI re-runs a pending off-route search only in
     * debug mode.
     */
    private boolean isNavReady() {
        return navContext.isDebugMode();
    }

    /**
     * Replaced on every startWayOutSearch. handleRouteSwitch cancels it before each attempt, and a
     * valid attach cancels it as well.
     */
    private NavTimeoutChecker wayOutTimer;
    /**
     * Only resetStatus reads these. It sends the two extra UI clears only while they are non-null,
     * and then sets both to null.
     */
    private CameraInfo roadInfoA;
    private CameraInfo roadInfoB;

    /**
     * The route's own NavigationWrapper is preferred. A new engine is created only when none
     * exists, and it starts with voice off. Listeners and config are rebound on every call.
     */
    private void initEngine() {
        if (route != null && route.getNavEngine() != null && route.getNavEngine() instanceof NavigationWrapper) {
            navEngine = (NavigationWrapper) route.getNavEngine();
        }
        if (navEngine == null) {
            navEngine = new NavigationWrapper(navContext, this);
            navEngine.init();
            navEngine.setVoiceEnabled(false);
        }
        // These run for a reused engine and for a new one alike, so afterwards this object is
        // always the engine's map listener and callback, with fresh config.
        navEngine.resetNavMode();
        navEngine.setMapListener(this);
        navEngine.setCallback(this);
        navEngine.updateConfig(navContext);
    }

    /**
     * Returns 0 without a route or engine, or when globalCounter is neither 0 nor 1. With
     * globalCounter 1, the status is read only if forcePassNext() succeeded; with 0, it is read
     * regardless.
     */
    private int passPointStatus() {
            if (route == null) {
                return 0;
            }
        if (navEngine != null) {
            if (PassPointConfig.globalCounter == 1) {
                // forcePassNext gates the read here. When it returns false, the method falls
                // through and returns 0.
                if (navEngine.forcePassNext()) {
                    int i = route.getPassStatus();
                    // The log shows a one-based position: passed index 1 on a route with 4 points
                    // prints 2/4.
                    NavUtils.navKeyLog(String.format("PassPointStatus: setPassedNext %d/%d", route.getPassedIndex() + 1, route.getPassCount()));
                    return i;
                }
            } else if (PassPointConfig.globalCounter == 0) {
                navEngine.forcePassNext();
                int i = route.getPassStatus();
                NavUtils.navKeyLog(String.format("sPassPointStatus: etPassedNext %d/%d", route.getPassedIndex() + 1, route.getPassCount()));
                return i;
            }
        }
        return 0;
    }

    /**
     * The off-route state lasts at most wayOutTimeout ms after wayOutStartTime, even if nothing
     * resets it. With a 10000 ms timeout this reads false from 10000 ms onward. -1 means not off
     * route.
     */
    private boolean isWayOut() {
        return wayOutStartTime != -1 && (System.currentTimeMillis() - wayOutStartTime) < wayOutTimeout;
    }

    /**
     * No timer is touched. It only turns canSpeak back on and re-enables listener voice, which
     * undoes setStatus(30009) and startWayOutSearch's muting.
     */
    private void resetTimers() {
        canSpeak = true;
        if (navCallback != null) {
            navCallback.setVoiceEnabled(true);
        }
    }

    /**
     * Each call mutes voice and replaces wayOutTimer. On timeout, handleRouteSwitch is re-run with
     * the last stored wayOutInfo.
     */
    private void startWayOutSearch() {
        NavEventListener navCallback = this.navCallback;
        if (navCallback != null) {
            navCallback.setVoiceEnabled(false);
        }
        wayOutTimer = new NavTimeoutChecker(navContext, new NavTimeoutChecker.TimeoutListener() {
            @Override
            public void onTimeout() {
                // wayOutInfo is read when the checker fires, not when it is armed, so a newer
                // off-route info from onRouteCallback is the one retried.
                handleRouteSwitch(wayOutInfo);
            }
        });
    }

    /**
     * -1 without a route, which the reroute callback also reports when nothing has attached yet.
     */
    private int getPassedIndex() {
        if (route != null)
            return route.getPassedIndex();
        return -1;
    }




    /**
     * Both null or the same array counts as unchanged, and exactly one null counts as changed.
     * Otherwise the contents are compared element by element.
     */
    private boolean isRouteChanged() {
        if (passedIds != null && lastPassedIds != null && lastPassedIds != passedIds) {
            if (lastPassedIds.length != passedIds.length) {
                return true;
            }

            // For example, [3, 4] against [3, 5] has equal lengths and returns true at index 1.
            for (int i = 0; i < lastPassedIds.length; i++) {
                if (lastPassedIds[i] != passedIds[i]) {
                    return true;
                }
            }
            return false;
        }

        return lastPassedIds == passedIds ? false : true;
    }


    /**
     * newIntersections is read up to its first 0. For example, [5, 7, 0, 9] becomes [5, 7]. If the
     * first element is 0, passedIds is set to null. An empty or missing array leaves passedIds
     * unchanged.
     */
    private void updateGuideInfo() {
        // Pulls the engine's last matched intersection and pushes a full set of panel values to
        // the listener. Each value has a fallback from the route or a constant when the engine
        // gives none. startNavInternal and resumeNav call it.
        if (navCallback != null && route != null && navEngine != null) {
            RouteGuidanceJniWrapper.RouteIntersection intersection = navEngine.getLastMatchedIntersection();
            if (intersection != null) {
                if (intersection.newIntersections != null && intersection.newIntersections.length > 0) {
                    long[] num = null;
                    if (intersection.newIntersections != null) {
                        int count = 0;
                        for (int i = 0; i < intersection.newIntersections.length; i++) {
                            if (intersection.newIntersections[i] == 0) {
                                break;
                            }
                            count++;
                        }
                        if (count > 0) {
                            num = new long[count];
                            System.arraycopy(intersection.newIntersections, 0, num, 0, count);
                        }
                    }
                    setPassedIds(num);

                }
            }

            if (intersection != null && intersection.timeToDestination > 0) {
                navCallback.recordValue(route.getRouteId(), intersection.timeToDestination);
                NavLog.log("navsdk", "CarNavEngine:initOutData:onUpdateLeftTime:timeRemain: " + intersection.timeToDestination);
            } else {
                // When there is no engine value, route.time * 60 is used, so 12 becomes 720.
                navCallback.recordValue(route.getRouteId(), route.time * 60);
                NavLog.log("navsdk", "CarNavEngine:initOutData(guardInfo != null && guardInfo.leftTime > 0):onUpdateLeftTime:timeRemain: " + route.time * 60);
            }

            // A distance of 0 from the engine is used as is. Only a missing intersection or a
            // negative value falls back to route.distance.
            if (intersection != null && intersection.distanceToDestination >= 0) {
                navCallback.recordDuration(route.getRouteId(), intersection.distanceToDestination);
            } else {
                navCallback.recordDuration(route.getRouteId(), route.distance);
            }

            if (intersection != null && intersection.intersectionId > 0) {
                // Without a positive intersection id, 1 is sent instead, still with the current
                // passedIds.
                navCallback.onTimedData(route.getRouteId(), intersection.intersectionId, passedIds);
            } else {
                navCallback.onTimedData(route.getRouteId(), 1, passedIds);
            }

            if (intersection != null && intersection.outRoadName != null && intersection.outRoadName.length() > 1) {
                navCallback.logInfo(route.getRouteId(), intersection.outRoadName);
            } else {
                // Road names of one character or less are replaced by the fixed fallback name.
                navCallback.logInfo(route.getRouteId(), "无名路");
            }
            if (intersection != null && intersection.distanceToTarget > 0) {
                navCallback.recordCount(route.getRouteId(), intersection.distanceToTarget);
            } else {
                navCallback.recordCount(route.getRouteId(), 0);
            }
            if (navCallback != null && route != null && intersection != null && intersection.lane != null) {
                navCallback.onRouteOptionChanged(route.getRouteId(), intersection.lane);
            }
            // Every hint type is forwarded here with confidence 0, while the reroute path's
            // applyHintTypes forwards only the two main/serving hint kinds.
            if (navCallback != null && route != null && intersection != null && intersection.hintTypes != null) {
                for (int currentIndex = 0; currentIndex < intersection.hintTypes.length; currentIndex++) {
                    navCallback.onStateCodesChanged(true, intersection.hintTypes[currentIndex], 0);
                }
            }
        }

    }

    /**
     * 处理GPS状态事件。
     * @param event 输入参数，表示GPS状态事件的类型。
     * @return 返回一个布尔值，表示是否处理了GPS状态事件。
     */
    private boolean handleGpsStatus(int event) {
        // 如果状态机未激活，则不处理事件
        if (!stateMachine.isActive()) {
            return false;
        }
        // 如果状态机正在加载，则根据事件类型处理事件
        if (stateMachine.isLoading()) {
            // While loading, event 2 stops tracking and every other event is swallowed.
            if (event == 2) {
                stateMachine.stopTracking();
            }
            return true;
        } else if (event != 2) {
            // When not loading, any event other than 2 starts tracking, and converted locations
            // are fed back as forced updates.
            stateMachine.startTracking(routeInfo, new RouteTracker.LocationConverter() {
                @Override
                public RouteMatchInfo toLocation(LocationData loc) {
                    // Each location the tracker converts is replayed as a forced source-1 update.
                    // The routeInfo left by that replay is what the tracker gets back.
                    handleLocationEvent(loc, 1, true);
                    return routeInfo;
                }
            });
            return true;
        }

        // Event 2 while not loading is not consumed, so onGpsStatusChanged goes on to update
        // gpsMonitor and the camera flag.
        return false;
    }

    @Override
    public void onFirstUnvalidEvent() {
        if (this.locationProducer != null) {
            LocationData loc = this.locationProducer.getLocation(this.route);
            if (loc != null) {
                // The 0 never reaches the engine. handleLocation derives the source from
                // zoomToFit, so this fix goes in as source 1.
                handleLocation(loc, 0, true);
            }
        }
    }

    /**
     * Returns the engine's route descriptors, or null when no engine exists.
     */
    public List<RoutePlanDescriptor> getPassedPoints() {
        return this.navEngine != null ? this.navEngine.getRoutes() : null;
    }

    /**
     * 获取当前行程中的路径点，返回一个包含GeoPoint的列表。
     *
     * @return 如果导航引擎对象为空，则返回null；否则返回路径点列表。
     */
    public List<GeoPoint> getPathPoints() {
        // 如果导航引擎对象为空，则返回null
        if (navEngine == null) {
            return null;
        }
        // 获取并返回路径点列表
        return navEngine.getPathPoints();
    }

    /**
     * The last matched intersection; getGuardStatusB below returns the next one. Both are null
     * without an engine.
     */
    public RouteGuidanceJniWrapper.RouteIntersection getGuardStatus() {
        return navEngine != null ? this.navEngine.getLastMatchedIntersection() : null;
    }

    public RouteGuidanceJniWrapper.RouteIntersection getGuardStatusB() {
        return navEngine != null ? this.navEngine.getNextMatchedIntersection() : null;
    }

    /**
     * Replays the cached match, guide point and lane sign to the listener without asking the
     * engine for anything. Every step needs a listener, a match and a route.
     */
    public void refreshUI() {
        if (navCallback != null && routeInfo != null && route != null) {
            try {
                if (guidePoint != null) {
                    // The action is built from the held guidePoint, not a fresh snapshot, so it
                    // reflects the last guide of non-zero type.
                    GuidanceActionInfo actionInfo = new GuidanceActionInfo();
                    actionInfo.type = guidePoint.type;
                    actionInfo.actionCode = guidePoint.userTag;
                    actionInfo.pointIndex = guidePoint.coorIdx;
                    actionInfo.actionFlag = guidePoint.intersection;
                    actionInfo.actionLength = guidePoint.actionLength;

                    navCallback.onTimedData(route.getRouteId(), guidePoint.intersection, passedIds);
                    navCallback.logInfo(route.getRouteId(), guidePoint.outRoadName);
                    // With nothing left to drive and globalCounter 0, the shared
                    // NaviUtil.isSimulating flag is set to true.
                    if (guidePoint.totalDistanceLeft <= 0 && PassPointConfig.globalCounter == 0) {
                        NavLog.log("navsdk", "reRefreshUI set boArrivedDestination=true");
                        NaviUtil.isSimulating = true;
                    }
                    navCallback.recordDuration(route.getRouteId(), guidePoint.totalDistanceLeft);
                    navCallback.recordCount(route.getRouteId(), guidePoint.distance);
                    navCallback.onAttachResult(route.getRouteId(), routeInfo, actionInfo, true);
                } else {
                    navCallback.onAttachResult(route.getRouteId(), routeInfo, null, true);
                }
            } catch (Exception e) {
                // A listener exception here is logged, and the lane sign step below still runs.
                NavLog.logCrash(e);
            }
            if (signState != null) {
                navCallback.onLaneInfoChanged(route.getRouteId(), signState);
            } else {
                navCallback.onMapLabel(route.getRouteId());
            }
        }



        // A pending off-route search is re-run only while its retry timer is running.
        if (isWayOut() && wayOutTimer != null && wayOutTimer.isRunning() && isNavReady()) {
            handleRouteSwitch(wayOutInfo);
        }
    }



    public void clearRouteHighlight() {
        if (navEngine != null) {
            this.navEngine.setHighlight(null);
        }
    }

    public int getRouteIndex(long id) {
        return navEngine != null ? this.navEngine.getRouteIndex(id) : -1;
    }

    public boolean isRouteValid(long id) {
        return navEngine != null ? this.navEngine.isRouteValid(id) : false;
    }

    public List<RouteGuidanceJniWrapper.RouteSection> getLaneList(long id) {
        return navEngine != null ? navEngine.getRouteSections(id) : null;
    }

    /**
     * Sends the engine an OutwayInfo that carries only the given type. Its other fields are left
     * as constructed.
     */
    public void SwitchToRoadType(int type) {
        if (navEngine != null) {
            NavigationWrapper.OutwayInfo info = new NavigationWrapper.OutwayInfo();
            info.type = type;
            navEngine.notifyOutway(info);
        }
    }

    public List<RouteGuidanceJniWrapper.RouteMarker> getSegmentList(long id) {
        return navEngine != null ? navEngine.getRouteLinks(id) : null;
    }

  /**
   * Falls back to 0 without an engine, while the neighbouring index query falls back to -1.
   */
  public int getSegmentIndex(long id) {
      return navEngine != null ? navEngine.getRouteValue(id) : 0;
  }

    public RGGPSPoint_t getGpsPoint(long id) {
        return navEngine != null ? navEngine.getRouteGpsPoint(id) : null;
    }

    /**
     * Forwards the enabled flag to the listener's traffic switch.
     */
    @Override
    public void onGpsEnabledChanged(boolean enabled) {
        if (navCallback != null) {
            navCallback.setTrafficEnabled(enabled);
        }
    }

    public RoutePlanDescriptor getRouteInfo(long id) {
        return navEngine != null ? navEngine.ensureRoute(id) : null;
    }



    /**
     * switchRoute and selectRoute are the two engine ways of moving to an id. switchToRoute
     * chooses between these two methods with its isMain flag.
     */
    public synchronized void setRouteId(long id) {
        if (navEngine != null) {
            navEngine.switchRoute(id);
        }
    }

    public synchronized void setRouteIdAlt(long id) {
        if (navEngine != null) {
            navEngine.selectRoute(id);
        }
    }

    /**
     * 设置导航模式。
     *
     * @param enabled 是否启用导航模式
     */
    public void setNavMode(boolean enabled) {
        if (navEngine != null) {
            navEngine.setVoiceEnabled(enabled);
        }
    }


    public void setEntranceCode(String code) {
        NavLog.d("navsdk", "高速入口编号" + code);
        if (navCallback != null) {
            navCallback.onEntranceCode(code);
        }
    }

    /**
     * 设置出口代码。
     *
     * @param code 出口代码
     */
    public void setExitCode(String code) {
        NavLog.d("navsdk", "高速出口编号" + code);
        if (navCallback != null) {
            navCallback.onExitCode(code);
        }
    }

    @Override
    public void onRouteIdUpdate(String routeId) {
        if (navCallback != null) {
            navCallback.onRouteIdUpdate(routeId);
        }
    }


    @Override
    public void onStatusChanged(int state) {
        if (navCallback != null) {
            navCallback.onStateChanged(state);
        }
    }

    /**
     * The panel state becomes the engine's route mode, and setPanelVisible below maps its state to
     * the guide mode.
     */
    public void setPanelState(int state) {
        if (navEngine != null) {
            navEngine.setRouteMode(state);
        }
    }

    /**
     * 设置面板状态。
     *
     * @param state 要设置的面板状态，类型为int。
     */
    public void setPanelVisible(int state) {
        // 如果导航引擎为空，则放弃设置，直接返回
        if (navEngine == null) {
            return;
        }
        // 调用导航引擎的setGuideMode方法进行面板状态的设置
        navEngine.setGuideMode(state);
    }


    public synchronized void setSpeedUnit(int unit) {
        if (navEngine != null) {
            this.navEngine.setSpeedMode(unit);
        }

    }

    public synchronized void setCameraMode(int mode) {
        if (this.navEngine != null) {
            this.navEngine.setPlanMode(mode);
        }

    }

    /**
     * 强制通过下一个导航点。
     *
     * @return 如果成功通过下一个导航点，则返回true；否则返回false。
     */
    public boolean forcePassNext() {
        // 检查route是否为空
        if (this.route == null) {
            return false;
        } else {
            // 调用passPointStatus()方法获取状态码
            int statusCode = this.passPointStatus();
            // Status 2 reports a waypoint arrival and navigation continues. Status 1 is handled as
            // final arrival and ends location handling.
            if (statusCode == 2) {
                if (navCallback != null && route != null && navEngine != null) {
                    navCallback.onRouteArrived(route.getRouteId(), navEngine.getArrivedInfo());
                }
                return true;
            } else if (statusCode == 1) {
                if (navEngine != null) {
                    handleDestinationArrival(navEngine.getArrivedInfo());
                }
                return true;
            } else {
                return false;
            }
        }
    }


    public List<Long> getAllRouteIds() {
        if (navEngine != null) {
            return navEngine.getAllRouteIds();
        }
        return null;
    }


    public MatchedRouteInfo getMatchedRouteInfo() {
        return navEngine != null ? navEngine.getMatchedRouteInfo() : null;
    }

    public int getRecentlyPassedIndex() {
        return getPassedIndex();
    }

    @Override
    public void onNavStateChanged() {
        if (routeSearcher != null) {
            routeSearcher.cancel();
        }
        if (navCallback != null && route != null) {
            navCallback.onNavStateChanged(true);
            resetTimers();
        }
    }

    @Override
    public void onRouteRefreshed() {
        if (navCallback != null && route != null) {
            navCallback.onLineLabel(route.getRouteId());
            StatReporter.success("导航引擎回调.路口放大图隐藏");
        }
    }

    @Override
    public void onCameraRefreshed() {
        if (navCallback != null && route != null) {
            navCallback.onNoticeText(route.getRouteId());
            StatReporter.success("导航引擎回调.车道线隐藏");
        }
    }



    /**
     * exited is set first so that location events and reroute results arriving during teardown
     * return early. GPS health is read from the engine before destroy() releases it.
     */
    public void stopNav() {
        exited = true;
        if (locationProducer != null) {
            locationProducer.stop();
            locationProducer = null;
        }
        wayOutStartTime = -1L;
        isRecomputing = false;
        NavUtils.navKeyLog("stopNav() mIsWayOut = false; mIsRecompute=false");

        if (routeSearcher != null) {
            routeSearcher.cancel();
            routeSearcher = null;
        }
        // The tracker is stopped before the engine is destroyed, and after the searcher is
        // cancelled, so no reroute result arrives on a released engine.
        stateMachine.stopTracking();
        if (navEngine != null) {
            navEngine.getNavMode();
        }
        if (navEngine != null) {
            Map<String, Long> times = navEngine.getRouteTimes();
            if (times != null) {
                gpsHealth.exportStats(times);
                NaviTrackEvents.reportNaviGpsHealth(route.getRouteId(), times);
            } else {
                HWLog.d(1, "nv", "Gps Health is null.");
            }
            navEngine.destroy();
            navEngine = null;
        }
        
        lastLocation = null;



        routeInfo = null;
        guidePoint = null;
        roadInfo = null;
        signState = null;
        started = false;
        noGpsAngle = false;

        // The tunnel locator is stopped only if it was started. The instance is kept, so a later
        // startNav can start it again.
        if (tunnelLocator != null && tunnelLocator.isStarted()) {
            tunnelLocator.stop();
        }
        route = null;

        // The next session then reports its first type change against 0.
        lastNavType = 0;
    }

    @Override
    public void onHideSpeedIcon() {
        if (navCallback != null) {
            navCallback.onHideSpeedIcon();
        }

        StatReporter.success("导航引擎回调，隐藏速度图标");
    }

    @Override
    public void onNaviEventReceived() {
        if (navCallback != null) {
            navCallback.onNaviEventReceived();
        }
    }


    /** Marks navigation paused in the engine (as on arrival); resumeNav picks it up again. */
    public void pauseNav() {
        if (navEngine != null) {
            navEngine.markPaused();
        }
    }

    /**
     * Does nothing after stop or arrival. Otherwise it reapplies config, re-pushes the panel
     * values and replays the producer's location for the current route as a source-1 update.
     */
    public void resumeNav() {
        if (exited || arrived) {
            NavLog.log("mIsExit || mIsDestinationArrival");
            return;
        }
        if (navEngine != null) {
            navEngine.updateConfig(navContext);
        }
        updateGuideInfo();
        if (locationProducer != null && route != null) {

            LocationData loc = locationProducer.getLocation(this.route);
            if (loc != null) {
                this.handleLocation(loc, 1, true);
            }
        }
    }

    @Override
    public void onGpsStatusChanged(int type) {
        if (handleGpsStatus(type)) {
            return;
        }

        gpsMonitor.setState(type);
        // Type 1 disables the camera, and every other type enables it.
        if (type == 1) {
            if (navCallback != null) {
                navCallback.setCameraEnabled(false);
            }
        } else {
            if (navCallback != null) {
                navCallback.setCameraEnabled(true);
            }
        }
    }

    @Override
    public void onIconChanged(Drawable drawable) {
        if (navCallback != null && drawable != null && route != null) {
            navCallback.onIconSet(route.getRouteId(), drawable);
            StatReporter.success("导航引擎回调.路口放大图显示");
        }
    }

    /**
     * 播放手动语音的方法。
     *
     * @return boolean 播放手动语音的结果。
     */
    public boolean playMannalVoice() {
        // 如果导航引擎Wrapper为null，则返回false。
        if (navEngine != null) {
            // 播放导航引擎Wrapper中的手动语音，并返回结果。
            return navEngine.playMannalVoice();
        }
        return false;
    }

    /**
     * 设置导航器的昼夜模式。
     * @param nightMode 输入参数，表示是否启用夜间模式。
     */
    public void setDayNight(boolean nightMode) {
        // 如果导航器为空，则不进行任何操作
        if (navEngine == null) {
            return;
        }
        // 调用navEngine的setDayNight方法，设置导航器的昼夜模式
        navEngine.setDayNight(nightMode);
    }

    /**
     * 设置动态路由状态。
     * @param curState 输入参数，表示新的动态路由状态。
     */
    public void setDynamicRouteState(boolean curState) {
        // 如果导航引擎Wrapper存在，则设置新的动态路由状态
        if (navEngine != null) {
            navEngine.setDynamicRouteState(curState);
        }
    }


    public void setSimTickCountCallBack(boolean b) {
        if (navEngine != null) {
            navEngine.setSimTickCountCallBack(b);
        }
    }

    public void simTickCountIncrease() {
        if (navEngine != null) {
            navEngine.simTickCountIncrease();
        }
    }

    /**
     * Clears UI prompts, off-route state and cached guidance before the new route is taken.
     * arrived and exited are cleared at the end, so the session runs again.
     */
    private void resetStatus(GuidanceRoute route) {
        if (navCallback != null && this.route != null) {
            navCallback.onOrderText(this.route.getRouteId());
            navCallback.onLineLabel(this.route.getRouteId());
            navCallback.onNoticeText(this.route.getRouteId());
            navCallback.onMapLabel(this.route.getRouteId());
            navCallback.onPromptText(this.route.getRouteId());
            navCallback.onRouteText(this.route.getRouteId());
            // These two clears are sent only while the matching roadInfoA or roadInfoB field is
            // set.
            if (roadInfoA != null) {
                navCallback.onSpeechText(this.route.getRouteId());
            }
            if (roadInfoB != null) {
                navCallback.onTipText(this.route.getRouteId());
            }

        }

        speedAlerted = false;
        wayOutStartTime = -1L;
        NavUtils.navKeyLog("resetStatus() mIsWayOut = " + isWayOut());
        isRecomputing = false;
        NavUtils.navKeyLog("resetStatus() mIsRecompute=" + isRecomputing);

        roadInfoA = null;
        roadInfoB = null;
        routeInfo = null;
        guidePoint = null;
        roadInfo = null;
        signState = null;
        if (this.route != null) {
            // This keeps the number of waypoints still ahead the same across the swap. For
            // example, an old route with 5 points and passed index 2 has 3 left, so a new route
            // with 4 points gets index 4 - 3 = 1. It must be computed before this.route is
            // reassigned.
            int temp = route.getPassCount() - (this.route.getPassCount() - this.route.getPassedIndex());
            this.route = route;
            this.route.setPassedIndex(temp);
        } else {
            this.route = route;
        }
        // Callers pass a non-null route, since this.route is dereferenced here.
        NavUtils.navKeyLog(String.format("PassPointStatus:  %d/%d", this.route.getPassedIndex() + 1, this.route.getPassCount()));
        // By now the argument and this.route are the same object, so the tracker and the searcher
        // see the route that carries the adjusted passed index.
        stateMachine.setRoute(route);
        if (routeSearcher != null) {
            routeSearcher.handleResult(this.route);
        }
        arrived = false;
        exited = false;
        if (navEngine != null) {
            // The engine is reset after the flags are cleared, so engine events that follow are
            // handled as part of the new session.
            navEngine.reset();
        }
    }

    /**
     * Passes the image bytes and their width and height straight to the engine's dynamic data
     * input.
     */
    public synchronized void feedGps(byte[] imgData, int imgWidth, int imgHeight) {
        if (navEngine != null) {
            navEngine.setDynamicData(imgData, imgWidth, imgHeight);
        }
    }

    /**
     * 启动导航。
     * @param route 导航路线对象。
     * @param noGpsAngle 是否没有GPS角度。
     * @return 是否成功启动导航。
     */
    public boolean startNav(GuidanceRoute route, boolean noGpsAngle) {
        resetTimers();
        boolean ok = startNavInternal(route);
        // Cleared again after startNavInternal, so a true set by refreshUI in an earlier session
        // does not carry over.
        NaviUtil.isSimulating = false;
        if (ok) {
            // On failure, the previous noGpsAngle value is kept.
            this.noGpsAngle = noGpsAngle;
        }
        // 是否支持隧道定位
        if (tunnelLocator != null) {
            tunnelLocator.start();
            // A new listener is set on every startNav. Its status callback ignores the status, and
            // only the time callbacks replay fixes.
            tunnelLocator.setListener(new GpsSignalMonitor.GpsSignalListener() {
                @Override
                public void onStatusChanged(int status) {

                }

                @Override
                public void onEstimatedLocationTime(final long time) {
                    StatReporter.success("隧道导航");
                    // Estimated and stale updates are posted to the main looper. They replay the
                    // last fix with the new timestamp as source 2 or 3, and that LocationData
                    // object is changed in place.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (tunnelPoint != null) {
                                tunnelPoint.timestamp = time;
                                handleLocationEvent(tunnelPoint, 2, true);
                            }
                        }
                    });
                }

                @Override
                public void onLocationStale(final long time) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (tunnelPoint != null) {
                                tunnelPoint.timestamp = time;
                                handleLocationEvent(tunnelPoint, 3, true);
                            }
                        }
                    });
                }
            });
        }

        return ok;
    }

    @Override
    public void onNaviMessage(int code, String message) {
        if (navCallback != null) {
            navCallback.onInfoEvent(code, message);
        }
    }

    /**
     * 启动内部导航。
     *
     * @param route 导航路线。
     * @return 是否成功启动内部导航。
     */
    public boolean startNavInternal(GuidanceRoute route) {
        // Requires a UI listener, a location producer and a route; otherwise a failure is reported
        // and false is returned. The engine is seeded through startNav with the current fix before
        // the observer is registered, so live updates only begin after that.
        gpsHealth.markStartTime();
        resetTimers();
        NaviUtil.isSimulating = false;

        if (navCallback != null && locationProducer != null && route != null) {
            this.route = route;
            // Logs the passed index as a one-based position over the pass count, as set on the
            // route before binding.
            NavUtils.navKeyLog(String.format("PassPointStatus: startNav set %d/%d", this.route.getPassedIndex() + 1, this.route.getPassCount()));
            stateMachine.setRoute(route);
            if (routeSearcher != null) {
                routeSearcher.handleResult(this.route);
            }
            // initEngine must come before bindRoute, because bindRoute calls setRoute on navEngine
            // whenever the route has no engine of its own.
            initEngine();
            // A producer of location type 1 binds with initState 0, and any other type binds with
            // 1.
            bindRoute(route, locationProducer.getLocationType() == 1 ? 0 : 1);

            arrived = false;
            exited = false;

            updateGuideInfo();
            if (locationProducer != null) {
                LocationData loc = locationProducer.getLocation(route);
                if (loc != null) {
                    // Seeding tunnelPoint with the start fix gives the tunnel callbacks something
                    // to replay before the first live update.
                    tunnelPoint = loc;

                    GpsPointWrapper gps = new GpsPointWrapper();
                    gps.coorIdx = 0;
                    // Coordinates are passed as degrees * 1e6 truncated to int, so 39.9 becomes
                    // 39900000.
                    gps.geoPoint = new GeoPoint((int) (loc.latitude * 1e6), (int) (loc.longitude * 1e6));
                    gps.accuracy = (float) loc.accuracy;
                    gps.heading = (float) loc.bearing;
                    gps.speed = (float) loc.verticalAccuracy;
                    // The timestamp is divided by 1000 and truncated, so 1234567 becomes 1234.
                    gps.timestamp = (long) (loc.timestamp / 1000.0);
                    gps.source = 0;
                    gps.flpStatus = loc.floor;
                    gps.flpConfidence = loc.bearingAccuracy;
                    gps.flpBearing = loc.speedAccuracy;
                    gps.gpsProvider = loc.sourceType;
                    // The seed fix goes to the engine's startNav as source 0. handleLocation then
                    // feeds the same fix again, as source 1, to produce the first match.
                    navEngine.startNav(gps);
                    handleLocation(loc, 1, true);
                }
            }
            if (locationProducer != null) {
                // Registered last, so live fixes reach onLocationUpdate only once the route is
                // bound and seeded.
                locationProducer.setObserver(CarNavEngine.this);
            }
            return true;
        } else {
            NaviTrackEvents.reportNavStartFail("mCallback == null || mProducer == null || route == null");
        }
        return false;
    }


    /**
     * Needs a live session with an engine and a route with points. Returns true even when there is
     * no producer to reattach from.
     */
    public boolean continueNav(GuidanceRoute route) {
        if (exited || arrived || navEngine == null || route == null) {
            return false;
        }
        if (route.routePoints == null || route.routePoints.isEmpty()) {
            return false;
        }

        // resetStatus runs before binding so the passed index is carried over onto the new route
        // and stale UI state is cleared first.
        resetStatus(route);
        bindRoute(route, 0);

        if (locationProducer == null) {
            return true;
        }

        if (lastLocation != null) {
            // Replaying with zoomToFit true sends the stored fix as source 1, the same as the
            // fresh fix below.
            handleLocation(lastLocation, 0, true);
        }
        // A fresh fix is pulled only if the last location did not attach.
        if (routeInfo == null || !routeInfo.validAttach) {
            LocationData loc = locationProducer.getLocation(route);
            if (loc != null) {
                handleLocation(loc, 1, true);
            }
        }

        return true;
    }

    /**
     * Passes the state and data to the GPS health statistics, which stopNav later exports with the
     * engine's route times.
     */
    public void recordLagEvent(int state, Object data) {
        gpsHealth.onEvent(state, data);
    }

    /**
     * A route that carries its own NavigationWrapper replaces navEngine and ignores initState.
     * Otherwise navEngine must already exist, because the route is loaded into it.
     */
    private void bindRoute(GuidanceRoute route, int initState) {
        if (route != null) {
            if (route != null && route.getNavEngine() != null && route.getNavEngine() instanceof NavigationWrapper) {
                navEngine = (NavigationWrapper) route.getNavEngine();
                navEngine.setMapListener(this);
                navEngine.setCallback(this);
                navEngine.updateConfig(navContext);
            } else {
                navEngine.setRoute(route, initState);
            }
        }
    }

    @Override
    public void onRouteListUpdate(ArrayList<EyeEnlargeInfo> eyeList) {
        if (navCallback != null && eyeList != null && eyeList.size() > 0 && route != null) {
            navCallback.onRouteSummaryListChanged(route.getRouteId(), eyeList);
            StatReporter.success("导航引擎回调.摄像头显示");
        }
    }

    public void setUiListener(NavEventListener listener) {
        // A listener that is not a NavUiListener throws ClassCastException here.
        navCallback = (NavUiListener) listener;
    }

    public void onSelectRouteChanged(long selectRouteId, List<Long> routeIds) {
        // The descriptor comes from the engine's ensureRoute for the selected id, or is null
        // without an engine.
        RoutePlanDescriptor selectRoutePlanDescriptor = getRouteInfo(selectRouteId);

        // The route id is a numeric string parsed with Long.valueOf. A different selection
        // continues navigation on that route, and route is then replaced whenever a descriptor
        // exists.
        if (route != null && selectRouteId != Long.valueOf(route.getRouteId())) {
            if (selectRoutePlanDescriptor != null && selectRoutePlanDescriptor.route != null) {
                continueNav(selectRoutePlanDescriptor.route);
            }
        }
        if (selectRoutePlanDescriptor != null && selectRoutePlanDescriptor.route != null) {
            // This replacement also happens when the id matches the current route, so route can
            // become the descriptor's route object even without continueNav.
            route = selectRoutePlanDescriptor.route;
        }
        if (routeListener != null) {
            // The route listener is told about every selection, whether or not the route changed.
            routeListener.onSelectRoute(selectRouteId, routeIds);
        }
    }

    public void setLocationProducer(LocationProducer producer) {
        this.locationProducer = producer;
    }

    /**
     * The tunnel locator and tunnelPoint are updated before matching. The watchdog is reset last,
     * so it only fires when updates stop.
     */
    @Override
    public void onLocationUpdate(LocationData loc) {
        if(!started) {
            started = true;
        }
        if(exited || arrived) {
            NavLog.log("mIsExit || mIsDestinationArrival");
            return;
        }
        // 如果支持隧道定位
        if (tunnelLocator != null) {
            tunnelLocator.feedLocation(loc);
        }
        tunnelPoint = loc;

        handleLocation(loc, 0, false);
        // The tracker gets the match and camera state left by this fix, including values kept from
        // earlier fixes when nothing changed.
        stateMachine.onLocation(routeInfo, roadInfo);
        wayOutDetector.resetTimeout();
    }

    public void setRouteCallback(RouteCallback callback) {
        routeSearcher = callback;
    }

    /**
     * Only data for the current route id with a non-empty segment list is applied, and the current
     * fix is then reattached.
     */
    public void updateRouteSegments(String routeId, ArrayList<TrafficEventSegment> segments, byte[] ext) {
        if (segments == null || segments.isEmpty() || navEngine == null || route == null ||
                NaviStringUtil.isEmpty(routeId) || !routeId.equals(route.getRouteId())) {
            return;
        }


        // Only ext reaches the engine. The segment list is checked only for being non-empty.
        navEngine.setTrafficStatus(ext);
        if (locationProducer != null) {
            // The fix is the source's latest location, not a route-specific getLocation, and it is
            // replayed as source 1.
            LocationData loc = locationProducer.getSource().getLatestLocation();
            if (loc != null) {
                handleLocation(loc, 1, true);
            }
        }
    }

    /**
     * isMain chooses between switchRoute and selectRoute for the same id.
     */
    public synchronized void switchToRoute(GuidanceRoute route, boolean isMain) {
        if (route != null) {
            if (route != null && route.getNavEngine() != null && route.getNavEngine() instanceof NavigationWrapper) {
                navEngine = (NavigationWrapper) route.getNavEngine();
                navEngine.setMapListener(this);
                navEngine.setCallback(this);
                navEngine.updateConfig(navContext);
            }
            if (isMain) {
                // The route id is parsed with Long.valueOf, so a non-numeric id throws
                // NumberFormatException here.
                setRouteId(Long.valueOf(route.getRouteId()));
            } else {
                setRouteIdAlt(Long.valueOf(route.getRouteId()));
            }
        }
    }

    public void onSearchReplace(int error, String errorMessage) {
        if (routeListener != null) {
            routeListener.onSearchReplaceRoute(error, errorMessage);
        }
    }

    public void updateRouteShape(long routeId, int[] shapeIndex) {
        if (navEngine != null) {
            navEngine.updateRouteShape(routeId, shapeIndex);
        }
    }

    /**
     * Returns 0 without a listener, while the gpsMonitor provider returns 1 in that case.
     */
    @Override
    public int queryRequestStatus(NavRequest request) {
        if (navCallback == null) {
            return 0;
        }

        return navCallback.queryState(request);
    }

    @Override
    public void onRouteSummaryChanged(EyeEnlargeInfo eye) {
        if (navCallback != null && route != null) {
            navCallback.onRouteSummaryChanged(route.getRouteId(), eye);
            StatReporter.success("导航引擎回调.摄像头隐藏");
        }
    }



    /**
     * Only one reroute request is in flight at a time. If a request is already running, the
     * searcher is busy or there is no searcher, a retry timer is armed instead. Nothing happens
     * once the off-route window has lapsed.
     */
    private void handleRouteSwitch(NavigationWrapper.OutwayInfo wayoutInfo) {
            NavUtils.navKeyLog("doWayOutSearch 1 mIsWayOut:" + isWayOut());
            if (!isWayOut()) {
                return;
            }

            if (this.wayOutTimer != null) {
                this.wayOutTimer.cancel();
            }
            // isRecomputing is static, so a request in flight on any instance holds back this one
            // until that request's onStart clears the flag.
            if (!isRecomputing && this.routeSearcher != null && !this.routeSearcher.isBusy()) {
                isRecomputing = true;
                NavUtils.navKeyLog("stopNav() mIsWayOut = false; mIsRecompute=false");
                this.routeSearcher.request(wayoutInfo, new RouteResult() {
                    @Override
                    public void onResult(GuidanceRoute route, int error) {
                        // A result is applied only while the session is live, the engine exists
                        // and the new route has points. Any other outcome is reported with the
                        // error code and flags.
                        if (!exited && !arrived && navEngine != null && route != null
                                && route.routePoints != null && !route.routePoints.isEmpty()) {
                            int confidence = route.getConfidence();
                            HWLog.d(1, "nv", "w confidence = " + confidence);
                            if (wayOutType == 111) {
                                NaviTrackEvents.reportYawMainToSide(EventIds.orderId, confidence);
                                long currentTime = System.currentTimeMillis();
                                // With c1 = getMainSideConfidence1() and c2 =
                                // getMainSideConfidence2(), a result is ignored outright if it
                                // comes less than 9000 ms after the previous one, the previous
                                // confidence was above c1, and the new one is above the smaller of
                                // c1 and c2. The stored time and confidence are left unchanged in
                                // that case.
                                if (Math.abs(currentTime - getConfidenceTime) < 9000
                                        && confidenceTemp > NaviFeatureConfig.getMainSideConfidence1()
                                        && (confidence > NaviFeatureConfig.getMainSideConfidence1() || confidence > NaviFeatureConfig.getMainSideConfidence2())) {
                                    return;
                                }
                                getConfidenceTime = currentTime;
                                confidenceTemp = confidence;

                                // With c1 = 80 and c2 = 50, a confidence of 60 only pushes hints
                                // and keeps the current route, 40 is dropped, and 90 falls through
                                // to the route switch below.
                                if (confidence > NaviFeatureConfig.getMainSideConfidence2() && confidence <= NaviFeatureConfig.getMainSideConfidence1()) {
                                    applyHintTypes(confidence);
                                    return;
                                } else if (confidence <= NaviFeatureConfig.getMainSideConfidence2()) {
                                    return;
                                }
                            }

                            // The session is switched to the new route, bound with initState 2,
                            // and reattached: first the last location, then a fresh fix if the
                            // attach is still invalid.
                            resetStatus(route);
                            // initState 2 marks a route bound after an off-route search, as
                            // opposed to 0 from continueNav and 0 or 1 from startNavInternal.
                            bindRoute(route, 2);

                            if (navCallback != null) {
                                // Voice muted by startWayOutSearch is turned back on once the new
                                // route is bound.
                                navCallback.setVoiceEnabled(true);
                            }

                            if (locationProducer != null) {
                                if (lastLocation != null) {
                                    handleLocation(lastLocation, 0, true);
                                }

                                if (routeInfo == null || !routeInfo.validAttach) {
                                    if (locationProducer != null) {
                                        LocationData loc = locationProducer.getLocation(route);
                                        if (loc != null) {
                                            handleLocation(loc, 1, true);
                                        }
                                    }
                                }
                            }
                            // For type 111 the filtered hints are pushed once more after the
                            // switch, with the confidence of the route just taken.
                            if (wayOutType == 111) {
                                applyHintTypes(confidence);
                            }

                            return;
                        }
                        NaviTrackEvents.reportNavExceptionDebug("onSearchFinished return,retcode=" + error + "mIsExit=" + exited + "mIsDestinationArrival=" + arrived + "route=" + route);
                    }

                    // Forwards only main-road and serving-road hints, together with the
                    // confidence. route here is the field, not the onResult argument.
                    private void applyHintTypes(int confidence) {
                        // This reads the navEngine field, which the earlier checks in onResult
                        // showed to be non-null.
                        RouteGuidanceJniWrapper.RouteIntersection intersection = navEngine.getLastMatchedIntersection();
                        if (navCallback != null && route != null && intersection != null && intersection.hintTypes != null) {
                            for (int currentIndex = 0; currentIndex < intersection.hintTypes.length; currentIndex++) {
                                int typeItem = intersection.hintTypes[currentIndex];
                                if (typeItem == RGHintKindEnum.RGSEG_HINT_MAIN_ROAD.swigValue()
                                        || typeItem == RGHintKindEnum.RGSEG_HINT_SERVING_ROAD.swigValue()) {
                                    navCallback.onStateCodesChanged(true, intersection.hintTypes[currentIndex], confidence);
                                }
                            }
                        }
                    }

                    @Override
                    public void onStart() {
                        // Clears the in-flight flag so a later call can issue a new request, and
                        // arms a retry timer while the session is still live.
                        isRecomputing = false;
                        NavUtils.navKeyLog("onSearchFailure() mIsRecompute=" + isRecomputing);
                        if (!exited && !arrived) {
                            StatReporter.failure("偏航路径规划");
                            startWayOutSearch();
                        }

                    }

                    @Override
                    public int getStatus() {
                        // -1 before any attach has been made, otherwise the last passed waypoint
                        // index.
                        return routeInfo == null ? -1 : getPassedIndex();
                    }

                    @Override
                    public void setStatus(int error) {
                        // Error 30009 mutes speaking once. Only resetTimers turns it back on.
                        if (error == 30009 && canSpeak) {
                            canSpeak = false;
                            navCallback.setVoiceEnabled(false);
                        }

                    }

                    @Override
                    public LocationData getCurrentRoute() {
                        // Gives the searcher the producer's last location, or null once stopNav or
                        // an arrival of location type 0 has released the producer.
                        return locationProducer == null ? null : locationProducer.getLastLocation();
                    }
                });
                // The listener is reset only after the request has been issued.
                NavEventListener conf = this.navCallback;
                if (conf != null) {
                    // This runs whether or not the request has already completed, and only when a
                    // request was issued, not on the retry path.
                    conf.onReset();
                }

            } else {
                this.startWayOutSearch();
            }

    }


    @Override
    public void onArrived(NavArrivedEventBackInfo info) {
        if (navCallback != null && route != null) {
            navCallback.recordValue(this.route.getRouteId(), 1);
        }
        // Waypoint and arrival handling runs only when globalCounter is 0.
        if (PassPointConfig.globalCounter == 0) {
            passPointStatus();
            handleDestinationArrival(info);
        }
        StatReporter.success("导航引擎回调.到达终点");
    }


    @Override
    public void onRouteCallback(NavigationWrapper.OutwayInfo outInfo) {
        NavUtils.navKeyLog("onWayOut() shouldrun:" + (!this.isWayOut() || this.wayOutTimer == null || !this.wayOutTimer.isRunning()));
        // Repeated off-route callbacks inside an active window are ignored. The start time is set
        // before handleRouteSwitch runs, because that method returns at once while isWayOut() is
        // false.
        if (!isWayOut()) {
            // The type is stored only when a new off-route window opens. Type 111 turns on the
            // confidence filtering in the reroute result.
            this.wayOutType = outInfo.type;
            wayOutInfo = outInfo;
            NavUtils.navKeyLog("onWayOut() mIsWayOut = true;");
            this.wayOutStartTime = System.currentTimeMillis();

            navEngine.getNavMode();
            int pointCount = routeInfo != null ? routeInfo.prePointIndex : 0;



            this.handleRouteSwitch(outInfo);
            StatReporter.success("导航引擎回调.触发偏航");
        }
    }

    @Override
    public void onCameraInfoChanged(NavCameraInfo cameraInfo) {
        if (navCallback != null) {
            navCallback.onCameraInfoChanged(cameraInfo);
        }
    }

    /**
     * arrived is set first so that later location events are ignored. The producer is stopped only
     * for location type 0, and the engine is paused rather than destroyed.
     */
    private void handleDestinationArrival(NavArrivedEventBackInfo info) {

        arrived = true;
        if (locationProducer != null && locationProducer.getLocationType() == 0) {
            if (locationProducer != null) {
                locationProducer.stop();
                locationProducer = null;
            }
        }


        if (navCallback != null && route != null) {
            // The listener is told after the producer is released and before the engine is paused.
            navCallback.onArrived(route.getRouteId(), info);
        }
        if (this.navEngine != null) {
            this.navEngine.markPaused();
        }

    }


    @Override
    public void onRouteOptionChanged(RouteLaneInfo laneOption) {
        if (navCallback != null && laneOption != null && route != null) {
            navCallback.onRouteOptionChanged(route.getRouteId(), laneOption);
            StatReporter.success("导航引擎回调.车道线显示");
        }

    }

    @Override
    public void onRouteArrived(String routeId, NavArrivedEventBackInfo arriveInfo) {
        if (PassPointConfig.globalCounter == 0) {
                if (route == null) {
                    return;
                }
            int destPtNo = arriveInfo.getDestNo();
            // Only a destination number inside [0, passCount) and beyond the passed index counts.
            // With passed index 1, a repeated 1 is ignored and 2 is accepted when passCount is at
            // least 3.
            boolean isArriveDest = destPtNo >= 0 && destPtNo < route.getPassCount();
            boolean newDestReached = isArriveDest && destPtNo > route.getPassedIndex();
            if (newDestReached) {
                // passPointStatus moves the route's passed index on before the listener hears of
                // the arrival, so the next repeated number fails the check above.
                passPointStatus();
                if (navCallback != null && route != null) {
                    navCallback.onRouteArrived(routeId, arriveInfo);
                }
            }
        }
    }

    @Override
    public void onSpeedInfo(NavSpeedInfo speedInfo) {
        if (navCallback != null) {
            navCallback.onSpeedChanged(speedInfo);
        }

        StatReporter.success("导航引擎回调，显示速度图标");
    }

    @Override
    public void onRouteStateChanged(boolean show, int type, EyeEnlargeInfo eventData) {
        if (navCallback != null && eventData != null && route != null) {
            navCallback.onRouteStateChanged(show, type, eventData);
        }
    }

    @Override
    public void onTrafficSectionUpdate(int railwayIconSex, NavTrafficSection trafficSection) {
        if (navCallback != null && route != null) {
            navCallback.onTrafficSectionChanged(railwayIconSex, trafficSection);
        }

    }

    /**
     * Each fix passes through here. It converts the LocationData into a GpsPointWrapper, runs it
     * through the engine, stores the snapshot in lastResult, then updates the match, the turn
     * alert, the off-route state, the guidance and the lane sign, in that order.
     */
    private void handleLocationEvent(LocationData location, int source, boolean zoomToFit) {
        if (exited || arrived) {
            NavLog.log("mIsExit || mIsDestinationArrival");
            return;
        }

        // Stored before the engine check, so continueNav can replay a fix that arrived while no
        // engine existed.
        lastLocation = location;

        GpsPointWrapper gps = new GpsPointWrapper();
        gps.coorIdx = 0;
        // The same conversion as the seed fix in startNavInternal: degrees times 1e6 truncated,
        // and the timestamp divided by 1000.
        gps.geoPoint = new GeoPoint((int)(location.latitude * 1e6), (int)(location.longitude * 1e6));
        gps.accuracy = (float)location.accuracy;
        gps.heading = (float)location.bearing;
        gps.speed = (float)location.verticalAccuracy;
        gps.timestamp = (long) (location.timestamp / 1000.0);
        gps.source = source;

        gps.flpBearing = location.speedAccuracy;
        gps.flpConfidence = location.bearingAccuracy;
        gps.flpStatus = location.floor;
        gps.gpsProvider = location.sourceType;

        if (navEngine == null) {
            NavLog.log("mNavEngine == null");
            return;
        }

        // A one-element out parameter that updateGpsPoint fills with the navigation type. The
        // no-angle path leaves it at 0.
        int[] naviType = new int[]{0};
        if (noGpsAngle) {
            lastResult = navEngine.updateGpsPointNoAngle(gps);
            NavLog.d("navsdk", "checkroute----handleLocationEvent this.noGpsAngle");
        } else {
            lastResult = navEngine.updateGpsPoint(gps, naviType);
        }
        // arrived is checked again after the engine call, so a result produced at or after arrival
        // is dropped.
        if (lastResult == null || lastResult.gpsPoint == null || arrived) {
            NavLog.log("routeGuidance == null || routeGuidance.matchedPoint == null");
            return;
        }

        if (lastNavType != naviType[0]) {
            switch (naviType[0]) {
                case 0:
                    if (navCallback != null) {
                        navCallback.onNavigationTypeDefault(lastNavType);
                    }
                    break;
                case 1:
                    if (navCallback != null) {
                        navCallback.onNavigationTypeSecond(lastNavType);
                    }
                    break;
                case 2:
                    if (navCallback != null) {
                        navCallback.onNavigationTypeThird(lastNavType);
                    }
                    break;
                default:
                    HWLog.f(1, "CarEngine", "Unknown navigationType " + naviType[0]);
            }
            // The new type is stored even when it is unknown, so an unknown value is logged once
            // and not on every fix.
            lastNavType = naviType[0];

        }

        RouteMatchInfo attach = new RouteMatchInfo();
        // lastUpdateTime comes from the location's createTime, and timeStamp from its timestamp,
        // so the two can differ.
        attach.lastUpdateTime = location.createTime;
        attach.location = gps.geoPoint;
        attach.angle = gps.heading;
        // The attach is valid only when the matched index is non-negative. An invalid attach keeps
        // the previous prePointIndex.
        attach.validAttach = lastResult.gpsPoint.coorIdx >= 0;
        attach.attachedPoint = lastResult.gpsPoint.geoPoint;
        attach.shapeOffset = lastResult.gpsPoint.shapeOffset;
        // The direction is copied only when no guide is held or the held guide has non-zero type.
        // Otherwise it stays as constructed.
        if (guidePoint == null || guidePoint.type != 0) {
            attach.direction = lastResult.gpsPoint.heading;
        }
        attach.timeStamp = location.timestamp;
        // attach.distance carries gps.speed, and updateTurnAlert reads it as the base of the
        // displayed speed.
        attach.distance = gps.speed;
        if (attach.validAttach) {
            attach.prePointIndex = lastResult.gpsPoint.coorIdx;
        } else if (routeInfo != null) {
            attach.prePointIndex = routeInfo.prePointIndex;
        }


        // false from updateRouteInfo means the attach did not change. Only the speed value and the
        // speed alert are refreshed, and the guidance steps below are skipped.
        try {
            boolean updated = updateRouteInfo(attach, lastResult.eventPoint, zoomToFit);
            if (!updated) {
                if (routeInfo != null) {
                    routeInfo.distance = attach.distance;
                }
                updateTurnAlert(lastResult.eventPoint);
                return;
            }

            updateTurnAlert(lastResult.eventPoint);
        } catch (Exception e) {
            NavLog.logCrash(e);
        }


        // Everything below needs a valid attach on the current route.
        if (routeInfo == null || !routeInfo.validAttach) {
            return;
        }


        // A valid attach while off route ends the off-route state. The pending search and retry
        // timer are cancelled and voice is re-enabled.
        if (isWayOut()) {
            wayOutStartTime = -1L;
            NavUtils.navKeyLog("handleLocationEvent() mIsWayOut = " + isWayOut());
            isRecomputing = false;
            NavUtils.navKeyLog("handleLocationEvent() mIsRecompute=" + isRecomputing);
            if (routeSearcher != null) {
                routeSearcher.cancel();
            }
            if (wayOutTimer != null) {
                wayOutTimer.cancel();
            }
            if (navCallback != null) {
                navCallback.setVoiceEnabled(true);
            }
        }

        RouteGuidanceEventPoint guide = lastResult.eventPoint;
        if (guide != null && guide.type != 0) {
            // The segment is re-announced when the intersection changes or the passed id list
            // differs. lastPassedIds only advances when that notification is actually sent.
            if (guidePoint == null ||
                guidePoint.intersection != guide.intersection ||
                lastGuardAcR != guide.intersection ||
                isRouteChanged()) {
                if (navCallback != null && route != null) {
                    if (NavGlobals.isFlagSet()) {
                        NavGlobals.setRouteIndexValue(NavGlobals.getRouteIndex() + 1);
                    }
                    navCallback.onTimedData(route.getRouteId(), guide.intersection, passedIds);
                    lastGuardAcR = guide.intersection;
                    lastPassedIds = passedIds;
                }
            }

            // This must run before guidePoint is replaced below, because name changes are detected
            // against the previous guide point.
            fillRoadNames(guide);
            // The distance is sent only when it differs from the held guide point's. The total
            // distance left and the turn icon below are sent on every guide of non-zero type.
            if (guidePoint == null || guidePoint.distance != guide.distance) {
                if (navCallback != null && route != null) {
                    navCallback.recordCount(this.route.getRouteId(), guide.distance);
                }
            }

            // The remaining distance and the turn icon are sent together inside guardLock.
            if (route != null && navCallback != null && guide != null) {
                synchronized (guardLock) {
                    navCallback.recordDuration(route.getRouteId(), guide.totalDistanceLeft);
                    navCallback.recordValue(route.getRouteId(), guide.turnIcon);
                    HWLog.c(1, "hw", "GangAoTai CarNavEngine:handleLocationEvent:onUpdateLeftTime:timeRemain: " + guide.turnIcon);
                }

            }
        }

        // Once a guide point is held, results of type 0 never replace it.
        if (guidePoint == null || (guide != null && guide.type != 0)) {
            guidePoint = guide;
        }

        roadInfo = lastResult.camera;
        LaneSign sign = null;
        // Only camera types 5 and 2 produce a lane sign, and the UI is told only when the sign
        // differs from the previous one. Any other type clears a previously shown sign.
        if (roadInfo.type == 5 || roadInfo.type == 2) {
            sign = new LaneSign();
            sign.type = roadInfo.type;
            sign.point = roadInfo.mapPoint;

            if (navCallback != null && route != null && !sign.equals(signState)) {
                navCallback.onLaneInfoChanged(this.route.getRouteId(), sign);
            }
        } else {
            if (navCallback != null && route != null && signState != null) {
                navCallback.onMapLabel(this.route.getRouteId());
            }
            sign = null;
        }
        // After a type other than 5 or 2, signState is null, so the next sign of type 5 or 2 is
        // always sent.
        signState = sign;
    }

    @Override
    public void onRouteStatusChanged(RouteStatusInfo status) {
        if (this.route == null) {
            return;
        }
        int index = status.index;
        // Every status is reported to tracking, whether or not the index matches a waypoint.
        NaviTrackEvents.reportEtaEdaError(status.time, status.distance, "hawaii_sdk_nav_etaeda_error");

        // An index equal to the pass count refers to the final destination. Any smaller index
        // updates that waypoint's ETA.
        if (index == this.route.getPassCount()) {
            this.route.updateEta(status.time, status.distance);
        } else {
            this.route.updateEtaAt(index, status.time, status.distance);
        }
    }

    /**
     * The caller's source argument is not used. Only zoomToFit and the producer's location type
     * decide what handleLocationEvent receives.
     */
    private void handleLocation(LocationData loc, int source, boolean zoomToFit) {
        try {
            // The source sent to the engine depends only on zoomToFit and the producer: it is 1
            // when zoomToFit is true or the producer's location type is 1, and 0 otherwise.
            // Exceptions are logged, so a bad fix never reaches the caller.
            handleLocationEvent(loc, (!zoomToFit && (locationProducer == null || locationProducer.getLocationType() != 1) ? 0 : 1), zoomToFit);
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    /**
     * Forwards the main/serving flag and notice code to the listener with confidence 0, and logs
     * the notice's switch target label.
     */
    public void setMainSideRoad(boolean main, int notice) {
        if (navCallback != null) {
            this.navCallback.onStateCodesChanged(main, notice, 0);
            StatReporter.logSuccess("导航引擎回调.主辅路信息", EventLabels.getSwitchTarget(notice));
        }
    }

    public void setPassedIds(long[] passedIds) {
        this.passedIds = passedIds;
    }


    /**
     * Cleared by setStatus(30009) and restored by resetTimers.
     */
    boolean canSpeak = true;

    /**
     * Type from the last OutwayInfo that opened an off-route window, or -1 before any. The value
     * 111 turns on the confidence filter for reroute results.
     */
    int wayOutType = -1;

    /**
     * Kept so that retry timers and refreshUI can re-run the last off-route search.
     */
    NavigationWrapper.OutwayInfo wayOutInfo = null;

    /**
     * 填充路名信息
     * @param guide 路线引导事件点信息
     */
    private void fillRoadNames(RouteGuidanceEventPoint guide) {
        // 到达类事件时设置外部路名
        if (guide.intersection == 60
                || guide.intersection == 61
                || guide.intersection == 62) {

            // 如果路线中存在目的地信息且目的地名称不为空，则设置外部路名为目的地名称
            if (route != null && route.getDestination() != null && !NaviStringUtil.isEmpty(route.getDestination().name)) {
                // The name is written into guide itself, so once guide is held as guidePoint the
                // comparisons on later fixes see the filled name.
                guide.outRoadName = route.getDestination().name;
            } else {
                guide.outRoadName = NaviContext.getWaypointName(1);
            }
        } else if (guide.intersection == 67) {
            guide.outRoadName = NaviContext.getWaypointName(3);
        } else if (guide.intersection == 68) {
            guide.outRoadName = NaviContext.getWaypointName(4);
        }

        // 如果路名为空或为no，则设置路名为“无名路”
        if (NaviStringUtil.isEmpty(guide.roadName) || guide.roadName.compareTo("no") == 0) {
                guide.roadName = "无名路";
        }
        // 如果外部路名为空或为no，则设置外部路名为“无名路”
        if (NaviStringUtil.isEmpty(guide.outRoadName) || guide.outRoadName.compareTo("no") == 0) {
                guide.outRoadName = "无名路";
        }

        // 如果外部路名有变化，则更新外部路名
        if (!NaviStringUtil.isEmpty(guide.outRoadName)) {
            if (guidePoint == null || NaviStringUtil.isEmpty(guidePoint.outRoadName) || !guidePoint.outRoadName.equals(guide.outRoadName)) {
                if (navCallback != null && route != null) {
                    navCallback.logInfo(this.route.getRouteId(), guide.outRoadName);
                }
            }
        }

        // 如果路名有变化，则更新路名
        if (!NaviStringUtil.isEmpty(guide.roadName)) {
            if (guidePoint == null || NaviStringUtil.isEmpty(guidePoint.roadName) || !guidePoint.roadName.equals(guide.roadName)) {
                if (navCallback != null && route != null) {
                    // Road name changes go to the listener's logError, and out-road name changes
                    // to logInfo.
                    navCallback.logError(this.route.getRouteId(), guide.roadName);
                }
            }
        }
    }


    /**
     * Returns false and re-sends the old routeInfo when the attached point is unchanged and the
     * road name is empty or the same, or when a valid attach keeps both point and direction.
     * Otherwise it stores the new info, always returns true, and builds the action from the new
     * guide when attached, or else from the previous guide point.
     */
    private boolean updateRouteInfo(RouteMatchInfo info, RouteGuidanceEventPoint guide, boolean zoomToFit) {
        GuidanceActionInfo actionInfo;
        // The early exits apply only when the new and stored attach have the same validity. A flip
        // between valid and invalid always stores the new info.
        if (routeInfo != null && info.validAttach == routeInfo.validAttach) {
            if (routeInfo.attachedPoint != null && info.attachedPoint != null
                    && guide != null && guidePoint != null
                    && routeInfo.attachedPoint.equals(info.attachedPoint)
                    && (NaviStringUtil.isEmpty(guide.roadName) || guide.roadName.equals(guidePoint.roadName))
            ) {
                if (navCallback != null && route != null) {
                    navCallback.onAttach(route.getRouteId(), routeInfo, zoomToFit);
                }

                return false;
            }

            if (info.validAttach && routeInfo.attachedPoint != null && info.attachedPoint != null && routeInfo.attachedPoint.equals(info.attachedPoint) && routeInfo.direction == info.direction) {
                if (navCallback != null && route != null) {
                    navCallback.onAttach(route.getRouteId(), routeInfo, zoomToFit);
                }

                return false;
            }
        }

        routeInfo = info;
        actionInfo = null;
        // A guide of type 0 while a guide point is held, or no guide at all, reports the attach
        // with no action.
        if (guide != null && (guidePoint == null || guide.type != 0)) {
            if (routeInfo != null && routeInfo.validAttach) {
                actionInfo = new GuidanceActionInfo();
                actionInfo.actionCode = guide.userTag;
                actionInfo.pointIndex = guide.coorIdx;
                actionInfo.actionFlag = guide.intersection;
                actionInfo.actionLength = guide.actionLength;
            } else if (guidePoint != null) {
                actionInfo = new GuidanceActionInfo();
                actionInfo.actionCode = guidePoint.userTag;
                actionInfo.pointIndex = guidePoint.coorIdx;
                actionInfo.actionFlag = guidePoint.intersection;
                actionInfo.actionLength = guidePoint.actionLength;
            }
            if (navCallback != null && route != null) {
                navCallback.onAttachResult(route.getRouteId(), routeInfo, actionInfo, zoomToFit);
            }
            return true;
        } else {
            if (navCallback != null && route != null) {
                navCallback.onAttachResult(route.getRouteId(), routeInfo, null, zoomToFit);
            }
            return true;
        }
    }

    public void setRouteListener(RouteSearchListener search) {
        routeListener = search;
    }

    /**
     * Returns -1 without an engine, otherwise the engine's distance between the two points.
     */
    public int getDistance(LatLng begin, LatLng end) {
        return navEngine == null ? -1 : navEngine.getDistance(begin, end);
    }

    /**
     * 3.6 turns a per-second metre value into km/h and 1.05 adds 5%, so 10 gives round(37.8) = 38.
     * turnFlag acts as the threshold: the alert starts when speed exceeds a positive turnFlag and
     * clears as soon as it no longer does.
     */
    private void updateTurnAlert(RouteGuidanceEventPoint guide) {
        float ratio = 1.05f;
        float baseSpeed = routeInfo == null ? 0f : routeInfo.distance;
        int speed = Math.round(3.6f * baseSpeed * ratio);
        // A negative routeInfo.distance would give a negative speed, and then no speed is sent.
        if (navCallback != null && speed >= 0) {
            navCallback.onCurrentSpeed(speed);
        }

        if (routeInfo != null && routeInfo.validAttach && guide != null && guide.type != 0) {
            if (route != null && (guidePoint != null && guidePoint.turnFlag == guide.turnFlag)) {
                // still does nothing
            } else {
                if (navCallback != null && route != null) {
                    // The listener hears the threshold only when it differs from the held guide
                    // point's. For example, with turnFlag 60, a speed of 64 starts the alert and a
                    // later 58 clears it with onRouteText.
                    navCallback.onCountUpdate(route.getRouteId(), guide.turnFlag);
                }
            }
        } else {
            // Without a usable new guide, the alert is checked against the last held guide point.
            guide = guidePoint;
        }

        if (guide != null) {
            if (speedAlerted) {
                if (guide.turnFlag > 0 && speed > guide.turnFlag) {
                    // still does nothing
                } else {
                    speedAlerted = false;
                    if (navCallback != null && route != null) {
                        navCallback.onRouteText(this.route.getRouteId());
                    }
                }
            } else if (guide.turnFlag > 0 && speed > guide.turnFlag) {
                speedAlerted = true;
                if (navCallback != null && route != null) {
                    navCallback.onQuickText(route.getRouteId());
                }
            }
        }

    }

    /**
     * Without an engine, ext[0] is set to -1, so ext needs at least one element.
     */
    public void queryRouteSegment(GeoPoint position, GeoPoint heading, int speed, int timeout, int[] ext) {
        if (navEngine == null) {
            ext[0] = -1;
            return;
        }
        navEngine.updateTrafficPointsRoute(position, heading, speed, timeout, ext);
    }

    /**
     * 更新轨迹点信息。
     *
     * @param id 轨迹的ID
     * @param trail 轨迹点列表
     */
    public void updateTrafficPoints(long id, List<TrafficEventRoutePoint> trail) {
        // 检查是否已注册导航引擎
        if(navEngine == null) {
            return;
        }
        // 更新导航引擎中轨迹点信息
        navEngine.updateTrafficPoints(id, trail);
    }

    /**
     * The body is empty, so route points, extra info and happen-kind events passed here have no
     * effect.
     */
    public void handleRoutePoint(RGMapRoutePoint_t routePoint, String additionalInfo, RGDisplayItemHappenKind event) {

    }

}
