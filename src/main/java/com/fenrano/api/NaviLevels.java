/*
 * Keeps the map's navigation layer in step with route guidance: the car and direction markers, the
 * selected route line with its erased traveled part and turn arrow, alternative lines with ETA
 * labels and bubbles, traffic-light and camera markers, and a road-name text view laid over the
 * map container. Both constructors register the two callback objects with the
 * GuidanceNavigationManager, and a map is bound later by the binding methods or initCarMarker;
 * until then many methods return early on a null map. Each matched location reaches
 * onRouteInfoChanged, which lazily creates markers, moves them, erases the line up to the match
 * and schedules the road-name reposition. Visibility toggles are stored in NaviFlags first and
 * read when objects are created, so setters may run before any marker or line exists.
 * removeFromMap and stopNavi unregister, detach and drop the markers, lines and bitmaps.
 */
package com.fenrano.api;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.basic.HWContextProvider;
import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.utils.BitmapUtil;
import com.didi.hawiinav.outer.navigation.NavigationWrapper_V2;
import com.didi.hawiinav.swig.RGGPSPoint_t;
import com.didi.hawiinav.swig.RGGeoPoint_t;
import com.didi.hawiinav.swig.RGMapRoutePoint_t;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.common.DayNight;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.element.MapLine;
import com.didi.map.core.element.MapLineManager;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.didi.util.NavLog;
import com.didi.util.PolylineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Navigation overlay. It owns the car marker, the direction marker, the selected route line and
 * the alternative lines, route bubbles and labels, traffic-light markers, and the current
 * road-name view. GuidanceNavigationManager events arrive through naviEventListener and navUpdateListener, and
 * most map changes are posted to uiHandler.
 */
public class NaviLevels implements NavigationView {
    static final int[] LEVEL_OFFSETS = {0, 0, 0, 0, 0, 0, 1, 2, 3, 4, 6, 10, 14, 18, 24, 27, 30, 26, 18, 10, 2, 2, 2};
    /**
     * Indexes 0 and 1 are the day and night textures for the selected line, and 2 and 3 the day
     * and night textures for unselected alternatives; every texture choice below picks by
     * DayNight.isNight() within one of these pairs.
     */
    private static final String[] COLOR_TEXTURES = new String[]{"color_texture.png", "color_texture_night.png", "color_texture_unselected.png", "color_texture_unselected_night.png"};
    /**
     * Static, so setMaxNaviLevel and setMinNaviLevel change the value for every instance at once.
     */
    static int maxNaviLevel = 19;
    static int minNaviLevel = 16;
    /**
     * Stays null when no context was available at construction, and then the road-name setting
     * keeps its default of false.
     */
    private NavConfig naviSettings;
    private ElectricEyeInfo lastEyeInfo;
    /**
     * Zero means unset: car and direction markers created while it is zero get z-index 99 instead.
     */
    private float carMarkerZIndex;
    /**
     * Takes precedence over the wrapper's destination in initGuideLine; setGuidelineDest stores a
     * copy here.
     */
    LatLng guidelineDest;
    private TextView curRouteNameView;
    private LinearLayout curRouteNameLayout;
    /**
     * Built in initHelpers as one of two implementations chosen by a feature flag. It receives the
     * speed markers from onTrafficSections and the traffic-light markers from enableTraffic.
     */
    private ElectricEyeListener lightOverlay;
    /**
     * Receives the batched add and remove calls from onTrafficSectionsBatch and gets the same
     * visibility as lightOverlay.
     */
    private ElectricEyeListener trafficOverlay;
    /**
     * Set by initCompassSize in pixels; adjustProportionY reserves half of it under the car in 3D
     * mode.
     */
    private int compassSize;
    private Bitmap compassNightBitmap;
    private Bitmap compassDayBitmap;
    /**
     * Set by setDrawStart and cleared by stopNavi. While false, onTrafficSections resets the light
     * overlay instead of adding markers, and enableTraffic adds no lights.
     */
    private boolean boIsNavigation;
    private String curRouteName;
    private final String TAG = "NavigationOverlay";
    private final String compassDayImage = "navi_location_compass_nav_new.png";
    private final String compassNightImage = "navi_location_compass_nav_night_new.png";
    private final String startPointImage = "line_strat_point.png";
    private final String endPointImage = "line_end_point.png";
    /**
     * Zero keeps the widths set when lines are created (50 for the selected line, 10 for
     * alternatives); any other value overrides both.
     */
    private int navLineWidth = 0;
    /**
     * Counts location updates up to a cap of 2 and is reset to 0 by setDrawStart, so
     * getUpdateCount tells apart none, one, and two or more updates.
     */
    int updateCount = 0;
    /**
     * False until the first location update after setDrawStart, setAnimate or stopNavi. While
     * false, mode 3 jumps the camera instead of only animating, and the 2D walked-route animation
     * is not used.
     */
    boolean hasUpdated = false;
    /**
     * Set when setCustomCarIcon swaps the car icon and cleared by restoreCarIcon, which reloads
     * the default asset.
     */
    private boolean carBitmapPending = false;
    /**
     * Set by setLabelStyle in mode 1 and consumed once by curRouteNameAnimator, which then resets
     * the view's translation instead of repositioning it.
     */
    private boolean needsNameAnimation = false;
    /**
     * Filled by getDeltaZoomLevelCurTarget and reused by the zoom-to-left-route methods when they
     * are asked for the cached camera.
     */
    private CameraPosition lastTargetCamera = null;
    /**
     * The x at which the road-name view sits horizontally centered on the map; translation
     * animations are measured from it.
     */
    private float curRouteNameCenterX = 0;
    /**
     * Applied after line creation, so a false value hides new lines even when
     * NaviFlags.routeVisible is true.
     */
    private boolean polylineVisible = true;
    /**
     * The no-argument Handler binds to the looper of the thread that builds this object; every
     * posted map and view change runs in order on that thread.
     */
    private final Handler uiHandler = new Handler();
    /**
     * Traffic-light markers added by enableTraffic; disableTraffic removes them from both the map
     * and lightOverlay.
     */
    ArrayList<PointMarker> lightMarkers = new ArrayList<>();
    /**
     * Screen-center proportions used by setLabelStyle before margin adjustment: the first pair for
     * mode 1, the 2D pair for modes other than 1 and 2.
     */
    private float naviFixingPropX = 0.5f;
    private float naviFixingPropY = 0.73f;
    private float naviFixingProp2DX = 0.5f;
    private float naviFixingProp2DY = 0.5f;
    /**
     * Event id of the road section currently drawn by handleRouteStateUpdate, or -1 when none;
     * hideCarMarker only acts when it is set.
     */
    private long activeRoadNameId = -1;
    /**
     * naviEventListener
     *
     * @Description: 部分导航事件监听
     */
    private NaviEngineListener naviEventListener = new NaviListenerAdapter() {

        // Forwards the current road name to the label manager and shows it in the road-name view;
        // a null, empty or missing-map case hides the view instead.
        @Override
        public void onVoiceTip(final String curRoadName) {
            // The null test comes before length() so a null name cannot throw; a missing map is
            // treated the same as an empty name.
            if (curRoadName == null || didiMap == null || curRoadName.length() <= 0) {
                NavUtils.navKeyLog("curRoadname===" + curRoadName);
                setCurRouteNameVisible(false);
                return;
            }

            // The label manager may be absent, in which case only the local view gets the name.
            CarMarker.LabelMarkerListener l = didiMap.getLabelMarkerManager();
            if (l != null) {
                l.callBackCurRouteName(curRoadName);
            }

            // The name is stored before the special-value test, so curRouteNameUpdater reads this
            // field when it later runs.
            NaviLevels.this.curRouteName = curRoadName;

            // A name equal, ignoring case, to this one fixed string hides the view instead of
            // displaying it.
            if (NaviLevels.this.curRouteName.equalsIgnoreCase("\u65e0\u540d\u8def")) {
                setCurRouteNameVisible(false);
            } else {
                // setText runs on the handler's thread through curRouteNameUpdater; visibility is
                // not changed here.
                uiHandler.post(curRouteNameUpdater);
            }
        }

        // Parses the raw bytes as a NaviDataProto and forwards only the traffic-event bytes, and
        // only when that list is non-empty. A parse failure is caught and printed, so a bad
        // payload drops just this update; setTrafficEventData still applies its own feature-flag
        // check.
        @Override
        public void onTrafficData(TrafficData trafficData) {
            if (trafficData != null && trafficData.data != null) {
                try {
                    RouteProtos.NaviDataProto req = RouteProtos.NaviDataProto.parseFrom(trafficData.data);
                    if (req != null && req.getTrafficEvents() != null && req.getTrafficEvents().size() > 0) {
                        setTrafficEventData(req.getTrafficEvents().toByteArray());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The arrived flag drives isRunning, which returns its negation: arrival and rerouting set
        // it, stopping clears it.
        @Override
        public void onArrived(NavArrivedEventBackInfo info) {
            arrived = true;
        }

        @Override
        public void onNaviStopped() {
            arrived = false;
        }

        @Override
        public void onRerouting() {
            arrived = true;
        }

        // The polyline type is derived from the segment count by PolylineUtils and applied only to
        // an existing selected line; when no line exists the value is not kept.
        @Override
        public void onRouteSegments(String routeId, int totalSegmentCount, long[] segmentStyles) {
            int polylineType = PolylineUtils.getPolylineType(totalSegmentCount);
            if (naviLine != null) {
                naviLine.setPolylineType(polylineType);
            }
        }

        // The two lists reach applyTrafficLine in swapped order, so diffIndices become the traffic
        // indexes and updatedPoints the color points. Posting keeps line rebuilding on the handler
        // thread.
        @Override
        public void onRoutePointsUpdated(final ArrayList<Integer> diffIndices, final ArrayList<LatLng> updatedPoints) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    applyTrafficLine(updatedPoints, diffIndices);
                }
            };
            uiHandler.post(runnable);
        }

        // Speed markers are added only while navigating with the route shown; otherwise the light
        // overlay is reset. An empty or null list changes nothing.
        @Override
        public void onTrafficSections(String section, final ArrayList<ElectricEyeInfo> eyeInfos) {
            if (eyeInfos == null || eyeInfos.size() == 0) {
                return;
            }

            if (boIsNavigation && !isRouteNavHidden) {
                lightOverlay.addSpeedMarkers(eyeInfos);
            } else {
                lightOverlay.onMapReset();
            }
        }

        // Removes the one speed marker matching this info from lightOverlay; null is ignored.
        @Override
        public void onTrafficSection(ElectricEyeInfo electricEyeInfo) {
            if (electricEyeInfo == null) {
                return;
            }
            lightOverlay.removeSpeedMarker(electricEyeInfo);
        }

        // Hands the request to the manager's speakEvent and reports 1 whatever that call does.
        @Override
        public int resolveCode(NavRequest speakEvent) {
            routeProvider.speakEvent(speakEvent);
            return 1;
        }

        // add true adds the whole batch to trafficOverlay; false removes each item one at a time,
        // and a null list then removes nothing. The index argument is not used.
        @Override
        public void onTrafficSectionsBatch(boolean add, int index, List<ElectricEyeInfo> electricEyeInfos) {

            if (add) {
                trafficOverlay.addSpeedMarkers(electricEyeInfos);
            } else {
                if (electricEyeInfos != null) {
                    for (ElectricEyeInfo ei : electricEyeInfos) {
                        trafficOverlay.removeSpeedMarker(ei);
                    }
                }
            }

        }

        // Builds one section spanning the given start and end numbers, labeled with distance and
        // time joined by an underscore (distance 1200 and time 300 give "1200_300") as
        // null-terminated UTF-16 bytes. Value 0 draws it over the current route's geo points when
        // they exist; 1 and 2 take the other two branches; any other value does nothing.
        @Override
        public void onSectionChanged(int enumColor, NavTrafficSection section) {
            if (didiMap == null || routeProvider == null) {
                return;
            }

            ArrayList<RouteSectionWithName> sections = new ArrayList<>();
            RouteSectionWithName sectionWithName = new RouteSectionWithName();
            sectionWithName.startNum = section.getStartNum();
            sectionWithName.endNum = section.getEndNum();

            sectionWithName.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(section.getDistance() + "_" + section.getTime());
            sections.add(sectionWithName);

            switch (enumColor) {
                case 0:
                    List<GeoPoint> points = routeProvider.getGeoPoints();
                    if (points != null) {
                        ((DidiMapExt) didiMap).setRouteLines(sections, points, section.getTime(), section.getDistance());
                    }
                    break;
                case 1:
                    ((DidiMapExt) didiMap).C(section.getTime(), section.getDistance());
                    break;
                case 2:
                    ((DidiMapExt) didiMap).gn();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Public and null until a map is bound; removeFromMap sets it back to null last, after
     * everything that needs it has been removed.
     */
    public CarMarker didiMap = null;
    /**
     * The four car icons are loaded together the first time the car marker is created; getCarIcon
     * chooses among them by nav mode, full-screen state and the weak-signal flag.
     */
    private CarMarkerIcon weakCarIcon = null;
    private CarMarkerIcon carIcon = null;
    private CarMarkerIcon smallCarIcon = null;
    private CarMarkerIcon grayCarIcon = null;
    /**
     * Last day or night choice for the compass; setShowCompass does nothing when asked for the
     * value already stored.
     */
    private boolean bDark = false;
    /**
     * Custom icon from setCarMarkerBitmap, reapplied by setCustomCarIcon; later getCarIcon calls
     * may replace it on the marker.
     */
    private CarMarkerIcon carMarkerBitmap = null;
    private PointMarker carMarker = null;
    /**
     * Recreated each time a new car marker is made, bound to that marker and to carPointTracker;
     * removeFromMap stops it.
     */
    private RouteCameraAnimator carAnimator = null;
    /**
     * Created on the first 2D update while carFollowing is set, holding the car marker current at
     * that moment.
     */
    private CarSmoothMover carAnimator2D = null;
    private CarPointTracker carPointTracker = new CarPointTracker();
    private PointMarker startMarker = null;
    private PointMarker endMarker = null;
    private PointMarker directionMarker = null;
    private PointMarker trafficMarker = null;
    /**
     * The selected route line. It is also in routeLines; isDestroyed reports only whether this
     * field is null.
     */
    private NaviRouteLine naviLine = null;
    /**
     * Unselected alternative lines. Each one is also in routeLines, and their textures, erase mode
     * and visibility are handled apart from the selected line.
     */
    private ArrayList<NaviRouteLine> extraRouteLines = new ArrayList<>();
    /**
     * Every line added to the map, selected or not; the bulk removal methods walk this list and
     * remove each line.
     */
    private List<NaviRouteLine> routeLines = new ArrayList<>();
    /**
     * followCar and cameraFollowEnabled must both be true, together with mode 1, for the follow
     * path in onRouteInfoChanged.
     */
    private boolean followCar = false;
    private boolean cameraFollowEnabled = true;
    /**
     * LatLng copy of the current route's points, rebuilt by updateRouteLine and applyTrafficLine
     * and read by CarPointTracker to find the car's segment.
     */
    private List<LatLng> routePoints = new ArrayList<>();
    private LatLng carTarget = null;
    private int cachedIndex = -1;
    private int cachedState = 0;
    /**
     * naviBarHeight becomes the top margin when no line margins are set; naviBarBottom is the
     * bottom margin in getScreenMargins once margins are set.
     */
    int naviBarHeight = 0;
    int naviBarBottom = 0;
    /**
     * Computed once from naviBarDip (50 dp) in populate; zero means not yet measured.
     */
    private int naviBarPixels = 0;
    private int naviBarDip = 50;
    /**
     * Passed to BestViewController.update; resetCamera only acts when this is false.
     */
    private boolean is3D = true;
    /**
     * Defaults of 15 px stay in use until setNavigationLineMargin replaces them and sets
     * marginsSet.
     */
    private int marginLeft = 15;
    private int marginRight = 15;
    private int marginTop = 15;
    private int marginBottom = 15;
    private final boolean routeLabelsHidden = false;
    private boolean autoFix = true;
    /**
     * -1 means no turn arrow; both values come from the manager's nav status (coordinate index and
     * action length).
     */
    private int turnArrowIndex = -1;
    private int turnArrowSubIndex = 0;
    /**
     * Set by applyTrafficLine so the next location update reapplies the turn arrow to the rebuilt
     * line.
     */
    private boolean routeLineUpdated = false;
    /**
     * Chooses between caller-set margins and values derived from the nav bar and map width in
     * getScreenMargins, animateCameraWithMargin and calculateTargetCamera.
     */
    private boolean marginsSet = false;
    /**
     * Markers removed by clearTempMarkers whenever a map is bound or removeFromMap runs.
     */
    private List<PointMarker> tempMarkers = new ArrayList<>();
    boolean arrived = false;
    /**
     * Set by setCarFollowing; in mode 2 it enables the smoothing mover and the walked-route
     * animation.
     */
    private boolean carFollowing = false;
    /**
     * When false, zoomToNaviRoute returns without moving the camera.
     */
    private boolean zoomEnabled = true;
    private int statusBarHeight = 0;
    private int bottomBarHeight = 0;
    /**
     * While true, applyNaviConfig(false) is refused, a new direction marker is created hidden and
     * setFullScreen leaves the direction marker alone.
     */
    private boolean suppressMarkerUpdate = false;
    /**
     * Set by onError; the next follow-mode update in mode 1 walks the car along the route once and
     * clears it.
     */
    private boolean firstUpdateAfterRecalc = false;

    /**
     * The per-location callback object; registered with the manager together with
     * naviEventListener and cleared from it in removeFromMap.
     */
    private CarLocationListener navUpdateListener = new CarLocationListener() {

        // Lets the line-update report in onRouteInfoChanged go out only once for the life of this
        // listener.
        boolean logOnce = true;

        // Only flagged locations erase the line here, passing the count computed by
        // countPassedSections as the third argument.
        @Override
        public void onRouteChanged(RouteMatchLocation location) {
            if (location != null && location.flagged && naviLine != null) {
                int passedCount = countPassedSections(location.startIndex);
                HWLog.c(1, "insertPoint1=", location.startIndex + "," + location.lastPoint.toString() + "," + location.segmentStatus);
                naviLine.eraseTo(location.startIndex, location.lastPoint, passedCount, location.segmentStatus);
            }
        }

        // Status 2 first clears suppression and reverts to the normal icon through
        // applyNaviConfig(false). Every status, including 2, then sets suppression again and hides
        // the direction marker.
        @Override
        public void onStatusCode(int statusCode) {
            if (statusCode == 2) {
                suppressMarkerUpdate = false;
                applyNaviConfig(false);
            }

            suppressMarkerUpdate = true;
            if (directionMarker != null) {
                setDirectionMarkerVisible(false);
            }
        }

        @Override
        public void onProgress(int progress) {
            // Sets suppression so that later applyNaviConfig(false) calls and setFullScreen
            // leave the markers alone until onError lifts it.
            suppressMarkerUpdate = true;
            if (directionMarker != null) {
                setDirectionMarkerVisible(false);
            }

            // The feature flag chooses whether the car keeps its normal icon (false) or switches
            // to the weak one (true); true always passes applyNaviConfig's suppression check.
            if (NaviFeatureConfig.keepCarIconOnReroute()) {
                applyNaviConfig(false);
            } else {
                applyNaviConfig(true);
            }
        }

        @Override
        public void onError(int errorCode) {
            // Suppression is lifted before applyNaviConfig(false) runs. If it were still set,
            // that call would return false at its first check and the weak or gray icon would stay
            // on the car.
            suppressMarkerUpdate = false;
            // Makes the next follow-mode update run the one-time walk along the new route.
            firstUpdateAfterRecalc = true;
            if (directionMarker != null) {
                setDirectionMarkerVisible(true);
            }
            applyNaviConfig(false);
        }

        // The main per-location update. It runs only when the selected line's id equals the
        // manager's current route id, parsed with Long.parseLong before the try block; otherwise
        // the view helper's status is reset.
        @Override
        public void onRouteInfoChanged(RouteMatchLocation location, MatchedPointInfo r, boolean firstCheck) {
            if (routeProvider != null
                    && routeProvider.naviRouteCurrent != null
                    && naviLine != null
                    && naviLine.getRouteId() == Long.parseLong(routeProvider.naviRouteCurrent.getRouteId())) {
                try {
                    NavUtils.logInfo("onUpdateMapView start");
                    // Without a map nothing below can draw, so the update ends here.
                    if (didiMap == null) {
                        NavLog.d("navsdk", "NavigationOverlay-onUpdateMapView---checkroute map==null");
                        return;
                    }

                    // updateNaviLocation only forwards when compassMarkerEnabled is set.
                    if (location != null) {
                        updateNaviLocation(MapUtil.getGeoPointFromLatLng(location.lastPoint), location.averageSpeed, 5.0f);
                    }

                    // Capped at 2, so callers can tell no, one, or two or more updates apart.
                    if (updateCount < 2) {
                        updateCount++;
                    }

                    // The turn arrow is refreshed only when match info is present; the nav status
                    // supplies the coordinate index and action length, or -1 and 0 when absent.
                    if (r != null) {
                        RouteGuidanceJniWrapper.RouteIntersection intersection = routeProvider.getNavStatus();
                        if (intersection != null) {
                            turnArrowIndex = intersection.coorIdx;
                            turnArrowSubIndex = intersection.actionLength;
                        } else {
                            turnArrowIndex = -1;
                            turnArrowSubIndex = 0;
                        }

                        // Mode 2 never draws a turn arrow, and action types 60 to 62 clear it.
                        // routeLineUpdated is cleared because the arrow has just been applied to
                        // the current line.
                        if (turnArrowIndex >= 0 && naviLine != null && NaviState.mapMode != 2) {
                            if (isSpecialEvent(r.type)) {
                                setTurnArrow(-1, 0);
                            } else {
                                setTurnArrow(turnArrowIndex, turnArrowSubIndex);
                            }
                            routeLineUpdated = false;
                        }
                    }

                    // Reached when a traffic rebuild happened but the branch above did not reapply
                    // the arrow, for example when the index was -1.
                    if (routeLineUpdated) {
                        routeLineUpdated = false;
                        if (r != null && naviLine != null && NaviState.mapMode != 2) {
                            if (isSpecialEvent(r.type)) {
                                setTurnArrow(-1, 0);
                            } else {
                                setTurnArrow(turnArrowIndex, turnArrowSubIndex);
                            }
                        }

                        NavLog.log("test boHasUpdateLinePoints use");

                        if (logOnce) {
                            NaviTrackEvents.reportLinePointsUpdated("test boHasUpdateLinePoints use");
                            logOnce = false;
                        }
                    }

                    if (didiMap == null) {
                        NavLog.d("navsdk", "NavigationOverlay-onUpdateMapView---checkroute map==null");
                        return;
                    }

                    // In mode 1 with following on, the direction marker is made or moved before
                    // the car is handled.
                    if (followCar && cameraFollowEnabled && location != null && NaviState.mapMode == 1
                            && !isRouteNavHidden) {
                        createDirectionMarker2(location);
                    }

                    // The first location creates the car marker and gives the new animator the
                    // current route.
                    if (carMarker == null && location != null) {
                        updateCarMarker(location.lastPoint, 0);
                        GuidanceRoute route = routeProvider.naviRouteCurrent;
                        if (route != null && carAnimator != null) {
                            carAnimator.setRoute(route);
                        }
                    }

                    if (carMarker == null) {
                        NavLog.d("navsdk", "NavigationOverlay-onUpdateMapView---checkroute markerVehicle==null");
                        return;
                    }
                    boolean naviState = carMarker.isNaviState();
                    /*在地图上车标，方向标尺寸大小间切换*/
                    if (followCar && cameraFollowEnabled && !naviState) {
                        updateCarMarkerState(true, false);
                        if (directionMarker != null) {
                            directionMarker.setNaviState(true, true);
                        }
                    }

                    // Follow path in mode 1: the rotation comes from location.averageSpeed, the
                    // same field passed as the angle elsewhere in this class.
                    if (followCar && cameraFollowEnabled && location != null && NaviState.mapMode == 1) {
                        /*直接设置车标旋转角度（车头方向）*/
                        carMarker.setRotateAngle(location.averageSpeed);
                        /*如果重路线计算第一次更新回调路线，则车标根据当前进度运动中updateWalkedOnRoute*/
                        if (firstUpdateAfterRecalc) {
                            // After a recalculation the first update walks the car along the route
                            // and calls the helper with false; later updates call it with true and
                            // skip the walk.
                            firstUpdateAfterRecalc = false;
                            naviLineHelper.update(is3D, location, false, null, null);
                            carAnimator.updateWalkedOnRoute(location.segmentStatus, location.lastPoint, location.averageSpeed, firstCheck);
                        } else {
                            naviLineHelper.update(is3D, location, true, null, null);
                        }
                    } else if (location != null) {
                        /*生成位置点，以及修改位置点坐标*/
                        if (!isRouteNavHidden) {
                            createDirectionMarker2(location);
                        } else {
                            if (directionMarker != null) {
                                directionMarker.remove();
                                directionMarker = null;
                            }
                        }

                        NavUtils.logInfo("onUpdateView 2");
                        // Following without mode 1 still uses navigation size; otherwise both
                        // markers go to normal size and are moved to the matched point directly.
                        if (followCar && cameraFollowEnabled && !isRouteNavHidden) {
                            updateCarMarkerState(true, true);
                            if (directionMarker != null) {
                                directionMarker.setNaviState(true, true);
                            }
                        } else {
                            updateCarMarkerState(false, true);
                            if (location != null && location.lastPoint != null) {
                                HWLog.c(1, "nv", "markerVehicle setPosition1 = " + location.lastPoint.toString());
                            }
                            carMarker.setPositionIfValid(location.lastPoint);
                            if (directionMarker != null) {
                                directionMarker.setNaviState(false, true);
                                directionMarker.setPositionIfValid(location.lastPoint);
                            }
                        }

                        // Raises the tracker's search limit so camera updates can move the erase
                        // start up to this point.
                        if (location.flagged) {
                            carPointTracker.update(location.startIndex);
                        }

                        // The animated walk along the route needs mode 2, carFollowing, a flagged
                        // match, a prior update and a visible car; otherwise only the rotation
                        // changes.
                        if (carAnimator != null && NaviState.mapMode == 2
                                && carFollowing && location.flagged && hasUpdated && carMarker.isVisible()) {
                            carAnimator.updateWalkedOnRoute(location.segmentStatus, location.lastPoint, location.averageSpeed, firstCheck);
                        } else {
                            carMarker.setRotateAngle(location.averageSpeed);
                        }

                        // Mode 3 moves the camera north-up and flat at zoom 19 on the first
                        // update, then animates to the car on every update.
                        if (NaviState.mapMode == 3 && !isRouteNavHidden && cameraFollowEnabled) {
                            if (!hasUpdated && location.lastPoint != null) {
                                LatLng targetPoint = new LatLng(location.lastPoint.latitude, location.lastPoint.longitude);
                                CameraPosition cameraPosition = CameraPosition.builder()
                                        .target(targetPoint)
                                        .bearing(0.0f)
                                        .tilt(0.0f)
                                        .zoom(19.0f).build();
                                didiMap.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                            }
                            didiMap.animateToNaviPosition2(location.lastPoint, 0.0f, 0.0f, 19.0f, false);
                        }
                    }

                    // Erases the selected line to the matched point with 0 as the passed count,
                    // then brings each alternative's erase to its own GPS match.
                    if (location != null && location.flagged) {
                        if (naviLine != null) {
                            HWLog.c(1, "insertPoint2=", (location.startIndex + "," + location.lastPoint.toString() + "," + location.segmentStatus));
                            naviLine.eraseTo(location.startIndex, location.lastPoint, 0, location.segmentStatus);
                            refreshExtraRoutePointsNow();
                        } else {
                            NavLog.d("navsdk", "NavigationOverlay-onUpdateMapView---checkroute polylineRoute==null");
                        }
                    }

                    // Removing the pending runnable before posting it 20 ms later collapses bursts
                    // of updates into one road-name reposition.
                    hasUpdated = true;
                    uiHandler.removeCallbacks(curRouteNameAnimator);
                    uiHandler.postDelayed(curRouteNameAnimator, 20);
                    // Overlays refresh after the car has moved, so their markers use the new
                    // position.
                    if (lightOverlay != null) {
                        lightOverlay.refresh();
                    }

                    if (trafficOverlay != null) {
                        trafficOverlay.refresh();
                    }

                } catch (Exception e) {
                    // Any failure is logged and the remaining steps of this update are skipped;
                    // the next update starts over.
                    NavLog.logCrash(e);
                }
            } else {
                NavLog.log("onUpdateMapView:polylineRoute routeid != naviRouteCurrent routeid");
                naviLineHelper.resetStatus();
            }
        }

        // Road-section show, update and hide events go to handleRouteStateUpdate.
        @Override
        public void onLocationChanged(NavCameraInfo trafficInfo) {
            handleRouteStateUpdate(trafficInfo);
        }

        // Action types for which no turn arrow is drawn
        private boolean isSpecialEvent(int eventId) {
            return eventId == 60
                    || eventId == 61
                    || eventId == 62;
        }
    };

    /**
     * Gates updateNaviLocation and the compass-marker calls in createDirectionMarker2.
     */
    private boolean compassMarkerEnabled = false;

    /**
     * Pixels kept under the road-name view in the 3D vertical ratio, which is then clamped between
     * MIN_FIX_RATIO and MAX_FIX_RATIO.
     */
    private final int ROUTE_NAME_PADDING = 28;
    private final float MAX_FIX_RATIO = 0.8f;
    private final float MIN_FIX_RATIO = 0.5f;

    /**
     * Public. stopNavi sets it; setDrawStart sets it to its argument. While true, map padding is
     * not applied, the route-name view is hidden and direction markers are not kept.
     */
    public boolean isRouteNavHidden = true;
    /**
     * Text colors as ARGB ints: the dark one by day, the light one at night, chosen in
     * setOverviewMode.
     */
    private final int DARK_TEXT_COLOR = -11447709;
    private final int LIGHT_TEXT_COLOR = -591112;
    /**
     * Nine-patch assets used as the road-name view background for day and night.
     */
    private final String routeNameBgDay = "map/cur_route_name.9.png";
    private final String routeNameBgNight = "map/cur_route_name_night.9.png";

    /**
     * Posted after each location update and after setCarScale. The first run after setLabelStyle
     * mode 1 resets the view's translation; other runs recompute its position.
     */
    private Runnable curRouteNameAnimator = new Runnable() {
        @Override
        public void run() {
            if (needsNameAnimation) {
                animateCurRouteNameReset();
                needsNameAnimation = false;
            } else {
                updateCurRouteNamePosition();
            }
        }
    };

    /**
     * Applies the stored name as text and restyles the view when it has no background yet.
     */
    private Runnable curRouteNameUpdater = new Runnable() {
        @Override
        public void run() {
            if (curRouteName != null && curRouteNameView != null) {
                curRouteNameView.setText(curRouteName);
                if (null == curRouteNameView.getBackground()) {
                    NavUtils.navKeyLog("curRouteNameViewBackground=" + "null");
                    setOverviewMode(DayNight.isNight());
                }
            }
        }
    };
    /**
     * Pixels between the map's bottom edge and the road-name view, set by setCarScale.
     */
    private float curRouteNameSpace = 60;
    /**
     * Loaded from the route-bubble setting. While false the road-name view stays invisible and
     * label markers are hidden.
     */
    private boolean roadNameMarkerVisible = false;

    /**
     * Finds the first map line whose init id matches the selected id and clicks its route id with
     * code 2; no match does nothing. Installed for type 1 in addMultiRouteMarkers.
     */
    private MapRouteSelection.OnRouteSelectListener routeSelectListenerLeft = new MapRouteSelection.OnRouteSelectListener() {
        @Override
        public void onRouteSelected(long routeId) {
            for (MapLine line : MapLineManager.getLineMap().values()) {
                if (line.getInitId() == routeId) {
                    navWrapper.clickMapLine(line.getRouteId(), 2);
                    break;
                }
            }
        }
    };
    /**
     * Same lookup as the left listener but clicks with code 6; installed for every type other than
     * 1.
     */
    private MapRouteSelection.OnRouteSelectListener routeSelectListenerRight = new MapRouteSelection.OnRouteSelectListener() {
        @Override
        public void onRouteSelected(long routeId) {
            for (MapLine line : MapLineManager.getLineMap().values()) {
                if (line.getInitId() == routeId) {
                    navWrapper.clickMapLine(line.getRouteId(), 6);
                    break;
                }
            }
        }
    };

    /**
     * Bubble markers made by showRouteBubbles; lockCamera removes them all.
     */
    List<PointMarker> routeNameMarkers = new ArrayList<>();
    /**
     * Base paths without extension; showRouteBubbles and addRouteBubble append "_a.9.png" or
     * "_b.9.png" by the wrapper's A/B value.
     */
    String bubbleLeftTopPath = "dynamic/dynamic_route_bubble_left_top";
    String bubbleLeftBottomPath = "dynamic/dynamic_route_bubble_left_bottom";
    String bubbleRightTopPath = "dynamic/dynamic_route_bubble_right_top";
    String bubbleRightBottomPath = "dynamic/dynamic_route_bubble_right_bottom";
    /**
     * Label markers from showLabelMarkers, handed to the label manager so it can avoid collisions
     * with them.
     */
    private List<PointMarker> collideMarkers = new ArrayList<>();

    /**
     * Plain label paths are used at density factor 1 or above and the "3" paths below it, each
     * with left and right variants for day and night.
     */
    private String labelLeftDayPath = "map/lable_marker_other_left_day.9.png";
    private String labelRightDayPath = "map/lable_marker_other_right_day.9.png";

    private String labelLeft3DayPath = "map/lable_marker_other_left3_day.9.png";
    private String labelRight3DayPath = "map/lable_marker_other_right3_day.9.png";

    private String labelLeftNightPath = "map/lable_marker_other_left_night.9.png";
    private String labelRightNightPath = "map/lable_marker_other_right_night.9.png";
    private String labelLeft3NightPath = "map/lable_marker_other_left3_night.9.png";
    private String labelRight3NightPath = "map/lable_marker_other_right3_night.9.png";

    /**
     * Builds label bitmaps; clearNaviCache clears its cache together with the label markers.
     */
    private BubbleDrawableLoader markerBitmapUtil = new BubbleDrawableLoader();
    private boolean routeNameMarkersVisible = true;
    private boolean collideMarkersVisible = true;

    @Nullable
    private final NavigationWrapper_V2 navWrapper;
    private final GuidanceNavigationManager routeProvider;
    private final BestViewController naviLineHelper;
    private final NaviFlags navState;

    /**
     * Constructor without a wrapper: click handlers that need the wrapper do nothing, and the
     * road-name view and compass size wait for setDrawStart.
     */
    public NaviLevels(@NonNull GuidanceNavigationManager provider) {
        initSettings();
        this.navWrapper = null;
        routeProvider = provider;
        bindNaviManager(routeProvider);
        naviLineHelper = new BestViewController(this, routeProvider);
        navState = new NaviFlags();
        initHelpers();
    }

    /**
     * Returns left, right, top, bottom pixels. Without set margins, sides are 0, top is the bar
     * height plus 20% of the map width and bottom is 20% of it: width 1080 and bar 200 give 0, 0,
     * 416, 216. With margins, the bottom is naviBarBottom.
     */
    private int[] getScreenMargins() {
        if (!marginsSet) {
            int barHeight = naviBarHeight;
            int side = (int) (didiMap.getMapView().getWidth() * 0.2);
            return new int[]{0, 0, barHeight + side, side};
        }
        return new int[]{marginLeft, marginRight, marginTop, naviBarBottom};
    }

    private void refreshRouteLine() {
        NaviRouteLine line = this.naviLine;
        if (line == null) {
            return;
        }
        line.refresh();
    }

    /**
     * Removes each temporary marker from the map and then empties the list.
     */
    private void clearTempMarkers() {
        List<PointMarker> markers = this.tempMarkers;
        if (markers != null && markers.size() > 0) {
            for (int i = 0; i < this.tempMarkers.size(); i++) {
                this.tempMarkers.get(i).remove();
            }
            this.tempMarkers.clear();
        }
    }

    /**
     * The view stays hidden until setCurRouteNameVisible shows it.
     */
    private void initCurRouteNameView(Context context) {
        if (context == null) {
            return;
        }
        curRouteNameLayout = new LinearLayout(context);
        curRouteNameLayout.setGravity(Gravity.CENTER_VERTICAL);
        // setGravity replaces the previous value, so the layout ends up with CENTER gravity.
        curRouteNameLayout.setGravity(Gravity.CENTER);
        curRouteNameView = new TextView(context);
        curRouteNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
        curRouteNameView.setGravity(Gravity.CENTER);
        curRouteNameView.setSingleLine();
        curRouteNameView.setText("");
        curRouteNameView.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        curRouteNameLayout.addView(curRouteNameView, params);
        // Starts invisible; setCurRouteNameVisible decides later whether it shows.
        curRouteNameLayout.setVisibility(View.INVISIBLE);
        setOverviewMode(DayNight.isNight());
        CarMarker map = getDidiMap();
        if (map != null) {
            // The view is not laid out yet, so its width reads 0 and this is half the map width in
            // integer pixels: 1080 gives 540.
            curRouteNameCenterX = map.getWidth() / 2 - curRouteNameView.getWidth() / 2;
        }
    }

    /**
     * Removal runs later on the handler thread, so the selected line is still referenced when this
     * method returns.
     */
    private void postRemoveRouteLine() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                removeRouteLine();
            }
        };
        uiHandler.post(runnable);
    }

    private void removeRouteLine() {
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            line.remove();
            this.naviLine = null;
        }
    }

