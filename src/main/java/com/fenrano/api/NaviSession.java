/*
 * Wraps a route-matching engine for turn-by-turn guidance. It holds the current route, feeds the
 * engine locations and traffic data, and relays the engine's callbacks to two optional UI
 * listeners and one location-data listener. Engine callbacks arrive on NaviListener, which packs
 * each into a Message with an integer code and posts it to eventHandler. handleMessage then
 * switches on that code, so listeners run on the handler's looper rather than on the calling
 * thread. The route id of routeCurrent gates the flow: match results and traffic remaps for any
 * other route are dropped, and setRoute or clearRoute reset the per-route index state. Lane
 * guidance images are also built here by drawing per-lane asset bitmaps over left, middle and
 * right background tiles.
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

import com.didi.hawaii.net.NetUtil;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Owns one RouteMatchController and one NaviListener. The listener reads routeCurrent,
 * indexRemapped and routeMapper from this instance each time it builds a message, so changing
 * those fields affects every later callback.
 */
public class NaviSession {
    /**
     * 接收引擎回调，转换后通过 eventHandler 派发给监听者
     */
    class NaviListener implements NavUiListener {
        /**
         * Hold the last route id, match result and action info accepted by onAttachResult, so
         * resendLastState can replay them after an index remap. lastFallbackPosition keeps the
         * most recent position that was attached when stored, and is cleared when a result for a
         * non-current route arrives.
         */
        private String routeId;
        private RouteMatchInfo lastPosition;
        private GuidanceActionInfo lastRouteInfo;
        private RouteMatchInfo lastFallbackPosition;

        private NaviListener() {
        }

