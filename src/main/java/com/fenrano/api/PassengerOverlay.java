/*
 * Draws a running navigation session onto a map for a passenger view. It draws the route polyline
 * with traffic colours and erases the passed part as the car advances. It also places a car
 * marker, start and end markers, camera and lane-picture markers, and overlay views for distance,
 * turn icon, next road, current road and a crossing close-up image. setNaviSession or addToMapView
 * registers two listeners on the NaviSession: naviEventListener turns guidance events into view
 * and marker changes, and carLocationListener takes each matched location to move the car marker
 * and camera and erase the walked route. Both listeners, the inner WalkedPointTracker and the zoom
 * helpers share the instance fields, above all naviMap, naviSession, routeLine, routePoints and
 * carMarker. A map must be bound through bindMapAndCar or addToMapView before anything is drawn,
 * and populateMap reads naviSession without a null check, so the session has to be set before
 * addToMapView.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.common.DayNight;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;
import com.didi.util.NavLog;
import com.didi.util.PolylineUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * State is held in instance fields read by two anonymous listeners and the inner
 * WalkedPointTracker. refreshRouteLine, removeFromMap, removeLineFromMap, bindMapAndCar and
 * addToMapView are synchronized on this instance; the listener callbacks, the setters and the
 * tracker's handler do not take that lock.
 */
public class PassengerOverlay {
    /**
     * Remembered so that each polyline created later by refreshRouteLine or applyRouteLine gets
     * the same erase mode; setRouteLineErase also pushes it to a polyline that already exists.
     */
    private boolean routeLineErase;        // 路线擦除标志

    // 资源文件名常量
    private final String compassIconName;
    /**
     * Asset names for the start and end markers placed by populateMap; the compass asset is loaded
     * by its literal name in onRouteInfoChanged rather than through compassIconName.
     */
    private final String startPointIconName;
    private final String endPointIconName;

    private int currentRouteIndex;
    private float carAngle;
    /**
     * Polyline width to enforce; 0 keeps whatever width a new polyline gets from the map library.
     * It is applied when a polyline is created or refreshed, and at once by
     * setNavigationLineWidth.
     */
    private int routeLineWidth;
    /**
     * Counts location updates but stops at 2. calculateNaviZoom treats a value above 1 as past the
     * start phase; resetNaviState sets it back to 0.
     */
    private int updateCount;                // 更新计数
    /**
     * False until the first onRouteInfoChanged call that gets past the map and marker checks.
     * While false, each camera branch jumps with moveCamera before animating, so the first
     * animation starts at the car; resetNaviState and stopNavi clear it so the next session jumps
     * again.
     */
    private boolean cameraInitialized;      // 相机初始化标志
    /**
     * Set by replaceCarMarkerIcon and cleared by restoreCarMarkerIcon; each returns early when the
     * flag already has the state it would set, so repeated calls in a row change nothing.
     */
    private boolean IS_REPLACE_CAR_ICON;
    /**
     * Target camera cached by getZoomDeltaForBounds; zoomToLeftRoute replays it when asked to use
     * the last position and skips a new bounds computation.
     */
    private CameraPosition lastCameraPosition; // 最后相机位置
    /**
     * Registered as the session's UI listener by setNaviSession and addToMapView and detached
     * again by removeFromMap.
     */
    private NaviEngineListener naviEventListener;
    /**
     * Map handle despite its type name: every marker, polyline, camera move and view attachment
     * goes through it. It is null until bindMapAndCar or addToMapView runs, and removeFromMap
     * leaves it set.
     */
    private CarMarker naviMap;
    private NaviSession naviSession;       // 导航会话
    /**
     * Custom icon from setCarMarkerBitmap; read only when addCarMarker creates a new car marker,
     * otherwise a bundled asset is used.
     */
    private CarMarkerIcon carMarkerIcon;
    private PointMarker carMarker;
    /**
     * Rebuilt by addCarMarker each time a new car marker is made, with walkedTracker as its
     * CameraUpdateListener, and stopped by removeFromMap.
     */
    private RouteCameraAnimator carAnimator;
    /**
     * Created lazily by updateDefaultPosition for smooth moves in mapMode 2 and dropped by
     * removeFromMap.
     */
    private SmoothMarkerMover carMover;
    /**
     * The single tracker for this overlay; it is created here and not replaced, so route changes
     * reset its indexes rather than make a new one.
     */
    private WalkedPointTracker walkedTracker;
    private PointMarker startMarker;
    private PointMarker endMarker;
    /**
     * Compass marker that exists only while direction guidance with camera follow runs in mapMode
     * 1; the other location branch removes it.
     */
    private PointMarker directionMarker;    // 方向标记
    /**
     * Created on the first lane picture and then reused: later pictures change its icon and
     * position, and onDestinationReached hides it without removing it.
     */
    private PointMarker lanePictureMarker;
    private NaviRouteLine routeLine;
    private boolean directionEnabled;       // 方向引导开关
    private boolean cameraFollowEnabled;
    /**
     * LatLng copy of the current route's points, rebuilt by refreshRouteLine and applyRouteLine.
     * Point indexes from the session, the tracker and calculateNaviZoom all index into this list,
     * so it has to match the polyline's points.
     */
    private List<LatLng> routePoints;
    private LatLng lastCarPosition;
    private int lastIconType;
    /**
     * Last maneuver type from onRouteSegments; getTurnIconName turns it into the turn icon asset
     * name.
     */
    private int iconType;
    /**
     * Pixel height of the guidance bar. addNaviViews sets it to 100 dp when it attaches the bar,
     * overwriting setNaviBarHeights; it feeds the compass padding, computeLinePadding,
     * isTargetAboveCar and calNaviLevel2.
     */
    private int naviBarHeight;              // 导航栏高度
    private int naviBarBottomHeight;
    private int defaultLineWidthPx;         // 默认线宽（像素）
    private int defaultLineWidthDp;         // 默认线宽（dp）
    /**
     * Chooses between the tilted camera with MAX_SKEW_ANGLE and the flat camera in the
     * direction-follow branch of onRouteInfoChanged.
     */
    private boolean is3D;                   // 3D模式标志
    /**
     * The four margins are used only when marginCustomized is set, by animateCameraWithMargin,
     * calculateTargetCamera and computeLinePadding.
     */
    private int naviMarginLeft;
    private int naviMarginTop;
    private int naviMarginRight;
    private int naviMarginBottom;
    /**
     * Passed to every loadAssetBitmap call for overlay assets; the car and compass icons are
     * loaded with false instead.
     */
    private boolean useDefaultRes;          // 默认资源标志
    /**
     * Gates creation of the bar views in addNaviViews and every text and icon update;
     * setNaviUiVisible toggles the bar's visibility and the compass padding.
     */
    private boolean naviUiVisible;
    /**
     * Route point index last applied as the passed range; -1 until a MatchedPointInfo with index 0
     * or more arrives. calculateNaviZoom receives it clamped to 0.
     */
    private int lastPointIndex;             // 最后点索引
    /**
     * Set by applyRouteLine after the polyline is rebuilt, so the next location update reapplies
     * the passed range to the new line even if the point index has not moved.
     */
    private boolean pendingRouteRefresh;    // 路线刷新标志
    private boolean markerOverlayVisible;
    /**
     * Switched on by setNavigationLineMargin and not cleared by any method here. It makes every
     * camera helper use the custom margins instead of computed padding.
     */
    private boolean marginCustomized;       // 边界自定义标志
    /**
     * Markers built from onTrafficSections; onCameraHidden, onTrafficSection, removeFromMap and
     * addToMapView remove them from the map and empty the list.
     */
    private List<PointMarker> routeMarkers;
    private List<PointMarker> electricEyeMarkers;
    /**
     * Read by calculateNaviZoom: while false, every update after the first keeps the zoom at 19.
     * onArrived, onRerouting and addToMapView set it; onNaviStopped clears it.
     */
    private boolean arrived;
    /**
     * Set from outside through setCarMoving. In mapMode 2, true selects animated car movement and
     * erasing through the animator, and false selects direct positioning. frameCountdown forces it
     * false for one update after a resume.
     */
    private boolean carMoving;
    private boolean zoomEnabled;            // 缩放开关
    /**
     * onResume sets it to 3 and each onRouteInfoChanged lowers it by one. Trace: the first update
     * after resume brings it to 2, saves carMoving and sets it false; the second brings it to 1
     * and restores the saved value; from the third on it is 0 and nothing changes.
     */
    private int frameCountdown;
    private CarLocationListener carLocationListener;
    /**
     * Horizontal bar holding topBar, the divider and nextRoadText; addNaviViews attaches it to the
     * map view with TOP gravity.
     */
    TouchBlockLayout bottomBar;
    /**
     * Vertical column inside bottomBar with distanceText above turnIcon.
     */
    TouchBlockLayout topBar;
    LinearLayout roadNameBar;
    ImageView turnIcon;
    ImageView divider;
    /**
     * Crossing close-up; shown when a drawable arrives through onIconLoaded or onBitmapReady and
     * hidden again as INVISIBLE.
     */
    ImageView crossingImage;
    private int crossingImageSizeDp;        // 特写图像大小（dp）
    /**
     * Pixel height of crossingImage, computed once from crossingImageSizeDp the first time the
     * view is created.
     */
    private int crossingImageSizePx;        // 特写图像大小（像素）
    TextView distanceText;
    TextView nextRoadText;
    TextView roadNameText;
    /**
     * View ids given to the turn icon and the next-road text.
     */
    final int turnIconId;                   // 转向图标ID
    final int nextRoadTextId;