    /**
     * Removes each alternative's name segments and the line from the map; extraRouteLines and
     * routeLines keep their entries.
     */
    private void removeExtraRouteLines() {
        for (int i = 0; i < extraRouteLines.size(); i++) {
            NaviRouteLine line = extraRouteLines.get(i);
            if (line != null) {
                removeRouteNames(line.getRouteId());
                line.remove();
            }
        }
    }

    private void initHelpers() {
        if (NaviFeatureConfig.isCameraV2Enabled()) {
            lightOverlay = new CameraSpeedMarkers(this);
        } else {
            lightOverlay = new ElectricEyeOverlay(this);
        }
        trafficOverlay = new CameraDisplay(this);
    }

    /**
     * Needs NaviContextHolder.context; without it the settings object stays null and the road-name
     * flag keeps false.
     */
    private void initSettings() {
        Context context = NaviContextHolder.context;
        if (context != null) {
            naviSettings = NavConfig.getInstance(context);
            loadRoadNameSetting();
        }
    }

    /**
     * Only the bounds of the day compass image are decoded. Its height is divided by
     * BitmapDensityUtil.fDensityXH, for example 342 at 1.5 gives 228. 228 is also the value used
     * when the size cannot be read. Without a context the size is left as it was.
     */
    private void initCompassSize() {
        if (HWContextProvider.getContext() == null) {
            return;
        }
        BitmapFactory.Options options = NavUtils.getBitmapOptions(HWContextProvider.getContext(), compassDayImage, false);
        if (options.outWidth != -1) {
            int outHeight = options.outHeight;
            if (outHeight != -1) {
                compassSize = (int) (outHeight / BitmapDensityUtil.fDensityXH);
                return;
            }
        }
        compassSize = 228;
    }

    /**
     * Falls back to the screen center when there is no map view.
     */
    private float getCenterProportionX() {
        if (didiMap.getMapView() != null) {
            return getCenterProportion().x;
        }
        return 0.5f;
    }

    private float getCenterProportionY() {
        if (didiMap.getMapView() != null) {
            return getCenterProportion().y;
        }
        return 0.5f;
    }

    // Center of the padded map area as a fraction of the map size
    private PointF getCenterProportion() {
        CarMarker map = this.didiMap;
        if (map != null) {
            int width = map.getWidth();
            int height = this.didiMap.getHeight();
            int paddingLeft = this.didiMap.getPaddingLeft();
            int paddingRight = this.didiMap.getPaddingRight();
            int paddingTop = this.didiMap.getPaddingTop();
            int paddingBottom = this.didiMap.getPaddingBottom();
            // Example: width 1080, paddings left 100 and right 0 give centerX 100 + 980 / 2 = 590,
            // a proportion of about 0.546; height 1920 with top 200 and bottom 400 gives 860,
            // about 0.448.
            float centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2.0f;
            float centerY = paddingTop + (height - paddingTop - paddingBottom) / 2.0f;
            if (width != 0 && height != 0) {
                return new PointF(centerX * 1.0f / width, centerY * 1.0f / height);
            }
        }
        return new PointF(0.5f, 0.5f);
    }

