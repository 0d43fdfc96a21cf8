/*
 * Bridges a native route-guidance engine and the app's map and UI listeners. Callbacks from the
 * engine arrive through the RGCallback_* overrides and are turned into app objects, then passed on
 * to the GuidanceEventListener in callback, the CarNavEngine in mapListener, tracking events and
 * shared NavGlobals state. In the other direction, public methods pass routes, GPS fixes, traffic
 * data and settings to the engine. Calls are expected in this order: construct, init() to create
 * the engine, setCallback() to register for callbacks, setRoute(), startNav(), then repeated
 * updateGpsPoint() calls, and finally destroy(). The fields hold the current route session, a
 * cache of route descriptors and the show/hide state of lanes, enlargement maps and cameras, and
 * the handlers read and update this state.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

import androidx.annotation.NonNull;

import com.didi.hawaii.log.HWLog;
import com.didi.hawiinav.swig.RGBIArrvie_t;
import com.didi.hawiinav.swig.RGBIInfo_t;
import com.didi.hawiinav.swig.RGBIKindEnum;
import com.didi.hawiinav.swig.RGCameraKindEnum;
import com.didi.hawiinav.swig.RGDICamera_V2_t;
import com.didi.hawiinav.swig.RGDICamera_t;
import com.didi.hawiinav.swig.RGDICamera_tArray;
import com.didi.hawiinav.swig.RGDIIllegalParkStatusEnum;
import com.didi.hawiinav.swig.RGDIInfo_t;
import com.didi.hawiinav.swig.RGDIIntersection_t;
import com.didi.hawiinav.swig.RGDIKindEnum;
import com.didi.hawiinav.swig.RGDILane_t;
import com.didi.hawiinav.swig.RGDISpeedIcon_t;
import com.didi.hawiinav.swig.RGDITrafficSection_t;
import com.didi.hawiinav.swig.RGDisplayItemHappenKind;
import com.didi.hawiinav.swig.RGEtaCalTypeEnum;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_t;
import com.didi.hawiinav.swig.RGGuideAttrEnum;
import com.didi.hawiinav.swig.RGGuideAttrInfo_t;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.hawiinav.swig.RGToastKindEnum_t;
import com.didi.hawiinav.swig.RGTrafficIconPoint_t;
import com.didi.hawiinav.swig.RGTrafficIconPoint_tArray;
import com.didi.hawiinav.swig.RGVIPrefixKindEnum;
import com.didi.hawiinav.swig.RGVoicePlayOption_t;
import com.didi.hawiinav.swig.RGVoicePlayTypeEnum;
import com.didi.hawiinav.swig.RGVoicePriorityEnum;
import com.didi.hawiinav.swig.RGVoiceTargetKindEnum;
import com.didi.hawiinav.swig.SWIGTYPE_p_p_char;
import com.didi.hawiinav.swig.SWIGTYPE_p_unsigned_short;
import com.didi.hawiinav.swig.VDRLinkInfo_t;
import com.didi.hawiinav.swig.char_p_Array;
import com.didi.hawiinav.swig.swig_hawiinav_didiConstants;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.didi.util.NavLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Receives engine events through the NavCallback overrides and holds all per-navigation state.
 * Most public methods that change engine state are synchronized on this instance. The display and
 * behavior callbacks are not synchronized, so the flags they touch depend on the engine's own
 * calling thread.
 */
public class NavigationWrapper extends NavCallback {
    /**
     * Request context saved by setRoute (this field, startPoint, endPoint, passPoint and
     * requestType). ensureRoute copies it into every route descriptor it builds, so descriptors
     * built before the first setRoute carry the initial null or zero values.
     */
    private long requestTime;
    private CarNavEngine mapListener;
    private RoutePlace startPoint = null;
    private RoutePlace endPoint = null;
    /**
     * Holds the route most recently accepted by setRoute. Stays null until then, so
     * notifyPassPoint, showEnlargeMap and the enlarge-map preload have no route to work with
     * before that call.
     */
    private RouteSession routeSession = null;
    /**
     * Set by markPaused and cleared by reset and resetNavMode.
     */
    private boolean navigationPaused = false;
    private int requestType = 0;
    /**
     * Created when the wrapper is created, but the native side exists only after init() calls
     * create(). The many null checks on it elsewhere never fail, because the field is assigned
     * once and never set to null.
     */
    private RouteGuidanceJniWrapper navEngine = new RouteGuidanceJniWrapper();
    /**
     * Guidance state updated by handleIntersection and handleDestination. updateGpsPoint copies it
     * into each snapshot it returns.
     */
    private RouteGuidanceEventPoint routeGuidance = null;
    /**
     * A single snapshot that updateGpsPoint reuses on every call. Each call overwrites the same
     * object, so a caller that keeps an earlier result will see its values change.
     */
    private GuidanceSnapshot guidanceResult = null;
    @NonNull
    private final NaviConfigurator vdrHandler = new NaviConfigurator();
    /**
     * Descriptors that ensureRoute has built, one per route id. cacheRoutes rebuilds the list, and
     * reportRouteChange compares its size with the engine's current set of ids.
     */
    private List<RoutePlace> passPoint = new ArrayList();
    private List<RoutePlanDescriptor> routes = new ArrayList();
    /**
     * The most recent fix given to updateGpsPoint. setRoute rewinds this same object for
     * requestType 6 or 8, and sendGpsToEngine uses it when it is passed null.
     */
    private GpsPointWrapper lastGpsPoint = null;
    /**
     * Route id for which the traffic-restriction toast was last shown, so startNav shows that
     * toast at most once for each route id.
     */
    private long lastStartRouteId = 0;
    GuidanceSnapshot lastNoGpsAngleResult = null;
    /**
     * Set when an enlargement map is shown. A hide event is forwarded only while this is true, so
     * a repeated or stray hide does nothing.
     */
    boolean enlargeShown = false;
    boolean laneShown = false;
    /**
     * Flag of the lane info last shown. handleLane compares update events with it and drops any
     * update whose flag has not changed.
     */
    private String laneFlag = null;
    /**
     * Cameras already announced to the listener, used to skip duplicates in addCamera. It is
     * cleared on off-route events and when a route is switched or selected, so the same cameras
     * can be announced again afterwards.
     */
    ArrayList<EyeEnlargeInfo> cameraList = new ArrayList<>();
    /**
     * The traffic section that is on display. handleTrafficSection compares update events against
     * it to choose between a new-section code and an update code.
     */
    NavTrafficSection currentTrafficSection = null;
    private JunctionImageLoader routeRenderer = null;
    private GuidanceEventListener callback = null;
    /**
     * Shared singleton that holds the order, route and GPS identifiers and the mode flags read by
     * tracking and guidance decisions.
     */
    private final EventIds eventIds = EventIds.instance;

    /**
     * Data passed to onRouteCallback when the vehicle leaves the route. type stays 1 unless the
     * engine reports mainSideYaw 1, in which case it becomes 111.
     */
    public static class OutwayInfo {
        public long timestamp;
        public long timeSeconds;
        public long coorIdx = 0;
        public GeoPoint location = new GeoPoint();
        public int toastBehavior = 0;
        public int mainSideYaw = 0;
        public int type = 1;
    }

    /**
     * Pairs the route accepted by setRoute with a list of cameras. A new instance replaces the old
     * one on each accepted setRoute.
     */
    class RouteSession {
        public GuidanceRoute naviRoute;
        public ArrayList<CameraInfo> cameras;

        private RouteSession() {
            this.naviRoute = null;
            this.cameras = new ArrayList<>();
        }
    }

    /**
     * Adds a fixed prefix to every engine log line. For example, ("X", "a=1") is logged as
     * "[HW_ENGINE] X (a=1)", and a null detail leaves only a trailing space after the action.
     */
    private static void logEvent(String action, String detail) {
        NavLog.logNavEvent("[HW_ENGINE] " + action + (detail == null ? " " : " (" + detail + ")"));
    }

    private static void logAction(String action) {
        logEvent(action, null);
    }

