/*
 * Runs one navigation session around a NavigationEngineWrapper. Route, location and configuration
 * calls are forwarded to the engine. The engine reports back through NavListenerAdapter, which
 * turns each callback into a Handler message; eventHandler then hands it to an internal and an
 * external NaviEngineListener, and some codes go to the CarLocationListener overlay instead. The
 * class keeps the original and current routes and the last attach match, and it uses the current
 * route's id to drop results that belong to a replaced route. Traffic bytes are parsed and applied
 * to the current route, and lane bitmaps are composed here. Off-route and dynamic searches share
 * the offRouteSearching flag, so that only one of them changes the route at a time.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Instances must be built on a thread that has a Looper, because the eventHandler field uses the
 * no-argument Handler constructor, which throws a RuntimeException otherwise. Engine callbacks can
 * arrive on any thread; handler dispatch then moves them onto the building thread.
 */
public class GuidanceNavigationManager {
    /**
     * Holds the raw bytes from the most recent setTrafficData call. The field is static, so every
     * instance shares it and it outlives clearRoute. startNavi passes it back through
     * setTrafficData, so data stored before a matching route exists can still be applied once
     * navigation starts.
     */
    private static byte[] trafficData = null;
    /**
     * speakEvent uses String.replace, so every occurrence of this marker in a voice text is
     * replaced, not only the first.
     */
    private final String placeholderText = "[p0]"; // TTS文本中的占位串
    /**
     * Created in the constructor and never reassigned, so after construction it is non-null and
     * the null checks on it below always pass. It is the single target for route, location, voice
     * and configuration calls.
     */
    @NonNull
    private final NavigationEngineWrapper navigationEngine;
    /**
     * Set by setRoute only for plans that are not off-route, and cleared by clearRoute.
     * searchOffRoute needs both this route and the engine's current route, and it returns null
     * when either one is missing.
     */
    public GuidanceRoute naviRouteOriginal = null;
    /**
     * Its id is the gate for attach results, 1025 traffic updates, replayed positions and dynamic
     * route changes: results tagged with any other id are dropped. setRoute sets it for both
     * normal and off-route plans.
     */
    public GuidanceRoute naviRouteCurrent = null;
    /**
     * Takes the routeInfo of every 1001 message, even when the attach was invalid or routeInfo is
     * null. This is unlike matchedLocation, which keeps only valid attaches.
     */
    private RouteMatchLocation latestLocation;
    /**
     * Loaded once by initLaneResources. Its width is the gap mergeLaneBitmaps leaves between
     * lanes; if the asset fails to load, the width stays 0 and the lanes are drawn touching.
     */
    private Bitmap dividingLineBitmap;
    private int dividingLineWidth;
    /**
     * For every code that reaches both listeners, the handler calls the internal one first and
     * then the external one. Some codes go to only one of them.
     */
    private NaviEngineListener internalNavCallback = null;
    /**
     * Receives the car position from 1001 and 4001, camera info from 6003, and the integer values
     * carried by 5001 to 5003.
     */
    private CarLocationListener internalOverlayCallback = null;
    private NaviEngineListener externalNavCallback = null;

    /**
     * Third receiver of off-route results after the two navigation listeners. Unlike them, it gets
     * the whole OutwayInfo rather than only its type.
     */
    private RouteRequestSink offRouteCallback = null;
    /**
     * Created in the constructor, since the field starts as null. It runs the reroute, off-route
     * and drive searches and parses route responses. enableDynamicSearch, setDynamicSearch and the
     * parse and request methods call it without a null check.
     */
    private NaviSearcher naviSearcher = null;
    /**
     * Target of speakEvent. When it is null, voice requests are dropped silently.
     */
    private TtsListener ttsListener = null;
    /**
     * When false, speakEvent replaces placeholderText in each voice text before building the TTS
     * command.
     */
    private boolean keDaXunFeiEnabled = true;
    /**
     * Start index of the last valid attach, copied from the 1001 message. setRoute and clearRoute
     * reset it to 0.
     */
    private int matchedIndex = 0;
    private int passedIndex = 0;
    /**
     * Uptime in milliseconds recorded by setRoute, simulateNavi and startNavi.
     */
    private long lastStartTime = 0;
    private long lastUpdateTime = 0;
    private Context appContext = null;
    /**
     * Starting match passed to searchReroute by searchDynamicRoute. It is null until a valid
     * attach with a matched point arrives, and again after any invalid attach, setRoute or
     * clearRoute.
     */
    private RouteMatchLocation matchedLocation = null;
    /**
     * Shallow clone of the segments applied by the last successful updateTrafficLanes;
     * getTrafficSegments returns it. clearRoute does not reset it, so it can still describe the
     * previous route.
     */
    private ArrayList<TrafficEventSegment> trafficSegments = null;
    /**
     * Replaced as a whole by message 1026. setRoute and clearRoute empty this same list object
     * rather than dropping it, so the list that was posted is cleared too.
     */
    private ArrayList<RouteTrafficItem> routeEventList = null;
    /**
     * Created lazily by updateTrafficLanes and set to null by clearRoute, so each route after a
     * clear gets a new calculator.
     */
    private TrafficCalculator trafficCalculator = null;
    /**
     * Set when a 1025 update carries matched points, and cleared by setRoute and clearRoute.
     */
    private boolean routeArrivedFlag = false;
    /**
     * Built once in the constructor. After each parseRouteData call, its routeId and segments
     * fields describe the data just parsed; setTrafficData and updateTrafficLanes read them.
     */
    private final RouteLoader trafficDataParser;
    /**
     * Location source handed to the engine. setNavCallbackLogger stores it and installs it on the
     * engine at once.
     */
    private LatestLocationListener navLogger = null;

    /**
     * Optional wrapper passed to the RouteLoader and NaviSearcher built in the constructor; it may
     * be null.
     */
    @Nullable
    private final NavigationWrapper navigationWrapper;
    /**
     * Registered on the engine in the constructor. Each off-route result goes to the internal
     * listener, then the external listener, then offRouteCallback. This runs on the engine's
     * calling thread, not through eventHandler.
     */
    private RouteRequestSink offRouteListener = new RouteRequestSink() {
        @Override
        public void onRouteResult(NavigationWrapper.OutwayInfo outwayInfo) {
            NavUtils.navKeyLog("onOffRoute");
            if (internalNavCallback != null) {
                // Only the crossing type is passed on to the navigation listeners.
                internalNavCallback.onCrossingTypeChanged(outwayInfo.type);
            }
            if (externalNavCallback != null) {
                externalNavCallback.onCrossingTypeChanged(outwayInfo.type);
            }
            if (offRouteCallback != null) {
                offRouteCallback.onRouteResult(outwayInfo);
            }
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that builds this manager. Every
     * callback below therefore runs on that thread, whatever thread the engine posts from.
     */
    private Handler eventHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg == null) return;
            // Each case casts msg.obj to the type its poster stored there; a different type throws
            // ClassCastException on the handler thread. Codes with no case reach default and are
            // ignored.
            switch (msg.what) {
                // Posted by onLaneInfoChanged. The NaviEvent's coordinates are already converted
                // to degrees, and they stay at defaults if the engine sent no event point.
                case 1029: {
                    NaviEvent naviEvent = (NaviEvent) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onNaviEvent(naviEvent);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onNaviEvent(naviEvent);
                    }
                    break;
                }

                // Posted by onMapLabel with no data; the label JSON is not forwarded.
                case 1030: {
                    if (internalNavCallback != null) {
                        internalNavCallback.onCameraShown();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onCameraShown();
                    }
                    break;
                }

                // Posted by onOffRouteStateChanged with a boxed boolean. Unboxing msg.obj would
                // throw if another poster left it null.
                case 2001:
                    if (internalNavCallback != null) {
                        internalNavCallback.onLaneInfoVisibilityChanged((Boolean) msg.obj);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onLaneInfoVisibilityChanged((Boolean) msg.obj);
                    }
                    break;

                // Posted by onTunnelStateChanged; its boolean reaches the listeners as a
                // night-mode change.
                case 2002:
                    if (internalNavCallback != null) {
                        internalNavCallback.onNightModeChanged((Boolean) msg.obj);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onNightModeChanged((Boolean) msg.obj);
                    }
                    break;

                // Posted by checkAndSendRoute with a position rebuilt from the last valid match.
                // Only the overlay listener receives it.
                case 4001: {
                    RouteMatchLocation matchLocation = (RouteMatchLocation) msg.obj;
                    if (internalOverlayCallback != null) {
                        internalOverlayCallback.onRouteChanged(matchLocation);
                    }
                    break;
                }

                // Posted by onStateCodesChanged, and only the external listener receives the
                // parallel road info.
                case 4002:
                    if (externalNavCallback != null) {
                        externalNavCallback.onParallelRoad((ParallelRoadInfo) msg.obj);
                    }
                    break;

                // Posted by onAttachResult, which has already checked the route id. routeInfo is
                // null when the engine sent no match info; latestLocation then becomes null and
                // matchedLocation is cleared.
                case 1001: {
                    RouteContext updateMessage = (RouteContext) msg.obj;
                    latestLocation = updateMessage.routeInfo;
                    RouteMatchLocation location = updateMessage.routeInfo;
                    // Only a valid attach with a matched point updates matchedLocation and
                    // matchedIndex. Anything else clears matchedLocation, so reroute searches do
                    // not start from a stale match.
                    if (location != null && location.flagged && location.lastPoint != null) {
                        matchedLocation = location;
                        matchedIndex = updateMessage.routeInfo.startIndex;
                        // A fix older than the configured threshold is reported to the engine as
                        // command 2 with the age in ms. For example, with a threshold of 3000 a
                        // fix 4500 ms old sends 4500.
                        long spend = System.currentTimeMillis() - updateMessage.routeInfo.timestamp;
                        if (spend > NaviFeatureConfig.getGpsDelayInterval()) {
                            HWLog.d(1, "GPSBlock", "Spend more than " + spend);
                            sendEngineCommand(2, Long.valueOf(spend));
                        }
                    } else {
                        matchedLocation = null;
                    }
                    // The overlay also gets the attach validity flag. The external listener
                    // instead gets an empty string where a route id could go.
                    if (internalOverlayCallback != null) {
                        internalOverlayCallback.onRouteInfoChanged(updateMessage.routeInfo, updateMessage.naviInfo, updateMessage.valid);
                    } else {
                        NavLog.log("navsdk", "checkroute-----mInternalOverlayCallback==null");
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRouteDataUpdate("", updateMessage.routeInfo, updateMessage.naviInfo);
                    }
                    break;
                }

                // Posted by the adapter's onNaviStarted with no data.
                case 1002:
                    if (internalNavCallback != null) {
                        internalNavCallback.onNaviStarted();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onNaviStarted();
                    }
                    break;

                // Posted by setVoiceEnabled. arg1 is 1 for true and 0 for false, so the comparison
                // restores the boolean.
                case 1003:
                    if (internalNavCallback != null) {
                        internalNavCallback.onVoiceChanged(msg.arg1 == 1);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onVoiceChanged(msg.arg1 == 1);
                    }
                    break;

                // Posted by onTimedData. arg1 is never 0 from that poster, and the section array
                // travels in the message bundle under "sections".
                case 1004:
                    if (internalNavCallback != null) {
                        internalNavCallback.onRouteSegments("", msg.arg1, msg.getData().getLongArray("sections"));
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRouteSegments("", msg.arg1, msg.getData().getLongArray("sections"));
                    }
                    break;

                // Posted by logInfo. msg.obj is the log content; the format argument is not
                // forwarded.
                case 1005:
                    if (internalNavCallback != null) {
                        internalNavCallback.onTextUpdate("", (String) msg.obj);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onTextUpdate("", (String) msg.obj);
                    }
                    break;

                // Posted by recordCount with the count in arg1.
                case 1006:
                    if (internalNavCallback != null) {
                        internalNavCallback.onSectionCount("", msg.arg1);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onSectionCount("", msg.arg1);
                    }
                    break;

                // Posted by recordDuration. By the time this runs, the same value is already
                // stored in routeLeftDistance.
                case 1007:
                    if (internalNavCallback != null) {
                        internalNavCallback.onSectionIndex("", msg.arg1);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onSectionIndex("", msg.arg1);
                    }
                    break;

                case 1008:
                    if (internalNavCallback != null) {
                        internalNavCallback.onNaviStopped();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onNaviStopped();
                    }
                    break;

                case 1009:
                    if (internalNavCallback != null) {
                        internalNavCallback.onRerouting();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRerouting();
                    }
                    break;

                // Posted by onIconSet; the drawable is passed on unchanged and may be null.
                case 1010: {
                    Drawable drawable = (Drawable) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onIconLoaded("", drawable);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onIconLoaded("", drawable);
                    }
                    break;
                }