    /**
     * The destination comes from setGuidelineDest first, then the wrapper, else null. The guide
     * line then takes its visibility from NaviFlags again.
     */
    private void initGuideLine() {
        if (didiMap != null) {
            LatLng dest = this.guidelineDest;
            if (dest == null) {
                NavigationWrapper_V2 wrapper = this.navWrapper;
                if (wrapper != null && wrapper.getDestinationPosition() != null) {
                    dest = this.navWrapper.getDestinationPosition();
                }
            }
            GuideLineManager.getInstance().attachMap(didiMap, dest);
            setDrawDestination(navState.guideVisible);
        }
    }

    /**
     * Marks every line for a traffic update; applyTrafficLine calls this before refreshing the
     * selected line.
     */
    private void markRoutesTrafficUpdated() {
        if (routeLines != null) {
            for (int i = 0; i < routeLines.size(); i++) {
                NaviRouteLine line = routeLines.get(i);
                if (line != null) {
                    line.setBoTrafficUpdate(true);
                }
            }
        }
    }

    /**
     * Creates the road-name view on first use. It is detached from any previous parent first,
     * because Android throws if a view is added while it still has a parent.
     */
    private void attachCurRouteNameView() {
        CarMarker map = this.didiMap;
        if (map == null) {
            return;
        }
        Context context = map.getMapView().getContext();
        if (curRouteNameLayout == null) {
            initCurRouteNameView(context);
        }
        // The view is added only when not already a child of this container.
        if (this.didiMap.getMapContainer().indexOfChild(curRouteNameLayout) < 0) {
            NavLog.d("BJW", "\u6dfb\u52a0\u5230mapView");
            if (curRouteNameLayout.getParent() != null) {
                NavUtils.navKeyLog("mapViewDouble");
                ((ViewGroup) curRouteNameLayout.getParent()).removeView(curRouteNameLayout);
            }
            // Full width, wrapped height, anchored bottom-center; the later y set in
            // moveCurRouteNameView positions it.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            curRouteNameLayout.setLayoutParams(params);
            this.didiMap.getMapContainer().addView(curRouteNameLayout);
        }
        // Hidden while the route is hidden; otherwise label markers are shown through
        // setLableMarkerVisible.
        if (isRouteNavHidden) {
            setCurRouteNameVisible(false);
        } else {
            setLableMarkerVisible(true);
        }
    }

    private void loadRoadNameSetting() {
        NavConfig settings = this.naviSettings;
        if (settings != null) {
            roadNameMarkerVisible = settings.isRouteBubbleEnabled();
        }
    }