    /**
     * Handles behavior events: leaving the route, arriving at a destination or pass point, and
     * requests to download enlargement maps. Any exception is logged and 0 is still returned, so
     * errors never reach the native caller.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_BehaviorHappen(RGBIInfo_t rGBIInfo_t) {
        try {
            if (RGBIKindEnum.RGBIKind_Outway == rGBIInfo_t.getInfoKind()) {
                logAction("ACTION_OUT_WAY");
                // An outway type of 0 or 1 is always kept. Any other type is kept only while the
                // route status is 1, and is otherwise stored as 3.
                if (rGBIInfo_t.getInfoOutWay().getOutwayType().swigValue() == 1 || rGBIInfo_t.getInfoOutWay().getOutwayType().swigValue() == 0) {
                    this.eventIds.setOutwayType(rGBIInfo_t.getInfoOutWay().getOutwayType().swigValue());
                } else if (NavGlobals.getRouteStatus() == 1) {
                    this.eventIds.setOutwayType(rGBIInfo_t.getInfoOutWay().getOutwayType().swigValue());
                } else {
                    this.eventIds.setOutwayType(3);
                }
                OutwayInfo outwayInfo = new OutwayInfo();
                outwayInfo.type = 1;
                // Location details are filled in only when the engine supplies the last bound
                // route position. Without it, the event is still sent with the default GeoPoint
                // and a coorIdx of 0.
                if (rGBIInfo_t.getInfoOutWay() != null && rGBIInfo_t.getInfoOutWay().getLastBindPos() != null && rGBIInfo_t.getInfoOutWay().getLastBindPos().getRouteMapPos() != null) {
                    RGGeoPoint_t geoPoint = rGBIInfo_t.getInfoOutWay().getLastBindPos().getRouteMapPos().getGeoPoint();
                    outwayInfo.location = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    outwayInfo.coorIdx = rGBIInfo_t.getInfoOutWay().getLastBindPos().getRouteMapPos().getCoorIdx();
                    outwayInfo.timestamp = rGBIInfo_t.getInfoOutWay().getLastBindPos().getTimestamp();
                    outwayInfo.timeSeconds = System.currentTimeMillis() / 1000;
                    outwayInfo.toastBehavior = rGBIInfo_t.getInfoOutWay().getToastBehavior();
                    outwayInfo.mainSideYaw = rGBIInfo_t.getInfoOutWay().getMainSideYaw();
                    // Stores the same off-route values in NavGlobals so that code outside this
                    // class can read them after the event.
                    NavGlobals.lastLocation = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    NavGlobals.timestampC = rGBIInfo_t.getInfoOutWay().getLastBindPos().getRouteMapPos().getCoorIdx();
                    NavGlobals.timestampA = rGBIInfo_t.getInfoOutWay().getLastBindPos().getTimestamp();
                    NavGlobals.timestampB = System.currentTimeMillis() / 1000;
                    NavGlobals.stateA = rGBIInfo_t.getInfoOutWay().getToastBehavior();
                    NavGlobals.stateC = rGBIInfo_t.getInfoOutWay().getMainSideYaw();
                    // mainSideYaw 1 marks an off-route event that came from a parallel road, and
                    // the type code sent to listeners changes to 111.
                    if (NavGlobals.stateC == 1) {
                        outwayInfo.type = 111;
                        HWLog.d(1, "nv", "wayout from parallel");
                    }
                } else {
                    HWLog.d(1, "nv", "wayout lastpos == null");
                }
                notifyOutway(outwayInfo);
            } else if (RGBIKindEnum.RGBIKind_Arrive == rGBIInfo_t.getInfoKind()) {
                RGBIArrvie_t infoArrive = rGBIInfo_t.getInfoArrive();
                // A missing arrival record is still treated as reaching the destination, and the
                // listener receives null rather than a partly filled record.
                if (infoArrive == null) {
                    logAction("arrvieInfo==null");
                    this.callback.onArrived(null);
                    return 0;
                }
                // destNo is cast from the engine's value. notifyPassPoint later ignores negative
                // numbers.
                int destNo = (int) infoArrive.getDestNo();
                GeoPoint convert = CoordinateConverter.toGeoPoint(infoArrive.getOriginalPoint().getLng(), infoArrive.getOriginalPoint().getLat());
                GeoPoint convert2 = CoordinateConverter.toGeoPoint(infoArrive.getMatchedPoint().getLng(), infoArrive.getMatchedPoint().getLat());
                GeoPoint convert3 = CoordinateConverter.toGeoPoint(infoArrive.getDestPoint().getLng(), infoArrive.getDestPoint().getLat());
                NavArrivedEventBackInfo navArrivedEventBackInfo = new NavArrivedEventBackInfo();
                navArrivedEventBackInfo.setOriginalPoint(convert);
                navArrivedEventBackInfo.setMatchedPoint(convert2);
                navArrivedEventBackInfo.setDestPoint(convert3);
                navArrivedEventBackInfo.setDestNo(destNo);
                navArrivedEventBackInfo.setRouteId(String.valueOf(getCurrentRouteId()));
                navArrivedEventBackInfo.setCallBackType(0);
                // Only the terminal destination triggers onArrived. Intermediate stops go to
                // notifyPassPoint, which also needs an active route session.
                if (infoArrive.getIsTerminal()) {
                    logAction("ACTION_ARRIVED_DESTINATION");
                    this.callback.onArrived(navArrivedEventBackInfo);
                } else {
                    logEvent("ACTION_ARRIVING_PASS", "passPointIndex=" + destNo);
                    notifyPassPoint(navArrivedEventBackInfo);
                }
            } else if (RGBIKindEnum.RGBIKind_Hint != rGBIInfo_t.getInfoKind() && RGBIKindEnum.RGBIKind_DownloadEnlargeMap == rGBIInfo_t.getInfoKind()) {
                EnlargeMapTarget fromDownload = DownloadEnlargeMapTarget.fromDownloadMap(rGBIInfo_t.getInfoDownloadEnlargeMap());
                logEvent("ACTION_DOWNLOADENLARGEMAP", "arrow=" + fromDownload.arrowPicUrl + ", background=" + fromDownload.bkPicUrl);
                IconRequest[] imageRequestArr = new IconRequest[2];
                imageRequestArr[0] = new IconRequest();
                imageRequestArr[0].key = fromDownload.arrowPicUrl;
                imageRequestArr[0].point = fromDownload.targetPoint;
                imageRequestArr[1] = new IconRequest();
                imageRequestArr[1].key = fromDownload.bkPicUrl;
                imageRequestArr[1].point = fromDownload.targetPoint;
                this.routeRenderer.preload(this.routeSession.naviRoute, imageRequestArr);
            }
        } catch (Exception e2) {
            NavLog.logCrash(e2);
        }
        return 0;
    }

    /**
     * Handles display events by sending each display-item kind to its handler, together with the
     * show, hide or update kind. TrafficBtnIcon and any unlisted kind are ignored. Every path
     * returns 0, and exceptions are logged.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_DisplayHappen(RGDIInfo_t rGDIInfo_t, byte[] sessionKey, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        try {
            // The session key is stored before the listener check below, so it is updated even
            // while no listeners are attached.
            if (sessionKey != null && sessionKey.length > 0) {
                NavGlobals.setSessionKey(new String(sessionKey));
            }
            // Returning early here lets every handler below use mapListener and callback without a
            // null check.
            if (this.mapListener == null || this.callback == null) {
                return 0;
            }
            if (RGDIKindEnum.RGDIKind_Marker == rGDIInfo_t.getInfoKind()) {
                String msg = RouteGuidanceJniWrapper.wcharToString(rGDIInfo_t.getInfoDIMarker().getMsg(), swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
                this.mapListener.handleRoutePoint(rGDIInfo_t.getInfoDIMarker().getTargetPos(), msg, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_Camera == rGDIInfo_t.getInfoKind()) {
                handleCamera(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_Hint == rGDIInfo_t.getInfoKind()) {
                handleHint(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_Intersection == rGDIInfo_t.getInfoKind()) {
                handleIntersection(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_EnlargeMap == rGDIInfo_t.getInfoKind()) {
                handleEnlargeMap(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_Destination == rGDIInfo_t.getInfoKind()) {
                handleDestination(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_Lane == rGDIInfo_t.getInfoKind()) {
                handleLane(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_SpeedIcon == rGDIInfo_t.getInfoKind()) {
                handleSpeedIcon(rGDIInfo_t, rGDisplayItemHappenKind);
            } else if (RGDIKindEnum.RGDIKind_TrafficBtnIcon != rGDIInfo_t.getInfoKind()) {
                if (RGDIKindEnum.RGDIKind_QRPay == rGDIInfo_t.getInfoKind()) {
                    handleQRPay(rGDisplayItemHappenKind, rGDIInfo_t);
                } else if (RGDIKindEnum.RGDIKind_Camera_V2 == rGDIInfo_t.getInfoKind()) {
                    handleCameraV2(rGDIInfo_t, rGDisplayItemHappenKind);
                } else if (RGDIKindEnum.RGDIKind_LimitSpeedSection_Camera == rGDIInfo_t.getInfoKind()) {
                    handleLimitSpeedCamera(rGDIInfo_t, rGDisplayItemHappenKind);
                } else if (RGDIKindEnum.RGDIKind_TrafficSection == rGDIInfo_t.getInfoKind()) {
                    handleTrafficSection(rGDIInfo_t, rGDisplayItemHappenKind);
                } else if (RGDIKindEnum.RGDIKind_IllegalPark == rGDIInfo_t.getInfoKind()) {
                    handleIllegalPark(rGDIInfo_t, rGDisplayItemHappenKind);
                }
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
        return 0;
    }

    /**
     * Runs when the engine drops a route. The change is reported first, while the routes cache
     * still holds the old set, then the cache is rebuilt and the map listener receives the new
     * current and alternative ids.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_OnDiscardRoute() {
        try {
            logAction("RGCallback_OnDiscardRoute");
            CarNavEngine carNavEngine = this.mapListener;
            if (carNavEngine != null && this.navEngine != null) {
                reportRouteChange();
                cacheRoutes();
                this.mapListener.onSelectRouteChanged(this.navEngine.getCurRouteId(), this.navEngine.getAllRouteIds());
                return 0;
            }
            return 0;
        } catch (Exception e) {
            NavLog.logCrash(e);
            return 0;
        }
    }

    /**
     * Forwards an engine request for a route that avoids jams, but only while dynamic routing is
     * switched on. The fork index and the raw data, decoded as a string in the platform charset,
     * go to the map listener.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_ReadyToAddRoute(int passForkPoint, byte[] data) {
        try {
            if (this.eventIds.isDynamicRouteOpen()) {
                logEvent("RGCallback_ReadyToAddRoute", "passForkPoint=" + passForkPoint + "passForkPoint=" + new String(data));
                this.mapListener.onSearchReplace(passForkPoint, new String(data));
                StatReporter.success("导航引擎回调，请求避堵路线");
            }
            return 0;
        } catch (Exception e) {
            NavLog.logCrash(e);
            return 0;
        }
    }

    @Override // com.fenrano.api.NavCallback
    public int RGCallback_VDRInfo(VDRLinkInfo_t vDRLinkInfo_t, int i) {
        try {
            // The route mode is set before the link info is handed over, so the handler already
            // knows the mode when it processes that link.
            this.vdrHandler.onRouteMode(i);
            this.vdrHandler.onVdrLinkInfo(vDRLinkInfo_t);
            return 0;
        } catch (Exception e) {
            NavLog.logCrash(e);
            return 0;
        }
    }

    /**
     * Turns an engine voice prompt into a broadcast request. The wide-character text is read up to
     * RG_MAX_SIZE_MSG characters, and the priority, prefix and target kinds are passed on as
     * numeric values. The request is logged, reported for tracking and then given to the listener
     * to play.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_VoiceHappen(SWIGTYPE_p_unsigned_short sWIGTYPE_p_unsigned_short, byte[] eventId, RGVIPrefixKindEnum rGVIPrefixKindEnum, RGVoicePriorityEnum rGVoicePriorityEnum, RGVoiceTargetKindEnum rGVoiceTargetKindEnum, RGVoicePlayOption_t rGVoicePlayOption_t) {
        try {
            int swigValue = rGVIPrefixKindEnum.swigValue();
            int swigValue2 = rGVoicePriorityEnum.swigValue();
            String ttsText = RouteGuidanceJniWrapper.wcharToString(sWIGTYPE_p_unsigned_short, swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
            NavRequest buildVoice = NaviBroadcastText.createEvent(new String(eventId), ttsText, swigValue2, swigValue, rGVoiceTargetKindEnum.swigValue());
            // Only the ForcePlay option changes the request. Any other play type leaves forcePlay
            // at its default value.
            if (RGVoicePlayTypeEnum.RGVoicePlayOption_ForcePlay == rGVoicePlayOption_t.getPlayTypeEnum()) {
                buildVoice.forcePlay = 1;
            }
            logEvent("ACTION_PLAY_TTS", "text=" + buildVoice.text);
            NaviTrackEvents.reportTtsPlayed("routeid=" + this.eventIds.routeId + "||" + this.eventIds.gpsSource + "||tts=" + buildVoice.text + "||voiceKind=" + rGVoiceTargetKindEnum.swigValue() + "||action=play_tts");
            this.callback.queryRequestStatus(buildVoice);
            return 0;
        } catch (Exception e) {
            NavLog.logCrash(e);
            return 0;
        }
    }

    /**
     * Only builds the helpers and the guidance state. The native engine is not created until
     * init(), and no callbacks arrive until setCallback().
     */
    public NavigationWrapper(NaviContext naviContext, CarNavEngine carNavEngine) {
        this.routeRenderer = new JunctionImageLoader(naviContext);
        this.mapListener = carNavEngine;
        this.routeGuidance = new RouteGuidanceEventPoint();
        this.vdrHandler.init(naviContext.getContext());
        this.guidanceResult = new GuidanceSnapshot();
    }