    /**
     * Only assigns defaults and builds the two listener objects; no map or session is bound yet,
     * so drawing waits for a later bind, session and populate.
     */
    public PassengerOverlay() {
        compassIconName = "navi_location_compass.png";
        startPointIconName = "line_strat_point.png";
        endPointIconName = "line_end_point.png";
        currentRouteIndex = -1;
        carAngle = 0.0F;
        routeLineWidth = 0;
        updateCount = 0;
        cameraInitialized = false;
        IS_REPLACE_CAR_ICON = false;
        lastCameraPosition = null;
        // Handles the session's guidance events. The callbacks left empty below have no effect
        // here; the others update the bar texts, turn icon, crossing image, lane picture and
        // camera markers.
        naviEventListener = new NaviEngineListener() {
            @Override
            public void onTextUpdate(String s, String roadName) {
                // The road name goes into nextRoadText only while the UI is visible and the view
                // exists, so updates that arrive before addNaviViews are dropped.
                if (roadName != null && naviUiVisible && nextRoadText != null) {
                    nextRoadText.setText(roadName);
                }
            }

            @Override
            public void onRouteSegments(String s, int type, long[] values) {
                // The polyline's type is updated on every call. The turn icon asset is reloaded
                // only when the type changes or the icon is hidden; the second case brings the
                // icon back after populateMap hid it, even when the type is unchanged.
                int polylineType = PolylineUtils.getPolylineType(type);
                if (routeLine != null) {
                    routeLine.setPolylineType(polylineType);
                }
                if (iconType != type || !isTurnIconVisible()) {
                    iconType = type;
                    updateTurnIcon();
                }
            }

            // onIconLoaded and onBitmapReady do the same thing: a non-null drawable becomes the
            // crossing image's background and the view is made visible.
            @Override
            public void onIconLoaded(String s, Drawable drawable) {
                if (drawable != null) {
                    ImageView image = crossingImage;
                    if (image != null) {
                        image.setBackgroundDrawable(drawable);
                        crossingImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onSectionIndex(String s, int distance) {
                if (naviUiVisible && distanceText != null) {
                    // The int distance is concatenated with a unit character, e.g. 350 becomes
                    // "350米".
                    distanceText.setText(distance + "米");
                }
            }

            // Speaks the arrival text, then outside mapMode 2 takes the overlay off the map and
            // fits the camera to the route. removeFromMap nulls carMarker first, so
            // zoomToNaviRoute finds no car position and fits only the route points; it also
            // detaches both listeners.
            @Override
            public void onArrived(NavArrivedEventBackInfo info) {
                NavRequest voiceText = new NavRequest();
                voiceText.text = "到达目的地附近,导航结束";
                naviSession.speakText(voiceText);
                if (NaviState.mapMode != 2) {
                    removeFromMap();
                    zoomToNaviRoute();
                }
                arrived = true;
            }

            @Override
            public void onNaviStopped() {
                arrived = false;
            }

            // Sets arrived as onArrived does, which lets calculateNaviZoom compute a level on
            // later updates when the next route point lies steeply ahead of the car.
            @Override
            public void onRerouting() {
                arrived = true;
            }

            // Hides the lane picture marker but keeps it, so a later lane picture reuses the same
            // marker.
            @Override
            public void onDestinationReached() {
                if (lanePictureMarker != null) {
                    lanePictureMarker.setVisible(false);
                }
            }

            // onCameraHidden and onTrafficSection both remove every marker in routeMarkers from
            // the map and empty the list; a null or empty list returns early.
            @Override
            public void onCameraHidden() {
                if (routeMarkers == null) {
                    return;
                }
                int size = routeMarkers.size();
                if (size == 0) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    routeMarkers.get(i).remove();
                }
                routeMarkers.clear();
            }

            // onRouteChanged and onHideCrossingEnlargement clear the crossing image's background
            // and hide it with INVISIBLE, so the view keeps its layout slot.
            @Override
            public void onRouteChanged() {
                ImageView image = crossingImage;
                if (image != null) {
                    image.setBackgroundDrawable(null);
                    crossingImage.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onHideCrossingEnlargement() {
                ImageView image = crossingImage;
                if (image != null) {
                    image.setBackgroundDrawable(null);
                    crossingImage.setVisibility(View.INVISIBLE);
                }
            }

            // Parses the packet as a NaviDataProto and forwards only its traffic events,
            // serialized back to bytes, to setTrafficEventData. Null data and an empty event list
            // leave the map untouched, and a parse failure only prints its stack trace.
            @Override
            public void onTrafficData(TrafficData packet) {
                if (packet != null) {
                    byte[] data = packet.data;
                    if (data != null) {
                        try {
                            RouteProtos.NaviDataProto response = RouteProtos.NaviDataProto.parseFrom(data);
                            if (response != null && response.getTrafficEvents() != null
                                    && response.getTrafficEvents().size() > 0) {
                                setTrafficEventData(response.getTrafficEvents().toByteArray());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The callback gives colours first and points second, while applyRouteLine takes
            // points first, so the order is reversed in the call.
            @Override
            public void onRoutePointsUpdated(ArrayList<Integer> colors, ArrayList<LatLng> colorPoints) {
                applyRouteLine(colorPoints, colors);
            }

            @Override
            public void onBitmapReady(String s, Drawable drawable) {
                if (drawable != null) {
                    ImageView image = crossingImage;
                    if (image != null) {
                        image.setBackgroundDrawable(drawable);
                        crossingImage.setVisibility(View.VISIBLE);
                    }
                }
            }

            // Shows the lane picture, and is skipped when navigation is disabled, in mapMode 2, or
            // when the info has no bitmap. The first picture creates a marker anchored at its
            // bottom centre. If addMarker returns null, only a log line is written, and the next
            // picture tries again because the field stays null.
            @Override
            public void onRouteNameChanged(String s, LaneInfo info) {
                if (!NaviState.enabled) {
                    return;
                }
                if (NaviState.mapMode == 2) {
                    return;
                }
                if (info.icon != null) {
                    if (lanePictureMarker == null) {
                        if (naviMap == null) {
                            return;
                        }
                        Bitmap bitmap = info.icon;
                        lanePictureMarker = naviMap.addMarker(new PointMarkerOptions()
                                .setAnchor(0.5F, 1.0F)
                                .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap))
                                .setPosition(info.position));
                        if (lanePictureMarker != null) {
                            lanePictureMarker.setInfoWindowEnable(false);
                        } else {
                            NavUtils.navKeyLog("onShowLanePicture markerElectirtic addMarker error, map.isDestroyed:"
                                    + naviMap.isDestroyed());
                        }
                    } else {
                        lanePictureMarker.setIcon(CarMarkerIconFactory.fromBitmap(info.icon));
                        lanePictureMarker.setPosition(info.position);
                        lanePictureMarker.setVisible(true);
                    }
                }
            }

            // A null or empty list leaves routeMarkers as it is; otherwise the list is replaced by
            // freshly created markers.
            @Override
            public void onTrafficSections(String s, ArrayList<ElectricEyeInfo> list) {
                if (list != null && list.size() != 0) {
                    routeMarkers = createElectricEyeMarkers(list);
                }
            }

            @Override
            public void onTrafficSection(ElectricEyeInfo info) {
                if (routeMarkers == null) {
                    return;
                }
                int size = routeMarkers.size();
                if (size == 0) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    routeMarkers.get(i).remove();
                }
                routeMarkers.clear();
            }

            // Forwards the voice request to the session's speech output and reports 1.
            @Override
            public int resolveCode(NavRequest voiceText) {
                naviSession.speakText(voiceText);
                return 1;
            }

            @Override
            public void onPassedIds(List<Long> list) {}

            @Override
            public void onSectionChanged(int index, NavTrafficSection section) {}

            @Override
            public void onSpeedInfo(NavSpeedInfo info) {}

            @Override
            public void onParallelRoad(ParallelRoadInfo info) {}

            @Override
            public void onTrafficResult(NavigationTrafficResult result) {}

            @Override
            public void onNaviEvent(NaviEvent info) {}

            @Override
            public void onRouteDataUpdate(String s, RouteMatchLocation location, MatchedPointInfo pointInfo) {}

            @Override
            public void onTrafficSectionsBatch(boolean show, int index, List<ElectricEyeInfo> list) {}

            @Override
            public void onMuteChanged(boolean enabled) {}

            @Override
            public void onVoiceChanged(boolean enabled) {}

            @Override
            public void onRoadNameVisibilityChanged(boolean enabled) {}

            @Override
            public void onCarMarkerVisibilityChanged(boolean enabled) {}

            @Override
            public void onNightModeChanged(boolean enabled) {}

            @Override
            public void onLaneInfoVisibilityChanged(boolean enabled) {}

            @Override
            public void onZoomChanged(boolean enabled) {}

            @Override
            public void onCrossingPictureChanged(boolean enabled) {}

            @Override
            public void onArrivedEvent(String s, NavArrivedEventBackInfo info) {}

            @Override
            public void onCrossingTypeChanged(int value) {}

            @Override
            public void onCrossingDistanceChanged(int value) {}

            @Override
            public void onVoiceTip(String s) {}

            @Override
            public void onRouteTip(String s) {}

            @Override
            public void onWarnTip(String s) {}

            @Override
            public void onHint(String s) {}

            @Override
            public void onSectionCount(String s, int value) {}

            @Override
            public void onEvent(int code, String s) {}

            @Override
            public void onArrivalSoon() {}

            @Override
            public void onCrossingShown() {}

            @Override
            public void onLaneShown() {}

            @Override
            public void onLaneHidden() {}

            @Override
            public void onCameraShown() {}

            @Override
            public void onTrafficJam() {}

            @Override
            public void onSimulateTick() {}

            @Override
            public void onNaviStarted() {}

            @Override
            public void onDataReady() {}

            @Override
            public void onCarPositionChanged(LatLng latLng) {}
        };
        naviMap = null;
        naviSession = null;
        carMarkerIcon = null;
        carMarker = null;
        carAnimator = null;
        carMover = null;
        walkedTracker = new WalkedPointTracker();
        startMarker = null;
        endMarker = null;
        directionMarker = null;
        lanePictureMarker = null;
        routeLine = null;
        directionEnabled = false;
        cameraFollowEnabled = true;
        routePoints = null;
        lastCarPosition = null;
        lastIconType = -1;
        iconType = 0;
        naviBarHeight = 0;
        naviBarBottomHeight = 0;
        defaultLineWidthPx = 0;
        defaultLineWidthDp = 50;
        is3D = true;
        naviMarginLeft = 15;
        naviMarginTop = 15;
        naviMarginRight = 15;
        naviMarginBottom = 15;
        useDefaultRes = true;
        naviUiVisible = true;
        lastPointIndex = -1;
        pendingRouteRefresh = false;
        markerOverlayVisible = true;
        marginCustomized = false;
        routeMarkers = new ArrayList<>();
        electricEyeMarkers = new ArrayList<>();
        arrived = false;
        carMoving = false;
        zoomEnabled = true;
        frameCountdown = 0;
        // Receives the session's matched-location updates and uses them to move the car marker and
        // camera, apply the passed range and erase the walked part of the route. savedCarMoving
        // keeps carMoving's value across the resume pause driven by frameCountdown.
        carLocationListener = new CarLocationListener() {
            boolean savedCarMoving = false;

            @Override
            public void onRouteChanged(RouteMatchLocation location) {
                // Erases up to the matched point in every case but one: mapMode 2 with the car
                // moving, the camera initialized and the car marker visible. In that case the
                // RouteCameraAnimator drives the marker, and walkedTracker erases from its camera
                // updates instead.
                if (location != null && location.flagged
                        && (NaviState.mapMode != 2 || !carMoving || !cameraInitialized || !carMarker.isVisible())
                        && routeLine != null) {
                    int passedCount = countPassedSegments(location.startIndex);
                    routeLine.eraseTo(location.startIndex, location.lastPoint, passedCount,
                            location.segmentStatus);
                }
            }

            @Override
            public void onRouteInfoChanged(RouteMatchLocation location, MatchedPointInfo pointInfo, boolean animate) {
                NavKeyLogger.logDebug("onUpdateMapView start");
                // Capped at 2 so the counter stays small, and so calculateNaviZoom's test for more
                // than one update holds from the second update on.
                if (updateCount < 2) {
                    updateCount++;
                }
                if (frameCountdown > 0) {
                    frameCountdown--;
                }
                // 恢复后的前几帧暂停平滑移动
                int countdown = frameCountdown;
                // The value 2 pauses smooth movement for this update and the value 1 restores it
                // on the next, as traced at frameCountdown.
                if (countdown != 1) {
                    if (countdown == 2) {
                        savedCarMoving = carMoving;
                        carMoving = false;
                    }
                } else {
                    carMoving = savedCarMoving;
                }
                // Reapplies the passed range only when the matched point index changes and is not
                // negative; doing so also settles any refresh that applyRouteLine requested.
                if (pointInfo != null) {
                    int lastIndex = lastPointIndex;
                    int pointIndex = pointInfo.pointIndex;
                    if (lastIndex != pointIndex && pointIndex >= 0 && routeLine != null
                            && NaviState.mapMode != 2) {
                        lastPointIndex = pointInfo.pointIndex;
                        routeLine.clearPassedRange();
                        routeLine.setPassedRange(lastPointIndex, pointInfo.eventCode);
                        pendingRouteRefresh = false;
                    }
                }
                // After applyRouteLine rebuilt the polyline, the old passed range is gone, so it
                // is reapplied from lastPointIndex; an index of 0 or -1 is not reapplied. The flag
                // is cleared even when the reapply is skipped.
                if (pendingRouteRefresh) {
                    pendingRouteRefresh = false;
                    if (pointInfo != null && routeLine != null && lastPointIndex > 0 && NaviState.mapMode != 2) {
                        routeLine.clearPassedRange();
                        routeLine.setPassedRange(lastPointIndex, pointInfo.eventCode);
                    }
                }
                // Only the passed-range work above can run without a map; the marker and camera
                // steps below need one.
                if (naviMap == null) {
                    return;
                }
                // The car marker is created lazily at the first location. addCarMarker builds a
                // fresh animator, so the current route is handed to it straight away.
                if (carMarker == null && location != null) {
                    addCarMarker(location.lastPoint, 0.0F);
                    GuidanceRoute route = naviSession.routeCurrent;
                    if (route != null && carAnimator != null) {
                        carAnimator.setRoute(route);
                    }
                }
                if (carMarker == null) {
                    return;
                }
                boolean fixedMode = carMarker.isNaviState();
                if (directionEnabled && cameraFollowEnabled && !fixedMode) {
                    carMarker.setNaviState(false, false);
                }
                // Direction-follow branch, taken only in mapMode 1: it shows a flat compass marker
                // at the car, rotates the car and moves a camera that turns with it.
                // location.averageSpeed is used as the rotation angle, and the camera bearing is
                // 360 minus it, e.g. an angle of 90 gives a bearing of 270.
                if (directionEnabled && cameraFollowEnabled && location != null && NaviState.mapMode == 1) {
                    // The compass marker is created once and reused; a null return from addMarker
                    // is only logged, so creation is retried on the next update.
                    if (directionMarker == null) {
                        Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(
                                naviMap.getMapView().getContext(), "navi_location_compass.png", false));
                        directionMarker = naviMap.addMarker(new PointMarkerOptions()
                                .setAnchor(0.5F, 0.5F)
                                .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap))
                                .setPosition(location.lastPoint)
                                .setFlat(true));
                        if (directionMarker != null) {
                            directionMarker.setRotateAngle(1e-05F);
                            directionMarker.setNaviState(false, true);
                            directionMarker.setInfoWindowEnable(false);
                        } else {
                            NavUtils.navKeyLog("onUpdateMapView markerDirection addMarker error, map.isDestroyed:"
                                    + naviMap.isDestroyed());
                        }
                    }
                    carMarker.setRotateAngle(location.averageSpeed);
                    float bearing = 360.0F - location.averageSpeed;
                    // lastPointIndex starts at -1, so it is clamped to 0 before calculateNaviZoom
                    // indexes routePoints with it.
                    int pointIndex = lastPointIndex;
                    if (pointIndex < 0) {
                        pointIndex = 0;
                    }
                    // 3D uses the MAX_SKEW_ANGLE tilt and 2D a flat tilt of 0. Each branch passes
                    // the same tilt to the zoom computation and to the camera, so the chosen zoom
                    // fits the view it is applied to.
                    if (is3D) {
                        float zoom = calculateNaviZoom(location.lastPoint, pointIndex, MapCoreInner.MAX_SKEW_ANGLE,
                                bearing, true);
                        // On the first camera update the camera jumps with moveCamera and
                        // animateToNaviPosition2 then runs in the same call; once
                        // cameraInitialized is set only the animation runs.
                        if (!cameraInitialized && location.lastPoint != null) {
                            LatLng position = location.lastPoint;
                            LatLng target = new LatLng(position.latitude, position.longitude);
                            CameraPosition cameraPosition = CameraPosition.builder().target(target).bearing(bearing)
                                    .tilt(MapCoreInner.MAX_SKEW_ANGLE).zoom(zoom).build();
                            naviMap.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                        }
                        naviMap.animateToNaviPosition2(location.lastPoint, bearing, MapCoreInner.MAX_SKEW_ANGLE, zoom,
                                true);
                    } else {
                        float zoom = calculateNaviZoom(location.lastPoint, pointIndex, 0.0F, bearing, false);
                        if (!cameraInitialized && location.lastPoint != null) {
                            LatLng position = location.lastPoint;
                            LatLng target = new LatLng(position.latitude, position.longitude);
                            CameraPosition cameraPosition = CameraPosition.builder().target(target).bearing(bearing)
                                    .tilt(0.0F).zoom(zoom).build();
                            naviMap.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                        }
                        naviMap.animateToNaviPosition2(location.lastPoint, bearing, 0.0F, zoom, false);
                    }
                } else if (location != null) {
                    NavKeyLogger.logDebug("onUpdateView 2");
                    carMarker.setNaviState(false, true);
                    // Only flagged locations raise the tracker's maxPointIndex, which bounds how
                    // far findWalkedIndex may search ahead.
                    if (location.flagged) {
                        walkedTracker.update(location.startIndex);
                    }
                    // The animator moves the marker only in mapMode 2 with the car moving, the
                    // camera already initialized and the marker visible; otherwise the marker
                    // jumps to the matched point.
                    if (carAnimator != null && NaviState.mapMode == 2 && carMoving && location.flagged
                            && cameraInitialized && carMarker.isVisible()) {
                        carAnimator.updateWalkedOnRoute(location.segmentStatus, location.lastPoint, location.averageSpeed, animate);
                    } else {
                        carMarker.setPosition(location.lastPoint);
                    }
                    // When the car is not moving, flagged locations still move the camera through
                    // the animator.
                    if (!carMoving && location != null && location.flagged) {
                        carAnimator.moveCameraTo(location.segmentStatus, location.lastPoint, location.averageSpeed);
                    }
                    carMarker.setRotateAngle(location.averageSpeed);
                    // Leaving the direction-follow branch drops the compass marker, so it is
                    // rebuilt if that branch is entered again.
                    if (directionMarker != null) {
                        directionMarker.remove();
                        directionMarker = null;
                    }
                    // mapMode 3 follows the car with a north-up, flat camera at a fixed zoom of
                    // 19.
                    if (NaviState.mapMode == 3) {
                        if (!cameraInitialized && location.lastPoint != null) {
                            LatLng position = location.lastPoint;
                            LatLng target = new LatLng(position.latitude, position.longitude);
                            CameraPosition cameraPosition = CameraPosition.builder().target(target).bearing(0.0F)
                                    .tilt(0.0F).zoom(19.0F).build();
                            naviMap.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                        }
                        naviMap.animateToNaviPosition2(location.lastPoint, 0.0F, 0.0F, 19.0F, false);
                    }
                }
                // Same erase rule as onRouteChanged, applied after the marker has been moved.
                if (location != null && location.flagged
                        && (NaviState.mapMode != 2 || !carMoving || !cameraInitialized || !carMarker.isVisible())
                        && routeLine != null) {
                    int passedCount = countPassedSegments(location.startIndex);
                    routeLine.eraseTo(location.startIndex, location.lastPoint, passedCount,
                            location.segmentStatus);
                }
                // Set only when an update reaches this line, so the first-frame camera jump waits
                // until a map and a car marker exist.
                cameraInitialized = true;
            }

            @Override
            public void onLocationChanged(NavCameraInfo info) {}

            @Override
            public void onStatusCode(int index) {}

            @Override
            public void onProgress(int speed) {}

            @Override
            public void onError(int mode) {}
        };
        bottomBar = null;
        topBar = null;
        roadNameBar = null;
        turnIcon = null;
        divider = null;
        crossingImage = null;
        crossingImageSizeDp = 215;
        crossingImageSizePx = 0;
        distanceText = null;
        nextRoadText = null;
        roadNameText = null;
        turnIconId = 1000;
        nextRoadTextId = 1001;
    }

    /**
     * Builds the guidance bar once: a horizontal bar with a nine-patch background that holds a
     * column of distance text over the turn icon, a divider and the next-road text. Each piece is
     * created only while its field is null, so repeated calls add nothing twice. A missing
     * background bitmap just leaves the bar without one.
     */
    private void createBottomBarViews(Context context) {
        if (bottomBar == null) {
            bottomBar = new TouchBlockLayout(context);
            bottomBar.setGravity(Gravity.CENTER_VERTICAL);
            bottomBar.setOrientation(LinearLayout.HORIZONTAL);
            Bitmap bgBitmap = NavUtils.loadAssetBitmap(context, "bg_navigate.9.png", useDefaultRes);
            if (bgBitmap != null) {
                NinePatchDrawable drawable = new NinePatchDrawable(
                        context.getResources(), bgBitmap, bgBitmap.getNinePatchChunk(), new Rect(), null);
                bottomBar.setBackgroundDrawable(drawable);
            }
        }

        if (topBar == null) {
            topBar = new TouchBlockLayout(context);
            topBar.setOrientation(LinearLayout.VERTICAL);
            topBar.setGravity(Gravity.CENTER_HORIZONTAL);
            float density = context.getResources().getDisplayMetrics().density;
            // 10 dp in pixels, e.g. density 2.0 gives 20; if the cast yields 0 or less, 20 px is
            // used.
            int margin = (int) (10.0f * density);
            if (margin <= 0) margin = 20;

            distanceText = new TextView(context);
            distanceText.setTextColor(0xffffffff);
            distanceText.setTextSize(15.0f);
            distanceText.setGravity(Gravity.CENTER_HORIZONTAL);
            distanceText.setText("");
            LinearLayout.LayoutParams distLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topBar.addView(distanceText, distLp);

            turnIcon = new ImageView(context);
            turnIcon.setScaleType(ImageView.ScaleType.CENTER);
            Bitmap iconBmp = NavUtils.loadAssetBitmap(context, "navi_icon_1.png", useDefaultRes);
            turnIcon.setImageBitmap(iconBmp);
            turnIcon.setId(turnIconId);
            // Weight 1.0 lets the turn icon take the spare height of the column.
            LinearLayout.LayoutParams iconLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            topBar.addView(turnIcon, iconLp);

            LinearLayout.LayoutParams topLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            topLp.setMargins(margin, margin, margin, margin);
            bottomBar.addView(topBar, topLp);
        }

        if (divider == null) {
            divider = new ImageView(context);
            divider.setScaleType(ImageView.ScaleType.CENTER);
            Bitmap divBmp = NavUtils.loadAssetBitmap(context, "navi_layout_div.9.png", useDefaultRes);
            if (divBmp != null) {
                NinePatchDrawable divDrawable = new NinePatchDrawable(
                        context.getResources(), divBmp, divBmp.getNinePatchChunk(), new Rect(), null);
                divider.setBackgroundDrawable(divDrawable);
            }
            LinearLayout.LayoutParams divLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            float density = context.getResources().getDisplayMetrics().density;
            // 6 dp of top and bottom margin, e.g. density 1.5 gives 9 px, with 10 px as the
            // fallback.
            int vMargin = (int) (6.0f * density);
            if (vMargin <= 0) vMargin = 10;
            divLp.topMargin = vMargin;
            divLp.bottomMargin = vMargin;
            bottomBar.addView(divider, divLp);
        }

        if (nextRoadText == null) {
            nextRoadText = new TextView(context);
            nextRoadText.setTextColor(0xFFFFFFFF);
            nextRoadText.setTextSize(25.0f);
            nextRoadText.setGravity(Gravity.CENTER);
            nextRoadText.setText("下个路口");
            nextRoadText.setId(nextRoadTextId);
            // Weight 1.0 lets the next-road text take the bar's remaining width beside the column
            // and divider.
            LinearLayout.LayoutParams roadLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            bottomBar.addView(nextRoadText, roadLp);
        }
    }

    /**
     * Needs naviMap bound, because the map view is read below without a null check. Each view is
     * added to the map view only when indexOfChild reports it absent, so calling this again after
     * a re-bind reattaches the views without duplicating them.
     */
    private void addNaviViews(Context context) {
        if (!naviUiVisible) return;
        if (context == null) return;

        if (bottomBar == null) {
            createBottomBarViews(context);
            if (!naviUiVisible) {
                bottomBar.setVisibility(View.GONE);
            }
        }

        // The road-name bar is built hidden and keyed on roadNameText, so it is created only once.
        if (roadNameText == null) {
            roadNameBar = new LinearLayout(context);
            roadNameBar.setGravity(Gravity.CENTER_VERTICAL);
            Bitmap infoBmp = NavUtils.loadAssetBitmap(context, "navi_info.png", useDefaultRes);
            BitmapDrawable infoDrawable = new BitmapDrawable(context.getResources(), infoBmp);
            roadNameBar.setBackgroundDrawable(infoDrawable);
            roadNameBar.setGravity(Gravity.CENTER);

            roadNameText = new TextView(context);
            roadNameText.setTextColor(0xFF000000);
            roadNameText.setTextSize(25.0f);
            roadNameText.setGravity(Gravity.CENTER);
            roadNameText.setText("当前道路");
            roadNameBar.addView(roadNameText);
            roadNameBar.setVisibility(View.GONE);
        }

        if (((ViewGroup) naviMap.getMapView()).indexOfChild(roadNameBar) < 0) {
            FrameLayout.LayoutParams roadNameLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            roadNameLp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            roadNameLp.bottomMargin = 20;
            ((ViewGroup) naviMap.getMapView()).addView(roadNameBar, roadNameLp);
        }

        // The bar is 100 dp tall, e.g. 300 px at density 3.0, with 100 px as the fallback. The
        // compass is pushed down by the same height so the bar does not cover it.
        if (((ViewGroup) naviMap.getMapView()).indexOfChild(bottomBar) < 0) {
            float density = context.getResources().getDisplayMetrics().density;
            naviBarHeight = (int) (100.0f * density);
            if (naviBarHeight <= 0) naviBarHeight = 100;
            FrameLayout.LayoutParams bottomLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, naviBarHeight);
            bottomLp.gravity = Gravity.TOP;
            if (naviUiVisible) {
                naviMap.setCompassExtraPadding(naviBarHeight);
            }
            ((ViewGroup) naviMap.getMapView()).addView(bottomBar, bottomLp);
        }

        if (crossingImage == null) {
            crossingImage = new ImageView(context);
            // 215 dp is converted once, and the pixel value is reused on later attaches.
            if (crossingImageSizePx == 0) {
                crossingImageSizePx = NavUtils.dip2Pixels(context, crossingImageSizeDp);
            }
        }

        // Added after the bar, so it is drawn over it; it spans the full width at the top and
        // starts INVISIBLE until a crossing drawable arrives.
        if (((ViewGroup) naviMap.getMapView()).indexOfChild(crossingImage) < 0) {
            FrameLayout.LayoutParams crossingLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, crossingImageSizePx);
            crossingLp.gravity = Gravity.TOP;
            ((ViewGroup) naviMap.getMapView()).addView(crossingImage, crossingLp);
            crossingImage.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns four paddings for isOutsideNaviArea, which reads index 0 as left, 1 as right, 2 as
     * top and 3 as bottom. In the default case, a visible 300 px bar on a 1080 px wide map gives
     * bothSides 216, so the result is {0, 0, 516, 216}; with the bar hidden or missing, the third
     * value becomes 15 + 216 = 231. With custom margins the array holds left, top, right and
     * naviBarBottomHeight in that order.
     */
    private int[] computeLinePadding() {
        if (!marginCustomized) {
            int padding = naviBarHeight;
            if (bottomBar == null || bottomBar.getVisibility() != View.VISIBLE) {
                padding = 15;
            }
            int bothSides = (int) ((double) naviMap.getMapView().getWidth() * 0.2D);
            return new int[]{0, 0, padding + bothSides, bothSides};
        } else {
            return new int[]{naviMarginLeft, naviMarginTop, naviMarginRight, naviBarBottomHeight};
        }
    }

    /**
     * Rebuilds routePoints from the session's current route and makes the polyline match it. A new
     * polyline is added when none exists; otherwise the existing one gets the new points, traffic
     * colours and width. The walked index is reset first so erasing restarts at the head. With no
     * route points the method returns after clearing routePoints and leaves the old polyline in
     * place.
     */
    private synchronized void refreshRouteLine() {
        if (naviMap == null || walkedTracker == null || naviSession == null) {
            return;
        }

        GuidanceRoute naviRoute = naviSession.routeCurrent;
        if (naviRoute == null) {
            return;
        }

        if (routePoints != null) {
            routePoints.clear();
        } else {
            routePoints = new ArrayList<>();
        }

        walkedTracker.resetWalkedIndex();

        List<GeoPoint> geoPoints = naviRoute.routePoints;
        if (geoPoints == null) {
            return;
        }

        int size = geoPoints.size();
        if (size <= 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = geoPoints.get(i);
            // Null geo points are skipped, so routePoints can be shorter than the route's own
            // list.
            if (geoPoint != null) {
                LatLng latLng = NaviUtil.getLatLngFromGeoPoint(geoPoint);
                routePoints.add(latLng);
            }
        }

        if (routeLine == null) {
            NaviRouteLineOptions options = new NaviRouteLineOptions();
            options.setPoints(routePoints);

            if (naviSession != null) {
                options.setRouteId(naviSession.getCurrentRouteId());
            }

            ArrayList<Integer> colorsList = naviSession.routeCurrent.trafficStatuses;
            ArrayList<LatLng> colorPoints = naviSession.routeCurrent.getColorPoints();
            // Traffic colours are applied only when both the status list and the colour points are
            // present.
            if (colorsList != null && colorPoints != null) {
                options.setTrafficIndexes(colorsList, colorPoints);
            }

            routeLine = naviMap.addPolyline(options);
            if (routeLine != null) {
                // A new polyline gets arrows, the remembered erase mode and the custom width, if
                // one is set.
                routeLine.setArrow(true);
                routeLine.setNaviRouteLineErase(routeLineErase);
                if (routeLineWidth != 0) {
                    routeLine.setWidth(routeLineWidth);
                }
            } else {
                NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + naviMap.isDestroyed());
            }
        } else {
            ArrayList<Integer> colorsList = naviSession.routeCurrent.trafficStatuses;
            ArrayList<LatLng> colorPoints = naviSession.routeCurrent.getColorPoints();
            routeLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(naviRoute.routePoints));
            if (colorsList != null && colorPoints != null) {
                routeLine.getOptions().setTrafficIndexes(colorsList, colorPoints);
            }
            // This assumes the options hold both colour arrays. Index 1 is passed before index
            // 0.
            int[] color1 = routeLine.getOptions().getColors()[1];
            int[] color0 = routeLine.getOptions().getColors()[0];
            // The polyline is updated twice: first from its options' points with the stored colour
            // arrays, then from the freshly built routePoints list.
            routeLine.setPoints(routeLine.getOptions().getPoints(), color1, color0);
            routeLine.setPoints(routePoints);
            if (routeLineWidth != 0 && routeLine.getWidth() != routeLineWidth) {
                routeLine.setWidth(routeLineWidth);
            }
            // Redraws only when traffic data was applied above.
            if (colorsList != null && colorPoints != null) {
                redrawRouteLine();
            }
        }

        // Moves the erase start back to the first route point once the line has been rebuilt.
        if (walkedTracker != null) {
            walkedTracker.resetRouteHead();
        }
    }

    private void redrawRouteLine() {
        if (routeLine == null) {
            return;
        }
        routeLine.refresh();
    }

    /**
     * Chooses the night or day watcher icon at the moment a marker is built.
     */
    private String getWatcherIconName() {
        return DayNight.isNight() ? "marker_watcher_normal_night.png" : "marker_watcher_normal_day.png";
    }

    private void clearElectricEyeMarkers() {
        // Removes each marker from the map and then empties the list; a null or empty list returns
        // at once.
        if (electricEyeMarkers == null || electricEyeMarkers.size() <= 0) {
            return;
        }
        for (int i = 0; i < electricEyeMarkers.size(); i++) {
            PointMarker marker = electricEyeMarkers.get(i);
            marker.remove();
        }
        electricEyeMarkers.clear();
    }

    private void updateTurnIcon() {
        // Needs naviMap, whose view supplies the context for loading the icon asset. Showing the
        // icon also shows the distance text and divider that populateMap hid.
        if (!naviUiVisible || turnIcon == null) return;

        String iconResName = getTurnIconName(iconType);
        Bitmap config = NavUtils.loadAssetBitmap(naviMap.getMapView().getContext(), iconResName, useDefaultRes);
        Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(config);
        turnIcon.setImageBitmap(bitmap);
        setTurnIconsVisible(true);
    }

    private int countPassedSegments(int param) {
        // Goes over the session's route segments and counts one for each segment whose end index
        // is at or before param, plus one more for each whose start index is. Null entries are
        // skipped, and a missing or empty list gives 0. Example with segments 0–5 and 10–20 and
        // param 12: the first segment adds 2 and the second adds 1 for its start, so the result is
        // 3.
        if (naviSession == null) {
            return 0;
        }

        ArrayList<TrafficEventSegment> trafficPoints = naviSession.getRouteSegments();
        if (trafficPoints == null || trafficPoints.size() <= 0) {
            return 0;
        }

        int count = 0;
        for (int i = 0; i < trafficPoints.size(); i++) {
            TrafficEventSegment trafficPoint = trafficPoints.get(i);
            if (trafficPoint == null) {
                continue;
            }

            int startIndex = trafficPoint.startIndex;
            int endIndex = trafficPoint.endIndex;

            if (endIndex <= param) {
                count++;
            }

            if (startIndex <= param) {
                count++;
            }
        }

        return count;
    }

    private RouteBounds getRouteBounds(List<LatLng> list) {
        // Bounds covering every route point plus the given extra points, with null ones skipped.
        // Returns null when there is no route, map or point; naviSession is read without a null
        // check.
        NavUtils.navKeyLog("getRouteBounds");

        GuidanceRoute naviRoute = naviSession.routeCurrent;
        if (naviRoute == null) {
            return null;
        }

        if (naviMap == null) {
            return null;
        }

        List<GeoPoint> geoPoints = naviRoute.routePoints;
        if (geoPoints == null) {
            return null;
        }

        int size = geoPoints.size();
        if (size <= 0) {
            return null;
        }

        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();

        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = geoPoints.get(i);
            if (geoPoint != null) {
                LatLng latLng = NaviUtil.getLatLngFromGeoPoint(geoPoint);
                builder.include(latLng);
            }
        }

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                LatLng latLng = list.get(i);
                if (latLng != null) {
                    builder.include(latLng);
                }
            }
        }

        return builder.build();
    }

    private RouteBounds getCarCenteredBounds(List<LatLng> list) {
        // Builds a box centred on the car that reaches as far as the farthest given point on each
        // axis. Example: a car at (30, 120) with points (30.01, 120.02) and (29.98, 119.99) gives
        // offsets of 0.02 and 0.02, so the box runs from (29.98, 119.98) to (30.02, 120.02). Null
        // and (0, 0) points are ignored; if all are ignored the box shrinks to the car's position.
        if (list == null) {
            return null;
        }

        int size = list.size();
        if (size <= 0) {
            return null;
        }

        LatLng carPos = getCarPosition();
        if (carPos == null) {
            return null;
        }

        double maxLatDiff = 0.0D;
        double maxLngDiff = 0.0D;

        for (int i = 0; i < size; i++) {
            LatLng latLng = list.get(i);
            if (latLng == null) {
                continue;
            }

            if (latLng.latitude == 0.0D && latLng.longitude == 0.0D) {
                continue;
            }

            double latDiff = Math.abs(carPos.latitude - latLng.latitude);
            maxLatDiff = Math.max(latDiff, maxLatDiff);

            double lngDiff = Math.abs(carPos.longitude - latLng.longitude);
            maxLngDiff = Math.max(lngDiff, maxLngDiff);
        }

        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        builder.include(new LatLng(carPos.latitude + maxLatDiff, carPos.longitude + maxLngDiff));
        builder.include(new LatLng(carPos.latitude - maxLatDiff, carPos.longitude - maxLngDiff));

        return builder.build();
    }

    //===== 辅助方法 =====

    boolean isTurnIconVisible() {
        // True only when the icon exists and is VISIBLE; GONE, as set by
        // setTurnIconsVisible(false), counts as hidden.
        return turnIcon != null && turnIcon.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置导航条高度
     * @param height 导航栏高度
     * @param bottomHeight 底部高度
     */
    public void setNaviBarHeights(int height, int bottomHeight) {
        // addNaviViews overwrites naviBarHeight when it attaches the bar, so a value set here
        // before that is replaced. naviBarBottomHeight is kept and feeds calNaviLevel2 and
        // computeLinePadding.
        this.naviBarHeight = height;
        this.naviBarBottomHeight = bottomHeight;
    }

    /**
     * 设置车辆移动状态
     */
    public void setCarMoving(boolean moving) {
        this.carMoving = moving;
    }

    /**
     * 设置导航UI可见性
     * @param visible 是否可见
     */
    public void setNaviUiVisible(boolean visible) {
        // A repeated value returns early. Before addNaviViews has built the bar only the flag
        // changes; after that the bar is shown or hidden and the compass padding follows it.
        // Turning the UI on does not build missing views here.
        if (visible == this.naviUiVisible) {
            return;
        }

        this.naviUiVisible = visible;

        if (bottomBar == null) {
            return;
        }

        if (naviUiVisible) {
            bottomBar.setVisibility(View.VISIBLE);
        } else {
            bottomBar.setVisibility(View.GONE);
        }

        if (naviMap != null) {
            if (naviUiVisible) {
                naviMap.setCompassExtraPadding(naviBarHeight);
            } else {
                naviMap.setCompassExtraPadding(0);
            }
        }
    }

    /**
     * 设置方向引导开关
     */
    public void setDirectionEnabled(boolean enabled) {
        // The compass-and-rotating-camera branch of onRouteInfoChanged needs this and
        // cameraFollowEnabled both true, and mapMode 1.
        this.directionEnabled = enabled;
    }

    /**
     * 设置相机跟随开关
     */
    public void setCameraFollowEnabled(boolean enabled) {
        this.cameraFollowEnabled = enabled;
    }

    /**
     * 设置路线擦除模式
     */
    public void setRouteLineErase(boolean erase) {
        // The value is kept even when there is no polyline, so the next polyline created picks it
        // up; errors thrown by the polyline are logged instead of propagated.
        this.routeLineErase = erase;
        if (routeLine != null) {
            NavUtils.navKeyLog("set erase " + erase);
            try {
                routeLine.setNaviRouteLineErase(erase);
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }
    }

    /**
     * 设置转向图标可见性
     */
    void setTurnIconsVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE so the bar's layout closes the gap; each view is touched
        // only when its visibility actually differs.
        int visibility = visible ? View.VISIBLE : View.GONE;

        if (distanceText != null && distanceText.getVisibility() != visibility) {
            distanceText.setVisibility(visibility);
        }

        if (turnIcon != null && turnIcon.getVisibility() != visibility) {
            turnIcon.setVisibility(visibility);
        }

        if (divider != null && divider.getVisibility() != visibility) {
            divider.setVisibility(visibility);
        }
    }

    /**
     * 根据类型获取转向图标名称
     */
    public String getTurnIconName(int type) {
        // Every listed case gives the same name the default would build from the number, so only
        // 60, 61 and 62 differ: they share the end icon. Example: 61 gives "navi_icon_end.png" and
        // 5 gives "navi_icon_5.png".
        String iconName;
        switch (type) {
            case 1: iconName = "navi_icon_1"; break;
            case 2: iconName = "navi_icon_2"; break;
            case 3: iconName = "navi_icon_3"; break;
            case 4: iconName = "navi_icon_4"; break;
            case 6: iconName = "navi_icon_6"; break;
            case 7: iconName = "navi_icon_7"; break;
            case 8: iconName = "navi_icon_8"; break;
            case 10: iconName = "navi_icon_10"; break;
            case 11: iconName = "navi_icon_11"; break;
            case 12: iconName = "navi_icon_12"; break;
            case 13: iconName = "navi_icon_13"; break;
            case 14: iconName = "navi_icon_14"; break;
            case 15: iconName = "navi_icon_15"; break;
            case 20: iconName = "navi_icon_20"; break;
            case 21: iconName = "navi_icon_21"; break;
            case 22: iconName = "navi_icon_22"; break;
            case 23: iconName = "navi_icon_23"; break;
            case 24: iconName = "navi_icon_24"; break;
            case 25: iconName = "navi_icon_25"; break;
            case 30: iconName = "navi_icon_30"; break;
            case 31: iconName = "navi_icon_31"; break;
            case 40: iconName = "navi_icon_40"; break;
            case 41: iconName = "navi_icon_41"; break;
            case 51: iconName = "navi_icon_51"; break;
            case 52: iconName = "navi_icon_52"; break;
            case 53: iconName = "navi_icon_53"; break;
            case 54: iconName = "navi_icon_54"; break;
            case 55: iconName = "navi_icon_55"; break;
            case 56: iconName = "navi_icon_56"; break;
            case 57: iconName = "navi_icon_57"; break;
            case 58: iconName = "navi_icon_58"; break;
            case 59: iconName = "navi_icon_59"; break;
            case 60: case 61: case 62: iconName = "navi_icon_end"; break;
            case 63: iconName = "navi_icon_63"; break;
            default: iconName = "navi_icon_" + type; break;
        }
        return iconName + ".png";
    }

    /**
     * 获取车辆标记
     */
    public PointMarker getCarMarker() {
        return carMarker;
    }

    /**
     * 获取车辆位置
     */
    public LatLng getCarPosition() {
        // Null until a car marker exists, and null again after removeFromMap.
        if (carMarker == null) {
            return null;
        }
        return carMarker.getPosition();
    }

    public int getNaviBarHight() {
        return naviBarHeight;
    }

    public void resetNaviState() {
        // Restores camera follow and makes the next location update jump the camera again and
        // restart the start phase of calculateNaviZoom.
        cameraFollowEnabled = true;
        updateCount = 0;
        cameraInitialized = false;
        if (walkedTracker != null) {
            walkedTracker.resetWalkedIndex();
        }
    }

    public void restoreCarMarkerIcon() {
        // Acts only after replaceCarMarkerIcon. The asset is loaded through naviMap's view before
        // the marker check, so a map must be bound; the flag is cleared even when no marker
        // exists.
        if (!IS_REPLACE_CAR_ICON) {
            return;
        }
        Bitmap currentBitmap = NavUtils.loadAssetBitmap(naviMap.getMapView().getContext(),
                "navi_marker_location_new.png", false);
        CarMarkerIcon circleIcon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(currentBitmap));
        if (carMarker != null) {
            PointMarkerOptions options = carMarker.getOptions().setDescriptor(circleIcon);
            carMarker.setOptions(options);
        }
        IS_REPLACE_CAR_ICON = false;
    }

    public boolean isDirectionEnabled() {
        return directionEnabled;
    }

    public boolean isRouteLineMissing() {
        return routeLine == null;
    }

    public boolean hasPointOutsideNaviArea() {
        // Projects the car marker's corners from getMarkerCorners and returns true as soon as one
        // lies outside the padded area; no map or no corners gives false.
        if (naviMap == null) {
            return false;
        }
        List<LatLng> points = naviMap.getMarkerCorners(carMarker);
        if (points != null && points.size() > 0) {
            for (int i = 0; i < points.size(); i++) {
                LatLng pos = points.get(i);
                if (isOutsideNaviArea(pos)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void onResume() {
        // Starts the three-update countdown that pauses smooth car movement for one update, as
        // traced at frameCountdown.
        frameCountdown = 3;
    }

    public synchronized void removeFromMap() {
        // Detaches both listeners first so no callback recreates markers while they are being
        // removed. Everything drawn is then removed and its field nulled. naviMap, routePoints,
        // the road-name bar and the tracker stay, so a later addToMapView can rebuild on the same
        // map.
        if (naviSession != null) {
            naviSession.setUiListener(null);
            naviSession.setDataListener(null);
        }

        if (naviMap == null) {
            return;
        }

        if (routeMarkers != null) {
            int markerCount = routeMarkers.size();
            if (markerCount > 0) {
                for (int i = 0; i < markerCount; i++) {
                    routeMarkers.get(i).remove();
                }
                routeMarkers.clear();
            }
        }

        clearElectricEyeMarkers();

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

        // The smooth mover was built around the current car marker, so it is dropped with that
        // marker; updateDefaultPosition makes a new one when needed.
        carMover = null;
        if (carAnimator != null) {
            carAnimator.stop();
            carAnimator = null;
        }

        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }

        if (lanePictureMarker != null) {
            lanePictureMarker.remove();
            lanePictureMarker = null;
        }

        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }

        if (bottomBar != null && naviMap != null && naviMap.getMapView() != null
                && ((ViewGroup) naviMap.getMapView()).indexOfChild(bottomBar) >= 0) {
            ((ViewGroup) naviMap.getMapView()).removeView(bottomBar);
            // The compass no longer needs room for the bar.
            naviMap.setCompassExtraPadding(0);
        }

        if (crossingImage != null && naviMap != null && naviMap.getMapView() != null
                && ((ViewGroup) naviMap.getMapView()).indexOfChild(crossingImage) >= 0) {
            ((ViewGroup) naviMap.getMapView()).removeView(crossingImage);
        }
    }

    public synchronized void removeLineFromMap() {
        // Only the polyline goes; the next refreshRouteLine or applyRouteLine adds a new one with
        // the remembered width and erase mode.
        if (routeLine != null) {
            routeLine.remove();
            routeLine = null;
        }
    }

    public void set3D(boolean enabled) {
        // Read on each direction-follow update, so a change applies from the next location update.
        is3D = enabled;
    }

    public void setCarAnimateDuration(int duration) {
        // Applies only to the animator that exists now; addCarMarker makes a new animator with
        // each new car marker, and this duration is not stored for it.
        if (carAnimator != null) {
            carAnimator.setAnimationDuration(duration);
        }
    }

    public void setCarMarkerBitmap(CarMarkerIcon icon) {
        // Stored for the next car marker that addCarMarker creates; an existing marker keeps its
        // icon.
        carMarkerIcon = icon;
    }

    public void setMarkerOvelayVisible(boolean visible) {
        // Read only when populateMap would create the start or end marker; markers already on the
        // map stay.
        markerOverlayVisible = visible;
    }

    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        // Also turns on marginCustomized, which switches every camera helper from computed padding
        // to these values.
        naviMarginLeft = left;
        naviMarginTop = top;
        naviMarginRight = right;
        naviMarginBottom = bottom;
        marginCustomized = true;
    }

    public void setNavigationLineWidth(int width) {
        // An existing polyline is resized only when the width changes; the value is kept for
        // polylines created later.
        if (routeLineWidth != width) {
            if (routeLine != null) {
                routeLine.setWidth(width);
            }
        }
        routeLineWidth = width;
    }

    /**
     * 设置交通事件数据
     */
    public void setTrafficEventData(byte[] data) {
        // Forwarded only when the traffic-event feature is switched on and a map is bound.
        if (NaviFeatureConfig.isTrafficEventOpen()) {
            CarMarker naviMap = this.naviMap;
            if (naviMap != null) {
                naviMap.setTrafficEventData(data);
            }
        }
    }

    /**
     * 设置默认资源标志
     */
    public void setUseDefaultRes(boolean use) {
        // Affects only assets loaded after the change; views and markers already built keep their
        // images.
        if (useDefaultRes == use) {
            return;
        }
        useDefaultRes = use;
    }

    /**
     * 停止导航
     */
    public void stopNavi() {
        // Only clears cameraInitialized, so the next location update jumps the camera again;
        // markers and listeners remain.
        cameraInitialized = false;
    }

    /**
     * 更新默认位置
     */
    public void updateDefaultPosition(LatLng position, float rotation) {
        // In mapMode 2 with the car moving, the marker glides to the position through a
        // SmoothMarkerMover made on first use; otherwise it is set at once. Exceptions from either
        // path are swallowed.
        if (position == null || naviMap == null || carMarker == null) {
            return;
        }

        try {
            if (NaviState.mapMode == 2 && carMoving) {
                if (carMover == null) {
                    carMover = new SmoothMarkerMover(carMarker);
                }
                if (carMover != null) {
                    carMover.moveTo(position, rotation);
                }
            } else {
                carMarker.setPosition(position);
                carMarker.setRotateAngle(rotation);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 计算剩余路线的缩放变化量
     */
    public float getZoomDeltaForLeftRoute(List<LatLng> selectedPoints) {
        // Zoom change needed to fit the visible remaining route plus the given points and the car;
        // 0 when no visible rectangle is available. It also caches the target camera for
        // zoomToLeftRoute.
        RouteBounds bounds = getRouteLeftBounds(selectedPoints);
        if (bounds == null) {
            return 0.0F;
        }
        return getZoomDeltaForBounds(bounds, null);
    }

    /**
     * 缩放到导航路线
     */
    public void zoomToNaviRoute() {
        // Fits the camera to every route point plus the car, when the car is known and not at (0,
        // 0). naviSession is read without a null check. The method returns without moving when
        // zoom is off or there is no route, map or point.
        NavUtils.navKeyLog("Poverlay zoomToNaviRoute");

        if (!zoomEnabled) {
            return;
        }

        GuidanceRoute naviRoute = naviSession.routeCurrent;
        if (naviRoute == null) {
            return;
        }

        if (naviMap == null) {
            return;
        }

        List<GeoPoint> geoPoints = naviRoute.routePoints;
        if (geoPoints == null) {
            return;
        }

        int size = geoPoints.size();
        if (size <= 0) {
            return;
        }

        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();

        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = geoPoints.get(i);
            if (geoPoint != null) {
                LatLng latLng = NaviUtil.getLatLngFromGeoPoint(geoPoint);
                builder.include(latLng);
            }
        }

        LatLng carPos = getCarPosition();
        if (carPos != null && !(carPos.latitude == 0.0D && carPos.longitude == 0.0D)) {
            builder.include(carPos);
        }

        RouteBounds bounds = builder.build();
        animateCameraWithMargin(bounds);
    }

    /**
     * 创建电子眼标记列表
     */
    private ArrayList<PointMarker> createElectricEyeMarkers(ArrayList<ElectricEyeInfo> overlayList) {
        // Returns null for a null or empty input. Otherwise it returns a list that skips null
        // entries and markers the map failed to add, so the list can be shorter than the input.
        if (overlayList == null) {
            return null;
        }
        int count = overlayList.size();
        if (count <= 0) {
            return null;
        }
        ArrayList<PointMarker> list = new ArrayList<PointMarker>();
        for (int i = 0; i < count; i++) {
            ElectricEyeInfo overlay = overlayList.get(i);
            if (overlay == null) {
                continue;
            }
            PointMarker marker = createElectricEyeMarker(overlay);
            if (marker != null) {
                list.add(marker);
            }
        }
        return list;
    }

    /**
     * 创建电子眼标记
     */
    private PointMarker createElectricEyeMarker(ElectricEyeInfo overlay) {
        // Chooses the icon by type. Types 1, 2 and 8, and types not listed, use the day or night
        // watcher icon anchored at its centre. The other listed types use a fixed or speed icon
        // with anchor (1, 1); for example, type 3 with speed 60 loads "marker_speed_60.png". A
        // failed bitmap load returns null instead of adding a marker.
        if (overlay == null) {
            return null;
        }

        int type = overlay.type;
        boolean isCustomAnchor = true;
        String iconName = null;

        switch (type) {
            case 1:
            case 2:
            case 8:
                iconName = getWatcherIconName();
                break;
            case 3:
                iconName = "marker_speed_" + overlay.speed + ".png";
                isCustomAnchor = false;
                break;
            case 4:
                iconName = "marker_speed_" + overlay.speed + ".png";
                isCustomAnchor = false;
                break;
            case 5:
                iconName = "marker_watcher_bus.png";
                isCustomAnchor = false;
                break;
            case 6:
                iconName = "marker_watcher_single.png";
                isCustomAnchor = false;
                break;
            case 7:
                iconName = "marker_watcher_emergency.png";
                isCustomAnchor = false;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                iconName = "marker_watcher_range.png";
                isCustomAnchor = false;
                break;
            default:
                iconName = getWatcherIconName();
                break;
        }

        if (iconName == null || naviMap == null) {
            return null;
        }

        Bitmap bitmap = null;
        try {
            Bitmap backupMap = NavUtils.loadAssetBitmap(naviMap.getMapView().getContext(), iconName, useDefaultRes);
            bitmap = BitmapDensityUtil.adaptFromBaseResource(backupMap);
        } catch (Throwable e) {
            return null;
        }

        float anchorX;
        float anchorY;
        if (isCustomAnchor) {
            anchorX = 0.5F;
            anchorY = 0.5F;
        } else {
            anchorX = 1.0F;
            anchorY = 1.0F;
        }

        PointMarkerOptions options = new PointMarkerOptions()
                .setAnchor(anchorX, anchorY)
                .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap))
                .setPosition(overlay.point);
        PointMarker marker = naviMap.addMarker(options);
        if (marker != null) {
            marker.setInfoWindowEnable(false);
        } else {
            NavUtils.navKeyLog("getElectriEyeMarker markElec addMarker error, map.isDestroyed:" + naviMap.isDestroyed());
        }
        return marker;
    }

    /**
     * 获取路线剩余部分的边界
     */
    private RouteBounds getRouteLeftBounds(List<LatLng> selectedPoints) {
        // Each rectangle value is divided by 1,000,000, so a bottom of 31230000 becomes latitude
        // 31.23. An all-zero rectangle gives null. The selected points and the car widen the box,
        // with null and (0, 0) points skipped.
        NavUtils.navKeyLog("pOverlay getRouteLeftBounds");

        if (routeLine == null) {
            return null;
        }

        Rect visibleRect = routeLine.getNaviRouteLineVisibleRect();
        if (visibleRect == null) {
            return null;
        }

        if (visibleRect.bottom == 0 && visibleRect.top == 0 && visibleRect.left == 0 && visibleRect.right == 0) {
            return null;
        }

        // 可见区域以微度表示
        LatLng southwest = new LatLng(visibleRect.bottom * 1.0D / 1000000.0D, visibleRect.left * 1.0D / 1000000.0D);
        LatLng northeast = new LatLng(visibleRect.top * 1.0D / 1000000.0D, visibleRect.right * 1.0D / 1000000.0D);

        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        builder.include(southwest);
        builder.include(northeast);

        if (selectedPoints != null && selectedPoints.size() > 0) {
            for (int i = 0; i < selectedPoints.size(); i++) {
                LatLng point = selectedPoints.get(i);
                if (point == null || (point.latitude == 0.0D && point.longitude == 0.0D)) {
                    continue;
                }
                builder.include(point);
            }
        }

        LatLng carPos = getCarPosition();
        if (carPos != null && !(carPos.latitude == 0.0D && carPos.longitude == 0.0D)) {
            builder.include(carPos);
        }

        return builder.build();
    }

    /**
     * 设置导航会话
     */
    public void setNaviSession(NaviSession naviSession) {
        // A null session is ignored and the previous one stays. Both listeners are registered on
        // the new session.
        if (naviSession == null) {
            return;
        }
        this.naviSession = naviSession;
        naviSession.setUiListener(naviEventListener);
        this.naviSession.setDataListener(carLocationListener);
    }

    /**
     * 缩放到剩余路线
     */
    public void zoomToRemainingRoute(List<LatLng> selectedPoints) {
        // Always computes fresh bounds: the cached camera is not used and no extra overlays are
        // fitted.
        zoomToLeftRoute(selectedPoints, false, null);
    }

    /**
     * 路线或车辆居中
     */
    public void zoomToRouteOrCar(List<LatLng> selectedPoints) {
        // With points, the camera fits a box around the car that covers them. With no points, or
        // no car for the box, it zooms to the car at level 16, and without a car marker nothing
        // moves.
        boolean hasPoints = selectedPoints != null && selectedPoints.size() > 0;
        if (hasPoints) {
            RouteBounds bounds = getCarCenteredBounds(selectedPoints);
            if (bounds != null) {
                animateCameraWithMargin(bounds);
                return;
            }
        }

        LatLng carPos = getCarPosition();
        if (carPos != null) {
            naviMap.animateCamera(NaviCameraUpdates.newLatLngZoom(carPos, 16.0F));
        }
    }

    /**
     * 判断位置是否在导航区域外
     */
    public boolean isOutsideNaviArea(LatLng position) {
        // Projects the position to screen pixels and tests it against the map view shrunk by
        // computeLinePadding. Example with {0, 0, 516, 216} on a 1080×1920 view: a point at (500,
        // 600) is inside, since 0 < 500 ≤ 1080 and 516 ≤ 600 ≤ 1704, so the result is false. Null,
        // (0, 0) and unprojectable positions also give false.
        if (position == null || (position.latitude == 0.0D && position.longitude == 0.0D)) {
            return false;
        }
        if (naviMap == null) {
            return false;
        }
        if (naviMap.getProjection() == null) {
            return false;
        }

        Point screenPoint = naviMap.getProjection().toScreenLocation(position);
        if (screenPoint == null) {
            return false;
        }

        int[] padding = computeLinePadding();
        if (padding == null || padding.length != 4) {
            return false;
        }

        int left = padding[0];
        int right = padding[1];
        if (screenPoint.x > left && screenPoint.x <= naviMap.getMapView().getWidth() - right) {
            int top = padding[2];
            int bottom = padding[3];
            if (screenPoint.y >= top && screenPoint.y <= naviMap.getMapView().getHeight() - bottom) {
                return false;
            }
        }

        return true;
    }

    /**
     * 添加车辆标记
     */
    private void addCarMarker(LatLng position, float rotation) {
        // Creates the car marker on first use: flat, not clickable, with z-index 99 and the custom
        // icon or the bundled asset. Each new marker gets a fresh RouteCameraAnimator bound to it
        // and to walkedTracker, and the old animator is stopped. An existing marker is only moved.
        // The rotation is applied in both cases.
        if (naviMap == null || position == null) {
            return;
        }

        if (carMarker == null) {
            CarMarkerIcon icon = carMarkerIcon;
            if (icon == null) {
                Bitmap carBitmap = NavUtils.loadAssetBitmap(naviMap.getMapView().getContext(),
                        "navi_marker_location_new.png", false);
                carBitmap = BitmapDensityUtil.adaptFromXhResource(carBitmap);
                icon = CarMarkerIconFactory.fromBitmap(carBitmap);
            }

            PointMarkerOptions options = new PointMarkerOptions()
                    .setAnchor(0.5F, 0.5F)
                    .setDescriptor(icon)
                    .setPosition(position)
                    .setFlat(true)
                    .setClickable(false)
                    .setZIndex(99.0F);
            carMarker = naviMap.addMarker(options);

            if (carMarker != null) {
                NavLog.log("navsdk", "addVehicleMarker:" + carMarker.toString());
                carMarker.setNaviState(false, false);
                carMarker.setInfoWindowEnable(false);
            } else {
                NavUtils.navKeyLog("addVehicleMarker markerVehicle addMarker error, map.isDestroyed:" + naviMap.isDestroyed());
            }

            if (carAnimator != null) {
                carAnimator.stop();
                carAnimator = null;
            }

            carAnimator = new RouteCameraAnimator(carMarker, walkedTracker);
        } else {
            carMarker.setPosition(position);
        }

        if (carMarker != null) {
            carMarker.setRotateAngle(rotation);
        }
    }

    /**
     * 替换车辆标记图标
     */
    public void replaceCarMarkerIcon(CarMarkerIcon newIcon) {
        // Swaps the icon once until restoreCarMarkerIcon runs. The flag is set even without a
        // marker, so a later restore still loads the default icon.
        if (IS_REPLACE_CAR_ICON) {
            return;
        }
        if (carMarker != null) {
            PointMarkerOptions options = carMarker.getOptions().setDescriptor(newIcon);
            carMarker.setOptions(options);
        }
        IS_REPLACE_CAR_ICON = true;
    }

    /**
     * 绑定地图和车辆
     */
    public synchronized void bindMapAndCar(CarMarker map, LatLng position, float rotation) {
        // Binds the map and places the car marker on it; a null map or position leaves the earlier
        // binding as it is. In mapMode 2 the marker's navi state is set to (false, true) right
        // away.
        if (position == null || map == null) {
            return;
        }

        naviMap = map;
        addCarMarker(position, rotation);

        if (carMarker != null && NaviState.mapMode == 2) {
            carMarker.setNaviState(false, true);
        }
    }

    /**
     * 根据CameraPosition动画缩放
     */
    private void animateCameraWithPosition(CameraPosition cameraPosition) {
        // Only the target and zoom are used, so any bearing or tilt in the position is not
        // applied.
        if (naviMap == null || cameraPosition == null) {
            return;
        }
        NavUtils.navKeyLog("Poverlay animateCameraWithPosition target zoom = " + cameraPosition.zoom);
        naviMap.animateCamera(NaviCameraUpdates.newLatLngZoom(cameraPosition.target, cameraPosition.zoom));
    }

    /**
     * 带边距的相机缩放
     */
    private void animateCameraWithMargin(RouteBounds bounds) {
        // Custom margins pad the bounds; otherwise the bounds fill the whole map view.
        if (naviMap == null) {
            return;
        }

        NavUtils.navKeyLog("PassengerOverlay animateCameraWithMargin");

        if (marginCustomized) {
            naviMap.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, naviMarginLeft, naviMarginTop,
                    naviMarginRight, naviMarginBottom));
        } else {
            naviMap.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, 0, 0, 0, 0));
        }
    }

    /**
     * 应用路线颜色和点
     */
    private void applyRouteLine(ArrayList<LatLng> colorPoints, ArrayList<Integer> colors) {
        // Same rebuild as refreshRouteLine, but the traffic colours come from the callback and are
        // applied in both branches. At the end it sets pendingRouteRefresh, so the next location
        // update restores the passed range on the rebuilt line. Unlike refreshRouteLine, it does
        // not move the erase start back to the first point.
        if (colorPoints == null || colors == null || naviMap == null || naviSession == null) {
            return;
        }

        GuidanceRoute naviRoute = naviSession.routeCurrent;
        if (naviRoute == null) {
            return;
        }

        if (routePoints != null) {
            routePoints.clear();
        } else {
            routePoints = new ArrayList<LatLng>();
        }

        walkedTracker.resetWalkedIndex();

        List<GeoPoint> geoPoints = naviRoute.routePoints;
        if (geoPoints == null) {
            return;
        }

        int size = geoPoints.size();
        if (size <= 0) {
            return;
        }

        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = geoPoints.get(i);
            if (geoPoint != null) {
                LatLng latLng = NaviUtil.getLatLngFromGeoPoint(geoPoint);
                routePoints.add(latLng);
            }
        }

        if (routeLine == null) {
            NaviRouteLineOptions options = new NaviRouteLineOptions();
            options.setPoints(routePoints);

            if (naviSession != null) {
                options.setRouteId(naviSession.getCurrentRouteId());
            }

            options.setTrafficIndexes(colors, colorPoints);
            routeLine = naviMap.addPolyline(options);
            if (routeLine != null) {
                routeLine.setArrow(true);
                routeLine.setNaviRouteLineErase(routeLineErase);
                if (routeLineWidth != 0) {
                    routeLine.setWidth(routeLineWidth);
                }
            } else {
                NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + naviMap.isDestroyed());
            }
        } else {
            routeLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(naviRoute.routePoints));
            routeLine.getOptions().setTrafficIndexes(colors, colorPoints);

            int[] color1 = routeLine.getOptions().getColors()[1];
            int[] color0 = routeLine.getOptions().getColors()[0];
            routeLine.setPoints(routePoints, color1, color0);

            if (routeLineWidth != 0) {
                if (routeLine.getWidth() != routeLineWidth) {
                    routeLine.setWidth(routeLineWidth);
                }
            }
            redrawRouteLine();
        }
        pendingRouteRefresh = true;
    }

    /**
     * 获取路线缩放变化量
     */
    public float getZoomDeltaForRoute(List<LatLng> selectedPoints, List<BoundedMapElement> overlays) {
        // Like getZoomDeltaForLeftRoute, but the given overlays are fitted as well.
        RouteBounds bounds = getRouteLeftBounds(selectedPoints);
        if (bounds == null) {
            return 0.0F;
        }
        return getZoomDeltaForBounds(bounds, overlays);
    }

    /**
     * 判断目标是否在车辆上方
     */
    public boolean isTargetAboveCar(LatLng carPos, LatLng targetPos) {
        // Tests whether the target lies in a steep cone above or below the car on screen. The
        // limit slope is the car's distance below the bar divided by half the view width. Example
        // on a 1080 px view with the car at y 1500 and a 300 px bar: (1500 − 300) / 540 ≈ 2.22,
        // and a target 100 px right and 400 px up has slope 4, so the result is true.
        if (carPos == null || targetPos == null) {
            return false;
        }
        if (naviMap == null) {
            return false;
        }
        if (naviMap.getProjection() == null) {
            return false;
        }

        Point carScreenPoint = naviMap.getProjection().toScreenLocation(carPos);
        Point targetScreenPoint = naviMap.getProjection().toScreenLocation(targetPos);

        if (carScreenPoint == null || targetScreenPoint == null) {
            return false;
        }

        targetScreenPoint.x -= carScreenPoint.x;
        targetScreenPoint.y -= carScreenPoint.y;

        // The integer division happens before the cast, so an odd width drops half a pixel; a zero
        // width is replaced by 1 in the ratio, and a target with dx 0 is compared using 1 in place
        // of dx.
        double halfWidth = (double) (naviMap.getMapView().getWidth() / 2);
        double maxVerticalRatio = (double) (carScreenPoint.y - naviBarHeight) / (halfWidth <= 0.0D ? 1.0D : halfWidth);

        double horizontalOffset = (double) targetScreenPoint.x;
        double horizontalRatio = horizontalOffset != 0.0D ? horizontalOffset : 1.0D;

        return Math.abs(targetScreenPoint.y / horizontalRatio) > maxVerticalRatio;
    }

    /**
     * 将导航UI和地图视图添加到地图
     */
    public synchronized void addToMapView(CarMarker map, boolean simpleMode) {
        // Markers in routeMarkers are removed even when map is null. Otherwise the map is bound
        // and both listeners are registered again on the current session. The electric-eye markers
        // are then cleared, populateMap redraws the views, route and markers, and arrived is set
        // to true.
        NavUtils.navKeyLog("addToMap start");

        if (routeMarkers != null) {
            int size = routeMarkers.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    PointMarker marker = routeMarkers.get(i);
                    marker.remove();
                }
                routeMarkers.clear();
            }
        }

        if (map == null) {
            NavUtils.navKeyLog("addToMap mapv == null");
            return;
        }

        naviMap = map;

        if (naviSession != null) {
            naviSession.setUiListener(naviEventListener);
            naviSession.setDataListener(carLocationListener);
        }

        clearElectricEyeMarkers();
        populateMap(naviMap.getMapView().getContext(), simpleMode);

        arrived = true;
        NavUtils.navKeyLog("addToMap end");
    }

    //===== 公开的 View 管理方法 =====

    /**
     * 从地图视图中移除导航相关 View
     */
    public void removeNaviViews(MapView mapView) {
        // 移除路线
        if (routeLine != null) {
            // Takes the polyline and the two bars off the given view; the crossing image, markers
            // and compass padding are left alone. A null mapView still removes the polyline.
            routeLine.remove();
            routeLine = null;
        }

        // 移除道路名称条
        if (roadNameBar != null && mapView != null) {
            if (mapView != null && mapView.indexOfChild(roadNameBar) >= 0) {
                mapView.removeView(roadNameBar);
            }
        }

        // 移除导航条
        if (bottomBar != null && mapView != null) {
            if (mapView.indexOfChild(bottomBar) >= 0) {
                mapView.removeView(bottomBar);
            }
        }
    }

    /**
     * 填充地图
     */
    public void populateMap(Context mapcontext, boolean otherMode) {
        // 1. 添加导航UI
        addNaviViews(mapcontext);

        // addNaviViews above already reads naviMap when the UI is visible and a context is given,
        // so this check guards only the steps below. naviSession is read right after
        // refreshRouteLine without a null check.
        if (naviMap == null) {
            NavUtils.navKeyLog("populate map == null");
            return;
        }

        // 2. 设置默认线宽
        if (defaultLineWidthPx == 0) {
            defaultLineWidthPx = NavUtils.dip2Pixels(mapcontext, defaultLineWidthDp);
        }

        // 3. 更新路线
        refreshRouteLine();

        GuidanceRoute naviRoute = naviSession.routeCurrent;
        if (naviRoute == null) {
            NavUtils.navKeyLog("populate naviRout == null");
            return;
        }

        // 4. 添加起点标记
        if (startMarker == null) {
            // Start and end markers are created only while markerOverlayVisible is set; existing
            // ones are moved to the new route's ends whatever its value.
            if (markerOverlayVisible) {
                Bitmap startImage = NavUtils.loadAssetBitmap(mapcontext, startPointIconName, useDefaultRes);
                startImage = BitmapDensityUtil.adaptFromXhResource(startImage);
                LatLng startLatLng = NaviUtil.getLatLngFromGeoPoint(naviRoute.getStartPoint().location);

                PointMarker marker = naviMap.addMarker(
                        new PointMarkerOptions()
                                .setDescriptor(CarMarkerIconFactory.fromBitmap(startImage))
                                .setPosition(startLatLng)
                                .setAnchor(0.5F, 0.5F));

                startMarker = marker;
                if (startMarker != null) {
                    startMarker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerStart addMarker error, map.isDestroyed:" + naviMap.isDestroyed());
                }
            }
        } else {
            LatLng startLatLng = NaviUtil.getLatLngFromGeoPoint(naviRoute.getStartPoint().location);
            startMarker.setPosition(startLatLng);
        }

        // 5. 添加终点标记
        if (endMarker == null) {
            if (markerOverlayVisible) {
                Bitmap endImage = NavUtils.loadAssetBitmap(mapcontext, endPointIconName, useDefaultRes);
                endImage = BitmapDensityUtil.adaptFromXhResource(endImage);
                LatLng endLatLng = NaviUtil.getLatLngFromGeoPoint(naviRoute.getDestination().location);

                PointMarker marker = naviMap.addMarker(
                        new PointMarkerOptions()
                                .setDescriptor(CarMarkerIconFactory.fromBitmap(endImage))
                                .setPosition(endLatLng)
                                .setAnchor(0.5F, 0.5F));

                endMarker = marker;
                if (endMarker != null) {
                    endMarker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerEnd addMarker error, map.isDestroyed:" + naviMap.isDestroyed());
                }
            }
        } else {
            LatLng endLatLng = NaviUtil.getLatLngFromGeoPoint(naviRoute.getDestination().location);
            endMarker.setPosition(endLatLng);
        }

        // 6. 设置车辆动画的路线
        if (carAnimator != null) {
            // Hands the car animator the route it animates along. Without a car marker there is no
            // animator yet, and onRouteInfoChanged passes the route on when it creates one.
            carAnimator.setRoute(naviRoute);
        }

        // 7. 更新文本信息
        if (!otherMode && nextRoadText != null) {
            // nextRoadText exists only if addNaviViews ran while the UI was visible.
            String roadName = "全程" + naviRoute.distance + ",约需" + naviRoute.time + "分钟";
            // The route's distance and time are inserted exactly as stored, with no unit
            // conversion, into a summary that onTextUpdate later overwrites with road names.
            nextRoadText.setText(roadName);
        }

        // 8. 隐藏导航图标
        if (!otherMode) {
            // Hides the turn icon, distance and divider until the first onRouteSegments call
            // brings them back through updateTurnIcon.
            setTurnIconsVisible(false);
        }
    }

    /**
     * 缩放到路线剩余部分
     */
    public void zoomToLeftRoute(List<LatLng> routePoints, boolean useLastPosition, List<BoundedMapElement> overlays) {
        RouteBounds bounds;
        CameraPosition targetPosition;

        // With useLastPosition and a camera cached by getZoomDeltaForBounds, that camera is
        // replayed. Otherwise the bounds come from the visible remaining route, or from the whole
        // route when nothing is visible, and a new camera is computed. A null camera makes
        // animateCameraWithPosition do nothing.
        if (!useLastPosition || lastCameraPosition == null) {
            RouteBounds leftBounds = getRouteLeftBounds(routePoints);
            if (leftBounds == null || (leftBounds.southwest.latitude == 0.0D && leftBounds.southwest.longitude == 0.0D
                    && leftBounds.northeast.latitude == 0.0D && leftBounds.northeast.longitude == 0.0D)) {
                bounds = getRouteBounds(routePoints);
            } else {
                bounds = leftBounds;
            }
            targetPosition = calculateTargetCamera(overlays, bounds);
        } else {
            targetPosition = lastCameraPosition;
        }

        NavUtils.navKeyLog("PassengerOverlay zoomToLeftRoute");
        animateCameraWithPosition(targetPosition);
    }

    private CameraPosition calculateTargetCamera(List<BoundedMapElement> overlays, RouteBounds bounds) {
        // Fits the car marker, the given overlays and the two bounds corners into the view. The
        // default padding is 10% of the view width, e.g. 108 px on a 1080 px view. With custom
        // margins, a left or top of 0 is replaced by that default, while right and bottom are used
        // as set.
        if (bounds == null) {
            return null;
        }
        if (naviMap == null || carMarker == null) {
            return null;
        }

        ArrayList<BoundedMapElement> renderers = new ArrayList<>();
        ArrayList<LatLng> latLngList = new ArrayList<>();
        latLngList.add(bounds.northeast);
        latLngList.add(bounds.southwest);

        if (carMarker != null) {
            renderers.add(carMarker);
        }
        if (overlays != null) {
            renderers.addAll(overlays);
        }

        int defaultPadding = (int) ((double) naviMap.getMapView().getWidth() * 0.1D);
        CameraPosition cameraPosition;
        if (marginCustomized) {
            NavUtils.navKeyLog("Poverlay calculateTargetCamera margin=[" +
                    naviMarginLeft + "," + naviMarginTop + "," + naviMarginRight + "," + naviMarginBottom);
            int marginLeft = naviMarginLeft == 0 ? defaultPadding : naviMarginLeft;
            int marginTop = naviMarginTop == 0 ? defaultPadding : naviMarginTop;
            cameraPosition = naviMap.calculateZoomToSpanLevel(renderers, latLngList,
                    marginLeft, marginTop, naviMarginRight, naviMarginBottom);
        } else {
            NavUtils.navKeyLog("Poverlay calculateTargetCamera margin=[0,0,0,0]");
            cameraPosition = naviMap.calculateZoomToSpanLevel(renderers, latLngList,
                    defaultPadding, defaultPadding, 0, 0);
        }
        return cameraPosition;
    }

    public float getZoomDeltaForBounds(RouteBounds bounds, List<BoundedMapElement> overlays) {
        // Returns the size of the zoom change from the current camera to the fitted one, e.g. 1.5
        // for a target of 15.5 from 17, and caches the target for zoomToLeftRoute. A missing map,
        // car or camera gives 0.
        if (naviMap == null) {
            return 0.0F;
        }

        CameraPosition target = calculateTargetCamera(overlays, bounds);
        CameraPosition current = naviMap.getCameraPosition();

        if (current == null || target == null) {
            return 0.0F;
        }
        NavUtils.navKeyLog("PassengerOverlay getDeltaZoomLevelCurTarget delta=" +
                Math.abs(target.zoom - current.zoom));

        lastCameraPosition = target;
        return Math.abs(target.zoom - current.zoom);
    }

    public float calculateNaviZoom(LatLng latLng, int pointIndex, float skew, float bearing, boolean is3DMode) {
        // The default and fallback level is 19. updateCount is raised before this runs, so while
        // arrived is false only the first update after a reset computes a level. Once arrived is
        // set, later updates compute one only while isTargetAboveCar holds for the next route
        // point. A computed level is clamped, e.g. 20.3 becomes 19 and 14.2 becomes 16.
        if (!arrived && updateCount > 1) {
            return 19.0F;
        }
        if (naviMap == null) {
            return 19.0F;
        }
        if (latLng == null) {
            return 19.0F;
        }
        if (routePoints == null) {
            return 19.0F;
        }
        int pointCount = routePoints.size();
        if (pointCount <= 0) {
            return 19.0F;
        }

        LatLng targetPoint = null;
        // A pointIndex past the end of routePoints gives no target, and so the default level.
        if (pointIndex < pointCount) {
            targetPoint = routePoints.get(pointIndex);
        }
        if (targetPoint == null) {
            return 19.0F;
        }

        boolean targetAboveCar = isTargetAboveCar(latLng, targetPoint);
        if (updateCount > 1 && !targetAboveCar) {
            return 19.0F;
        }

        float resultZoom = naviMap.calNaviLevel2(latLng, targetPoint, skew, bearing, naviBarHeight,
                naviBarBottomHeight, is3DMode);
        // 缩放级别限制在 16 到 19 之间
        if (resultZoom > 19.0F) {
            return 19.0F;
        }
        if (resultZoom < 16.0F) {
            return 16.0F;
        }
        return resultZoom;
    }

    /**
     * Follows how far the car marker has moved along routePoints while the animator drives it.
     * Location updates raise maxPointIndex. Camera updates from the animator are posted to a
     * main-thread handler, which finds the segment containing the car at or beyond the walked
     * index and erases the polyline up to there.
     */
    class WalkedPointTracker implements CameraUpdateListener {

        /**
         * Index of the route point that starts the segment the car was last found on; reset by
         * refreshRouteLine, applyRouteLine and resetNaviState.
         */
        private int WalkedPointIndex = 0;
        /**
         * Farthest flagged match index, raised by update and clamped to the last route index by
         * findWalkedIndex; it bounds the forward search.
         */
        private int maxPointIndex = 0;
        /**
         * Bound to the main looper, so the polyline is changed on the UI thread whichever thread
         * reports the camera update.
         */
        private Handler carUpdateHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                try {
                    int preIndex = message.arg1;
                    LatLng position = (LatLng) message.obj;

                    if (position == null) {
                        return;
                    }
                    NavKeyLogger.logDebug("onCarUpdated preIndex:" + preIndex + " position:" + position.toString());

                    // Drops negative indexes, and also positive ones that arrive before any
                    // flagged location has set a maximum.
                    if (maxPointIndex == 0 && preIndex > 0 || preIndex < 0) {
                        return;
                    }

                    if (routeLine != null) {
                        int nextWalkedPointIndex = findWalkedIndex(preIndex, position);

                        // At the final route point, a position is accepted only when it equals
                        // that point exactly.
                        if (nextWalkedPointIndex == routePoints.size() - 1
                                && !position.equals(routePoints.get(nextWalkedPointIndex))) {
                            return;
                        }

                        int nextIndex = nextWalkedPointIndex + 1;
                        if (nextIndex < routePoints.size()) {
                            LatLng walkedPoint = routePoints.get(nextWalkedPointIndex);
                            LatLng nextPoint = routePoints.get(nextIndex);
                            // A position that is not on the segment after the walked point leaves
                            // the walked index unchanged and erases nothing.
                            if (!isOnRouteSegment(walkedPoint, nextPoint, position)) {
                                return;
                            }
                        }

                        WalkedPointIndex = nextWalkedPointIndex;
                        NavKeyLogger.logDebug("onCarUpdated 1 preIndex:" + preIndex + " mWalkedPointIndex:"
                                + WalkedPointIndex);
                        int passedPointsCount = countPassedSegments(WalkedPointIndex);
                        // The walked index is passed in the slot where location updates pass
                        // segmentStatus.
                        routeLine.eraseTo(WalkedPointIndex, position, passedPointsCount, WalkedPointIndex);
                    }
                } catch (Exception ex) {
                    // Any exception is logged and that update is dropped.
                    NavKeyLogger.logDebug("onCarUpdated exception");
                }
            }
        };

        private WalkedPointTracker() {
        }

        private int findWalkedIndex(int preIndex, LatLng latLng) {
            // Scans forward from the larger of the walked and reported index, up to maxPointIndex,
            // and returns the first point whose segment contains the car; with no match it returns
            // that start index. Example: walked 3, reported 2 and max 8 check segments 3–4 through
            // 7–8, and if none fits the result is 3. A start at or past the end returns the last
            // index.
            int index = Math.max(WalkedPointIndex, preIndex);
            if (index < 0) {
                index = 0;
            }
            if (index >= routePoints.size()) {
                return routePoints.size() - 1;
            }
            if (maxPointIndex >= routePoints.size()) {
                maxPointIndex = routePoints.size() - 1;
            }
            int nextIndex;
            for (; index < maxPointIndex; index = nextIndex) {
                if (index == routePoints.size() - 1 || routePoints.size() <= 0) {
                    return index;
                }
                LatLng point = routePoints.get(index);
                nextIndex = index + 1;
                if (isOnRouteSegment(point, routePoints.get(nextIndex), latLng)) {
                    return index;
                }
            }
            return Math.max(WalkedPointIndex, preIndex);
        }

        public synchronized void resetWalkedIndex() {
            // Only the walked index is reset; maxPointIndex keeps its value.
            WalkedPointIndex = 0;
        }

        public synchronized void resetRouteHead() {
            try {
                if (routeLine != null && routePoints != null && routePoints.size() > 0) {
                    // Moves the erase start to the first route point, so the line shows as
                    // unwalked from its head.
                    routeLine.setEraseStart(0, routePoints.get(0));
                }
            } catch (Exception ex) {
                NavLog.logCrash(ex);
            }
        }

        @Override
        public void onCameraUpdate(int pointIndex, LatLng latLng) {
            // Posts the index and position to the handler instead of acting directly, so the work
            // runs on the main thread in arrival order.
            Message message = new Message();
            message.arg1 = pointIndex;
            message.obj = latLng;
            carUpdateHandler.sendMessage(message);
        }

        public synchronized void update(int newMaxPointIndex) {
            NavKeyLogger.logDebug("update maxPoiontIndex:" + newMaxPointIndex + " mMaxPointIndex:" + maxPointIndex);
            // 0 and values below the current maximum are ignored, so a lower match does not pull
            // the maximum back.
            if (newMaxPointIndex == 0 || newMaxPointIndex < maxPointIndex) {
                return;
            }

            maxPointIndex = newMaxPointIndex;
        }

        // 车辆到两端点的距离之和与线段长度相差不足 20 时视为在线段上
        private boolean isOnRouteSegment(LatLng lastPointPosition, LatLng currPointPosition, LatLng carPointPosition) {
            if (lastPointPosition == null || currPointPosition == null) {
                return false;
            }
            // Uses the triangle inequality: for a car on the segment, the two partial distances
            // add up to the segment's length. Example: a segment of 100 with distances 60 and 55
            // gives a difference of 15, under 20, so the car counts as on it; the units are
            // whatever calculateDistance returns.
            double segmentLength = CoordinateConverter.calculateDistance(lastPointPosition.latitude,
                    lastPointPosition.longitude, currPointPosition.latitude, currPointPosition.longitude);
            double distanceToCar = CoordinateConverter.calculateDistance(lastPointPosition.latitude,
                    lastPointPosition.longitude, carPointPosition.latitude, carPointPosition.longitude);
            double distanceFromCar = CoordinateConverter.calculateDistance(carPointPosition.latitude,
                    carPointPosition.longitude, currPointPosition.latitude, currPointPosition.longitude);
            double distanceDiff = Math.abs(segmentLength - distanceToCar - distanceFromCar);

            return distanceDiff < 20.0D;
        }
    }

    /**
     * Returns true from onTouchEvent, so touches that reach the bar are consumed there instead of
     * passing on to the map view beneath it.
     */
    public class TouchBlockLayout extends LinearLayout {
        public TouchBlockLayout(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            return true;
        }
    }
}
