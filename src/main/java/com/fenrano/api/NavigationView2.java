/*
 * Draws and animates guidance on a map: the selected and alternative routes as erasable polylines,
 * the car locator with its direction marker, traffic-light, bubble and label markers, a road-name
 * text view, and camera framing around the remaining route. Two listener objects built in the
 * constructor are registered with the guidance manager, which pushes route geometry, road names,
 * section events and matched car positions into them. Much of the resulting drawing is posted to
 * uiHandler, which is created on the constructing thread's looper. routeLatLngs holds the current
 * route's points and is read both by the main polyline code and by CarProgressTracker, which moves
 * the erase start as the camera follows the car. A map must be supplied through setDidiMap before
 * drawing; setDrawStart leaves preview mode, onRouteInfoChanged then runs on each location update,
 * and stopNavi or removeFromMap tear things down, the latter also dropping the map reference.
 */
package com.fenrano.api;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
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
import com.didi.map.MapApolloHawaii;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.common.DayNight;
import com.didi.map.common.MapAssets;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.didi.util.NavLog;
import com.didi.util.PolylineUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NavigationView2 implements NavigationView {
    static int defaultNaviZoomLevel = 19;
    static int lightsMinZoomLevel = 16;
    /**
     * Polyline textures by index: 0 and 1 are the day and night textures for the selected route, 2
     * and 3 the day and night textures for unselected routes. Every setColorTexture call in this
     * class takes its name from this array, always with an empty second name and 1 as the last
     * argument.
     */
    private static final String[] colorTextureNames = {"color_texture.png", "color_texture_night.png",
            "color_texture_unselected.png", "color_texture_unselected_night.png"};
    private NavCameraInfo currentCamera;
    /**
     * Z index for the locator and its direction marker; 0 means unset, and addVehicleMarker and
     * createDirectionMarker then fall back to 99.
     */
    private float carMarkerZIndex;
    private LatLng guidelineDest;
    private TextView curRouteNameView;
    private LinearLayout curRouteNameContainer;
    /**
     * Overlay for the per-section speed markers fed by onTrafficSections and onTrafficSection;
     * initOverlays picks one of two implementations by a feature switch. enableTraffic also
     * registers each traffic-light marker with it.
     */
    private ElectricEyeListener primaryEventOverlay;
    /**
     * Second speed-marker overlay, fed by onTrafficSectionsBatch, which either hands it a whole
     * list or removes listed cameras one by one.
     */
    private ElectricEyeListener secondaryEventOverlay;
    /**
     * Compass height measured by loadCompassSize; adjustCenterY subtracts half of it when placing
     * the car in mode 1.
     */
    private int compassHeight;
    /**
     * Car locator taken from the map's location marker; null until addVehicleMarker or
     * createDirectionMarker runs, and set back to null by removeFromMap. Being public, code
     * outside this class can read or replace it.
     */
    public LocationMarker vehicleMarker;
    /**
     * Set by showNaviView; the next mode 1 follow update animates to the car and clears it, and
     * resumeFollowing animates before its immediate move while it is set.
     */
    private boolean boNeedCameraReset;
    private boolean boIsNavigation;
    /**
     * Latest non-empty road name from onTextUpdate, read by routeNameTextRunnable at the moment it
     * runs.
     */
    private String curRouteName;
    private final String TAG;
    private int navLineWidth;
    /**
     * Number of accepted route updates, capped at 2; setDrawStart resets it and getUpdateCount
     * exposes it.
     */
    private int updateCount;
    /**
     * False until the first accepted route update after setDrawStart, stopNavi, or setAnimate in
     * mode 1. It gates the mode 2 walk-along and the mode 3 initial camera jump, and isMapLoaded
     * returns it.
     */
    private boolean boHasUpdatedCamera;
    /**
     * One-shot request set by setLabelStyle in mode 1: the next routeNamePositionRunnable run
     * snaps the road name back to its default X instead of recomputing it, then clears the flag.
     */
    private boolean boResetRouteNamePosition;
    /**
     * Read by the zoom-to-bounds methods only when their useLastCamera argument is true, and only
     * when it is non-null.
     */
    private CameraPosition lastCameraPosition;
    /**
     * Centred X of the road-name view, recomputed by computeRouteNameX; horizontal animations move
     * translationX relative to this value.
     */
    private float curRouteNameDefaultX;
    public PointMarker userMarker;
    /**
     * While false, each polyline created afterwards is hidden and made fully transparent right
     * after being added.
     */
    private boolean boRouteLineVisible;
    /**
     * Handler on the looper of the thread that constructed this view; engine callbacks and several
     * public methods post their drawing work here.
     */
    private final Handler uiHandler;
    /**
     * Traffic-light markers added by enableTraffic; nulls may be stored and are skipped on removal
     * and in getCollideRects.
     */
    private ArrayList<PointMarker> lightMarkers;
    /**
     * Screen proportions for the car anchor, the 3D pair first, then the 2D pair; setLabelStyle
     * passes them through adjustCenterX and adjustCenterY before giving them to the map.
     */
    private float naviCenterX3D;
    private float naviCenterY3D;
    private float naviCenterX2D;
    private float naviCenterY2D;
    /**
     * Id of the no-stop zone label on screen, or -1 when none; handleNoStopZone sets and clears it
     * and hideCarMarker passes it to the map.
     */
    private long noStopZoneId;
    /**
     * Engine data listener, registered in registerListeners during construction and again by
     * setDidiMap; removeFromMap unregisters it.
     */
    private NaviEngineListener naviDataListener;
    /**
     * Map the view draws on; null until setDidiMap or attachDidiMap supplies one and again after
     * removeFromMap, which is why many methods check it first.
     */
    public CarMarker didiMap;
    /**
     * Locator icons loaded together the first time addVehicleMarker runs; getLocatorBitmap chooses
     * among the grey, normal, light and light-grey variants, and removeFromMap drops them.
     */
    private CarMarkerIcon locatorGreyBitmap;
    private CarMarkerIcon locatorBitmap;
    private CarMarkerIcon locatorLightBitmap;
    private CarMarkerIcon locatorLightGreyBitmap;
    /**
     * Dark state last applied to the locator theme; setShowCompass ignores calls that repeat it.
     */
    private boolean bDark;
    private CarMarkerIcon carMarkerBitmap;
    /**
     * One-shot guards: addVehicleMarker loads icons and sets up the locator once,
     * createDirectionMarker fetches and styles the marker once; removeFromMap resets both when it
     * releases a held locator.
     */
    private boolean boVehicleMarkerAdded;
    private boolean boDirectionMarkerAdded;
    /**
     * Animator for the mode 2 walk-along; addVehicleMarker and removeFromMap stop it and drop the
     * reference.
     */
    private RouteCameraAnimator routeAnimator;
    /**
     * Moves the erase start of the main line as camera updates report car positions; it reads
     * routeLatLngs.
     */
    private CarProgressTracker carProgressTracker;
    private PointMarker startMarker;
    private PointMarker endMarker;
    private PointMarker auxiliaryMarker;
    /**
     * Polyline of the selected route, also kept in allRouteLines; created or updated by
     * doUpdateRouteLine, updateRouteTraffic and addRoutePolyline, and compared with the manager's
     * current route id on each location update.
     */
    private NaviRouteLine routeLine;
    /**
     * Alternative-route polylines added with selected false; each is also in allRouteLines and has
     * its erase point moved by updateRouteLinePositions.
     */
    private ArrayList<NaviRouteLine> secondaryRouteLines;
    /**
     * Every polyline added here, main and alternatives, so bulk removal, texture changes and
     * traffic flags can reach all of them.
     */
    private List<NaviRouteLine> allRouteLines;
    /**
     * Set by setLockView; together with boAllowCameraUpdate it decides whether location updates
     * drive the camera.
     */
    private boolean boFollowingVehicle;
    /**
     * Set by setAnimate and forced back to true by setDrawStart; false stops the camera following
     * and makes attachListener start the controller with its second argument true.
     */
    private boolean boAllowCameraUpdate;
    /**
     * Current route points as LatLng, rebuilt from the route's GeoPoints by doUpdateRouteLine and
     * updateRouteTraffic; null points are skipped, so indices shift if the route holds nulls.
     */
    private List<LatLng> routeLatLngs;
    private LatLng lastTargetPos;
    private int selectedRouteIndex;
    /**
     * Top bar height from setMapPadding; without custom margins it is added to the top inset in
     * getLineMargins and used as the top padding in animateCameraWithMargin.
     */
    int naviBarHeight;
    /**
     * Bottom bar height from setMapPadding; it is the bottom inset of getLineMargins in
     * custom-margin mode and the value getZoomLevel returns.
     */
    int naviBarBottomHeight;
    /**
     * Pixel form of lineMarginDp, computed in populate only while it is still 0.
     */
    private int lineMarginPx;
    private int lineMarginDp;
    /**
     * Set through set3D; resetCamera acts only when it is false, and the follow update passes it
     * to the route controller.
     */
    private boolean boIs3D;
    /**
     * Custom line margins in pixels, 15 each until setNavigationLineMargin replaces them;
     * setDrawStart passes them to applyLineMargin, and adjustCenterX and adjustCenterY read them.
     */
    private int marginLeft;
    private int marginRight;
    private int marginTop;
    private int marginBottom;
    private final boolean boDisabled;
    /**
     * Coordinate index of the next turn from the engine's nav status, -1 when unknown; with
     * turnArrowOffset it is what setTurnArrow receives from most callers.
     */
    private int turnArrowIndex;
    private int turnArrowOffset;
    /**
     * Set by updateRouteTraffic after new geometry is applied; the next accepted
     * onRouteInfoChanged consumes it and redraws the turn arrow.
     */
    private boolean boHasUpdatedLinePoints;
    /**
     * True once setNavigationLineMargin has run; it switches getLineMargins,
     * animateCameraWithMargin and calculateTargetCamera from their default insets to the custom
     * margins.
     */
    private boolean boCustomMargin;
    private List<PointMarker> routeMarkers;
    /**
     * True after arrival, rerouting or setDidiMap and false after a stop; isRunning returns its
     * negation.
     */
    boolean boArrivalPending;
    private boolean boRouteReady;
    /**
     * When false, zoomToNaviRoute returns without moving the camera.
     */
    private boolean boAutoZoom;
    /**
     * Set while the engine reports status or progress and cleared on error and in stopNavi; while
     * set, applyNaviConfig refuses to clear the grey icon and setFullScreen leaves the direction
     * marker alone.
     */
    private boolean boFullScreenHidden;
    /**
     * Set by onError; the next mode 1 follow update calls the route controller with its third
     * argument false and runs the walk-along animator, then clears it.
     */
    private boolean boPendingRecenter;
    private CarLocationListener naviInfoListener;
    private final int bottomBarOffset;
    /**
     * Starts true; setDrawStart copies its argument here and stopNavi restores true. While true,
     * location updates hide the direction marker, doUpdateRouteLine skips the turn arrow,
     * applyLineMargin does nothing, onTrafficSections resets the speed overlay and applyNaviConfig
     * leaves the icon unchanged.
     */
    private boolean boPreviewMode;
    private final int dayTextColor;
    private final int nightTextColor;
    /**
     * Reposition and text tasks for the road-name view; both run on uiHandler.
     */
    private Runnable routeNamePositionRunnable;
    private Runnable routeNameTextRunnable;
    /**
     * Gap in pixels between the road-name view and the bottom of the map, set by setCarScale;
     * adjustCenterY subtracts it as well when placing the car.
     */
    private float curRouteNameViewSpace;
    /**
     * Switch for the road-name view and label markers, read in loadRouteBubbleConfig and
     * replaceable by setRoadNameMarkerVisible; while false the name view stays invisible and
     * setRouteNameVisible keeps the map's own route-name display on.
     */
    private boolean boShowRoadNameMarker;
    private final String markerWatcherNightPath;
    private final String markerWatcherDayPath;
    /**
     * Label click handlers that report the clicked route id to the wrapper with source 2 or 6;
     * addMultiRouteLabels installs the first for type 1 and the second for other types.
     */
    private MapRouteSelection.OnRouteSelectListener routeSelectListener;
    private MapRouteSelection.OnRouteSelectListener otherRouteSelectListener;
    /**
     * Route bubble markers from doShowRouteBubbles; lockCamera removes them.
     */
    private List<PointMarker> routeBubbleMarkers;
    /**
     * Multi-route label markers from doShowMultiRouteMarkers; clearNaviCache removes them, and the
     * list is also handed to label collision handling.
     */
    private List<PointMarker> multiRouteMarkers;
    /**
     * Nine-patch label backgrounds chosen by getLableMarkerAsset from night mode, pointing side
     * and screen density; the 3 variants are used below density factor 1.
     */
    private String leftDayAsset;
    private String rightDayAsset;
    private String left3DayAsset;
    private String right3DayAsset;
    private String leftNightAsset;
    private String rightNightAsset;
    private String left3NightAsset;
    private String right3NightAsset;
    /**
     * Builds bubble bitmaps for multi-route labels; clearNaviCache clears it.
     */
    private BubbleDrawableLoader markerBitmapUtil;
    private boolean boRouteBubbleVisible;
    private boolean boMultiRouteMarkerVisible;
    @Nullable
    private final NavigationWrapper_V2 navigationWrapper;
    /**
     * Guidance manager that supplies the current route, nav status and engine-matched points, and
     * receives both listeners.
     */
    private final GuidanceNavigationManager naviManager;
    /**
     * Computes follow-mode camera updates from matched locations; reset when doUpdateRouteLine
     * rebuilds the main line, when lines are cleared, and on a route id mismatch.
     */
    private final BestViewController routeController;
    /**
     * Display toggles read by creation code, so settings made before a line or marker exists still
     * apply when it is created.
     */
    private final NavFlags displayFlags;
    /**
     * Destination guide marker, attached in updateGuideDest and stopped by stopNavi and
     * removeFromMap.
     */
    private final PositionMarker guideOverlay;
    /**
     * Produces the locator icon for the current dark setting.
     */
    private final CompassBitmaps themeManager;

    /**
     * Listener fields are assigned before registerListeners hands them to the manager.
     * attachRouteNameView returns at once here because no map is set, so the road-name view is
     * first built by setDidiMap or setDrawStart; the overlays are built last.
     */
    public NavigationView2(@NonNull GuidanceNavigationManager naviManager, @Nullable NavigationWrapper_V2 wrapper) {
        TAG = "NavigationView";
        navLineWidth = 0;
        updateCount = 0;
        boHasUpdatedCamera = false;
        boResetRouteNamePosition = false;
        lastCameraPosition = null;
        curRouteNameDefaultX = 0.0F;
        userMarker = null;
        boRouteLineVisible = true;
        uiHandler = new Handler();
        lightMarkers = new ArrayList<>();
        naviCenterX3D = 0.5F;
        naviCenterY3D = 0.73F;
        naviCenterX2D = 0.5F;
        naviCenterY2D = 0.5F;
        noStopZoneId = -1L;
        // Engine data callbacks; geometry rebuilds and road-name text are posted to uiHandler,
        // while overlay and map section calls run on the calling thread.
        naviDataListener = new NaviListenerAdapter() {
            @Override
            public void onRouteSegments(String s, int type, long[] values) {
                // Converts the engine's segment type into a polyline style for the main line only;
                // without a main line the update is dropped.
                int polylineType = PolylineUtils.getPolylineType(type);
                if (NavigationView2.this.routeLine != null) {
                    NavigationView2.this.routeLine.setPolylineType(polylineType);
                }
            }

            @Override
            public void onRoutePointsUpdated(ArrayList<Integer> trafficIndexList, ArrayList<LatLng> trafficPoints) {
                // The rebuild runs later on uiHandler; updateRouteTraffic then marks the line
                // points as updated for the next location update.
                Runnable task = new Runnable() {
                    @Override
                    public void run() {
                        NavigationView2.this.updateRouteTraffic(trafficPoints, trafficIndexList);
                    }
                };
                NavigationView2.this.uiHandler.post(task);
            }

            @Override
            public void onTextUpdate(String type, String s) {
                // A non-empty name goes to the label manager and is stored; null, empty text or a
                // missing map only logs and hides the road-name view.
                if (s != null && NavigationView2.this.didiMap != null && s.length() > 0) {
                    CarMarker.LabelMarkerManager manager = NavigationView2.this.didiMap.getLabelMarkerManager();
                    if (manager != null) {
                        manager.callBackCurRouteName(s);
                    }
                    NavigationView2.this.curRouteName = s;
                    // One fixed road name, matched ignoring case, hides the view instead of
                    // showing its text.
                    if (NavigationView2.this.curRouteName.equalsIgnoreCase("\u65e0\u540d\u8def")) {
                        NavigationView2.this.setCurRouteNameVisible(false);
                    } else {
                        // The text is applied when routeNameTextRunnable runs, and it reads
                        // curRouteName at that moment, so quick successive names show the newest
                        // one.
                        NavigationView2.this.uiHandler.post(NavigationView2.this.routeNameTextRunnable);
                    }
                } else {
                    NavUtils.navKeyLog("curRoadname===" + s);
                    NavigationView2.this.setCurRouteNameVisible(false);
                }
            }

            @Override
            public void onTrafficData(TrafficData packet) {
                if (packet != null) {
                    byte[] data = packet.data;
                    if (data != null) {
                        try {
                            // The packet is parsed as a protobuf message; only a non-empty
                            // traffic-event field is forwarded, as a byte array, to
                            // setTrafficEventData. Parse failures are printed and dropped.
                            RouteProtos.NaviDataProto response = RouteProtos.NaviDataProto.parseFrom(data);
                            if (response != null && response.getTrafficEvents() != null
                                    && response.getTrafficEvents().size() > 0) {
                                NavigationView2.this.setTrafficEventData(response.getTrafficEvents().toByteArray());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onArrived(NavArrivedEventBackInfo info) {
                // Arrival and rerouting set the pending flag and a stop clears it; isRunning
                // reports the opposite.
                NavigationView2.this.boArrivalPending = true;
            }

            @Override
            public void onNaviStopped() {
                NavigationView2.this.boArrivalPending = false;
            }

            @Override
            public void onRerouting() {
                NavigationView2.this.boArrivalPending = true;
            }

            @Override
            public void onTrafficSections(String s, ArrayList<ElectricEyeInfo> list) {
                // Empty or null lists change nothing; outside navigation or in preview the overlay
                // is reset instead of filled.
                if (list != null && list.size() != 0) {
                    if (NavigationView2.this.boIsNavigation && !NavigationView2.this.boPreviewMode) {
                        NavigationView2.this.primaryEventOverlay.addSpeedMarkers(list);
                    } else {
                        NavigationView2.this.primaryEventOverlay.onMapReset();
                    }
                }
            }

            @Override
            public void onTrafficSection(ElectricEyeInfo camera) {
                if (camera == null) {
                    return;
                }
                // A single section event removes that camera's marker from the primary overlay;
                // null is ignored.
                NavigationView2.this.primaryEventOverlay.removeSpeedMarker(camera);
            }

            @Override
            public int resolveCode(NavRequest eventData) {
                // Hands the event to the manager's speech path and reports 1 to the engine in
                // every case.
                NavigationView2.this.naviManager.speakEvent(eventData);
                return 1;
            }

            @Override
            public void onTrafficSectionsBatch(boolean replaceAll, int index, List<ElectricEyeInfo> list) {
                // With replaceAll the whole list, possibly null, goes to the secondary overlay;
                // otherwise each listed camera is removed from it.
                if (replaceAll) {
                    NavigationView2.this.secondaryEventOverlay.addSpeedMarkers(list);
                } else if (list != null) {
                    for (ElectricEyeInfo camera : list) {
                        NavigationView2.this.secondaryEventOverlay.removeSpeedMarker(camera);
                    }
                }
            }

            @Override
            public void onSectionChanged(int action, NavTrafficSection section) {
                NavigationView2 view = NavigationView2.this;
                if (view.didiMap != null && view.naviManager != null) {
                    // The single section is wrapped in a list; its label is the encoded text
                    // distance, underscore, time, so distance 1200 and time 300 give 1200_300
                    // before encoding.
                    ArrayList<RouteSectionWithName> list = new ArrayList<>();
                    RouteSectionWithName name = new RouteSectionWithName();
                    name.startNum = section.getStartNum();
                    name.endNum = section.getEndNum();
                    name.roadName = RoadNameUtil.encode(section.getDistance() + "_" + section.getTime());
                    list.add(name);
                    // Action 0 draws the section along the manager's current points and is skipped
                    // when there are none; actions 1 and 2 make other calls on the extended map,
                    // and any other action does nothing.
                    if (action != 0) {
                        if (action != 1) {
                            if (action == 2) {
                                ((DidiMapExt) NavigationView2.this.didiMap).gn();
                            }
                        } else {
                            ((DidiMapExt) NavigationView2.this.didiMap).C(section.getTime(), section.getDistance());
                        }
                    } else {
                        List<GeoPoint> routePoints = NavigationView2.this.naviManager.getGeoPoints();
                        if (routePoints != null) {
                            ((DidiMapExt) NavigationView2.this.didiMap).setRouteLines(list, routePoints, section.getTime(),
                                    section.getDistance());
                        }
                    }
                }
            }
        };
        didiMap = null;
        locatorGreyBitmap = null;
        locatorBitmap = null;
        locatorLightBitmap = null;
        locatorLightGreyBitmap = null;
        bDark = false;
        carMarkerBitmap = null;
        boVehicleMarkerAdded = false;
        boDirectionMarkerAdded = false;
        routeAnimator = null;
        carProgressTracker = new CarProgressTracker();
        startMarker = null;
        endMarker = null;
        auxiliaryMarker = null;
        routeLine = null;
        secondaryRouteLines = new ArrayList<>();
        allRouteLines = new ArrayList<>();
        boFollowingVehicle = false;
        boAllowCameraUpdate = true;
        routeLatLngs = new ArrayList<>();
        lastTargetPos = null;
        selectedRouteIndex = -1;
        naviBarHeight = 0;
        naviBarBottomHeight = 0;
        lineMarginPx = 0;
        lineMarginDp = 50;
        boIs3D = true;
        marginLeft = 15;
        marginRight = 15;
        marginTop = 15;
        marginBottom = 15;
        boDisabled = false;
        turnArrowIndex = -1;
        turnArrowOffset = 0;
        boHasUpdatedLinePoints = false;
        boCustomMargin = false;
        routeMarkers = new ArrayList<>();
        boArrivalPending = false;
        boRouteReady = false;
        boAutoZoom = true;
        boFullScreenHidden = false;
        boPendingRecenter = false;
        // Location and status callbacks: they move the locator, drive the camera, erase the passed
        // part of the lines and switch the grey locator icon.
        naviInfoListener = new CarLocationListener() {
            // Makes the line-points report below fire only once for this listener.
            boolean firstUpdate = true;

            @Override
            public void onRouteChanged(RouteMatchLocation info) {
                // For a flagged match the main line is erased up to the matched point; the number
                // of section ends and starts already reached is passed along with the index.
                if (info != null && info.flagged && NavigationView2.this.routeLine != null) {
                    int passed = NavigationView2.this.countPassedEvents(info.startIndex);
                    NavigationView2.this.routeLine.eraseTo(info.startIndex, info.lastPoint, passed,
                            info.segmentStatus);
                }
            }

            @Override
            public void onStatusCode(int code) {
                // For code 2 the grey icon is first cleared while the hidden flag is false; for
                // every code the flag then ends up set and the direction marker hidden.
                if (code == 2) {
                    NavigationView2.this.boFullScreenHidden = false;
                    NavigationView2.this.applyNaviConfig(false);
                }
                NavigationView2.this.boFullScreenHidden = true;
                LocationMarker marker = NavigationView2.this.vehicleMarker;
                if (marker != null) {
                    marker.setDirectionVisible(false);
                }
            }

            @Override
            public void onProgress(int progress) {
                // Progress sets the hidden flag and hides the direction marker; the grey request
                // is made only while keepCarIconOnReroute is off.
                NavigationView2.this.boFullScreenHidden = true;
                LocationMarker marker = NavigationView2.this.vehicleMarker;
                if (marker != null) {
                    marker.setDirectionVisible(false);
                }
                if (NaviFeatureConfig.keepCarIconOnReroute()) {
                    NavigationView2.this.applyNaviConfig(false);
                } else {
                    NavigationView2.this.applyNaviConfig(true);
                }
            }

            @Override
            public void onError(int error) {
                // An error ends the hidden state, shows the direction marker again, clears the
                // grey icon and asks the next follow update to recenter.
                NavigationView2.this.boFullScreenHidden = false;
                NavigationView2.this.boPendingRecenter = true;
                LocationMarker marker = NavigationView2.this.vehicleMarker;
                if (marker != null) {
                    marker.setDirectionVisible(true);
                }
                NavigationView2.this.applyNaviConfig(false);
            }

            // Main per-location update. It runs only when the main line's id equals the manager's
            // current route id; otherwise the route controller is reset and nothing is drawn.
            // Inside, it refreshes the turn arrow, creates the locator on first use, chooses
            // camera behaviour by mode and flags, erases the passed route and schedules a
            // road-name reposition.
            @Override
            public void onRouteInfoChanged(RouteMatchLocation info, MatchedPointInfo matchedPointInfo, boolean z) {
                if (NavigationView2.this.naviManager != null
                        && NavigationView2.this.naviManager.naviRouteCurrent != null
                        && NavigationView2.this.routeLine != null
                        && NavigationView2.this.routeLine.getRouteId() == Long
                        .parseLong(NavigationView2.this.naviManager.naviRouteCurrent.getRouteId())) {
                    // Everything below shares one try block; an exception is logged and the rest
                    // of this update is skipped.
                    try {
                        NavKeyLogger.logDebug("onUpdateMapView start");
                        if (NavigationView2.this.didiMap == null) {
                            NavLog.d("navsdk", "NavigationView-onUpdateMapView---checkroute map==null");
                            return;
                        }
                        // Only the first two updates are counted, so getUpdateCount reports 0, 1
                        // or 2.
                        if (NavigationView2.this.updateCount < 2) {
                            NavigationView2.this.updateCount++;
                        }
                        RouteGuidanceJniWrapper.RouteIntersection navStatus = NavigationView2.this.naviManager
                                .getNavStatus();
                        // Turn data is refreshed only when a matched point came with this update;
                        // mode 2 draws no arrow, and the event codes isDisabledCode accepts clear
                        // it.
                        if (matchedPointInfo != null) {
                            if (navStatus != null) {
                                NavigationView2.this.turnArrowIndex = navStatus.coorIdx;
                                NavigationView2.this.turnArrowOffset = navStatus.actionLength;
                            } else {
                                NavigationView2.this.turnArrowIndex = -1;
                                NavigationView2.this.turnArrowOffset = 0;
                            }
                            if (NavigationView2.this.turnArrowIndex >= 0 && NavigationView2.this.routeLine != null
                                    && NaviState.mapMode != 2) {
                                if (isDisabledCode(matchedPointInfo.eventCode)) {
                                    NavigationView2.this.setTurnArrow(-1, 0);
                                } else {
                                    NavigationView2.this.setTurnArrow(NavigationView2.this.turnArrowIndex,
                                            NavigationView2.this.turnArrowOffset);
                                }
                                // The arrow now matches the current geometry, so any redraw
                                // request left by updateRouteTraffic is dropped.
                                NavigationView2.this.boHasUpdatedLinePoints = false;
                            }
                        }
                        // After updateRouteTraffic replaced the geometry, the arrow is reapplied
                        // with the stored index and offset; clearing the flag first makes this
                        // happen once per geometry change.
                        if (NavigationView2.this.boHasUpdatedLinePoints) {
                            NavigationView2.this.boHasUpdatedLinePoints = false;
                            if (matchedPointInfo != null && NavigationView2.this.routeLine != null
                                    && NaviState.mapMode != 2) {
                                if (isDisabledCode(matchedPointInfo.eventCode)) {
                                    NavigationView2.this.setTurnArrow(-1, 0);
                                } else {
                                    NavigationView2.this.setTurnArrow(NavigationView2.this.turnArrowIndex,
                                            NavigationView2.this.turnArrowOffset);
                                }
                            }
                            NavLog.log("test boHasUpdateLinePoints use");
                            if (firstUpdate) {
                                NaviTrackEvents.reportLinePointsUpdated("test boHasUpdateLinePoints use");
                                firstUpdate = false;
                            }
                        }
                        // In mode 1, following with camera updates allowed and outside preview,
                        // the direction marker is created or moved before the camera work.
                        if (NavigationView2.this.boFollowingVehicle && NavigationView2.this.boAllowCameraUpdate
                                && info != null && NaviState.mapMode == 1 && !NavigationView2.this.boPreviewMode) {
                            NavigationView2.this.createDirectionMarker(info);
                        }
                        // The first update without a locator creates it at the matched point and
                        // gives the current route to the animator when one exists.
                        if (NavigationView2.this.vehicleMarker == null && info != null) {
                            NavigationView2.this.addVehicleMarker(info.lastPoint, 0.0F);
                            GuidanceRoute currentRoute = NavigationView2.this.naviManager.naviRouteCurrent;
                            if (currentRoute != null && NavigationView2.this.routeAnimator != null) {
                                NavigationView2.this.routeAnimator.setRoute(currentRoute);
                            }
                        }
                        // Without a locator nothing else can be placed, so the update ends here.
                        if (NavigationView2.this.vehicleMarker == null) {
                            NavLog.d("navsdk", "NavigationView-onUpdateMapView---checkroute markerVehicle==null");
                            return;
                        }
                        if (NavigationView2.this.boFollowingVehicle && NavigationView2.this.boAllowCameraUpdate) {
                            NavigationView2.this.setFishBoneGrayBubbleOnly(true, false);
                        }
                        // Following in mode 1 has three cases, tried in order: a recenter
                        // requested by onError, a one-time reset requested by showNaviView, and
                        // the normal controller update with its third argument true.
                        if (NavigationView2.this.boFollowingVehicle && NavigationView2.this.boAllowCameraUpdate
                                && info != null && NaviState.mapMode == 1) {
                            if (NavigationView2.this.boPendingRecenter) {
                                NavigationView2.this.boPendingRecenter = false;
                                NavigationView2.this.routeController.update(NavigationView2.this.boIs3D, info, false,
                                        NavigationView2.this.navigationWrapper.getCurrentRoute(), navStatus);
                                if (NavigationView2.this.routeAnimator != null) {
                                    NavigationView2.this.routeAnimator.updateWalkedOnRoute(info.segmentStatus, info.lastPoint,
                                            info.averageSpeed, z);
                                }
                            } else if (NavigationView2.this.boNeedCameraReset) {
                                // Animates to the matched point at zoom 19, tilt 0 and bearing 360
                                // minus averageSpeed; an averageSpeed of 90 gives bearing 270.
                                NaviCameraUpdate update = NaviCameraUpdates.newCameraPositionSet(
                                        new CameraPosition(info.lastPoint, 19.0F, 0.0F, 360.0F - info.averageSpeed));
                                NavigationView2.this.didiMap.animateCamera(update);
                                NavigationView2.this.boNeedCameraReset = false;
                            } else {
                                NavigationView2.this.routeController.update(NavigationView2.this.boIs3D, info, true,
                                        NavigationView2.this.navigationWrapper.getCurrentRoute(), navStatus);
                            }
                        } else if (info != null) {
                            if (!NavigationView2.this.boPreviewMode) {
                                NavigationView2.this.createDirectionMarker(info);
                            } else if (NavigationView2.this.vehicleMarker != null) {
                                NavigationView2.this.vehicleMarker.setDirectionVisible(false);
                            }
                            NavKeyLogger.logDebug("onUpdateView 2");
                            // While following outside preview, mode 3 pins the rotation at 0;
                            // otherwise the locator is moved directly to the matched point.
                            if (NavigationView2.this.boFollowingVehicle && NavigationView2.this.boAllowCameraUpdate
                                    && !NavigationView2.this.boPreviewMode) {
                                NavigationView2.this.setFishBoneGrayBubbleOnly(true, true);
                                if (NaviState.mapMode == 3) {
                                    NavigationView2.this.didiMap.setRotateAngle(0.0F);
                                }
                            } else {
                                NavigationView2.this.setFishBoneGrayBubbleOnly(false, true);
                                if (NavigationView2.this.vehicleMarker != null) {
                                    NavigationView2.this.vehicleMarker.setPosition(true, info.lastPoint, info.averageSpeed);
                                }
                            }
                            // A flagged match raises the tracker's highest allowed point index to
                            // startIndex, which bounds its segment search.
                            if (info.flagged) {
                                NavigationView2.this.carProgressTracker.update(info.startIndex);
                            }
                            // The mode 2 walk-along needs a ready route, a flagged match, an
                            // earlier accepted update and a visible locator.
                            if (NavigationView2.this.routeAnimator != null && NaviState.mapMode == 2
                                    && NavigationView2.this.boRouteReady && info.flagged
                                    && NavigationView2.this.boHasUpdatedCamera
                                    && NavigationView2.this.vehicleMarker.isLocatorVisible()) {
                                NavigationView2.this.routeAnimator.updateWalkedOnRoute(info.segmentStatus, info.lastPoint,
                                        info.averageSpeed, z);
                            }
                            // Mode 3 outside preview: on the first update after a reset the camera
                            // jumps to the car at zoom 19 with no tilt or bearing; later updates
                            // only move the locator.
                            if (NaviState.mapMode == 3 && !NavigationView2.this.boPreviewMode
                                    && NavigationView2.this.boAllowCameraUpdate) {
                                if (!NavigationView2.this.boHasUpdatedCamera && info.lastPoint != null) {
                                    LatLng target = new LatLng(info.lastPoint.latitude, info.lastPoint.longitude);
                                    CameraPosition position = CameraPosition.builder().target(target).tilt(0.0F).bearing(0.0F)
                                            .zoom(19.0F).build();
                                    NavigationView2.this.didiMap.moveCamera(NaviCameraUpdates.newCameraPosition(position));
                                }
                                if (NavigationView2.this.vehicleMarker != null) {
                                    NavigationView2.this.vehicleMarker.setPosition(true, info.lastPoint, info.averageSpeed);
                                }
                            }
                        }
                        // Erases the main line to the matched point, then moves each alternative
                        // line's erase point to its own engine-matched position.
                        if (info != null && info.flagged) {
                            if (NavigationView2.this.routeLine != null) {
                                NavigationView2.this.routeLine.eraseTo(info.startIndex, info.lastPoint, 0,
                                        info.segmentStatus);
                                NavigationView2.this.updateRouteLinePositions();
                            } else {
                                NavLog.d("navsdk", "NavigationView-onUpdateMapView---checkroute polylineRoute==null");
                            }
                        }
                        // Marks the camera as updated for isMapLoaded and debounces the road-name
                        // reposition: a pending run is removed before a new one is posted 20 ms
                        // later.
                        NavigationView2.this.boHasUpdatedCamera = true;
                        NavigationView2.this.uiHandler.removeCallbacks(NavigationView2.this.routeNamePositionRunnable);
                        NavigationView2.this.uiHandler.postDelayed(NavigationView2.this.routeNamePositionRunnable, 20L);
                        // Both speed overlays refresh after each accepted update.
                        if (NavigationView2.this.primaryEventOverlay != null) {
                            NavigationView2.this.primaryEventOverlay.refresh();
                        }
                        if (NavigationView2.this.secondaryEventOverlay != null) {
                            NavigationView2.this.secondaryEventOverlay.refresh();
                        }
                    } catch (Exception e) {
                        NavLog.logCrash(e);
                    }
                    return;
                }
                NavLog.log("onUpdateMapView:polylineRoute routeid != naviRouteCurrent routeid");
                NavigationView2.this.routeController.resetStatus();
            }

            @Override
            public void onLocationChanged(NavCameraInfo zoneInfo) {
                // Zone events go to handleNoStopZone, which shows, updates or drops the zone
                // label.
                NavigationView2.this.handleNoStopZone(zoneInfo);
            }

            // Match states in which the turn arrow is not drawn
            private boolean isDisabledCode(int code) {
                return code == 60 || code == 61 || code == 62;
            }
        };
        bottomBarOffset = 28;
        boPreviewMode = true;
        dayTextColor = 0xFF515263;
        nightTextColor = 0xFFF6FAF8;
        routeNamePositionRunnable = new Runnable() {
            @Override
            public void run() {
                // Snaps the road name back to its default X once when setLabelStyle asked for it;
                // otherwise recomputes its position from the map size and locator state.
                if (NavigationView2.this.boResetRouteNamePosition) {
                    NavigationView2.this.resetRouteNamePosition();
                    NavigationView2.this.boResetRouteNamePosition = false;
                    return;
                }
                NavigationView2.this.updateRouteNamePosition();
            }
        };
        routeNameTextRunnable = new Runnable() {
            @Override
            public void run() {
                // If no background was set yet, for example because the nine-patch failed to load
                // earlier, the day or night styling is applied again.
                if (NavigationView2.this.curRouteName != null && NavigationView2.this.curRouteNameView != null) {
                    NavigationView2.this.curRouteNameView.setText(NavigationView2.this.curRouteName);
                    if (NavigationView2.this.curRouteNameView.getBackground() == null) {
                        NavUtils.navKeyLog("curRouteNameViewBackground=null");
                        NavigationView2.this.setOverviewMode(DayNight.isNight());
                    }
                }
            }
        };
        curRouteNameViewSpace = 60.0F;
        boShowRoadNameMarker = false;
        markerWatcherNightPath = "marker_watcher_normal_night.png";
        markerWatcherDayPath = "marker_watcher_normal_day.png";
        routeSelectListener = new MapRouteSelection.OnRouteSelectListener() {
            @Override
            public void onRouteSelected(long routeId) {
                if (NavigationView2.this.navigationWrapper != null) {
                    NavigationView2.this.navigationWrapper.clickMapLine(routeId, 2);
                }
            }
        };
        otherRouteSelectListener = new MapRouteSelection.OnRouteSelectListener() {
            @Override
            public void onRouteSelected(long routeId) {
                if (NavigationView2.this.navigationWrapper != null) {
                    NavigationView2.this.navigationWrapper.clickMapLine(routeId, 6);
                }
            }
        };
        routeBubbleMarkers = new ArrayList<>();
        multiRouteMarkers = new ArrayList<>();
        leftDayAsset = "map/lable_marker_other_left_day.9.png";
        rightDayAsset = "map/lable_marker_other_right_day.9.png";
        left3DayAsset = "map/lable_marker_other_left3_day.9.png";
        right3DayAsset = "map/lable_marker_other_right3_day.9.png";
        leftNightAsset = "map/lable_marker_other_left_night.9.png";
        rightNightAsset = "map/lable_marker_other_right_night.9.png";
        left3NightAsset = "map/lable_marker_other_left3_night.9.png";
        right3NightAsset = "map/lable_marker_other_right3_night.9.png";
        markerBitmapUtil = new BubbleDrawableLoader();
        boRouteBubbleVisible = true;
        boMultiRouteMarkerVisible = true;
        this.navigationWrapper = wrapper;
        this.naviManager = naviManager;
        // Registration needs both listener fields assigned above; initOverlays runs last and hands
        // this view to the overlays it builds.
        registerListeners(naviManager);
        loadRouteBubbleConfig();
        attachRouteNameView();
        loadCompassSize();
        routeController = new BestViewController(this, this.naviManager);
        displayFlags = new NavFlags();
        guideOverlay = new PositionMarker();
        themeManager = new CompassBitmaps(HWContextProvider.getContext());
        initOverlays();
    }

    /**
     * Insets as left, right, top, bottom for isInView. Without custom margins the sides are 0 and
     * top and bottom use a fifth of the map width: width 1080 and bar height 200 give 0, 0, 416,
     * 216. Custom mode uses the stored left, right and top margins with the bottom bar height.
     */
    private int[] getLineMargins() {
        if (!boCustomMargin) {
            int barHeight = naviBarHeight;
            int offset = (int) (didiMap.getMapView().getWidth() * 0.2);
            return new int[]{0, 0, barHeight + offset, offset};
        }
        return new int[]{marginLeft, marginRight, marginTop, naviBarBottomHeight};
    }

    /**
     * Rebuilds the main polyline from the manager's current route, creating it if needed, then
     * restores the turn arrow and the erase position. It is reached through showRouteLine on
     * uiHandler; without a map, manager, tracker, current route or points it returns early.
     */
    private synchronized void doUpdateRouteLine() {
        if (didiMap != null && naviManager != null && carProgressTracker != null) {
            GuidanceRoute currentRoute = naviManager.naviRouteCurrent;
            if (currentRoute == null) {
                return;
            }
            // routeLatLngs is emptied and refilled in place, so CarProgressTracker searches the
            // new geometry; its walked index is reset to match.
            if (routeLatLngs != null) {
                routeLatLngs.clear();
            } else {
                routeLatLngs = new ArrayList<>();
            }
            // The turn index and offset are read before the line is touched so the arrow step
            // below uses them; no nav status means no arrow.
            RouteGuidanceJniWrapper.RouteIntersection navStatus = naviManager.getNavStatus();
            if (navStatus != null) {
                turnArrowIndex = navStatus.coorIdx;
                turnArrowOffset = navStatus.actionLength;
            } else {
                turnArrowIndex = -1;
                turnArrowOffset = 0;
            }
            carProgressTracker.resetWalkedIndex();
            List<GeoPoint> geoPoints = currentRoute.routePoints;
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
                    LatLng latLngFromGeoPoint = NaviUtil.getLatLngFromGeoPoint(point);
                    routeLatLngs.add(latLngFromGeoPoint);
                }
            }
            // Without a main line a polyline is created from fresh options; otherwise the existing
            // one is updated in place.
            if (routeLine == null) {
                NaviRouteLineOptions options = new NaviRouteLineOptions();
                options.setPoints(routeLatLngs);
                options.setRouteEvents(currentRoute.naviRouteEvents);
                options.setRouteStyles(currentRoute.naviRouteStyles);
                options.setRouteId(naviManager.getCurrentRouteId());
                options.setZIndex(50.0F);
                // Only the first null traffic status is reported; the list is still passed on
                // unchanged.
                for (Integer index : naviManager.naviRouteCurrent.trafficStatuses) {
                    if (index == null) {
                        NaviTrackEvents.reportNavExceptionDebug(
                                "naviManager.naviRouteCurrent.trafficIndexList item == null, routeid = "
                                        + naviManager.getCurrentRouteId());
                        break;
                    }
                }
                options.setTrafficIndexes(naviManager.naviRouteCurrent.trafficStatuses,
                        naviManager.naviRouteCurrent.getColorPoints());
                options.setVisible(displayFlags.mainRouteVisible);
                options.setNaviRoute(true);
                if (DayNight.isNight()) {
                    options.setColorTexture(colorTextureNames[1], "", 1);
                } else {
                    options.setColorTexture(colorTextureNames[0], "", 1);
                }
                routeLine = didiMap.addPolyline(options);
                HWLog.d(1, "hw", "updateRouteLine=" + currentRoute.getRouteId());
                // If the map refuses the polyline the method returns before the arrow and erase
                // steps.
                if (routeLine == null) {
                    NavLog.log("updateRouteLine addPolyline fail updateRouteLine()");
                    return;
                }
                routeLine.setRouteId(Long.valueOf(currentRoute.getRouteId()));
                if (!boRouteLineVisible) {
                    setShowCongestion(routeLine, false);
                }
                // The new line joins allRouteLines so bulk removal reaches it, and the stored
                // arrow, erase and width settings are applied.
                allRouteLines.add(routeLine);
                if (routeLine != null) {
                    setArrow(displayFlags.arrowVisible);
                    routeLine.setNaviRouteLineErase(displayFlags.eraseLine);
                    if (navLineWidth != 0) {
                        routeLine.setWidth(navLineWidth);
                    }
                } else {
                    NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + didiMap.isDestroyed());
                }
            } else {
                // Existing line: route id, points, traffic colors, events, styles, texture and
                // width are replaced, and the line is flagged as not being a traffic update.
                routeLine.setRouteId(Long.valueOf(currentRoute.getRouteId()));
                routeLine.setBoTrafficUpdate(false);
                ArrayList<Integer> trafficIndexList = naviManager.naviRouteCurrent.trafficStatuses;
                ArrayList<LatLng> trafficPoints = naviManager.naviRouteCurrent.getColorPoints();
                if (trafficIndexList != null && trafficPoints != null) {
                    for (Integer index : trafficIndexList) {
                        if (index == null) {
                            NaviTrackEvents.reportNavExceptionDebug("insertNewRouteLatLngs list item == null, routeid = "
                                    + naviManager.getCurrentRouteId());
                            break;
                        }
                    }
                    routeLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(currentRoute.routePoints));
                    routeLine.getOptions().setTrafficIndexes(trafficIndexList, trafficPoints);
                    // setPoints receives the option colors in the order index 1, then index 0.
                    if (routeLine.getOptions().getColors() != null) {
                        routeLine.setPoints(routeLine.getOptions().getPoints(), routeLine.getOptions().getColors()[1],
                                routeLine.getOptions().getColors()[0]);
                    }
                }
                routeLine.setRouteEvents(currentRoute.naviRouteEvents);
                routeLine.setRouteStyles(currentRoute.naviRouteStyles);
                if (DayNight.isNight()) {
                    routeLine.setColorTexture(colorTextureNames[1], "", 1);
                } else {
                    routeLine.setColorTexture(colorTextureNames[0], "", 1);
                }
                if (navLineWidth != 0 && routeLine.getWidth() != navLineWidth) {
                    routeLine.setWidth(navLineWidth);
                }
                if (trafficIndexList != null && trafficPoints != null) {
                    refreshRouteLine();
                }
            }
            // After either path succeeds the camera controller is reset; the turn arrow is drawn
            // only outside preview and mode 2.
            routeController.resetStatus();
            if (routeLine != null && !boPreviewMode && NaviState.mapMode != 2) {
                setTurnArrow(turnArrowIndex, turnArrowOffset);
                NavLog.log("updateRouteLine addTurnArrow iTurnArrowIndex=" + turnArrowIndex);
            }
            // Erasing restarts at the first route point and is then moved forward to the engine's
            // current match on this route.
            if (carProgressTracker != null) {
                carProgressTracker.resetCarRoutePosition();
            }
            if (routeLine != null) {
                RGGPSPoint_t gpsPoint = naviManager.getGpsPoint(routeLine.getRouteId());
                if (gpsPoint != null) {
                    RGMapRoutePoint_t routeMapPos = gpsPoint.getRouteMapPos();
                    RGGeoPoint_t geoPoint = routeMapPos.getGeoPoint();
                    // The engine point is converted and scaled from microdegrees, so a latitude of
                    // 30123456 becomes 30.123456; the coordinate index is passed three times.
                    GeoPoint point = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    LatLng lng = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                    routeLine.eraseTo(routeMapPos.getCoorIdx(), lng, routeMapPos.getCoorIdx(),
                            routeMapPos.getCoorIdx());
                }
            }
            NaviTrackEvents.reportLinePointsUpdated(currentRoute.getRouteId());
            return;
        }
    }

    private void refreshRouteLine() {
        NaviRouteLine line = this.routeLine;
        if (line == null) {
            return;
        }
        line.refresh();
    }

    /**
     * Removes each marker from the map and empties the list; a null or empty list is left as it
     * is.
     */
    private void removeRouteMarkers() {
        List<PointMarker> markers = this.routeMarkers;
        if (markers != null && markers.size() > 0) {
            for (int i = 0; i < this.routeMarkers.size(); i++) {
                this.routeMarkers.get(i).remove();
            }
            this.routeMarkers.clear();
        }
    }

    /**
     * Removal runs later on uiHandler, so routeLine stays set until then.
     */
    private void removeRouteLineAsync() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.removeRouteLine();
            }
        };
        uiHandler.post(task);
    }

    private void removeRouteLine() {
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            line.remove();
            this.routeLine = null;
        }
    }

    /**
     * Each alternative line's name labels are removed before the line itself.
     */
    private void removeSecondaryRouteLines() {
        for (int i = 0; i < secondaryRouteLines.size(); i++) {
            NaviRouteLine line = secondaryRouteLines.get(i);
            if (line != null) {
                removeMultiRouteLabels(line.getRouteId());
                line.remove();
            }
        }
    }

    /**
     * Removes every polyline and the name segments, drops the main line and empties the
     * alternatives, then posts a rebuild from the current route, clears bubbles and multi-route
     * labels, and resets the primary overlay and camera controller.
     */
    private void clearRoutes() {
        List<NaviRouteLine> lines = this.allRouteLines;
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
            if (routeLine != null) {
                routeLine = null;
            }
            ArrayList<NaviRouteLine> secondary = this.secondaryRouteLines;
            if (secondary != null) {
                secondary.clear();
            }
        }
        showRouteLine();
        lockCamera();
        clearNaviCache();
        primaryEventOverlay.onMapReset();
        routeController.resetStatus();
    }

    /**
     * A feature switch picks between two implementations for the primary overlay; the secondary
     * overlay has one fixed type.
     */
    private void initOverlays() {
        if (NaviFeatureConfig.isCameraV2Enabled()) {
            primaryEventOverlay = new CameraDisplay(this);
        } else {
            primaryEventOverlay = new ElectricEyeOverlay(this);
        }
        secondaryEventOverlay = new CameraSpeedMarkers(this);
    }

    private void loadCompassSize() {
        Context context = HWContextProvider.getContext();
        if (context == null) {
            return;
        }
        // Only the bounds are decoded, so no pixels are allocated, and inScaled false keeps the
        // raw asset height.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inScaled = false;
        MapAssets.bitmap(context, "hawaii_compass.png", options);
        int outHeight = options.outHeight;
        // The raw height is divided by the density factor, so 342 at a factor of 1.5 gives 228; a
        // failed decode leaves the height at 0 or less and 228 is used.
        if (outHeight > 0) {
            compassHeight = (int) (outHeight / BitmapDensityUtil.fDensityXH);
        } else {
            compassHeight = 228;
        }
    }

    /**
     * Asks the engine for each alternative line's matched point and moves that line's erase point
     * there; lines without a match stay as they are.
     */
    private void updateRouteLinePositions() {
        for (int i = 0; i < secondaryRouteLines.size(); i++) {
            NaviRouteLine line = secondaryRouteLines.get(i);
            GuidanceNavigationManager manager = this.naviManager;
            if (manager != null && line != null) {
                RGGPSPoint_t gpsPoint = manager.getGpsPoint(line.getRouteId());
                if (gpsPoint != null) {
                    RGMapRoutePoint_t routeMapPos = gpsPoint.getRouteMapPos();
                    RGGeoPoint_t geoPoint = routeMapPos.getGeoPoint();
                    GeoPoint point = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    LatLng lng = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                    line.eraseTo(routeMapPos.getCoorIdx(), lng, routeMapPos.getCoorIdx(),
                            routeMapPos.getCoorIdx());
                }
            }
        }
    }

    /**
     * A destination from setGuidelineDest takes precedence; otherwise the wrapper's destination is
     * used, and dest may remain null when neither exists. The stored guide visibility is reapplied
     * after attaching.
     */
    private void updateGuideDest() {
        if (didiMap != null) {
            LatLng dest = this.guidelineDest;
            if (dest == null) {
                NavigationWrapper_V2 wrapper = this.navigationWrapper;
                if (wrapper != null && wrapper.getDestinationPosition() != null) {
                    dest = this.navigationWrapper.getDestinationPosition();
                }
            }
            guideOverlay.attach(dest, didiMap);
            setDrawDestination(displayFlags.guideVisible);
        }
    }

    /**
     * Flags every polyline as receiving a traffic update before new traffic colors are applied.
     */
    private void markRouteTrafficUpdate() {
        if (allRouteLines != null) {
            for (int i = 0; i < allRouteLines.size(); i++) {
                NaviRouteLine line = allRouteLines.get(i);
                if (line != null) {
                    line.setBoTrafficUpdate(true);
                }
            }
        }
    }

    /**
     * Builds the road-name view once, then makes sure the map container holds it at bottom centre;
     * a view still attached elsewhere is detached first because an Android view can have only one
     * parent.
     */
    private void attachRouteNameView() {
        CarMarker map = this.didiMap;
        if (map == null) {
            return;
        }
        Context context = map.getMapView().getContext();
        if (curRouteNameContainer == null) {
            createRouteNameView(context);
        }
        if (this.didiMap.getMapContainer().indexOfChild(curRouteNameContainer) < 0) {
            NavLog.d("RNV", "\u6dfb\u52a0\u5230mapView");
            if (curRouteNameContainer.getParent() != null) {
                NavUtils.navKeyLog("mapViewDouble");
                ((ViewGroup) curRouteNameContainer.getParent()).removeView(curRouteNameContainer);
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            curRouteNameContainer.setLayoutParams(params);
            this.didiMap.getMapContainer().addView(curRouteNameContainer);
        }
        // In preview the name is hidden; otherwise label markers are asked to show.
        if (boPreviewMode) {
            setCurRouteNameVisible(false);
        } else {
            setLableMarkerVisible(true);
        }
    }

    private float getCurRouteNameViewSpace() {
        return curRouteNameViewSpace;
    }

    /**
     * Places the name above the map bottom: map height 1920, view height 60 and space 60 give y
     * 1800. Without the view or a map the name is hidden instead.
     */
    private void updateRouteNamePosition() {
        TextView nameView = this.curRouteNameView;
        if (nameView != null && didiMap != null) {
            float x = computeRouteNameX(nameView);
            float y = didiMap.getHeight() - this.curRouteNameView.getHeight() - curRouteNameViewSpace;
            if (this.curRouteNameView.getHeight() == 0 || curRouteNameViewSpace == 0.0F) {
                HWLog.d(1, "nv", "curRouteNameVie height = " + this.curRouteNameView.getHeight() + " , "
                        + curRouteNameViewSpace);
            }
            moveRouteNameView(x, y);
            return;
        }
        setCurRouteNameVisible(false);
    }

    private void loadRouteBubbleConfig() {
        boShowRoadNameMarker = MapApolloHawaii.canShowRouteBubbles();
    }

    /**
     * Hides label markers and asks for the map's route-name display to be shown, the opposite
     * state.
     */
    private void hideLabelMarkers() {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.getLabelMarkerManager().setVisible(false);
            setRouteNameVisible(true);
        }
    }

    /**
     * Bounds of what is left to drive: the main line's visible rectangle, each alternative's,
     * non-zero targets and the car. Null without a line or rectangle, or for an all-zero
     * rectangle, which makes callers fall back to full route bounds.
     */
    private RouteBounds getRouteLeftBounds(List<LatLng> targets) {
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            Rect visibleRect = line.getNaviRouteLineVisibleRect();
            if (visibleRect != null) {
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds routerect " + visibleRect.left + ","
                        + visibleRect.right + "," + visibleRect.top + "," + visibleRect.bottom);
                if (visibleRect.bottom == 0 && visibleRect.top == 0 && visibleRect.left == 0
                        && visibleRect.right == 0) {
                    return null;
                }
                // Rect fields hold microdegrees: bottom and left form one corner and top and right
                // the other, so left 120500000 becomes longitude 120.5.
                LatLng corner = new LatLng(visibleRect.bottom * 1.0 / 1E06, visibleRect.left * 1.0 / 1E06);
                LatLng corner1 = new LatLng(visibleRect.top * 1.0 / 1E06, visibleRect.right * 1.0 / 1E06);
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 2 " + corner.toString() + " --- "
                        + corner1.toString());
                RouteBounds.RouteBoundsBuilder builder = RouteBounds.builder();
                builder.include(corner);
                builder.include(corner1);
                // Alternatives with no rectangle or an all-zero one add nothing.
                if (secondaryRouteLines.size() > 0) {
                    for (NaviRouteLine secondary : secondaryRouteLines) {
                        Rect secondaryRect = secondary.getNaviRouteLineVisibleRect();
                        LatLng corner2;
                        LatLng corner3;
                        if (secondaryRect != null && (secondaryRect.bottom != 0 || secondaryRect.top != 0
                                || secondaryRect.left != 0 || secondaryRect.right != 0)) {
                            corner2 = new LatLng(secondaryRect.bottom * 1.0 / 1E06, secondaryRect.left * 1.0 / 1E06);
                            corner3 = new LatLng(secondaryRect.top * 1.0 / 1E06, secondaryRect.right * 1.0 / 1E06);
                        } else {
                            corner2 = null;
                            corner3 = null;
                        }
                        if (corner2 != null) {
                            builder.include(corner2);
                        }
                        if (corner3 != null) {
                            builder.include(corner3);
                        }
                    }
                }
                if (targets != null && targets.size() > 0) {
                    for (int i = 0; i < targets.size(); i++) {
                        LatLng target = targets.get(i);
                        NavKeyLogger.logDebug(new StringBuilder().append("navoverlay getRouteLeftBounds 3 targetPos ")
                                .append(target == null ? "null" : target.latitude + ";" + target.longitude).toString());
                        // A target at exactly 0,0 counts as unset and is skipped; the car position
                        // below follows the same rule.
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
     * Replaces the multi-route labels: old ones are removed first, then the first two labels are
     * made to point to opposite sides by comparing longitudes, and any further labels use side 1.
     * Collision handling receives the new list.
     */
    private void doShowMultiRouteMarkers(List<RouteGuidanceJniWrapper.RouteMarker> list) {
        clearNaviCache();
        if (list != null && list.size() > 0) {
            int size = list.size();
            List<String> assets = new ArrayList<>(size);
            if (size == 1) {
                addMultiRouteMarker(list.get(0), getLableMarkerAsset(list.get(0).msg, 1));
            } else {
                for (int i = 1; i < size; i++) {
                    if (i == 1) {
                        // The label with the smaller or equal longitude gets side 1 and the other
                        // side -1; getLableMarkerAsset returns a left asset for side -1.
                        if (list.get(0).point.getLongitudeE6() <= list.get(1).point.getLongitudeE6()) {
                            assets.add(getLableMarkerAsset(list.get(0).msg, 1));
                            assets.add(getLableMarkerAsset(list.get(1).msg, -1));
                        } else {
                            assets.add(getLableMarkerAsset(list.get(0).msg, -1));
                            assets.add(getLableMarkerAsset(list.get(1).msg, 1));
                        }
                        addMultiRouteMarker(list.get(0), assets.get(0));
                        addMultiRouteMarker(list.get(1), assets.get(1));
                    } else {
                        addMultiRouteMarker(list.get(i), getLableMarkerAsset(list.get(i).msg, 1));
                    }
                }
            }
            CarMarker map = this.didiMap;
            if (map != null && map.getLabelMarkerManager() != null) {
                this.didiMap.getLabelMarkerManager().setCollideMarkers(multiRouteMarkers);
            }
        }
    }

    /**
     * Draws the arrow only in nav mode 1 with the 3D-arrow flag on; otherwise -1 and 0 clear it.
     * setShowArrow redraws later from the stored turnArrowIndex and turnArrowOffset.
     */
    private void setTurnArrow(int index, int offset) {
        if (routeLine != null) {
            if (NavSdk.getNavModeValue() == 1 && displayFlags.arrow3DVisible) {
                routeLine.setTurnArrow(index, offset);
            } else {
                routeLine.setTurnArrow(-1, 0);
            }
        }
    }

    /**
     * Maps a proportion of the inner area between the side margins to a proportion of the full
     * width: width 1080, margins 15 and 0.5 give (15 + 1050 * 0.5) / 1080 = 0.5. An unmeasured
     * container leaves the proportion unchanged.
     */
    private float adjustCenterX(float proportion) {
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
     * Outside mode 1 this works like adjustCenterX: height 1920, margins 15 and 0.73 give (15 +
     * 1890 * 0.73) / 1920, about 0.726.
     */
    private float adjustCenterY(float proportion) {
        FrameLayout layout = didiMap.getMapContainer();
        if (layout == null) {
            return proportion;
        }
        if (layout.getWidth() != 0 && layout.getHeight() != 0) {
            int height = layout.getHeight();
            int top = this.marginTop;
            proportion = (top + (height - top - marginBottom) * proportion) / layout.getHeight();
            // Mode 1 discards that result and puts the car just above the road name and compass:
            // height 1920, name 60, compass 228 and space 60 give (1920 - 60 - 114 - 60 - 28) /
            // 1920, about 0.864, clamped to 0.8. The result stays between 0.5 and 0.8.
            if (NaviState.mapMode == 1) {
                int nameHeight = getCurRouteNameHeight();
                int compass = getCompassHeight();
                proportion = (layout.getHeight() - nameHeight - compass / 2 - getCurRouteNameViewSpace() - 28.0F)
                        / layout.getHeight();
                if (proportion > 0.8F) {
                    proportion = 0.8F;
                }
                if (proportion < 0.5F) {
                    proportion = 0.5F;
                }
            }
        }
        return proportion;
    }

    /**
     * Animates translationX from the current offset to the target offset, both relative to the
     * default X, over one second: default 390, current 390 and target 420 animate from 0 to 30.
     */
    private void animateRouteNameX(float targetX) {
        TextView nameView = this.curRouteNameView;
        if (nameView != null && curRouteNameContainer != null) {
            float[] values = new float[2];
            float x = nameView.getX();
            float defaultX = this.curRouteNameDefaultX;
            values[0] = x - defaultX;
            values[1] = targetX - defaultX;
            ObjectAnimator.ofFloat(nameView, "translationX", values).setDuration(1000L).start();
        }
    }

    /**
     * Any failure while loading the nine-patch is swallowed and yields null, leaving the view
     * without background so routeNameTextRunnable reapplies the styling later.
     */
    private NinePatchDrawable getRouteNameBackground(boolean night) {
        CarMarker map = this.didiMap;
        NinePatchDrawable drawable = null;
        if (map != null && map.getMapView() != null) {
            Context context = this.didiMap.getMapView().getContext();
            try {
                drawable = BitmapUtil.getNinePathDrawableFromBitmap(context,
                        BitmapUtil.getBitmapFromAsset(context,
                        night ? "map/cur_route_name_night.9.png" : "map/cur_route_name.9.png"));
            } catch (Exception e) {}
        }
        return drawable;
    }

    /**
     * With the road-name feature off the map's route-name display is forced on whatever is asked.
     */
    private void setRouteNameVisible(boolean visible) {
        CarMarker map = this.didiMap;
        if (map != null) {
            if (boShowRoadNameMarker) {
                map.setRouteNameVisible(visible);
            } else {
                map.setRouteNameVisible(true);
            }
        }
    }

    /**
     * In nav mode 0 a request to show is ignored without updating the flag; hiding is stored and
     * applied in every mode.
     */
    private void setDirectionVisible(boolean visible) {
        HWLog.d(1, "nv", "setDirectionVisible = " + visible);
        if (visible && NavSdk.getNavModeValue() == 0) {
            return;
        }
        displayFlags.directionVisible = visible;
        LocationMarker marker = this.vehicleMarker;
        if (marker != null) {
            marker.setDirectionVisible(visible);
        }
    }

    /**
     * In nav mode 0, or when light is true, the light pair is used; otherwise the normal pair. The
     * grey flag picks within the pair.
     */
    private CarMarkerIcon getLocatorBitmap(boolean light) {
        if (NavSdk.getNavModeValue() != 0 && !light) {
            return displayFlags.locatorGrey ? locatorGreyBitmap : locatorBitmap;
        }
        return displayFlags.locatorGrey ? locatorLightGreyBitmap : locatorLightBitmap;
    }

    /**
     * The label's first matching marker character picks the color pair, with separate day and
     * night shades; labels with neither get the third pair. The same two characters start the
     * time-difference texts built in addMultiRouteLabels.
     */
    private int getBubbleColor(String s) {
        if (s.contains("\u5feb")) {
            if (!DayNight.isNight()) {
                return Color.parseColor("#B3009E4F");
            }
            return Color.parseColor("#B354D192");
        }
        if (s.contains("\u6162")) {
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
     * True when there is no map or map view, or the rectangle reaches past any edge of the map; a
     * null rectangle counts as on screen.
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

    private void clearRouteNameSegments() {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.clearRouteNameSegments();
        }
    }

    // Counts section boundaries at or before the given point index
    private int countPassedEvents(int pointIndex) {
        // With sections 0 to 10, 10 to 25 and 25 to 40 and point index 12, the first section
        // counts its end and start, the second only its start, and the third nothing, giving 3. A
        // missing manager or sections list gives 0.
        GuidanceNavigationManager manager = this.naviManager;
        int i = 0;
        if (manager == null) {
            return 0;
        }
        List<RouteGuidanceJniWrapper.RouteSection> sections = manager.getRouteSections(manager.getCurrentRouteId());
        if (sections != null && sections.size() > 0) {
            int count = 0;
            for (; i < sections.size(); i++) {
                RouteGuidanceJniWrapper.RouteSection section = sections.get(i);
                if (section != null) {
                    int startIndex = section.startNum;
                    if (section.endNum <= pointIndex) {
                        count++;
                    }
                    if (startIndex <= pointIndex) {
                        count++;
                    }
                }
            }
            return count;
        }
        return 0;
    }

    /**
     * Removes every route bubble marker from the map and empties the list.
     */
    @Override
    public void lockCamera() {
        List<PointMarker> markers = this.routeBubbleMarkers;
        if (markers != null) {
            for (PointMarker marker : markers) {
                marker.remove();
            }
            this.routeBubbleMarkers.clear();
        }
    }

    /**
     * Removes all multi-route label markers, gives collision handling the now empty list and
     * clears the bubble bitmap cache.
     */
    @Override
    public void clearNaviCache() {
        List<PointMarker> markers = this.multiRouteMarkers;
        if (markers != null) {
            for (PointMarker marker : markers) {
                marker.remove();
            }
            this.multiRouteMarkers.clear();
            CarMarker map = this.didiMap;
            if (map != null && map.getLabelMarkerManager() != null) {
                this.didiMap.getLabelMarkerManager().setCollideMarkers(this.multiRouteMarkers);
            }
        }
        markerBitmapUtil.clear();
    }

    /**
     * Passes the recorded no-stop zone id to the extended map; nothing happens while the id is -1
     * or no map is set.
     */
    @Override
    public void hideCarMarker() {
        long zoneId = this.noStopZoneId;
        if (zoneId != -1L) {
            CarMarker map = this.didiMap;
            if (map != null) {
                ((DidiMapExt) map).i(zoneId);
            }
        }
    }

    /**
     * Existing lights are removed first, so repeated calls never duplicate them. Nothing is added
     * outside navigation, in mode 2, or while the camera's zoom is below 16. A null marker from
     * addMarker is still stored; removeLights skips nulls.
     */
    @Override
    public void enableTraffic() {
        // disableTraffic runs before the navigation, mode and zoom checks, so a call that returns
        // early still leaves no lights on the map.
        if (displayFlags.lightsVisible) {
            disableTraffic();
            if (naviManager.naviRouteCurrent != null && boIsNavigation) {
                if (NaviState.mapMode == 2) {
                    return;
                }
                CarMarker map = this.didiMap;
                if (map != null && map.getCameraPosition().zoom < 16.0F) {
                    return;
                }
                List lights = naviManager.naviRouteCurrent.trafficLights;
                if (lights != null && lights.size() > 0) {
                    NavLog.d("navlight", "NavigationWrapper_V2-enableTraffic() lights.size=" + lights.size());
                    for (int i = 0; i < lights.size(); i++) {
                        GeoPoint point = (GeoPoint) lights.get(i);
                        LatLng lng = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                        NavLog.d("navlight",
                                "NavigationWrapper_V2-enableTraffic() index=" + i + "----latlng=" + lng.toString());
                        CarMarkerIcon icon = DayNight.isNight()
                                ? CarMarkerIconFactory.fromAsset("navi/red_green_light_night.png")
                                : CarMarkerIconFactory.fromAsset("navi/red_green_light.png");
                        // Lights are flat, centred on their point, not scaled with distance and
                        // drawn at z index 0; the night or day icon is chosen per light.
                        PointMarkerOptions options = new PointMarkerOptions().setPosition(lng).setDescriptor(icon).setAnchor(0.5F, 0.5F);
                        options.setFlat(true);
                        options.fastLoad(true);
                        options.setDraggable(false);
                        options.setZIndex(0.0F);
                        options.noDistanceScale(true);
                        if (map != null) {
                            PointMarker marker = map.addMarker(options);
                            if (marker != null) {
                                marker.setClickable(false);
                            }
                            lightMarkers.add(marker);
                            // Registration with the primary overlay lets disableTraffic unregister
                            // the same marker later.
                            primaryEventOverlay.addOverlayItem(marker);
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs clearRoutes right away on the UI thread, otherwise posts it to uiHandler.
     */
    @Override
    public void enterNaviMode() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.clearRoutes();
            }
        };
        if (SystemUtil.isUIThread()) {
            runnable.run();
        } else {
            uiHandler.post(runnable);
        }
    }

    /**
     * Like clearRoutes but without posting a rebuild: lines, name segments, bubbles, labels, route
     * points and overlay markers are cleared and the main line reference is dropped.
     */
    @Override
    public void hideRouteLine() {
        List<NaviRouteLine> lines = this.allRouteLines;
        if (lines != null && lines.size() > 0) {
            Iterator<NaviRouteLine> iterator = this.allRouteLines.iterator();
            clearRouteNameSegments();
            while (iterator.hasNext()) {
                NaviRouteLine line = iterator.next();
                if (line != null) {
                    line.remove();
                }
                iterator.remove();
            }
        }
        secondaryRouteLines.clear();
        lockCamera();
        clearNaviCache();
        routeLatLngs.clear();
        primaryEventOverlay.onMapReset();
        routeController.resetStatus();
        routeLine = null;
    }

    /**
     * Posts an update of the alternative lines' erase points to uiHandler.
     */
    @Override
    public void showCarMarker() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.updateRouteLinePositions();
            }
        };
        uiHandler.post(task);
    }

    /**
     * Only posts doUpdateRouteLine; the rebuild happens later on uiHandler, not in the caller.
     */
    @Override
    public synchronized void showRouteLine() {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.doUpdateRouteLine();
            }
        };
        uiHandler.post(task);
    }

    /**
     * Gives each line with a positive id other than the current route the unselected texture;
     * nothing changes without the wrapper.
     */
    @Override
    public void startCameraAnimation() {
        if (naviManager != null) {
            List<NaviRouteLine> lines = this.allRouteLines;
            if (lines != null && lines.size() > 0) {
                for (int i = 0; i < this.allRouteLines.size(); i++) {
                    NaviRouteLine line = this.allRouteLines.get(i);
                    if (navigationWrapper != null && line != null && line.getRouteId() > 0L
                            && line.getRouteId() != naviManager.getCurrentRouteId()) {
                        setUnselectedTexture(line);
                    }
                }
            }
        }
    }

    @Override
    public PointMarker getNaviStyle() {
        return userMarker;
    }

    /**
     * Sets the locator to mode 0, the same mode setNaviMode uses for map modes other than 1 and 3.
     */
    @Override
    public void hideNaviView() {
        LocationMarker marker = this.vehicleMarker;
        if (marker == null) {
            return;
        }
        marker.setMode(0);
    }

    /**
     * Reports the event-marker flag set by setShowCamera.
     */
    @Override
    public boolean isNavigating() {
        NavFlags flags = this.displayFlags;
        if (flags == null) {
            return false;
        }
        return flags.eventMarkersVisible;
    }

    @Override
    public boolean isRunning() {
        return !boArrivalPending;
    }

    /**
     * Returns the bottom bar height stored by setMapPadding.
     */
    @Override
    public int getZoomLevel() {
        return naviBarBottomHeight;
    }

    /**
     * Outside mode 2 the camera is placed on the car at zoom 19 with no tilt or bearing; while a
     * reset is pending it is animated there before the immediate move.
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
            CameraPosition position = new CameraPosition(carPosition, 19, 0.0F, 0.0F);
            if (boNeedCameraReset) {
                map.animateCamera(NaviCameraUpdates.newCameraPosition(position));
            }
            map.moveCamera(NaviCameraUpdates.newCameraPosition(position));
        }
    }

    /**
     * Only in 2D and outside mode 2, animates a rotateTo(0, 0) camera update.
     */
    @Override
    public void resetCamera() {
        if (!boIs3D) {
            CarMarker map = this.didiMap;
            if (map != null && NaviState.mapMode != 2) {
                map.animateCamera(NaviCameraUpdates.rotateTo(0.0F, 0.0F));
            }
        }
    }

    /**
     * Requests a one-time camera reset, consumed by the next mode 1 follow update.
     */
    @Override
    public void showNaviView() {
        boNeedCameraReset = true;
    }

    /**
     * Removes each light from the map and from the primary overlay, then clears the list;
     * exceptions are logged rather than thrown.
     */
    @Override
    public void disableTraffic() {
        try {
            if (lightMarkers != null && lightMarkers.size() > 0) {
                for (int i = 0; i < lightMarkers.size(); i++) {
                    PointMarker marker = lightMarkers.get(i);
                    if (marker != null) {
                        marker.remove();
                        primaryEventOverlay.removeOverlayItem(marker);
                    }
                }
                lightMarkers.clear();
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    public int getCompassHeight() {
        return compassHeight;
    }

    public int getCurRouteNameHeight() {
        LinearLayout container = this.curRouteNameContainer;
        if (container == null) {
            return 0;
        }
        return container.getHeight();
    }

    public void resetRouteNamePosition() {
        animateRouteNameX(curRouteNameDefaultX);
    }

    /**
     * Stores heights only; getLineMargins, animateCameraWithMargin and getZoomLevel read them
     * later.
     */
    @Override
    public void setMapPadding(int height, int bottomHeight) {
        naviBarHeight = height;
        naviBarBottomHeight = bottomHeight;
    }

    /**
     * Shows or hides both speed overlays at once and stores the flag, without the zoom check
     * setZoomRatio applies.
     */
    @Override
    public void setShowCamera(boolean visible) {
        displayFlags.eventMarkersVisible = visible;
        primaryEventOverlay.setMarkersVisible(visible);
        secondaryEventOverlay.setMarkersVisible(visible);
    }

    /**
     * Overlays show only when zoom is at least 16 and the event flag is on: zoom 15.5 hides them
     * even with the flag set.
     */
    @Override
    public void setZoomRatio(float zoom) {
        boolean visible = isDetailZoom(zoom) && displayFlags.eventMarkersVisible;
        primaryEventOverlay.setMarkersVisible(visible);
        secondaryEventOverlay.setMarkersVisible(visible);
    }

    /**
     * Stores the gap below the road-name view and posts a reposition so the new gap takes effect.
     */
    @Override
    public void setCarScale(float space) {
        HWLog.d(1, "nv", "setCurRouteNameViewSpace = " + space);
        this.curRouteNameViewSpace = space;
        uiHandler.post(routeNamePositionRunnable);
    }

    @Override
    public void setLockView(boolean following) {
        this.boFollowingVehicle = following;
    }

    /**
     * Stores the erase flag for lines created later and applies it now to the main and alternative
     * lines.
     */
    @Override
    public void setShowRemain(boolean erase) {
        HWLog.c(2, "NavigationView", "setIsEraseLine = " + erase);
        displayFlags.eraseLine = erase;
        NavUtils.navKeyLog("navOverlay setIsEraseLine " + erase);
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            line.setNaviRouteLineErase(erase);
        }
        for (int i = 0; i < secondaryRouteLines.size(); i++) {
            NaviRouteLine secondary = secondaryRouteLines.get(i);
            if (secondary != null) {
                secondary.setNaviRouteLineErase(erase);
            }
        }
    }

    @Override
    public void setMapType(int scene) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.setMapScene(scene);
        }
    }

    /**
     * Passes the flag to the primary overlay's dark setting.
     */
    @Override
    public void setShowTraffic(boolean enabled) {
        primaryEventOverlay.setDark(enabled);
    }

    /**
     * Stores and applies the destination guide visibility; updateGuideDest reapplies the stored
     * value.
     */
    @Override
    public void setDrawDestination(boolean visible) {
        HWLog.d(1, "nv", "setGuideVisible = " + visible);
        displayFlags.guideVisible = visible;
        guideOverlay.setVisible(visible);
    }

    /**
     * Applies one flag to alternative lines, multi-route labels and route bubbles; alternative
     * lines made later in addRoutePolyline also read it.
     */
    @Override
    public void setShowEta(boolean visible) {
        HWLog.d(1, "nv", "setMultiRouteVisible = " + visible);
        displayFlags.multiRouteVisible = visible;
        for (NaviRouteLine line : secondaryRouteLines) {
            if (line != null) {
                setShowCongestion(line, visible);
            }
        }
        setShowLabel(visible);
        setShowRoadName(visible);
    }

    /**
     * As in setDirectionVisible, a request to show is ignored in nav mode 0; otherwise the flag is
     * stored and the arrow redrawn with the stored index.
     */
    @Override
    public void setShowArrow(boolean visible) {
        HWLog.d(1, "nv", "set3DArrowVisible = " + visible);
        if (visible && NavSdk.getNavModeValue() == 0) {
            return;
        }
        displayFlags.arrow3DVisible = visible;
        setTurnArrow(turnArrowIndex, turnArrowOffset);
    }

    /**
     * Stores the light flag and adds or removes the traffic-light markers to match.
     */
    @Override
    public void setRouteLight(boolean visible) {
        HWLog.d(1, "nv", "setLightsVisible = " + visible);
        displayFlags.lightsVisible = visible;
        if (visible) {
            enableTraffic();
        } else {
            disableTraffic();
        }
    }

    /**
     * Repeats of the stored value are ignored; the main line follows the flag now and lines
     * created later read it.
     */
    @Override
    public void setShowCongestion(boolean visible) {
        HWLog.d(1, "nv", "setMainRouteVisible = " + visible);
        NavFlags flags = this.displayFlags;
        if (flags.mainRouteVisible == visible) {
            return;
        }
        flags.mainRouteVisible = visible;
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            line.setVisible(visible);
        }
    }

    /**
     * In mode 1 it also clears boHasUpdatedCamera, so isMapLoaded reports false until the next
     * accepted update.
     */
    @Override
    public void setAnimate(boolean allow) {
        this.boAllowCameraUpdate = allow;
        if (NaviState.mapMode == 1) {
            boHasUpdatedCamera = false;
        }
    }

    /**
     * Only records the flag; populate reads it to decide whether start and end markers are
     * created.
     */
    @Override
    public void setShowSpeedCamera(boolean visible) {
        HWLog.c(2, "NavigationView", "setMarkerOverlayVisible = " + visible);
        displayFlags.markerOverlayVisible = visible;
    }

    /**
     * Stored for later and applied to the user marker if one is held.
     */
    @Override
    public void setShowCarIcon(boolean visible) {
        displayFlags.userMarkerVisible = visible;
        PointMarker marker = this.userMarker;
        if (marker != null) {
            marker.setVisible(visible);
        }
    }

    /**
     * Switches the locator between grey and normal icons and tells the manager about a weak
     * signal. It returns false when the request is ignored: clearing grey while hidden, or asking
     * for the current state. Without a locator the flag is only stored and true returned; in
     * preview true is returned without storing or applying anything.
     */
    @Override
    public boolean applyNaviConfig(boolean grey) {
        boolean hidden = this.boFullScreenHidden;
        if (hidden && !grey) {
            return false;
        }
        LocationMarker marker = this.vehicleMarker;
        if (marker == null) {
            this.displayFlags.locatorGrey = grey;
            return true;
        }
        NavFlags flags = this.displayFlags;
        if (flags.locatorGrey == grey) {
            return false;
        }
        if (boPreviewMode) {
            return true;
        }
        flags.locatorGrey = grey;
        // Mode 2 asks for the light icon pair; other modes get the normal pair except in nav mode
        // 0.
        marker.setIcon(getLocatorBitmap(NaviState.mapMode == 2));
        naviManager.setWeakSignal(grey);
        return true;
    }

    /**
     * Stores the flag for labels created later and applies it to existing ones.
     */
    @Override
    public void setShowLabel(boolean visible) {
        this.boMultiRouteMarkerVisible = visible;
        for (int i = 0; i < multiRouteMarkers.size(); i++) {
            multiRouteMarkers.get(i).setVisible(visible);
        }
    }

    /**
     * Same as setShowLabel, for route bubbles.
     */
    @Override
    public void setShowRoadName(boolean visible) {
        this.boRouteBubbleVisible = visible;
        for (int i = 0; i < routeBubbleMarkers.size(); i++) {
            routeBubbleMarkers.get(i).setVisible(visible);
        }
    }

    /**
     * Starts a navigation session: stores the preview flag, re-enables camera updates, clears the
     * update counters and walked index, then attaches the road-name view, remeasures the compass,
     * applies margins and the destination guide, and returns the name to its default X.
     */
    @Override
    public void setDrawStart(boolean preview) {
        this.boPreviewMode = preview;
        boAllowCameraUpdate = true;
        updateCount = 0;
        boHasUpdatedCamera = false;
        CarProgressTracker tracker = this.carProgressTracker;
        if (tracker != null) {
            tracker.resetWalkedIndex();
        }
        boIsNavigation = true;
        attachRouteNameView();
        loadCompassSize();
        applyLineMargin(marginLeft, marginRight, marginTop, marginBottom);
        updateGuideDest();
        if (curRouteNameView != null || curRouteNameContainer != null) {
            curRouteNameView.setX(curRouteNameDefaultX);
        }
    }

    /**
     * Applies the dark flag to the theme and re-icons the locator; without a locator nothing
     * changes, not even the theme.
     */
    @Override
    public void setTiltEnabled(boolean dark) {
        if (vehicleMarker == null) {
            return;
        }
        themeManager.setDark(dark);
        vehicleMarker.setIcon(themeManager.createDescriptor());
    }

    /**
     * With all true every line and name segment is removed, the main line dropped and the primary
     * overlay reset. With all false the main line, lines with non-positive ids and the current
     * route's line are kept, the others are removed with their labels, and the current route must
     * be set. Bubbles and labels are cleared in both cases.
     */
    @Override
    public void setShowWayPoint(boolean all) {
        List<NaviRouteLine> lines = this.allRouteLines;
        if (lines != null && lines.size() > 0) {
            Iterator<NaviRouteLine> iterator = this.allRouteLines.iterator();
            if (all) {
                clearRouteNameSegments();
            }
            while (iterator.hasNext()) {
                NaviRouteLine line = iterator.next();
                if (!all && (line.getRouteId() <= 0L
                        || line.getRouteId() == Long.valueOf(naviManager.naviRouteCurrent.getRouteId()).longValue())) {
                    continue;
                }
                if (!all) {
                    removeMultiRouteLabels(line.getRouteId());
                }
                line.remove();
                iterator.remove();
                if (all) {
                    routeLine = null;
                }
            }
            NavLog.log("removePolyline = " + all + " other size = " + this.allRouteLines.size());
        }
        secondaryRouteLines.clear();
        lockCamera();
        clearNaviCache();
        if (all) {
            primaryEventOverlay.onMapReset();
        }
        routeController.resetStatus();
    }

    /**
     * The main line gets texture 0 or 1 and each alternative 2 or 3, by the night flag.
     */
    @Override
    public void setNightMode(boolean night) {
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            if (night) {
                line.setColorTexture(colorTextureNames[1], "", 1);
            } else {
                line.setColorTexture(colorTextureNames[0], "", 1);
            }
        }
        for (NaviRouteLine secondary : secondaryRouteLines) {
            if (secondary != null) {
                if (night) {
                    secondary.setColorTexture(colorTextureNames[3], "", 1);
                    continue;
                }
                secondary.setColorTexture(colorTextureNames[2], "", 1);
            }
        }
    }

    /**
     * Sets text color and nine-patch background for night or day, with 7 dp horizontal padding and
     * 10 and 12 px vertical padding; without the view nothing is changed.
     */
    @Override
    public void setOverviewMode(boolean night) {
        if (curRouteNameView == null) {
            NavLog.log("changeCurRouteRNightDay==null" + night);
            return;
        }
        int dip2px = StatusBarUtils.dip2px(HWContextProvider.getContext(), 7.0F);
        if (night) {
            curRouteNameView.setTextColor(-591112);
            NinePatchDrawable drawable = getRouteNameBackground(night);
            curRouteNameView.setBackgroundDrawable(drawable);
        } else {
            curRouteNameView.setTextColor(-11447709);
            NinePatchDrawable drawable = getRouteNameBackground(night);
            curRouteNameView.setBackgroundDrawable(drawable);
        }
        curRouteNameView.setPadding(dip2px, 10, dip2px, 12);
    }

    @Override
    public void setAutoZoom(boolean autoZoom) {
        this.boAutoZoom = autoZoom;
    }

    /**
     * Repeats of the current dark state are ignored; otherwise the theme changes and a held
     * locator gets the new icon.
     */
    @Override
    public void setShowCompass(boolean bDark) {
        if (this.bDark == bDark) {
            return;
        }
        this.bDark = bDark;
        themeManager.setDark(bDark);
        LocationMarker marker = this.vehicleMarker;
        if (marker != null) {
            marker.setIcon(themeManager.createDescriptor());
        }
    }

    /**
     * Turns rotate and tilt gestures on or off together.
     */
    @Override
    public void setGestureEnabled(boolean enabled) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.getUiSettings().setRotateGesturesEnabled(enabled);
            this.didiMap.getUiSettings().setTiltGesturesEnabled(enabled);
        }
    }

    /**
     * Maps map mode to locator mode: 1 to 1, 3 to 2, anything else to 0. Without a locator nothing
     * happens.
     */
    @Override
    public void setNaviMode(int mapMode) {
        if (vehicleMarker == null) {
            return;
        }
        int mode = 0;
        if (mapMode == 1) {
            mode = 1;
        } else if (mapMode == 3) {
            mode = 2;
        }
        vehicleMarker.setMode(mode);
    }

    @Override
    public LatLng getCarPosition() {
        LocationMarker marker = this.vehicleMarker;
        if (marker == null) {
            return null;
        }
        return marker.getPosition();
    }

    /**
     * Collects the label manager's collision rectangles plus each visible traffic light whose
     * screen rectangle lies fully inside the map.
     */
    @Override
    public List<Rect> getCollideRects() {
        List<Rect> list = new ArrayList<>();
        CarMarker map = this.didiMap;
        if (map != null) {
            list.addAll(map.getLabelMarkerManager().getCollideRects());
        }
        for (PointMarker marker : lightMarkers) {
            if (marker != null && marker.isVisible() && !checkMarkerOutScreen(marker.getScreenRect())) {
                list.add(marker.getScreenRect());
            }
        }
        return list;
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
     * Bounds of every non-null point of the current route plus non-null targets; null without a
     * current route, map or points.
     */
    @Override
    public RouteBounds getRouteBounds(List<LatLng> targets) {
        NavUtils.navKeyLog("getRouteBounds");
        GuidanceRoute currentRoute = naviManager.naviRouteCurrent;
        if (currentRoute == null) {
            return null;
        }
        if (didiMap == null) {
            return null;
        }
        List<GeoPoint> geoPoints = currentRoute.routePoints;
        if (geoPoints == null) {
            return null;
        }
        int size = geoPoints.size();
        if (size <= 0) {
            return null;
        }
        RouteBounds.RouteBoundsBuilder builder = RouteBounds.builder();
        int i = 0;
        for (int index = 0; index < size; index++) {
            GeoPoint point = geoPoints.get(index);
            if (point != null) {
                builder.include(NaviUtil.getLatLngFromGeoPoint(point));
            }
        }
        if (targets != null) {
            for (; i < targets.size(); i++) {
                LatLng target = targets.get(i);
                if (target != null) {
                    builder.include(target);
                }
            }
        }
        return builder.build();
    }

    @Override
    public int getUpdateCount() {
        return updateCount;
    }

    @Override
    public boolean isFollowing() {
        return boFollowingVehicle;
    }

    /**
     * Reports whether no main line is held, which is also the state after hideRouteLine and
     * stopNavi.
     */
    @Override
    public boolean isDestroyed() {
        return routeLine == null;
    }

    /**
     * True after at least one accepted location update since boHasUpdatedCamera was last cleared.
     */
    @Override
    public boolean isMapLoaded() {
        return boHasUpdatedCamera;
    }

    /**
     * Tears down everything drawn on the current map and releases the map. The pending reposition
     * is cancelled and both listeners are unregistered before the map check, so the engine stops
     * calling in even when no map was set; the remaining steps need a map.
     */
    @Override
    public synchronized void removeFromMap() {
        clearRouteNameSegments();
        if (routeNamePositionRunnable != null) {
            uiHandler.removeCallbacks(routeNamePositionRunnable);
        }
        if (naviManager != null) {
            naviManager.setInternalNavCallback(null);
            naviManager.setInternalOverlayCallback(null);
        }
        if (didiMap == null) {
            return;
        }
        if (primaryEventOverlay != null) {
            primaryEventOverlay.onMapReset();
            primaryEventOverlay.onDestroy();
        }
        if (currentCamera != null) {
            currentCamera = null;
        }
        removeRouteMarkers();
        if (vehicleMarker != null) {
            vehicleMarker.setDirectionVisible(false);
        }
        if (endMarker != null) {
            endMarker.remove();
            endMarker = null;
        }
        if (startMarker != null) {
            startMarker.remove();
            startMarker = null;
        }
        themeManager.clear();
        if (routeAnimator != null) {
            routeAnimator.stop();
            routeAnimator = null;
        }
        if (vehicleMarker != null) {
            NavUtils.logMessage("nav_deubg", "before remove marker,this:" + this + " locator:" + vehicleMarker + " id:"
                    + vehicleMarker);
            vehicleMarker.setShowing(false);
            vehicleMarker = null;
            boDirectionMarkerAdded = false;
            boVehicleMarkerAdded = false;
            NavUtils.logMessage("nav_deubg", "after remove marker,this:" + this);
        }
        if (auxiliaryMarker != null) {
            auxiliaryMarker.remove();
            auxiliaryMarker = null;
        }
        // The main line is removed later on uiHandler; alternatives are removed now.
        removeRouteLineAsync();
        removeSecondaryRouteLines();
        guideOverlay.stop();
        if (curRouteNameContainer != null && didiMap != null && didiMap.getMapView() != null
                && didiMap.getMapContainer().indexOfChild(curRouteNameContainer) >= 0) {
            didiMap.getMapContainer().removeView(curRouteNameContainer);
            NavLog.d("RNV",
                    "\u4ecemapview-------------------------\u4e2d\u79fb\u9664" + Thread.currentThread().getName());
        }
        if (curRouteNameContainer != null) {
            curRouteNameContainer = null;
        }
        if (curRouteNameView != null) {
            curRouteNameView = null;
        }
        if (carMarkerBitmap != null) {
            carMarkerBitmap = null;
        }
        if (locatorBitmap != null) {
            locatorBitmap = null;
        }
        if (locatorGreyBitmap != null) {
            locatorGreyBitmap = null;
        }
        if (locatorLightBitmap != null) {
            locatorLightBitmap = null;
        }
        if (locatorLightGreyBitmap != null) {
            locatorLightGreyBitmap = null;
        }
        // Until a new map is set, the methods that check the map return early.
        didiMap = null;
    }

    /**
     * Main line removal is posted; alternatives are removed at once.
     */
    @Override
    public synchronized void removeLineFromMap() {
        removeRouteLineAsync();
        removeSecondaryRouteLines();
    }

    @Override
    public void set3D(boolean is3D) {
        this.boIs3D = is3D;
    }

    /**
     * Stores the arrow flag for lines created later and applies it to the main line.
     */
    public void setArrow(boolean visible) {
        HWLog.d(1, "nv", "setArrow = " + visible);
        displayFlags.arrowVisible = visible;
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            line.setArrow(visible);
        }
    }

    /**
     * Stored even when null; a held locator is re-iconed only for a non-null bitmap.
     */
    @Override
    public void setCarMarkerBitmap(CarMarkerIcon bitmap) {
        this.carMarkerBitmap = bitmap;
        LocationMarker marker = this.vehicleMarker;
        if (marker != null && bitmap != null) {
            marker.setIcon(bitmap);
        }
    }

    /**
     * Stored for later creation and applied to a held locator; 0 means creation falls back to 99.
     */
    @Override
    public void setCarMarkerZIndex(float zIndex) {
        this.carMarkerZIndex = zIndex;
        LocationMarker marker = this.vehicleMarker;
        if (marker != null) {
            marker.setZIndex(zIndex);
        }
    }

    /**
     * With the road-name feature off the view stays INVISIBLE. It can show only in modes 1 and 3
     * and only with non-empty text.
     */
    @Override
    public void setCurRouteNameVisible(boolean visible) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Visibility is decided when the task runs, using the mode and text at that time.
                if (NavigationView2.this.curRouteNameContainer != null) {
                    if (!NavigationView2.this.boShowRoadNameMarker) {
                        NavigationView2.this.curRouteNameContainer.setVisibility(View.INVISIBLE);
                        return;
                    }
                    int mapMode = NaviState.mapMode;
                    if (mapMode != 1 && mapMode != 3) {
                        NavigationView2.this.curRouteNameContainer.setVisibility(View.GONE);
                    } else if (NavigationView2.this.curRouteNameView != null
                            && NavigationView2.this.curRouteNameView.getText().length() > 0) {
                        NavigationView2.this.curRouteNameContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
                    } else {
                        NavigationView2.this.curRouteNameContainer.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * Sets erasing on every line to the full-screen flag, shows the direction marker only outside
     * full screen unless the hidden flag is set, and switches the locator to the light icons in
     * full screen.
     */
    @Override
    public void setFullScreen(boolean fullScreen) {
        for (int i = 0; i < allRouteLines.size(); i++) {
            NaviRouteLine line = allRouteLines.get(i);
            if (line != null) {
                line.setNaviRouteLineErase(fullScreen);
            }
        }
        if (!boFullScreenHidden) {
            setDirectionVisible(!fullScreen);
        }
        LocationMarker marker = this.vehicleMarker;
        if (marker != null) {
            marker.setIcon(getLocatorBitmap(fullScreen));
        }
    }

    /**
     * Null is ignored; the stored destination is a new LatLng, while the guide itself receives the
     * caller's object.
     */
    @Override
    public void setGuidelineDest(LatLng lng) {
        if (lng == null) {
            return;
        }
        guidelineDest = new LatLng(lng.latitude, lng.longitude);
        guideOverlay.setPosition(lng);
    }

    /**
     * Labels show only during navigation outside display mode 0, with the feature on, and while
     * zoom is at or above the label threshold. Otherwise labels are hidden.
     */
    @Override
    public void setLableMarkerVisible(boolean visible) {
        if (didiMap != null) {
            // In the zoomed-in case label markers and the map's route-name display take opposite
            // states.
            if (boIsNavigation && NavSdk.getNavModeValue() != 0) {
                if (boShowRoadNameMarker) {
                    if (didiMap.getCameraPosition().zoom >= CarMarker.LabelMarkerManager.SUITABLE_BUBBLE_INVISIBLE_LEVEL) {
                        didiMap.getLabelMarkerManager().setVisible(visible);
                        setRouteNameVisible(!visible);
                    } else {
                        didiMap.getLabelMarkerManager().setVisible(false);
                        setRouteNameVisible(false);
                    }
                } else {
                    hideLabelMarkers();
                }
            } else {
                didiMap.getLabelMarkerManager().setVisible(false);
                setRouteNameVisible(false);
            }
        }
    }

    @Override
    public void setNaviFixingProportion(float x, float y) {
        this.naviCenterX3D = x;
        this.naviCenterY3D = y;
    }

    @Override
    public void setNaviFixingProportion2D(float x, float y) {
        this.naviCenterX2D = x;
        this.naviCenterY2D = y;
    }

    /**
     * Turns on custom-margin mode for isInView, camera framing and calculateTargetCamera, stores
     * the margins and hands them to the map and the camera controller.
     */
    @Override
    public void setNavigationLineMargin(int left, int right, int top, int bottom) {
        NavLog.log("navsdk", "setNavigationLineMargin " + left + ":" + right + ":" + top + ":" + bottom);
        this.marginLeft = left;
        this.marginRight = right;
        this.marginTop = top;
        this.marginBottom = bottom;
        boCustomMargin = true;
        applyLineMargin(left, right, top, bottom);
        routeController.setPadding(left, right, top, bottom);
    }

    @Override
    public void setNavigationLineMargin3DOffset(int left, int right, int top, int bottom) {
        routeController.setOverlayPadding(left, right, top, bottom);
    }

    /**
     * Applies the width to the main line only when it changed; the value is stored either way and
     * used for lines created later.
     */
    @Override
    public void setNavigationLineWidth(int width) {
        if (this.navLineWidth != width) {
            NaviRouteLine line = this.routeLine;
            if (line != null) {
                line.setWidth(width);
            }
        }
        this.navLineWidth = width;
    }

    /**
     * Replaces the road-name switch and reapplies label visibility with the same value.
     */
    @Override
    public void setRoadNameMarkerVisible(boolean visible) {
        this.boShowRoadNameMarker = visible;
        setLableMarkerVisible(visible);
    }

    /**
     * Forwarded only when the traffic-event feature is on and a map is set.
     */
    public void setTrafficEventData(byte[] bs) {
        if (NaviFeatureConfig.isTrafficEventOpen()) {
            CarMarker map = this.didiMap;
            if (map != null) {
                map.setTrafficEventData(bs);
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
     * Ends navigation: restores preview, clears the hidden, camera and navigation flags, removes
     * all route lines, destroys both overlays and hides the name, labels and guide.
     */
    @Override
    public void stopNavi() {
        boFullScreenHidden = false;
        boPreviewMode = true;
        boHasUpdatedCamera = false;
        boIsNavigation = false;
        hideRouteLine();
        primaryEventOverlay.onMapReset();
        primaryEventOverlay.onDestroy();
        secondaryEventOverlay.onDestroy();
        setCurRouteNameVisible(false);
        setLableMarkerVisible(false);
        guideOverlay.stop();
        routeController.stopNavi();
    }

    /**
     * Creates the locator on first use, then places it; in nav mode 0 the direction marker is also
     * hidden.
     */
    @Override
    public void updateDefaultPosition(LatLng lng, float direction) {
        if (lng != null && didiMap != null) {
            addVehicleMarker(lng, direction);
            if (NavSdk.getNavModeValue() == 0) {
                setFishBoneGrayBubbleOnly(false, true);
                setDirectionVisible(false);
            }
            LocationMarker marker = this.vehicleMarker;
            if (marker != null) {
                marker.setPosition(true, lng, direction);
            }
        }
    }

    /**
     * Posts a zoom to the remaining route with a freshly computed camera.
     */
    @Override
    public void zoomToLeftRoute(List<LatLng> targets, List<BoundedMapElement> elements) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.zoomToRouteBounds(targets, false, elements);
            }
        });
    }

    /**
     * Uses the visible-part bounds, falling back to the full route when they are missing or both
     * corners are 0,0, then animates with the current margins.
     */
    @Override
    public void zoomToLeftRoute2D() {
        RouteBounds bounds = getVisibleRouteBounds(null);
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
     * Frames the whole current route plus the car; does nothing when auto zoom is off or there is
     * no route, map or point list.
     */
    @Override
    public void zoomToNaviRoute() {
        NavUtils.navKeyLog("zoomToNaviRoute");
        if (!boAutoZoom) {
            return;
        }
        GuidanceRoute currentRoute = naviManager.naviRouteCurrent;
        if (currentRoute == null) {
            return;
        }
        if (didiMap == null) {
            return;
        }
        List<GeoPoint> geoPoints = currentRoute.routePoints;
        if (geoPoints == null) {
            return;
        }
        int size = geoPoints.size();
        if (size <= 0) {
            return;
        }
        RouteBounds.RouteBoundsBuilder builder = RouteBounds.builder();
        for (int i = 0; i < size; i++) {
            GeoPoint point = geoPoints.get(i);
            if (point != null) {
                builder.include(NaviUtil.getLatLngFromGeoPoint(point));
            }
        }
        LatLng carPosition = getCarPosition();
        if (carPosition != null && (carPosition.latitude != 0.0 || carPosition.longitude != 0.0)) {
            builder.include(carPosition);
        }
        animateCameraWithMargin(builder.build());
    }

    // True when the point is within 30 screens of the origin or of the current camera target
    private boolean isNearScreen(@NonNull LatLng lng) {
        // With a 1080 by 1920 map the point counts as near when its screen position lies in 0 to
        // 32400 by 0 to 57600, or within 32400 and 57600 pixels of the camera target's screen
        // position.
        int width = didiMap.getWidth();
        int height = didiMap.getHeight();
        Point point = didiMap.getProjection().toScreenLocation(lng);
        boolean onScreen;
        boolean nearCenter;
        if (point != null) {
            int x = point.x;
            int maxX = width * 30;
            onScreen = inRange(x, 0, maxX) && inRange(point.y, 0, height * 30);
            Point center = didiMap.getProjection().toScreenLocation(didiMap.getCameraPosition().target);
            if (center != null) {
                double dx = Math.abs(center.x - point.x);
                double dy = Math.abs(center.y - point.y);
                nearCenter = dx <= maxX && dy <= height * 30;
            } else {
                nearCenter = false;
            }
        } else {
            nearCenter = false;
            onScreen = false;
        }
        return onScreen || nearCenter;
    }

    /**
     * The second setGravity call wins. The view starts INVISIBLE.
     */
    private void createRouteNameView(Context context) {
        if (context == null) {
            return;
        }
        curRouteNameContainer = new LinearLayout(context);
        curRouteNameContainer.setGravity(Gravity.CENTER_VERTICAL);
        curRouteNameContainer.setGravity(Gravity.CENTER);
        curRouteNameView = new TextView(context);
        curRouteNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
        curRouteNameView.setGravity(Gravity.CENTER);
        curRouteNameView.setSingleLine();
        curRouteNameView.setText("");
        curRouteNameView.getPaint().setFakeBoldText(true);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        curRouteNameContainer.addView(curRouteNameView, params);
        curRouteNameContainer.setVisibility(View.INVISIBLE);
        setOverviewMode(DayNight.isNight());
        // The view has not been laid out yet, so its width reads 0 and the default X is half the
        // map width; computeRouteNameX recomputes it later.
        curRouteNameDefaultX = getDidiMap().getWidth() / 2 - curRouteNameView.getWidth() / 2;
    }

    /**
     * Builds time-difference labels for each other route compared with routeId and gives them to
     * the map as route-name segments; type 1 uses finer rounding and shows any difference, other
     * types only differences beyond 2.
     */
    private void addMultiRouteLabels(long routeId, int type) {
        if (naviManager != null) {
            CarMarker map = this.didiMap;
            if (map != null && map.getLabelMarkerManager() != null) {
                long currentEta = naviManager.getRouteById(routeId).getTime();
                List<RoutePlanDescriptor> routes = naviManager.getRouteList();
                for (int index = 0; index < routes.size(); index++) {
                    RoutePlanDescriptor route = routes.get(index);
                    if (route != null && !TextUtils.isEmpty(route.getRouteId())) {
                        long otherRouteId = Long.valueOf(route.getRouteId());
                        if (routeId != Long.valueOf(route.getRouteId()).longValue()) {
                            long diff = naviManager.getRouteById(otherRouteId).getTime() - currentEta;
                            // The difference is split by 60 with truncation toward zero, and the
                            // absolute remainder decides rounding: 150 gives 2 and 30, -150 gives
                            // -2 and 30.
                            long minutes = diff / 60L;
                            long seconds = Math.abs(diff) % 60L;
                            String s = "\u7528\u65f6\u63a5\u8fd1";
                            int sign = -1;
                            long minuteDiff;
                            // Type 1 rounds away from zero from a remainder of 20: 150 gives 3 and
                            // -70 gives -1. A positive result takes the prefix getBubbleColor
                            // tests second, a negative one the prefix it tests first, and 0 keeps
                            // the default text.
                            if (type == 1) {
                                int round = seconds >= 20L ? 1 : 0;
                                if (diff >= 0L) {
                                    sign = 1;
                                }
                                minuteDiff = minutes + round * sign;
                                if (minuteDiff > 0L) {
                                    s = "\u6162" + Math.abs(minuteDiff) + "\u5206\u949f";
                                } else if (minuteDiff < 0L) {
                                    s = "\u5feb" + Math.abs(minuteDiff) + "\u5206\u949f";
                                }
                            } else {
                                // Other types round from a remainder of 30 and only report
                                // differences beyond 2: 150 gives 3 and gets the second prefix,
                                // while -70 gives -1 and keeps the default text.
                                int round = seconds >= 30L ? 1 : 0;
                                if (diff >= 0L) {
                                    sign = 1;
                                }
                                minuteDiff = minutes + round * sign;
                                if (minuteDiff > 2L) {
                                    s = "\u6162" + Math.abs(minuteDiff) + "\u5206\u949f";
                                } else if (minuteDiff < -2L) {
                                    s = "\u5feb" + Math.abs(minuteDiff) + "\u5206\u949f";
                                }
                            }
                            // A non-empty route tag is appended after a comma.
                            String label = route.getRouteTag();
                            if (label != null && label.length() > 0) {
                                s = s + "," + label;
                            }
                            List<RouteGuidanceJniWrapper.RouteSection> sections = naviManager
                                    .getRouteSections(otherRouteId);
                            HWLog.d(1, "mul",
                                    new StringBuilder().append("addMultiRouteMarker_").append(route.getRouteId())
                                    .append(",roadName=").append(s).append("_markerSections:")
                                    .append(sections != null ? (Object) Integer.valueOf(sections.size()) : "null")
                                    .append("_isCharge:").append(naviManager.getRouteById(otherRouteId).isTollRoute()).toString());
                            // Every section of the other route gets the same encoded text; the
                            // label argument to addRouteSegments carries the text only for a toll
                            // route and is null otherwise.
                            if (sections != null) {
                                ArrayList<RouteSectionWithName> names = new ArrayList<>();
                                List<Object> sectionPoints = new ArrayList<>();
                                for (int i = 0; i < sections.size(); i++) {
                                    RouteGuidanceJniWrapper.RouteSection section = sections.get(i);
                                    sectionPoints.add(section.startPoint);
                                    sectionPoints.add(section.endPoint);
                                    RouteSectionWithName name = new RouteSectionWithName();
                                    name.startNum = section.startNum;
                                    name.endNum = section.endNum;
                                    name.roadName = RoadNameUtil.encode(s);
                                    names.add(name);
                                }
                                GuidanceRoute naviRoute = route.route;
                                if (naviRoute != null) {
                                    List<GeoPoint> routePoints = naviRoute.routePoints;
                                    int minuteValue = (int) minuteDiff;
                                    addRouteSegments(names, otherRouteId, routePoints, type, minuteValue,
                                            naviManager.getRouteById(otherRouteId).isTollRoute() ? s : null);
                                }
                            }
                        }
                    }
                }
                // The click handler is chosen by type, so clicks report source 2 for type 1 and 6
                // otherwise.
                this.didiMap.getLabelMarkerManager()
                        .setOnSelectMapRouteIdListener(type == 1 ? routeSelectListener : otherRouteSelectListener);
            }
        }
    }

    private void removeRouteSegments(long routeId) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.removeRouteNameSegments(routeId);
        }
    }

    /**
     * Returns a left asset for a negative side and a right asset otherwise, picking day or night
     * and the plain or 3 variant by whether the density factor is at least 1.
     */
    private String getLableMarkerAsset(String msg, int side) {
        if (!DayNight.isNight()) {
            if (BitmapDensityUtil.fDensityXH >= 1.0F) {
                if (side < 0) {
                    return leftDayAsset;
                }
                return rightDayAsset;
            }
            if (side < 0) {
                return left3DayAsset;
            }
            return right3DayAsset;
        }
        if (BitmapDensityUtil.fDensityXH >= 1.0F) {
            if (side < 0) {
                return leftNightAsset;
            }
            return rightNightAsset;
        }
        if (side < 0) {
            return left3NightAsset;
        }
        return right3NightAsset;
    }

    /**
     * Does nothing in preview; the map receives the margins in the order top, left, bottom, right.
     */
    private void applyLineMargin(int left, int right, int top, int bottom) {
        if (boPreviewMode) {
            return;
        }
        CarMarker map = this.didiMap;
        if (map != null) {
            map.setRouteMargin(top, left, bottom, right);
        }
    }

    /**
     * Same as getRouteLeftBounds but without the alternative lines.
     */
    private RouteBounds getVisibleRouteBounds(List<LatLng> targets) {
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            Rect visibleRect = line.getNaviRouteLineVisibleRect();
            if (visibleRect != null) {
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds routerect " + visibleRect.left + ","
                        + visibleRect.right + "," + visibleRect.top + "," + visibleRect.bottom);
                if (visibleRect.bottom == 0 && visibleRect.top == 0 && visibleRect.left == 0
                        && visibleRect.right == 0) {
                    return null;
                }
                LatLng corner = new LatLng(visibleRect.bottom * 1.0 / 1E06, visibleRect.left * 1.0 / 1E06);
                LatLng corner1 = new LatLng(visibleRect.top * 1.0 / 1E06, visibleRect.right * 1.0 / 1E06);
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 2 " + corner.toString() + " --- "
                        + corner1.toString());
                RouteBounds.RouteBoundsBuilder builder = RouteBounds.builder();
                builder.include(corner);
                builder.include(corner1);
                if (targets != null && targets.size() > 0) {
                    for (int i = 0; i < targets.size(); i++) {
                        LatLng target = targets.get(i);
                        NavKeyLogger.logDebug(new StringBuilder().append("navoverlay getRouteLeftBounds 3 targetPos ")
                                .append(target == null ? "null" : target.latitude + ";" + target.longitude).toString());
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
     * Places the name container vertically and animates it horizontally; with the feature off it
     * only hides the view.
     */
    private void moveRouteNameView(float x, float y) {
        if (curRouteNameContainer == null) {
            return;
        }
        if (!boShowRoadNameMarker) {
            setCurRouteNameVisible(false);
            return;
        }
        LocationMarker marker = this.vehicleMarker;
        if (marker != null) {
            // Locator state 1 shows the name and any other state hides it; without a locator
            // visibility is left alone.
            if (marker.getLocatorState() == 1) {
                setCurRouteNameVisible(true);
            } else {
                setCurRouteNameVisible(false);
            }
        }
        curRouteNameContainer.setY(y);
        // Moves of less than 3 px are skipped so small changes do not restart the one-second
        // animation.
        if (Math.abs(curRouteNameView.getX() - x) < 3.0F) {
            return;
        }
        animateRouteNameX(x);
    }

    // Bounds centered on the car that cover every given target
    private RouteBounds getTargetBounds(List<LatLng> targets) {
        // Car 30.0, 120.0 with targets 30.01, 120.02 and 29.98, 119.99 gives spans 0.02 and 0.02,
        // so the box runs from 29.98, 119.98 to 30.02, 120.02. Null without targets or car.
        if (targets != null && targets.size() > 0) {
            LatLng carPosition = getCarPosition();
            if (carPosition != null) {
                double latSpan = 0.0;
                double lngSpan = 0.0;
                for (int i = 0; i < targets.size(); i++) {
                    LatLng target = targets.get(i);
                    if (target != null && (target.latitude != 0.0 || target.longitude != 0.0)) {
                        latSpan = Math.max(Math.abs(carPosition.latitude - target.latitude), latSpan);
                        lngSpan = Math.max(Math.abs(carPosition.longitude - target.longitude), lngSpan);
                    }
                }
                RouteBounds.RouteBoundsBuilder builder = RouteBounds.builder();
                builder.include(new LatLng(carPosition.latitude + latSpan, carPosition.longitude + lngSpan));
                builder.include(new LatLng(carPosition.latitude - latSpan, carPosition.longitude - lngSpan));
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Posts the route bubble redraw to uiHandler.
     */
    @Override
    public void setEvents(List<RouteGuidanceJniWrapper.RouteMarker> bubbles) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.doShowRouteBubbles(bubbles);
            }
        };
        uiHandler.post(task);
    }

    public void removeMultiRouteLabels(long routeId) {
        removeRouteSegments(routeId);
    }

    /**
     * Frames the car-centred box around the targets; without targets or bounds it zooms to 16 on
     * the car, and does nothing when the car position is unknown.
     */
    @Override
    public void showOverviewPoints(List<LatLng> targets) {
        if (targets != null && targets.size() > 0) {
            RouteBounds bounds = getTargetBounds(targets);
            if (bounds != null) {
                animateCameraWithMargin(bounds);
                return;
            }
        }
        LatLng carPosition = getCarPosition();
        if (carPosition != null) {
            didiMap.animateCamera(NaviCameraUpdates.newLatLngZoom(carPosition, 16.0F));
        }
    }

    /**
     * Centre mode puts the car at the middle. Mode 1 uses the 3D proportions and asks for the road
     * name to snap back; modes 2 and 5 centre; other modes use the 2D proportions, both pairs
     * adjusted for the margins.
     */
    @Override
    public void setLabelStyle(int mapMode, boolean center) {
        CarMarker map = this.didiMap;
        if (map != null) {
            if (center) {
                map.setMapScreenCenterProportion(0.5F, 0.5F);
                return;
            }
            if (mapMode == 1) {
                NavUtils.navKeyLog("NavigationView startNavi setMapScreenCenterProportion 3d");
                boResetRouteNamePosition = true;
                this.didiMap.setMapScreenCenterProportion(adjustCenterX(naviCenterX3D), adjustCenterY(naviCenterY3D));
            } else if (mapMode != 2 && mapMode != 5) {
                map.setMapScreenCenterProportion(adjustCenterX(naviCenterX2D), adjustCenterY(naviCenterY2D));
            } else {
                this.didiMap.setMapScreenCenterProportion(0.5F, 0.5F);
            }
        }
    }

    /**
     * Returns true when the point lies outside the margin-inset rectangle and false inside it;
     * null, 0,0, no map, no projection or no screen point also give false. With width 1080, height
     * 1920 and margins 0, 0, 416, 216, the point 540, 300 gives true and 540, 1000 false.
     */
    @Override
    public boolean isInView(LatLng lng) {
        if (lng != null && (lng.latitude != 0.0 || lng.longitude != 0.0)) {
            CarMarker map = this.didiMap;
            if (map != null && map.getProjection() != null) {
                Point point = ((DidiMapExt) this.didiMap).toScreenLocation(lng);
                if (point != null) {
                    int[] margins = getLineMargins();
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

    /**
     * Replaces route bubbles: old ones are removed, then the first two get corner assets that face
     * away from each other and others use the right_top asset. The b asset set is used when the
     * wrapper reports variant 1.
     */
    private void doShowRouteBubbles(List<RouteGuidanceJniWrapper.RouteMarker> list) {
        NavigationWrapper_V2 wrapper = this.navigationWrapper;
        String suffix;
        if (wrapper != null && wrapper.getRouteABTest() == 1) {
            suffix = "_b.9.png";
        } else {
            suffix = "_a.9.png";
        }
        lockCamera();
        if (list != null && list.size() > 0) {
            int size = list.size();
            List<String> assets = new ArrayList<>(size);
            if (size == 1) {
                addRouteBubble(list.get(0), "dynamic/dynamic_route_bubble_right_top" + suffix);
            } else {
                for (int i = 1; i < size; i++) {
                    if (i == 1) {
                        // For example, when the first point has both the smaller longitude and the
                        // smaller latitude, it gets right_top and the second left_bottom.
                        if (list.get(0).point.getLongitudeE6() < list.get(1).point.getLongitudeE6()) {
                            if (list.get(0).point.getLatitudeE6() < list.get(1).point.getLatitudeE6()) {
                                assets.add("dynamic/dynamic_route_bubble_right_top" + suffix);
                                assets.add("dynamic/dynamic_route_bubble_left_bottom" + suffix);
                            } else {
                                assets.add("dynamic/dynamic_route_bubble_right_bottom" + suffix);
                                assets.add("dynamic/dynamic_route_bubble_left_top" + suffix);
                            }
                        } else if (list.get(0).point.getLatitudeE6() < list.get(1).point.getLatitudeE6()) {
                            assets.add("dynamic/dynamic_route_bubble_left_top" + suffix);
                            assets.add("dynamic/dynamic_route_bubble_right_bottom" + suffix);
                        } else {
                            assets.add("dynamic/dynamic_route_bubble_left_bottom" + suffix);
                            assets.add("dynamic/dynamic_route_bubble_right_top" + suffix);
                        }
                        addRouteBubble(list.get(0), assets.get(0));
                        addRouteBubble(list.get(1), assets.get(1));
                    } else {
                        addRouteBubble(list.get(i), "dynamic/dynamic_route_bubble_right_top" + suffix);
                    }
                }
            }
        }
    }

    /**
     * On first use fetches the map's location marker, styles it for the current night state and
     * places it; each call then moves the locator through addVehicleMarker.
     */
    private void createDirectionMarker(RouteMatchLocation info) {
        if (!boDirectionMarkerAdded) {
            // The night state read here is stored in bDark, so setShowCompass only reacts to later
            // changes.
            boolean night = bDark = DayNight.isNight();
            themeManager.setDark(night);
            this.vehicleMarker = ((DidiMapExt) didiMap).getLocationMarker();
            this.vehicleMarker.setShowing(true);
            this.vehicleMarker.setIcon(themeManager.createDescriptor());
            this.vehicleMarker.setDirectionVisible(!boFullScreenHidden);
            this.vehicleMarker.setPosition(info.lastPoint);
            StringBuilder builder = new StringBuilder().append("createDirectionMarker() called with: bDark=")
                    .append(bDark).append(", marker=");
            LocationMarker marker = this.vehicleMarker;
            NavLog.log("DirectionMarker",
                    builder.append(marker == null ? "null" : marker.toString()).append(", curNaviMapMODE=")
                    .append(NaviState.mapMode).append(", ").append(this).append(", visible=")
                    .append(!boFullScreenHidden).toString());
            if (this.vehicleMarker != null) {
                setNaviMode(NaviState.mapMode);
                LocationMarker current = this.vehicleMarker;
                float zIndex = this.carMarkerZIndex;
                // The direction z index falls back to 99 while no z index has been set.
                current.setDirectionZIndex(zIndex == 0.0F ? 99.0F : zIndex);
                setDirectionVisible(displayFlags.directionVisible);
            } else {
                NavUtils.navKeyLog("onUpdateMapView markerDirection addMarker error, map.isDestroyed:"
                        + didiMap.isDestroyed());
            }
            boDirectionMarkerAdded = true;
        }
        if (info != null) {
            addVehicleMarker(info.lastPoint, info.averageSpeed);
        }
    }

    /**
     * Posts the multi-route label build to uiHandler.
     */
    @Override
    public void updateProgress(long routeId, int type) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.addMultiRouteLabels(routeId, type);
            }
        };
        uiHandler.post(task);
    }

    /**
     * Action 0 draws the zone label along the zone's points and records the id, action 1 updates
     * the label text, and action 2 passes the id to the same map call hideCarMarker uses and
     * forgets it; null and other actions do nothing.
     */
    private void handleNoStopZone(NavCameraInfo zoneInfo) {
        if (zoneInfo == null) {
            return;
        }
        if (zoneInfo.action == 0) {
            noStopZoneId = zoneInfo.eventId;
            ArrayList<RouteSectionWithName> list = new ArrayList<>();
            RouteSectionWithName name = new RouteSectionWithName();
            name.startNum = zoneInfo.startCoorIdx;
            name.endNum = zoneInfo.endCoorIdx;
            String s = getNoStopZoneText(zoneInfo.enterBefore, zoneInfo.leftDistance);
            name.roadName = RoadNameUtil.encode(s);
            list.add(name);
            HWLog.d(1, "NavigationView", "show:" + s + ", " + name + ",id=" + zoneInfo.eventId);
            ((DidiMapExt) didiMap).setRouteLinesAnimated(list, zoneInfo.points, zoneInfo.eventId, 6);
        } else if (zoneInfo.action == 1) {
            ArrayList<RouteSectionWithName> list = new ArrayList<>();
            RouteSectionWithName name = new RouteSectionWithName();
            name.startNum = zoneInfo.startCoorIdx;
            name.endNum = zoneInfo.endCoorIdx;
            String s = getNoStopZoneText(zoneInfo.enterBefore, zoneInfo.leftDistance);
            name.roadName = RoadNameUtil.encode(s);
            list.add(name);
            HWLog.d(1, "NavigationView", "update:" + s + ", " + name + ",id=" + zoneInfo.eventId);
            ((DidiMapExt) didiMap).setRouteSections(list, zoneInfo.eventId);
        } else if (zoneInfo.action == 2) {
            HWLog.d(1, "NavigationView", "hide: id=" + zoneInfo.eventId);
            ((DidiMapExt) didiMap).i(zoneInfo.eventId);
            noStopZoneId = -1L;
        }
    }

    /**
     * Animates when the target is near the current view per isNearScreen and jumps otherwise; a
     * null map or position only logs.
     */
    private void animateCameraWithPosition(CameraPosition position) {
        if (didiMap != null && position != null) {
            NavUtils.navKeyLog("NavigationView animateCameraWithPosition new cameraPosition = " + position);
            NaviCameraUpdate update = NaviCameraUpdates.newCameraPositionSet(position);
            if (isNearScreen(position.target)) {
                didiMap.animateCamera(update);
            } else {
                didiMap.moveCamera(update);
            }
            return;
        }
        NavUtils.navKeyLog("zoom animateCameraWithPosition ,error return map:" + didiMap + "  position:" + position);
    }

    /**
     * Hands both listeners to the manager; a null manager is ignored.
     */
    private void registerListeners(GuidanceNavigationManager manager) {
        if (manager == null) {
            return;
        }
        manager.setInternalNavCallback(naviDataListener);
        manager.setInternalOverlayCallback(naviInfoListener);
    }

    /**
     * Custom margins frame the bounds with all four margins; otherwise only the top bar height is
     * reserved.
     */
    private void animateCameraWithMargin(RouteBounds bounds) {
        if (didiMap == null) {
            return;
        }
        NavUtils.navKeyLog("navOverlay animateCameraWithMargin");
        if (boCustomMargin) {
            didiMap.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, marginLeft, marginRight, marginTop,
                    marginBottom));
        } else {
            int barHeight = naviBarHeight;
            didiMap.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, 0, 0, barHeight, 0));
        }
    }

    /**
     * Applies new traffic geometry and colors to the main line, creating it if missing, then marks
     * the line points as updated so the next location update redraws the turn arrow. It needs
     * points, indexes, a map, a manager and a current route with points.
     */
    private void updateRouteTraffic(ArrayList<LatLng> trafficPoints, ArrayList<Integer> trafficIndexList) {
        if (trafficPoints != null && trafficIndexList != null && didiMap != null) {
            GuidanceNavigationManager manager = this.naviManager;
            if (manager != null) {
                GuidanceRoute currentRoute = manager.naviRouteCurrent;
                if (currentRoute == null) {
                    return;
                }
                List<LatLng> latLngs = this.routeLatLngs;
                if (latLngs != null) {
                    latLngs.clear();
                } else {
                    this.routeLatLngs = new ArrayList<>();
                }
                carProgressTracker.resetWalkedIndex();
                List<GeoPoint> geoPoints = currentRoute.routePoints;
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
                        LatLng latLngFromGeoPoint = NaviUtil.getLatLngFromGeoPoint(point);
                        this.routeLatLngs.add(latLngFromGeoPoint);
                    }
                }
                if (this.routeLine == null) {
                    NavUtils.navKeyLog("NavOverlay updateRouteLine line is null");
                    NaviRouteLineOptions options = new NaviRouteLineOptions();
                    options.setPoints(this.routeLatLngs);
                    options.setZIndex(50.0F);
                    options.setRouteId(this.naviManager.getCurrentRouteId());
                    HWLog.d(1, "hw", "Traffic updateRouteLine=" + this.naviManager.getCurrentRouteId());
                    for (Integer index : trafficIndexList) {
                        if (index == null) {
                            NaviTrackEvents.reportNavExceptionDebug("insertNewRouteLatLngs listTraffic item == null, routeid = "
                                    + this.naviManager.getCurrentRouteId());
                            break;
                        }
                    }
                    options.setTrafficIndexes(trafficIndexList, trafficPoints);
                    options.setVisible(displayFlags.mainRouteVisible);
                    options.setNaviRoute(true);
                    if (DayNight.isNight()) {
                        options.setColorTexture(colorTextureNames[1], "", 1);
                    } else {
                        options.setColorTexture(colorTextureNames[0], "", 1);
                    }
                    NaviRouteLine line = didiMap.addPolyline(options);
                    this.routeLine = line;
                    if (line == null) {
                        NavLog.log("Traffic updateRouteLine addPolyline fail updateRouteLine()");
                        return;
                    }
                    line.setRouteId(this.naviManager.getCurrentRouteId());
                    if (!boRouteLineVisible) {
                        setShowCongestion(this.routeLine, false);
                    }
                    allRouteLines.add(this.routeLine);
                    if (this.routeLine != null) {
                        setArrow(displayFlags.arrowVisible);
                        this.routeLine.setNaviRouteLineErase(displayFlags.eraseLine);
                        int width = this.navLineWidth;
                        if (width != 0) {
                            this.routeLine.setWidth(width);
                        }
                    } else {
                        NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + didiMap.isDestroyed());
                    }
                } else {
                    NavUtils.navKeyLog("NavOverlay updateRouteLine line is not null");
                    // Every line is flagged as receiving a traffic update before the main line
                    // gets the new points, colors, texture and width.
                    markRouteTrafficUpdate();
                    this.routeLine.setBoTrafficUpdate(true);
                    for (Integer index : trafficIndexList) {
                        if (index == null) {
                            NaviTrackEvents.reportNavExceptionDebug("listTraffic item == null, routeid = "
                                    + this.naviManager.getCurrentRouteId());
                            break;
                        }
                    }
                    this.routeLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(currentRoute.routePoints));
                    this.routeLine.getOptions().setTrafficIndexes(trafficIndexList, trafficPoints);
                    if (DayNight.isNight()) {
                        this.routeLine.setColorTexture(colorTextureNames[1], "", 1);
                    } else {
                        this.routeLine.setColorTexture(colorTextureNames[0], "", 1);
                    }
                    if (this.routeLine.getOptions().getColors() != null) {
                        NaviRouteLine line = this.routeLine;
                        line.setPoints(line.getOptions().getPoints(), this.routeLine.getOptions().getColors()[1],
                                this.routeLine.getOptions().getColors()[0]);
                    }
                    if (this.navLineWidth != 0) {
                        float currentWidth = this.routeLine.getWidth();
                        int width = this.navLineWidth;
                        if (currentWidth != width) {
                            this.routeLine.setWidth(width);
                        }
                    }
                    refreshRouteLine();
                }
                boHasUpdatedLinePoints = true;
            }
        }
    }

    @Override
    public void setTrafficEvents(List<RouteGuidanceJniWrapper.RouteMarker> bubbles) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.doShowMultiRouteMarkers(bubbles);
            }
        };
        uiHandler.post(task);
    }

    /**
     * Builds one multi-route label bitmap from the message, its color and the asset, adds it as a
     * marker that reports clicks with source 6, and collects it; a message equal to hidden after
     * trimming adds nothing.
     */
    private void addMultiRouteMarker(RouteGuidanceJniWrapper.RouteMarker bubble, String asset) {
        CarMarker map = this.didiMap;
        if (map != null && bubble != null && bubble.point != null) {
            if (map.getMapView() == null) {
                return;
            }
            GeoPoint position = bubble.point;
            LatLng lng = new LatLng(position.getLatitudeE6() / 1E06, position.getLongitudeE6() / 1E06);
            int dip2px = StatusBarUtils.dip2px(this.didiMap.getMapView().getContext(), 7.0F);
            int paddingTop;
            int paddingBottom;
            int tailSize;
            // Padding is left, top, right, bottom: 7 dp on the sides, and 8 and 8 with a tail of
            // 19 at density factor 1 or more, otherwise 14 and 11 with a tail of 31.
            if (BitmapDensityUtil.fDensityXH >= 1.0F) {
                paddingTop = 8;
                paddingBottom = 8;
                tailSize = 19;
            } else {
                paddingTop = 14;
                paddingBottom = 11;
                tailSize = 31;
            }
            int[] paddings = new int[4];
            paddings[0] = dip2px;
            paddings[2] = dip2px;
            paddings[1] = paddingTop;
            paddings[3] = paddingBottom;
            BubbleDrawableLoader bitmapUtil = this.markerBitmapUtil;
            Context context = this.didiMap.getMapView().getContext();
            String msg = bubble.msg;
            Bitmap bitmap = bitmapUtil.createBubbleBitmap(context, msg, 18.0F, getBubbleColor(msg), asset, tailSize,
                    paddings, 17);
            // Labels using the left asset anchor at their left edge, others at their right edge,
            // both at the bottom.
            float anchorX = asset.equals(getLableMarkerAsset(bubble.msg, -1)) ? 0.0F : 1.0F;
            PointMarkerOptions options = new PointMarkerOptions().setPosition(lng)
                    .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setAnchor(anchorX, 1.0F);
            options.setTitle(bubble.msg);
            options.setZIndex(98.0F);
            options.setFlat(false);
            options.fastLoad(true);
            options.avoidAnnotation(true);
            options.setDraggable(false);
            options.setVisible(boMultiRouteMarkerVisible);
            if (!bubble.msg.trim().equals("hidden")) {
                PointMarker marker = this.didiMap.addMarker(options);
                if (marker != null) {
                    marker.setInfoWindowEnable(true);
                    marker.setCollideType(4);
                    multiRouteMarkers.add(marker);
                    marker.setOnClickListener(new CarMarker.MarkerClickCallback() {
                        @Override
                        public boolean onMarkerClick(PointMarker clicked) {
                            if (NavigationView2.this.navigationWrapper != null) {
                                NavigationView2.this.navigationWrapper.clickMapLine(bubble.extraId, 6);
                            }
                            return true;
                        }
                    });
                    marker.setVisible(boMultiRouteMarkerVisible);
                }
            }
        }
    }

    /**
     * With map width 1080, view width 300 and margins 15 the right limit is 1060. A centre of 950
     * overflows it and gives 760; a centre of 100 falls below the left limit and gives 20; a
     * centre of 540 with ratio 0.5 gives 390.
     */
    private float computeRouteNameX(View view) {
        curRouteNameDefaultX = getDidiMap().getWidth() / 2 - view.getWidth() / 2;
        float maxX = getDidiMap().getWidth() - 5.0F - marginRight;
        float minX = marginLeft + 5.0F;
        int width;
        if (getDidiMap().getScreenCenterX() + view.getWidth() / 2 > maxX) {
            width = view.getWidth();
        } else {
            if (getDidiMap().getScreenCenterX() - view.getWidth() / 2 < minX) {
                return minX;
            }
            maxX = getDidiMap().getWidth() * routeController.getCenterRatio();
            width = view.getWidth() / 2;
        }
        return maxX - width;
    }

    /**
     * Distances under 50 use fixed wording without a number; otherwise the distance starts the
     * text, so 120 gives 120 followed by the entering or leaving wording.
     */
    private String getNoStopZoneText(boolean entering, int distance) {
        return entering ? distance < 50 ? "\u73b0\u5728\n\u9a76\u5165\u7981\u505c\u533a\u95f4"
                : distance + " \u7c73\u540e\n\u9a76\u5165\u7981\u505c\u533a\u95f4"
                : distance < 50 ? "\u73b0\u5728\n\u9a76\u51fa\u7981\u505c\u533a\u95f4"
                : distance + " \u7c73\u540e\n\u9a76\u51fa\u7981\u505c\u533a\u95f4";
    }

    /**
     * Replaces the map only when a different non-null one is given; a held locator is re-fetched
     * from the new map, an absent one stays absent.
     */
    @Override
    public void attachDidiMap(CarMarker map) {
        if (this.didiMap != map && map != null) {
            this.didiMap = map;
            if (vehicleMarker != null) {
                vehicleMarker = ((DidiMapExt) map).getLocationMarker();
            }
        }
    }

    /**
     * Sets up the locator once: loads the four icons, fetches the map's location marker, styles,
     * places and registers it, and stops any walk-along animator. The added flag is set whether or
     * not a marker came back.
     */
    private synchronized void addVehicleMarker(LatLng lng, float direction) {
        if (didiMap != null && lng != null) {
            if (!boVehicleMarkerAdded) {
                locatorGreyBitmap = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "hawaii_locator_grey.png", false)));
                locatorLightBitmap = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "hawaii_locator_light.png", false)));
                locatorLightGreyBitmap = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "hawaii_locator_light_grey.png",
                                false)));
                locatorBitmap = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(didiMap.getMapView().getContext(), "hawaii_locator.png", false)));
                if (carMarkerBitmap != null && didiMap != null && didiMap.getMapView() != null
                        && carMarkerBitmap.getBitmap(didiMap.getMapView().getContext()) == null) {
                    NavLog.log("mBitmapVehicle not null , mBitmapVehicle.getBitmap is null");
                }
                NavUtils.logMessage("nav_deubg", "before add marker,this:" + this);
                if ((vehicleMarker = ((DidiMapExt) didiMap).getLocationMarker()) != null) {
                    NavLog.log("navsdk", "addVehicleMarker:" + vehicleMarker.toString() + "@" + lng);
                    vehicleMarker.setIcon(getLocatorBitmap(false));
                    vehicleMarker.setShowing(true);
                    vehicleMarker.setPosition(lng);
                    // Z index 0 means unset and falls back to 99.
                    vehicleMarker.setZIndex(carMarkerZIndex != 0.0F ? carMarkerZIndex : 99.0F);
                    GeoPoint geoPointFromLatLng = MapUtil.getGeoPointFromLatLng(lng);
                    // Tells the map the car position in microdegrees.
                    didiMap.setCarPositionE6(geoPointFromLatLng.getLatitudeE6(), geoPointFromLatLng.getLongitudeE6());
                    if (NavSdk.getNavModeValue() == 0) {
                        setFishBoneGrayBubbleOnly(false, false);
                    } else {
                        setFishBoneGrayBubbleOnly(true, false);
                    }
                    setNaviMode(NaviState.mapMode);
                    didiMap.getLabelMarkerManager().setLocator(vehicleMarker);
                } else {
                    NavUtils.navKeyLog("addVehicleMarker markerVehicle addMarker error, map.isDestroyed:"
                            + didiMap.isDestroyed());
                }
                if (routeAnimator != null) {
                    routeAnimator.stop();
                    routeAnimator = null;
                }
                boVehicleMarkerAdded = true;
            }
            return;
        }
    }

    /**
     * Posts the polyline creation to uiHandler.
     */
    @Override
    public void setRouteDescriptor(RoutePlanDescriptor route, boolean selected) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.addRoutePolyline(route, selected);
            }
        };
        uiHandler.post(task);
    }

    /**
     * Switches the line's options to the day or night unselected texture.
     */
    public void setUnselectedTexture(NaviRouteLine line) {
        NaviRouteLineOptions options = line.getOptions();
        if (DayNight.isNight()) {
            options.setColorTexture(colorTextureNames[3], "", 1);
        } else {
            options.setColorTexture(colorTextureNames[2], "", 1);
        }
        line.setOptions(options);
    }

    /**
     * Adds one route polyline. A selected route becomes the main line with events, styles, arrow
     * and z index 50, replacing any previous main line; an unselected one becomes an alternative
     * at z index 10, erasing and shown per the multi-route flag. Both are erased to the engine's
     * current match when it has one.
     */
    private void addRoutePolyline(RoutePlanDescriptor route, boolean selected) {
        if (didiMap != null && route != null && route.getRoutePoints() != null
                && route.route.trafficIndexes != null) {
            NaviRouteLineOptions options = new NaviRouteLineOptions();
            options.setPoints(route.getRoutePoints());
            for (Integer index : route.route.trafficIndexes) {
                if (index == null) {
                    NaviTrackEvents.reportNavExceptionDebug("route.getRouteTrafficIndex() item == null, routeid = "
                            + naviManager.getCurrentRouteId());
                    break;
                }
            }
            options.setTrafficIndexes(route.route.trafficIndexes, route.route.getColorPoints());
            options.setLevel(0);
            if (selected) {
                options.setRouteEvents(route.route.naviRouteEvents);
                options.setRouteStyles(route.route.naviRouteStyles);
                options.setArrow(displayFlags.arrowVisible);
                options.setZIndex(50.0F);
                if (DayNight.isNight()) {
                    options.setColorTexture(colorTextureNames[1], "", 1);
                } else {
                    options.setColorTexture(colorTextureNames[0], "", 1);
                }
            } else {
                options.setArrow(false);
                options.setZIndex(10.0F);
                options.setRouteEvents(null);
                if (DayNight.isNight()) {
                    options.setColorTexture(colorTextureNames[3], "", 1);
                } else {
                    options.setColorTexture(colorTextureNames[2], "", 1);
                }
            }
            long routeId = Long.valueOf(route.getRouteId());
            options.setRouteId(routeId);
            options.setVisible(displayFlags.mainRouteVisible);
            options.setNaviRoute(true);
            NaviRouteLine line = didiMap.addPolyline(options);
            HWLog.d(1, "hw", "addPolyline=" + routeId + "_selected=" + selected);
            if (line != null) {
                if (!boRouteLineVisible) {
                    setShowCongestion(line, false);
                }
                RGGPSPoint_t gpsPoint = naviManager.getGpsPoint(routeId);
                if (gpsPoint != null) {
                    RGMapRoutePoint_t routeMapPos = gpsPoint.getRouteMapPos();
                    RGGeoPoint_t geoPoint = routeMapPos.getGeoPoint();
                    GeoPoint point = CoordinateConverter.toGeoPoint(geoPoint.getLng(), geoPoint.getLat());
                    LatLng lng = new LatLng(point.getLatitudeE6() / 1E06, point.getLongitudeE6() / 1E06);
                    line.eraseTo(routeMapPos.getCoorIdx(), lng, routeMapPos.getCoorIdx(),
                            routeMapPos.getCoorIdx());
                }
                line.setRouteId(routeId);
                int width = this.navLineWidth;
                if (width != 0) {
                    line.setWidth(width);
                }
                // The previous main line is removed from the map before the new one takes its
                // place; failures there are logged.
                if (selected) {
                    line.setNaviRouteLineErase(displayFlags.eraseLine);
                    try {
                        if (routeLine != null) {
                            routeLine.remove();
                            routeLine = null;
                        }
                    } catch (Exception e) {
                        NavLog.logCrash(e);
                    }
                    routeLine = line;
                } else {
                    line.setNaviRouteLineErase(true);
                    secondaryRouteLines.add(line);
                    setShowCongestion(line, displayFlags.multiRouteVisible);
                }
                allRouteLines.add(line);
            }
            return;
        }
        HWLog.d(1, "navoverlay", "addPolyLine_return");
    }

    /**
     * Attaches a map: resets the primary overlay, stores the map, re-registers both listeners,
     * removes route markers and populates, then sets the arrival-pending flag. A null map only
     * logs after the overlay reset.
     */
    @Override
    public synchronized void setDidiMap(CarMarker map, boolean flag) {
        NavUtils.navKeyLog("addToMap start");
        primaryEventOverlay.onMapReset();
        if (map == null) {
            NavUtils.navKeyLog("addToMap mapv == null");
            return;
        }
        this.didiMap = map;
        if (naviManager != null) {
            naviManager.setInternalNavCallback(naviDataListener);
            naviManager.setInternalOverlayCallback(naviInfoListener);
        }
        removeRouteMarkers();
        populate(this.didiMap.getMapView().getContext(), flag);
        boArrivalPending = true;
        NavUtils.navKeyLog("addToMap end");
    }

    /**
     * Attaches the road-name view, computes the line margin, posts a route rebuild and places
     * start and end markers for the current route.
     */
    public void populate(Context context, boolean flag) {
        attachRouteNameView();
        if (didiMap == null) {
            NavUtils.navKeyLog("populate map == null");
            return;
        }
        // Computed only while still 0, so later calls reuse the first result.
        if (lineMarginPx == 0) {
            lineMarginPx = NavUtils.dip2Pixels(context, lineMarginDp);
        }
        showRouteLine();
        GuidanceRoute currentRoute = naviManager.naviRouteCurrent;
        if (currentRoute == null) {
            NavUtils.navKeyLog("populate naviRout == null");
            return;
        }
        // Start and end markers are created only while the marker-overlay flag is on; existing
        // ones are moved to the current route's points.
        if (startMarker == null) {
            if (displayFlags.markerOverlayVisible) {
                Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(context, "line_strat_point.png", false));
                LatLng latLngFromGeoPoint = NaviUtil.getLatLngFromGeoPoint(currentRoute.getStartPoint().location);
                PointMarker marker = didiMap.addMarker(new PointMarkerOptions()
                        .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(latLngFromGeoPoint).setAnchor(0.5F, 0.5F));
                startMarker = marker;
                if (marker != null) {
                    marker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerStart addMarker error, map.isDestroyed:"
                            + didiMap.isDestroyed());
                }
            }
        } else {
            LatLng latLngFromGeoPoint = NaviUtil.getLatLngFromGeoPoint(currentRoute.getStartPoint().location);
            startMarker.setPosition(latLngFromGeoPoint);
        }
        if (endMarker == null) {
            if (displayFlags.markerOverlayVisible) {
                Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(context, "line_end_point.png", false));
                LatLng latLngFromGeoPoint = NaviUtil.getLatLngFromGeoPoint(currentRoute.getDestination().location);
                PointMarker marker = didiMap.addMarker(new PointMarkerOptions()
                        .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(latLngFromGeoPoint).setAnchor(0.5F, 0.5F));
                endMarker = marker;
                if (marker != null) {
                    marker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerEnd addMarker error, map.isDestroyed:"
                            + didiMap.isDestroyed());
                }
            }
        } else {
            LatLng latLngFromGeoPoint = NaviUtil.getLatLngFromGeoPoint(currentRoute.getDestination().location);
            endMarker.setPosition(latLngFromGeoPoint);
        }
        RouteCameraAnimator animator = this.routeAnimator;
        if (animator != null) {
            animator.setRoute(currentRoute);
        }
    }

    /**
     * Posts a zoom to the route from startIndex with a freshly computed camera.
     */
    @Override
    public void drawRoute(List<LatLng> targets, List<BoundedMapElement> elements, int startIndex) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                NavigationView2.this.zoomToRouteBoundsFrom(targets, false, elements, startIndex);
            }
        });
    }

    /**
     * Reuses lastCameraPosition when asked and available; otherwise computes bounds from the
     * remaining route, falling back to full route bounds when missing or both corners are 0,0, and
     * fits them with calculateTargetCamera.
     */
    public void zoomToRouteBounds(List<LatLng> targets, boolean useLastCamera, List<BoundedMapElement> elements) {
        CameraPosition position;
        if (!useLastCamera || (position = this.lastCameraPosition) == null) {
            RouteBounds bounds = getRouteLeftBounds(targets);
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
            position = calculateTargetCamera(elements, bounds);
        }
        animateCameraWithPosition(position);
    }

    /**
     * Requires a map; passes grayOnly to the extended map.
     */
    private void setFishBoneGrayBubbleOnly(boolean grayOnly, boolean z1) {
        DidiMapExt map = (DidiMapExt) this.didiMap;
        if (grayOnly) {
            map.setDisplayFishBoneGrayBubbleOnly(true);
        } else {
            map.setDisplayFishBoneGrayBubbleOnly(false);
        }
    }

    /**
     * Creates or moves the direction marker, then starts the camera controller, telling it whether
     * camera updates are disallowed.
     */
    @Override
    public void attachListener(RouteMatchLocation info) {
        createDirectionMarker(info);
        routeController.startCamera(info, !boAllowCameraUpdate);
    }

    /**
     * Like zoomToRouteBounds, but the remaining route starts at startIndex and alternatives are
     * not included.
     */
    private void zoomToRouteBoundsFrom(List<LatLng> targets, boolean useLastCamera, List<BoundedMapElement> elements,
            int startIndex) {
        CameraPosition position;
        if (!useLastCamera || (position = this.lastCameraPosition) == null) {
            RouteBounds bounds = getRouteLeftBoundsFrom(targets, startIndex);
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
            position = calculateTargetCamera(elements, bounds);
        }
        NavUtils.navKeyLog("PassengerOverlay zoomToLeftRoute");
        animateCameraWithPosition(position);
    }

    /**
     * Like getVisibleRouteBounds, but the main line's visible rectangle is taken from startIndex.
     */
    private RouteBounds getRouteLeftBoundsFrom(List<LatLng> targets, int startIndex) {
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            Rect visibleRect = line.getNaviRouteLineVisibleRect(startIndex);
            this.routeLine.getNaviRouteLineVisibleRect();
            if (visibleRect != null) {
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds routerect " + visibleRect.left + ","
                        + visibleRect.right + "," + visibleRect.top + "," + visibleRect.bottom);
                if (visibleRect.bottom == 0 && visibleRect.top == 0 && visibleRect.left == 0
                        && visibleRect.right == 0) {
                    return null;
                }
                LatLng corner = new LatLng(visibleRect.bottom * 1.0 / 1E06, visibleRect.left * 1.0 / 1E06);
                LatLng corner1 = new LatLng(visibleRect.top * 1.0 / 1E06, visibleRect.right * 1.0 / 1E06);
                NavKeyLogger.logDebug("navoverlay getRouteLeftBounds 2 " + corner.toString() + " --- "
                        + corner1.toString());
                RouteBounds.RouteBoundsBuilder builder = RouteBounds.builder();
                builder.include(corner);
                builder.include(corner1);
                if (targets != null && targets.size() > 0) {
                    for (int i = 0; i < targets.size(); i++) {
                        LatLng target = targets.get(i);
                        NavKeyLogger.logDebug(new StringBuilder().append("navoverlay getRouteLeftBounds 3 targetPos ")
                                .append(target == null ? "null" : target.latitude + ";" + target.longitude).toString());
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
     * Fits the two bounds corners plus the visible parts of the locator and any extra elements.
     * The locator is added once when its locator shows and again when its arrow shows. The default
     * side margin is a tenth of the map width, 108 for 1080; custom mode uses its margins,
     * replacing a 0 side with the default.
     */
    private CameraPosition calculateTargetCamera(List<BoundedMapElement> extraElements, RouteBounds bounds) {
        if (bounds == null) {
            return null;
        }
        if (didiMap == null) {
            return null;
        }
        ArrayList<BoundedMapElement> elements = new ArrayList<>();
        ArrayList<LatLng> points = new ArrayList<>();
        points.add(bounds.northeast);
        points.add(bounds.southwest);
        LocationMarker marker = this.vehicleMarker;
        if (marker != null && marker.isLocatorVisible()) {
            elements.add(this.vehicleMarker);
        }
        LocationMarker marker1 = this.vehicleMarker;
        if (marker1 != null && marker1.isDirectionArrowVisible()) {
            elements.add(this.vehicleMarker);
        }
        if (extraElements != null) {
            elements.addAll(extraElements);
        }
        int defaultMargin = (int) (didiMap.getMapView().getWidth() * 0.1);
        CameraPosition position;
        if (boCustomMargin) {
            NavKeyLogger.logDebug("navoverlay calculateTargetCamera margin=[" + this.marginLeft + "," + this.marginRight
                    + "," + marginTop + "," + marginBottom);
            int left = this.marginLeft;
            int right = this.marginRight;
            int leftMargin = left == 0 ? defaultMargin : left;
            int rightMargin = this.marginRight != 0 ? right : defaultMargin;
            position = didiMap.calculateZoomToSpanLevel(elements, points, leftMargin, rightMargin, marginTop,
                    marginBottom);
        } else {
            NavKeyLogger.logDebug("navoverlay calculateTargetCamera margin=[0,0,0,0]");
            position = didiMap.calculateZoomToSpanLevel(elements, points, defaultMargin, defaultMargin, 0, 0);
        }
        return position;
    }

    private void addRouteSegments(List<RouteSectionWithName> sections, long routeId, List<GeoPoint> routePoints,
            int type, int minuteDiff, String label) {
        CarMarker map = this.didiMap;
        if (map != null) {
            map.addRouteNameSegments(sections, routeId, routePoints, type, minuteDiff, label);
        }
    }

    /**
     * Visibility and alpha change together: alpha 1 when shown, 0 when hidden.
     */
    private void setShowCongestion(NaviRouteLine line, boolean visible) {
        line.setVisible(visible);
        if (visible) {
            line.setAlpha(1.0F);
        } else {
            line.setAlpha(0.0F);
        }
    }

    /**
     * Draws one route bubble, adds it as a marker reporting clicks with source 2, and collects it;
     * a message equal to hidden after trimming adds nothing.
     */
    private void addRouteBubble(RouteGuidanceJniWrapper.RouteMarker bubble, String asset) {
        NavigationWrapper_V2 wrapper = this.navigationWrapper;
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
            GeoPoint position = bubble.point;
            LatLng lng = new LatLng(position.getLatitudeE6() / 1E06, position.getLongitudeE6() / 1E06);
            // With a wrapper present, a message containing the character getBubbleColor tests
            // second uses the b asset instead of the a asset.
            String bubbleAsset = this.navigationWrapper != null && bubble.msg.contains("\u6162")
                    ? asset.replaceAll("_a.9.png", "_b.9.png") : asset;
            Bitmap bitmap = BitmapUtil.drawTextToBitmap(this.didiMap.getMapView().getContext(), bubble.msg, bubbleAsset);
            // Anchors follow the corner in the asset name: left_top 0,0, left_bottom 0,1,
            // right_top 1,0, anything else 1,1. The comparison uses the asset before any a to b
            // swap.
            boolean leftTop = asset.equals("dynamic/dynamic_route_bubble_left_top" + suffix);
            float anchorX = 1.0F;
            float anchorY = 0.0F;
            if (leftTop) {
                anchorX = 0.0F;
            } else if (asset.equals("dynamic/dynamic_route_bubble_left_bottom" + suffix)) {
                anchorX = 0.0F;
                anchorY = 1.0F;
            } else if (!asset.equals("dynamic/dynamic_route_bubble_right_top" + suffix)) {
                anchorY = 1.0F;
            }
            PointMarkerOptions options = new PointMarkerOptions().setPosition(lng)
                    .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setAnchor(anchorX, anchorY);
            options.setTitle(bubble.msg);
            options.setZIndex(98.0F);
            options.setFlat(false);
            options.fastLoad(true);
            options.avoidAnnotation(true);
            options.setDraggable(false);
            if (!bubble.msg.trim().equals("hidden")) {
                PointMarker marker = this.didiMap.addMarker(options);
                if (marker != null) {
                    marker.setInfoWindowEnable(true);
                    marker.setCollideType(3);
                    routeBubbleMarkers.add(marker);
                    marker.setOnClickListener(new CarMarker.MarkerClickCallback() {
                        @Override
                        public boolean onMarkerClick(PointMarker clicked) {
                            if (NavigationView2.this.navigationWrapper != null) {
                                NavigationView2.this.navigationWrapper.clickMapLine(bubble.extraId, 2);
                            }
                            return true;
                        }
                    });
                    marker.setVisible(boRouteBubbleVisible);
                }
            }
        }
    }

    /**
     * 16 and above counts as detailed; 15.9 does not.
     */
    private static boolean isDetailZoom(float zoom) {
        return zoom >= 16.0F;
    }

    /**
     * Both ends are inclusive.
     */
    private boolean inRange(int value, int min, int max) {
        return min <= value && value <= max;
    }

    @Override
    public void setShowBubble(boolean enabled) {}

    @Override
    public void setRouteVisible(boolean enabled, boolean animated) {}

    @Override
    public void setCenterOffset(float x, float y) {}

    @Override
    public void setUseDefaultRes(boolean useDefault) {}

    /**
     * Display toggles shared by the setters and the creation code; every flag starts true except
     * locatorGrey, eraseLine and markerOverlayVisible.
     */
    class NavFlags {
        boolean userMarkerVisible = true;
        boolean directionVisible = true;
        boolean multiRouteVisible = true;
        boolean arrowVisible = true;
        boolean locatorGrey = false;
        boolean eraseLine = false;
        boolean guideVisible = true;
        boolean arrow3DVisible = true;
        boolean lightsVisible = true;
        boolean mainRouteVisible = true;
        boolean markerOverlayVisible = false;
        boolean eventMarkersVisible = true;

        private NavFlags() {}
    }

    /**
     * Keeps the erase start of the main line following the car. Camera updates post the reported
     * point index and position to a main-thread handler, which searches routeLatLngs for the
     * segment holding the position, from the last walked index up to the highest index set by
     * update, and moves the erase start there.
     */
    class CarProgressTracker implements CameraUpdateListener {
        private int walkedPointIndex = 0;
        private int maxPointIndex = 0;
        /**
         * Bound to the main looper, so erase updates run on the main thread whichever thread
         * reports the camera update; exceptions inside are swallowed.
         */
        private Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                try {
                    int preIndex = message.arg1;
                    LatLng position = (LatLng) message.obj;
                    if (position == null) {
                        return;
                    }
                    NavKeyLogger.logDebug("onCarUpdated preIndex:" + preIndex + " position:" + position.toString());
                    // Updates with a negative index, or with a positive one before any highest
                    // index is known, are ignored.
                    if (CarProgressTracker.this.maxPointIndex == 0 && preIndex > 0 || preIndex < 0) {
                        return;
                    }
                    if (NavigationView2.this.routeLine != null) {
                        int index = CarProgressTracker.this.findWalkedIndex(preIndex, position);
                        // A position at the last index must equal that point exactly; otherwise it
                        // has to lie on the segment to the next point, or nothing changes.
                        if (index == NavigationView2.this.routeLatLngs.size() - 1
                                && !position.equals(NavigationView2.this.routeLatLngs.get(index))) {
                            return;
                        }
                        int next = index + 1;
                        if (next < NavigationView2.this.routeLatLngs.size()) {
                            LatLng from = NavigationView2.this.routeLatLngs.get(index);
                            LatLng to = NavigationView2.this.routeLatLngs.get(next);
                            if (!CarProgressTracker.this.isOnSegment(from, to, position)) {
                                return;
                            }
                        }
                        // Both checks passed: the index is stored and the erase start moved to the
                        // exact reported position.
                        CarProgressTracker.this.walkedPointIndex = index;
                        NavKeyLogger.logDebug("onCarUpdated 1 preIndex:" + preIndex + " mWalkedPointIndex:"
                                + CarProgressTracker.this.walkedPointIndex);
                        NavigationView2.this.routeLine.setEraseStart(CarProgressTracker.this.walkedPointIndex, position);
                    }
                } catch (Exception e) {}
            }
        };

        private CarProgressTracker() {}

        // Finds the route segment the position lies on, searching up to the max known point index
        private int findWalkedIndex(int preIndex, LatLng position) {
            // The search starts at the later of the walked and reported indices: walked 3,
            // reported 5 and highest 9 test segments from 5 through 8 in turn and return 5 if none
            // holds the position.
            int index = Math.max(walkedPointIndex, preIndex);
            if (index < 0) {
                index = 0;
            }
            if (index >= NavigationView2.this.routeLatLngs.size()) {
                return NavigationView2.this.routeLatLngs.size() - 1;
            }
            // The highest index is clamped to the last point, so with 8 points a highest index of
            // 9 becomes 7.
            if (maxPointIndex >= NavigationView2.this.routeLatLngs.size()) {
                maxPointIndex = NavigationView2.this.routeLatLngs.size() - 1;
            }
            int next;
            for (; index < maxPointIndex; index = next) {
                if (index == NavigationView2.this.routeLatLngs.size() - 1
                        || NavigationView2.this.routeLatLngs.size() <= 0) {
                    return index;
                }
                LatLng from = NavigationView2.this.routeLatLngs.get(index);
                next = index + 1;
                if (isOnSegment(from, NavigationView2.this.routeLatLngs.get(next), position)) {
                    return index;
                }
            }
            return Math.max(walkedPointIndex, preIndex);
        }

        /**
         * Only the walked index resets; the highest index set by update is kept.
         */
        public synchronized void resetWalkedIndex() {
            walkedPointIndex = 0;
        }

        /**
         * Moves the erase start back to the first route point; errors are logged.
         */
        public synchronized void resetCarRoutePosition() {
            try {
                if (NavigationView2.this.routeLine != null && NavigationView2.this.routeLatLngs != null
                        && NavigationView2.this.routeLatLngs.size() > 0) {
                    NavigationView2.this.routeLine.setEraseStart(0, NavigationView2.this.routeLatLngs.get(0));
                }
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }

        @Override
        public void onCameraUpdate(int preIndex, LatLng position) {
            Message message = new Message();
            message.arg1 = preIndex;
            message.obj = position;
            handler.sendMessage(message);
        }

        /**
         * Raises the highest index only: with 10 stored, 8 and 0 are ignored and 12 replaces it.
         */
        public synchronized void update(int maxIndex) {
            NavKeyLogger.logDebug("update maxPoiontIndex:" + maxIndex + " mMaxPointIndex:" + this.maxPointIndex);
            if (maxIndex != 0 && maxIndex >= this.maxPointIndex) {
                this.maxPointIndex = maxIndex;
            }
        }

        // The point lies on the segment when the two partial distances add up to the segment length
        private boolean isOnSegment(LatLng from, LatLng to, LatLng point) {
            // Tolerance is 0.2 in the distance function's units: segment length 100 with parts 40
            // and 60.1 differs by 0.1 and passes, while parts 40 and 60.3 fail.
            return from != null && to != null && Math.abs(CoordinateConverter.calculateDistance(from.latitude, from.longitude,
                    to.latitude, to.longitude)
                    - CoordinateConverter.calculateDistance(from.latitude, from.longitude, point.latitude, point.longitude)
                    - CoordinateConverter.calculateDistance(point.latitude, point.longitude, to.latitude, to.longitude))
                    < 0.20000000298023224;
        }
    }
}