    public List<RoutePlanDescriptor> getRoutes() {
        return this.routes;
    }

    /**
     * Returns null when there is no engine. updateGpsPoint uses the same engine call to fill in
     * missing intersection details.
     */
    public RouteGuidanceJniWrapper.RouteIntersection getLastMatchedIntersection() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            return routeGuidanceJniWrapper.getLastMatchedIntersection();
        }
        return null;
    }

    public RouteGuidanceJniWrapper.RouteIntersection getNextMatchedIntersection() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            return routeGuidanceJniWrapper.getNextMatchedIntersection();
        }
        return null;
    }

    /**
     * Returns the engine's default status, read while holding the instance lock.
     */
    public synchronized int getNavMode() {
        return this.navEngine.getDefaultStatus();
    }

    public NavArrivedEventBackInfo getArrivedInfo() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper == null) {
            return null;
        }
        return routeGuidanceJniWrapper.getArrivedInfo();
    }

    public List<GeoPoint> getPathPoints() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper == null) {
            return null;
        }
        return routeGuidanceJniWrapper.getCurrentRoutePoints();
    }

    /**
     * Gives the engine the global pass-point counter as its VP mode and clears the paused flag.
     */
    public synchronized void resetNavMode() {
        this.navEngine.setVpMode(PassPointConfig.globalCounter);
        this.navigationPaused = false;
    }

    void markPaused() {
        this.navigationPaused = true;
    }

    public Map<String, Long> getRouteTimes() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper == null) {
            return null;
        }
        return routeGuidanceJniWrapper.getGpsHealth();
    }

    /**
     * Returns the engine's getRouteType value for the id. reportRouteChange uses it as the route
     * index in tracking events.
     */
    public int getRouteIndex(long routeId) {
        return this.navEngine.getRouteType(routeId);
    }

    /**
     * Returns the engine's getRemainTime value for the id. ensureRoute subtracts two of these
     * values to get routeDistanceDiff.
     */
    public long getRouteDistance(long routeId) {
        return this.navEngine.getRemainTime(routeId);
    }

    /**
     * Returns the engine's hasChargeTag result for the id.
     */
    public boolean isRouteValid(long routeId) {
        return this.navEngine.hasChargeTag(routeId);
    }

    /**
     * Turns an engine analysis record into a tracking event. The event id is decoded as UTF-8, and
     * the parameters come from two parallel native string arrays.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_AnalysisLog(byte[] bArr, SWIGTYPE_p_p_char sWIGTYPE_p_p_char, SWIGTYPE_p_p_char sWIGTYPE_p_p_char2, byte[] bArr2, SWIGTYPE_p_unsigned_short sWIGTYPE_p_unsigned_short) {
        try {
            String eventId = new String(bArr, "UTF-8");
            char_p_Array frompointer = char_p_Array.frompointer(sWIGTYPE_p_p_char);
            char_p_Array frompointer2 = char_p_Array.frompointer(sWIGTYPE_p_p_char2);
            HashMap<String, Object> hashMap = new HashMap<>();
            int i = 0;
            String item;
            String item2;
            // Keys and values are read in step until either one returns null. For example, keys
            // [a, b, null] with values [1, 2, 3] give {a=1, b=2}. Each pair is logged before the
            // null check, so the final null pair is logged as well.
            do {
                item = frompointer.getitem(i);
                item2 = frompointer2.getitem(i);
                NavLog.log("RGCallback_AnalysisLog: key=" + item + ",value=" + item2);
                if (item == null || item2 == null) {
                    break;
                }
                hashMap.put(item, item2);
                i++;
            } while (item != null && item2 != null);
            // An optional TTS entry is added to the same map, with the UTF-8 name as key and the
            // wide string as value. It replaces any parameter that has the same key.
            if (bArr2 != null && sWIGTYPE_p_unsigned_short != null) {
                String ttsName = new String(bArr2, "UTF-8");
                String wcharArrayToString = RouteGuidanceJniWrapper.wcharToString(sWIGTYPE_p_unsigned_short, swig_hawiinav_didiConstants.RG_MAX_SIZE_MSG);
                NavLog.log("RGCallback_AnalysisLog: ttsName=" + ttsName + ",ttsContent=" + wcharArrayToString);
                hashMap.put(ttsName, wcharArrayToString);
            }
            NaviTrackEvents.sendEvent(eventId, hashMap);
            return 0;
        } catch (Exception e) {
            NavLog.logCrash(e);
            return 0;
        }
    }

    /**
     * Keeps currentTrafficSection in step with the engine and sends the listener code 0 for a new
     * section, 1 for an update and 2 for a hide. The section's start and end are its coordinate
     * indexes on the route.
     */
    private void handleTrafficSection(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        RGDITrafficSection_t infoDITrafficSection = rGDIInfo_t.getInfoDITrafficSection();
        if (infoDITrafficSection == null) {
            return;
        }
        RGMapRoutePoint_t startPos = infoDITrafficSection.getStartPos();
        RGMapRoutePoint_t endPos = infoDITrafficSection.getEndPos();
        int leftDistance = infoDITrafficSection.getLeftDistance();
        int leftTime = infoDITrafficSection.getLeftTime();
        NavTrafficSection navTrafficSection = new NavTrafficSection();
        navTrafficSection.setDistance(leftDistance);
        navTrafficSection.setTime(leftTime);
        navTrafficSection.setStartNum(startPos.getCoorIdx());
        navTrafficSection.setEndNum(endPos.getCoorIdx());
        if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            logAction("addBlockCallBack");
            this.currentTrafficSection = navTrafficSection;
            this.callback.onTrafficSectionUpdate(0, navTrafficSection);
        } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            logAction("hideBlockCallBack");
            this.currentTrafficSection = null;
            this.callback.onTrafficSectionUpdate(2, navTrafficSection);
        }
        // An update that arrives while no section is on display, after a hide or before any show,
        // is dropped.
        if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            NavTrafficSection navTrafficSection2 = this.currentTrafficSection;
            if (navTrafficSection2 != null) {
                // A section whose bounds have moved is reported as a new section. For example, if
                // the current section runs from 120 to 180 and an update gives 130 to 180, the
                // listener gets code 0 and the stored section is replaced. The same bounds give
                // code 1.
                if (navTrafficSection.getStartNum() != this.currentTrafficSection.getStartNum() || navTrafficSection.getEndNum() != this.currentTrafficSection.getEndNum()) {
                    logAction("selfAddBlockCallBack");
                    this.currentTrafficSection = navTrafficSection;
                    this.callback.onTrafficSectionUpdate(0, navTrafficSection);
                    return;
                }
                this.callback.onTrafficSectionUpdate(1, navTrafficSection);
            }
        }
    }

    /**
     * Turns a group of cameras into EyeEnlargeInfo items that share the group id. Show sends the
     * whole list in one call, hide sends one removal per camera, and update events are ignored
     * after the list is built.
     */
    private void handleCameraV2(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        RGDICamera_V2_t infoDICamera_V2 = rGDIInfo_t.getInfoDICamera_V2();
        if (infoDICamera_V2 == null) {
            return;
        }
        RGDICamera_tArray frompointer = RGDICamera_tArray.frompointer(infoDICamera_V2.getCamerasArray());
        if (frompointer == null) {
            return;
        }
        // The count comes from the engine and decides how many items are read from the native
        // array. The native array must hold at least this many entries.
        int cameraCount = (int) infoDICamera_V2.getCameraCount();
        int groupId = (int) infoDICamera_V2.getGroupId();
        int style = infoDICamera_V2.getStyle();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < cameraCount; i++) {
            RGDICamera_t item = frompointer.getitem(i);
            EyeEnlargeInfo eyeEnlargeInfo = new EyeEnlargeInfo();
            eyeEnlargeInfo.eyeType = item.getKind().swigValue();
            eyeEnlargeInfo.speed = (int) item.getLimitSpeedValue();
            eyeEnlargeInfo.mapPoint = CoordinateConverter.toGeoPoint(item.getTargetPos().getGeoPoint().getLng(), item.getTargetPos().getGeoPoint().getLat());
            eyeEnlargeInfo.weight = (int) item.getPriority();
            eyeEnlargeInfo.eyeSize = groupId;
            // Style 1 gives eyeLevel 0, and every other style gives 1. The group id is stored in
            // eyeSize.
            eyeEnlargeInfo.eyeLevel = style == 1 ? 0 : 1;
            arrayList.add(eyeEnlargeInfo);
        }
        if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            logAction("cShowid: " + groupId + "  isBubble: " + style + " eyes.size(): " + arrayList.size());
            this.callback.onRouteListUpdate(arrayList);
        } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            logAction("cHideid: " + groupId + "  isBubble: " + style + " eyes.size(): " + arrayList.size());
            if (arrayList.size() > 0) {
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    this.callback.onRouteSummaryChanged((EyeEnlargeInfo) arrayList.get(i2));
                }
            }
        }
    }

    /**
     * Sends the current speed state to the listener. On show, the listener gets the info every
     * time, but a log line is written only when the engine marks a change in the speed or
     * average-speed status.
     */
    private void handleSpeedIcon(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        RGDISpeedIcon_t infoSpeedIcon = rGDIInfo_t.getInfoSpeedIcon();
        int gpsSpeed = infoSpeedIcon.getGpsSpeed();
        int swigValue = infoSpeedIcon.getSpeedIconKind().swigValue();
        long longValue = infoSpeedIcon.getLinkId().longValue();
        int averageSpeed = (int) infoSpeedIcon.getAverageSpeed();
        int swigValue2 = infoSpeedIcon.getAverSpeedIconKind().swigValue();
        float remanentDistance = infoSpeedIcon.getRemanentDistance();
        NavSpeedInfo navSpeedInfo = new NavSpeedInfo();
        navSpeedInfo.setGpsSpeed(gpsSpeed);
        navSpeedInfo.setSpeedIconKind(swigValue);
        navSpeedInfo.setAverageSpeed(averageSpeed);
        navSpeedInfo.setAverSpeedIconKind(swigValue2);
        navSpeedInfo.setRemanenDistance(remanentDistance);
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == rGDisplayItemHappenKind) {
            this.callback.onSpeedInfo(navSpeedInfo);
            if (rGDIInfo_t.getInfoSpeedIcon().getStatusChanged() || rGDIInfo_t.getInfoSpeedIcon().getAverSpeedStatusChanged()) {
                logEvent("ACTION_SHOW_SPEED_ICON", "speed=" + gpsSpeed + "speedIconKind=" + swigValue + " averageSpeed: " + averageSpeed + " averSpeedIconKind: " + swigValue2 + " remanenDistance: " + remanentDistance);
            }
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == rGDisplayItemHappenKind) {
            logEvent("ACTION_HIDE_SPEED_ICON", "speed=" + gpsSpeed + "speedIconKind=" + swigValue + " averageSpeed: " + averageSpeed + " averSpeedIconKind: " + swigValue2 + " remanenDistance: " + remanentDistance);
            this.callback.onHideSpeedIcon();
        }
        // This check runs for every happen kind, hide included. In guide mode 1, each speed-board
        // status change produces a tracking event with the link id, the speed and the speed class.
        if (this.eventIds.getGuideMode() == 1 && rGDIInfo_t.getInfoSpeedIcon().getStatusChanged()) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("userid", NavGlobals.getRouteCode());
            hashMap.put("orderid", this.eventIds.getOrderId());
            Date date = new Date();
            // The timestamp uses the pattern shown, formatted in the device's default locale and
            // time zone.
            hashMap.put("time", new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(date));
            hashMap.put("speedboard_status", Integer.valueOf(swigValue));
            hashMap.put("linkid", Long.valueOf(longValue));
            hashMap.put("speed", Integer.valueOf(gpsSpeed));
            hashMap.put("speedClass", Integer.valueOf((int) rGDIInfo_t.getInfoSpeedIcon().getLinkSpeed()));
            NaviTrackEvents.sendEvent("map_navigation_speedboard_change", hashMap);
        }
    }

    /**
     * Update events are ignored. Show and hide turn the main/side road indicator on or off and
     * pass the segment hint type with it.
     */
    private void handleHint(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        if (rGDisplayItemHappenKind != RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                int swigValue = rGDIInfo_t.getInfoDIHint().getSegHintType().swigValue();
                NavLog.log("BJW", "ParallelShow" + swigValue);
                this.mapListener.setMainSideRoad(true, swigValue);
            } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                int swigValue2 = rGDIInfo_t.getInfoDIHint().getSegHintType().swigValue();
                NavLog.log("BJW", "ParallelHide" + swigValue2);
                this.mapListener.setMainSideRoad(false, swigValue2);
            }
        }
    }

    /**
     * Shows, updates and hides lane guidance. laneFlag is used so that only real changes reach the
     * listener.
     */
    private void handleLane(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == rGDisplayItemHappenKind) {
            RGDILane_t infoDILane = rGDIInfo_t.getInfoDILane();
            this.laneShown = true;
            RouteLaneInfo fromLane = RouteLaneInfo.fromNative(infoDILane);
            // Saving the flag at show time is what allows later updates to be compared. Until a
            // show has happened, every update is ignored.
            this.laneFlag = fromLane.flag;
            if (NaviFeatureConfig.isVoiceUploadEnabled() && this.eventIds.getGuideMode() == 1) {
                NaviTrackEvents.reportDispTrigger(1, fromLane.toLogString());
            }
            logEvent("ACTION_SHOW_LANE", "lane=" + fromLane.toString());
            this.callback.onRouteOptionChanged(fromLane);
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate == rGDisplayItemHappenKind) {
            RouteLaneInfo fromLane2 = RouteLaneInfo.fromNative(rGDIInfo_t.getInfoDILane());
            String oldFlag = this.laneFlag;
            // An update is forwarded only if it has a different flag from the lane on display. For
            // example, with "A" shown, another "A" does nothing, while "B" replaces it and is sent
            // to the listener.
            if (oldFlag != null && !oldFlag.equals(fromLane2.flag)) {
                this.laneFlag = fromLane2.flag;
                logEvent("ACTION_UPDATE_LANE", "lane=" + fromLane2.toString());
                if (NaviFeatureConfig.isVoiceUploadEnabled() && this.eventIds.getGuideMode() == 1) {
                    NaviTrackEvents.reportDispTrigger(1, fromLane2.toLogString());
                }
                this.callback.onRouteOptionChanged(fromLane2);
            } else if (this.laneFlag == null) {
                logEvent("ACTION_UPDATE_LANE", "mLaneFlag=null");
            }
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == rGDisplayItemHappenKind && this.laneShown) {
            logAction("ACTION_HIDE_LANE");
            this.callback.onCameraRefreshed();
            this.laneShown = false;
            this.laneFlag = null;
        }
    }

    /**
     * Copies the distance and time to the target into routeGuidance, so the next GPS snapshot
     * carries them. The time goes into the field named turnIcon.
     */
    private void handleDestination(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        this.routeGuidance.totalDistanceLeft = rGDIInfo_t.getDistanceOfVehicleToTarget();
        this.routeGuidance.turnIcon = rGDIInfo_t.getTimeOfVehicleToTarget();
        this.routeGuidance.type = 1;
        RouteStatusInfo fromInfo = RouteStatusInfo.fromNative(rGDIInfo_t);
        // The listener is told only when the converted status is not the EMPTY constant.
        if (fromInfo != RouteStatusInfo.EMPTY) {
            this.callback.onRouteStatusChanged(fromInfo);
        }
        // When the engine asks for it, ETA and EDA are computed and logged together with their
        // source, which is "SDK" for the SDK calculation type and "Traffic" for any other type.
        if (rGDIInfo_t.getInfoDIDest().getNeedAccount()) {
            String etaSource = RGEtaCalTypeEnum.RG_ETA_CAL_SDK == rGDIInfo_t.getInfoDIDest().getCalEtaType() ? "SDK" : "Traffic";
            HashMap hashMap = new HashMap();
            hashMap.put("userid", NavGlobals.getRouteCode());
            hashMap.put("orderid", this.eventIds.getOrderId());
            Date date = new Date();
            hashMap.put("time", new SimpleDateFormat("yyyyMMdd HH:mm:ss").format(date));
            // Converts seconds to minutes and meters to kilometers. For example, 900 s and 12500 m
            // give ETA 15.0 and EDA 12.5.
            float eta = this.routeGuidance.turnIcon / 60.0f;
            float eda = this.routeGuidance.totalDistanceLeft / 1000.0f;
            hashMap.put("ETA", Float.valueOf(eta));
            hashMap.put("EDA", Float.valueOf(eda));
            hashMap.put("ETA_Source", etaSource);
            NavLog.log("displayHappenDestination: ETA=" + eta + ",EDA=" + eda + "ETA_Source=" + etaSource);
        }
    }

    /**
     * Show builds and displays the enlargement image and then sets enlargeShown. Hide tells the
     * listener only if an enlargement is on display, and update events are ignored.
     */
    private void handleEnlargeMap(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == rGDisplayItemHappenKind) {
            EnlargeMapTarget fromEnlargeMap = EnlargeMapTarget.fromEnlargeMap(rGDIInfo_t.getInfoDIEnlargeMap());
            logEvent("ACTION_SHOW_ENLARGEMENT", "arrow=" + fromEnlargeMap.arrowPicUrl + ", background=" + fromEnlargeMap.bkPicUrl);
            if (NaviFeatureConfig.isVoiceUploadEnabled() && this.eventIds.getGuideMode() == 1) {
                NaviTrackEvents.reportDispTrigger(2, "pattern=" + fromEnlargeMap.bkPicUrl + "||arrow=" + fromEnlargeMap.arrowPicUrl);
            }
            showEnlargeMap(fromEnlargeMap);
            this.enlargeShown = true;
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == rGDisplayItemHappenKind && this.enlargeShown) {
            logAction("ACTION_HIDE_ENLARGEMENT");
            this.callback.onRouteRefreshed();
            this.enlargeShown = false;
        }
    }

    /**
     * Sends junction data to the map listener: on show, the new intersection ids and the highway
     * entry or exit code, and on hide, a cleared id list. In every case it then refreshes the
     * shared guidance state from the same info.
     */
    private void handleIntersection(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        int count;
        RGDIIntersection_t infoDIIntersection = rGDIInfo_t.getInfoDIIntersection();
        RGGuideAttrInfo_t guideAttrInfo = infoDIIntersection.getGuideAttrInfo();
        long[] passedIds = null;
        if (this.mapListener != null) {
            if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                long[] newIntersections = infoDIIntersection.getNewIntersections();
                // the engine array is zero-terminated; copy only the filled part
                if (newIntersections != null) {
                    count = 0;
                    while (count < newIntersections.length && newIntersections[count] != 0) {
                        count++;
                    }
                } else {
                    count = 0;
                }
                // When no ids were filled in, passedIds stays null, so the listener receives the
                // same null as it does on a hide.
                if (count > 0) {
                    long[] filled = new long[count];
                    System.arraycopy(newIntersections, 0, filled, 0, count);
                    passedIds = filled;
                }
                this.mapListener.setPassedIds(passedIds);
                // An entry attribute sets the entrance serial number, an exit attribute sets the
                // exit serial number, and any other attribute clears the entrance code.
                if (guideAttrInfo.getGuideAttr().swigValue() == RGGuideAttrEnum.RG_GUIDE_ATTR_ENTRY.swigValue()) {
                    this.mapListener.setEntranceCode(guideAttrInfo.getSerialNumber());
                    NavLog.log("onHighWayEntry guideAttrInfo_t.getGuideAttr().swigValue()=" + guideAttrInfo.getGuideAttr().swigValue());
                } else if (guideAttrInfo.getGuideAttr().swigValue() == RGGuideAttrEnum.RG_GUIDE_ATTR_EXIT.swigValue()) {
                    this.mapListener.setExitCode(guideAttrInfo.getSerialNumber());
                    NavLog.log("onHighWayExit guideAttrInfo_t.getGuideAttr().swigValue()=" + guideAttrInfo.getGuideAttr().swigValue());
                } else {
                    this.mapListener.setEntranceCode(null);
                    NavLog.log("onHighWayHide");
                }
            } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                this.mapListener.setPassedIds((long[]) null);
            }
        }
        // Runs for every happen kind, even when mapListener is null, so the next GPS snapshot
        // always reflects the latest intersection info.
        this.routeGuidance.updateFromInfo(rGDIInfo_t);
    }

    /**
     * True only for the two section-enter kinds and the two section-exit kinds. A null kind gives
     * false.
     */
    private boolean isLimitCameraKind(RGCameraKindEnum rGCameraKindEnum) {
        if (rGCameraKindEnum == null) {
            return false;
        }
        return rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_QujianEnter || rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_QujianExit || rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_LianxuEnter || rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_LianxuExit;
    }

    /**
     * Enter kinds give 0. Exit kinds, and any other non-null kind, give 1. A null kind gives 0.
     */
    private int getCameraTypeCode(RGCameraKindEnum rGCameraKindEnum) {
        if (rGCameraKindEnum == null) {
            return 0;
        }
        return (rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_QujianEnter || rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_LianxuEnter) ? 0 : 1;
    }

    /**
     * Returns one fixed label for the two enter kinds and another for every other non-null kind. A
     * null kind gives an empty string.
     */
    private String getCameraTitle(RGCameraKindEnum rGCameraKindEnum) {
        if (rGCameraKindEnum == null) {
            return "";
        }
        return (rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_QujianEnter || rGCameraKindEnum == RGCameraKindEnum.RGCameraKind_LianxuEnter) ? "区间起点" : "区间终点";
    }

    /**
     * Handles section speed cameras. Only the four section kinds are forwarded, with their speed
     * limit, position and label, as show (true) or hide (false) together with the enter or exit
     * code. Update events and other kinds are dropped.
     */
    private void handleLimitSpeedCamera(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        RGDICamera_t infoDICamera = rGDIInfo_t.getInfoDICamera();
        if (infoDICamera == null) {
            return;
        }
        RGCameraKindEnum kind = infoDICamera.getKind();
        if (kind != null && isLimitCameraKind(kind)) {
            RGMapRoutePoint_t targetPos = infoDICamera.getTargetPos();
            long limitSpeedValue = infoDICamera.getLimitSpeedValue();
            EyeEnlargeInfo eyeEnlargeInfo = new EyeEnlargeInfo();
            eyeEnlargeInfo.speed = (int) limitSpeedValue;
            eyeEnlargeInfo.mapPoint = CoordinateConverter.toGeoPoint(targetPos.getGeoPoint().getLng(), targetPos.getGeoPoint().getLat());
            eyeEnlargeInfo.describe = getCameraTitle(kind);
            int cameraTypeCode = getCameraTypeCode(kind);
            if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
                this.callback.onRouteStateChanged(true, cameraTypeCode, eyeEnlargeInfo);
                logAction("showLimitcamera: " + cameraTypeCode + " speed: " + eyeEnlargeInfo.speed + " point: " + eyeEnlargeInfo.mapPoint);
            } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
                this.callback.onRouteStateChanged(false, cameraTypeCode, eyeEnlargeInfo);
                logAction("hideLimitcamera: " + cameraTypeCode + " speed: " + eyeEnlargeInfo.speed + " point: " + eyeEnlargeInfo.mapPoint);
            }
        }
    }

    /**
     * Point cameras are kept in step with cameraList. Show adds one and announces it, hide removes
     * it, and update returns at once, before the camera info is read.
     */
    private void handleCamera(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            return;
        }
        RGDICamera_t infoDICamera = rGDIInfo_t.getInfoDICamera();
        if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            // addCamera may skip announcing a duplicate, but the show is still logged and reported
            // for tracking below.
            addCamera(infoDICamera);
            CameraInfo fromCamera = CameraInfo.fromNative(infoDICamera);
            logEvent("ACTION_SHOW_CAMERA", "type=" + fromCamera.type + ", speed=" + fromCamera.speed + ", mappoint=" + fromCamera.mapPoint.toString());
            if (NaviFeatureConfig.isVoiceUploadEnabled() && this.eventIds.getGuideMode() == 1) {
                NaviTrackEvents.reportDispTrigger(3, "speed=" + fromCamera.speed + "||mappoint=" + fromCamera.mapPoint.toString() + "||type=" + fromCamera.type);
            }
        } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide) {
            removeCamera(infoDICamera);
            CameraInfo fromCamera2 = CameraInfo.fromNative(infoDICamera);
            logEvent("ACTION_HIDE_CAMERA", "type=" + fromCamera2.type + ", speed=" + fromCamera2.speed + ", mappoint=" + fromCamera2.mapPoint.toString());
        }
    }

    /**
     * Maps the happen kind to an action code: 0 for show, 1 for update, and 2 for hide or any
     * other kind. Only a show attaches the current route path points, which can be needed to draw
     * the section. Update and hide send null.
     */
    private void handleIllegalPark(RGDIInfo_t rGDIInfo_t, RGDisplayItemHappenKind rGDisplayItemHappenKind) {
        long eventId = rGDIInfo_t.getInfoDIIllegalPark().getEventId();
        boolean enterBefore = rGDIInfo_t.getInfoDIIllegalPark().getStatus() == RGDIIllegalParkStatusEnum.IllegalParkStatus_EnterBefore;
        int coorIdx = rGDIInfo_t.getInfoDIIllegalPark().getStartPos().getCoorIdx();
        int coorIdx2 = rGDIInfo_t.getInfoDIIllegalPark().getEndPos().getCoorIdx();
        int leftDistance = rGDIInfo_t.getInfoDIIllegalPark().getLeftDistance();
        NavCameraInfo navCameraInfo;
        if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow) {
            List<GeoPoint> pathPoints = getPathPoints();
            navCameraInfo = new NavCameraInfo(eventId, enterBefore, leftDistance, 0, coorIdx, coorIdx2, pathPoints);
        } else if (rGDisplayItemHappenKind == RGDisplayItemHappenKind.RGDIHKind_DisplayItemUpdate) {
            navCameraInfo = new NavCameraInfo(eventId, enterBefore, leftDistance, 1, coorIdx, coorIdx2, null);
        } else {
            navCameraInfo = new NavCameraInfo(eventId, enterBefore, leftDistance, 2, coorIdx, coorIdx2, null);
        }
        this.callback.onCameraInfoChanged(navCameraInfo);
    }

    /**
     * Show passes the QR-pay link id to the listener as a string, and an empty string when any
     * part of the chain is null. Hide sends a separate notification.
     */
    private void handleQRPay(RGDisplayItemHappenKind rGDisplayItemHappenKind, RGDIInfo_t rGDIInfo_t) {
        if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemShow == rGDisplayItemHappenKind) {
            logEvent("ACTION_SHOW_QRPAY_ICON", "displayQRPay called on show");
            String linkId = "";
            if (rGDIInfo_t != null && rGDIInfo_t.getInfoQRPay() != null && rGDIInfo_t.getInfoQRPay().getLinkId() != null) {
                linkId = rGDIInfo_t.getInfoQRPay().getLinkId().toString();
            }
            this.callback.onRouteIdUpdate(linkId);
        } else if (RGDisplayItemHappenKind.RGDIHKind_DisplayItemHide == rGDisplayItemHappenKind) {
            logEvent("ACTION_HIDE_QRPAY_ICON", "displayQRPay called on hide");
            this.callback.onNaviEventReceived();
        }
    }

    /**
     * Rebuilds the route cache from the engine. The current route id is appended to the
     * alternative ids, and ensureRoute is called for each id. An id that is already cached returns
     * the existing descriptor, so no route is added twice.
     */
    private void cacheRoutes() {
        this.routes.clear();
        List<Long> allRouteIds = getAllRouteIds();
        if (allRouteIds != null) {
            HWLog.d(1, "hw", "cacheRoute allRouteIdS = " + allRouteIds.size());
            // The list comes from the engine call and is changed here by appending the current id.
            // When the engine gives no list, only the current route is cached.
            allRouteIds.add(Long.valueOf(this.navEngine.getCurRouteId()));
            moveRouteToEnd(this.navEngine.getCurRouteId(), allRouteIds);
            for (int i = 0; i < allRouteIds.size(); i++) {
                ensureRoute(allRouteIds.get(i).longValue());
            }
        } else {
            HWLog.d(1, "hw", "cacheRoute allRouteIdS = null");
            ensureRoute(this.navEngine.getCurRouteId());
        }
        HWLog.d(1, "hw", "cacheRoute allRoute size = " + this.routes.size());
    }

    /**
     * True only when the current route has the hit_restrict tag set to "1", none of Reroute,
     * IsAvoidJam or PassengerSwitchRoute is "1", and the engine reports no alternative route ids.
     */
    private boolean isTrafficRestricted() {
        long currentRouteId = getCurrentRouteId();
        String routeTagValue = this.navEngine.getRouteTagValue(currentRouteId, "hit_restrict");
        String routeTagValue2 = this.navEngine.getRouteTagValue(currentRouteId, "Reroute");
        String routeTagValue3 = this.navEngine.getRouteTagValue(currentRouteId, "IsAvoidJam");
        String routeTagValue4 = this.navEngine.getRouteTagValue(currentRouteId, "PassengerSwitchRoute");
        List<Long> allRouteIds = getAllRouteIds();
        int size = allRouteIds != null ? allRouteIds.size() : 0;
        return (routeTagValue2.equals("1") || routeTagValue3.equals("1") || routeTagValue4.equals("1") || size > 0 || !routeTagValue.equals("1")) ? false : true;
    }

    public List<RouteGuidanceJniWrapper.RouteSection> getRouteSections(long routeId) {
        return this.navEngine.getMarkerSections(routeId);
    }

    /**
     * Copies the traffic event points into a native array of the same size and hands it to the
     * engine for the route. A null or empty list, or a missing engine, does nothing.
     */
    public void updateTrafficPoints(long routeId, List<TrafficEventRoutePoint> list) {
        if (this.navEngine != null && list != null && list.size() != 0) {
            RGTrafficIconPoint_tArray rGTrafficIconPoint_tArray = new RGTrafficIconPoint_tArray(list.size());
            for (int i = 0; i < list.size(); i++) {
                RGTrafficIconPoint_t rGTrafficIconPoint_t = new RGTrafficIconPoint_t();
                TrafficEventRoutePoint trafficEventRoutePoint = list.get(i);
                // A null entry still takes up its slot, as an item that keeps the default
                // coordinate values.
                if (trafficEventRoutePoint != null) {
                    rGTrafficIconPoint_t.setCoorIdx(trafficEventRoutePoint.coorIdx);
                    rGTrafficIconPoint_t.setShapeOffset(trafficEventRoutePoint.shapeOffset);
                }
                rGTrafficIconPoint_tArray.setitem(i, rGTrafficIconPoint_t);
            }
            this.navEngine.setTrafficIconPoints(routeId, list.size(), rGTrafficIconPoint_tArray.cast());
        }
    }

    /**
     * Writes the along-route distance between two points into dist[0] through the engine. If
     * either point is null, dist[0] is set to -1, so dist must have at least one element.
     */
    public void updateTrafficPointsRoute(GeoPoint geoPoint, GeoPoint geoPoint2, int coorIdx, int shapeOffset, int[] dist) {
        if (geoPoint != null && geoPoint2 != null) {
            RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
            if (routeGuidanceJniWrapper != null) {
                routeGuidanceJniWrapper.distanceBetweenRoutePoints(geoPoint, geoPoint2, coorIdx, shapeOffset, dist);
                return;
            }
        }
        dist[0] = -1;
    }

    public List<RouteGuidanceJniWrapper.RouteMarker> getRouteLinks(long routeId) {
        return this.navEngine.getMarkers(routeId);
    }

    public int getRouteValue(long routeId) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            return routeGuidanceJniWrapper.getTrafficTime(routeId);
        }
        return 0;
    }

    public RGGPSPoint_t getRouteGpsPoint(long routeId) {
        return this.navEngine.getMatchedPoint(routeId);
    }

    public void updateConfig(NaviContext naviContext) {
        this.routeRenderer.setSource(naviContext);
        this.vdrHandler.init(naviContext.getContext());
    }

    /**
     * Map-matches a fix with its heading and returns the shared snapshot with the matched point
     * and a copy of the current guidance state. oriPathIndex is passed to the engine unchanged. A
     * null fix returns null and changes nothing.
     */
    public synchronized GuidanceSnapshot updateGpsPoint(GpsPointWrapper gpsPointWrapper, @NonNull int[] oriPathIndex) {
        if (gpsPointWrapper == null) {
            return null;
        }
        // Kept so that setRoute and sendGpsToEngine can reuse the latest fix when they have none
        // of their own.
        this.lastGpsPoint = gpsPointWrapper;
        HWLog.d(1, "navsdk", " -[updateGpsPoint: " + gpsPointWrapper.toLogString() + "]");
        this.eventIds.gpsSource = gpsPointWrapper.source;
        this.eventIds.gpsTimestamp = gpsPointWrapper.timestamp;
        // The matched point is computed before the guidance state is copied, because engine
        // callbacks during this call can update routeGuidance.
        this.guidanceResult.gpsPoint = this.navEngine.setGpsPointWithAngleOut(gpsPointWrapper, oriPathIndex);
        try {
            this.guidanceResult.eventPoint = this.routeGuidance.copyPoint();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        // When the copied state has no intersection id or no outgoing road name, the engine's last
        // matched intersection supplies the id, distances, time and road name. If the id is still
        // 0 afterwards, that is logged.
        if (this.guidanceResult.eventPoint != null && (this.guidanceResult.eventPoint.intersection == 0 || this.guidanceResult.eventPoint.outRoadName.length() == 0)) {
            RouteGuidanceJniWrapper.RouteIntersection lastMatchedIntersection = this.navEngine.getLastMatchedIntersection();
            if (lastMatchedIntersection != null) {
                this.guidanceResult.eventPoint.intersection = lastMatchedIntersection.intersectionId;
                this.guidanceResult.eventPoint.distance = lastMatchedIntersection.distanceToTarget;
                this.guidanceResult.eventPoint.totalDistanceLeft = lastMatchedIntersection.distanceToDestination;
                this.guidanceResult.eventPoint.turnIcon = lastMatchedIntersection.timeToDestination;
                this.guidanceResult.eventPoint.outRoadName = lastMatchedIntersection.outRoadName;
            }
            if (this.guidanceResult.eventPoint.intersection == 0) {
                NavLog.log("mRouteGuidance.nextEventPoint.intersection==0");
            }
        }
        NavGlobals.setLastLocation(this.guidanceResult.gpsPoint.geoPoint);
        // A coorIdx of zero or more means the fix matched a route segment. Only then are the last
        // matched point, segment and times stored.
        if (this.guidanceResult.gpsPoint.coorIdx >= 0) {
            this.eventIds.lastMatchedPoint = this.guidanceResult.gpsPoint.geoPoint;
            this.eventIds.lastSegmentIndex = this.guidanceResult.gpsPoint.coorIdx;
            this.eventIds.lastMatchTime = gpsPointWrapper.timestamp;
            this.eventIds.lastMatchSeconds = System.currentTimeMillis() / 1000;
        }
        // A zero latitude or longitude from the engine is replaced with the raw input position, so
        // listeners always get a usable location.
        if (this.guidanceResult.gpsPoint.geoPoint.getLongitudeE6() == 0 || this.guidanceResult.gpsPoint.geoPoint.getLatitudeE6() == 0) {
            this.guidanceResult.gpsPoint.geoPoint.setGeoPoint(gpsPointWrapper.geoPoint);
        }
        // Listeners are told of a state change only when the fix is on the route. Off-route fixes
        // are just logged.
        if (this.guidanceResult.gpsPoint.offRoute == 0) {
            this.callback.onNavStateChanged();
        } else {
            NavLog.logNavEvent("not On Road, matchedStatus == 1");
        }
        return this.guidanceResult;
    }

    /**
     * Traffic-light position updates are accepted and ignored.
     */
    @Override // com.fenrano.api.NavCallback
    public int RGCallback_OnTrafficLightsPosUpdated(int count) {
        return 0;
    }

    /**
     * Sends a tracking event when the set of routes changes between one and several, or when none
     * of the engine's current ids is cached. It must run before cacheRoutes, because it compares
     * the old cache with the new engine state.
     */
    private void reportRouteChange() {
        int size = getRoutes().size();
        if (size == 0) {
            return;
        }
        // Holds up to two alternative ids for the report. Slots the engine does not fill stay 0.
        long[] routeIds = new long[2];
        List<Long> allRouteIds = this.navEngine.getAllRouteIds();
        // Counts the current route together with the alternatives, and gives 0 when the engine has
        // no list. For example, one alternative gives a count of 2.
        int size2 = allRouteIds != null ? allRouteIds.size() + 1 : 0;
        if (allRouteIds != null) {
            for (int i = 0; i < allRouteIds.size(); i++) {
                routeIds[i] = allRouteIds.get(i).longValue();
            }
        }
        // The cache held one route and the engine now has several. This switch is reported without
        // ensureRoute.
        if (size == 1 && size2 > 1) {
            NaviTrackEvents.reportMultirouteChanged(this.eventIds.getOrderId(), String.valueOf(getRouteIndex(this.navEngine.getCurRouteId())), String.valueOf(System.currentTimeMillis()), String.valueOf(this.navEngine.getCurRouteId()), String.valueOf(routeIds[0]), String.valueOf(routeIds[1]));
        } else if (size > 1 && size2 == 1) {
            if (ensureRoute(this.navEngine.getCurRouteId()) != null) {
                NaviTrackEvents.reportMultirouteChanged(this.eventIds.getOrderId(), String.valueOf(getRouteIndex(this.navEngine.getCurRouteId())), String.valueOf(System.currentTimeMillis()), String.valueOf(this.navEngine.getCurRouteId()), String.valueOf(routeIds[0]), String.valueOf(routeIds[1]));
                NaviTrackEvents.clearCounters();
            }
        } else if (size > 1 && size2 > 1) {
            for (Long l : allRouteIds) {
                for (RoutePlanDescriptor routePlanDescriptor : getRoutes()) {
                    if (routePlanDescriptor.getRouteId().equals(String.valueOf(l))) {
                        return;
                    }
                }
            }
            if (ensureRoute(this.navEngine.getCurRouteId()) != null) {
                NaviTrackEvents.reportMultirouteChanged(this.eventIds.getOrderId(), String.valueOf(getRouteIndex(this.navEngine.getCurRouteId())), String.valueOf(System.currentTimeMillis()), String.valueOf(this.navEngine.getCurRouteId()), String.valueOf(routeIds[0]), String.valueOf(routeIds[1]));
                NaviTrackEvents.clearCounters();
            }
        }
    }

    /**
     * Drops cached descriptors whose id is not in list, then moves the descriptor with id j to the
     * end of the cache. For example, [r1, r2, r3] with j = r1 becomes [r2, r3, r1].
     */
    private void moveRouteToEnd(long j, List<Long> list) {
        if (this.routes != null && list != null) {
            NavLog.d("jeremy", "NavigationWrapper_V2-removeFromRouteList allRouteList size =" + this.routes.size());
            Iterator<RoutePlanDescriptor> it = this.routes.iterator();
            while (it.hasNext()) {
                RoutePlanDescriptor next = it.next();
                // Descriptor ids are strings, and Long.valueOf parses them to compare with the ids
                // in the list. An id that is not numeric would throw here.
                if (next != null && !list.contains(Long.valueOf(next.getRouteId()))) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("NavigationWrapper_V2-removeFromRouteList:allRouteList remove routeId=");
                    sb.append(next.getRouteId());
                    NavLog.d("jeremy", sb.toString());
                    it.remove();
                }
            }
            // Index of the descriptor whose id equals j. If no descriptor matches, it stays 0.
            int i = 0;
            for (int i2 = 0; i2 < this.routes.size(); i2++) {
                if (this.routes.get(i2) != null) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("NavigationWrapper_V2-removeFromRouteList:allRouteList[");
                    sb2.append(i2);
                    sb2.append("]=");
                    sb2.append(this.routes.get(i2).getRouteId());
                    NavLog.d("jeremy", sb2.toString());
                    if (Long.valueOf(this.routes.get(i2).getRouteId()).longValue() == j) {
                        i = i2;
                    }
                }
            }
            // Nothing moves when the match is already last or the cache is empty.
            if (i < this.routes.size() - 1) {
                RoutePlanDescriptor routePlanDescriptor = this.routes.get(i);
                this.routes.remove(i);
                this.routes.add(routePlanDescriptor);
            }
            NavLog.d("jeremy", "removeFromRouteList allRouteListe 最终size=" + this.routes.size());
        }
    }

    /**
     * Leaving the route clears the announced cameras and the stored event ids, so guidance on the
     * next route starts fresh. The departure is reported for tracking before the listener is told.
     */
    public void notifyOutway(OutwayInfo outwayInfo) {
        this.cameraList.clear();
        this.eventIds.clearEvents();
        NaviTrackEvents.reportOutwayStart(getCurrentRouteId());
        this.callback.onRouteCallback(outwayInfo);
    }

    /**
     * Tells the listener about a pass point, together with the id of the session route. Negative
     * stop numbers and calls made before setRoute are dropped.
     */
    private void notifyPassPoint(@NonNull NavArrivedEventBackInfo navArrivedEventBackInfo) {
        if (navArrivedEventBackInfo.getDestNo() < 0) {
            return;
        }
        RouteSession routeSession = this.routeSession;
        if (routeSession == null || routeSession.naviRoute == null) {
            return;
        }
        this.callback.onRouteArrived(routeSession.naviRoute.getRouteId(), navArrivedEventBackInfo);
    }

    /**
     * Builds an enlargement image from two bitmaps loaded for the session route. Nothing is shown
     * if the info or the session is missing, or if loading fails.
     */
    private void showEnlargeMap(EnlargeMapTarget enlargeMapInfo) {
        if (enlargeMapInfo == null) {
            return;
        }
        RouteSession routeSession = this.routeSession;
        if (routeSession == null) {
            return;
        }
        Bitmap[] bitmapArr = new Bitmap[2];
        if (this.routeRenderer.loadTurnIcons(routeSession.naviRoute, enlargeMapInfo, bitmapArr)) {
            // The first bitmap is layer 0, drawn underneath, and the second is drawn on top of it.
            // The zero insets let both layers fill the same bounds.
            Drawable[] drawableArr = {new BitmapDrawable(bitmapArr[0]), new BitmapDrawable(bitmapArr[1])};
            LayerDrawable layerDrawable = new LayerDrawable(drawableArr);
            layerDrawable.setLayerInset(0, 0, 0, 0, 0);
            layerDrawable.setLayerInset(1, 0, 0, 0, 0);
            this.callback.onIconChanged(layerDrawable);
        }
    }

    /**
     * Announces one point camera unless cameraList already contains it. The listener receives a
     * one-item list, the same shape that handleCameraV2 sends for a group.
     */
    private void addCamera(RGDICamera_t rGDICamera_t) {
        EyeEnlargeInfo eyeEnlargeInfo = new EyeEnlargeInfo();
        eyeEnlargeInfo.eyeType = rGDICamera_t.getKind().swigValue();
        eyeEnlargeInfo.speed = (int) rGDICamera_t.getLimitSpeedValue();
        eyeEnlargeInfo.mapPoint = CoordinateConverter.toGeoPoint(rGDICamera_t.getTargetPos().getGeoPoint().getLng(), rGDICamera_t.getTargetPos().getGeoPoint().getLat());
        eyeEnlargeInfo.weight = (int) rGDICamera_t.getPriority();
        // contains relies on EyeEnlargeInfo.equals applied to a newly built object. A duplicate is
        // caught only if that equality compares the fields filled above.
        if (this.cameraList.contains(eyeEnlargeInfo)) {
            return;
        }
        ArrayList<EyeEnlargeInfo> arrayList = new ArrayList<>();
        arrayList.add(eyeEnlargeInfo);
        this.cameraList.add(eyeEnlargeInfo);
        this.callback.onRouteListUpdate(arrayList);
    }

    /**
     * Builds the same fields as addCamera so the listener can identify the camera that is leaving.
     * The removal is sent even if the camera was never in cameraList.
     */
    private void removeCamera(RGDICamera_t rGDICamera_t) {
        if (rGDICamera_t == null) {
            return;
        }
        EyeEnlargeInfo eyeEnlargeInfo = new EyeEnlargeInfo();
        eyeEnlargeInfo.eyeType = rGDICamera_t.getKind().swigValue();
        eyeEnlargeInfo.speed = (int) rGDICamera_t.getLimitSpeedValue();
        eyeEnlargeInfo.mapPoint = CoordinateConverter.toGeoPoint(rGDICamera_t.getTargetPos().getGeoPoint().getLng(), rGDICamera_t.getTargetPos().getGeoPoint().getLat());
        eyeEnlargeInfo.weight = (int) rGDICamera_t.getPriority();
        this.callback.onRouteSummaryChanged(eyeEnlargeInfo);
        this.cameraList.remove(eyeEnlargeInfo);
    }

    /**
     * Passes new route data for dynamic rerouting to the engine, together with the error and match
     * codes, and reports the attempt.
     */
    public synchronized void setDynamicData(byte[] data, int errno, int rMatchRet) {
        this.navEngine.addNewRouteData(data, errno, rMatchRet);
        StatReporter.success("动态避堵操作是否成功");
    }

    /**
     * Returns the cached descriptor for a route id, and builds and caches one if needed. It
     * returns null for ids of zero or less, for ids the engine does not report (current or
     * alternative), and when the engine has no info for the id.
     */
    public RoutePlanDescriptor ensureRoute(long routeId) {
        GuidanceRoute routeInfo;
        RoutePlanDescriptor routePlanDescriptor = null;
        if (this.navEngine != null && routeId > 0) {
            List<Long> allRouteIds = this.navEngine.getAllRouteIds();
            if (allRouteIds == null) {
                allRouteIds = new ArrayList<>();
            }
            // The engine's id list is extended with the current id, so the current route always
            // counts as valid here.
            allRouteIds.add(Long.valueOf(this.navEngine.getCurRouteId()));
            if (allRouteIds.contains(Long.valueOf(routeId))) {
                Iterator<RoutePlanDescriptor> it = this.routes.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    RoutePlanDescriptor next = it.next();
                    if (Long.valueOf(next.getRouteId()).longValue() == routeId) {
                        routePlanDescriptor = next;
                        break;
                    }
                }
                // A new descriptor gets the request context saved by setRoute, this wrapper
                // registered as its callback, and a copy of every pass point.
                if (routePlanDescriptor == null && (routeInfo = this.navEngine.getRouteInfo(routeId)) != null) {
                    routeInfo.startPoint = this.startPoint;
                    routeInfo.destination = this.endPoint;
                    routeInfo.bindCallback(this);
                    List<RoutePlace> list = this.passPoint;
                    if (list != null && list.size() > 0) {
                        for (RoutePlace routePoint : this.passPoint) {
                            routeInfo.wayPoints.add(routePoint);
                        }
                    }
                    routeInfo.setRequestType(this.requestType);
                    routeInfo.requestTime = this.requestTime;
                    // The absolute difference between the two engine getRemainTime values. For
                    // example, 1200 for the current route and 1500 for this one give 300. For the
                    // current route itself it gives 0.
                    routeInfo.routeDistanceDiff = Math.abs(getRouteDistance(this.navEngine.getCurRouteId()) - getRouteDistance(routeId));
                    RoutePlanDescriptor routePlanDescriptor2 = new RoutePlanDescriptor(routeInfo);
                    this.routes.add(routePlanDescriptor2);
                    return routePlanDescriptor2;
                }
                return routePlanDescriptor;
            }
        }
        return null;
    }

    public void setDayNight(boolean nightMode) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper == null) {
            return;
        }
        routeGuidanceJniWrapper.setDayNightMode(nightMode);
    }

    public void setDynamicRouteState(boolean ready) {
        this.navEngine.setDynamicRouteState(ready);
    }

    public void setGuideMode(int option) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper == null) {
            return;
        }
        routeGuidanceJniWrapper.setRouteRequestOption(option);
    }

    public void setRouteMode(int avoidJamType) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            routeGuidanceJniWrapper.setAvoidJamType(avoidJamType);
        }
    }

    public void setSimTickCountCallBack(boolean enabled) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            routeGuidanceJniWrapper.setSimTickCallbackEnabled(enabled);
        }
    }

    public void simTickCountIncrease() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            routeGuidanceJniWrapper.simTickCountIncrease();
        }
    }

    /**
     * Map-matches a fix that has no heading. Unlike updateGpsPoint, each call returns a new
     * snapshot, which is also kept in lastNoGpsAngleResult. It does not change lastGpsPoint, the
     * zero-coordinate fallback or listener notification.
     */
    public synchronized GuidanceSnapshot updateGpsPointNoAngle(GpsPointWrapper gpsPointWrapper) {
        if (gpsPointWrapper == null) {
            return null;
        }
        NavLog.setGpsPoint("updateGpsPointNoGpsAngle: " + gpsPointWrapper.toString());
        this.eventIds.gpsSource = gpsPointWrapper.source;
        GuidanceSnapshot guidanceResult = new GuidanceSnapshot();
        logEvent("SetGPSPointNoGpsAngle", "point=" + gpsPointWrapper.toString());
        guidanceResult.gpsPoint = this.navEngine.setGpsPointNoAngle(gpsPointWrapper);
        try {
            guidanceResult.eventPoint = this.routeGuidance.copyPoint();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        logEvent("SetGPSPointNoGpsAngle_return", "matchedSegmentIndex=" + guidanceResult.gpsPoint.coorIdx + ", matchedStatus=" + guidanceResult.gpsPoint.offRoute);
        NavGlobals.setLastLocation(guidanceResult.gpsPoint.geoPoint);
        // The segment index is stored even when it is negative, that is, when no match was found,
        // unlike the coorIdx check in updateGpsPoint.
        this.eventIds.lastSegmentIndex = guidanceResult.gpsPoint.coorIdx;
        this.lastNoGpsAngleResult = guidanceResult;
        return guidanceResult;
    }

    public synchronized void setSpeedMode(int accLimit) {
        this.navEngine.setVpAccLimit(accLimit);
    }

    /**
     * Prepares the engine for guidance and starts it from the given fix. A null fix does nothing.
     */
    public synchronized void startNav(GpsPointWrapper gpsPointWrapper) {
        if (gpsPointWrapper == null) {
            return;
        }
        // A version other than 4760 is reported for tracking, and navigation still goes ahead.
        int navVersion = this.navEngine.getNavVersion();
        if (4760 != navVersion) {
            NaviTrackEvents.reportNavVersionComparison(navVersion, 4760);
        }
        this.navEngine.RG_UpdateApolloPara();
        this.navEngine.setGuideType(this.eventIds.getGuideMode());
        HWLog.d(1, "hw", "passNavMode=" + PassPointConfig.globalCounter);
        // At the first route coordinate, a negative shape offset is raised to 0 before the fix is
        // used.
        if (gpsPointWrapper.coorIdx == 0) {
            if (gpsPointWrapper.shapeOffset < 0) {
                gpsPointWrapper.shapeOffset = 0;
            }
        }
        long currentRouteId = getCurrentRouteId();
        // With the restriction feature on, a restricted route shows its toast once for each new
        // route id. lastStartRouteId is updated only when the toast path runs.
        if (NaviFeatureConfig.isRouteSearchRestricted() && this.lastStartRouteId != currentRouteId && isTrafficRestricted()) {
            this.lastStartRouteId = currentRouteId;
            String toastText = this.navEngine.getToastText(currentRouteId, RGToastKindEnum_t.ToastKind_TrafficRestriction.swigValue());
            logEvent("startNav", "toastText=" + toastText);
            if (this.callback != null && toastText != null) {
                this.callback.onNaviMessage(RGToastKindEnum_t.ToastKind_TrafficRestriction.swigValue(), toastText);
            }
        }
        // Both the toast and the voice choice depend on the same restriction check, which
        // sendGpsToEngine runs again.
        sendGpsToEngine(gpsPointWrapper);
    }

    /**
     * Accepts a route only if it has a response and type 1, and otherwise returns 0. It saves the
     * request context and starts a new session. Unless i is 11, it also hands the route to the
     * engine and returns the engine's result.
     */
    public synchronized int setRoute(GuidanceRoute route, int i) {
        boolean z;
        if (route != null) {
            if (route.routeResponse != null && route.type == 1) {
                this.startPoint = route.getStartPoint();
                this.endPoint = route.getDestination();
                this.passPoint = route.wayPoints;
                this.requestType = route.getRequestType();
                this.requestTime = route.requestTime;
                route.bindCallback(this);
                this.routeSession = new RouteSession();
                this.routeSession.naviRoute = route;
                // With i equal to 11, only the session and context are updated, and the engine
                // keeps its current data.
                if (i == 11) {
                    return 0;
                }
                // With i equal to 2, the guidance intersection is reset so that stale intersection
                // details are not copied into the next snapshot.
                if (i == 2) {
                    this.routeGuidance.intersection = 0;
                }
                // The flag passed to the engine is true above the first confidence threshold, and
                // otherwise true only at or below the second. For example, with thresholds 0.8 and
                // 0.3, confidence 0.9 gives true, 0.5 gives false and 0.2 gives true.
                if (route.getConfidence() <= NaviFeatureConfig.getMainSideConfidence1()) {
                    z = route.getConfidence() <= NaviFeatureConfig.getMainSideConfidence2();
                } else {
                    z = true;
                }
                int navData = this.navEngine.setNavData(route.pathA, route.pathB, route.requestTime, route.ret_code, z, Long.valueOf(route.getRouteId()).longValue());
                HWLog.d(1, "hw", "in setRoute this.routeReqType= " + this.requestType);
                // Only request types 6 and 8 restart voice guidance right away, and only when an
                // earlier GPS fix exists. Other types just return the engine result.
                if (this.requestType != 6 && this.requestType != 8) {
                    return navData;
                }
                if (this.lastGpsPoint == null) {
                    return navData;
                }
                HWLog.d(1, "hw", "from point = " + this.lastGpsPoint.geoPoint.toString());
                // The last fix, the same object that updateGpsPoint stored, is moved to the start
                // of the route, and a negative heading is clamped to 0 before the fix is reused.
                this.lastGpsPoint.coorIdx = 0;
                this.lastGpsPoint.shapeOffset = 0;
                GpsPointWrapper gpsPointWrapper = this.lastGpsPoint;
                gpsPointWrapper.heading = gpsPointWrapper.heading < 0.0f ? 0.0f : this.lastGpsPoint.heading;
                GpsPointWrapper gpsPointWrapper2 = this.lastGpsPoint;
                gpsPointWrapper2.flpBearing = !(gpsPointWrapper2.heading < 0.0f) ? this.lastGpsPoint.flpBearing : 0.0f;
                int i2 = this.requestType;
                // Type 6 restarts the opening voice in mode 2, and type 8 restarts it in mode 9.
                if (i2 == 6) {
                    this.navEngine.openingVoice(this.lastGpsPoint, 2);
                } else if (i2 == 8) {
                    this.navEngine.openingVoice(this.lastGpsPoint, 9);
                }
                return navData;
            }
        }
        return 0;
    }

    /**
     * Clearing cameraList first lets cameras on the newly chosen route be announced again.
     */
    public synchronized void switchRoute(long routeId) {
        this.cameraList.clear();
        this.navEngine.chooseRoute(routeId);
    }

    /**
     * Same reset as switchRoute, but the engine's non-exclusive select is used.
     */
    public synchronized void selectRoute(long routeId) {
        this.cameraList.clear();
        this.navEngine.selectRouteNonExclusive(routeId);
    }

    /**
     * The boolean is passed to the engine's setRejectAvoidJam setting.
     */
    public void setVoiceEnabled(boolean reject) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            routeGuidanceJniWrapper.setRejectAvoidJam(reject);
        }
    }

    /**
     * Only calls the superclass finalizer. Native resources are released by destroy().
     */
    @Override
    public void finalize() throws Throwable {
        super.finalize();
    }

    /** The route item shown highlighted; CarNavEngine clears it with null. */
    private Object highlight;

    public void setHighlight(Object highlight) {
        this.highlight = highlight;
    }

    /**
     * Starts the opening voice from the given fix, or from lastGpsPoint when the fix is null. Mode
     * 8 is used when the route-search restriction is on and the current route is restricted, and
     * mode 0 otherwise.
     */
    public void sendGpsToEngine(GpsPointWrapper gpsPointWrapper) {
        // Nothing is sent while the global pass-point counter is 1.
        if (PassPointConfig.globalCounter == 1) {
            return;
        }
        if (!NaviFeatureConfig.isRouteSearchRestricted() || !isTrafficRestricted()) {
            this.navEngine.openingVoice(gpsPointWrapper == null ? this.lastGpsPoint : gpsPointWrapper, 0);
            return;
        }
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (gpsPointWrapper == null) {
            gpsPointWrapper = this.lastGpsPoint;
        }
        routeGuidanceJniWrapper.openingVoice(gpsPointWrapper, 8);
    }

    /**
     * True when the engine returns 0 for the request to pass the next via point.
     */
    boolean forcePassNext() {
        return this.navEngine.passViaPoint() == 0;
    }

    public List<Long> getAllRouteIds() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            return routeGuidanceJniWrapper.getAllRouteIds();
        }
        return null;
    }

    /**
     * Returns -1 when there is no engine. Route ids used for caching must be positive, as
     * ensureRoute requires.
     */
    public long getCurrentRouteId() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null) {
            return routeGuidanceJniWrapper.getCurRouteId();
        }
        return -1L;
    }

    public MatchedRouteInfo getMatchedRouteInfo() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper == null) {
            return null;
        }
        return routeGuidanceJniWrapper.getMatchedRouteInfo();
    }

    /**
     * Must run before any other engine call, because it creates the native guidance instance.
     */
    public synchronized void init() {
        this.navEngine.create();
    }

    public void setMapListener(CarNavEngine carNavEngine) {
        this.mapListener = carNavEngine;
    }

    public boolean playMannalVoice() {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        return routeGuidanceJniWrapper != null && routeGuidanceJniWrapper.manualVoice() == 0;
    }

    public synchronized void reset() {
        this.navigationPaused = false;
    }

    /**
     * Registers the listener and then this wrapper as the engine's callback target. Engine events
     * can reach the handlers only after this call.
     */
    public synchronized void setCallback(GuidanceEventListener listener) {
        this.callback = listener;
        this.navEngine.setCallback(this);
    }

    /**
     * Passes per-route traffic ETAs to the engine.
     */
    public synchronized void updateRouteShape(long routeId, int[] etas) {
        if (this.navEngine == null) {
            return;
        }
        this.navEngine.updateTrafficEtas(routeId, etas);
    }

    /**
     * Returns the engine's distance between two coordinates, or -1 when either point is null.
     */
    public int getDistance(LatLng latLng, LatLng latLng2) {
        RouteGuidanceJniWrapper routeGuidanceJniWrapper = this.navEngine;
        if (routeGuidanceJniWrapper != null && latLng != null && latLng2 != null) {
            return routeGuidanceJniWrapper.distanceBetweenPoints(latLng, latLng2);
        }
        return -1;
    }

    /**
     * Sets the engine's off-route distance for VP.
     */
    public synchronized void setPlanMode(int outWayDistance) {
        this.navEngine.setVpOutWayDistance(outWayDistance);
    }

    /**
     * Clears the junction images and then destroys the native engine. After this, only init() can
     * make the engine usable again.
     */
    public synchronized void destroy() {
        this.routeRenderer.clear();
        this.navEngine.destroy();
    }

    /**
     * Passes traffic status bytes and their length to the engine. Null or empty data is ignored.
     */
    public synchronized void setTrafficStatus(byte[] data) {
        if (data != null) {
            if (data.length != 0) {
                this.navEngine.setTrafficStatus(data, data.length);
                return;
            }
        }
    }
}