                // Posted by onLineLabel with no data; the URL the engine gave is not forwarded.
                case 1011:
                    if (internalNavCallback != null) {
                        internalNavCallback.onHideCrossingEnlargement();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onHideCrossingEnlargement();
                    }
                    break;

                // Posted by onRouteOptionChanged. The LaneInfo carries a lane bitmap already
                // composed on the engine's thread; the bitmap is null when configLaneBitmap
                // rejected the lane data.
                case 1012: {
                    LaneInfo laneInfo = (LaneInfo) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onRouteNameChanged("", laneInfo);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRouteNameChanged("", laneInfo);
                    }
                    break;
                }

                // Posted by onNoticeText with no data; the text is not forwarded.
                case 1013:
                    if (internalNavCallback != null) {
                        internalNavCallback.onRouteChanged();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRouteChanged();
                    }
                    break;

                // Posted by onRouteSummaryListChanged. That poster always sends a list, which may
                // be empty.
                case 1014: {
                    ArrayList<ElectricEyeInfo> eyeInfos = msg.obj != null ? (ArrayList<ElectricEyeInfo>) msg.obj : null;
                    if (internalNavCallback != null) {
                        internalNavCallback.onTrafficSections("", eyeInfos);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onTrafficSections("", eyeInfos);
                    }
                    break;
                }

                // Posted by onOrderText with no object, which gives a null eyeInfo, and by
                // onRouteSummaryChanged with a filled one. Both paths also raise onTrafficJam
                // right after.
                case 1015: {
                    ElectricEyeInfo eyeInfo = msg.obj != null ? (ElectricEyeInfo) msg.obj : null;
                    if (internalNavCallback != null) {
                        internalNavCallback.onTrafficSection(eyeInfo);
                        internalNavCallback.onTrafficJam();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onTrafficSection(eyeInfo);
                        externalNavCallback.onTrafficJam();
                    }
                    break;
                }

                case 1018: {
                    Drawable drawable = (Drawable) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onBitmapReady("", drawable);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onBitmapReady("", drawable);
                    }
                    break;
                }

                case 1019:
                    if (internalNavCallback != null) {
                        internalNavCallback.onDestinationReached();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onDestinationReached();
                    }
                    break;

                // Posted by the adapter's onArrived. The engine's route id is not carried; only
                // the arrival info is.
                case 1020: {
                    NavArrivedEventBackInfo arrivedInfo = (NavArrivedEventBackInfo) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onArrived(arrivedInfo);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onArrived(arrivedInfo);
                    }
                    break;
                }

                // Posted by setTrafficEnabled. arg1 is decoded the same way as 1003 and reaches
                // the same onVoiceChanged callback.
                case 1021:
                    if (internalNavCallback != null) {
                        internalNavCallback.onVoiceChanged(msg.arg1 == 1);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onVoiceChanged(msg.arg1 == 1);
                    }
                    break;

                // Posted by setCameraEnabled, with arg1 1 meaning true.
                case 1022:
                    if (internalNavCallback != null) {
                        internalNavCallback.onRoadNameVisibilityChanged(msg.arg1 == 1);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRoadNameVisibilityChanged(msg.arg1 == 1);
                    }
                    break;

                // Posted by queryState. The engine has already been told 1 by the time listeners
                // see the request.
                case 1024: {
                    NavRequest navRequest = (NavRequest) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.resolveCode(navRequest);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.resolveCode(navRequest);
                    }
                    break;
                }

                // Posted only by updateTrafficLanes, with routeId set from the traffic parser.
                case 1025: {
                    TrafficCalculator.Result updateResult = (TrafficCalculator.Result) msg.obj;
                    if (updateResult == null) break;
                    // Updates computed for a route other than the current one are ignored. This
                    // can happen because the route may be replaced between posting and handling.
                    if (naviRouteCurrent == null || naviRouteCurrent.getRouteId() == null || !naviRouteCurrent.getRouteId().equals(updateResult.routeId)) {
                        break;
                    }
                    // A non-null point list sets the arrived flag and replays the last attach
                    // result. This lets overlays redraw the car on the refreshed route at once.
                    if (updateResult.matchedPoints != null) {
                        routeArrivedFlag = true;
                        // checkAndSendRoute may call onAttachResult and post a 1001 or 4001
                        // message. Those are queued behind this one, so the listeners below see
                        // the new points before the car is redrawn.
                        listenerAdapter.checkAndSendRoute();
                    }
                    // toLatLngList returns null for a null or empty list, so listeners may receive
                    // null points.
                    ArrayList<LatLng> geoPoints = toLatLngList(updateResult.matchedPoints);
                    if (internalNavCallback != null) {
                        internalNavCallback.onRoutePointsUpdated(updateResult.routeKey, geoPoints);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRoutePointsUpdated(updateResult.routeKey, geoPoints);
                    }
                    break;
                }

                // Posted by no method in this class. The list is stored by reference, not copied.
                case 1026:
                    routeEventList = (ArrayList<RouteTrafficItem>) msg.obj;
                    break;

                // Over-speed info is built only when a listener is set. type is 0 when over speed
                // and 1 otherwise. ratio is taken from the camera distance of
                // CarNavEngine.lastResult only when that distance is positive; otherwise it keeps
                // its default.
                case 1034: {
                    boolean overSpeed = (Boolean) msg.obj;
                    if (overSpeedListener != null) {
                        OverSpeedListener.OverSpeedInfo overSpeedInfo = new OverSpeedListener.OverSpeedInfo();
                        overSpeedInfo.type = overSpeed ? 0 : 1;
                        GuidanceSnapshot oss = CarNavEngine.lastResult;
                        if (oss != null && oss.camera != null && oss.camera.distance > 0) {
                            overSpeedInfo.ratio = oss.camera.distance;
                        }
                        overSpeedListener.onOverSpeed(overSpeedInfo);
                    }
                    break;
                }

                // Posted by onRouteArrived. The route id is read from the info object itself, so a
                // null info throws here.
                case 1035: {
                    NavArrivedEventBackInfo nastart = (NavArrivedEventBackInfo) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onArrivedEvent(nastart.getRouteId(), nastart);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onArrivedEvent(nastart.getRouteId(), nastart);
                    }
                    break;
                }

                case 1036:
                    if (internalNavCallback != null) {
                        internalNavCallback.onTrafficJam();
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onTrafficJam();
                    }
                    break;

                // Posted by logError with the log content; the format argument is dropped.
                case 1033: {
                    String strInfo = (String) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onVoiceTip(strInfo);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onVoiceTip(strInfo);
                    }
                    break;
                }
                // Posted by onNextRoadNameChanged with its text.
                case 1037: {
                    String mainNaviText = (String) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onRouteTip(mainNaviText);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onRouteTip(mainNaviText);
                    }
                    break;
                }
                // Posted by onRoadNameChanged with its text.
                case 1038: {
                    String messageNotice = (String) msg.obj;
                    if (internalNavCallback != null) {
                        internalNavCallback.onWarnTip(messageNotice);
                    }
                    if (externalNavCallback != null) {
                        externalNavCallback.onWarnTip(messageNotice);
                    }
                    break;
                }

                // Posted by onSpeedChanged. Only the external listener receives speed info.
                case 1039:
                    if (externalNavCallback != null) {
                        externalNavCallback.onSpeedInfo((NavSpeedInfo) msg.obj);
                    }
                    break;

                // Posted by onReset and forwarded as a simulation tick.
                case 1040:
                    if (externalNavCallback != null) {
                        externalNavCallback.onSimulateTick();
                    }
                    break;

                // Posted by updateTrafficLanes only when every segment's shape indexes were in
                // range.
                case 1041:
                    if (externalNavCallback != null) {
                        externalNavCallback.onTrafficResult((NavigationTrafficResult) msg.obj);
                    }
                    break;
                // Posted by sendRouteArrivedMessage; the boolean controls the car marker's
                // visibility.
                case 1042:
                    if (externalNavCallback != null) {
                        externalNavCallback.onCarMarkerVisibilityChanged((Boolean) msg.obj);
                    }
                    break;

                // Unboxing msg.obj throws if it is null, so a poster of this code must put a
                // Boolean there.
                case 1043:
                    if (externalNavCallback != null) {
                        boolean mode = (Boolean) msg.obj;
                        externalNavCallback.onZoomChanged(mode);
                    }
                    break;

                // Posted by sendTrafficEvents with the event ids in input order.
                case 1044:
                    if (externalNavCallback != null) {
                        ArrayList<Long> ids = (ArrayList<Long>) msg.obj;
                        externalNavCallback.onPassedIds(ids);
                    }
                    break;

                // Posted by onNaviEnded as an empty message.
                case 5005:
                    if (externalNavCallback != null) {
                        externalNavCallback.onDataReady();
                    }
                    break;

                // Posted by onInfoEvent, with the event type in arg1 and the text in obj.
                case 5006:
                    if (externalNavCallback != null) {
                        externalNavCallback.onEvent(msg.arg1, (String) msg.obj);
                    }
                    break;

                // Posted by onRouteIdUpdate; the new route id is handed on through onHint. It does
                // not change naviRouteCurrent.
                case 5004:
                    if (externalNavCallback != null) {
                        externalNavCallback.onHint((String) msg.obj);
                    }
                    break;

                // Posted by onRemainingTimeChanged; arg1 reaches the overlay as onError.
                case 5003:
                    if (internalOverlayCallback != null) {
                        internalOverlayCallback.onError(msg.arg1);
                    }
                    break;

                // Posted by onRemainingDistanceChanged; arg1 reaches the overlay as onProgress.
                case 5002:
                    if (internalOverlayCallback != null) {
                        internalOverlayCallback.onProgress(msg.arg1);
                    }
                    break;

                // Posted by onSpeedLimitChanged; arg1 reaches the overlay as onStatusCode.
                case 5001:
                    if (internalOverlayCallback != null) {
                        internalOverlayCallback.onStatusCode(msg.arg1);
                    }
                    break;

                // Posted by onRouteStateChanged. arg2 is the sub-layer flag as 1 or 0, and arg1 is
                // passed through unchanged.
                case 6001:
                    if (internalNavCallback != null) {
                        ArrayList<ElectricEyeInfo> eyeInfos = msg.obj != null ? (ArrayList<ElectricEyeInfo>) msg.obj : null;
                        internalNavCallback.onTrafficSectionsBatch(msg.arg2 == 1, msg.arg1, eyeInfos);
                    }
                    break;

                // Posted by onTrafficSectionChanged. The section may be null, and arg1 carries the
                // traffic type.
                case 6002:
                    if (internalNavCallback != null) {
                        internalNavCallback.onSectionChanged(msg.arg1,
                                msg.obj != null ? (NavTrafficSection) msg.obj : null);
                    }
                    break;

                // Posted by onCameraInfoChanged, for the overlay only.
                case 6003:
                    if (internalOverlayCallback != null) {
                        NavCameraInfo cameraInfo = (NavCameraInfo) msg.obj;
                        internalOverlayCallback.onLocationChanged(cameraInfo);
                    }
                    break;

                default:
                    break;
            }
        }
    };


    /**
     * The lane sizes and divider are loaded once per instance. With no context it returns without
     * setting the loaded flag, so a later call can retry.
     */
    private void initLaneResources(Context appCtx) {
        if (appCtx == null) return;
        if (laneResourcesLoaded) return;
        // Sizes are in pixels for the context's density. For example, at density 2.0, 35 dp gives
        // (int)(70 + 0.5) = 70 and 44 dp gives 88.
        laneIconHeight = dip2px(appCtx, 35);
        laneIconHeightSmall = dip2px(appCtx, 32);
        laneImageHeight = dip2px(appCtx, 44);
        // The asset is read through appContext, not the argument. appContext holds the application
        // context stored by the constructor, so both must be available.
        dividingLineBitmap = NavUtils.loadAssetBitmap(appContext, "lane_dividingline_hard.png", false);
        if (dividingLineBitmap != null) {
            dividingLineBitmap = BitmapDensityUtil.adaptFromXhResource(dividingLineBitmap);
            dividingLineWidth = dividingLineBitmap.getWidth();
        }
        laneResourcesLoaded = true;
    }

    /**
     * The engine is created, then initialised, then given listenerAdapter and offRouteListener, in
     * that order. The NavKeyLogger fields are static, so each new instance overwrites the values
     * of the previous one and resets naviDestinationId to 0. A null context skips storing
     * appContext and network setup, but is still passed to the engine and the helper calls.
     */
    public GuidanceNavigationManager(Context appCtx, @Nullable NavigationWrapper navi) {
        navigationWrapper = navi;
        trafficDataParser = new RouteLoader(navi);
        if (appCtx != null) {
            // Only the application context is stored. The raw context is still passed to the
            // engine and helper calls below.
            appContext = appCtx.getApplicationContext();
        }
        navigationEngine = new NavigationEngineWrapper();
        navigationEngine.init(appCtx);
        // Field initializers run before the constructor body, so listenerAdapter and
        // offRouteListener already exist here even though they are declared further down.
        navigationEngine.setNavConfig(listenerAdapter);
        navigationEngine.setRouteRequester(offRouteListener);

        // navLogger is still null at this point, because fields start at their initial values. The
        // logger is installed later through setNavCallbackLogger.
        if (navLogger != null) {
            navigationEngine.setLocationSource(navLogger);
        }
        BitmapDensityUtil.initDensity(appCtx);
        if (appCtx != null) {
            NetUtil.initNet(appCtx.getApplicationContext(), MapUtil.getUserAgent());
        }
        NavKeyLogger.naviDestinationId = 0;
        NavKeyLogger.imei = NaviUtil.getImei(appCtx);
        NavKeyLogger.appVersion = AppInfo.getVersionName(appCtx);
        NavKeyLogger.channel = NavKeyLogger.getChannel(appCtx);

        // naviSearcher starts as null, so this always builds the searcher during construction.
        if (naviSearcher == null) {
            naviSearcher = new NaviSearcher(navigationWrapper);
        }

        // Applies remote distance and accuracy limits once here. startNavi applies them again
        // after each start.
        loadNavConfig();
    }

    /**
     * Milliseconds since boot, not counting deep sleep, so stored start times do not change when
     * the wall clock is adjusted.
     */
    private long getUptime() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Called by dynamicFinishCallback after a dynamically found route is installed, and only when
     * routeChangeListener is non-null.
     */
    public interface RouteChangeListener {
        void onRouteSearched(RoutePlanDescriptor route);
    }

    private RouteChangeListener routeChangeListener;

    /**
     * This rounds to the nearest pixel. For example, 35 dp at density 3.0 is 105.5, which becomes
     * 105.
     */
    private int dip2px(Context appCtx, float dpValue) {
        float scale = appCtx.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True only when the engine's forcePassNextPoint call returns true.
     */
    public boolean isNavigating() {
        return navigationEngine != null && navigationEngine.forcePassNextPoint();
    }

    public List<RoutePlanDescriptor> getRouteList() {
        if (navigationEngine != null) {
            return navigationEngine.getRouteSegments();
        }
        return null;
    }

    public List<GeoPoint> getGeoPoints() {
        if (navigationEngine == null) {
            return null;
        }
        return navigationEngine.getRoutePoints();
    }

    /**
     * Returns the engine's current guide info. The package-private variant below returns the next
     * guide info instead.
     */
    public RouteGuidanceJniWrapper.RouteIntersection getNavStatus() {
        return navigationEngine.getCurrentGuideInfo();
    }

    RouteGuidanceJniWrapper.RouteIntersection getNavStatusInner() {
        return navigationEngine.getNextGuideInfo();
    }

    /**
     * Any exception from the engine is logged and swallowed. resumeEngine below does not catch, so
     * its exceptions reach the caller.
     */
    public void pauseEngine() {
        try {
            if (navigationEngine != null) {
                navigationEngine.pauseNav();
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    public void resumeEngine() {
        if (navigationEngine != null) {
            navigationEngine.restartNav();
        }
    }

    /**
     * 获取当前规划路线
     */
    public GuidanceRoute getCurrentRoute() {
        if (navigationEngine != null) {
            return navigationEngine.getCurrentRoute();
        }
        return null;
    }

    /**
     * 获取路况段信息
     */
    public ArrayList<TrafficEventSegment> getTrafficSegments() {
        return trafficSegments;
    }

    /**
     * Asks the searcher for a reroute from the engine's current route, starting at
     * matchedLocation. That start is null until a valid attach arrives. dynamicSearchCallback
     * calls this only when no off-route search is running.
     */
    public RouteSearchResult searchDynamicRoute() {
        NavUtils.navKeyLog("searchDynamicRoute");
        if (navigationEngine == null) {
            return null;
        }
        if (naviSearcher == null) {
            return null;
        }
        GuidanceRoute route = navigationEngine.getCurrentRoute();
        return naviSearcher.searchReroute(route, matchedLocation);
    }

    /**
     * Sets the searcher's cancelled flag to true. Nothing in the shown code sets it back.
     */
    public void enableDynamicSearch() {
        naviSearcher.setCancelled(true);
    }

    /**
     * Returns 0 without a current route. Otherwise it returns the value the engine last gave to
     * recordDuration, which starts at 0 and is not reset with the route.
     */
    public long getRouteLeftDistance() {
        if (naviRouteCurrent == null) {
            return 0;
        }
        return routeLeftDistance;
    }

    /**
     * Returns 0 without a current route. Otherwise it returns the value the engine last gave to
     * recordValue.
     */
    public long getRouteLeftTime() {
        if (naviRouteCurrent == null) {
            return 0;
        }
        return routeLeftDistanceCache;
    }

    /**
     * Returns false when the engine has no route result. Otherwise it calls onStart on that result
     * and returns true.
     */
    public boolean stopTtsPlayback() {
        RouteResult rr = navigationEngine.getRouteResult();
        if (rr == null) {
            return false;
        }
        rr.onStart();
        return true;
    }

    /**
     * Stops the task and drops it, so later setUpdateInterval and cancelDynamicUpdate calls do
     * nothing.
     */
    public void stopDynamicUpdate() {
        NavUtils.navKeyLog("dynamic Navigationer stopNavDynamicUpdate");
        if (dynamicUpdateTask != null) {
            dynamicUpdateTask.stop();
            dynamicUpdateTask = null;
        }
    }


    /**
     * 取消当前的动态更新
     */
    public void cancelDynamicUpdate() {
        // Only a task that reports itself as running is cancelled; a missing or idle task is left
        // alone.
        if (dynamicUpdateTask == null || !dynamicUpdateTask.isRunning()) {
            return;
        }
        NavUtils.navKeyLog("dynamic Navigationer cancelCurDynamicUpdate");
        dynamicUpdateTask.cancel();
    }

    /**
     * 设定导航配置
     */
    public void loadNavConfig() {
        // The config must be present, because allow is called on it without a null check. Each
        // parameter defaults to -1 and is applied only when positive. For example, NavOutWayDis 50
        // calls setOutWayDistance(50), while a missing key or 0 leaves the engine's setting
        // unchanged.
        NavConfigItem navConfigItem = NavConfigManager.getConfig("hw_android_navi_config");
        if (navConfigItem.allow()) {
            ExperimentParams navConfigValue = navConfigItem.getValues();
            int accMode = navConfigValue.getParam("NavOutWayDis", -1);
            if (accMode > 0) {
                this.setOutWayDistance(accMode);
            }
            accMode = navConfigValue.getParam("NavAccLimit", -1);
            if (accMode > 0) {
                this.setAccLimit(accMode);
            }
        }
    }

    /**
     * Nothing is sent for an empty list or when the engine's current route has no id. Duplicate
     * ids are kept. The ids go to the external listener as 1044 on the handler's thread.
     */
    public void sendTrafficEvents(List<TrafficEventRoutePoint> eventRoutePoints) {
        if (eventRoutePoints == null || eventRoutePoints.size() <= 0) {
            return;
        }
        if (getCurrentRoute() == null || TextUtils.isEmpty(getCurrentRoute().getRouteId())) {
            return;
        }
        ArrayList<Long> eventIds = new ArrayList<Long>();
        for (TrafficEventRoutePoint eventRoutePoint : eventRoutePoints) {
            eventIds.add(eventRoutePoint.eventId);
        }
        Message eventMsg = eventHandler.obtainMessage();
        eventMsg.obj = eventIds;
        eventMsg.what = 1044;
        eventHandler.sendMessage(eventMsg);
    }

    /**
     * Returns the engine's index for that route, or -1 without an engine.
     */
    public int getPassedIndex(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.getRouteIndex(routeId);
        }
        return -1;
    }

    public RouteSearchResult searchOffRoute(int mainid, int subid) {
        // offRouteSearching is set first and cleared on every return path. While it is set, the
        // dynamic search and finish callbacks refuse to run, so only one search can change the
        // route.
        offRouteSearching = true;
        // Any running dynamic update task is cancelled before this search starts.
        cancelDynamicUpdate();
        NavUtils.navKeyLog("searchOffRouteRequest:" + subid);
        if (navigationEngine == null) {
            offRouteSearching = false;
            NavLog.logCallingStack("navsdk");
            StatReporter.logFailure("searchOffRoute", "this.navigationEngine == null: " + Log.getStackTraceString(new Exception()));
            return null;
        }
        if (naviSearcher == null) {
            offRouteSearching = false;
            NavLog.logCallingStack("navsdk");
            StatReporter.logFailure("searchOffRoute", "this.naviSearcher == null: " + Log.getStackTraceString(new Exception()));
            return null;
        }
        // The search gets the original route, the engine's current route and its route result,
        // plus the current route id. That id is 0 when it cannot be parsed.
        GuidanceRoute oldRoute = naviRouteOriginal;
        GuidanceRoute currentRoute = navigationEngine.getCurrentRoute();
        RouteResult routeResult = navigationEngine.getRouteResult();
        if (oldRoute == null || currentRoute == null) {
            offRouteSearching = false;
            return null;
        }
        // This call blocks until the retrying search finishes. offRouteSearching is reset in the
        // finally block, so an exception it throws still clears it.
        RouteSearchResult ret;
        try {
            ret = naviSearcher.searchWithRetry(mainid, oldRoute, currentRoute, routeResult, this, subid, getCurrentRouteId());
        } finally {
            offRouteSearching = false;
        }
        // The response is logged as 1 for a result and 0 for null.
        NavUtils.navKeyLog("searchOffRouteResponse: " + subid + " response: " + ((ret == null ? "0" : "1")));
        return ret;
    }

    /**
     * Returns false without an engine; otherwise returns the engine's validity check for the id.
     */
    public boolean hasRoute(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.isRouteValid(routeId);
        }
        return false;
    }

    public List<RouteGuidanceJniWrapper.RouteSection> getRouteSections(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.getTrafficInfos(routeId);
        }
        return null;
    }

    /**
     * 切换路型
     */

    public void SwitchToRoadType(int type) {
        if (navigationEngine != null) {
            navigationEngine.SwitchToRoadType(type);
        }
    }

    /**
     * Returns the engine's lane markers for the route, or null without an engine.
     */
    public List<RouteGuidanceJniWrapper.RouteMarker> getRouteTraffic(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.getLaneInfos(routeId);
        }
        return null;
    }

    /**
     * Returns the engine's route status for the id, or 0 without an engine.
     */
    public int getRouteIndex(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.getRouteStatus(routeId);
        }
        return 0;
    }

    /**
     * 获取gps_t点信息
     */
    public RGGPSPoint_t getGpsPoint(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.getGpsPoint(routeId);
        }
        return null;
    }

    /**
     * Passes the flag to the searcher as its mandatory-check setting.
     */
    public void setDynamicSearch(boolean mandatoryCheck) {
        naviSearcher.setMandatoryCheck(mandatoryCheck);
    }

    public RoutePlanDescriptor getRouteById(long routeId) {
        if (navigationEngine != null) {
            return navigationEngine.getRouteInfo(routeId);
        }
        return null;
    }

    /**
     * Only the engine's voice setting changes; simulation is not started here.
     */
    public void setSimulateMode(boolean speakEnabled) {
        if (navigationEngine != null) {
            navigationEngine.setVoiceEnabled(speakEnabled);
        }
    }

    /**
     * 抵达目的地
     */
    public void arriveDestination() {
        NavLog.log("navsdk", "set boArrivedDestination=true");
        NaviUtil.isSimulating = true;
        stopDynamicUpdate();
        if (naviSearcher != null) {
            naviSearcher.startRerouteThread();
        }
    }

    /**
     * Posts the flag as 1042, which the external listener receives as car marker visibility.
     */
    public void sendRouteArrivedMessage(boolean isArrived) {
        Message markerMsg = eventHandler.obtainMessage();
        markerMsg.obj = isArrived;
        markerMsg.what = 1042;
        eventHandler.sendMessage(markerMsg);
    }

    void setInternalNavCallback(NaviEngineListener mInternalNavCallback) {
        this.internalNavCallback = mInternalNavCallback;
    }

    void setInternalOverlayCallback(CarLocationListener mInternalOverlayCallback) {
        this.internalOverlayCallback = mInternalOverlayCallback;
    }

    public void setNaviSource(String naviSource) {
        NavKeyLogger.naviSource = naviSource;
    }

    /**
     * Clears route and match state and drops the traffic calculator. Traffic segments and the
     * static traffic bytes are kept.
     */
    public void clearRoute() {
        NavUtils.navKeyLog("clearRoute");
        NavLog.log("navsdk", "clearRoute naviRouteOrinal=null");
        naviRouteOriginal = null;
        naviRouteCurrent = null;
        if (routeEventList != null) {
            routeEventList.clear();
        }
        matchedIndex = 0;
        matchedLocation = null;
        routeArrivedFlag = false;
        // The next updateTrafficLanes call will create a fresh calculator.
        trafficCalculator = null;
    }

    /**
     * Passes the rate to the engine's route mode.
     */
    public void setUpdateRate(int rate) {
        if (navigationEngine != null) {
            navigationEngine.setRouteMode(rate);
        }
    }

    /**
     * Passes the value to the engine's car speed limit setting.
     */
    public void setCameraMode(int camera) {
        if (navigationEngine == null) {
            return;
        }
        navigationEngine.setCarSpeedLimit(camera);
    }

    public void setUpdateInterval(int updateInterval) {
        NavUtils.navKeyLog("dynamic Navigationer setUpdateInterval");
        if (dynamicUpdateTask != null) {
            dynamicUpdateTask.setUpdateInterval(updateInterval);
        }
    }

    /**
     * The synchronized methods (this one, setOutWayDistance, setCurrentRouteInternal,
     * setNaviRouteInternal and feedTrafficBytes) lock this instance, so their engine calls do not
     * interleave with each other. Other methods take no lock.
     */
    public synchronized void setAccLimit(int accLimit) {
        if (navigationEngine != null) {
            navigationEngine.setLocationMode(accLimit);
        }
    }

    /**
     * The distance is passed to the engine's camera mode setting.
     */
    public synchronized void setOutWayDistance(int outwayDistance) {
        if (navigationEngine != null) {
            navigationEngine.setCameraMode(outwayDistance);
        }
    }

    /**
     * Passes the value to the engine's pass-point navigation mode.
     */
    public void setMapLevel(int newEngine) {
        if (navigationEngine != null) {
            navigationEngine.setPassPointNavMode(newEngine);
        }
    }

    public List<Long> getAllRouteIds() {
        if (navigationEngine != null) {
            return navigationEngine.getAllRouteIds();
        }
        return null;
    }

    /**
     * Returns 0 when there is no current route or its id is not a parseable long. Callers cannot
     * tell 0 apart from a real id of 0.
     */
    public long getCurrentRouteId() {
        if (naviRouteCurrent == null) {
            NavUtils.navKeyLog("getCurrentRouteId null");
            return 0;
        }
        try {
            // For example, "123" returns 123, and "abc" throws NumberFormatException, which is
            // caught below.
            return Long.valueOf(naviRouteCurrent.getRouteId());
        } catch (Exception e) {
            NavUtils.navKeyLog("getCurrentRouteId exception routeId:" + naviRouteCurrent.getRouteId());
        }
        return 0;
    }

    public MatchedRouteInfo getMatchedRouteInfo() {
        if (navigationEngine == null) {
            return null;
        }
        return navigationEngine.getMatchedRouteInfo();
    }

    /**
     * Returns the wall-clock milliseconds stored by markDestinationTime, or 0 after any instance
     * was constructed.
     */
    public final long getNaviDestinationId() {
        return NavKeyLogger.naviDestinationId;
    }

    /**
     * 获取最近通过的点的索引值
     */
    public int getRecentlyPassedIndex() {
        if (navigationEngine != null) {
            return navigationEngine.getRecentlyPassedIndex();
        }
        return -1;
    }

    /**
     * Prefers the downloader from setRouteDownloader and falls back to the one from
     * setDefaultRouteDownloader; both may be null.
     */
    public RouteDownloader getRouteDownloader() {
        if (routeDownloader != null) {
            return routeDownloader;
        }
        return defaultRouteDownloader;
    }

    /**
     * Does nothing until setRoute has supplied a current route. Unlike startNavi, it neither
     * reloads the config nor replays stored traffic data.
     */
    public void simulateNavi() {
        NavUtils.navKeyLog("simulateNavi");
        if (naviRouteCurrent == null) {
            return;
        }
        if (navigationEngine != null) {
            navigationEngine.startNavSimple(naviRouteCurrent);
        }
        lastStartTime = getUptime();
    }

    /**
     * Requires setRoute first; otherwise it reports a start failure and returns without touching
     * the engine.
     */
    public void startNavi() {
        NavUtils.navKeyLog("startNavi");
        if (naviRouteCurrent == null) {
            NaviTrackEvents.reportNavStartFail("NavigationManager:this.naviRouteCurrent == null");
            return;
        }
        if (navigationEngine != null) {
            navigationEngine.startNavDefault(naviRouteCurrent);
            // The remote limits are applied after the engine starts, so they override whatever the
            // start set.
            loadNavConfig();
        } else {
            NaviTrackEvents.reportNavStartFail("NavigationManager:this.navigationEngine == null");
        }
        lastStartTime = getUptime();
        // The static traffic data from the last setTrafficData call is reapplied after navigation
        // starts.
        if (trafficData != null) {
            setTrafficData(trafficData);
        }
    }

    /**
     * 记录导航目的地的时间
     */
    public void markDestinationTime() {
        NavKeyLogger.naviDestinationId = System.currentTimeMillis();
    }

    /**
     * Calls the engine's reset, not a pause; resumeEngine calls the engine's restart.
     */
    public void pauseNavi() {
        if (navigationEngine != null) {
            navigationEngine.resetNav();
        }
    }

    /**
     * 移除待处理的导航消息并清除路线
     */
    public void onDestroy() {
        // Pending messages are removed one code at a time; a code left out of this list stays
        // queued and is still dispatched. clearRoute runs last, so listeners and the engine are
        // kept.
        eventHandler.removeMessages(1001);
        eventHandler.removeMessages(1002);
        eventHandler.removeMessages(1003);
        eventHandler.removeMessages(1004);
        eventHandler.removeMessages(1005);
        eventHandler.removeMessages(1006);
        eventHandler.removeMessages(1007);
        eventHandler.removeMessages(1008);
        eventHandler.removeMessages(1009);
        eventHandler.removeMessages(1010);
        eventHandler.removeMessages(1011);
        eventHandler.removeMessages(1012);
        eventHandler.removeMessages(1013);
        eventHandler.removeMessages(1014);
        eventHandler.removeMessages(1015);
        eventHandler.removeMessages(2021);
        eventHandler.removeMessages(1018);
        eventHandler.removeMessages(1019);
        eventHandler.removeMessages(1020);
        eventHandler.removeMessages(1021);
        eventHandler.removeMessages(1022);
        eventHandler.removeMessages(1024);
        eventHandler.removeMessages(1025);
        eventHandler.removeMessages(1026);
        eventHandler.removeMessages(1029);
        eventHandler.removeMessages(1030);
        eventHandler.removeMessages(1033);
        eventHandler.removeMessages(1035);
        eventHandler.removeMessages(1036);
        eventHandler.removeMessages(1037);
        eventHandler.removeMessages(1038);
        eventHandler.removeMessages(4001);
        eventHandler.removeMessages(2002);
        eventHandler.removeMessages(1039);
        eventHandler.removeMessages(1040);
        eventHandler.removeMessages(1041);
        eventHandler.removeMessages(1042);
        eventHandler.removeMessages(1043);
        eventHandler.removeMessages(1044);
        eventHandler.removeMessages(5004);
        eventHandler.removeMessages(5005);
        eventHandler.removeMessages(5006);
        eventHandler.removeMessages(6001);
        eventHandler.removeMessages(6002);
        eventHandler.removeMessages(6003);
        clearRoute();
    }

    /**
     * The engine matches the point to the route and reports through
     * listenerAdapter.onAttachResult, which ends in a 1001 message.
     */
    public void onLocationChanged(NaviPoint originalPoint, int GPSGSV, String mateGGA) {
        if (navigationEngine != null) {
            navigationEngine.onLocationChanged(originalPoint, GPSGSV, mateGGA);
        } else {
            NavLog.log("navigationEngine == null");
        }
    }

    public void onStatusUpdate(String info, int type, String extra) {
        NavLog.d("navsdk", "NavigationManager onStatusUpdate:" + type);
        if (navigationEngine != null) {
            navigationEngine.onStatusUpdate(info, type, extra);
        }
    }

    /**
     * 播放手动语音
     */
    public boolean playMannalVoice() {
        // Returns the engine's result, or false without an engine.
        if (navigationEngine != null) {
            return navigationEngine.playMannalVoice();
        }
        return false;
    }

    public void setBusUserPoints(List<LatLng> latLngs) {
        if (naviSearcher != null) {
            naviSearcher.setBusUserPoints(latLngs);
        }
    }

    public void setCrossingEnlargePictureEnable(boolean enable) {
        if (navigationEngine != null) {
            navigationEngine.setCrossingEnlargePictureEnable(enable);
        }
    }

    public void setDayNight(boolean isNigth) {
        if (navigationEngine == null) {
            return;
        }
        navigationEngine.setDayNight(isNigth);
    }

    public void setDebug(boolean debug) {
        NavKeyLogger.debugEnabled = debug;
    }

    /**
     * The downloader is stored for getRouteDownloader and also given to the searcher as its
     * backup.
     */
    public void setDefaultRouteDownloader(RouteDownloader downloader) {
        defaultRouteDownloader = downloader;
        if (naviSearcher != null) {
            naviSearcher.setBackupDownloader(downloader);
        }
    }

    public void setDidiDriverPhoneNumber(String phone) {
        NavKeyLogger.driverPhoneNumber = phone;
    }

    public void setDidiOrder(NaviOrder orderId) {
        NaviUtil.currentOrder = orderId;
    }

    public void setDynamicRouteState(boolean dynamicRoute) {
        if (navigationEngine != null) {
            navigationEngine.setDynamicRouteState(dynamicRoute);
        }
    }

    public void setElectriEyesPictureEnable(boolean enable) {
        if (navigationEngine != null) {
            navigationEngine.setElectriEyesPictureEnable(enable);
        }
    }

    /**
     * Read by speakEvent each time it runs, so a change applies to the next voice text.
     */
    public void setKeDaXunFei(boolean keDaXunFei) {
        keDaXunFeiEnabled = keDaXunFei;
    }

    public void setNavLogger(NavLogSink naviLogger2) {
        NaviUtil.setNavLogger(naviLogger2);
    }

    /**
     * Used only when a 1034 message is handled.
     */
    public void setOverSpeedListener(OverSpeedListener listener) {
        overSpeedListener = listener;
    }

    /**
     * The given listener is not stored, so routeChangeListener stays null and the dynamic finish
     * callback never installs or reports a new route.
     */
    public void setRouteChangeListener(RouteChangeListener mRouteChangeListener) {
        // 监听器不会被保存
    }

    /**
     * Stored for getRouteDownloader and also given to the searcher as its primary downloader.
     */
    public void setRouteDownloader(RouteDownloader routeDownloader) {
        this.routeDownloader = routeDownloader;
        if (naviSearcher != null) {
            naviSearcher.setPrimaryDownloader(routeDownloader);
        }
    }

    public void setSimTickCountCallBack(boolean simCallBack) {
        if (navigationEngine != null) {
            navigationEngine.setSimTickCountCallBack(simCallBack);
        }
    }


    /**
     * The raw bytes are kept in a static field before parsing, so startNavi can replay the latest
     * traffic data for a route set later. Parsed data is applied only when its route id equals the
     * current route's id; otherwise it is dropped here.
     */
    public void setTrafficData(byte[] data) {
        NavLog.log("NavigationManager.setTrafficData");
        trafficData = data;
        // parseRouteData returns the bytes to pass on, or null. It also sets the parser's routeId
        // and segments, which the check below compares with the current route.
        data = trafficDataParser.parseRouteData(data);
        if (data == null || naviRouteCurrent == null || trafficDataParser.routeId == null
                || !trafficDataParser.routeId.equals(naviRouteCurrent.getRouteId())) {
            return;
        }
        // The parser's segment list is passed as it is; updateTrafficLanes clones it before
        // storing.
        updateTrafficLanes(trafficDataParser.segments, data);
    }

    /**
     * onTtsReady is called at once on the calling thread when a non-null listener is set.
     */
    public void setTtsListener(TtsListener listener) {
        this.ttsListener = listener;
        if (listener != null) {
            listener.onTtsReady();
        }
    }

    public void setUserAttachPoints(List<NaviPoint> originalPoints) {
        if (naviSearcher != null) {
            naviSearcher.setUserAttachPoints(originalPoints);
        }
    }

    public void simTickCountIncrease() {
        if (navigationEngine != null) {
            navigationEngine.simTickCountIncrease();
        }
    }

    /**
     * Both stop methods call the same engine stop.
     */
    public void stopNavi() {
        NavUtils.navKeyLog("stopNavi");
        if (navigationEngine != null) {
            navigationEngine.stopNavi();
        }
    }

    public void stopSimulateNavi() {
        NavUtils.navKeyLog("stopSimulateNavi");
        if (navigationEngine == null) {
            return;
        }
        navigationEngine.stopNavi();
    }

    public void writeRoutePoints(RoutePlanDescriptor route) {
        if (route == null) {
            return;
        }
        List<LatLng> latLngs = route.getRoutePoints();
        if (latLngs == null) {
            return;
        }
        int length = latLngs.size();
        // Coordinates are logged 100 points per line, and null points are skipped. For example,
        // 250 points produce lines of 100, 100 and 50.
        int NUM = 100;
        StringBuilder sb = new StringBuilder();
        int count = 0;
        for (int i = 0; i < length; i++) {
            LatLng latLng = latLngs.get(i);
            if (latLng == null) {
                continue;
            }
            if (count == NUM) {
                NavLog.log("navicoords", sb.toString());
                sb = new StringBuilder();
                count = 0;
            }
            // Each point adds "lat,lng,", so every logged line ends with a comma.
            sb.append(latLng.latitude).append(",").append(latLng.longitude).append(",");
            count++;
        }
        // The last partial line is logged only if it has content, so a list that is empty or all
        // null logs nothing.
        if (!sb.toString().equals("")) {
            NavLog.log("navicoords", sb.toString());
        }
    }

    /**
     * Delegates parsing to the searcher.
     */
    public TrafficData parseRouteBytes(byte[] response) {
        return naviSearcher.parseRouteResponse(response);
    }

    public RouteSearchResult parseRouteResult(byte[] response) {
        if (naviSearcher != null) {
            return naviSearcher.parseSearchResponse(response);
        }
        return null;
    }


    /**
     * The raw bytes go to the engine's GPS data feed under this instance's lock.
     */
    public synchronized void feedTrafficBytes(byte[] buff, int offset, int count) {
        if (navigationEngine == null) {
            return;
        }
        navigationEngine.feedGpsData(buff, offset, count);
    }

    public void updateTrafficEtas(int[] spds) {
        if (naviRouteCurrent == null || naviRouteCurrent.getRouteId() == null) {
            HWLog.d(1, "BJW", "updateTrafficEtas=null");
            return;
        }

        // This throws NumberFormatException if the route id is not numeric; unlike
        // getCurrentRouteId, nothing catches it here.
        long routeId = Long.valueOf(naviRouteCurrent.getRouteId());
        // The parsed id and the speed array are passed to the engine's getPassedPointIndices.
        navigationEngine.getPassedPointIndices(routeId, spds);
    }

    /**
     * This and the next two methods delegate directly to the searcher with the same id and
     * includeElectric arguments: one builds request bytes, one posts a request, and one requests
     * route data.
     */
    public byte[] getRouteRequestBytes(String did, boolean includeElectric) {
        return naviSearcher.buildRouteRequestBytes(did, includeElectric);
    }

    public byte[] getPostedRouteBytes(String did, boolean includeElectric) {
        return naviSearcher.postRouteRequest(did, includeElectric);
    }

    public TrafficData getRouteData(String did, boolean includeElectric) {
        return naviSearcher.requestRoute(did, includeElectric);
    }

    /**
     * Returns null, not an empty list, for null or empty input. Null points, and points the
     * converter maps to null, are dropped, so the result can be shorter than the input or empty.
     */
    private ArrayList<LatLng> toLatLngList(ArrayList<GeoPoint> mapPointList) {
        if (mapPointList == null || mapPointList.size() <= 0) {
            return null;
        }
        ArrayList<LatLng> result = new ArrayList<LatLng>();
        int length = mapPointList.size();
        for (int i = 0; i < length; i++) {
            GeoPoint mapPoint = mapPointList.get(i);
            if (mapPoint != null) {
                LatLng latLng = NaviUtil.getLatLngFromGeoPoint(mapPoint);
                if (latLng != null) {
                    result.add(latLng);
                }
            }
        }
        return result;
    }

    /**
     * 设置当前路线
     */
    public synchronized void setCurrentRouteInternal(GuidanceRoute route) {
        // Hands the route to the engine only; naviRouteCurrent is not changed here.
        if (navigationEngine != null) {
            navigationEngine.updateRoute(route);
        }
    }

    /**
     * An off-route result replaces only the current route and keeps the original route for later
     * off-route searches. Per-route match state is reset in both cases.
     */
    public void setRoute(RoutePlanDescriptor routePlan, boolean isOffRoute) {
        NavUtils.navKeyLog("setRoute route:" + routePlan + " isOffRoute:" + isOffRoute);
        if (routePlan == null) {
            return;
        }
        if (!isOffRoute) {
            naviRouteOriginal = routePlan.route;
        }
        naviRouteCurrent = routePlan.route;
        if (routeEventList != null) {
            routeEventList.clear();
        }
        matchedIndex = 0;
        matchedLocation = null;
        routeArrivedFlag = false;
        // lastStartTime is refreshed even when navigation is not started afterwards.
        lastStartTime = getUptime();
    }

    /**
     * Builds one TtsCommand per call from the request. voice.text must be non-null when
     * keDaXunFeiEnabled is false, because replace is called on it.
     */
    public void speakEvent(NavRequest voice) {
        if (ttsListener != null && voice != null) {
            String voiceMessage = voice.text;
            // With the flag off, the placeholder in the TTS text is replaced by a full-width comma
            // so the engine does not read it aloud.
            if (!keDaXunFeiEnabled) {
                voiceMessage = voiceMessage.replace(placeholderText, "，");
            }
            // The start sound is attached only when playStartSound is 1.
            String audioFile = voice.rangeStart == 1 ? "navi/" + "nav_start.wav" : null; // 开始提示音文件路径，为null表示不播放提示音
            HWLog.d(1, "VoiceSpeech", voice.text);
            TtsCommand command = new TtsCommand();
            // The event id is set, and the voice switch reported, only when voice upload is
            // enabled and the voice event mode is 1. Otherwise the command keeps its default event
            // id.
            if (NaviFeatureConfig.isVoiceUploadEnabled() && EventIds.getVoiceEventMode() == 1) {
                NaviTrackEvents.reportNaviVoiceSwitch(voice.eventId, voice.text, voice.type);
                command.eventId = voice.eventId;
            }
            command.text = voiceMessage;
            command.detail = audioFile;
            // rangeStart decides both whether the start sound is attached and the command's
            // durationMs.
            command.durationMs = voice.rangeStart;
            command.priority = voice.priority;
            command.type = voice.type;
            command.sequence = voice.forcePlay;
            ttsListener.onTtsEvent(command);
            StatReporter.logSuccess("SDK语音播报回调", command.text);
        }
    }

    /**
     * Blocking search with the given-route-type argument fixed at 1 and no coupon token. A
     * non-null result's route data also goes directly to the external listener on the calling
     * thread. Exceptions from the searcher reach the caller.
     */
    public RouteSearchResult searchDriveRoute(Context context, LatLng startPoint, LatLng endPoint, float carAngle,
                                         boolean multiRoute, boolean avoidCongestion, boolean avoidHighways, boolean avoidTolls,
                                         List<LatLng> wayPoints, int routeType, float carSpeed, String distanceUnit, int cityAdCode) throws Exception {
        NavUtils.navKeyLog("searchDriveRoute");
        RouteSearchResult t_Result = naviSearcher.searchRoute(context, startPoint, endPoint, carAngle,
                multiRoute, avoidCongestion, avoidHighways, avoidTolls, wayPoints,
                routeType, carSpeed, distanceUnit, cityAdCode, 1, null, getCurrentRouteId());
        if (t_Result != null && externalNavCallback != null) {
            externalNavCallback.onTrafficData(t_Result.routeData);
        }
        return t_Result;
    }

    /**
     * Hands the route and the short-route flag to the engine's reroute; naviRouteCurrent stays as
     * it was.
     */
    public synchronized void setNaviRouteInternal(GuidanceRoute mNaviRoute, boolean short_route) {
        if (navigationEngine != null) {
            navigationEngine.reroute(mNaviRoute, short_route);
        }
    }

    /**
     * Returns 0 when there is no route or lastIndex is past the end of the shape points.
     */
    public int getShapeOffset(int lastIndex, GeoPoint mapPoint) {
        if (naviRouteCurrent != null && naviRouteCurrent.routePoints.size() > lastIndex) {
            // Measures from the shape point at lastIndex to the given point with the engine's
            // calcDistance.
            return navigationEngine.calcDistance(naviRouteCurrent.routePoints.get(lastIndex), mapPoint);
        }
        return 0;
    }

    /**
     * Applies parsed traffic segments to the current route. It stores a clone, gives the segments
     * and raw bytes to the engine as offline data, runs the calculator, and builds per-segment
     * shape indexes and offsets. It then posts 1025 and, if every index was in range, 1041. An
     * exception at any step is logged and skips the remaining steps.
     */
    private void updateTrafficLanes(ArrayList<TrafficEventSegment> detailedTrafficSegments, byte[] data) {
        if (naviRouteCurrent == null || naviRouteCurrent.getRouteId() == null) {
            return;
        }
        try {
            // The list is cloned so later changes to the parser's list do not alter what
            // getTrafficSegments returns. The clone is shallow, so the segment objects are still
            // shared.
            trafficSegments = (ArrayList<TrafficEventSegment>) detailedTrafficSegments.clone();
            if (trafficCalculator == null) {
                trafficCalculator = new TrafficCalculator();
            }

            // The engine receives the segments before the index checks below, so it gets them even
            // when a segment later stops the loop.
            navigationEngine.setOfflineData(naviRouteCurrent.getRouteId(), detailedTrafficSegments, data);
            // The calculator maps the segments onto the current route. The result's matchedPoints
            // decide below whether anything is posted at all.
            TrafficCalculator.Result result = trafficCalculator.calculateSegments(naviRouteCurrent, detailedTrafficSegments);

            NavigationTrafficResult t_result = new NavigationTrafficResult();
            t_result.routeId = naviRouteCurrent.getRouteId();
            boolean t_bboolean = true;
            // Segments are handled in list order, and each one in range adds one entry to the
            // traffic result.
            for (int i = 0; i < detailedTrafficSegments.size(); i++) {
                NavigationTrafficResult.NavigationTraffic t_traffic = new NavigationTrafficResult.NavigationTraffic();
                t_traffic.color = detailedTrafficSegments.get(i).color;
                t_traffic.status = detailedTrafficSegments.get(i).status;
                t_traffic.startCoorIndex = detailedTrafficSegments.get(i).coorStartIndex;
                t_traffic.endCoorIndex = detailedTrafficSegments.get(i).coorEndIndex;
                // A segment whose start or end index falls past the last shape point ends the loop
                // and clears t_bboolean. The 1041 traffic result is then never posted, but the
                // 1025 update below can still go out.
                if (t_traffic.startCoorIndex > naviRouteCurrent.routePoints.size() - 1 || t_traffic.endCoorIndex > naviRouteCurrent.routePoints.size() - 1) {
                    t_bboolean = false;
                    break;
                }
                int StartDis = navigationEngine.calcDistance(naviRouteCurrent.routePoints.get(t_traffic.startCoorIndex), detailedTrafficSegments.get(i).startPoint);
                // A snapped traffic point within 5 of its shape point counts as on the shape and
                // gets offset 0. For example, a distance of 4 gives 0 and a distance of 12 keeps
                // 12.
                t_traffic.startShapeOffset = (StartDis <= 5) ? 0 : StartDis;
                // The end offset uses the same threshold of 5 as the start offset.
                int EndDis = navigationEngine.calcDistance(naviRouteCurrent.routePoints.get(t_traffic.endCoorIndex), detailedTrafficSegments.get(i).endPoint);
                t_traffic.endShapeOffset = (EndDis <= 5) ? 0 : EndDis;
                t_result.navigationTraffics.add(t_traffic);
                // A success event is recorded for each segment whose start or end point lies off
                // the shape.
                if (StartDis > 5 || EndDis > 5) {
                    StatReporter.success("服务器下发路况不在路线点上");
                }
            }
            // Without matched points, neither 1025 nor 1041 is posted, although the engine has
            // already received the data.
            if (result == null || result.matchedPoints == null
                    || naviRouteCurrent == null || naviRouteCurrent.getRouteId() == null) {
                return;
            }
            if (trafficDataParser != null) {
                // The result is tagged with the parser's route id. Case 1025 drops it if the
                // current route has changed by the time the message is handled.
                result.routeId = trafficDataParser.routeId;
            }
            Message markerMsg = eventHandler.obtainMessage();
            markerMsg.obj = result;
            markerMsg.what = 1025;
            eventHandler.sendMessage(markerMsg);

            if (t_bboolean) {
                Message t_Message = eventHandler.obtainMessage();
                t_Message.obj = t_result;
                t_Message.what = 1041;
                eventHandler.sendMessage(t_Message);
            }
            StatReporter.success("\u5f69\u8679\u86af\u8693\u5237\u65b0");

        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    /**
     * A generic command channel with no engine check. The 1001 handler uses it with type 2 to
     * report a late fix.
     */
    public void sendEngineCommand(int cmdType, Object data) {
        navigationEngine.sendCommand(cmdType, data);
    }

    public void setExternalNavCallback(NaviEngineListener mExternalNavCallback) {
        this.externalNavCallback = mExternalNavCallback;
    }

    /**
     * Lane types and flags must both be non-empty and the same length, or no bitmap is built. Any
     * exception during merging also yields null.
     */
    private Bitmap configLaneBitmap(RouteLaneInfo laneInfo) {
        if (laneInfo == null || laneInfo.lane == null || laneInfo.lane.length() == 0) {
            HWLog.d(1, "nv", "configLaneBitmap return null");
            return null;
        }
        if (laneInfo.newFlag == null || laneInfo.newFlag.length() == 0) {
            HWLog.d(1, "nv", "configLaneBitmap return null");
            return null;
        }
        int len = laneInfo.lane.length();
        if (laneInfo.newFlag.length() != len) {
            HWLog.d(1, "nv", "configLaneBitmap return null, !=length ");
            return null;
        }
        char[] type = laneInfo.lane.toCharArray();
        char[] flag = "".toCharArray();
        if (laneInfo.newFlag != null && laneInfo.newFlag.length() > 0) {
            flag = laneInfo.newFlag.toCharArray();
        }
        // property must be non-null. Its length may differ from the lane count, which
        // buildLaneBitmaps tolerates.
        char[] property = laneInfo.property.toCharArray();

        // The lane sizes and divider are loaded lazily on the first lane bitmap.
        initLaneResources(appContext);

        // buildLaneBitmaps may change the flag array in place, and that array is a copy made by
        // toCharArray, so laneInfo.newFlag is left unchanged.
        Bitmap[] mapBitmap = buildLaneBitmaps(type, flag, property);

        Bitmap image = null;
        try {
            image = mergeLaneBitmaps(mapBitmap);
        } catch (Exception e) {
            HWLog.d(1, "nv", "configLaneBitmap return null, Exception:" + e.getMessage());
        }
        return image;
    }

    public void setOffRouteCallback(RouteRequestSink offRouteListener) {
        this.offRouteCallback = offRouteListener;
    }

    /**
     * distanceTime must have at least one element. When there is no engine, -1 in slot 0 marks the
     * failure.
     */
    public void calcRouteDistance(GeoPoint start, GeoPoint end, int pointMode, int Subid, int[] distanceTime) {
        if (navigationEngine == null) {
            distanceTime[0] = -1;
            return;
        }
        // The engine writes its answer into distanceTime, which the caller reads after the call.
        navigationEngine.queryRouteInfo(start, end, pointMode, Subid, distanceTime);
    }

    /**
     * 设置路线上的交通事件
     */
    public void setTrafficEvents(long routeId, List<TrafficEventRoutePoint> events) {
        if (navigationEngine == null) {
            return;
        }
        navigationEngine.setTrafficEvents(routeId, events);
    }

    /**
     * The logger is stored and installed on the engine at once, so it takes effect without a
     * restart.
     */
    public void setNavCallbackLogger(LatestLocationListener navCallbackLogger2) {
        this.navLogger = navCallbackLogger2;
        if (navigationEngine != null) {
            navigationEngine.setLocationSource(navCallbackLogger2);
        }
    }

    /**
     * The flag array is changed in place: property '2' forces the flag by the HOV setting, and '3'
     * or '4' turn any flag other than '0' into '1'. The caller's array changes too.
     */
    public Bitmap[] buildLaneBitmaps(char[] type, char[] flag, char[] property) {
        Bitmap[] tmpbitmap = null;
        // Returns null when type and flag lengths differ. Each slot may be null if no image could
        // be loaded.
        if (type == null || flag == null || flag.length != type.length) {
            return null;
        }
        int laneNum = type.length;
        tmpbitmap = new Bitmap[laneNum];
        // boIsBus only affects which default image is used when the named lane image is missing.
        boolean boIsBus = false;

        for (int j = 0; j < laneNum; j++) {
            try {
                boIsBus = false;
                // Property '1' marks the lane for the bus default image. Other characters leave
                // flag unchanged and fall through with boIsBus false.
                switch (property[j]) {
                    case '1':
                        boIsBus = true;
                        break;
                    case '2':
                        if (EventIds.isShowLaneHovGray()) {
                            flag[j] = '0';
                        } else {
                            flag[j] = '1';
                        }
                        break;
                    case '3':
                    case '4':
                        if (flag[j] != '0') {
                            flag[j] = '1';
                        }
                        break;
                }
            } catch (Exception e) {
                // If property is shorter than type, the indexing throws. The lane is then treated
                // as a non-bus lane and uses its unmodified flag.
                boIsBus = false;
            }

            // Lanes beyond the end of property get '0', which gives the default file name pattern.
            String bgname = laneImageName(type[j], flag[j], j < property.length ? property[j] : '0');
            // Images are read through appContext. A missing asset gives null and falls back to a
            // default image, which may itself be null.
            tmpbitmap[j] = NavUtils.loadAssetBitmap(appContext, bgname, false);
            if (tmpbitmap[j] != null) {
                tmpbitmap[j] = BitmapDensityUtil.adaptFromXhResource(tmpbitmap[j]);
            } else {
                if (boIsBus) {
                    tmpbitmap[j] = NavUtils.loadAssetBitmap(appContext, "lane_d_bus.png", false);//公交车道,默认图片
                } else {
                    tmpbitmap[j] = NavUtils.loadAssetBitmap(appContext, "lane_d.png", false);//未分配车道,默认图片
                }
                if (tmpbitmap[j] != null) {
                    tmpbitmap[j] = BitmapDensityUtil.adaptFromXhResource(tmpbitmap[j]);
                }
            }
        }

        return tmpbitmap;
    }

    /**
     * The file name is built from lower-cased characters. For example, type 'A' with flag '0'
     * gives "lane_a.png" and with flag 'B' gives "lane_a_b.png". Property '1' adds "_bus", and
     * property '2' with flag '1' gives "lane_1_hov.png".
     */
    private String laneImageName(char type, char flag, char property) {
        StringBuffer imgName = new StringBuffer("lane_");
        // For properties '2', '3' and '4', the name is built from the flag only and the lane type
        // is ignored. For example, property '3' with flag 'L' gives "lane_l_tide.png".
        switch (property) {
            case '1':
                imgName.append(String.valueOf(type).toLowerCase());
                if (flag == '0') {
                    imgName.append("_bus.png");
                } else {
                    imgName.append("_");
                    imgName.append(String.valueOf(flag).toLowerCase());
                    imgName.append("_bus.png");
                }
                break;
            case '2':
                imgName.append(String.valueOf(flag).toLowerCase());
                imgName.append("_hov.png");
                break;
            case '3':
                imgName.append(String.valueOf(flag).toLowerCase());
                imgName.append("_tide.png");
                break;
            case '4':
                imgName.append(String.valueOf(flag).toLowerCase());
                imgName.append("_variable.png");
                break;
            default:
                imgName.append(String.valueOf(type).toLowerCase());
                if (flag == '0') {
                    imgName.append(".png");
                } else {
                    imgName.append("_");
                    imgName.append(String.valueOf(flag).toLowerCase());
                    imgName.append(".png");
                }
                break;
        }
        return imgName.toString();
    }

    /**
     * initLaneResources sets all three heights in pixels. mergeLaneBitmaps later overwrites
     * laneImageHeight with the first lane's bitmap height.
     */
    private int laneIconHeight = 0;
    private int laneIconHeightSmall = 0;
    private int laneImageHeight = 0;
    private boolean laneResourcesLoaded = false;

    /**
     * The output height comes from the first bitmap. The width is the sum of the lane widths plus
     * num - 1 dividers. For example, three lanes 40 px wide with a 2 px divider give 120 + 4 =
     * 124.
     */
    private Bitmap mergeLaneBitmaps(Bitmap[] mapBitmap) {
        if (mapBitmap == null || mapBitmap.length < 1 || mapBitmap[0] == null) {
            HWLog.d(1, "nv", "mergePics return null");
            return null;
        }
        int num = mapBitmap.length;
        // Every lane is drawn at the top. Lanes taller than the first are clipped at the bottom,
        // and shorter ones leave transparent space below them.
        laneImageHeight = mapBitmap[0].getHeight();
        int imgWidth = dividingLineWidth * (num - 1);
        for (int i = 0; i < num; i++) {
            if (mapBitmap[i] != null) {
                imgWidth += mapBitmap[i].getWidth();
            }
        }

        // ARGB_8888 starts fully transparent, so any area no lane covers stays see-through.
        Bitmap combinedBmp = Bitmap.createBitmap(imgWidth, laneImageHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(combinedBmp);
        int iMaxWidth = 0;

        // Null lane bitmaps are skipped when drawing, and so is the divider that would follow
        // them.
        for (int i = 0; i < num; i++) {
            if (mapBitmap[i] != null) {
                canvas.drawBitmap(mapBitmap[i], iMaxWidth, 0, null);
                iMaxWidth += mapBitmap[i].getWidth();
                if (i != num - 1) {
                    if (dividingLineBitmap != null) {
                        canvas.drawBitmap(dividingLineBitmap, iMaxWidth, 0, null);
                    }
                    iMaxWidth += dividingLineWidth;
                }
            }
        }
        canvas.save();
        canvas.restore();
        if (combinedBmp == null) {
            HWLog.d(1, "nv", "mergePics return null, combinedBmp is null");
        }
        return combinedBmp;
    }

    public RouteSearchResult searchDriveRouteWithType(Context context, LatLng start, LatLng end,
                                                 float carAngle,
                                                 boolean multiRoute, boolean avoidJam,
                                                 boolean avoidHighWay, boolean avoidFee,
                                                 List<LatLng> wayPoints,
                                                 int routeType, float carSpeed, String distanceUnit, int cityAdCode,
                                                 int givenRouteType, String couponToken) throws Exception {
        NavUtils.navKeyLog("searchDriveRoute");
        // Same as searchDriveRoute, but the caller chooses the given-route type and the coupon
        // token.
        RouteSearchResult t_Result = naviSearcher.searchRoute(context, start, end, carAngle,
                multiRoute, avoidJam, avoidHighWay, avoidFee, wayPoints,
                routeType, carSpeed, distanceUnit, cityAdCode, givenRouteType, couponToken, getCurrentRouteId());
        if (t_Result != null && externalNavCallback != null) {
            externalNavCallback.onTrafficData(t_Result.routeData);
        }
        return t_Result;
    }

    /**
     * 设置导航事件监听器
     */
    public void setNavEventListener(RouteSearchListener resultListener) {
        if (navigationEngine != null) {
            // The listener is given to the engine directly; nothing in this class calls it.
            navigationEngine.setRouteListener(resultListener);
        }
    }

    /**
     * Same contract as calcRouteDistance, with a LatLng end point.
     */
    public void calcRouteDistanceToLatLng(GeoPoint start, LatLng end, int pointMode, int Subid, int[] distanceTime) {
        if (navigationEngine == null) {
            distanceTime[0] = -1;
            return;
        }
        navigationEngine.queryRouteInfoLatLng(start, end, pointMode, Subid, distanceTime);
    }

    public String getVersion() {
        // The version is a fixed string, not read from build data.
        return "0.0.5";
    }

    /**
     * Written by recordValue and returned by getRouteLeftTime.
     */
    private long routeLeftDistanceCache = 0;
    /**
     * Written by recordDuration before 1007 is posted, and returned by getRouteLeftDistance.
     */
    private long routeLeftDistance = 0;

    /**
     * Built in a field initializer, so it exists before the constructor registers it with the
     * engine.
     */
    private NavListenerAdapter listenerAdapter = new NavListenerAdapter();

    private RouteDownloader defaultRouteDownloader = null;

    private RouteDownloader routeDownloader = null;

    private OverSpeedListener overSpeedListener = null;

    /**
     * True only while searchOffRoute runs. Both dynamic callbacks check it and refuse to search or
     * change the route while it is set.
     */
    private boolean offRouteSearching = false;

    /**
     * Engine-side listener. Each callback it handles converts engine data into app model objects
     * and posts one message to eventHandler, so listeners run on the handler's thread. It also
     * caches the last attach result for the current route so checkAndSendRoute can replay it.
     */
    class NavListenerAdapter implements NavUiListener {

        /**
         * lastRouteInfo and lastRouteState hold the latest result for the current route.
         * lastValidRouteInfo holds the latest one with a valid attach, and routeId is the id they
         * belong to.
         */
        private RouteMatchInfo lastRouteInfo;
        private GuidanceActionInfo lastRouteState;
        private RouteMatchInfo lastValidRouteInfo;
        private String routeId;

        private NavListenerAdapter() {
        }

        /**
         * These callbacks are accepted and ignored.
         */
        @Override public void onEntranceCode(String code) {}
        @Override public void onExitCode(String code) {}
        @Override public void onNavStateChanged(boolean onRoute) {}
        @Override public void onHideSpeedIcon() {}
        @Override public void onNaviEventReceived() {}
        @Override public void onNavigationTypeDefault(int lastType) {}
        @Override public void onNavigationTypeSecond(int lastType) {}
        @Override public void onNavigationTypeThird(int lastType) {}
        @Override public void onCurrentSpeed(int speed) {}

        /**
         * The format argument is dropped; only the content is posted.
         */
        @Override
        public void logInfo(String format, String logContent) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = logContent;
            t_Message.what = 1005;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void logError(String format, String logContent) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1033;
            t_Message.obj = logContent;
            eventHandler.sendMessage(t_Message);

        }

        /**
         * This replays the cached attach result only while the cached route id still matches the
         * current route. If the last result had no valid attach, it also posts the last valid
         * matched position as a 4001 overlay update.
         */
        public void checkAndSendRoute() {
            if (!NaviStringUtil.isEmpty(routeId)
                    && (naviRouteCurrent != null)
                    && (routeId.equals(naviRouteCurrent.getRouteId()))) {
                if (lastRouteInfo != null && lastRouteState != null) {
                    // The replay passes false as validAttach, whatever the original value was. The
                    // posted 1001 then goes through the same route check as a live result.
                    onAttachResult(routeId, lastRouteInfo, lastRouteState, false);
                }
                if ((lastRouteInfo == null || !lastRouteInfo.validAttach) && lastValidRouteInfo != null) {
                    // The position is rebuilt from lastValidRouteInfo with the same field mapping
                    // as onAttachResult, except timestamp and shapeOffset, which keep their
                    // defaults.
                    final RouteMatchLocation routeUpdateMessage = new RouteMatchLocation();
                    routeUpdateMessage.lastPoint = NaviUtil.getLatLngFromGeoPoint(lastValidRouteInfo.attachedPoint);
                    routeUpdateMessage.averageSpeed = lastValidRouteInfo.direction;
                    routeUpdateMessage.flagged = lastValidRouteInfo.validAttach;
                    routeUpdateMessage.point = NaviUtil.getLatLngFromGeoPoint(lastValidRouteInfo.location);
                    routeUpdateMessage.startIndex = lastValidRouteInfo.prePointIndex;
                    routeUpdateMessage.ratio = lastValidRouteInfo.distance;
                    routeUpdateMessage.segmentStatus = lastValidRouteInfo.prePointIndex;
                    if (!NaviStringUtil.isEmpty(routeId)
                            && (naviRouteCurrent != null)
                            && (routeId.equals(naviRouteCurrent.getRouteId()))) {
                        Message t_Message = eventHandler.obtainMessage();
                        t_Message.obj = routeUpdateMessage;
                        t_Message.what = 4001;
                        eventHandler.sendMessage(t_Message);
                    }
                }
            }
        }

        /**
         * Called by the engine for each match. It converts the match into a RouteContext and posts
         * it as 1001, which updates matchedLocation and the overlay.
         */
        @Override
        public void onAttachResult(final String routeId, final RouteMatchInfo routeMatchInfo, final GuidanceActionInfo routeMatchedPointInfo,
                                   final boolean validAttach) {
            // Results are cached only for the current route. A result for any other route, or with
            // an empty id, clears lastValidRouteInfo, so a stale position is never replayed onto a
            // new route.
            if (!NaviStringUtil.isEmpty(routeId)
                    && (naviRouteCurrent != null)
                    && (routeId.equals(naviRouteCurrent.getRouteId()))) {
                this.routeId = routeId;
                lastRouteInfo = routeMatchInfo;
                lastRouteState = routeMatchedPointInfo;
                if (routeMatchInfo != null && routeMatchInfo.validAttach) {
                    lastValidRouteInfo = routeMatchInfo;
                }
            } else {
                if (naviRouteCurrent != null && !NaviStringUtil.isEmpty(routeId)
                        && !routeId.equals(naviRouteCurrent.getRouteId())) {
                    // A non-empty id for a different route is also reported as a debug exception
                    // event before being dropped.
                    NaviTrackEvents.reportNavExceptionDebug("NavigationManager onUpdateMapView routeId != currentRouteId");
                }
                NavLog.log("navsdk", "checkroute-----onUpdateMapView: routeId=" + routeId
                        + "----currentRouteId=" + ((naviRouteCurrent == null) ? (-1)
                        : naviRouteCurrent.getRouteId()));
                lastValidRouteInfo = null;
                return;
            }

            final RouteContext routeUpdateMessage = new RouteContext();
            // Without match info, routeInfo stays null and the 1001 handler clears
            // matchedLocation.
            if (routeMatchInfo != null) {
                final RouteMatchLocation location = new RouteMatchLocation();
                // The 1001 handler subtracts this timestamp from System.currentTimeMillis() to
                // measure how old the fix is.
                location.timestamp = routeMatchInfo.lastUpdateTime;
                location.lastPoint = NaviUtil.getLatLngFromGeoPoint(routeMatchInfo.attachedPoint);
                location.averageSpeed = routeMatchInfo.direction;
                location.flagged = routeMatchInfo.validAttach;
                location.point = NaviUtil.getLatLngFromGeoPoint(routeMatchInfo.location);
                location.startIndex = routeMatchInfo.prePointIndex;
                location.ratio = routeMatchInfo.distance;
                location.segmentStatus = routeMatchInfo.prePointIndex;
                location.shapeOffset = routeMatchInfo.shapeOffset;

                routeUpdateMessage.routeInfo = location;
            }

            if (routeMatchedPointInfo != null) {
                final MatchedPointInfo pointInfo = new MatchedPointInfo();
                // Fields are copied under different names: actionLength goes to eventCode,
                // actionFlag to distance, and actionCode to endIndex.
                pointInfo.eventCode = routeMatchedPointInfo.actionLength;
                pointInfo.distance = routeMatchedPointInfo.actionFlag;
                pointInfo.pointIndex = routeMatchedPointInfo.pointIndex;
                pointInfo.endIndex = routeMatchedPointInfo.actionCode;
                pointInfo.type = routeMatchedPointInfo.type;
                routeUpdateMessage.naviInfo = pointInfo;
            }
            routeUpdateMessage.valid = validAttach;
            // The route id is checked again before posting, which keeps map updates for a replaced
            // route from reaching the handler.
            if (!NaviStringUtil.isEmpty(routeId)
                    && (naviRouteCurrent != null)
                    && (routeId.equals(naviRouteCurrent.getRouteId()))) {
                Message t_Message = eventHandler.obtainMessage();
                t_Message.obj = routeUpdateMessage;
                t_Message.what = 1001;
                eventHandler.sendMessage(t_Message);

            } else {
                NavLog.log("navsdk", "checkroute-----onUpdateMapView: routeId=StringUtil.isEmpty(mRouteId) || naviRouteCurrent == null || !mRouteId.equals(naviRouteCurrent.getRouteId())");
            }

        }

        /**
         * The format argument is dropped; the drawable is posted as 1010.
         */
        @Override
        public void onIconSet(final String format, final Drawable drawable) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = drawable;
            t_Message.what = 1010;
            eventHandler.sendMessage(t_Message);

        }

        @Override
        public void setVoiceEnabled(final boolean enabled) {
            Message t_Message = eventHandler.obtainMessage();
            // The boolean is sent as 1 or 0 in arg1, so no object is allocated.
            t_Message.arg1 = enabled ? 1 : 0;
            t_Message.what = 1003;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void setTrafficEnabled(final boolean enabled) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.arg1 = enabled ? 1 : 0;
            t_Message.what = 1021;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void setCameraEnabled(final boolean enabled) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.arg1 = enabled ? 1 : 0;
            t_Message.what = 1022;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onTunnelStateChanged(final boolean enabled) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 2002;
            t_Message.obj = enabled;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public int queryState(final NavRequest request) {
            // The request is posted as 1024 and the method returns 1 at once, before any listener
            // has seen it.
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = request;
            t_Message.what = 1024;
            eventHandler.sendMessage(t_Message);
            return 1;
        }

        /**
         * These callbacks are accepted and ignored.
         */
        @Override
        public void onCountUpdate(final String format, final int leftNum) {
        }

        @Override
        public void onPromptText(final String info) {
        }

        @Override
        public void onOffRouteStateChanged(final boolean enabled) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 2001;
            t_Message.obj = enabled;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onRouteArrived(final String routeId, final NavArrivedEventBackInfo arrivedBackInfo) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = arrivedBackInfo;
            t_Message.what = 1035;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onArrived(final String routeId, final NavArrivedEventBackInfo arrivedBackInfo) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1020;
            t_Message.obj = arrivedBackInfo;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onQuickText(final String info) {
        }

        /**
         * Attach data arrives through onAttachResult; this callback is ignored.
         */
        @Override
        public void onAttach(final String routeId, final RouteMatchInfo attach, final boolean attached) {
        }

        @Override
        public void onSpeedLimitChanged(final int val) {
            // obtainMessage(what) sets the code directly, and the value travels in arg1.
            Message t_Message = eventHandler.obtainMessage(5001);
            t_Message.arg1 = val;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onLineLabel(final String lineUrl) {
            // The URL is not forwarded; 1011 carries no data. onMapLabel, onNoticeText and
            // onOrderText below likewise post codes without their text.
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1011;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onMapLabel(final String mapLabelJson) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1030;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onNoticeText(final String text) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1013;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onOrderText(final String text) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1015;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onNextRoadNameChanged(final String mainNaviText) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = mainNaviText;
            t_Message.what = 1037;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onRoadNameChanged(final String sequence) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = sequence;
            t_Message.what = 1038;
            eventHandler.sendMessage(t_Message);
        }

        /**
         * These callbacks are accepted and ignored.
         */
        @Override
        public void onGpsStatusChanged(final int val) {
        }

        @Override
        public void onRemainingDistanceChanged(final int val) {
            Message t_Message = eventHandler.obtainMessage(5002);
            t_Message.arg1 = val;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onRouteText(final String naviText) {
        }

        @Override
        public void onTipText(final String leftDisText) {
        }

        @Override
        public void onSpeechText(final String text) {
        }

        @Override
        public void onStateChanged(final int code) {
        }

        @Override
        public void onRouteIdUpdate(final String routeId) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 5004;
            t_Message.obj = routeId;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void recordCount(final String format, final int count) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.arg1 = count;
            t_Message.what = 1006;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void recordDuration(final String format, final int time) {
            // The value is stored before posting, so getRouteLeftDistance already returns it
            // before listeners see message 1007.
            routeLeftDistance = time;

            Message t_Message = eventHandler.obtainMessage();
            t_Message.arg1 = time;
            t_Message.what = 1007;
            eventHandler.sendMessage(t_Message);
            HWLog.c(1, "hw", "GangAoTai onUpdateRouteLeftDistance sendMessageDelayed 1007");

            StatReporter.logSuccess("导航引擎回调，更新EDA", "" + time);
        }

        /**
         * Stored without posting a message; only getRouteLeftTime reads it.
         */
        @Override
        public void recordValue(final String format, final int value) {
            routeLeftDistanceCache = value;
        }

        @Override
        public void onRemainingTimeChanged(final int isExpanded) {
            // The int travels in arg1 as 5003.
            Message t_Message = eventHandler.obtainMessage(5003);
            t_Message.arg1 = isExpanded;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onInfoEvent(final int type, final String msg) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 5006;
            t_Message.arg1 = type;
            t_Message.obj = msg;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onNaviStarted() {
            // Posts 1002 with no data.
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1002;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onReset() {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 1040;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onTimedData(final String sotUID, final int copyTop, final long[] acc) {
            // Only the count and the first section are logged.
            NavLog.logNavEvent("onUpdateTurnIcon:" + copyTop);
            if (acc != null && acc.length > 0) {
                NavLog.log("newSections[0]:" + acc[0]);

            }

            // A count of 0 is sent as 1, so listeners never receive 0 for this update.
            int compactAcc = copyTop == 0 ? 1 : copyTop;

            Message t_Message = eventHandler.obtainMessage();
            t_Message.arg1 = compactAcc;

            Bundle t_Bundle = new Bundle();
            // The array is placed in the bundle as is and may be null.
            t_Bundle.putLongArray("sections", acc);

            t_Message.setData(t_Bundle);
            t_Message.what = 1004;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onNaviEnded() {
            // Posts 5005 with no data.
            eventHandler.sendEmptyMessage(5005);
        }

        @Override
        public void onLaneInfoChanged(final String format, final LaneSign eventPoint) {
            // With a null eventPoint, a NaviEvent with default fields is still posted.
            NaviEvent naviEvent = new NaviEvent();
            if (eventPoint != null) {
                naviEvent.type = eventPoint.type;
                // The coordinates are stored as degrees × 1e6. For example, 39900000 / 1E06 =
                // 39.9.
                naviEvent.latitude = eventPoint.point.getLatitudeE6() / 1E06;
                naviEvent.longitude = eventPoint.point.getLongitudeE6() / 1E06;
            }
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = naviEvent;
            t_Message.what = 1029;
            eventHandler.sendMessage(t_Message);
        }

        /**
         * A null virtuals list throws here. Null entries, and entries without a map point, are
         * skipped.
         */
        @Override
        public void onRouteSummaryListChanged(final String aSegment, final ArrayList<EyeEnlargeInfo> virtuals) {
            ArrayList<ElectricEyeInfo> eyeEnlargeInfos = new ArrayList<>();
            int size = virtuals.size();
            for (int i = 0; i < size; i++) {
                EyeEnlargeInfo eyeEnlargeInfo = virtuals.get(i);
                if (eyeEnlargeInfo == null) {
                    continue;
                }
                ElectricEyeInfo cameraInfo = new ElectricEyeInfo();
                // Speed and congestion are set before the map point is checked, but an entry
                // without a point is dropped whole, so nothing partial is posted.
                cameraInfo.congestion = eyeEnlargeInfo.eyeType;
                cameraInfo.speed = eyeEnlargeInfo.speed;
                if (eyeEnlargeInfo.mapPoint == null) {
                    continue;
                }
                cameraInfo.point = NaviUtil.getLatLngFromGeoPoint(eyeEnlargeInfo.mapPoint);
                cameraInfo.weight = eyeEnlargeInfo.weight;
                cameraInfo.direction = eyeEnlargeInfo.eyeSize;
                cameraInfo.type = eyeEnlargeInfo.eyeLevel;
                eyeEnlargeInfos.add(cameraInfo);
            }
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = eyeEnlargeInfos;
            t_Message.what = 1014;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onRouteOptionChanged(final String format, final RouteLaneInfo lane) {
            // lane must be non-null. The bitmap is composed here, on the engine's calling thread,
            // before posting, so lane image loading does not run on the handler's thread.
            LaneInfo laneInfo = new LaneInfo();
            laneInfo.flag = lane.flag;
            String laneTypes = lane.lane;
            laneInfo.label = laneTypes;
            if (laneTypes != null) {
                // iconType is the number of lane characters; for example, a four-character lane
                // string gives 4. It keeps its default when the string is null.
                laneInfo.iconType = laneTypes.length();
            }
            laneInfo.position = NaviUtil.getLatLngFromGeoPoint(lane.mapPoint);
            laneInfo.startIndex = lane.startIndex;
            laneInfo.icon = configLaneBitmap(lane);

            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = laneInfo;
            t_Message.what = 1012;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onRouteSummaryChanged(final String virtual, final EyeEnlargeInfo eyeEnlargeInfo) {
            Message t_Message = eventHandler.obtainMessage();
            ElectricEyeInfo electricEyeInfo = new ElectricEyeInfo();
            // eyeEnlargeInfo must be non-null. Unlike the list version, a null map point is passed
            // to the converter instead of being skipped.
            electricEyeInfo.congestion = eyeEnlargeInfo.eyeType;
            electricEyeInfo.speed = eyeEnlargeInfo.speed;

            electricEyeInfo.point = NaviUtil.getLatLngFromGeoPoint(eyeEnlargeInfo.mapPoint);

            electricEyeInfo.weight = eyeEnlargeInfo.weight;
            electricEyeInfo.direction = eyeEnlargeInfo.eyeSize;

            electricEyeInfo.type = eyeEnlargeInfo.eyeLevel;
            t_Message.what = 1015;
            t_Message.obj = electricEyeInfo;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onSpeedChanged(final NavSpeedInfo spdInfo) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.obj = spdInfo;
            t_Message.what = 1039;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onStateCodesChanged(final boolean show, final int conf, final int type) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 4002;
            ParallelRoadInfo parallelRoadInfo = new ParallelRoadInfo();
            // conf is stored as the road type and type as the confidence.
            parallelRoadInfo.setShow(show);
            parallelRoadInfo.setRoadType(conf);
            parallelRoadInfo.setConfidence(type);
            t_Message.obj = parallelRoadInfo;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onRouteStateChanged(final boolean hasSublayer, final int isMultiLayer, final EyeEnlargeInfo layerIDAndMulti) {
            // The single entry is wrapped in a list so 6001 matches the list form the internal
            // listener receives.
            List<ElectricEyeInfo> l_ElectricEyeInfo = new ArrayList<ElectricEyeInfo>();
            ElectricEyeInfo electricEyeInfo = new ElectricEyeInfo();
            electricEyeInfo.speed = layerIDAndMulti.speed;
            electricEyeInfo.point = NaviUtil.getLatLngFromGeoPoint(layerIDAndMulti.mapPoint);
            electricEyeInfo.describe = layerIDAndMulti.describe;
            l_ElectricEyeInfo.add(electricEyeInfo);

            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 6001;
            t_Message.arg1 = isMultiLayer;
            t_Message.arg2 = hasSublayer ? 1 : 0;
            t_Message.obj = l_ElectricEyeInfo;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onTrafficSectionChanged(int trafficType, NavTrafficSection navTrafficSection) {
            // Both values are passed through unchanged as 6002.
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 6002;
            t_Message.arg1 = trafficType;
            t_Message.obj = navTrafficSection;
            eventHandler.sendMessage(t_Message);
        }

        @Override
        public void onCameraInfoChanged(NavCameraInfo navCameraInfo) {
            Message t_Message = eventHandler.obtainMessage();
            t_Message.what = 6003;
            t_Message.obj = navCameraInfo;
            eventHandler.sendMessage(t_Message);
        }
    }

    /**
     * Used by stopDynamicUpdate, cancelDynamicUpdate and setUpdateInterval, each of which does
     * nothing while it is null.
     */
    private DynamicUpdateTask dynamicUpdateTask = null;

    /**
     * Supplies routes to dynamic updates. getDynamicRoute returns the first route of a reroute
     * search, or null during an off-route search or when nothing is found. createRoutePlan wraps
     * the current route, which may be null.
     */
    private DynamicSearchCallback dynamicSearchCallback = new DynamicSearchCallback() {
        @Override
        public RoutePlanDescriptor getDynamicRoute() {
            if (offRouteSearching) {
                NavUtils.navKeyLog("dynamic Navigationer searchDynamicRoute isOffRouting");
                return null;
            }
            RouteSearchResult result = searchDynamicRoute();
            if (result != null && result.routes != null && result.routes.size() > 0) {
                // Only the first route of the result is used; any others are ignored.
                return result.routes.get(0);
            }
            return null;
        }


        @Override
        public RoutePlanDescriptor createRoutePlan() {
            return new RoutePlanDescriptor(naviRouteCurrent);
        }

    };

    /**
     * Handles finished dynamic searches. A finished search can stop further updates, change the
     * update interval, and announce and install the new route, in that order.
     */
    private DynamicFinishCallback dynamicFinishCallback = new DynamicFinishCallback() {

        @Override
        public void onSearchFinished(final RoutePlanDescriptor routePlan, String originalRouteId) {
            // A dynamic result that arrives during an off-route search is discarded, so it cannot
            // replace the route chosen by the off-route search.
            if (offRouteSearching) {
                NavUtils.navKeyLog("dynamic Navigationer onFinishToSearch isOffRouting refuse change");
                return;
            }
            try {
                NavUtils.navKeyLog("dynamic Navigationer onFinishToSearch originalRouteId="
                        + ((routePlan == null) ? "null" : routePlan.getRouteId()));
                if (routePlan == null) {
                    return;
                }

                // A recentIndex of -1, or an interval of -1 from the server, stops dynamic updates
                // and resets recentIndex to 0.
                if (NaviUtil.recentIndex == -1) {
                    stopDynamicUpdate();
                    NaviUtil.recentIndex = 0;
                } else if (routePlan != null && routePlan.route != null && routePlan.route.dynamicInfo != null) {
                    if (routePlan.route.dynamicInfo.intervalSeconds == -1) {
                        stopDynamicUpdate();
                        NaviUtil.recentIndex = 0;
                    }

                }

                if (routePlan.route != null && routePlan.route.dynamicInfo != null) {
                    if (routePlan.route.dynamicInfo.intervalSeconds != -1) {
                        NavUtils.navKeyLog("dynamic Navigationer onFinishToSearch time=" + routePlan.route.dynamicInfo.intervalSeconds);
                        // The server gives the interval in seconds and the task takes
                        // milliseconds. For example, 60 becomes 60000.
                        setUpdateInterval(routePlan.route.dynamicInfo.intervalSeconds * 1000);

                    }

                }
                // The new route is announced only when the server's target id matches the current
                // route id, ignoring case. It is installed only if a routeChangeListener is set.
                if (naviRouteCurrent != null && routePlan != null && routePlan.route != null && routePlan.route.dynamicInfo != null
                        && routePlan.route.dynamicInfo.targetRouteId != null
                        && naviRouteCurrent.getRouteId().equalsIgnoreCase(routePlan.route.dynamicInfo.targetRouteId)) {
                    NavUtils.navKeyLog("dynamic Navigationer onFinishToSearch changeRoute");
                    // A fixed announcement is spoken through speakEvent. That needs a TTS
                    // listener, but it does not need routeChangeListener.
                    NavRequest voiceSpeech = new NaviBroadcastText();
                    voiceSpeech.text = "前方拥堵,已为您规划新路线";
                    speakEvent(voiceSpeech);
                    if (routeChangeListener != null) {
                        setCurrentRouteInternal(routePlan.route);
                        routeChangeListener.onRouteSearched(routePlan);
                    }

                }
            } catch (Exception e) {
                // Any exception inside the handling is logged here, so the dynamic update caller
                // never sees it.
                NavLog.logCrash(e);
            }

        }

    };

    /** The weak-signal state the overlay shows on the car icon, kept for the current navigation. */
    private boolean weakSignal;

    public void setWeakSignal(boolean weak) {
        this.weakSignal = weak;
    }

    /**
     * The current route's sections: from its start to each way point and from the last way point to
     * its end, by route point index (one section when it has no way point); null without a route.
     */
    public ArrayList<RouteSectionIndex> getSectionIndexes() {
        GuidanceRoute route = naviRouteCurrent;
        if (route == null || route.routePoints == null || route.routePoints.isEmpty()) {
            return null;
        }
        ArrayList<RouteSectionIndex> sections = new ArrayList<>();
        int start = 0;
        // Way points are taken in list order. A null entry, or one whose index is below the
        // current start, is skipped, so sections never run backwards. For example, 100 points with
        // way points at 30 and 70 give (0,30), (30,70) and (70,99); neighbouring sections share
        // their boundary index.
        for (RoutePlace wayPoint : route.wayPoints) {
            if (wayPoint != null && wayPoint.geoIndex >= start) {
                sections.add(new RouteSectionIndex(start, wayPoint.geoIndex));
                start = wayPoint.geoIndex;
            }
        }
        // The final section always ends at the last route point. With no usable way point it spans
        // the whole route, for example (0,99) for 100 points.
        sections.add(new RouteSectionIndex(start, route.routePoints.size() - 1));
        return sections;
    }
}