    /**
     * Hides the label manager and sets route names visible, since applyRouteNameVisible(true)
     * shows names regardless of the setting.
     */
    private void hideLabelMarkers() {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.getLabelMarkerManager().setVisible(false);
            applyRouteNameVisible(true);
        }
    }

    /**
     * Builds bounds from the selected line's visible rect, each alternative's rect, the targets
     * and the car. Rect values are E6 integers, so 116300000 becomes 116.3. An all-zero selected
     * rect returns null so callers fall back to the whole route.
     */
    private RouteBounds getRouteLeftBoundsWithAlternatives(List<LatLng> list) {
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            Rect visibleRect = line.getNaviRouteLineVisibleRect();
            if (visibleRect != null) {
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds routerect " + visibleRect.left + ","
                        + visibleRect.right + "," + visibleRect.top + ","
                        + visibleRect.bottom);
                if (visibleRect.bottom == 0 && visibleRect.top == 0
                        && visibleRect.left == 0 && visibleRect.right == 0) {
                    return null;
                }
                LatLng corner = new LatLng(visibleRect.bottom * 1.0 / 1E06,
                        visibleRect.left * 1.0 / 1E06);
                LatLng oppositeCorner = new LatLng(visibleRect.top * 1.0 / 1E06,
                        visibleRect.right * 1.0 / 1E06);
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 2 " + corner.toString() + " --- " + oppositeCorner.toString());
                RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
                builder.include(corner);
                builder.include(oppositeCorner);
                if (extraRouteLines.size() > 0) {
                    for (NaviRouteLine extraLine : extraRouteLines) {
                        Rect extraRect = extraLine.getNaviRouteLineVisibleRect();
                        LatLng extraCorner;
                        LatLng extraOppositeCorner;
                        // An alternative with no rect or an all-zero rect adds nothing to the
                        // bounds.
                        if (extraRect != null && (extraRect.bottom != 0
                                || extraRect.top != 0 || extraRect.left != 0
                                || extraRect.right != 0)) {
                            extraCorner = new LatLng(extraRect.bottom * 1.0 / 1E06,
                                    extraRect.left * 1.0 / 1E06);
                            extraOppositeCorner = new LatLng(extraRect.top * 1.0 / 1E06,
                                    extraRect.right * 1.0 / 1E06);
                        } else {
                            extraCorner = null;
                            extraOppositeCorner = null;
                        }
                        if (extraCorner != null) {
                            builder.include(extraCorner);
                        }
                        if (extraOppositeCorner != null) {
                            builder.include(extraOppositeCorner);
                        }
                    }
                }
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        LatLng target = list.get(i);
                        NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 3 targetPos "
                                + (target == null ? "null" : target.latitude + ";" + target.longitude));
                        // Targets at exactly 0,0 are skipped, as is the car below.
                        if (target != null && (target.latitude != 0.0 || target.longitude != 0.0)) {
                            builder.include(target);
                        }
                    }
                }
                LatLng carPosition = getCarPosition();
                if (carPosition != null && (carPosition.latitude != 0.0 || carPosition.longitude != 0.0)) {
                    builder.include(carPosition);
                }
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Clears old labels first. One label gets the right-side background. With two or more, the
     * first two are ordered by longitude so they spread apart, and the rest get the right
     * background. The loop starts at 1 because index 0 is handled together with index 1.
     */
    private void showLabelMarkers(List<RouteGuidanceJniWrapper.RouteMarker> list) {
        clearNaviCache();
        if (list != null && list.size() > 0) {
            int size = list.size();
            List<String> backgrounds = new ArrayList<>(size);
            if (size == 1) {
                addLabelMarker(list.get(0), getLabelBackground(list.get(0).msg, 1));
            } else {
                for (int i = 1; i < size; i++) {
                    if (i == 1) {
                        // The western label gets the right background, whose anchor 1 in
                        // addLabelMarker extends it west; the eastern one gets the left background
                        // with anchor 0, extending it east. Equal longitudes count as western
                        // first.
                        if (list.get(0).point.getLongitudeE6() <= list.get(1).point.getLongitudeE6()) {
                            backgrounds.add(getLabelBackground(list.get(0).msg, 1));
                            backgrounds.add(getLabelBackground(list.get(1).msg, -1));
                        } else {
                            backgrounds.add(getLabelBackground(list.get(0).msg, -1));
                            backgrounds.add(getLabelBackground(list.get(1).msg, 1));
                        }
                        addLabelMarker(list.get(0), backgrounds.get(0));
                        addLabelMarker(list.get(1), backgrounds.get(1));
                    } else {
                        addLabelMarker(list.get(i), getLabelBackground(list.get(i).msg, 1));
                    }
                }
            }
            CarMarker map = this.didiMap;
            if (map != null && map.getLabelMarkerManager() != null) {
                // The label manager gets the new markers so it can avoid collisions with them.
                this.didiMap.getLabelMarkerManager().setCollideMarkers(collideMarkers);
            }
        }
    }

    /**
     * Draws the arrow only in nav mode 1 with the arrow flag on; otherwise clears it with -1 and
     * 0.
     */
    private void setTurnArrow(int index, int subIndex) {
        if (naviLine != null) {
            if (NavSdk.getNavModeValue() == 1 && navState.turnArrowVisible) {
                naviLine.setTurnArrow(index, subIndex);
            } else {
                naviLine.setTurnArrow(-1, 0);
            }
        }
    }

    /**
     * Maps a proportion of the area between the left and right margins to a proportion of the
     * whole container. Width 1080 with margins 100 and 0 and proportion 0.5: (100 + 980 * 0.5) /
     * 1080 ≈ 0.546. A zero-sized container returns the input.
     */
    private float adjustProportionX(float proportion) {
        FrameLayout layout = didiMap.getMapContainer();
        if (layout == null) {
            return proportion;
        }
        if (layout.getWidth() != 0 && layout.getHeight() != 0) {
            int width = layout.getWidth();
            int left = this.marginLeft;
            proportion = (left + (width - left - marginRight) * proportion) / layout.getWidth();
        }
        return proportion;
    }

    /**
     * Same mapping vertically with top and bottom margins. In mode 1 that result is replaced by a
     * ratio that keeps the car above the road-name view and half the compass, clamped to 0.5..0.8.
     */
    private float adjustProportionY(float proportion) {
        FrameLayout layout = didiMap.getMapContainer();
        if (layout == null) {
            return proportion;
        }
        if (layout.getWidth() != 0 && layout.getHeight() != 0) {
            int height = layout.getHeight();
            int top = this.marginTop;
            proportion = (top + (height - top - marginBottom) * proportion) / layout.getHeight();
            if (NaviState.mapMode == 1) {
                int nameHeight = getCurRouteNameHeight();
                int compass = getCompassSize();
                // Example: height 1920, name view 80, compass 228 (half 114), space 60: (1920 - 80
                // - 114 - 60 - 28) / 1920 ≈ 0.853, clamped to 0.8.
                proportion = (layout.getHeight() - nameHeight - compass / 2 - getCurRouteNameSpace() - ROUTE_NAME_PADDING) / layout.getHeight();
                if (proportion > MAX_FIX_RATIO) {
                    proportion = MAX_FIX_RATIO;
                }
                if (proportion < MIN_FIX_RATIO) {
                    proportion = MIN_FIX_RATIO;
                }
            }
        }
        return proportion;
    }

    /**
     * translationX is relative to the centered x, so both ends subtract curRouteNameCenterX:
     * center 440, current x 440 and target 300 animate from 0 to -140 over one second.
     */
    private void animateCurRouteNameTo(float targetX) {
        TextView view = this.curRouteNameView;
        if (view != null && curRouteNameLayout != null) {
            float x = view.getX();
            float centerX = this.curRouteNameCenterX;
            ObjectAnimator.ofFloat(view, "translationX", x - centerX, targetX - centerX).setDuration(1000L).start();
        }
    }

    /**
     * Returns null when there is no map view or the asset cannot be loaded, since the exception is
     * discarded.
     */
    private NinePatchDrawable getCurRouteNameBackground(boolean night) {
        CarMarker map = this.didiMap;
        NinePatchDrawable drawable = null;
        if (map != null && map.getMapView() != null) {
            Context context = this.didiMap.getMapView().getContext();
            try {
                drawable = BitmapUtil.getNinePathDrawableFromBitmap(context,
                        BitmapUtil.getBitmapFromAsset(context, night ? routeNameBgNight : routeNameBgDay));
            } catch (Exception e) {}
        }
        return drawable;
    }

    /**
     * With the road-name setting off, route names are set visible whatever the argument.
     */
    private void applyRouteNameVisible(boolean visible) {
        CarMarker map = this.didiMap;
        if (map != null) {
            if (roadNameMarkerVisible) {
                map.setRouteNameVisible(visible);
            } else {
                map.setRouteNameVisible(true);
            }
        }
    }

    /**
     * Nav mode other than 0 and not full screen uses the large icons (weak or normal); otherwise
     * the small ones (gray or normal small).
     */
    private CarMarkerIcon getCarIcon(boolean fullScreen) {
        if (NavSdk.getNavModeValue() != 0 && !fullScreen) {
            return navState.weakSignal ? weakCarIcon : carIcon;
        }
        return navState.weakSignal ? grayCarIcon : smallCarIcon;
    }

    /**
     * The first test that matches wins, and each branch has a day and a night color sharing alpha
     * B3. The two characters tested are the first characters of the prefixes that
     * addMultiRouteMarkers puts on positive and negative time differences.
     */
    private int getBubbleColor(String msg) {
        if (msg.contains("\u5feb")) {
            if (!DayNight.isNight()) {
                return Color.parseColor("#B3009E4F");
            }
            return Color.parseColor("#B354D192");
        }
        if (msg.contains("\u6162")) {
            if (!DayNight.isNight()) {
                return Color.parseColor("#B3F2514B");
            }
            return Color.parseColor("#B3DE5954");
        }
        if (!DayNight.isNight()) {
            return Color.parseColor("#B31D98F0");
        }
        return Color.parseColor("#B34DACF0");
    }

    /**
     * True when any edge lies outside the map. A null rect counts as on screen, and a missing map
     * counts as off screen.
     */
    private boolean checkMarkerOutScreen(Rect rect) {
        CarMarker map = getDidiMap();
        if (map != null && map.getMapView() != null) {
            if (rect != null) {
                int left = rect.left;
                int top = rect.top;
                int bottom = rect.bottom;
                int right = rect.right;
                if (left < 0 || top < 0 || bottom > map.getHeight() || right > map.getWidth()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Counts section starts and ends at or before the point index. Sections 0-10, 10-25 and 25-40
     * with index 12: starts 0 and 10 give 2, end 10 gives 1, so 3.
     */
    private int countPassedSections(int pointIndex) {
        GuidanceNavigationManager provider = this.routeProvider;
        if (provider == null) {
            return 0;
        }
        ArrayList<RouteSectionIndex> sections = provider.getSectionIndexes();
        if (sections != null && sections.size() > 0) {
            int count = 0;
            for (int i = 0; i < sections.size(); i++) {
                RouteSectionIndex section = sections.get(i);
                if (section != null) {
                    int endIndex = section.endIndex;
                    if (section.startIndex <= pointIndex) {
                        count++;
                    }
                    if (endIndex <= pointIndex) {
                        count++;
                    }
                }
            }
            return count;
        }
        return 0;
    }

    public static void setMaxNaviLevel(int level) {
        NaviLevels.maxNaviLevel = level;
    }

    public static void setMinNaviLevel(int level) {
        NaviLevels.minNaviLevel = level;
    }

    /**
     * Removes every route-bubble marker from the map and empties the list, so a new set can be
     * drawn.
     */
    @Override
    public void lockCamera() {
        List<PointMarker> markers = this.routeNameMarkers;
        if (markers != null) {
            for (PointMarker marker : markers) {
                marker.remove();
            }
            this.routeNameMarkers.clear();
        }
    }

    /**
     * Removes label markers, gives the label manager the now-empty list so it stops colliding
     * against removed markers, and clears the bitmap cache.
     */
    @Override
    public void clearNaviCache() {
        List<PointMarker> markers = this.collideMarkers;
        if (markers != null) {
            for (PointMarker marker : markers) {
                marker.remove();
            }
            this.collideMarkers.clear();
            CarMarker map = this.didiMap;
            if (map != null && map.getLabelMarkerManager() != null) {
                this.didiMap.getLabelMarkerManager().setCollideMarkers(this.collideMarkers);
            }
        }
        markerBitmapUtil.clear();
    }

    /**
     * Passes the active road-section id to the map extension only when one is set; the stored id
     * is kept.
     */
    @Override
    public void hideCarMarker() {
        long eventId = this.activeRoadNameId;
        if (eventId != -1L) {
            CarMarker map = this.didiMap;
            if (map != null) {
                ((DidiMapExt) map).i(eventId);
            }
        }
    }

    /**
     * Acts only while lights are enabled. It removes existing lights first so repeated calls do
     * not duplicate them, and adds none when not navigating, in mode 2, or below zoom 16.
     */
    @Override
    public void enableTraffic() {
        if (navState.lightsVisible) {
            disableTraffic();
            if (routeProvider.naviRouteCurrent != null && boIsNavigation) {
                if (NaviState.mapMode == 2) {
                    return;
                }
                CarMarker map = this.didiMap;
                if (map != null && map.getCurScaleLevel() < 16) {
                    return;
                }
                List lights = routeProvider.naviRouteCurrent.trafficLights;
                if (lights != null && lights.size() > 0) {
                    NavLog.d("jeremy", "NavigationWrapper_V2-addLights() lights.size=" + lights.size());
                    for (int i = 0; i < lights.size(); i++) {
                        GeoPoint point = (GeoPoint) lights.get(i);
                        // Light positions are E6 integers divided by 1E06 to get degrees.
                        LatLng position = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                        NavLog.d("jeremy",
                                "NavigationWrapper_V2-addLights() index=" + i + "----latlng=" + position.toString());
                        CarMarkerIcon icon = DayNight.isNight() ? CarMarkerIconFactory.fromAsset("navi/red_green_light_night.png")
                                : CarMarkerIconFactory.fromAsset("navi/red_green_light.png");
                        PointMarkerOptions options = new PointMarkerOptions().setPosition(position).setDescriptor(icon).setAnchor(0.5f, 0.5f);
                        options.rotatable(true);
                        options.noDistanceScale(true);
                        options.setFlat(false);
                        options.setZIndex(0.0f);
                        // Built clickable and then made not clickable on the marker. A null marker
                        // is still added to the list; disableTraffic skips null entries.
                        options.setClickable(true);
                        if (map != null) {
                            PointMarker light = map.addMarker(options);
                            if (light != null) {
                                light.setClickable(false);
                            }
                            lightMarkers.add(light);
                            lightOverlay.addOverlayItem(light);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs resetPolyline right away on the UI thread, otherwise posts it to uiHandler.
     */
    @Override
    public void enterNaviMode() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                resetPolyline();
            }
        };
        if (SystemUtil.isUIThread()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    /**
     * Removes every line and its name segments, then clears alternatives, bubbles, labels, route
     * points and the view helper. The alternatives list is only cleared because its lines were
     * already in routeLines.
     */
    @Override
    public void hideRouteLine() {
        List<NaviRouteLine> lines = this.routeLines;
        if (lines != null && lines.size() > 0) {
            Iterator<NaviRouteLine> iterator = this.routeLines.iterator();
            clearRouteNameSegments();
            while (iterator.hasNext()) {
                NaviRouteLine line = iterator.next();
                if (line != null) {
                    line.remove();
                    DebugToast.show("\u5220\u9664\u8def\u7ebf");
                }
                iterator.remove();
            }
        }
        extraRouteLines.clear();
        lockCamera();
        clearNaviCache();
        routePoints.clear();
        lightOverlay.onMapReset();
        naviLineHelper.resetStatus();
        naviLine = null;
    }

    /**
     * Posts a refresh of each alternative's erase point to its current GPS match.
     */
    @Override
    public void showCarMarker() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                refreshExtraRoutePointsNow();
            }
        };
        uiHandler.post(runnable);
    }

    /**
     * Only the posting is synchronized; updateRouteLine later synchronizes on its own.
     */
    @Override
    public synchronized void showRouteLine() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                updateRouteLine();
            }
        };
        uiHandler.post(runnable);
    }

    /**
     * Gives every line other than the current route the unselected texture; this needs the wrapper
     * and a positive route id.
     */
    @Override
    public void startCameraAnimation() {
        if (routeProvider != null) {
            List<NaviRouteLine> lines = this.routeLines;
            if (lines != null && lines.size() > 0) {
                for (int i = 0; i < this.routeLines.size(); i++) {
                    NaviRouteLine line = this.routeLines.get(i);
                    if (navWrapper != null && line != null && line.getRouteId() > 0L
                            && line.getRouteId() != routeProvider.getCurrentRouteId()) {
                        setUnselectedTexture(line);
                    }
                }
            }
        }
    }

    @Override
    public PointMarker getNaviStyle() {
        return carMarker;
    }

    /**
     * Rebuilds routePoints from the current route, refreshes turn-arrow data, then either creates
     * the selected line or updates the existing one in place. Afterwards it resets the helper,
     * reapplies the arrow, moves the erase start to the first point and erases up to the current
     * GPS match.
     */
    public synchronized void updateRouteLine() {
        if (didiMap != null && carPointTracker != null && routeProvider != null) {
            GuidanceRoute route = routeProvider.naviRouteCurrent;
            if (route == null) {
                return;
            }
            if (routePoints != null) {
                routePoints.clear();
            } else {
                routePoints = new ArrayList<>();
            }
            RouteGuidanceJniWrapper.RouteIntersection intersection = routeProvider.getNavStatus();
            if (intersection != null) {
                turnArrowIndex = intersection.coorIdx;
                turnArrowSubIndex = intersection.actionLength;
            } else {
                turnArrowIndex = -1;
                turnArrowSubIndex = 0;
            }
            // The tracker index is reset before the point list changes so the next camera update
            // searches from the start.
            carPointTracker.reset();
            List<GeoPoint> points = route.routePoints;
            if (points == null) {
                return;
            }
            int size = points.size();
            if (size <= 0) {
                return;
            }
            for (int i = 0; i < size; i++) {
                GeoPoint point = points.get(i);
                if (point != null) {
                    LatLng position = MapUtil.getLatLngFromGeoPoint(point);
                    routePoints.add(position);
                }
            }
            if (naviLine == null) {
                NaviRouteLineOptions options = new NaviRouteLineOptions();
                options.setPoints(routePoints);
                options.setRouteEvents(route.naviRouteEvents);
                options.setRouteStyles(route.naviRouteStyles);
                if (routeProvider != null) {
                    options.setRouteId(routeProvider.getCurrentRouteId());
                }
                options.setWidth(50.0f);
                // Null entries are only reported, and the loop stops at the first one; the data is
                // passed on unchanged.
                if (routeProvider.naviRouteCurrent.trafficIndexes != null) {
                    for (Integer integer : routeProvider.naviRouteCurrent.trafficIndexes) {
                        if (integer == null) {
                            NaviTrackEvents.reportNavExceptionDebug("naviManager.naviRouteCurrent.trafficIndexes item == null, routeid = "
                                    + routeProvider.getCurrentRouteId());
                            break;
                        }
                    }
                }
                options.setTrafficIndexes(routeProvider.naviRouteCurrent.trafficIndexes, routeProvider.naviRouteCurrent.getColorPoints());
                options.setVisible(navState.routeVisible);
                options.setNaviRoute(true);
                if (DayNight.isNight()) {
                    options.setColorTexture(COLOR_TEXTURES[1], "", 1);
                } else {
                    options.setColorTexture(COLOR_TEXTURES[0], "", 1);
                }
                naviLine = didiMap.addPolyline(options);
                HWLog.d(1, "hw", "updateRouteLine=" + route.getRouteId());
                if (naviLine == null) {
                    NavLog.log("updateRouteLine addPolyline fail updateRouteLine()");
                    return;
                }
                // The string route id is parsed to a long here.
                naviLine.setRouteId(Long.valueOf(route.getRouteId()));
                // polylineVisible is applied after creation, so it can hide a line whose options
                // said visible.
                if (!polylineVisible) {
                    naviLine.setVisible(false);
                }
                routeLines.add(naviLine);
                if (naviLine != null) {
                    setArrow(navState.arrowVisible);
                    naviLine.setNaviRouteLineErase(navState.eraseLine);
                    if (navLineWidth != 0) {
                        naviLine.setWidth(navLineWidth);
                    }
                } else {
                    NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + didiMap.isDestroyed());
                }
            } else {
                naviLine.setRouteId(Long.valueOf(route.getRouteId()));
                naviLine.setBoTrafficUpdate(false);
                ArrayList<Integer> trafficIndexList = routeProvider.naviRouteCurrent.trafficIndexes;
                ArrayList<LatLng> trafficPoints = routeProvider.naviRouteCurrent.getColorPoints();
                if (trafficIndexList != null && trafficPoints != null) {
                    for (Integer integer : trafficIndexList) {
                        if (integer == null) {
                            NaviTrackEvents.reportNavExceptionDebug("insertNewRouteLatLngs list item == null, routeid = " + routeProvider.getCurrentRouteId());
                            break;
                        }
                    }
                    // The existing line gets the new points and traffic indexes; colors index 1
                    // and 0 are passed to setPoints in that order.
                    naviLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(route.routePoints));
                    naviLine.getOptions().setTrafficIndexes(trafficIndexList, trafficPoints);
                    if (naviLine.getOptions().getColors() != null) {
                        naviLine.setPoints(naviLine.getOptions().getPoints(), naviLine.getOptions().getColors()[1], naviLine.getOptions().getColors()[0]);
                    }
                }
                naviLine.setRouteEvents(route.naviRouteEvents);
                naviLine.setRouteStyles(route.naviRouteStyles);
                if (DayNight.isNight()) {
                    naviLine.setColorTexture(COLOR_TEXTURES[1], "", 1);
                } else {
                    naviLine.setColorTexture(COLOR_TEXTURES[0], "", 1);
                }
                if (navLineWidth != 0 && naviLine.getWidth() != navLineWidth) {
                    naviLine.setWidth(navLineWidth);
                }
                // The line is refreshed only when traffic data was present.
                if (trafficIndexList != null && trafficPoints != null) {
                    refreshRouteLine();
                }
            }
            naviLineHelper.resetStatus();
            // The arrow is reapplied only while the route is shown and not in mode 2.
            if (naviLine != null && !isRouteNavHidden && NaviState.mapMode != 2) {
                setTurnArrow(turnArrowIndex, turnArrowSubIndex);
                NavLog.log("updateRouteLine addTurnArrow iTurnArrowIndex=" + turnArrowIndex);
            }
            if (carPointTracker != null) {
                // Erasing restarts at index 0 because the point list was replaced.
                carPointTracker.resetLineStart();
            }
            if (naviLine != null) {
                RGGPSPoint_t gpsPoint = routeProvider.getGpsPoint(naviLine.getRouteId());
                if (gpsPoint != null) {
                    RGMapRoutePoint_t routeMapPos = gpsPoint.getRouteMapPos();
                    RGGeoPoint_t geoPoint = routeMapPos.getGeoPoint();
                    // The converter takes longitude first, then latitude.
                    GeoPoint point = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    LatLng position = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                    HWLog.c(1, "insertPoint3=", routeMapPos.getCoorIdx() + "," + position.toString());
                    // The same coordinate index fills the three index arguments of eraseTo.
                    naviLine.eraseTo(routeMapPos.getCoorIdx(), position, routeMapPos.getCoorIdx(), routeMapPos.getCoorIdx());
                }
            }
            NaviTrackEvents.reportLinePointsUpdated(String.valueOf(routeProvider.getCurrentRouteId()));
        }
    }

    /**
     * Reports the overlaysVisible flag that setShowCamera sets.
     */
    @Override
    public boolean isNavigating() {
        NaviFlags flags = this.navState;
        if (flags == null) {
            return false;
        }
        return flags.overlaysVisible;
    }

    @Override
    public boolean isRunning() {
        return !arrived;
    }

    /**
     * Returns the bottom bar value stored by setMapPadding.
     */
    @Override
    public int getZoomLevel() {
        return naviBarBottom;
    }

    /**
     * Centers the car at zoom 19 unless in mode 2; needs a map and a car marker.
     */
    @Override
    public void resumeFollowing() {
        CarMarker map = getDidiMap();
        if (map == null) {
            return;
        }
        LatLng carPosition = getCarPosition();
        if (carPosition == null) {
            return;
        }
        if (NaviState.mapMode != 2) {
            map.animateCamera(NaviCameraUpdates.newLatLngZoom(carPosition, 19));
        }
    }

    /**
     * Only in 2D, and not in mode 2, the camera rotates back to 0 bearing and 0 tilt.
     */
    @Override
    public void resetCamera() {
        if (!is3D) {
            CarMarker map = this.didiMap;
            if (map != null && NaviState.mapMode != 2) {
                map.animateCamera(NaviCameraUpdates.rotateTo(0.0f, 0.0f));
            }
        }
    }

    /**
     * Removes every light marker from the map and the overlay; a failure is logged instead of
     * thrown.
     */
    @Override
    public void disableTraffic() {
        try {
            if (lightMarkers != null && lightMarkers.size() > 0) {
                for (int i = 0; i < lightMarkers.size(); i++) {
                    PointMarker light = lightMarkers.get(i);
                    if (light != null) {
                        light.remove();
                        lightOverlay.removeOverlayItem(light);
                    }
                }
                lightMarkers.clear();
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    /**
     * Removes and nulls all lines, then posts a rebuild through showRouteLine that runs after this
     * method returns and, with no selected line left, creates a new one.
     */
    public void resetPolyline() {
        Log.d("navsdk", "NavigationOverylay resetPolyline() called");
        List<NaviRouteLine> lines = this.routeLines;
        if (lines != null) {
            Iterator<NaviRouteLine> iterator = lines.iterator();
            clearRouteNameSegments();
            while (iterator.hasNext()) {
                NaviRouteLine line = iterator.next();
                if (line != null) {
                    line.remove();
                }
                iterator.remove();
            }
            if (naviLine != null) {
                naviLine = null;
            }
            ArrayList<NaviRouteLine> extraLines = this.extraRouteLines;
            if (extraLines != null) {
                extraLines.clear();
            }
        }
        showRouteLine();
        lockCamera();
        clearNaviCache();
        lightOverlay.onMapReset();
        naviLineHelper.resetStatus();
    }

    public int getCompassSize() {
        return compassSize;
    }

    /**
     * Each alternative erases up to its own GPS match; lines without a match are left as they are.
     */
    public void refreshExtraRoutePointsNow() {
        for (int i = 0; i < extraRouteLines.size(); i++) {
            NaviRouteLine line = extraRouteLines.get(i);
            GuidanceNavigationManager provider = this.routeProvider;
            if (provider != null && line != null) {
                RGGPSPoint_t gpsPoint = provider.getGpsPoint(line.getRouteId());
                if (gpsPoint != null) {
                    RGMapRoutePoint_t routeMapPos = gpsPoint.getRouteMapPos();
                    RGGeoPoint_t geoPoint = routeMapPos.getGeoPoint();
                    GeoPoint point = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    LatLng position = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                    line.eraseTo(routeMapPos.getCoorIdx(), position, routeMapPos.getCoorIdx(), routeMapPos.getCoorIdx());
                }
            }
        }
    }

    public int getCurRouteNameHeight() {
        LinearLayout layout = this.curRouteNameLayout;
        if (layout == null) {
            return 0;
        }
        return layout.getHeight();
    }

    public float getCurRouteNameSpace() {
        return curRouteNameSpace;
    }

    /**
     * y is map height minus view height minus the space: 1920 - 80 - 60 = 1780. A zero height or
     * space only logs, and a missing view or map hides the view.
     */
    public void updateCurRouteNamePosition() {
        TextView view = this.curRouteNameView;
        if (view != null && didiMap != null) {
            float x = calcCurRouteNameX(view);
            float y = didiMap.getHeight() - this.curRouteNameView.getHeight() - curRouteNameSpace;
            if (this.curRouteNameView.getHeight() == 0 || curRouteNameSpace == 0.0f) {
                HWLog.d(1, "nv", "curRouteNameVie height = " + this.curRouteNameView.getHeight() + " , " + curRouteNameSpace);
            }
            moveCurRouteNameView(x, y);
            return;
        }
        setCurRouteNameVisible(false);
    }

    /**
     * Animates translationX from 0 to 0, which returns the view to its untranslated x.
     */
    public void animateCurRouteNameReset() {
        TextView view = this.curRouteNameView;
        if (view == null) {
            return;
        }
        ObjectAnimator.ofFloat(view, "translationX", 0.0f, 0.0f).setDuration(1000L).start();
    }

    /**
     * Bubbles are drawn on the handler thread by showRouteBubbles.
     */
    @Override
    public void setEvents(final List<RouteGuidanceJniWrapper.RouteMarker> bubbles) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showRouteBubbles(bubbles);
            }
        };
        uiHandler.post(runnable);
    }

    /**
     * Only stores the values; they are used when margins or camera bounds are computed.
     */
    @Override
    public void setMapPadding(int height, int bottom) {
        naviBarHeight = height;
        naviBarBottom = bottom;
    }

    /**
     * Applies to the selected line, every alternative and the guide line, and is stored for lines
     * created later.
     */
    public void setPolylineVisible(boolean visible) {
        this.polylineVisible = visible;
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            line.setVisible(visible);
        }
        for (int i = 0; i < extraRouteLines.size(); i++) {
            NaviRouteLine extraLine = extraRouteLines.get(i);
            if (extraLine != null) {
                extraLine.setVisible(visible);
            }
        }
        GuideLineManager.getInstance().setLineVisible(visible);
    }

    /**
     * Stored and applied to both overlays; setZoomRatio combines it with the zoom level.
     */
    @Override
    public void setShowCamera(boolean visible) {
        navState.overlaysVisible = visible;
        lightOverlay.setMarkersVisible(visible);
        trafficOverlay.setMarkersVisible(visible);
    }

    /**
     * Markers show only at zoom 16 or above and while the stored flag is on: 15.5 hides them.
     */
    @Override
    public void setZoomRatio(float level) {
        boolean visible = isLightsZoomLevel(level) && navState.overlaysVisible;
        lightOverlay.setMarkersVisible(visible);
        trafficOverlay.setMarkersVisible(visible);
    }

    /**
     * The new space takes effect through the posted reposition.
     */
    @Override
    public void setCarScale(float space) {
        HWLog.d(1, "nv", "setCurRouteNameViewSpace = " + space);
        this.curRouteNameSpace = space;
        uiHandler.post(curRouteNameAnimator);
    }

    public void setCarFollowing(boolean following) {
        this.carFollowing = following;
    }

    @Override
    public void setLockView(boolean follow) {
        this.followCar = follow;
    }

    /**
     * Stored for lines created later and applied to the selected line and each alternative now.
     */
    @Override
    public void setShowRemain(boolean erase) {
        HWLog.c(2, TAG, "setIsEraseLine = " + erase);
        navState.eraseLine = erase;
        NavUtils.navKeyLog("navOverlay setIsEraseLine " + erase);
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            line.setNaviRouteLineErase(erase);
        }
        for (int i = 0; i < extraRouteLines.size(); i++) {
            NaviRouteLine extraLine = extraRouteLines.get(i);
            if (extraLine != null) {
                extraLine.setNaviRouteLineErase(erase);
            }
        }
    }

    @Override
    public void setMapType(int mode) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.setMapMode(mode);
        }
    }

    /**
     * A request to show is ignored in nav mode 0; hiding always stores the flag and applies it.
     */
    public void setDirectionMarkerVisible(boolean show) {
        if (show && NavSdk.getNavModeValue() == 0) {
            return;
        }
        navState.directionVisible = show;
        PointMarker marker = directionMarker;

        if (marker != null) {
            marker.setVisible(show);
        }
    }

    @Override
    public void setShowTraffic(boolean enabled) {
        lightOverlay.setDark(enabled);
    }

    /**
     * The car marker becomes the guide line's source; it may still be null at this point.
     */
    @Override
    public void setDrawDestination(boolean visible) {
        HWLog.d(1, "nv", "setGuideVisible = " + visible);
        navState.guideVisible = visible;
        GuideLineManager.getInstance().setLineVisible(visible);
        GuideLineManager.getInstance().setLineSource(carMarker);
        GuideLineManager.getInstance().setEnabled(visible);
    }

    /**
     * Applies to alternatives, labels and bubbles together.
     */
    @Override
    public void setShowEta(boolean visible) {
        HWLog.d(1, "nv", "setMultiRouteVisible = " + visible);
        navState.multiRouteVisible = visible;
        for (NaviRouteLine line : extraRouteLines) {
            if (line != null) {
                line.setVisible(visible);
            }
        }
        setShowLabel(visible);
        setShowRoadName(visible);
    }

    /**
     * Showing is ignored in nav mode 0; otherwise the stored arrow position is redrawn or cleared.
     */
    @Override
    public void setShowArrow(boolean visible) {
        if (visible && NavSdk.getNavModeValue() == 0) {
            return;
        }
        navState.turnArrowVisible = visible;
        setTurnArrow(turnArrowIndex, turnArrowSubIndex);
    }

    @Override
    public void setRouteLight(boolean visible) {
        navState.lightsVisible = visible;
        if (visible) {
            enableTraffic();
        } else {
            disableTraffic();
        }
    }

    /**
     * Does nothing when the flag is unchanged; only the selected line is affected.
     */
    @Override
    public void setShowCongestion(boolean visible) {
        NaviFlags flags = this.navState;
        if (flags.routeVisible == visible) {
            return;
        }
        flags.routeVisible = visible;
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            line.setVisible(visible);
        }
    }

    /**
     * Clearing hasUpdated makes the next mode-3 update jump the camera again and delays the 2D
     * walk by one update.
     */
    @Override
    public void setAnimate(boolean enabled) {
        this.cameraFollowEnabled = enabled;
        hasUpdated = false;
    }

    @Override
    public void setShowSpeedCamera(boolean visible) {
        HWLog.c(2, TAG, "setMarkerOverlayVisible = " + visible);
        navState.markerOverlayVisible = visible;
    }

    @Override
    public void setShowCarIcon(boolean visible) {
        navState.carVisible = visible;
        PointMarker marker = this.carMarker;
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    /**
     * Returns false when suppression blocks a request for the normal icon. Without a car the flag
     * is only stored (true). An unchanged flag returns false, and while the route is hidden it
     * returns true without storing. Otherwise it stores, swaps the icon (small icons in mode 2)
     * and tells the manager.
     */
    @Override
    public boolean applyNaviConfig(boolean weak) {
        boolean suppressed = this.suppressMarkerUpdate;
        if (suppressed && !weak) {
            return false;
        }
        PointMarker marker = this.carMarker;
        if (marker == null) {
            this.navState.weakSignal = weak;
            return true;
        }
        NaviFlags flags = this.navState;
        if (flags.weakSignal == weak) {
            return false;
        }
        if (isRouteNavHidden) {
            return true;
        }
        flags.weakSignal = weak;
        marker.setIcon(getCarIcon(NaviState.mapMode == 2));
        routeProvider.setWeakSignal(weak);
        return true;
    }

    /*是否开启搜索页底图路线下方标签。信息拥挤效果*/
    @Override
    public void setShowLabel(boolean visible) {
        // Stored so labels made later by addLabelMarker start with this visibility.
        collideMarkersVisible = visible;
        for (int i = 0; i < collideMarkers.size(); i++) {
            collideMarkers.get(i).setVisible(visible);
        }
    }

    @Override
    public void setShowRoadName(boolean visible) {
        // Stored so bubbles made later by addRouteBubble start with this visibility.
        this.routeNameMarkersVisible = visible;
        for (int i = 0; i < routeNameMarkers.size(); i++) {
            routeNameMarkers.get(i).setVisible(visible);
        }
    }

    /**
     * Starts the on-map navigation display. The hidden flag is set first because applyMapPadding
     * reads it; follow state, counters and the tracker are reset before the view, compass size,
     * padding and guide line are set up.
     */
    @Override
    public void setDrawStart(boolean hidden) {
        this.isRouteNavHidden = hidden;
        cameraFollowEnabled = true;
        updateCount = 0;
        hasUpdated = false;
        CarPointTracker tracker = this.carPointTracker;
        if (tracker != null) {
            tracker.reset();
        }
        boIsNavigation = true;
        attachCurRouteNameView();
        initCompassSize();
        applyMapPadding(marginLeft, marginRight, marginTop, marginBottom);
        initGuideLine();
        if (curRouteNameView != null || curRouteNameLayout != null) {
            curRouteNameView.setX(curRouteNameCenterX);
        }
    }

    /**
     * Does nothing without a direction marker. Both compass bitmaps are loaded lazily and the icon
     * is picked by the argument.
     */
    @Override
    public void setTiltEnabled(boolean dark) {
        if (directionMarker == null) {
            return;
        }
        if (compassNightBitmap == null) {
            compassNightBitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), compassNightImage,
                    false));
        }
        if (compassDayBitmap == null) {
            compassDayBitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), compassDayImage, false));
        }
        if (dark) {
            directionMarker.setIcon(CarMarkerIconFactory.fromBitmap(compassNightBitmap));
        } else {
            directionMarker.setIcon(CarMarkerIconFactory.fromBitmap(compassDayBitmap));
            NavLog.log("DirectionMarker", "toggleCompassDayNight called with: bDark=" + dark);
        }
    }

    /**
     * With true, removes every line and nulls the selected one. With false, keeps lines whose id
     * is 0 or below or equals the current route and removes the rest with their name segments.
     * Bubbles, labels and the helper are cleared either way.
     */
    @Override
    public void setShowWayPoint(boolean all) {
        List<NaviRouteLine> lines = this.routeLines;
        if (lines != null && lines.size() > 0) {
            Iterator<NaviRouteLine> iterator = this.routeLines.iterator();
            if (all) {
                clearRouteNameSegments();
            }
            while (iterator.hasNext()) {
                NaviRouteLine line = iterator.next();
                // The current route's id is parsed from its string on each pass.
                if (!all && (line.getRouteId() <= 0L
                        || line.getRouteId() == Long.valueOf(routeProvider.naviRouteCurrent.getRouteId()).longValue())) {
                    continue;
                }
                if (!all) {
                    removeRouteNames(line.getRouteId());
                }
                line.remove();
                iterator.remove();
                if (all) {
                    naviLine = null;
                }
                DebugToast.show("\u5220\u9664\u8def\u7ebf");
            }
            NavLog.log("removePolyline = " + all + " other size = " + this.routeLines.size());
        }
        extraRouteLines.clear();
        lockCamera();
        clearNaviCache();
        if (all) {
            lightOverlay.onMapReset();
        }
        naviLineHelper.resetStatus();
    }

    /**
     * The selected line gets the selected textures and each alternative the unselected ones.
     */
    @Override
    public void setNightMode(boolean night) {
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            if (night) {
                line.setColorTexture(COLOR_TEXTURES[1], "", 1);
            } else {
                line.setColorTexture(COLOR_TEXTURES[0], "", 1);
            }
        }
        for (NaviRouteLine extraLine : extraRouteLines) {
            if (extraLine != null) {
                if (night) {
                    extraLine.setColorTexture(COLOR_TEXTURES[3], "", 1);
                    continue;
                }
                extraLine.setColorTexture(COLOR_TEXTURES[2], "", 1);
            }
        }
    }

    /**
     * Styles the road-name view: 7 dp side padding and 10 and 12 px vertical padding around the
     * day or night background and text color.
     */
    @Override
    public void setOverviewMode(boolean night) {
        if (curRouteNameView == null) {
            NavLog.log("changeCurRouteRNightDay==null" + night);
            return;
        }
        int padding = StatusBarUtils.dip2px(HWContextProvider.getContext(), 7.0f);
        if (night) {
            curRouteNameView.setTextColor(LIGHT_TEXT_COLOR);
            NinePatchDrawable drawable = getCurRouteNameBackground(night);
            curRouteNameView.setBackgroundDrawable(drawable);
        } else {
            curRouteNameView.setTextColor(DARK_TEXT_COLOR);
            NinePatchDrawable drawable = getCurRouteNameBackground(night);
            curRouteNameView.setBackgroundDrawable(drawable);
        }
        curRouteNameView.setPadding(padding, 10, padding, 12);
    }

    @Override
    public void setAutoZoom(boolean enabled) {
        this.zoomEnabled = enabled;
    }

    /**
     * The flag is stored even when a bitmap or the marker is missing, so a later call with the
     * same value is skipped.
     */
    @Override
    public void setShowCompass(boolean bDark) {
        if (this.bDark == bDark) {
            return;
        }
        this.bDark = bDark;
        Bitmap nightBitmap = this.compassNightBitmap;
        if (nightBitmap != null) {
            PointMarker marker = this.directionMarker;
            if (marker != null) {
                Bitmap dayBitmap = this.compassDayBitmap;
                if (dayBitmap != null) {
                    marker.setIcon(CarMarkerIconFactory.fromBitmap(!bDark ? dayBitmap : nightBitmap));
                    NavLog.log("nv", "DirectionMarker----bDark=" + this.bDark);
                }
            }
        }
    }

    public void clearRouteNameSegments() {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.clearRouteNameSegments();
        }
    }

    public PointMarker getCarMarker() {
        return carMarker;
    }

    @Override
    public LatLng getCarPosition() {
        PointMarker marker = this.carMarker;
        if (marker == null) {
            return null;
        }
        return marker.getPosition();
    }

    /**
     * Adds the label manager's rects to those of light markers that are visible and fully on
     * screen.
     */
    @Override
    public List<Rect> getCollideRects() {
        List<Rect> rects = new ArrayList<>();
        CarMarker map = this.didiMap;
        if (map != null) {
            rects.addAll(map.getLabelMarkerManager().getCollideRects());
        }
        for (PointMarker light : lightMarkers) {
            if (light != null && light.isVisible() && !checkMarkerOutScreen(light.getScreenRect())) {
                rects.add(light.getScreenRect());
            }
        }
        return rects;
    }

    @Override
    public CarMarker getDidiMap() {
        return didiMap;
    }

    @Override
    public int getNaviBarHight() {
        return naviBarHeight;
    }

    /**
     * Includes every route point and each non-null extra point; returns null without a route, map
     * or points.
     */
    @Override
    public RouteBounds getRouteBounds(List<LatLng> list) {
        NavUtils.navKeyLog("getRouteBounds");
        GuidanceRoute route = routeProvider.naviRouteCurrent;
        if (route == null) {
            return null;
        }
        if (didiMap == null) {
            return null;
        }
        List<GeoPoint> points = route.routePoints;
        if (points == null) {
            return null;
        }
        int size = points.size();
        if (size <= 0) {
            return null;
        }
        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        for (int i = 0; i < size; i++) {
            GeoPoint point = points.get(i);
            if (point != null) {
                builder.include(MapUtil.getLatLngFromGeoPoint(point));
            }
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LatLng position = list.get(i);
                if (position != null) {
                    builder.include(position);
                }
            }
        }
        return builder.build();
    }

    @Override
    public int getUpdateCount() {
        return updateCount;
    }

    /**
     * Only after setCustomCarIcon: reloads the default icon asset into the car marker's options.
     */
    public void restoreCarIcon() {
        if (!carBitmapPending) {
            return;
        }
        CarMarkerIcon icon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "navi_marker_location_new.png", false)));
        PointMarker marker = this.carMarker;
        if (marker != null) {
            PointMarkerOptions options = marker.getOptions().setDescriptor(icon);
            this.carMarker.setOptions(options);
        }
        carBitmapPending = false;
    }

    @Override
    public boolean isFollowing() {
        return followCar;
    }

    /**
     * Reports only whether there is no selected line.
     */
    @Override
    public boolean isDestroyed() {
        return naviLine == null;
    }

    /**
     * True when any corner from getMarkerCorners falls outside the margined screen area.
     */
    public boolean isCarOutOfScreen() {
        CarMarker map = this.didiMap;
        if (map == null) {
            return false;
        }
        // Any one corner outside the margined area makes the result true.
        List<LatLng> bounds = map.getMarkerCorners(carMarker);
        if (bounds != null && bounds.size() > 0) {
            for (int i = 0; i < bounds.size(); i++) {
                if (isOutOfScreen(bounds.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True once a location update has run since the last reset of hasUpdated.
     */
    @Override
    public boolean isMapLoaded() {
        return hasUpdated;
    }

    /**
     * Clears name segments, cancels the pending reposition and unregisters both callbacks even
     * without a map, then returns if there is none. Otherwise it removes markers and animators,
     * posts the selected line's removal, removes alternatives, detaches the guide line and view,
     * and clears the map reference last.
     */
    @Override
    public synchronized void removeFromMap() {
        clearRouteNameSegments();
        if (curRouteNameAnimator != null && uiHandler != null) {
            uiHandler.removeCallbacks(curRouteNameAnimator);
        }
        if (routeProvider != null) {
            routeProvider.setInternalNavCallback(null);
            routeProvider.setInternalOverlayCallback(null);
        }
        if (didiMap == null) {
            return;
        }
        if (lightOverlay != null) {
            lightOverlay.onMapReset();
            lightOverlay.onDestroy();
        }
        if (lastEyeInfo != null) {
            lastEyeInfo = null;
        }
        clearTempMarkers();
        if (directionMarker != null) {
            directionMarker.remove();
            directionMarker = null;
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        if (compassNightBitmap != null) {
            compassNightBitmap = null;
        }
        if (compassDayBitmap != null) {
            compassDayBitmap = null;
        }
        carAnimator2D = null;
        if (carAnimator != null) {
            carAnimator.stop();
            carAnimator = null;
        }
        if (carMarker != null) {
            NavUtils.logMessage("didi_deubg", "before remove marker,this:" + this + " marker:" + carMarker + " id:" + carMarker.getId());
            carMarker.remove();
            carMarker = null;
            NavUtils.logMessage("didi_deubg", "after remove marker,this:" + this);
        }
        if (trafficMarker != null) {
            trafficMarker.remove();
            trafficMarker = null;
        }
        // The posted removal runs after this method returns and does not need the map.
        postRemoveRouteLine();
        removeExtraRouteLines();
        GuideLineManager.getInstance().detachMap(didiMap);
        if (curRouteNameLayout != null && didiMap != null && didiMap.getMapContainer() != null && didiMap.getMapContainer().indexOfChild(curRouteNameLayout) >= 0) {
            didiMap.getMapContainer().removeView(curRouteNameLayout);
            NavLog.d("BJW",
                    "\u4ecemapview-------------------------\u4e2d\u79fb\u9664" + Thread.currentThread().getName());
        }
        if (curRouteNameLayout != null) {
            curRouteNameLayout = null;
        }
        if (curRouteNameView != null) {
            curRouteNameView = null;
        }
        if (compassNightBitmap != null) {
            compassNightBitmap = null;
        }
        if (compassDayBitmap != null) {
            compassDayBitmap = null;
        }
        if (carMarkerBitmap != null) {
            carMarkerBitmap = null;
        }
        if (carIcon != null) {
            carIcon = null;
        }
        if (weakCarIcon != null) {
            weakCarIcon = null;
        }
        if (smallCarIcon != null) {
            smallCarIcon = null;
        }
        if (grayCarIcon != null) {
            grayCarIcon = null;
        }
        didiMap = null;
    }

    @Override
    public synchronized void removeLineFromMap() {
        postRemoveRouteLine();
        removeExtraRouteLines();
    }

    @Override
    public void set3D(boolean is3D) {
        this.is3D = is3D;
    }

    /**
     * Stored for lines created later and applied to the selected line now.
     */
    public void setArrow(boolean visible) {
        HWLog.d(1, "nv", "setArrow = " + visible);
        navState.arrowVisible = visible;
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            line.setArrow(visible);
        }
    }

    /**
     * Takes effect only while a car animator exists.
     */
    public void setCarAnimateDuration(int duration) {
        RouteCameraAnimator animator = this.carAnimator;
        if (animator != null) {
            animator.setAnimationDuration(duration);
        }
    }

    /**
     * Stored for setCustomCarIcon and applied now only when both the car and the icon exist.
     */
    @Override
    public void setCarMarkerBitmap(CarMarkerIcon icon) {
        this.carMarkerBitmap = icon;
        PointMarker marker = this.carMarker;
        if (marker != null && icon != null) {
            marker.setIcon(icon);
        }
    }

    /**
     * Stored for markers created later; a stored 0 becomes 99 at creation.
     */
    @Override
    public void setCarMarkerZIndex(float zIndex) {
        this.carMarkerZIndex = zIndex;
        PointMarker marker = this.carMarker;
        if (marker != null) {
            marker.setZIndex(zIndex);
        }
    }

    /**
     * With the setting off the view stays INVISIBLE.
     * Modes other than 1 and 3, or empty text, make it GONE whatever the argument is.
     */
    @Override
    public void setCurRouteNameVisible(final boolean visible) {
        // Visibility is decided inside the posted runnable, so it reads the mode and the text as
        // they are when it runs, not at call time.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (curRouteNameLayout != null) {
                    if (!roadNameMarkerVisible) {
                        curRouteNameLayout.setVisibility(View.INVISIBLE);
                        return;
                    }
                    int mapMode = NaviState.mapMode;
                    if (mapMode != 1 && mapMode != 3) {
                        curRouteNameLayout.setVisibility(View.GONE);
                    } else if (curRouteNameView != null && curRouteNameView.getText().length() > 0) {
                        curRouteNameLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
                    } else {
                        curRouteNameLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Every line's erase mode follows fullScreen. The direction marker is hidden in full screen
     * unless suppressed, and the car takes the small icons in full screen.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        for (int i = 0; i < routeLines.size(); i++) {
            NaviRouteLine line = routeLines.get(i);
            if (line != null) {
                line.setNaviRouteLineErase(fullScreen);
            }
        }
        if (!suppressMarkerUpdate) {
            setDirectionMarkerVisible(!fullScreen);
        }
        PointMarker marker = this.carMarker;
        if (marker != null) {
            marker.setIcon(getCarIcon(fullScreen));
        }
    }

    /**
     * Null is ignored; the stored copy also goes to the guide line manager.
     */
    @Override
    public void setGuidelineDest(LatLng dest) {
        if (dest == null) {
            return;
        }
        guidelineDest = new LatLng(dest.latitude, dest.longitude);
        GuideLineManager.getInstance().setTargetPoint(guidelineDest);
    }

    /**
     * With the setting on and zoom 15 or above, labels take the argument and route names the
     * opposite; below 15, names are shown and labels are left alone. With the setting off, labels
     * are hidden.
     */
    @Override
    public void setLableMarkerVisible(boolean visible) {
        CarMarker map = this.didiMap;
        if (map != null) {
            if (roadNameMarkerVisible) {
                if (map != null) {
                    if (map.getCurScaleLevel() >= 15) {
                        this.didiMap.getLabelMarkerManager().setVisible(visible);
                        applyRouteNameVisible(!visible);
                    } else {
                        applyRouteNameVisible(true);
                    }
                }
            } else {
                hideLabelMarkers();
            }
        }
    }

    @Override
    public void setNaviFixingProportion(float x, float y) {
        this.naviFixingPropX = x;
        this.naviFixingPropY = y;
    }

    @Override
    public void setNaviFixingProportion2D(float x, float y) {
        this.naviFixingProp2DX = x;
        this.naviFixingProp2DY = y;
    }

    /**
     * The margins are stored and marked as set, applied as map padding (skipped while the route is
     * hidden) and passed to the view helper.
     */
    @Override
    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        NavLog.log("navsdk", "setNavigationLineMargin " + left + ":" + right + ":" + top + ":" + bottom);
        this.marginLeft = left;
        this.marginRight = right;
        this.marginTop = top;
        this.marginBottom = bottom;
        marginsSet = true;
        applyMapPadding(left, right, top, bottom);
        naviLineHelper.setPadding(left, right, top, bottom);
    }

    @Override
    public void setNavigationLineMargin3DOffset(int left, int right, int top, int bottom) {
        naviLineHelper.setOverlayPadding(left, right, top, bottom);
    }

    /**
     * The width is applied to the selected line only when it changes, and stored so lines added
     * later use it too.
     */
    @Override
    public void setNavigationLineWidth(int width) {
        if (this.navLineWidth != width) {
            NaviRouteLine line = this.naviLine;
            if (line != null) {
                line.setWidth(width);
            }
        }
        this.navLineWidth = width;
    }

    @Override
    public void setRoadNameMarkerVisible(boolean visible) {
        this.roadNameMarkerVisible = visible;
        setLableMarkerVisible(visible);
    }

    /**
     * Passed to the map only when the traffic-event feature is enabled.
     */
    public void setTrafficEventData(byte[] data) {
        if (NaviFeatureConfig.isTrafficEventOpen()) {
            CarMarker map = this.didiMap;
            if (map != null) {
                map.setTrafficEventData(data);
            }
        }
    }

    @Override
    public void stopAnimation() {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.stopAnimation();
        }
    }

    /**
     * Clears suppression and navigation state, removes lines and markers through hideRouteLine,
     * destroys both overlays, hides the road-name view and labels, then detaches the guide line
     * and stops the helper.
     */
    @Override
    public void stopNavi() {
        suppressMarkerUpdate = false;
        isRouteNavHidden = true;
        hasUpdated = false;
        boIsNavigation = false;
        hideRouteLine();
        lightOverlay.onMapReset();
        lightOverlay.onDestroy();
        trafficOverlay.onDestroy();
        setCurRouteNameVisible(false);
        setLableMarkerVisible(false);
        GuideLineManager.getInstance().detachMap(didiMap);
        naviLineHelper.stopNavi();
    }

    /**
     * Places the car without route matching. In mode 2 with following, points go to the smoothing
     * mover; in nav mode 0 both markers move directly and rotate. Exceptions are discarded.
     */
    @Override
    public void updateDefaultPosition(LatLng position, float angle) {
        if (position != null && didiMap != null) {
            updateCarMarker(position, angle);
            try {
                if (NaviState.mapMode == 2 && carFollowing) {
                    if (carAnimator2D == null) {
                        carAnimator2D = new CarSmoothMover(carMarker);
                    }
                    if (carAnimator2D != null) {
                        carAnimator2D.addPoint(position, angle);
                    }
                } else if (NavSdk.getNavModeValue() == 0) {
                    updateCarMarkerState(false, true);
                    if (position != null) {
                        HWLog.c(1, "nv", "markerVehicle setPosition3 = " + position.toString());
                    }
                    carMarker.setPositionIfValid(position);
                    if (directionMarker != null) {
                        directionMarker.setPositionIfValid(position);
                    }
                    updateNaviLocation(MapUtil.getGeoPointFromLatLng(position), angle, 5.0f);
                    carMarker.setRotateAngle(angle);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Posted, so the bounds are computed on the handler thread.
     */
    @Override
    public void zoomToLeftRoute(final List<LatLng> targets, final List<BoundedMapElement> elements) {
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    doZoomToLeftRoute(targets, false, elements);
                }
            });
        }
    }

    /**
     * Uses the left bounds without targets and falls back to the whole route when they are null or
     * both corners are 0,0.
     */
    @Override
    public void zoomToLeftRoute2D() {
        RouteBounds bounds = getRouteLeftBounds(null);
        if (bounds != null) {
            LatLng southwest = bounds.southwest;
            if (southwest.latitude == 0.0 && southwest.longitude == 0.0) {
                LatLng northeast = bounds.northeast;
                if (northeast.latitude == 0.0 && northeast.longitude == 0.0) {
                    bounds = getRouteBounds(null);
                }
            }
        } else {
            bounds = getRouteBounds(null);
        }
        if (bounds != null) {
            animateCameraWithMargin(bounds);
        }
    }

    /**
     * Fits the whole route plus the car, unless zooming is disabled.
     */
    @Override
    public void zoomToNaviRoute() {
        NavUtils.navKeyLog("zoomToNaviRoute");
        if (!zoomEnabled) {
            return;
        }
        GuidanceRoute route = routeProvider.naviRouteCurrent;
        if (route == null) {
            return;
        }
        if (didiMap == null) {
            return;
        }
        List<GeoPoint> points = route.routePoints;
        if (points == null) {
            return;
        }
        int size = points.size();
        if (size <= 0) {
            return;
        }
        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        for (int i = 0; i < size; i++) {
            GeoPoint point = points.get(i);
            if (point != null) {
                builder.include(MapUtil.getLatLngFromGeoPoint(point));
            }
        }
        LatLng carPosition = getCarPosition();
        if (carPosition != null && (carPosition.latitude != 0.0 || carPosition.longitude != 0.0)) {
            builder.include(carPosition);
        }
        animateCameraWithMargin(builder.build());
    }

    /**
     * For each other route with an id, builds a label from its ETA difference to the given route,
     * adds name segments along its sections and installs the select listener for this type. The
     * given route must be found by getRouteById.
     */
    private void addMultiRouteMarkers(long routeId, int type) {
        if (routeProvider != null) {
            CarMarker map = this.didiMap;
            if (map != null && map.getLabelMarkerManager() != null) {
                long currentEta = routeProvider.getRouteById(routeId).getTime();
                List<RoutePlanDescriptor> routes = routeProvider.getRouteList();
                if (routes != null) {
                    for (int i = 0; i < routes.size(); i++) {
                        RoutePlanDescriptor route = routes.get(i);
                        if (route != null && !TextUtils.isEmpty(route.getRouteId())) {
                            long otherRouteId = Long.valueOf(route.getRouteId());
                            if (routeId != Long.valueOf(route.getRouteId()).longValue()) {
                                // Seconds from getTime differences; division truncates toward
                                // zero, so -150 gives -2 minutes and 30 seconds.
                                long etaDiff = routeProvider.getRouteById(otherRouteId).getTime() - currentEta;
                                long diffMinutes = etaDiff / 60L;
                                long diffSeconds = Math.abs(etaDiff) % 60L;
                                int sign = -1;
                                String text;
                                long roundedMinutes;
                                // Round the ETA difference to whole minutes
                                if (type == 1) {
                                    int roundUp = diffSeconds >= 20L ? 1 : 0;
                                    if (etaDiff >= 0L) {
                                        sign = 1;
                                    }
                                    // Type 1 rounds up at 20 s: 150 s gives 2 + 1 = 3, and -100 s
                                    // gives -1 - 1 = -2. A positive result uses one prefix with
                                    // the absolute minutes, zero a fixed text, and a negative
                                    // result the other prefix.
                                    roundedMinutes = diffMinutes + roundUp * sign;
                                    if (roundedMinutes > 0L) {
                                        text = "\u6162" + Math.abs(roundedMinutes) + "\u5206\u949f";
                                    } else if (roundedMinutes >= 0L) {
                                        text = "\u7528\u65f6\u63a5\u8fd1";
                                    } else {
                                        text = "\u5feb" + Math.abs(roundedMinutes) + "\u5206\u949f";
                                    }
                                } else {
                                    int roundUp = diffSeconds >= 30L ? 1 : 0;
                                    if (etaDiff >= 0L) {
                                        sign = 1;
                                    }
                                    // Other types round at 30 s and treat -2..2 minutes as close:
                                    // 150 s gives 3 and the positive text, while -100 s gives -1 -
                                    // 1 = -2 and the fixed text.
                                    roundedMinutes = diffMinutes + roundUp * sign;
                                    if (roundedMinutes > 2L) {
                                        text = "\u6162" + Math.abs(roundedMinutes) + "\u5206\u949f";
                                    } else if (roundedMinutes >= -2L) {
                                        text = "\u7528\u65f6\u63a5\u8fd1";
                                    } else {
                                        text = "\u5feb" + Math.abs(roundedMinutes) + "\u5206\u949f";
                                    }
                                }
                                String tagText = route.getRouteTag();
                                // A non-empty route tag is appended after a comma.
                                if (tagText != null && tagText.length() > 0) {
                                    text = text + "," + tagText;
                                }
                                List<RouteGuidanceJniWrapper.RouteSection> markerSections = routeProvider.getRouteSections(otherRouteId);
                                HWLog.d(1, "mul",
                                        new StringBuilder().append("addMultiRouteMarker_").append(route.getRouteId())
                                        .append(",roadName=").append(text).append("_markerSections:")
                                        .append(markerSections != null ? (Object) Integer.valueOf(markerSections.size()) : "null")
                                        .append("_isCharge:").append(routeProvider.getRouteById(otherRouteId).isTollRoute()).toString());
                                if (markerSections != null) {
                                    ArrayList<RouteSectionWithName> sections = new ArrayList<>();
                                    List<Object> sectionPoints = new ArrayList<>();
                                    for (int j = 0; j < markerSections.size(); j++) {
                                        RouteGuidanceJniWrapper.RouteSection markerSection = markerSections.get(j);
                                        sectionPoints.add(markerSection.startPoint);
                                        sectionPoints.add(markerSection.endPoint);
                                        RouteSectionWithName sectionWithName = new RouteSectionWithName();
                                        sectionWithName.startNum = markerSection.startNum;
                                        sectionWithName.endNum = markerSection.endNum;
                                        // Every section of a route carries the same label bytes.
                                        sectionWithName.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(text);
                                        sections.add(sectionWithName);
                                        GuidanceRoute etaItem = route.route;
                                        if (etaItem != null) {
                                            List<GeoPoint> routePointList = etaItem.routePoints;
                                            // Section numbers beyond the route's point count only
                                            // show a debug toast; the section is kept.
                                            if (routePointList != null
                                                    && (sectionWithName.startNum > routePointList.size() || sectionWithName.endNum > route.route.routePoints.size())) {
                                                DebugToast.show("\u8def\u540d\u6c14\u6ce1\u6570\u636e\u5f02\u5e38");
                                            }
                                        }
                                    }
                                    GuidanceRoute etaItem = route.route;
                                    if (etaItem != null) {
                                        List<GeoPoint> routePointList = etaItem.routePoints;
                                        int minutes = (int) roundedMinutes;
                                        // The label is passed as the charge text only for toll
                                        // routes, otherwise null.
                                        addRouteNameSegments(sections, otherRouteId, routePointList, type, minutes, routeProvider.getRouteById(otherRouteId).isTollRoute() ? text : null);
                                    }
                                }
                            }
                        }
                    }
                }
                this.didiMap.getLabelMarkerManager().setOnSelectMapRouteIdListener(type == 1 ? routeSelectListenerLeft : routeSelectListenerRight);
            }
        }
    }

    /**
     * The message is not read; the path depends on night, density factor at least 1 and the sign
     * of side (negative means left).
     */
    private String getLabelBackground(String msg, int side) {
        if (!DayNight.isNight()) {
            if (BitmapDensityUtil.fDensityXH >= 1.0f) {
                if (side < 0) {
                    return labelLeftDayPath;
                }
                return labelRightDayPath;
            }
            if (side < 0) {
                return labelLeft3DayPath;
            }
            return labelRight3DayPath;
        }
        if (BitmapDensityUtil.fDensityXH >= 1.0f) {
            if (side < 0) {
                return labelLeftNightPath;
            }
            return labelRightNightPath;
        }
        if (side < 0) {
            return labelLeft3NightPath;
        }
        return labelRight3NightPath;
    }

    /**
     * setMapPadding takes left, top, right, bottom, which is not this method's parameter order.
     * Nothing is applied while isRouteNavHidden, so startNavi sets that flag before calling here.
     */
    private void applyMapPadding(int left, int right, int top, int bottom) {
        if (isRouteNavHidden) {
            return;
        }
        CarMarker map = this.didiMap;
        if (map != null) {
            map.setMapPadding(left, top, right, bottom);
        }
    }

    /**
     * Same as the alternatives version but bounded by the selected line alone, plus targets and
     * the car.
     */
    private RouteBounds getRouteLeftBounds(List<LatLng> list) {
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            Rect visibleRect = line.getNaviRouteLineVisibleRect();
            if (visibleRect != null) {
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds routerect " + visibleRect.left + ","
                        + visibleRect.right + "," + visibleRect.top + ","
                        + visibleRect.bottom);
                if (visibleRect.bottom == 0 && visibleRect.top == 0
                        && visibleRect.left == 0 && visibleRect.right == 0) {
                    return null;
                }
                LatLng corner = new LatLng(visibleRect.bottom * 1.0 / 1E06,
                        visibleRect.left * 1.0 / 1E06);
                LatLng oppositeCorner = new LatLng(visibleRect.top * 1.0 / 1E06,
                        visibleRect.right * 1.0 / 1E06);
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 2 " + corner.toString() + " --- " + oppositeCorner.toString());
                RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
                builder.include(corner);
                builder.include(oppositeCorner);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        LatLng target = list.get(i);
                        NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 3 targetPos "
                                + (target == null ? "null" : target.latitude + ";" + target.longitude));
                        if (target != null && (target.latitude != 0.0 || target.longitude != 0.0)) {
                            builder.include(target);
                        }
                    }
                }
                LatLng carPosition = getCarPosition();
                if (carPosition != null && (carPosition.latitude != 0.0 || carPosition.longitude != 0.0)) {
                    builder.include(carPosition);
                }
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Visibility follows the car's navigation-size state; y is set at once, while x is animated
     * only when it changes.
     */
    private void moveCurRouteNameView(float x, float y) {
        if (curRouteNameLayout == null) {
            return;
        }
        if (!roadNameMarkerVisible) {
            setCurRouteNameVisible(false);
            return;
        }
        PointMarker marker = this.carMarker;
        if (marker != null) {
            if (marker.isNaviState()) {
                setCurRouteNameVisible(true);
            } else {
                setCurRouteNameVisible(false);
            }
        }
        curRouteNameLayout.setY(y);
        if (curRouteNameView.getX() == x) {
            return;
        }
        animateCurRouteNameTo(x);
    }

    // Bounds symmetric around the car that cover all given points
    private RouteBounds getBoundsAroundCar(List<LatLng> list) {
        // Example: car at 30, 120 with points 30.01, 120.02 and 29.98, 119.99 gives spans 0.02 and
        // 0.02, so bounds 29.98, 119.98 to 30.02, 120.02. Points at 0,0 are skipped; if all are,
        // the bounds shrink to the car.
        if (list != null && list.size() > 0) {
            LatLng carPosition = getCarPosition();
            if (carPosition != null) {
                double latSpan = 0.0;
                double lngSpan = 0.0;
                for (int i = 0; i < list.size(); i++) {
                    LatLng position = list.get(i);
                    if (position != null && (position.latitude != 0.0 || position.longitude != 0.0)) {
                        latSpan = Math.max(Math.abs(carPosition.latitude - position.latitude), latSpan);
                        lngSpan = Math.max(Math.abs(carPosition.longitude - position.longitude), lngSpan);
                    }
                }
                RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
                builder.include(new LatLng(carPosition.latitude + latSpan, carPosition.longitude + lngSpan));
                builder.include(new LatLng(carPosition.latitude - latSpan, carPosition.longitude - lngSpan));
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Removes the route's name segments from the map.
     */
    public void removeRouteNames(long routeId) {
        removeRouteSegments(routeId);
    }

    /**
     * Labels for the other routes are built on the handler thread.
     */
    @Override
    public void updateProgress(final long routeId, final int type) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                addMultiRouteMarkers(routeId, type);
            }
        };
        uiHandler.post(runnable);
    }

    public void removeRouteSegments(long routeId) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.removeRouteNameSegments(routeId);
        }
    }

    /**
     * Fits the points around the car, else zooms to 16 on the car when one exists.
     */
    @Override
    public void showOverviewPoints(List<LatLng> list) {
        if (list != null && list.size() > 0) {
            RouteBounds bounds = getBoundsAroundCar(list);
            if (bounds != null) {
                animateCameraWithMargin(bounds);
                return;
            }
        }
        LatLng carPosition = getCarPosition();
        if (carPosition != null) {
            didiMap.animateCamera(NaviCameraUpdates.newLatLngZoom(carPosition, 16.0f));
        }
    }

    /**
     * center true puts the car at the screen center. Mode 1 uses the 3D proportions with margin
     * and road-name adjustment and requests a name reset; mode 2 uses the padded center; other
     * modes use the 2D proportions.
     */
    @Override
    public void setLabelStyle(int mode, boolean center) {
        CarMarker map = this.didiMap;
        if (map != null) {
            if (center) {
                map.setMapScreenCenterProportion(0.5f, 0.5f);
                return;
            }
            if (mode == 1) {
                NavUtils.navKeyLog("NavigationOverlay startNavi setMapScreenCenterProportion 3d");
                needsNameAnimation = true;
                this.didiMap.setMapScreenCenterProportion(adjustProportionX(naviFixingPropX), adjustProportionY(naviFixingPropY));
            } else if (mode == 2) {
                map.setMapScreenCenterProportion(getCenterProportionX(), getCenterProportionY());
            } else {
                map.setMapScreenCenterProportion(adjustProportionX(naviFixingProp2DX), adjustProportionY(naviFixingProp2DY));
            }
        }
    }

    /**
     * Null or 0,0 points count as in view. x must exceed the left margin and reach at most width
     * minus the right; y must lie between the top and height minus the bottom. Width 1080, height
     * 1920, bar 200 and no margins set give y from 416 to 1704.
     */
    public boolean isOutOfScreen(LatLng position) {
        if (position != null && (position.latitude != 0.0 || position.longitude != 0.0)) {
            CarMarker map = this.didiMap;
            if (map != null && map.getProjection() != null) {
                Point point = ((DidiMapExt) this.didiMap).toScreenLocation(position);
                if (point != null) {
                    int[] margins = getScreenMargins();
                    if (margins != null && margins.length == 4) {
                        int x = point.x;
                        if (x > margins[0] && x <= this.didiMap.getMapView().getWidth() - margins[1]) {
                            int y = point.y;
                            if (y >= margins[2] && y <= this.didiMap.getMapView().getHeight() - margins[3]) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public boolean isInView(LatLng position) {
        return !isOutOfScreen(position);
    }

    /**
     * Clears old bubbles, picks the asset suffix by the A/B value, then gives the first two
     * bubbles opposite corner backgrounds based on their relative position; one bubble, and any
     * beyond the second, use right-top.
     */
    private void showRouteBubbles(List<RouteGuidanceJniWrapper.RouteMarker> list) {
        NavigationWrapper_V2 wrapper = this.navWrapper;
        String suffix;
        if (wrapper != null && wrapper.getRouteABTest() == 1) {
            suffix = "_b.9.png";
        } else {
            suffix = "_a.9.png";
        }
        lockCamera();
        if (list != null && list.size() > 0) {
            int size = list.size();
            List<String> backgrounds = new ArrayList<>(size);
            if (size == 1) {
                addRouteBubble(list.get(0), bubbleRightTopPath + suffix);
            } else {
                for (int i = 1; i < size; i++) {
                    if (i == 1) {
                        // Strict comparisons, so equal longitude or latitude take the else
                        // branches.
                        if (list.get(0).point.getLongitudeE6() < list.get(1).point.getLongitudeE6()) {
                            if (list.get(0).point.getLatitudeE6() < list.get(1).point.getLatitudeE6()) {
                                backgrounds.add(bubbleRightTopPath + suffix);
                                backgrounds.add(bubbleLeftBottomPath + suffix);
                            } else {
                                backgrounds.add(bubbleRightBottomPath + suffix);
                                backgrounds.add(bubbleLeftTopPath + suffix);
                            }
                        } else if (list.get(0).point.getLatitudeE6() < list.get(1).point.getLatitudeE6()) {
                            backgrounds.add(bubbleLeftTopPath + suffix);
                            backgrounds.add(bubbleRightBottomPath + suffix);
                        } else {
                            backgrounds.add(bubbleLeftBottomPath + suffix);
                            backgrounds.add(bubbleRightTopPath + suffix);
                        }
                        addRouteBubble(list.get(0), backgrounds.get(0));
                        addRouteBubble(list.get(1), backgrounds.get(1));
                    } else {
                        addRouteBubble(list.get(i), bubbleRightTopPath + suffix);
                    }
                }
            }
        }
    }

    /**
     * When no direction marker exists, the car marker is removed first and recreated by
     * updateCarMarker at the end, after the direction marker. The direction marker starts hidden
     * while suppressed and uses z-index 99 unless one was set.
     */
    private void createDirectionMarker2(RouteMatchLocation location) {
        if (this.directionMarker == null) {
            PointMarker marker = this.carMarker;
            if (marker != null) {
                marker.remove();
                this.carMarker = null;
            }
            updateNaviLocation(MapUtil.getGeoPointFromLatLng(location.lastPoint), location.averageSpeed, 5.0f);
            if (compassMarkerEnabled) {
                didiMap.setCompassMarkerHidden(false);
            }
            if (compassNightBitmap == null) {
                compassNightBitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(),
                        compassNightImage, false));
            }
            if (compassDayBitmap == null) {
                compassDayBitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), compassDayImage,
                        false));
            }
            bDark = DayNight.isNight();
            this.directionMarker = didiMap.addMarker(new PointMarkerOptions().setAnchor(0.5f, 0.5f).setDescriptor(CarMarkerIconFactory.fromBitmap(bDark ? compassNightBitmap : compassDayBitmap)).setPosition(location.lastPoint).setFlat(true).setClickable(false)
                    .setVisible(!suppressMarkerUpdate && navState.directionVisible));
            PointMarker created = this.directionMarker;
            NavLog.log("DirectionMarker",
                    "createDirectionMarker() called with: bDark=" + bDark + ", marker="
                    + (created == null ? "null" : created.toString()) + ", curNaviMapMODE=" + NaviState.mapMode
                    + ", " + this + ", visible=" + (!suppressMarkerUpdate && navState.directionVisible));
            if (this.directionMarker != null) {
                // A tiny nonzero rotation is applied when the marker is created.
                this.directionMarker.setRotateAngle(1e-05f);
                this.directionMarker.setNaviState(true, true);
                this.directionMarker.setInfoWindowEnable(false);
                this.directionMarker.setClickable(false);
                float zIndex = this.carMarkerZIndex;
                this.directionMarker.setZIndex(zIndex == 0.0f ? 99.0f : zIndex);
                // The stored flag is applied again, which in nav mode 0 can only hide the marker.
                setDirectionMarkerVisible(navState.directionVisible);
            } else {
                NavUtils.navKeyLog("onUpdateMapView markerDirection addMarker error, map.isDestroyed:" + didiMap.isDestroyed());
            }
        }
        if (compassMarkerEnabled) {
            PointMarker marker = this.directionMarker;
            if (marker != null) {
                marker.remove();
            }
        }
        // Runs on every call: recreates or moves the car and moves the direction marker to the
        // matched point.
        if (location != null) {
            updateCarMarker(location.lastPoint, location.averageSpeed);
            PointMarker marker = this.directionMarker;
            if (marker != null) {
                marker.setPositionIfValid(location.lastPoint);
            }
        }
    }

    /**
     * Action 0 shows an animated section and records its id, 1 updates the section label, 2 hides
     * it and clears the id; other actions are ignored.
     */
    private void handleRouteStateUpdate(NavCameraInfo trafficInfo) {
        if (trafficInfo == null) {
            return;
        }
        if (trafficInfo.action == 0) {
            activeRoadNameId = trafficInfo.eventId;
            ArrayList<RouteSectionWithName> sections = new ArrayList<>();
            RouteSectionWithName sectionWithName = new RouteSectionWithName();
            sectionWithName.startNum = trafficInfo.startCoorIdx;
            sectionWithName.endNum = trafficInfo.endCoorIdx;
            // The label depends on entering or leaving and on the remaining distance.
            String text = getNoParkingText(trafficInfo.enterBefore, trafficInfo.leftDistance);
            sectionWithName.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(text);
            sections.add(sectionWithName);
            HWLog.d(1, TAG, "show:" + text + ", " + sectionWithName + ",id=" + trafficInfo.eventId);
            ((DidiMapExt) didiMap).setRouteLinesAnimated(sections, trafficInfo.points, trafficInfo.eventId, 6);
        } else if (trafficInfo.action == 1) {
            ArrayList<RouteSectionWithName> sections = new ArrayList<>();
            RouteSectionWithName sectionWithName = new RouteSectionWithName();
            sectionWithName.startNum = trafficInfo.startCoorIdx;
            sectionWithName.endNum = trafficInfo.endCoorIdx;
            String text = getNoParkingText(trafficInfo.enterBefore, trafficInfo.leftDistance);
            sectionWithName.roadName = RoadNameUtil.stringToNullTerminatedUtf16Bytes(text);
            sections.add(sectionWithName);
            HWLog.d(1, TAG, "update:" + text + ", " + sectionWithName + ",id=" + trafficInfo.eventId);
            ((DidiMapExt) didiMap).setRouteSections(sections, trafficInfo.eventId);
        } else if (trafficInfo.action == 2) {
            HWLog.d(1, TAG, "hide: id=" + trafficInfo.eventId);
            ((DidiMapExt) didiMap).i(trafficInfo.eventId);
            activeRoadNameId = -1L;
        }
    }

    /**
     * A null manager leaves both callbacks unregistered.
     */
    private void bindNaviManager(GuidanceNavigationManager provider) {
        if (provider == null) {
            return;
        }
        provider.setInternalNavCallback(naviEventListener);
        provider.setInternalOverlayCallback(navUpdateListener);
    }

    /**
     * Reapplies the stored custom bitmap, then, unless already pending, swaps the marker's
     * descriptor for the given icon and marks it pending. A second call before restoreCarIcon only
     * reapplies the stored bitmap.
     */
    public void setCustomCarIcon(CarMarkerIcon icon) {
        PointMarker marker = this.carMarker;
        if (marker != null) {
            CarMarkerIcon customIcon = this.carMarkerBitmap;
            if (customIcon != null) {
                marker.setIcon(customIcon);
            }
        }
        if (carBitmapPending) {
            return;
        }
        PointMarker currentMarker = this.carMarker;
        if (currentMarker != null) {
            PointMarkerOptions options = currentMarker.getOptions().setDescriptor(icon);
            this.carMarker.setOptions(options);
        }
        carBitmapPending = true;
    }

    /**
     * Skew and rotation are set first and applied to the camera in one step.
     */
    @Override
    public void setCenterOffset(float skew, float rotate) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.setSkewAngle(skew);
            this.didiMap.setRotateAngle(rotate);
            this.didiMap.applyCameraChange();
        }
    }

    /**
     * Only the target and zoom of the computed camera are used; its bearing and tilt are dropped.
     */
    private void animateCameraWithPosition(CameraPosition position) {
        if (didiMap != null && position != null) {
            NavUtils.navKeyLog("navoverlay animateCameraWithPosition target zoom = " + position.zoom);
            didiMap.animateCamera(NaviCameraUpdates.newLatLngZoom(position.target, position.zoom));
            return;
        }
        NavUtils.navKeyLog("zoom animateCameraWithPosition ,error return map:" + didiMap + "  position:" + position);
    }

    /**
     * Labels are drawn on the handler thread by showLabelMarkers.
     */
    @Override
    public void setTrafficEvents(final List<RouteGuidanceJniWrapper.RouteMarker> bubbles) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showLabelMarkers(bubbles);
            }
        };
        uiHandler.post(runnable);
    }

    /**
     * With margins set, all four are used; otherwise only the top, equal to the bar height.
     */
    private void animateCameraWithMargin(RouteBounds bounds) {
        if (didiMap == null) {
            return;
        }
        NavUtils.navKeyLog("navOverlay animateCameraWithMargin");
        if (marginsSet) {
            didiMap.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, marginLeft, marginRight, marginTop, marginBottom));
        } else {
            int barHeight = naviBarHeight;
            didiMap.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, 0, 0, barHeight, 0));
        }
    }

    /**
     * Binds the map and creates or moves the car; in mode 2 both markers switch to normal size
     * with animation.
     */
    public synchronized void initCarMarker(CarMarker map, LatLng position, float angle) {
        if (position != null && map != null) {
            this.didiMap = map;
            updateCarMarker(position, angle);
            if (carMarker != null && NaviState.mapMode == 2) {
                updateCarMarkerState(false, true);
                if (directionMarker != null) {
                    directionMarker.setNaviState(false, true);
                }
            }
        }
    }

    /**
     * Rebuilds routePoints and creates or updates the selected line with the given traffic data,
     * then sets routeLineUpdated so the next location update redraws the turn arrow.
     */
    private void applyTrafficLine(ArrayList<LatLng> updatedPoints, ArrayList<Integer> trafficIndices) {
        if (updatedPoints != null && trafficIndices != null && didiMap != null) {
            GuidanceNavigationManager provider = this.routeProvider;
            if (provider != null) {
                GuidanceRoute route = provider.naviRouteCurrent;
                if (route == null) {
                    return;
                }
                List<LatLng> points = this.routePoints;
                if (points != null) {
                    points.clear();
                } else {
                    this.routePoints = new ArrayList<>();
                }
                carPointTracker.reset();
                List<GeoPoint> geoPoints = route.routePoints;
                if (geoPoints == null) {
                    return;
                }
                int size = geoPoints.size();
                if (size <= 0) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    GeoPoint point = geoPoints.get(i);
                    if (point != null) {
                        LatLng position = MapUtil.getLatLngFromGeoPoint(point);
                        this.routePoints.add(position);
                    }
                }
                if (this.naviLine == null) {
                    NavUtils.navKeyLog("NavOverlay updateRouteLine line is null");
                    NaviRouteLineOptions options = new NaviRouteLineOptions();
                    options.setPoints(this.routePoints);
                    options.setWidth(50.0f);
                    GuidanceNavigationManager currentProvider = this.routeProvider;
                    if (currentProvider != null) {
                        options.setRouteId(currentProvider.getCurrentRouteId());
                        HWLog.d(1, "hw", "Traffic updateRouteLine=" + this.routeProvider.getCurrentRouteId());
                    }
                    for (Integer integer : trafficIndices) {
                        if (integer == null) {
                            NaviTrackEvents.reportNavExceptionDebug("insertNewRouteLatLngs listTraffic item == null, routeid = "
                                    + this.routeProvider.getCurrentRouteId());
                            break;
                        }
                    }
                    // The changed points become the line's color points.
                    options.setTrafficIndexes(trafficIndices, updatedPoints);
                    options.setVisible(navState.routeVisible);
                    options.setNaviRoute(true);
                    if (DayNight.isNight()) {
                        options.setColorTexture(COLOR_TEXTURES[1], "", 1);
                    } else {
                        options.setColorTexture(COLOR_TEXTURES[0], "", 1);
                    }
                    NaviRouteLine line = didiMap.addPolyline(options);
                    this.naviLine = line;
                    if (line == null) {
                        NavLog.log("Traffic updateRouteLine addPolyline fail updateRouteLine()");
                        return;
                    }
                    GuidanceNavigationManager lineProvider = this.routeProvider;
                    if (lineProvider != null) {
                        line.setRouteId(lineProvider.getCurrentRouteId());
                    }
                    if (!polylineVisible) {
                        this.naviLine.setVisible(false);
                    }
                    routeLines.add(this.naviLine);
                    if (this.naviLine != null) {
                        setArrow(navState.arrowVisible);
                        this.naviLine.setNaviRouteLineErase(navState.eraseLine);
                        int width = this.navLineWidth;
                        if (width != 0) {
                            this.naviLine.setWidth(width);
                        }
                    } else {
                        NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + didiMap.isDestroyed());
                    }
                } else {
                    NavUtils.navKeyLog("NavOverlay updateRouteLine line is not null");
                    // All lines are marked for a traffic update before the selected line's options
                    // change.
                    markRoutesTrafficUpdated();
                    this.naviLine.setBoTrafficUpdate(true);
                    for (Integer integer : trafficIndices) {
                        if (integer == null) {
                            NaviTrackEvents.reportNavExceptionDebug("listTraffic item == null, routeid = " + this.routeProvider.getCurrentRouteId());
                            break;
                        }
                    }
                    // Unlike updateRouteLine, the existing line keeps its route id, events and
                    // styles here.
                    this.naviLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(route.routePoints));
                    this.naviLine.getOptions().setTrafficIndexes(trafficIndices, updatedPoints);
                    if (DayNight.isNight()) {
                        this.naviLine.setColorTexture(COLOR_TEXTURES[1], "", 1);
                    } else {
                        this.naviLine.setColorTexture(COLOR_TEXTURES[0], "", 1);
                    }
                    if (this.naviLine.getOptions().getColors() != null) {
                        NaviRouteLine line = this.naviLine;
                        line.setPoints(line.getOptions().getPoints(), this.naviLine.getOptions().getColors()[1], this.naviLine.getOptions().getColors()[0]);
                    }
                    if (this.navLineWidth != 0) {
                        float currentWidth = this.naviLine.getWidth();
                        int width = this.navLineWidth;
                        if (currentWidth != width) {
                            this.naviLine.setWidth(width);
                        }
                    }
                    refreshRouteLine();
                }
                routeLineUpdated = true;
            }
        }
    }

    /**
     * Zero when the selected line has no visible rect.
     */
    public float getDeltaZoomLevel(List<LatLng> targets, List<BoundedMapElement> elements) {
        RouteBounds bounds = getRouteLeftBounds(targets);
        if (bounds == null) {
            return 0.0f;
        }
        return getDeltaZoomLevelCurTarget(bounds, elements);
    }

    public float getDeltaZoomLevelAt(List<LatLng> targets, List<BoundedMapElement> elements, int index) {
        RouteBounds bounds = getRouteLeftBoundsAt(targets, index);
        if (bounds == null) {
            return 0.0f;
        }
        return getDeltaZoomLevelCurTarget(bounds, elements);
    }

    @Override
    public void setRouteVisible(boolean naviState, boolean animate) {
        updateCarMarkerState(naviState, animate);
        updateDirectionMarkerState(naviState, animate);
    }

    /**
     * Builds a label bitmap and marker. Indexes 0 and 2 get 7 dp, and 1 and 3 the top and bottom
     * paddings; density factor 1 or above uses 8, 8 and arrow 19, below it 14, 11 and 31. A left
     * background anchors x at 0, any other at 1.
     */
    private void addLabelMarker(final RouteGuidanceJniWrapper.RouteMarker bubble, String background) {
        CarMarker map = this.didiMap;
        if (map != null && bubble != null && bubble.point != null && map != null && map.getMapView() != null) {
            GeoPoint bubblePosition = bubble.point;
            LatLng position = new LatLng(bubblePosition.getLatitudeE6() / 1E06, bubblePosition.getLongitudeE6() / 1E06);
            int padding = StatusBarUtils.dip2px(this.didiMap.getMapView().getContext(), 7.0f);
            int paddingTop;
            int paddingBottom;
            int arrowHeight;
            if (BitmapDensityUtil.fDensityXH >= 1.0f) {
                paddingTop = 8;
                paddingBottom = 8;
                arrowHeight = 19;
            } else {
                paddingTop = 14;
                paddingBottom = 11;
                arrowHeight = 31;
            }
            int[] paddings = new int[4];
            paddings[0] = padding;
            paddings[2] = padding;
            paddings[1] = paddingTop;
            paddings[3] = paddingBottom;
            BubbleDrawableLoader loader = this.markerBitmapUtil;
            Context context = this.didiMap.getMapView().getContext();
            String msg = bubble.msg;
            Bitmap bitmap = loader.createBubbleBitmap(context, msg, 18.0f, getBubbleColor(msg), background, arrowHeight, paddings, 17);
            float anchorX = background.equals(getLabelBackground(bubble.msg, -1)) ? 0.0f : 1.0f;
            PointMarkerOptions options = new PointMarkerOptions().setPosition(position).setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setAnchor(anchorX, 1.0f);
            options.setTitle(bubble.msg);
            options.setZIndex(98.0f);
            options.rotatable(false);
            options.noDistanceScale(true);
            options.avoidAnnotation(true);
            options.setFlat(false);
            options.setVisible(collideMarkersVisible);
            // A message equal to "hidden" after trimming makes no marker.
            if (!bubble.msg.trim().equals("hidden")) {
                PointMarker marker = this.didiMap.addMarker(options);
                if (marker != null) {
                    marker.setInfoWindowEnable(true);
                    collideMarkers.add(marker);
                    marker.setOnClickListener(new CarMarker.MarkerClickCallback() {
                        @Override
                        public boolean onMarkerClick(PointMarker clicked) {
                            if (navWrapper != null) {
                                // A click forwards the label's extra id with code 6 when a wrapper
                                // exists.
                                navWrapper.clickMapLine(bubble.extraId, 6);
                            }
                            return true;
                        }
                    });
                    marker.setVisible(collideMarkersVisible);
                }
            }
        }
    }

    /**
     * Distances under 50 use a text without the number; larger ones put the distance in front, so
     * 120 starts with "120 ". enter picks between the two text pairs.
     */
    private String getNoParkingText(boolean enter, int distance) {
        return enter ? distance < 50 ? "\u73b0\u5728\n\u9a76\u5165\u7981\u505c\u533a\u95f4"
                : distance + " \u7c73\u540e\n\u9a76\u5165\u7981\u505c\u533a\u95f4"
                : distance < 50 ? "\u73b0\u5728\n\u9a76\u51fa\u7981\u505c\u533a\u95f4"
                : distance + " \u7c73\u540e\n\u9a76\u51fa\u7981\u505c\u533a\u95f4";
    }

    /**
     * Only swaps the reference; markers and callbacks are not moved to the new map.
     */
    @Override
    public void attachDidiMap(CarMarker map) {
        if (this.didiMap == map) {
            return;
        }
        this.didiMap = map;
    }

    /**
     * The first call loads the four icons and creates the car marker; later calls only move the
     * car and direction markers. Rotation is applied in both cases.
     */
    private synchronized void updateCarMarker(LatLng position, float angle) {
        if (didiMap != null && position != null) {
            if (carMarker == null) {
                weakCarIcon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "navi_marker_weak_location_new.png",
                        false)));
                smallCarIcon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "navi_marker_location_small.png", false)));
                grayCarIcon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "navi_marker_location_small_gray.png",
                        false)));
                carIcon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "navi_marker_location_new.png", false)));
                if (carMarkerBitmap != null && didiMap != null && didiMap.getMapView() != null && carMarkerBitmap.getBitmap(didiMap.getMapView().getContext()) == null) {
                    NavLog.log("mBitmapVehicle not null , mBitmapVehicle.getBitmap is null");
                }
                NavUtils.logMessage("didi_deubg", "before add marker,this:" + this);
                // Visibility comes from the stored flag and z-index defaults to 99; the icon is
                // then replaced by getCarIcon(false).
                carMarker = didiMap.addMarker(new PointMarkerOptions().setAnchor(0.5f, 0.5f).setDescriptor(carIcon).setPosition(position).setFlat(true)
                        .setZIndex(carMarkerZIndex != 0.0f ? carMarkerZIndex : 99.0f).setDraggable(false)
                        .alwaysShow(true).setVisible(navState.carVisible).setClickable(false));
                if (carMarker != null) {
                    NavLog.log("navsdk", "addVehicleMarker:" + carMarker.toString() + "@" + position);
                    carMarker.setIcon(getCarIcon(false));
                    GeoPoint geoPoint = MapUtil.getGeoPointFromLatLng(position);
                    didiMap.setCarPositionE6(geoPoint.getLatitudeE6(), geoPoint.getLongitudeE6());
                    updateCarMarkerState(true, false);
                    carMarker.setInfoWindowEnable(false);
                    if (directionMarker != null) {
                        directionMarker.setNaviState(true, true);
                    }
                    didiMap.getLabelMarkerManager().setCollideMarker(carMarker);
                    GuideLineManager.getInstance().setLineSource(carMarker);
                } else {
                    NavUtils.navKeyLog("addVehicleMarker markerVehicle addMarker error, map.isDestroyed:" + didiMap.isDestroyed());
                }
                if (carAnimator != null) {
                    carAnimator.stop();
                    carAnimator = null;
                }
                // A new animator is built for the new marker even if addMarker returned null.
                carAnimator = new RouteCameraAnimator(carMarker, carPointTracker);
            } else {
                if (position != null) {
                    HWLog.c(1, "nv", "markerVehicle setPosition2 = " + position.toString());
                }
                carMarker.setPositionIfValid(position);
                if (directionMarker != null) {
                    directionMarker.setPositionIfValid(position);
                }
            }
            if (carMarker != null) {
                carMarker.setRotateAngle(angle);
            }
        }
    }

    /**
     * Also refreshes the centered x. If a centered view would pass the right limit it is
     * right-aligned; if it would pass the left limit it sits at the left limit; otherwise it
     * centers on width times the helper's ratio. Width 1080, margin 15, view 300, center 540 and
     * ratio 0.5 give 540 - 150 = 390.
     */
    private float calcCurRouteNameX(View view) {
        curRouteNameCenterX = getDidiMap().getWidth() / 2 - view.getWidth() / 2;
        float right = getDidiMap().getWidth() - 5.0f - marginRight;
        float left = marginLeft + 5.0f;
        int width;
        if (getDidiMap().getScreenCenterX() + view.getWidth() / 2 > right) {
            width = view.getWidth();
        } else {
            if (getDidiMap().getScreenCenterX() - view.getWidth() / 2 < left) {
                return left;
            }
            right = getDidiMap().getWidth() * naviLineHelper.getCenterRatio();
            width = view.getWidth() / 2;
        }
        return right - width;
    }

    private void updateDirectionMarkerState(boolean naviState, boolean animate) {
        PointMarker marker = this.directionMarker;
        if (marker != null) {
            marker.setNaviState(naviState, animate);
        }
    }

    /**
     * The line is added on the handler thread.
     */
    @Override
    public void setRouteDescriptor(final RoutePlanDescriptor route, final boolean selected) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                addRouteLine(route, selected);
            }
        };
        uiHandler.post(runnable);
    }

    /**
     * The options are changed and set back so the line redraws with the unselected texture.
     */
    public void setUnselectedTexture(NaviRouteLine line) {
        NaviRouteLineOptions options = line.getOptions();
        if (DayNight.isNight()) {
            options.setColorTexture(COLOR_TEXTURES[3], "", 1);
        } else {
            options.setColorTexture(COLOR_TEXTURES[2], "", 1);
        }
        line.setOptions(options);
    }

    /**
     * Resets the light overlay even when map is null. Otherwise binds it, re-registers both
     * callbacks, clears temporary markers, populates and sets arrived.
     */
    @Override
    public synchronized void setDidiMap(CarMarker map, boolean withMarkers) {
        NavUtils.navKeyLog("addToMap start");
        lightOverlay.onMapReset();
        if (map == null) {
            NavUtils.navKeyLog("addToMap mapv == null");
            return;
        }
        this.didiMap = map;
        initGuideLine();
        if (routeProvider != null) {
            routeProvider.setInternalNavCallback(naviEventListener);
            routeProvider.setInternalOverlayCallback(navUpdateListener);
        }
        clearTempMarkers();
        populate(this.didiMap.getMapView().getContext(), withMarkers);
        arrived = true;
        NavUtils.navKeyLog("addToMap end");
    }

    /**
     * Needs traffic indexes. Selected lines are wide with events, styles and arrow; alternatives
     * are thin with no arrow or events, always erase and follow the multi-route flag. A selected
     * line replaces the previous one.
     */
    public void addRouteLine(RoutePlanDescriptor route, boolean selected) {
        if (didiMap != null && route != null && route.getRoutePoints() != null && route.route.trafficIndexes != null) {
            NaviRouteLineOptions options = new NaviRouteLineOptions();
            options.setPoints(route.getRoutePoints());
            for (Integer integer : route.route.trafficIndexes) {
                if (integer == null) {
                    NaviTrackEvents.reportNavExceptionDebug("route.getRouteTrafficIndex() item == null, routeid = " + routeProvider.getCurrentRouteId());
                    break;
                }
            }
            options.setTrafficIndexes(route.route.trafficIndexes, route.route.getColorPoints());
            options.setLevel(0);
            if (selected) {
                options.setRouteEvents(route.route.naviRouteEvents);
                options.setRouteStyles(route.route.naviRouteStyles);
                options.setArrow(navState.arrowVisible);
                options.setWidth(50.0f);
                if (DayNight.isNight()) {
                    options.setColorTexture(COLOR_TEXTURES[1], "", 1);
                } else {
                    options.setColorTexture(COLOR_TEXTURES[0], "", 1);
                }
            } else {
                options.setArrow(false);
                options.setWidth(10.0f);
                options.setRouteEvents(null);
                if (DayNight.isNight()) {
                    options.setColorTexture(COLOR_TEXTURES[3], "", 1);
                } else {
                    options.setColorTexture(COLOR_TEXTURES[2], "", 1);
                }
            }
            long routeId = Long.valueOf(route.getRouteId());
            options.setRouteId(routeId);
            options.setVisible(navState.routeVisible);
            options.setNaviRoute(true);
            NaviRouteLine line = didiMap.addPolyline(options);
            DebugToast.show("\u6dfb\u52a0\u8def\u7ebf");
            HWLog.d(1, "hw", "addPolyline=" + routeId + "_selected=" + selected);
            if (line != null) {
                if (!polylineVisible) {
                    line.setVisible(false);
                }
                RGGPSPoint_t gpsPoint = routeProvider.getGpsPoint(routeId);
                if (gpsPoint != null) {
                    RGMapRoutePoint_t routeMapPos = gpsPoint.getRouteMapPos();
                    RGGeoPoint_t geoPoint = routeMapPos.getGeoPoint();
                    GeoPoint point = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    LatLng position = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                    // The new line starts erased up to its current GPS match.
                    line.eraseTo(routeMapPos.getCoorIdx(), position, routeMapPos.getCoorIdx(), routeMapPos.getCoorIdx());
                }
                line.setRouteId(routeId);
                int width = this.navLineWidth;
                if (width != 0) {
                    line.setWidth(width);
                }
                if (selected) {
                    line.setNaviRouteLineErase(navState.eraseLine);
                    try {
                        if (naviLine != null) {
                            naviLine.remove();
                            naviLine = null;
                        }
                    } catch (Exception e) {
                        NavLog.logCrash(e);
                    }
                    naviLine = line;
                } else {
                    line.setNaviRouteLineErase(true);
                    extraRouteLines.add(line);
                    line.setVisible(navState.multiRouteVisible);
                }
                routeLines.add(line);
            }
            return;
        }
        HWLog.d(1, "navoverlay", "addPolyLine_return");
    }

    /**
     * Settings load before the view attaches so the road-name flag is known; with no map bound
     * yet, attachCurRouteNameView returns at once.
     */
    public NaviLevels(@NonNull GuidanceNavigationManager provider, @Nullable NavigationWrapper_V2 wrapper) {
        this.navWrapper = wrapper;
        routeProvider = provider;
        bindNaviManager(routeProvider);
        initSettings();
        attachCurRouteNameView();
        initCompassSize();
        naviLineHelper = new BestViewController(this, routeProvider);
        navState = new NaviFlags();
        initHelpers();
    }

    public void removeFromMapView(MapView view) {
        removeOverlaysFromMapView(view, true);
    }

    /**
     * The view is removed only when it is a child of the given view; the selected line's removal
     * is posted when asked.
     */
    public void removeOverlaysFromMapView(MapView view, boolean removeRouteLine) {
        if (removeRouteLine) {
            postRemoveRouteLine();
        }
        removeExtraRouteLines();
        LinearLayout layout = this.curRouteNameLayout;
        if (layout != null && view != null && view.indexOfChild(layout) >= 0) {
            NavLog.d("BJW", "\u4ecemapview\u4e2d\u79fb\u9664");
            view.removeView(this.curRouteNameLayout);
            this.curRouteNameLayout = null;
            curRouteNameView = null;
        }
    }

    /**
     * Measures bar sizes, attaches the view, posts the line build, then places start and end
     * markers, which are created only when the marker overlay flag is on; existing ones are moved.
     */
    public void populate(Context context, boolean withMarkers) {
        statusBarHeight = StatusBarUtils.getStatusBarHeight(context);
        bottomBarHeight = StatusBarUtils.dip2px(context, 50.0f);
        attachCurRouteNameView();
        if (didiMap == null) {
            NavUtils.navKeyLog("populate map == null");
            return;
        }
        if (naviBarPixels == 0) {
            naviBarPixels = NavUtils.dip2Pixels(context, naviBarDip);
        }
        showRouteLine();
        GuidanceRoute route = routeProvider.naviRouteCurrent;
        if (route == null) {
            NavUtils.navKeyLog("populate naviRout == null");
            return;
        }
        if (startMarker == null) {
            if (navState.markerOverlayVisible) {
                Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(context, startPointImage, false));
                LatLng position = MapUtil.getLatLngFromGeoPoint(route.getStartPoint().location);
                PointMarker marker = didiMap.addMarker(new PointMarkerOptions().setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(position).setAnchor(0.5f, 0.5f));
                startMarker = marker;
                if (marker != null) {
                    marker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerStart addMarker error, map.isDestroyed:" + didiMap.isDestroyed());
                }
            }
        } else {
            LatLng position = MapUtil.getLatLngFromGeoPoint(route.getStartPoint().location);
            startMarker.setPositionIfValid(position);
        }
        if (endMarker == null) {
            if (navState.markerOverlayVisible) {
                Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(context, endPointImage, false));
                LatLng position = MapUtil.getLatLngFromGeoPoint(route.getDestination().location);
                PointMarker marker = didiMap.addMarker(new PointMarkerOptions().setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(position).setAnchor(0.5f, 0.5f));
                endMarker = marker;
                if (marker != null) {
                    marker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerEnd addMarker error, map.isDestroyed:" + didiMap.isDestroyed());
                }
            }
        } else {
            LatLng position = MapUtil.getLatLngFromGeoPoint(route.getDestination().location);
            endMarker.setPositionIfValid(position);
        }
        RouteCameraAnimator animator = this.carAnimator;
        if (animator != null) {
            animator.setRoute(route);
        }
    }

    /**
     * The map extension's gray-bubble-only flag follows naviState.
     */
    private void updateCarMarkerState(boolean naviState, boolean animate) {
        PointMarker marker = this.carMarker;
        if (marker != null) {
            marker.setNaviState(naviState, animate);
            DidiMapExt mapExt = (DidiMapExt) this.didiMap;
            if (mapExt != null) {
                if (naviState) {
                    mapExt.setDisplayFishBoneGrayBubbleOnly(true);
                } else {
                    mapExt.setDisplayFishBoneGrayBubbleOnly(false);
                }
            }
        }
    }

    /**
     * Ensures the markers at the location, then starts the helper camera with true when camera
     * follow is off.
     */
    @Override
    public void attachListener(RouteMatchLocation location) {
        createDirectionMarker2(location);
        naviLineHelper.startCamera(location, !cameraFollowEnabled);
    }

    @Override
    public void drawRoute(final List<LatLng> targets, final List<BoundedMapElement> elements, final int index) {
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    doZoomToLeftRouteAt(targets, false, elements, index);
                }
            });
        }
    }

    /**
     * With useCached and a stored camera, bounds are not recomputed. Otherwise the left bounds
     * fall back to the whole route when null or 0,0. A null camera is only logged.
     */
    public void doZoomToLeftRoute(List<LatLng> targets, boolean useCached, List<BoundedMapElement> elements) {
        CameraPosition target;
        if (!useCached || (target = this.lastTargetCamera) == null) {
            RouteBounds bounds = getRouteLeftBoundsWithAlternatives(targets);
            if (bounds != null) {
                LatLng southwest = bounds.southwest;
                if (southwest.latitude == 0.0 && southwest.longitude == 0.0) {
                    LatLng northeast = bounds.northeast;
                    if (northeast.latitude == 0.0 && northeast.longitude == 0.0) {
                        bounds = getRouteBounds(targets);
                    }
                }
            } else {
                bounds = getRouteBounds(targets);
            }
            target = calculateTargetCamera(elements, bounds);
        }
        animateCameraWithPosition(target);
    }

    private void doZoomToLeftRouteAt(List<LatLng> targets, boolean useCached, List<BoundedMapElement> elements, int index) {
        CameraPosition target;
        if (!useCached || (target = this.lastTargetCamera) == null) {
            RouteBounds bounds = getRouteLeftBoundsAt(targets, index);
            if (bounds != null) {
                LatLng southwest = bounds.southwest;
                if (southwest.latitude == 0.0 && southwest.longitude == 0.0) {
                    LatLng northeast = bounds.northeast;
                    if (northeast.latitude == 0.0 && northeast.longitude == 0.0) {
                        bounds = getRouteBounds(targets);
                    }
                }
            } else {
                bounds = getRouteBounds(targets);
            }
            target = calculateTargetCamera(elements, bounds);
        }
        NavUtils.navKeyLog("PassengerOverlay zoomToLeftRoute");
        animateCameraWithPosition(target);
    }

    /**
     * Like getRouteLeftBounds but uses the visible rect for the given index.
     */
    private RouteBounds getRouteLeftBoundsAt(List<LatLng> list, int index) {
        NaviRouteLine line = this.naviLine;
        if (line != null) {
            Rect visibleRect = line.getNaviRouteLineVisibleRect(index);
            this.naviLine.getNaviRouteLineVisibleRect();
            if (visibleRect != null) {
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds routerect " + visibleRect.left + ","
                        + visibleRect.right + "," + visibleRect.top + ","
                        + visibleRect.bottom);
                if (visibleRect.bottom == 0 && visibleRect.top == 0
                        && visibleRect.left == 0 && visibleRect.right == 0) {
                    return null;
                }
                LatLng corner = new LatLng(visibleRect.bottom * 1.0 / 1E06,
                        visibleRect.left * 1.0 / 1E06);
                LatLng oppositeCorner = new LatLng(visibleRect.top * 1.0 / 1E06,
                        visibleRect.right * 1.0 / 1E06);
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 2 " + corner.toString() + " --- " + oppositeCorner.toString());
                RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
                builder.include(corner);
                builder.include(oppositeCorner);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        LatLng target = list.get(i);
                        NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 3 targetPos "
                                + (target == null ? "null" : target.latitude + ";" + target.longitude));
                        if (target != null && (target.latitude != 0.0 || target.longitude != 0.0)) {
                            builder.include(target);
                        }
                    }
                }
                LatLng carPosition = getCarPosition();
                if (carPosition != null && (carPosition.latitude != 0.0 || carPosition.longitude != 0.0)) {
                    builder.include(carPosition);
                }
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Fits the bounds corners plus the visible car and direction markers and any caller elements.
     * Left or right margins of 0 become 10% of the width (108 px at 1080); without set margins top
     * and bottom are 0.
     */
    private CameraPosition calculateTargetCamera(List<BoundedMapElement> elements, RouteBounds bounds) {
        if (bounds == null) {
            return null;
        }
        if (didiMap == null) {
            return null;
        }
        ArrayList<BoundedMapElement> spanElements = new ArrayList<>();
        ArrayList<LatLng> spanPoints = new ArrayList<>();
        spanPoints.add(bounds.northeast);
        spanPoints.add(bounds.southwest);
        PointMarker marker = this.carMarker;
        if (marker != null && marker.isVisible()) {
            spanElements.add(this.carMarker);
        }
        PointMarker direction = this.directionMarker;
        if (direction != null && direction.isVisible()) {
            spanElements.add(this.directionMarker);
        }
        if (elements != null) {
            spanElements.addAll(elements);
        }
        int defaultMargin = (int) (didiMap.getMapView().getWidth() * 0.1);
        CameraPosition position;
        if (marginsSet) {
            NavKeyLogger.logDebug("navoverlay calculateTargetCamera margin=[" + this.marginLeft + "," + this.marginRight + "," + marginTop + "," + marginBottom);
            int left = this.marginLeft;
            int right = this.marginRight;
            int leftMargin = left == 0 ? defaultMargin : left;
            int rightMargin = this.marginRight != 0 ? right : defaultMargin;
            position = didiMap.calculateZoomToSpanLevel(spanElements, spanPoints, leftMargin, rightMargin, marginTop, marginBottom);
        } else {
            NavKeyLogger.logDebug("navoverlay calculateTargetCamera margin=[0,0,0,0]");
            position = didiMap.calculateZoomToSpanLevel(spanElements, spanPoints, defaultMargin, defaultMargin, 0, 0);
        }
        return position;
    }

    /**
     * Returns the absolute zoom difference and caches the target camera: target 15.2 and current
     * 17 give 1.8.
     */
    public float getDeltaZoomLevelCurTarget(RouteBounds bounds, List<BoundedMapElement> elements) {
        if (didiMap == null) {
            return 0.0f;
        }
        CameraPosition position = calculateTargetCamera(elements, bounds);
        CameraPosition cameraPosition = didiMap.getCameraPosition();
        if (cameraPosition != null && position != null) {
            NavKeyLogger.logDebug("navOverlay getDeltaZoomLevelCurTarget delta=" + Math.abs(position.zoom - cameraPosition.zoom));
            lastTargetCamera = position;
            return Math.abs(position.zoom - cameraPosition.zoom);
        }
        return 0.0f;
    }

    /**
     * With a null callback nothing is computed.
     */
    public void postDeltaZoomLevel(final List<LatLng> targets, final List<BoundedMapElement> elements, final ZoomLevelCalculator.Callback callback) {
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) {
                        return;
                    }
                    RouteBounds bounds = getRouteLeftBounds(targets);
                    float delta = bounds != null ? getDeltaZoomLevelCurTarget(bounds, elements) : 0.0f;
                    callback.onResult(delta);
                }
            });
        }
    }

    public void postDeltaZoomLevelAt(final List<LatLng> targets, final List<BoundedMapElement> elements, final int index, final ZoomLevelCalculator.Callback callback) {
        Handler handler = this.uiHandler;
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (callback == null) {
                        return;
                    }
                    RouteBounds bounds = getRouteLeftBoundsAt(targets, index);
                    float delta = bounds != null ? getDeltaZoomLevelCurTarget(bounds, elements) : 0.0f;
                    callback.onResult(delta);
                }
            });
        }
    }

    /**
     * The final argument is true only with following, camera follow on and the route shown.
     */
    public void updateNaviLocation(GeoPoint point, float angle, float accuracy) {
        if (!compassMarkerEnabled) {
            return;
        }
        CarMarker map = this.didiMap;
        if (map != null) {
            map.updateNaviLocation(point, angle, accuracy, followCar && cameraFollowEnabled && !isRouteNavHidden);
        }
    }

    public void addRouteNameSegments(List<RouteSectionWithName> sections, long routeId, List<GeoPoint> points, int type, int minutes, String chargeText) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.addRouteNameSegments(sections, routeId, points, type, minutes, chargeText);
        }
    }

    /**
     * When a wrapper exists and the message contains the character also checked in getBubbleColor,
     * "_a" assets become "_b". Anchors: left-top 0,0, left-bottom 0,1, right-top 1,0, any other
     * 1,1.
     */
    private void addRouteBubble(final RouteGuidanceJniWrapper.RouteMarker bubble, String background) {
        NavigationWrapper_V2 wrapper = this.navWrapper;
        String suffix;
        if (wrapper != null && wrapper.getRouteABTest() == 1) {
            suffix = "_b.9.png";
        } else {
            suffix = "_a.9.png";
        }
        CarMarker map = this.didiMap;
        if (map != null && bubble != null && bubble.point != null) {
            if (map.getMapView() == null) {
                return;
            }
            GeoPoint bubblePosition = bubble.point;
            LatLng position = new LatLng(bubblePosition.getLatitudeE6() / 1E06, bubblePosition.getLongitudeE6() / 1E06);
            String drawPath = this.navWrapper != null && bubble.msg.contains("\u6162") ? background.replaceAll("_a.9.png", "_b.9.png") : background;
            Bitmap bitmap = BitmapUtil.drawTextToBitmap(this.didiMap.getMapView().getContext(), bubble.msg, drawPath);
            boolean isLeftTop = background.equals(bubbleLeftTopPath + suffix);
            float anchorX = 1.0f;
            float anchorY = 0.0f;
            if (isLeftTop) {
                anchorX = 0.0f;
            } else if (background.equals(bubbleLeftBottomPath + suffix)) {
                anchorX = 0.0f;
                anchorY = 1.0f;
            } else if (!background.equals(bubbleRightTopPath + suffix)) {
                anchorY = 1.0f;
            }
            PointMarkerOptions options = new PointMarkerOptions().setPosition(position).setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setAnchor(anchorX, anchorY);
            options.setTitle(bubble.msg);
            options.setZIndex(98.0f);
            options.rotatable(false);
            options.noDistanceScale(true);
            options.avoidAnnotation(true);
            options.setFlat(false);
            if (!bubble.msg.trim().equals("hidden")) {
                PointMarker marker = this.didiMap.addMarker(options);
                if (marker != null) {
                    marker.setInfoWindowEnable(true);
                    routeNameMarkers.add(marker);
                    marker.setOnClickListener(new CarMarker.MarkerClickCallback() {
                        @Override
                        public boolean onMarkerClick(PointMarker clicked) {
                            if (navWrapper != null) {
                                // A click forwards the bubble's extra id with code 2 when a
                                // wrapper exists.
                                navWrapper.clickMapLine(bubble.extraId, 2);
                            }
                            return true;
                        }
                    });
                    marker.setVisible(routeNameMarkersVisible);
                }
            }
        }
    }

    private static boolean isLightsZoomLevel(float level) {
        return level >= 16.0f;
    }

    @Override
    public void hideNaviView() {}

    @Override
    public void showNaviView() {}

    @Override
    public void setGestureEnabled(boolean skip) {}

    @Override
    public void setShowBubble(boolean enabled) {}

    @Override
    public void setNaviMode(int style) {}

    @Override
    public void setUseDefaultRes(boolean useDefault) {}

    /**
     * Every flag starts true except weakSignal, eraseLine and markerOverlayVisible; one instance
     * lives as long as the overlay.
     */
    class NaviFlags {
        boolean carVisible = true;
        boolean directionVisible = true;
        boolean multiRouteVisible = true;
        boolean arrowVisible = true;
        boolean weakSignal = false;
        boolean eraseLine = false;
        boolean guideVisible = true;
        boolean turnArrowVisible = true;
        boolean lightsVisible = true;
        boolean routeVisible = true;
        boolean markerOverlayVisible = false;
        boolean overlaysVisible = true;

        private NaviFlags() {}
    }

    /**
     * Takes camera updates from the animator and, through a main-looper handler, moves the
     * selected line's erase start forward to the segment that holds the car.
     */
    class CarPointTracker implements CameraUpdateListener {
        private int curIndex = 0;
        private int maxPointIndex = 0;
        private Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                try {
                    int preIndex = message.arg1;
                    LatLng position = (LatLng) message.obj;
                    if (position == null) {
                        return;
                    }
                    NavUtils.logInfo("onCarUpdated preIndex:" + preIndex + " position:" + position.toString());
                    // Ignored when the index is negative, or when no limit has been set and the
                    // index is above 0.
                    if (maxPointIndex == 0 && preIndex > 0 || preIndex < 0) {
                        return;
                    }
                    if (naviLine != null) {
                        int index = findSegmentIndex(preIndex, position);
                        // At the last point the position must equal that point exactly.
                        if (index == routePoints.size() - 1 && !position.equals(routePoints.get(index))) {
                            return;
                        }
                        int next = index + 1;
                        if (next < routePoints.size()) {
                            LatLng start = routePoints.get(index);
                            LatLng end = routePoints.get(next);
                            // The position must lie on the found segment, else the erase start
                            // does not move.
                            if (!isOnSegment(start, end, position)) {
                                return;
                            }
                        }
                        curIndex = index;
                        HWLog.c(1, "insertPoint4=", curIndex + "," + position.toString());
                        naviLine.setEraseStart(curIndex, position);
                    }
                } catch (Exception e) {}
            }
        };

        private CarPointTracker() {}

        // Index of the route segment that contains the position, searched up to the max point index
        private int findSegmentIndex(int preIndex, LatLng position) {
            // The search never starts before curIndex, so the erase start does not move back until
            // reset.
            int index = Math.max(curIndex, preIndex);
            if (index < 0) {
                index = 0;
            }
            if (index >= routePoints.size()) {
                return routePoints.size() - 1;
            }
            if (maxPointIndex >= routePoints.size()) {
                maxPointIndex = routePoints.size() - 1;
            }
            int next;
            // Example: curIndex 3, preIndex 2 and limit 6 check segments 3-4, 4-5 and 5-6,
            // returning 3 when none matches.
            for (; index < maxPointIndex; index = next) {
                if (index == routePoints.size() - 1 || routePoints.size() <= 0) {
                    return index;
                }
                LatLng start = routePoints.get(index);
                next = index + 1;
                if (isOnSegment(start, routePoints.get(next), position)) {
                    return index;
                }
            }
            return Math.max(curIndex, preIndex);
        }

        /**
         * Only the index resets; the search limit is kept.
         */
        public synchronized void reset() {
            curIndex = 0;
        }

        public synchronized void resetLineStart() {
            try {
                if (naviLine != null && routePoints != null && routePoints.size() > 0) {
                    naviLine.setEraseStart(0, routePoints.get(0));
                }
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }

        /**
         * A new Message per update; the main-looper handler processes them in order.
         */
        @Override
        public void onCameraUpdate(int preIndex, LatLng position) {
            Message message = new Message();
            message.arg1 = preIndex;
            message.obj = position;
            handler.sendMessage(message);
        }

        /**
         * The limit only grows, and 0 is ignored: 40 then 35 leaves 40.
         */
        public synchronized void update(int maxPointIndex) {
            NavUtils.logInfo("update maxPoiontIndex:" + maxPointIndex + " mMaxPointIndex:" + this.maxPointIndex);
            if (maxPointIndex != 0 && maxPointIndex >= this.maxPointIndex) {
                this.maxPointIndex = maxPointIndex;
            }
        }

        // True when the point lies on the segment from start to end, within a small distance tolerance
        private boolean isOnSegment(LatLng start, LatLng end, LatLng point) {
            // The distance from start to point plus point to end must match the segment length
            // within 0.2 units of calculateDistance.
            return start != null && end != null && Math.abs(CoordinateConverter.calculateDistance(start.latitude, start.longitude, end.latitude,
                    end.longitude) - CoordinateConverter.calculateDistance(start.latitude, start.longitude, point.latitude, point.longitude)
                    - CoordinateConverter.calculateDistance(point.latitude, point.longitude, end.latitude, end.longitude)) < 0.20000000298023224;
        }
    }
}