        @Override
        public void onArrived(String routeKey, NavArrivedEventBackInfo info) {
            // Arrival info is passed unchanged; case 1020 casts it back and calls onArrived on
            // each listener that is set.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1020;
            message.obj = info;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onCameraInfoChanged(NavCameraInfo info) {
        }

        @Override
        public void onStateChanged(int value) {
        }

        @Override
        public void onLaneInfoChanged(String routeKey, LaneSign laneInfo) {
            // A null laneInfo still posts an event, carrying NaviEvent's default type and
            // coordinates.
            NaviEvent event = new NaviEvent();
            if (laneInfo != null) {
                event.type = laneInfo.type;
                // E6 values are integer degrees times one million, so 39906000 becomes 39.906
                // degrees.
                event.latitude = laneInfo.point.getLatitudeE6() / 1E06;
                event.longitude = laneInfo.point.getLongitudeE6() / 1E06;
            }

            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = event;
            message.what = 1029;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onLineLabel(String text) {
            // The label text is not attached; case 1011 only calls onHideCrossingEnlargement on
            // the listeners.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1011;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onMapLabel(String text) {
            // The text is not attached here either; case 1030 calls onCameraShown with no
            // arguments.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1030;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onReset() {
        }

        @Override
        public void onNaviEnded() {
        }

        @Override
        public void onNoticeText(String text) {
            // Case 1013 calls onRouteChanged without the notice text.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1013;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onOrderText(String text) {
            // Shares code 1015 with onRouteSummaryChanged but attaches no obj, so case 1015 gives
            // the listeners a null ElectricEyeInfo before calling onTrafficJam.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1015;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onPromptText(String text) {
        }

        @Override
        public void onQuickText(String text) {
        }

        @Override
        public void onRouteStateChanged(boolean changed, int state, EyeEnlargeInfo info) {
        }

        @Override
        public void onRouteText(String text) {
        }

        @Override
        public void onSpeechText(String text) {
        }

        @Override
        public void onSpeedChanged(NavSpeedInfo info) {
        }

        @Override
        public void onStateCodesChanged(boolean changed, int code, int subCode) {
        }

        @Override
        public void onTipText(String text) {
        }

        @Override
        public void onTrafficSectionChanged(int index, NavTrafficSection section) {
        }

        @Override
        public void recordDuration(String routeKey, int count) {
            // The count travels in arg1 and reaches the listeners through onSectionCount in case
            // 1006.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.arg1 = count;
            message.what = 1006;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void recordValue(String routeKey, int index) {
            // The index travels in arg1 and reaches the listeners through onSectionIndex in case
            // 1007.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.arg1 = index;
            message.what = 1007;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void logInfo(String routeKey, String text) {
            // Case 1005 casts obj back to String and passes it to onTextUpdate with an empty route
            // key.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = text;
            message.what = 1005;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void recordCount(String routeKey, int code) {
            // Only stores the code in statusCode; nothing is posted, so no listener hears of it.
            NaviSession.this.statusCode = code;
        }

        @Override
        public void logError(String routeKey, String text) {
            // Case 1033 hands this text to onVoiceTip on each listener.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1033;
            message.obj = text;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onNaviStarted() {
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.what = 1002;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onTimedData(String routeKey, int count, long[] sections) {
            // A zero count is raised to 1 before sending, so this path never delivers 0. Negative
            // counts pass through unchanged.
            if (count == 0) {
                count = 1;
            }

            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.arg1 = count;
            Bundle bundle = new Bundle();
            // The long array rides in a Bundle because a Message's arg fields hold only ints. Case
            // 1004 reads it back under the same "sections" key, so the two keys must stay equal.
            bundle.putLongArray("sections", sections);
            message.setData(bundle);
            message.what = 1004;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onIconSet(String routeKey, Drawable icon) {
            // Case 1010 casts obj back to Drawable and calls onIconLoaded.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = icon;
            message.what = 1010;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onRouteOptionChanged(String routeKey, RouteLaneInfo laneSource) {
            // Converts engine lane data into LaneInfo. iconType becomes the length of the lane
            // string, so a four-character lane gives 4; it keeps its default when lane is null.
            LaneInfo laneInfo = new LaneInfo();
            laneInfo.flag = laneSource.flag;
            laneInfo.label = laneSource.lane;
            if (laneInfo.label != null) {
                laneInfo.iconType = laneInfo.label.length();
            }

            laneInfo.position = NaviUtil.getLatLngFromGeoPoint(laneSource.mapPoint);
            laneInfo.startIndex = laneSource.startIndex;
            // buildLaneImage runs on the calling thread before the message is queued. It yields
            // null when the lane strings are missing or their lengths differ.
            laneInfo.icon = NaviSession.this.buildLaneImage(laneSource);
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = laneInfo;
            message.what = 1012;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onRouteSummaryListChanged(String routeKey, ArrayList<EyeEnlargeInfo> roadEyeEnlargeInfoList) {
            // Entries that are null or lack a mapPoint are skipped, so the posted list can be
            // shorter than the input. An empty list is still sent.
            ArrayList<ElectricEyeInfo> eyeInfos = new ArrayList<ElectricEyeInfo>();
            int size = roadEyeEnlargeInfoList.size();

            for (int i = 0; i < size; ++i) {
                EyeEnlargeInfo enlargeInfo = roadEyeEnlargeInfoList.get(i);
                if (enlargeInfo != null) {
                    ElectricEyeInfo eyeInfo = new ElectricEyeInfo();
                    eyeInfo.congestion = enlargeInfo.eyeType;
                    eyeInfo.speed = enlargeInfo.speed;
                    if (enlargeInfo.mapPoint != null) {
                        eyeInfo.point = NaviUtil.getLatLngFromGeoPoint(enlargeInfo.mapPoint);
                        eyeInfos.add(eyeInfo);
                    }
                }
            }

            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = eyeInfos;
            message.what = 1014;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onRouteSummaryChanged(String routeKey, EyeEnlargeInfo roadEyeEnlargeInfo) {
            // Posted as code 1015. The handler passes eyeInfo to onTrafficSection and then calls
            // onTrafficJam on each listener.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            ElectricEyeInfo eyeInfo = new ElectricEyeInfo();
            eyeInfo.congestion = roadEyeEnlargeInfo.eyeType;
            eyeInfo.speed = roadEyeEnlargeInfo.speed;
            eyeInfo.point = NaviUtil.getLatLngFromGeoPoint(roadEyeEnlargeInfo.mapPoint);
            message.obj = eyeInfo;
            message.what = 1015;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public int queryState(NavRequest request) {
            // Posts the request and returns 1 at once. The listeners' resolveCode runs later in
            // case 1024, so the return value does not reflect how they handle it.
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = request;
            message.what = 1024;
            NaviSession.this.eventHandler.sendMessage(message);
            return 1;
        }

        /**
         * 路况索引重映射后，重新派发最近一次的匹配结果
         */
        public void resendLastState() {
            // Both the stored id and the current route's id must match, so state from a replaced
            // route is never replayed.
            if (!NaviStringUtil.isEmpty(this.routeId)) {
                GuidanceRoute currentRoute = NaviSession.this.routeCurrent;
                if (currentRoute != null && this.routeId.equals(currentRoute.getRouteId())) {
                    if (this.lastPosition != null && this.lastRouteInfo != null) {
                        // Replays through onAttachResult so the stored indices now pass through
                        // routeMapper.remapIndex, since indexRemapped is set before this call.
                        // validAttach goes out as false whatever it was originally.
                        this.onAttachResult(this.routeId, this.lastPosition, this.lastRouteInfo, false);
                    }

                    // When the last position is missing or not attached, the last attached
                    // position is sent instead as code 4001. Only the data listener's
                    // onRouteChanged receives that code.
                    if ((this.lastPosition == null || !this.lastPosition.validAttach) && this.lastFallbackPosition != null) {
                        com.fenrano.api.RouteMatchLocation routeInfo = new com.fenrano.api.RouteMatchLocation();
                        routeInfo.lastPoint = NaviUtil.getLatLngFromGeoPoint(this.lastFallbackPosition.attachedPoint);
                        routeInfo.averageSpeed = this.lastFallbackPosition.direction;
                        routeInfo.flagged = this.lastFallbackPosition.validAttach;
                        routeInfo.point = NaviUtil.getLatLngFromGeoPoint(this.lastFallbackPosition.location);
                        routeInfo.startIndex = this.lastFallbackPosition.prePointIndex;
                        routeInfo.ratio = this.lastFallbackPosition.distance;
                        routeInfo.segmentStatus = this.lastFallbackPosition.prePointIndex;
                        // Follows the same rule as onAttachResult: only startIndex is remapped,
                        // while segmentStatus keeps the raw prePointIndex.
                        if (NaviSession.this.indexRemapped && NaviSession.this.routeMapper != null) {
                            routeInfo.startIndex = NaviSession.this.routeMapper.remapIndex(routeInfo.startIndex);
                        }

                        if (!NaviStringUtil.isEmpty(this.routeId)) {
                            GuidanceRoute route = NaviSession.this.routeCurrent;
                            if (route != null && this.routeId.equals(route.getRouteId())) {
                                Message message = NaviSession.this.eventHandler.obtainMessage();
                                message.obj = routeInfo;
                                message.what = 4001;
                                NaviSession.this.eventHandler.sendMessage(message);
                            }
                        }
                    }

                }
            }
        }

        @Override
        public void onRouteArrived(String routeKey, NavArrivedEventBackInfo info) {
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.obj = info;
            message.what = 1035;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onRouteIdUpdate(String text) {
        }

        @Override
        public void onAttachResult(String routeId, RouteMatchInfo position, GuidanceActionInfo actionInfo, boolean validAttach) {
            // Results are processed only for the route currently set. For an empty or different id
            // the method falls through to the end and clears lastFallbackPosition.
            if (!NaviStringUtil.isEmpty(routeId)) {
                GuidanceRoute currentRoute = NaviSession.this.routeCurrent;
                if (currentRoute != null && routeId.equals(currentRoute.getRouteId())) {
                    this.routeId = routeId;
                    this.lastPosition = position;
                    this.lastRouteInfo = actionInfo;
                    // Only attached positions become the fallback, so a non-null
                    // lastFallbackPosition had validAttach true when it was stored.
                    if (position != null && position.validAttach) {
                        this.lastFallbackPosition = position;
                    }

                    // A RouteContext is posted even when position and actionInfo are both null.
                    // Its routeInfo and naviInfo then stay null, and case 1001 clears
                    // lastMatchedPoint.
                    RouteContext routeContext = new RouteContext();
                    if (position != null) {
                        com.fenrano.api.RouteMatchLocation routeInfo = new com.fenrano.api.RouteMatchLocation();
                        routeInfo.lastPoint = NaviUtil.getLatLngFromGeoPoint(position.attachedPoint);
                        routeInfo.averageSpeed = position.direction;
                        routeInfo.flagged = position.validAttach;
                        routeInfo.point = NaviUtil.getLatLngFromGeoPoint(position.location);
                        // startIndex may be remapped below, but segmentStatus keeps the raw
                        // prePointIndex. After a remap the two can differ, for example a raw 120
                        // becoming 95 in startIndex while segmentStatus stays 120.
                        routeInfo.startIndex = position.prePointIndex;
                        routeInfo.ratio = position.distance;
                        routeInfo.segmentStatus = position.prePointIndex;
                        if (NaviSession.this.indexRemapped && NaviSession.this.routeMapper != null) {
                            routeInfo.startIndex = NaviSession.this.routeMapper.remapIndex(routeInfo.startIndex);
                        }

                        routeContext.routeInfo = routeInfo;
                    }

                    if (actionInfo != null) {
                        // Copies actionLength to eventCode, actionFlag to distance and actionCode
                        // to endIndex. Only pointIndex goes through the remap.
                        MatchedPointInfo pointInfo = new MatchedPointInfo();
                        pointInfo.eventCode = actionInfo.actionLength;
                        pointInfo.distance = actionInfo.actionFlag;
                        pointInfo.pointIndex = actionInfo.pointIndex;
                        pointInfo.endIndex = actionInfo.actionCode;
                        pointInfo.type = actionInfo.type;
                        if (NaviSession.this.indexRemapped && NaviSession.this.routeMapper != null) {
                            pointInfo.pointIndex = NaviSession.this.routeMapper.remapIndex(pointInfo.pointIndex);
                        }

                        routeContext.naviInfo = pointInfo;
                    }

                    routeContext.valid = validAttach;
                    if (!NaviStringUtil.isEmpty(this.routeId)) {
                        GuidanceRoute route = NaviSession.this.routeCurrent;
                        if (route != null && this.routeId.equals(route.getRouteId())) {
                            Message message = NaviSession.this.eventHandler.obtainMessage();
                            message.obj = routeContext;
                            message.what = 1001;
                            NaviSession.this.eventHandler.sendMessage(message);
                        }
                    }
                    // Returning here skips the reset below, keeping the fallback position for the
                    // matching route.
                    return;
                }
            }

            // Reached only for empty or non-current route ids.
            this.lastFallbackPosition = null;
        }

        @Override
        public void onRemainingDistanceChanged(int value) {
        }

        @Override
        public void onRemainingTimeChanged(int value) {
        }

        @Override
        public void onSpeedLimitChanged(int value) {
        }

        @Override
        public void onGpsStatusChanged(int value) {
        }

        @Override
        public void onInfoEvent(int code, String info) {
        }

        @Override
        public void onRoadNameChanged(String text) {
        }

        @Override
        public void onNextRoadNameChanged(String text) {
        }

        @Override
        public void setVoiceEnabled(boolean mute) {
            Message message = NaviSession.this.eventHandler.obtainMessage();
            // Booleans travel as arg1 set to 1 or 0, and the handler treats only 1 as true. This
            // message reaches listeners as onMuteChanged in case 1003.
            message.arg1 = mute ? 1 : 0;
            message.what = 1003;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void setTrafficEnabled(boolean enabled) {
            Message message = NaviSession.this.eventHandler.obtainMessage();
            // Case 1021 delivers this flag to the listeners as onVoiceChanged.
            message.arg1 = enabled ? 1 : 0;
            message.what = 1021;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void setCameraEnabled(boolean visible) {
            Message message = NaviSession.this.eventHandler.obtainMessage();
            message.arg1 = visible ? 1 : 0;
            // Case 1022 delivers this flag to the listeners as onRoadNameVisibilityChanged.
            message.what = 1022;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override
        public void onCountUpdate(String routeKey, int count) {
        }

        @Override
        public void onAttach(String routeKey, RouteMatchInfo position, boolean changed) {
        }

        @Override
        public void onTunnelStateChanged(boolean enabled) {
        }

        @Override
        public void onOffRouteStateChanged(boolean enabled) {
            Message message = NaviSession.this.eventHandler.obtainMessage();
            // Autoboxed to Boolean; case 2001 unboxes it for onLaneInfoVisibilityChanged.
            message.obj = enabled;
            message.what = 2001;
            NaviSession.this.eventHandler.sendMessage(message);
        }

        @Override public void onEntranceCode(String code) {}
        @Override public void onExitCode(String code) {}
        @Override public void onNavStateChanged(boolean onRoute) {}
        @Override public void onHideSpeedIcon() {}
        @Override public void onNaviEventReceived() {}
        @Override public void onNavigationTypeDefault(int lastType) {}
        @Override public void onNavigationTypeSecond(int lastType) {}
        @Override public void onNavigationTypeThird(int lastType) {}
        @Override public void onCurrentSpeed(int speed) {}
    }

    /**
     * The single listener instance, registered with navEngine in initSdk; case 1025 calls its
     * resendLastState.
     */
    private final NaviListener navListener;
    private final RouteMatchController navEngine = new RouteMatchController();
    private Context appContext;
    /**
     * Set by setRoute only when the route is not an off-route replacement, so it keeps the first
     * route across reroutes. clearRoute sets it to null.
     */
    protected GuidanceRoute routeOriginal;
    /**
     * Every match result, replay and traffic remap is compared against this route's id before it
     * reaches listeners.
     */
    protected GuidanceRoute routeCurrent;
    private NaviEngineListener mainListener;
    private NaviEngineListener secondaryListener;
    private CarLocationListener dataListener;
    private final String ttsPlaceholder;
    private TtsListener eventListener;
    /**
     * Starts true. While true, speakText keeps "[p0]" markers; otherwise it replaces them with a
     * full-width comma.
     */
    private boolean ttsPlaceholderEnabled = true;
    /**
     * Set in case 1001 only from a flagged routeInfo that has a lastPoint, otherwise null.
     * setRoute and clearRoute also reset it.
     */
    private LatLng lastMatchedPoint;
    /**
     * Copy of the decoder's segment list taken in matchRouteSegments and returned as-is by
     * getRouteSegments.
     */
    private ArrayList<TrafficEventSegment> routeSegments;
    private ArrayList<RouteTrafficItem> pendingEvents;
    /**
     * Updated in case 1001 from the possibly remapped startIndex, and reset to 0 by setRoute and
     * clearRoute.
     */
    private int routeIndex;
    private int sectionIndex;
    /**
     * Written only by recordCount.
     */
    private int statusCode;
    /**
     * Set in case 1025 once a traffic match yields matched points. From then on, onAttachResult
     * and resendLastState pass indices through routeMapper. setRoute and clearRoute reset it.
     */
    private boolean indexRemapped;
    private long naviStartTime;
    private long lastUpdateTime;
    private String pendingRouteTag;
    private RouteRequestManager configHolder;
    /**
     * Background tiles for lane images, loaded once by loadLaneBitmaps; the widths and height
     * below are pixels converted from dp.
     */
    private Bitmap laneLeftBitmap;
    private Bitmap laneRightBitmap;
    private Bitmap laneMiddleBitmap;
    private int laneLeftWidth;
    private int laneMiddleWidth;
    private int laneHeight;
    private boolean lanesLoaded;
    /**
     * Notified last by offRouteHandler, after the main and secondary listeners, when non-null.
     */
    private RouteRequestSink offRouteCallback;
    private RouteRequestSink offRouteHandler;
    /**
     * Created lazily by matchRouteSegments; setRoute and clearRoute do not reset it.
     */
    private TrafficCalculator routeMapper;
    private RouteLoader trafficDecoder;
    /**
     * Every NaviListener callback and traffic result is posted here; handleMessage dispatches by
     * message code.
     */
    private Handler eventHandler;
    private LatestLocationListener trafficListener;
    private RouteDownloader naviSimulator;
    /**
     * Bound explicitly to the main looper in initSdk, unlike eventHandler.
     */
    private Handler handlerUi;

    /**
     * Builds the callback objects before calling initSdk last, because initSdk registers
     * navListener with the engine and that listener posts to eventHandler.
     */
    public NaviSession(Context context) {
        this.routeOriginal = null;
        this.routeCurrent = null;
        this.secondaryListener = null;
        // Runs on whichever thread invokes it, not through eventHandler, and notifies the main
        // listener, the secondary listener and offRouteCallback in that order.
        this.offRouteHandler = new RouteRequestSink() {
            @Override
            public void onRouteResult(NavigationWrapper.OutwayInfo info) {
                NavUtils.navKeyLog("onOffRoute");
                if (NaviSession.this.mainListener != null) {
                    NaviSession.this.mainListener.onCrossingTypeChanged(info.type);
                }

                if (NaviSession.this.secondaryListener != null) {
                    NaviSession.this.secondaryListener.onCrossingTypeChanged(info.type);
                }

                if (NaviSession.this.offRouteCallback != null) {
                    NaviSession.this.offRouteCallback.onRouteResult(info);
                }
            }
        };
        this.trafficListener = null;
        this.configHolder = null;
        this.trafficDecoder = new RouteLoader(null);
        // 所有回调都在主线程按消息码分发给监听者
        this.eventHandler = new Handler() {
            // The no-argument Handler binds to the Looper of the thread that constructs the
            // session, so construction needs a thread with a prepared Looper. All cases below run
            // on that thread.
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg != null) {

                    boolean enabled;
                    // Each case calls mainListener first and secondaryListener second, each only
                    // if non-null. Codes with no case fall to default and are ignored.
                    switch (msg.what) {
                        case 1001:
                            // routeInfo may be null, and routeIndex follows the
                            // possibly remapped start index.
                            RouteContext routeContext = (RouteContext) msg.obj;
                            com.fenrano.api.RouteMatchLocation routeInfo = routeContext.routeInfo;
                            if (routeInfo != null) {
                                NaviSession.this.routeIndex = routeInfo.startIndex;
                            }
                            // The matched point is kept only when routeInfo is flagged and has a
                            // lastPoint; every other case clears it.
                            if (routeInfo != null && routeInfo.flagged && routeInfo.lastPoint != null) {
                                NaviSession.this.lastMatchedPoint = routeInfo.lastPoint;
                            } else {
                                NaviSession.this.lastMatchedPoint = null;
                            }

                            if (NaviSession.this.dataListener != null) {
                                NaviSession.this.dataListener.onRouteInfoChanged(routeContext.routeInfo, routeContext.naviInfo, routeContext.valid);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                // The secondary listener receives an empty route key rather than
                                // the route id.
                                NaviSession.this.secondaryListener.onRouteDataUpdate("", routeContext.routeInfo, routeContext.naviInfo);
                            }
                            break;
                        case 1002:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onNaviStarted();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onNaviStarted();
                            }
                            break;
                        case 1003:
                            // Only arg1 equal to 1 counts as true; any other value gives false.
                            enabled = msg.arg1 == 1;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onMuteChanged(enabled);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onMuteChanged(enabled);
                            }
                            break;
                        case 1004:
                            if (NaviSession.this.mainListener != null) {
                                // arg1 carries the count, already raised from 0 to 1 by
                                // onTimedData.
                                NaviSession.this.mainListener.onRouteSegments("", msg.arg1, msg.getData().getLongArray("sections"));
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onRouteSegments("", msg.arg1, msg.getData().getLongArray("sections"));
                            }
                            break;
                        case 1005:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onTextUpdate("", (String) msg.obj);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onTextUpdate("", (String) msg.obj);
                            }
                            break;
                        case 1006:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onSectionCount("", msg.arg1);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onSectionCount("", msg.arg1);
                            }
                            break;
                        case 1007:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onSectionIndex("", msg.arg1);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onSectionIndex("", msg.arg1);
                            }
                            break;
                        case 1008:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onNaviStopped();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onNaviStopped();
                            }
                            break;
                        case 1009:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onRerouting();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onRerouting();
                            }
                            break;
                        case 1010:
                            Drawable icon = (Drawable) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onIconLoaded("", icon);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onIconLoaded("", icon);
                            }
                            break;
                        case 1011:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onHideCrossingEnlargement();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onHideCrossingEnlargement();
                            }
                            break;
                        case 1012:
                            LaneInfo laneInfo = (LaneInfo) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onRouteNameChanged("", laneInfo);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onRouteNameChanged("", laneInfo);
                            }
                            break;
                        case 1013:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onRouteChanged();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onRouteChanged();
                            }
                            break;
                        case 1014:
                            // A null obj is passed on as a null list; a non-null obj is cast
                            // without checking its element type.
                            Object sectionsObj = msg.obj;
                            ArrayList sections = null;
                            if (sectionsObj != null) {
                                sections = (ArrayList) sectionsObj;
                            }

                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onTrafficSections("", sections);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onTrafficSections("", sections);
                            }
                            break;
                        case 1015:
                            ElectricEyeInfo eyeInfo = null;
                            Object eyeObj = msg.obj;
                            if (eyeObj != null) {
                                eyeInfo = (ElectricEyeInfo) eyeObj;
                            }

                            // For each listener, onTrafficSection comes before onTrafficJam.
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onTrafficSection(eyeInfo);
                                NaviSession.this.mainListener.onTrafficJam();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onTrafficSection(eyeInfo);
                                NaviSession.this.secondaryListener.onTrafficJam();
                            }
                            break;
                        case 1018:
                            Drawable bitmap = (Drawable) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onBitmapReady("", bitmap);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onBitmapReady("", bitmap);
                            }
                            break;
                        case 1019:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onDestinationReached();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onDestinationReached();
                            }
                            break;
                        case 1020:
                            NavArrivedEventBackInfo arrivedInfo = (NavArrivedEventBackInfo) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onArrived(arrivedInfo);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onArrived(arrivedInfo);
                            }
                            break;
                        case 1021:
                            enabled = msg.arg1 == 1;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onVoiceChanged(enabled);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onVoiceChanged(enabled);
                            }
                            break;
                        case 1022:
                            enabled = msg.arg1 == 1;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onRoadNameVisibilityChanged(enabled);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onRoadNameVisibilityChanged(enabled);
                            }
                            break;
                        case 1024:
                            NavRequest request = (NavRequest) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.resolveCode(request);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.resolveCode(request);
                            }
                            break;
                        case 1025:
                            TrafficCalculator.Result calRes = (TrafficCalculator.Result) msg.obj;
                            if (calRes != null) {
                                GuidanceRoute currentRoute = NaviSession.this.routeCurrent;
                                // The route may have changed since the result was posted, so
                                // results for another route id are dropped. The return leaves
                                // handleMessage without reaching break.
                                if (currentRoute == null || currentRoute.getRouteId() == null || !NaviSession.this.routeCurrent.getRouteId().equals(calRes.routeId)) {
                                    return;
                                }

                                // Null matchedPoints leaves indexRemapped unchanged and skips the
                                // replay, but the listeners still get onRoutePointsUpdated with a
                                // null list.
                                if (calRes.matchedPoints != null) {
                                    NaviSession.this.indexRemapped = true;
                                    NaviSession.this.navListener.resendLastState();
                                }

                                // toLatLngList returns null for a null or empty list, so listeners
                                // must accept null here.
                                ArrayList<LatLng> matchedLatLngs = NaviSession.this.toLatLngList(calRes.matchedPoints);
                                if (NaviSession.this.mainListener != null) {
                                    NaviSession.this.mainListener.onRoutePointsUpdated(calRes.routeKey, matchedLatLngs);
                                }

                                if (NaviSession.this.secondaryListener != null) {
                                    NaviSession.this.secondaryListener.onRoutePointsUpdated(calRes.routeKey, matchedLatLngs);
                                }
                            }
                            break;
                        case 1026:
                            // Replaces pendingEvents with the posted list; setRoute and clearRoute
                            // later clear that same list object.
                            NaviSession.this.pendingEvents = (ArrayList) msg.obj;
                            break;
                        case 1029:
                            NaviEvent naviEvent = (NaviEvent) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onNaviEvent(naviEvent);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onNaviEvent(naviEvent);
                            }
                            break;
                        case 1030:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onCameraShown();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onCameraShown();
                            }
                            break;
                        case 1033:
                            String voiceText = (String) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onVoiceTip(voiceText);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onVoiceTip(voiceText);
                            }
                            break;
                        case 1035:
                            NavArrivedEventBackInfo routeArrivedInfo = (NavArrivedEventBackInfo) msg.obj;
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onArrivedEvent(routeArrivedInfo.getRouteId(), routeArrivedInfo);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onArrivedEvent(routeArrivedInfo.getRouteId(), routeArrivedInfo);
                            }
                            break;
                        case 1036:
                            if (NaviSession.this.mainListener != null) {
                                NaviSession.this.mainListener.onTrafficJam();
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onTrafficJam();
                            }
                            break;
                        case 2001:
                            if (NaviSession.this.mainListener != null) {
                                // Unboxes the Boolean posted by onOffRouteStateChanged.
                                NaviSession.this.mainListener.onLaneInfoVisibilityChanged((Boolean) msg.obj);
                            }

                            if (NaviSession.this.secondaryListener != null) {
                                NaviSession.this.secondaryListener.onLaneInfoVisibilityChanged((Boolean) msg.obj);
                            }
                            break;
                        case 4001:
                            com.fenrano.api.RouteMatchLocation changedRouteInfo = (com.fenrano.api.RouteMatchLocation) msg.obj;
                            // Only the data listener receives 4001, which carries the fallback
                            // position replayed by resendLastState.
                            if (NaviSession.this.dataListener != null) {
                                NaviSession.this.dataListener.onRouteChanged(changedRouteInfo);
                            }
                            break;
                        default:
                            break;
                    }

                }
            }
        };
        this.navListener = new NaviListener();
        this.naviSimulator = null;
        this.handlerUi = null;
        this.ttsPlaceholder = "[p0]";
        this.routeIndex = 0;
        this.sectionIndex = 0;
        this.naviStartTime = 0L;
        this.lastUpdateTime = 0L;
        this.appContext = null;
        this.lastMatchedPoint = null;
        this.routeSegments = null;
        this.pendingEvents = null;
        this.routeMapper = null;
        this.indexRemapped = false;
        this.pendingRouteTag = "";
        this.initSdk(context);
    }

    /**
     * Loads the tiles once. lanesLoaded blocks reloading even if some tile came back null, and a
     * null context skips loading without setting the flag. At density 2.0 the widths become 70 and
     * 64 px and the height 88 px.
     */
    private void loadLaneBitmaps(Context context) {
        if (context != null) {
            if (!this.lanesLoaded) {
                this.laneLeftWidth = this.dip2px(context, 35.0F);
                this.laneMiddleWidth = this.dip2px(context, 32.0F);
                this.laneHeight = this.dip2px(context, 44.0F);
                this.laneLeftBitmap = this.loadLaneBitmap(context, "lane_bg_left.9.png", this.laneLeftWidth, this.laneHeight);
                this.laneRightBitmap = this.loadLaneBitmap(context, "lane_bg_right.9.png", this.laneLeftWidth, this.laneHeight);
                this.laneMiddleBitmap = this.loadLaneBitmap(context, "lane_bg_middle.9.png", this.laneMiddleWidth, this.laneHeight);
                this.lanesLoaded = true;
            }
        }
    }

    private long uptimeMillis() {
        return SystemClock.uptimeMillis();
    }

    /**
     * Rounds to the nearest pixel, so 35 dp at density 1.5 gives (int)(52.5 + 0.5) = 53 px.
     */
    private int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5F);
    }

    /**
     * With a null context nothing is set up: navListener is not registered with navEngine and
     * appContext stays null, so loadLaneBitmaps later skips loading.
     */
    private void initSdk(Context context) {
        if (context != null) {
            this.appContext = context.getApplicationContext();
            this.handlerUi = new Handler(context.getApplicationContext().getMainLooper());
            this.navEngine.setNavListener(this.navListener);
            BitmapDensityUtil.initDensity(context);
            NetUtil.initNet(context.getApplicationContext(), MapUtil.getUserAgent());
            NavKeyLogger.lastLocationTime = 0L;
            NavKeyLogger.imei = NaviUtil.getImei(context);
            NavKeyLogger.networkName = NavKeyLogger.getNetworkName(context);
            NavKeyLogger.carrierName = NavKeyLogger.getCarrierName(context);
            // configHolder is created only on the first call; later calls keep the existing one.
            if (this.configHolder == null) {
                this.configHolder = new RouteRequestManager(null);
            }

        }
    }

    public String getVersion() {
        return "0.0.5";
    }

    public ArrayList<TrafficEventSegment> getRouteSegments() {
        return this.routeSegments;
    }

    public void arriveDestination() {
        NavLog.log("navsdk", "set boArrivedDestination=true");
        NaviUtil.isSimulating = true;
    }

    /**
     * Resets the same per-route state as setRoute and also drops routeOriginal. routeMapper and
     * routeSegments are kept.
     */
    public void clearRoute() {
        NavUtils.navKeyLog("clearRoute");
        NavLog.log("navsdk", "clearRoute naviRouteOrinal=null");
        this.routeOriginal = null;
        this.routeCurrent = null;
        if (this.pendingEvents != null) {
            this.pendingEvents.clear();
        }

        this.routeIndex = 0;
        this.lastMatchedPoint = null;
        this.sectionIndex = 0;
        this.indexRemapped = false;
    }

    /**
     * Parses the route id string as a long, so "12345" gives 12345. A null, empty or non-numeric
     * id throws and also yields 0, the same value as having no route.
     */
    public long getCurrentRouteId() {
        GuidanceRoute curRoute = this.routeCurrent;
        if (curRoute == null) {
            NavUtils.navKeyLog("getCurrentRouteId null");
            return 0L;
        } else {
            try {
                return Long.valueOf(curRoute.getRouteId());
            } catch (Exception e) {
                NavUtils.navKeyLog("getCurrentRouteId exception routeId:" + curRoute.getRouteId());
                return 0L;
            }
        }
    }

    public void startSimulate() {
        NavUtils.navKeyLog("simulateNavi");
        if (this.routeCurrent != null) {
            this.naviStartTime = this.uptimeMillis();
            this.lastUpdateTime = this.uptimeMillis();
        }
    }

    /**
     * Without a route, only a start failure is reported. Otherwise the engine starts on
     * routeCurrent and both timestamps take the current uptime.
     */
    public void startNavi() {
        NavUtils.navKeyLog("startNavi");
        GuidanceRoute currentRoute = this.routeCurrent;
        if (currentRoute == null) {
            NaviTrackEvents.reportNavStartFail("NavigationEasyManager:this.naviRouteCurrent == null");
        } else {
            this.navEngine.startNavi(currentRoute);
            this.naviStartTime = this.uptimeMillis();
            this.lastUpdateTime = this.uptimeMillis();
        }
    }

    public void recordLocationTime() {
        NavKeyLogger.lastLocationTime = System.currentTimeMillis();
    }

    /**
     * Copies the point into a LocationData for the engine; status and provider are not used.
     */
    public void onLocationChanged(NaviPoint point, int status, String provider) {
        LocationData location = new LocationData();
        location.longitude = point.getLongitude();
        location.latitude = point.getLatitude();
        location.accuracy = point.accuracy;
        location.altitude = point.altitude;
        location.bearing = point.bearing;
        location.speed = point.getSpeed();
        this.navEngine.onLocation(location);
    }

    public void onStatusUpdate(String provider, int status, String message) {
    }

    public void setDidiDriverPhoneNumber(String driverPhoneNo) {
        NavKeyLogger.driverPhoneNumber = driverPhoneNo;
    }

    public void setDidiOrder(NaviOrder didiOrder) {
        NaviUtil.currentOrder = didiOrder;
    }

    /**
     * A null parse result means nothing is matched. The segments passed on are read from the
     * decoder's segments field after parsing.
     */
    public void setTrafficData(byte[] trafficData) {
        byte[] routeData = this.trafficDecoder.parseRouteData(trafficData);
        if (routeData != null) {
            this.matchRouteSegments(this.trafficDecoder.segments, routeData);
        }

    }

    /**
     * A non-null listener is told it is ready right away; passing null just clears the listener.
     */
    public void setTtsListener(TtsListener listener) {
        this.eventListener = listener;
        if (this.eventListener != null) {
            listener.onTtsReady();
        }

    }

    public void stopNavi() {
        NavUtils.navKeyLog("stopNavi");
        this.navEngine.stopNavi();
    }

    public void stopSimulateNavi() {
        NavUtils.navKeyLog("stopSimulateNavi");
    }

    /**
     * Returns null for a null or empty list. Null points and failed conversions are skipped, so
     * the result can be shorter than the input.
     */
    private ArrayList<LatLng> toLatLngList(ArrayList<GeoPoint> mercatorList) {
        if (mercatorList == null) {
            return null;
        } else {
            int size = mercatorList.size();
            if (size <= 0) {
                return null;
            } else {
                ArrayList<LatLng> latLngs = new ArrayList<LatLng>();

                for (int i = 0; i < size; ++i) {
                    GeoPoint geoPoint = mercatorList.get(i);
                    if (geoPoint != null) {
                        LatLng latLng = NaviUtil.getLatLngFromGeoPoint(geoPoint);
                        if (latLng != null) {
                            latLngs.add(latLng);
                        }
                    }
                }

                return latLngs;
            }
        }
    }

    public void speakText(NavRequest request) {
        // Does nothing without both a listener and a request.
        if (this.eventListener != null && request != null) {
            String text = request.text;
            // ttsPlaceholderEnabled starts true, so by default "[p0]" stays in the spoken text.
            if (!this.ttsPlaceholderEnabled) {
                text = text.replace("[p0]", "，");
            }

            String detail = null;
            // rangeStart equal to 1 attaches "navi/nav_start.wav" as detail. The same value is
            // also copied into durationMs below.
            if (request.rangeStart == 1) {
                detail = "navi/" + "nav_start.wav";
            }

            TtsCommand command = new TtsCommand();
            command.eventId = request.eventId;
            command.text = text;
            command.detail = detail;
            command.durationMs = request.rangeStart;
            command.priority = request.priority;
            this.eventListener.onTtsEvent(command);
            StatReporter.logSuccess("SDK语音播报回调", command.text);
        }

    }

    public void setRoute(RoutePlanDescriptor descriptor, boolean isOffRoute) {
        // The logged flag is true when descriptor is null.
        NavUtils.navKeyLog("setRoute route:" + (descriptor == null) + " isOffRoute:" + isOffRoute);
        NavLog.log("navsdk", "setRoute naviRouteOrinal:" + descriptor);
        // A null descriptor only logs. An off-route replacement changes routeCurrent but keeps
        // routeOriginal.
        if (descriptor != null) {
            if (!isOffRoute) {
                this.routeOriginal = descriptor.route;
            }

            this.routeCurrent = descriptor.route;
            if (this.pendingEvents != null) {
                this.pendingEvents.clear();
            }

            // Resets per-route indices and the remap flag so indices from the old route are not
            // applied to the new one.
            this.routeIndex = 0;
            this.lastMatchedPoint = null;
            this.sectionIndex = 0;
            this.indexRemapped = false;
            this.naviStartTime = this.uptimeMillis();
            this.lastUpdateTime = this.uptimeMillis();
        }
    }

    /**
     * Package-private, unlike setSecondaryListener; the listener set here is always called first
     * in handleMessage.
     */
    void setUiListener(NaviEngineListener listener) {
        this.mainListener = listener;
    }

    void setDataListener(CarLocationListener listener) {
        this.dataListener = listener;
    }

    /**
     * Works only with a current route that has an id. The result is posted as 1025 only when it
     * has a routeKey, and the handler checks routeId against the current route again.
     */
    private void matchRouteSegments(ArrayList<TrafficEventSegment> segments, byte[] routeData) {
        GuidanceRoute currentRoute = this.routeCurrent;
        if (currentRoute != null && currentRoute.getRouteId() != null) {
            // ArrayList.clone is shallow: routeSegments gets a new list holding the same segment
            // objects.
            this.routeSegments = (ArrayList<TrafficEventSegment>) segments.clone();
            if (this.routeMapper == null) {
                this.routeMapper = new TrafficCalculator();
            }

            TrafficCalculator.Result result = this.routeMapper.calculateSegments(this.routeCurrent, segments);
            if (result != null && result.routeKey != null) {
                GuidanceRoute route = this.routeCurrent;
                if (route != null && route.getRouteId() != null) {
                    Message message = this.eventHandler.obtainMessage();
                    message.obj = result;
                    message.what = 1025;
                    this.eventHandler.sendMessage(message);
                }
            }
        }

    }

    /**
     * 构建导航路线
     */
    public static NaviRoute buildRoute(RouteOptions option) {
        // Returns null when points is null or empty. Otherwise each LatLng becomes a GeoPoint
        // appended to the route in order.
        if (option.points != null && option.points.size() > 0) {
            GuidanceRoute route = new GuidanceRoute(option.routeName, 0);

            for (LatLng point : option.points) {
                GeoPoint geoPoint = NavUtils.getGeoPointFromLatLng(point);
                route.routePoints.add(geoPoint);
            }

            String routeId = option.routeId;
            // A null id is stored as an empty string, which getCurrentRouteId later turns into 0.
            if (routeId == null) {
                routeId = "";
            }

            route.setRouteId(routeId);
            route.type = 1;
            List<RouteSegmentOption> rsos = option.segments;
            // Each segment adds three ints to trafficStatuses, in the order status, startIndex,
            // endIndex, so two segments give six values. Each TrafficEventSegment gets only its
            // startPoint.
            if (rsos != null && rsos.size() > 0) {
                ArrayList<Integer> segmentValues = new ArrayList<Integer>();
                ArrayList<TrafficEventSegment> segments = new ArrayList<TrafficEventSegment>();

                for (int i = 0; i < rsos.size(); ++i) {
                    RouteSegmentOption segmentOption = rsos.get(i);
                    segmentValues.add(segmentOption.status);
                    segmentValues.add(segmentOption.startIndex);
                    segmentValues.add(segmentOption.endIndex);
                    GeoPoint startPoint = MapUtil.getGeoPointFromLatLng(segmentOption.location);
                    TrafficEventSegment segment = new TrafficEventSegment();
                    segment.startPoint = startPoint;
                    segments.add(segment);
                }

                route.trafficStatuses.addAll(segmentValues);
                route.trafficSegments.addAll(segments);
            }

            RoadSectionHint routeSegment = new RoadSectionHint();
            // The end number is the last point index, so 10 points give 9.
            routeSegment.setEndNum(option.points.size() - 1);
            TrafficInfo trafficInfo = new TrafficInfo();
            trafficInfo.versionCode = 60;
            routeSegment.setTrafficInfo(trafficInfo);
            // The descriptor wrapping the route is what gets returned as a NaviRoute.
            RoutePlanDescriptor descriptor = new RoutePlanDescriptor(route);
            return descriptor;
        } else {
            return null;
        }
    }

    /**
     * 构建车道图片
     */
    public Bitmap[] buildLaneBitmaps(char[] places, char[] patterns, char[] properties) {
        // Returns null when places or patterns is null or their lengths differ. Otherwise it
        // returns one bitmap per lane, and a slot stays null if both its image and the fallback
        // fail to load.
        Bitmap[] laneBitmaps = null;
        if (places != null && patterns != null && places.length == patterns.length) {
            laneBitmaps = new Bitmap[places.length];

            for (int i = 0; i < laneBitmaps.length; ++i) {
                boolean isBusLane;
                try {
                    // A '1' marks a bus lane. A null or shorter properties array throws here,
                    // which is caught and treated as a regular lane.
                    isBusLane = properties[i] == '1';
                } catch (Exception e) {
                    isBusLane = false;
                }

                String imageName = this.laneImageName(places[i], patterns[i], isBusLane);
                laneBitmaps[i] = NavUtils.loadAssetBitmap(this.appContext, imageName, false);
                if (laneBitmaps[i] != null) {
                    laneBitmaps[i] = BitmapDensityUtil.adaptFromXhResource(laneBitmaps[i]);
                } else {
                    // When the lane's own image is missing, a generic lane_d image is used, with a
                    // bus variant for bus lanes.
                    if (isBusLane) {
                        laneBitmaps[i] = NavUtils.loadAssetBitmap(
                            this.appContext, "lane_d_bus.png", false);
                    } else {
                        laneBitmaps[i] = NavUtils.loadAssetBitmap(
                            this.appContext, "lane_d.png", false);
                    }

                    if (laneBitmaps[i] != null) {
                        laneBitmaps[i] = BitmapDensityUtil.adaptFromXhResource(laneBitmaps[i]);
                    }
                }
            }
        }

        return laneBitmaps;
    }

    /**
     * Builds asset names from lowercased characters. For example, place 'A' gives "lane_a.png" for
     * pattern '0', "lane_a_b.png" for pattern 'B', and "lane_a_bus.png" for a bus lane regardless
     * of pattern.
     */
    private String laneImageName(char place, char pattern, boolean isBusLane) {
        StringBuffer name = new StringBuffer("lane_");
        name.append(String.valueOf(place).toLowerCase());
        if (isBusLane) {
            name.append("_bus.png");
            return name.toString();
        } else {
            if (pattern == '0') {
                name.append(".png");
            } else {
                name.append("_").append(String.valueOf(pattern).toLowerCase()).append(".png");
            }

            return name.toString();
        }
    }

    /**
     * Returns null when the name or context is null or the asset cannot be loaded.
     */
    private Bitmap loadLaneBitmap(Context context, String fileName, int width, int height) {
        if (fileName != null && context != null) {
            Drawable drawable = AssetFileUtils.loadDrawableAsset(context, fileName);
            if (drawable == null) {
                return null;
            } else {
                // The drawable is stretched to fill the full width by height ARGB bitmap.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, width, height);
                drawable.draw(canvas);
                return bitmap;
            }
        } else {
            return null;
        }
    }

    private Bitmap composeLaneBitmap(Bitmap[] lanes) {
        // Returns null for a null or empty array. A single lane uses only the left tile and
        // laneLeftWidth.
        if (lanes != null && lanes.length >= 1) {
            int laneCount = lanes.length;
            // 两端车道使用左右背景宽度，中间车道使用中间背景宽度
            int totalWidth = laneCount * this.laneLeftWidth;

            // Example with 4 lanes, leftWidth 70 and middleWidth 64: 4 × 70 = 280, and the two
            // inner lanes each subtract 6, giving 268.
            for (int i = 0; i < laneCount; ++i) {
                if (i != 0 && i != laneCount - 1) {
                    totalWidth = totalWidth - this.laneLeftWidth + this.laneMiddleWidth;
                }
            }

            Bitmap result = Bitmap.createBitmap(totalWidth, this.laneHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            int offset = 0;

            Bitmap background;
            int laneWidth;

            // The first lane gets the left tile, the last the right tile, and the rest the middle
            // tile. With the widths above, the offsets run 0, 70, 134, 198.
            for (int i = 0; i < laneCount; ++i) {
                if (i == 0) {
                    background = this.laneLeftBitmap;
                    if (background != null) {
                        canvas.drawBitmap(background, (float) offset, 0.0F, null);
                    }
                } else if (i == laneCount - 1) {
                    background = this.laneRightBitmap;
                    if (background != null) {
                        canvas.drawBitmap(background, (float) offset, 0.0F, null);
                    }
                } else {
                    background = this.laneMiddleBitmap;
                    if (background != null) {
                        canvas.drawBitmap(background, (float) offset, 0.0F, null);
                    }
                }

                if (lanes[i] != null) {
                    // Lane icons are drawn 4 px below the top edge, over their background tile;
                    // missing icons leave only the tile.
                    canvas.drawBitmap(lanes[i], (float) offset, 4.0F, null);
                }

                if (i != 0 && i != laneCount - 1) {
                    laneWidth = this.laneMiddleWidth;
                } else {
                    laneWidth = this.laneLeftWidth;
                }

                // Advances by the same widths used in the total, so the last tile ends exactly at
                // the bitmap's right edge.
                offset += laneWidth;
            }

            canvas.save();
            canvas.restore();
            return result;
        } else {
            return null;
        }
    }

    public void setSecondaryListener(NaviEngineListener listener) {
        this.secondaryListener = listener;
    }

    /**
     * Returns null when laneInfo is null, when lane or newFlag is empty, or when their lengths
     * differ. Tiles are loaded on first use.
     */
    private Bitmap buildLaneImage(RouteLaneInfo laneInfo) {
        if (laneInfo != null) {
            if (laneInfo.lane == null || laneInfo.lane.length() == 0) {
                return null;
            }

            if (laneInfo.newFlag == null || laneInfo.newFlag.length() == 0) {
                return null;
            }

            // Lane and newFlag must be equally long, because buildLaneBitmaps pairs them index by
            // index.
            int laneCount = laneInfo.lane.length();
            if (laneInfo.newFlag.length() != laneCount) {
                return null;
            }

            char[] places = laneInfo.lane.toCharArray();
            char[] patterns = "".toCharArray();
            if (laneInfo.newFlag != null && laneInfo.newFlag.length() > 0) {
                patterns = laneInfo.newFlag.toCharArray();
            }

            // A property string shorter than the lane string is allowed; buildLaneBitmaps treats
            // missing entries as regular lanes.
            char[] properties = laneInfo.property.toCharArray();
            this.loadLaneBitmaps(this.appContext);
            Bitmap[] laneBitmaps = this.buildLaneBitmaps(places, patterns, properties);

            // Any exception while composing the image is turned into a null image.
            try {
                return this.composeLaneBitmap(laneBitmaps);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
