/*
 * Draws an active navigation route on a map and keeps it in step with the vehicle: the route line
 * with its passed part erased, start, end, car, lane and road-camera markers, alternative lines
 * with toll markers, and a top bar of turn icon, distance and road text. addToMap registers
 * naviEventListener for guidance events and routeListener for position updates on the session,
 * then builds views, line and markers. Position updates move car and camera and erase the line;
 * CarPositionHandler posts animator progress to the main looper and erases up to the walked point.
 * Camera helpers gather bounds and animate on the UI thread.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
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

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.common.DayNight;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;
import com.didi.util.PolylineUtils;
import com.selrazo.navi.core.model.NavArrivedEventBackInfo;
import com.selrazo.navi.core.model.NavSpeedInfo;
import com.selrazo.navi.core.model.NavTrafficSection;
import com.selrazo.navi.core.model.ParallelRoadInfo;
import com.selrazo.navi.outer.navigation.NavigationTrafficResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NaviRouteOverlay {
    /**
     * Read once when the class loads. When true, CarPositionHandler skips checking that the
     * reported position lies on the segment after the walked point, so erasing follows the index
     * search alone.
     */
    private static final boolean skipRouteMatchCheck;

    static {
        skipRouteMatchCheck = NaviFlags.skipRouteMatchCheck();
    }

    /**
     * Source location of the most recent position update, or null when that update carried no
     * route data; CarPositionHandler reads it only to decide whether to send an erase-fail report.
     */
    private LatLng lastPosition;

    /**
     * Passed through to EraseFailReporter with each erase-fail report; nothing else in this class
     * reads it, and it may stay null.
     */
    @Nullable
    private MapDisplayConfig naviStatusCallback;

    /**
     * Circle drawn around the current route's circleCenter when the line is cut at
     * routeStartIndex; addRouteCircle replaces it, and it is removed when a redraw finds no cut
     * and in removeFromMap.
     */
    private CircleDelegate routeCircle;

    /**
     * Told when the car marker is created and removed; setCarMarkerCallback also reports an
     * existing marker at once, so a late registration still learns of it.
     */
    private NaviMarkerConfig carMarkerCallback;

    private final String compassIconName;

    private final String startPointIconName;

    private final String endPointIconName;

    private int lastRouteIndex;

    private float routeOpacity;

    /**
     * 0 means lines keep the width the map gives them; any other value is applied to each line as
     * it is created or redrawn.
     */
    private int routeWidth;

    /**
     * Colour from setNavigationLineColor, null until then; applyPendingLineColor reapplies it
     * after each line is created or redrawn so a solid colour survives route refreshes and route
     * switches.
     */
    private Integer routeColor;

    /**
     * Counts position updates but stops at 2; calcNaviLevel treats a value above 1 as past the
     * first update and from then on keeps zoom 19 unless the next route point is beyond view.
     * resetFollow puts it back to 0.
     */
    private int updateCount;

    /**
     * False until the first position update finishes; while false the camera is moved straight to
     * the car before animating, and the animator path in mode 2 is not taken. resetFollow and
     * stopNavi clear it.
     */
    private boolean cameraInitialized;

    /**
     * Set by setCarMarkerIcon so later calls are ignored; resetCarMarkerIcon restores the asset
     * icon and clears it again.
     */
    private boolean carMarkerIconSet;

    /**
     * Camera target computed by the latest getZoomLevelForBounds; zoomToSections reuses it when
     * asked to, instead of computing a new span.
     */
    private CameraPosition pendingCameraPosition;

    /**
     * When true, each finished-animation message handled by CarPositionHandler sends an erase-fail
     * report while lastPosition is known.
     */
    private final boolean trafficLogEnabled;

    private final boolean naviLogEnabled;

    /**
     * Start index taken from the current route in addToMap. When above 0 and inside routePoints,
     * the drawn points are cut after it and a circle is added; -1 means draw the whole route, and
     * refreshRoute resets to that.
     */
    private int routeStartIndex;

    /**
     * Coordinates built in addToMap from the current route's latLngList when the route has traffic
     * markers, sorted, drawn as toll markers at scale level 15 or more, and dropped as the car
     * passes them.
     */
    private List<RouteCoordinate> trafficMarkers;

    private NaviEventListener naviEventListener;

    /**
     * The map wrapper, set by addToMap and addCarMarker; most methods return early while it is
     * null, and removeFromMap does not clear it.
     */
    private CarMarker mapView;

    /**
     * Session supplying the current route, voice playback, waypoints and distances; several
     * methods dereference it without a null check, so it must be set before populateMap,
     * zoomToNaviRoute, getRouteBounds or any position update run.
     */
    private NavigationManager naviSession;

    /**
     * Icon used when the car marker is first created; when null the default location asset is
     * loaded instead. Changing it does not affect a marker that already exists.
     */
    private CarMarkerIcon carMarkerBitmap;

    private PointMarker carMarker;

    /**
     * Animator created afresh with each new car marker and bound to it and carPositionHandler; in
     * mode 2 with the follow lock it moves the car along the route and its progress drives
     * erasing.
     */
    private CameraAnimator carAnimator;

    /**
     * Smooth mover created lazily by moveCarMarker in mode 2 with the follow lock; removeFromMap
     * only drops the reference.
     */
    private SmoothMarkerMover carRotateAnimator;

    /**
     * Created once in the constructor and not replaced, so position updates, route rebuilds and
     * animator callbacks share one walked index and one matched-index cap.
     */
    private CarPositionHandler carPositionHandler;

    private PointMarker startMarker;

    private PointMarker endMarker;

    /**
     * Flat compass marker shown under the car while the camera follows in mode 1; the other update
     * branch removes it.
     */
    private PointMarker directionMarker;

    /**
     * Created from the first lane picture and then reused by changing icon and position;
     * onLaneHide only hides it.
     */
    private PointMarker laneMarker;

    private NaviRouteLine routeLine;

    /**
     * followCarEnabled and cameraFollow must both be true, together with map mode 1, for the
     * camera to track and rotate with the car.
     */
    private boolean followCarEnabled;

    private boolean cameraFollow;

    /**
     * LatLng copy of the current route's geo points, nulls skipped, possibly cut at
     * routeStartIndex; the indices given by matching and by the car animator are looked up in this
     * list.
     */
    private List<LatLng> routePoints;

    private LatLng lastRouteStart;

    private int prevRouteIndex;

    /**
     * Last turn icon code from onRouteBlocks; refreshCompassIcon maps it to an asset name.
     */
    private int turnIconIndex;

    /**
     * Height of the top bar in pixels, set to 100 dp when the bar is first attached or through
     * setNaviBarSize; used as compass padding, as the top inset for on-screen checks and in the
     * zoom calculations.
     */
    private int naviBarHeight;

    /**
     * Bottom inset used by calcNaviLevel and, once custom margins are set, by the on-screen check;
     * it changes only through setNaviBarSize.
     */
    private int naviBarBottomPadding;

    private int routeLinePaddingPx;

    private int routeLinePaddingDp;

    /**
     * Chooses between a follow camera tilted to MAX_SKEW_ANGLE and a flat one; read on each
     * position update, so set3D takes effect on the next one.
     */
    private boolean cameraMode3D;

    /**
     * Custom margins from setNavigationLineMargin; the defaults of 15 are not read until
     * naviLineMarginSet becomes true.
     */
    private int marginLeft;

    private int marginTop;

    private int marginRight;

    private int marginBottom;

    /**
     * Passed to the asset loader for bar and marker images; the car, compass and default icon
     * loads pass false regardless.
     */
    private boolean useDefaultRes;

    /**
     * Gates building the bar views in initCarViews, next-road and distance text updates, and turn
     * icon refreshes; starts true.
     */
    private boolean naviBarShown;

    /**
     * Point index of the last attach result applied as the line's passed range; -1 until the first
     * one.
     */
    private int passedPointIndex;

    /**
     * Set after setRouteLineSegments rebuilds the line so the next position update reapplies the
     * passed range even when the attach index has not changed.
     */
    private boolean routeRefreshPending;

    /**
     * When false populateMap creates no start or end marker; markers that already exist are still
     * moved.
     */
    private boolean markerOverlayVisible;

    /**
     * Set by setNavigationLineMargin and not cleared in this class; switches bounds animation,
     * span zoom and the on-screen check from computed defaults to the custom margins.
     */
    private boolean naviLineMarginSet;

    /**
     * Markers built from the guide list in onGuideList; addGuideItem, onCameraHide, addToMap and
     * removeFromMap remove them all and empty the list.
     */
    private List<PointMarker> startEndMarkers;

    private List<PointMarker> speedMarkers;

    /**
     * Cleared while a reroute runs and set when it ends, when addToMap finishes and on arrival;
     * calcNaviLevel falls back to zoom 19 while it is false after the first update.
     */
    private boolean routeReady;

    /**
     * In mode 2 with the camera initialised and the car visible, a valid update hands car movement
     * to carAnimator and skips erasing in routeListener, leaving erasing to CarPositionHandler.
     */
    private boolean carFollowLock;

    /**
     * zoomToNaviRoute returns at once when false.
     */
    private boolean zoomToRouteEnabled;

    /**
     * Countdown started at 3 by onResume and lowered by each position update; values 2 and 1
     * suspend and then restore carFollowLock.
     */
    private int updateSkipCount;

    private RouteListener routeListener;

    /**
     * Erase setting given to each line when it is created; setLineErase also pushes it to the
     * current line.
     */
    private boolean routeLineErase;

    /**
     * Top bar added to the map view; as a NaviTouchBlocker it swallows touches so taps on it do
     * not reach the map. Holds naviInfoLayout, a divider and the next-road text.
     */
    NaviTouchBlocker naviBarLayout;

    /**
     * Vertical column inside the bar holding the distance text above the turn icon.
     */
    NaviTouchBlocker naviInfoLayout;

    /**
     * Bottom-centre box holding currentRoadText; it is created hidden.
     */
    LinearLayout roadNameLayout;

    ImageView turnIconView;

    ImageView dividerView;

    /**
     * Full-width image at the top of the map showing crossing enlargements; set INVISIBLE rather
     * than GONE when empty.
     */
    ImageView crossingImageView;

    /**
     * Height of the crossing image in dp, converted to pixels once into crossingImageHeightPx when
     * the view is first made.
     */
    private int crossingImageHeightDp;

    private int crossingImageHeightPx;

    TextView distanceText;

    TextView nextRoadText;

    TextView currentRoadText;

    final int requestIdMarkerShow;

    final int requestIdMarkerHide;

    /**
     * Main-looper handler used to run camera moves requested from other threads.
     */
    private final Handler mainHandler;

    /**
     * Routes set by setAlternativeRoutes, the first given route included; selectRouteById draws
     * them and includeAlternativeRoutes adds those other than the current line to camera bounds.
     */
    private List<NaviRouteItem> alternativeRoutes;

    /**
     * Each line drawn by addAlternativeRoute, the selected one included; clearRouteOverlays
     * removes them.
     */
    private List<NaviRouteLine> alternativeRouteLines;

    /**
     * Route id text mapped to sorted coordinates built by bindRouteMarkers; position updates
     * advance the list for the matching route.
     */
    private Map<String, List<RouteCoordinate>> routeMarkersByRoute;

    /**
     * Click listener attached to lines created after it is set; lines already drawn keep the one
     * they had.
     */
    CarMarker.PolylineClickListener routeLineListener;

    /**
     * Sets defaults and builds the two listeners without touching any map object; mapView and
     * naviSession stay null until addCarMarker, addToMap or setNaviEventSource supply them.
     */
    public NaviRouteOverlay() {
        this.compassIconName = "navi_location_compass.png";
        this.startPointIconName = "line_strat_point.png";
        this.endPointIconName = "line_end_point.png";
        this.lastRouteIndex = -1;
        this.routeOpacity = 0.0f;
        this.routeWidth = 0;
        this.routeColor = null;
        this.updateCount = 0;
        this.cameraInitialized = false;
        this.carMarkerIconSet = false;
        this.pendingCameraPosition = null;
        this.trafficLogEnabled = NaviFlags.isEraseFailReportEnabled();
        this.naviLogEnabled = NaviFlags.isNaviLogEnabled();
        this.routeStartIndex = -1;
        this.trafficMarkers = new ArrayList<>();
        // Guidance callbacks from the session; many are empty, and the rest update the bar,
        // crossing image, lane and camera markers, the line type and the line shape.
        this.naviEventListener = new NaviEventListener() {
            @Override
            public void onTipMessage(String routeId, String roadName) {
                // Next-road text is replaced only while the bar is shown; a null name leaves the
                // old text.
                if (roadName != null && NaviRouteOverlay.this.naviBarShown) {
                    TextView view = NaviRouteOverlay.this.nextRoadText;
                    if (view != null) {
                        view.setText(roadName);
                    }
                }
            }

            @Override
            public void onArrived(NavArrivedEventBackInfo info) {
                // Plays a fixed arrival phrase through the session, then outside mode 2 removes
                // the overlays and frames the route. removeFromMap also detaches both listeners,
                // so no further events reach this overlay after that.
                MapLayerConfig voice = new ExtBaseStub();
                // The phrase says the car has arrived near the destination and navigation is
                // ending.
                voice.text = "到达目的地附近,导航结束";
                NaviRouteOverlay.this.naviSession.playVoice(voice);
                // Mode 2 keeps the overlays on the map after arrival.
                if (NaviState.mapMode != 2) {
                    NaviRouteOverlay.this.removeFromMap();
                    NaviRouteOverlay.this.zoomToNaviRoute();
                }
                // Set in every mode so calcNaviLevel stops treating the route as mid-reroute.
                NaviRouteOverlay.this.routeReady = true;
            }

            @Override
            public void addGuideItem(TrafficSegment segment) {
                // Removes the markers built by onGuideList, exactly as onCameraHide does; a null
                // or empty list is left alone.
                if (NaviRouteOverlay.this.startEndMarkers == null) {
                    return;
                }
                int size = NaviRouteOverlay.this.startEndMarkers.size();
                if (size == 0) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    NaviRouteOverlay.this.startEndMarkers.get(i).remove();
                }
                NaviRouteOverlay.this.startEndMarkers.clear();
            }

            @Override
            public void onSignIndex(String routeId, int distance) {
                if (NaviRouteOverlay.this.naviBarShown) {
                    // Distance is shown with the metre suffix only while the bar is shown;
                    // distanceText exists once initNaviBarViews has run.
                    NaviRouteOverlay.this.distanceText.setText(distance + "米");
                }
            }

            @Override
            public void onRerouteStart() {
                NaviRouteOverlay.this.routeReady = false;
            }

            @Override
            public void onRerouteEnd() {
                NaviRouteOverlay.this.routeReady = true;
            }

            @Override
            public void onLaneHide() {
                if (NaviRouteOverlay.this.laneMarker != null) {
                    NaviRouteOverlay.this.laneMarker.setVisible(false);
                }
            }

            @Override
            public void onCameraHide() {
                if (NaviRouteOverlay.this.startEndMarkers == null) {
                    return;
                }
                int size = NaviRouteOverlay.this.startEndMarkers.size();
                if (size == 0) {
                    return;
                }
                for (int i = 0; i < size; i++) {
                    NaviRouteOverlay.this.startEndMarkers.get(i).remove();
                }
                NaviRouteOverlay.this.startEndMarkers.clear();
            }

            @Override
            public void onZoomOut() {
                // Zoom-out and hide-crossing both clear the image and make it INVISIBLE, so its
                // layout slot stays reserved at the top of the map.
                ImageView view = NaviRouteOverlay.this.crossingImageView;
                if (view != null) {
                    view.setBackgroundDrawable(null);
                    NaviRouteOverlay.this.crossingImageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onHideCrossingEnlargement() {
                ImageView view = NaviRouteOverlay.this.crossingImageView;
                if (view != null) {
                    view.setBackgroundDrawable(null);
                    NaviRouteOverlay.this.crossingImageView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onSignImage(String routeId, Drawable drawable) {
                // Shows a crossing enlargement; a null drawable is ignored, so a previous image,
                // if any, stays up.
                if (drawable != null) {
                    ImageView view = NaviRouteOverlay.this.crossingImageView;
                    if (view != null) {
                        view.setBackgroundDrawable(drawable);
                        NaviRouteOverlay.this.crossingImageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onRouteBlocks(String routeId, int icon, long[] values) {
                // The icon code also selects the polyline type of the main line.
                int polylineType = PolylineUtils.getPolylineType(icon);
                if (NaviRouteOverlay.this.routeLine != null) {
                    NaviRouteOverlay.this.routeLine.setPolylineType(polylineType);
                }
                // The turn icon bitmap is reloaded only when the code changes or the icon view is
                // not visible, so repeated events with the same code do not reload the asset.
                if (NaviRouteOverlay.this.turnIconIndex != icon || !NaviRouteOverlay.this.isCompassShown()) {
                    NaviRouteOverlay.this.turnIconIndex = icon;
                    NaviRouteOverlay.this.refreshCompassIcon();
                }
            }

            @Override
            public int getCameraType(MapLayerConfig voice) {
                // Plays the given voice and reports camera type 1 for every call.
                NaviRouteOverlay.this.naviSession.playVoice(voice);
                return 1;
            }

            @Override
            public void setRouteShape(ArrayList<Integer> indexes, ArrayList<LatLng> points) {
                // The session passes indexes first while setRouteLineSegments takes points first,
                // so the arguments are swapped here.
                NaviRouteOverlay.this.setRouteLineSegments(points, indexes);
            }

            @Override
            public void setSignDrawable(String routeId, Drawable drawable) {
                if (drawable != null) {
                    ImageView view = NaviRouteOverlay.this.crossingImageView;
                    if (view != null) {
                        view.setBackgroundDrawable(drawable);
                        NaviRouteOverlay.this.crossingImageView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onMarkerAdded(String routeId, LaneMarkerInfo status) {
                // Lane pictures are ignored when navigation is disabled or in mode 2; an event
                // without an icon changes nothing.
                if (!NaviState.enabled) {
                    return;
                }
                if (NaviState.mapMode == 2) {
                    return;
                }
                if (status.icon != null) {
                    if (NaviRouteOverlay.this.laneMarker == null) {
                        if (NaviRouteOverlay.this.mapView == null) {
                            return;
                        }
                        Bitmap bitmap = status.icon;
                        NaviRouteOverlay overlay = NaviRouteOverlay.this;
                        // Anchored at bottom centre so the picture sits above the lane position;
                        // addMarker may return null, which is logged and leaves laneMarker null so
                        // the next event tries again.
                        overlay.laneMarker = overlay.mapView.addMarker(new PointMarkerOptions().setAnchor(0.5f, 1.0f)
                                .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(status.position));
                        if (NaviRouteOverlay.this.laneMarker != null) {
                            NaviRouteOverlay.this.laneMarker.setInfoWindowEnable(false);
                        } else {
                            NavUtils.navKeyLog("onShowLanePicture markerElectirtic addMarker error, map.isDestroyed:"
                                    + NaviRouteOverlay.this.mapView.isDestroyed());
                        }
                    } else {
                        NaviRouteOverlay.this.laneMarker.setIcon(CarMarkerIconFactory.fromBitmap(status.icon));
                        NaviRouteOverlay.this.laneMarker.setPosition(status.position);
                        NaviRouteOverlay.this.laneMarker.setVisible(true);
                    }
                }
            }

            @Override
            public void onGuideList(String routeId, ArrayList<TrafficSegment> arrayList) {
                // A non-empty list replaces startEndMarkers with freshly built markers; a null or
                // empty list leaves the current markers in place.
                if (arrayList != null && arrayList.size() != 0) {
                    NaviRouteOverlay overlay = NaviRouteOverlay.this;
                    overlay.startEndMarkers = overlay.createElectriEyeMarkers(arrayList);
                }
            }

            @Override
            public void onRouteIdsChanged(List<Long> list) {
            }

            @Override
            public void onTrafficSection(int index, NavTrafficSection navTrafficSection) {
            }

            @Override
            public void onTrafficEvent(TrafficEvent event) {
            }

            @Override
            public void onRouteEvent(NaviGuideInfo guideInfo) {
            }

            @Override
            public void onTargetChanged(NaviUpdate update) {
            }

            @Override
            public void onSpeedUpdate(NavSpeedInfo navSpeedInfo) {
            }

            @Override
            public void onParallelRoad(ParallelRoadInfo parallelRoadInfo) {
            }

            @Override
            public void onTrafficResult(NavigationTrafficResult navigationTrafficResult) {
            }

            @Override
            public void onPlanEvent(String routeId, RouteData routeData, RouteAttachResult attachResult) {
            }

            @Override
            public void onArrivedWithId(String routeId, NavArrivedEventBackInfo navArrivedEventBackInfo) {
            }

            @Override
            public void onGuideUpdate(boolean z, int i, List<TrafficSegment> list) {
            }

            @Override
            public void setBroadcastEnabled(boolean enabled) {
            }

            @Override
            public void setCameraVisible(boolean visible) {
            }

            @Override
            public void setCrossingVisible(boolean visible) {
            }

            @Override
            public void setLaneVisible(boolean visible) {
            }

            @Override
            public void setTrafficVisible(boolean visible) {
            }

            @Override
            public void setZoomEnabled(boolean enabled) {
            }

            @Override
            public void setVoiceEnabledFlag(boolean enabled) {
            }

            @Override
            public void setNightMode(boolean nightMode) {
            }

            @Override
            public void setRemainDistance(int distance) {
            }

            @Override
            public void setSpeedLimit(int speedLimit) {
            }

            @Override
            public void setSubTitle(String text) {
            }

            @Override
            public void setFooterText(String text) {
            }

            @Override
            public void setTipText(String text) {
            }

            @Override
            public void setSpeakText(String text) {
            }

            @Override
            public void onSignCount(String str, int i) {
            }

            @Override
            public void onStatusText(int i, String str) {
            }

            @Override
            public void onNavStart() {
            }

            @Override
            public void onNavStop() {
            }

            @Override
            public void onTrafficJam() {
            }

            @Override
            public void onZoomIn() {
            }

            @Override
            public void onCameraShow() {
            }

            @Override
            public void onBroadcastStart() {
            }

            @Override
            public void onBroadcastEnd() {
            }

            @Override
            public void onLaneShow() {
            }

            @Override
            public void onNightOff() {
            }

            @Override
            public void onNightOn() {
            }

            @Override
            public void onPositionChanged(LatLng latLng) {
            }
        };
        this.mapView = null;
        this.naviSession = null;
        this.carMarkerBitmap = null;
        this.carMarker = null;
        this.carAnimator = null;
        this.carRotateAnimator = null;
        this.carPositionHandler = new CarPositionHandler();
        this.startMarker = null;
        this.endMarker = null;
        this.directionMarker = null;
        this.laneMarker = null;
        this.routeLine = null;
        this.followCarEnabled = false;
        this.cameraFollow = true;
        this.routePoints = null;
        this.lastRouteStart = null;
        this.prevRouteIndex = -1;
        this.turnIconIndex = 0;
        this.naviBarHeight = 0;
        this.naviBarBottomPadding = 0;
        this.routeLinePaddingPx = 0;
        this.routeLinePaddingDp = 50;
        this.cameraMode3D = true;
        this.marginLeft = 15;
        this.marginTop = 15;
        this.marginRight = 15;
        this.marginBottom = 15;
        this.useDefaultRes = true;
        this.naviBarShown = true;
        this.passedPointIndex = -1;
        this.routeRefreshPending = false;
        this.markerOverlayVisible = true;
        this.naviLineMarginSet = false;
        this.startEndMarkers = new ArrayList<>();
        this.speedMarkers = new ArrayList<>();
        this.routeReady = false;
        this.carFollowLock = false;
        this.zoomToRouteEnabled = true;
        this.updateSkipCount = 0;
        // Position listener: onStart handles each matched update, moving camera and car and
        // erasing the line; onEnd only erases.
        this.routeListener = new RouteListener() {
            // Follow lock value kept aside while updateSkipCount suspends the lock.
            boolean savedFollowLock = false;

            @Override
            public void onStart(RouteData routeData, RouteAttachResult attachResult, boolean animate) {
                NavKeyLogger.logDebug("onUpdateMapView start");
                // Capped at 2 because calcNaviLevel only needs to tell the first update from later
                // ones.
                if (NaviRouteOverlay.this.updateCount < 2) {
                    NaviRouteOverlay.this.updateCount++;
                }
                if (NaviRouteOverlay.this.updateSkipCount > 0) {
                    NaviRouteOverlay.this.updateSkipCount--;
                }
                // after onResume the follow lock is suspended for one update and then restored
                int skipCount = NaviRouteOverlay.this.updateSkipCount;
                // Trace after onResume: count 3 becomes 2 on the first update, saving the lock and
                // clearing it; the second update makes it 1 and restores it; the third makes it 0
                // and leaves the lock alone.
                if (skipCount != 1) {
                    if (skipCount == 2) {
                        savedFollowLock = NaviRouteOverlay.this.carFollowLock;
                        NaviRouteOverlay.this.carFollowLock = false;
                    }
                } else {
                    NaviRouteOverlay.this.carFollowLock = savedFollowLock;
                }
                // The passed range moves only when the attach index changes to a non-negative
                // value and a line exists outside mode 2; applying it also settles any pending
                // refresh.
                if (attachResult != null) {
                    int lastIndex = NaviRouteOverlay.this.passedPointIndex;
                    int pointIndex = attachResult.pointIndex;
                    if (lastIndex != pointIndex && pointIndex >= 0 && NaviRouteOverlay.this.routeLine != null
                            && NaviState.mapMode != 2) {
                        NaviRouteOverlay.this.passedPointIndex = attachResult.pointIndex;
                        NaviRouteOverlay.this.routeLine.clearPassedRange();
                        NaviRouteOverlay.this.routeLine.setPassedRange(NaviRouteOverlay.this.passedPointIndex,
                                attachResult.pointOffset);
                        NaviRouteOverlay.this.routeRefreshPending = false;
                    }
                }
                // After setRouteLineSegments rebuilt the line, the old range is reapplied even
                // without a new index; passedPointIndex must be above 0, so a range starting at
                // point 0 is not reapplied.
                if (NaviRouteOverlay.this.routeRefreshPending) {
                    NaviRouteOverlay.this.routeRefreshPending = false;
                    if (attachResult != null && NaviRouteOverlay.this.routeLine != null
                            && NaviRouteOverlay.this.passedPointIndex > 0 && NaviState.mapMode != 2) {
                        NaviRouteOverlay.this.routeLine.clearPassedRange();
                        NaviRouteOverlay.this.routeLine.setPassedRange(NaviRouteOverlay.this.passedPointIndex,
                                attachResult.pointOffset);
                    }
                }
                // Without a map the update stops here, so cameraInitialized and lastPosition keep
                // their earlier values.
                if (NaviRouteOverlay.this.mapView == null) {
                    return;
                }
                // The first update carrying data creates the car marker at the attached location
                // facing 0 and hands the new animator the session's current route.
                if (NaviRouteOverlay.this.carMarker == null && routeData != null) {
                    NaviRouteOverlay.this.setCarMarkerPosition(routeData.attachedLocation, 0.0f);
                    MapMatchRoute route = NaviRouteOverlay.this.naviSession.naviRouteCurrent;
                    if (route != null && NaviRouteOverlay.this.carAnimator != null) {
                        NaviRouteOverlay.this.carAnimator.setRoute(route);
                    }
                }
                if (NaviRouteOverlay.this.carMarker == null) {
                    return;
                }
                boolean followMode = NaviRouteOverlay.this.carMarker.isNaviState();
                if (NaviRouteOverlay.this.followCarEnabled && NaviRouteOverlay.this.cameraFollow && !followMode) {
                    NaviRouteOverlay.this.carMarker.setNaviState(false, false);
                }
                // Follow camera path, taken only in mode 1 when following is enabled and the
                // update has data.
                if (NaviRouteOverlay.this.followCarEnabled && NaviRouteOverlay.this.cameraFollow && routeData != null
                        && NaviState.mapMode == 1) {
                    // The compass marker is built lazily from an asset and placed flat under the
                    // car; a failed addMarker is logged and retried on the next update.
                    if (NaviRouteOverlay.this.directionMarker == null) {
                        Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(
                                NaviRouteOverlay.this.mapView.getMapView().getContext(), "navi_location_compass.png", false));
                        NaviRouteOverlay overlay = NaviRouteOverlay.this;
                        overlay.directionMarker = overlay.mapView.addMarker(new PointMarkerOptions().setAnchor(0.5f, 0.5f)
                                .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(routeData.attachedLocation).setFlat(true));
                        if (NaviRouteOverlay.this.directionMarker != null) {
                            NaviRouteOverlay.this.directionMarker.setRotateAngle(1e-05f);
                            NaviRouteOverlay.this.directionMarker.setNaviState(false, true);
                            NaviRouteOverlay.this.directionMarker.setInfoWindowEnable(false);
                        } else {
                            NavUtils.navKeyLog("onUpdateMapView markerDirection addMarker error, map.isDestroyed:"
                                    + NaviRouteOverlay.this.mapView.isDestroyed());
                        }
                    }
                    NaviRouteOverlay.this.carMarker.setRotateAngle(routeData.bearing);
                    // The car marker takes the route bearing while the camera takes 360 minus it;
                    // a route bearing of 90 gives a camera bearing of 270.
                    float bearing = 360.0f - routeData.bearing;
                    // The next route point to frame is taken from passedPointIndex, clamped to 0
                    // before the first attach result arrives.
                    int index = NaviRouteOverlay.this.passedPointIndex;
                    if (index < 0) {
                        index = 0;
                    }
                    // 3D tilts to MAX_SKEW_ANGLE. On the first update the camera jumps straight to
                    // the computed position so the following animation starts near its target
                    // instead of sweeping across the map.
                    if (NaviRouteOverlay.this.cameraMode3D) {
                        float level = NaviRouteOverlay.this.calcNaviLevel(routeData.attachedLocation, index,
                                MapCoreInner.MAX_SKEW_ANGLE, bearing, true);
                        if (!NaviRouteOverlay.this.cameraInitialized && routeData.attachedLocation != null) {
                            LatLng position = routeData.attachedLocation;
                            LatLng target = new LatLng(position.latitude, position.longitude);
                            CameraPosition cameraPosition = CameraPosition.builder().target(target).bearing(bearing)
                                    .tilt(MapCoreInner.MAX_SKEW_ANGLE).zoom(level).build();
                            NaviRouteOverlay.this.mapView.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                        }
                        NaviRouteOverlay.this.mapView.animateToNaviPosition2(routeData.attachedLocation, bearing,
                                MapCoreInner.MAX_SKEW_ANGLE, level, true);
                    } else {
                        float level = NaviRouteOverlay.this.calcNaviLevel(routeData.attachedLocation, index, 0.0f, bearing,
                                false);
                        if (!NaviRouteOverlay.this.cameraInitialized && routeData.attachedLocation != null) {
                            LatLng position = routeData.attachedLocation;
                            LatLng target = new LatLng(position.latitude, position.longitude);
                            CameraPosition cameraPosition = CameraPosition.builder().target(target).bearing(bearing).tilt(0.0f)
                                    .zoom(level).build();
                            NaviRouteOverlay.this.mapView.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                        }
                        NaviRouteOverlay.this.mapView.animateToNaviPosition2(routeData.attachedLocation, bearing, 0.0f, level,
                                false);
                    }
                } else if (routeData != null) {
                    // Outside the follow camera the bearing in routeData is inverted in place, so
                    // the animator and marker below see the inverted value; 30 becomes 330.
                    routeData.bearing = 360.0f - routeData.bearing;
                    NavUtils.logInfo("onUpdateView 2");
                    NaviRouteOverlay.this.carMarker.setNaviState(false, true);
                    // Only validly attached updates raise the matched-index cap that bounds
                    // CarPositionHandler's erasing.
                    if (routeData.validAttach) {
                        NaviRouteOverlay.this.carPositionHandler.update(routeData.matchedIndex);
                    }
                    // The animator drives the car only in mode 2 with the follow lock, a valid
                    // attach, an initialised camera and a visible car; otherwise the marker is
                    // placed directly and traffic marker progress is updated here.
                    if (NaviRouteOverlay.this.carAnimator != null && NaviState.mapMode == 2
                            && NaviRouteOverlay.this.carFollowLock && routeData.validAttach
                            && NaviRouteOverlay.this.cameraInitialized && NaviRouteOverlay.this.carMarker.isVisible()) {
                        NaviRouteOverlay.this.carAnimator.updateOnRoute(routeData.speed, routeData.attachedLocation,
                                routeData.bearing, animate);
                    } else {
                        NaviRouteOverlay.this.carMarker.setPosition(routeData.attachedLocation);
                        NaviRouteOverlay.this.refreshRouteMarkers(routeData);
                    }
                    // Without the follow lock a valid update also starts an animator move toward
                    // the attached location.
                    if (!NaviRouteOverlay.this.carFollowLock && routeData != null && routeData.validAttach) {
                        NaviRouteOverlay.this.carAnimator.animateTo(routeData.speed, routeData.attachedLocation,
                                routeData.bearing);
                    }
                    NaviRouteOverlay.this.carMarker.setRotateAngle(routeData.bearing);
                    // The compass marker belongs to the follow camera, so it is removed in this
                    // branch.
                    if (NaviRouteOverlay.this.directionMarker != null) {
                        NaviRouteOverlay.this.directionMarker.remove();
                        NaviRouteOverlay.this.directionMarker = null;
                    }
                    // Mode 3 keeps a north-up flat camera at zoom 19 on the car, jumping there on
                    // the first update.
                    if (NaviState.mapMode == 3) {
                        if (!NaviRouteOverlay.this.cameraInitialized && routeData.attachedLocation != null) {
                            LatLng position = routeData.attachedLocation;
                            LatLng target = new LatLng(position.latitude, position.longitude);
                            CameraPosition cameraPosition = CameraPosition.builder().target(target).bearing(0.0f).tilt(0.0f)
                                    .zoom(19.0f).build();
                            NaviRouteOverlay.this.mapView.moveCamera(NaviCameraUpdates.newCameraPosition(cameraPosition));
                        }
                        NaviRouteOverlay.this.mapView.animateToNaviPosition2(routeData.attachedLocation, 0.0f, 0.0f, 19.0f,
                                false);
                    }
                }
                // Erasing here happens whenever the animator is not driving the car; for example
                // mode 2 with the lock on, an initialised camera and a visible car skips it, since
                // CarPositionHandler then erases from the animator's progress.
                if (routeData != null && routeData.validAttach && (NaviState.mapMode != 2 || !NaviRouteOverlay.this.carFollowLock
                        || !NaviRouteOverlay.this.cameraInitialized || !NaviRouteOverlay.this.carMarker.isVisible())) {
                    if (NaviRouteOverlay.this.routeLine != null) {
                        // The count tells eraseTo how many waypoint boundaries lie at or before
                        // the matched index.
                        int waypointCount = NaviRouteOverlay.this.countTrafficEvents(routeData.matchedIndex);
                        NaviRouteOverlay.this.routeLine.eraseTo(routeData.matchedIndex, routeData.attachedLocation,
                                waypointCount, routeData.speed);
                        // Markers bound to the current line's route id advance with the same
                        // matched index and shape offset.
                        RouteMarkerHelper.updateProgress(routeData.attachedLocation, routeData.matchedIndex,
                                routeData.shapeOffset, NaviRouteOverlay.this.routeMarkersByRoute
                                        .get(String.valueOf(NaviRouteOverlay.this.routeLine.getRouteId())));
                    }
                    NaviRouteOverlay.this.updateAlternativeRoutes(routeData.attachedLocation);
                }
                // Set even for an update without data, so the next update animates rather than
                // jumping.
                NaviRouteOverlay.this.cameraInitialized = true;
                if (routeData != null) {
                    NaviRouteOverlay.this.lastPosition = routeData.srcLocation;
                } else {
                    NaviRouteOverlay.this.lastPosition = null;
                }
            }

            @Override
            public void onEnd(RouteData routeData) {
                // Uses the same condition as the route listener's onStart, so the line is not erased twice
                // while the animator drives the car.
                if (routeData != null && routeData.validAttach && (NaviState.mapMode != 2 || !NaviRouteOverlay.this.carFollowLock
                        || !NaviRouteOverlay.this.cameraInitialized || !NaviRouteOverlay.this.carMarker.isVisible())
                        && NaviRouteOverlay.this.routeLine != null) {
                    int waypointCount = NaviRouteOverlay.this.countTrafficEvents(routeData.matchedIndex);
                    NaviRouteOverlay.this.routeLine.eraseTo(routeData.matchedIndex, routeData.attachedLocation, waypointCount,
                            routeData.speed);
                }
            }
        };
        this.routeLineErase = true;
        this.naviBarLayout = null;
        this.naviInfoLayout = null;
        this.roadNameLayout = null;
        this.turnIconView = null;
        this.dividerView = null;
        this.crossingImageView = null;
        this.crossingImageHeightDp = 215;
        this.crossingImageHeightPx = 0;
        this.distanceText = null;
        this.nextRoadText = null;
        this.currentRoadText = null;
        this.requestIdMarkerShow = 1000;
        this.requestIdMarkerHide = 1001;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.alternativeRoutes = new ArrayList<>();
        this.alternativeRouteLines = new ArrayList<>();
        this.routeMarkersByRoute = new HashMap<>();
        this.routeLineListener = null;
    }

    /**
     * Rebuilds routePoints from the session's current route, draws or drops the circle, then
     * creates the main line or redraws the existing one; resetErase restarts erasing from the
     * first point. Returns false when map, route or points are missing, true otherwise even if the
     * map refused to add the line.
     */
    private synchronized boolean updateRouteLine(boolean resetErase) {
        if (this.mapView == null) {
            return false;
        }
        MapMatchRoute rc = this.naviSession.naviRouteCurrent;
        if (rc == null) {
            return false;
        }
        // routePoints is cleared and the walked index reset before the geo point checks, so a
        // false return from those checks leaves routePoints empty.
        if (this.routePoints != null) {
            this.routePoints.clear();
        } else {
            this.routePoints = new ArrayList<>();
        }
        this.carPositionHandler.resetWalkedIndex();
        ArrayList<GeoPoint> arrayList = rc.geoPoints;
        if (arrayList == null) {
            return false;
        }
        int size = arrayList.size();
        if (size <= 0) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = arrayList.get(i);
            if (geoPoint != null) {
                LatLng latLng = MapUtil.getLatLngFromGeoPoint(geoPoint);
                this.routePoints.add(latLng);
            }
        }
        int size2 = this.routePoints.size();
        LatLng circleCenter = rc.circleCenter;
        int fillColor = rc.circleFillColor;
        int strokeColor = rc.circleStrokeColor;
        // Example: 100 points with routeStartIndex 40 removes indices 99 down to 41, leaving
        // points 0 to 40, and the circle is built from point 40 and circleCenter. Colours of 0
        // fall back to fixed defaults.
        if (circleCenter != null && this.routeStartIndex != -1 && this.routeStartIndex > 0
                && this.routeStartIndex < this.routePoints.size()) {
            // drop the points after the start index
            for (int i = size2 - 1; i > this.routeStartIndex; i--) {
                this.routePoints.remove(this.routePoints.size() - 1);
            }
            addRouteCircle(this.mapView, this.routePoints.get(this.routeStartIndex), circleCenter,
                    fillColor == 0 ? Color.parseColor("#D9FFAEB9") : fillColor,
                    strokeColor != 0 ? strokeColor : Color.parseColor("#FF8C69"));
        } else {
            removeRouteCircle();
        }
        // A new line sits at z 50, below the circle at 51, carries traffic indexes only when both
        // the index list and traffic points exist, and marks its sections as selected.
        if (this.routeLine == null) {
            NaviRouteLineOptions lineOptions = new NaviRouteLineOptions();
            lineOptions.setZIndex(50.0f);
            lineOptions.setPoints(this.routePoints);
            if (this.naviSession != null) {
                lineOptions.setRouteId(this.naviSession.getCurrentRouteId());
            }
            ArrayList<Integer> arrayList2 = this.naviSession.naviRouteCurrent.indexList;
            ArrayList<LatLng> trafficPoints = this.naviSession.naviRouteCurrent.getTrafficPoints();
            if (arrayList2 != null && trafficPoints != null) {
                lineOptions.setTrafficIndexes(arrayList2, trafficPoints);
            }
            lineOptions.setNaviRoute(true);
            lineOptions.setLineType(0);
            lineOptions.setRouteSections(buildRouteSections(rc.sections, true));
            NaviRouteLine line = this.mapView.addPolyline(lineOptions);
            this.routeLine = line;
            if (line != null) {
                line.setNaviRoute(true);
                this.routeLine.setArrow(true);
                this.routeLine.setNaviRouteLineErase(this.routeLineErase);
                if (this.routeWidth != 0) {
                    this.routeLine.setWidth(this.routeWidth);
                }
                this.routeLine.setOnPolylineClickListener(this.routeLineListener);
                applyPendingLineColor();
            } else {
                NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + this.mapView.isDestroyed());
            }
        } else {
            // An existing line is redrawn in place instead of being recreated, keeping its id,
            // listener and erase state.
            ArrayList<Integer> arrayList3 = this.naviSession.naviRouteCurrent.indexList;
            ArrayList<LatLng> trafficPoints2 = this.naviSession.naviRouteCurrent.getTrafficPoints();
            // The drawn points come from the full geo point list, while setMatchPoints below gets
            // routePoints.
            this.routeLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(rc.geoPoints));
            if (arrayList3 != null && trafficPoints2 != null) {
                this.routeLine.getOptions().setTrafficIndexes(arrayList3, trafficPoints2);
            }
            // Without a colour table only the points are pushed; with one, row 1 and then row 0 go
            // as the two colour arguments.
            int[][] colors = this.routeLine.getOptions().getColors();
            if (colors == null) {
                this.routeLine.setPoints(this.routeLine.getOptions().getPoints());
            } else {
                this.routeLine.setPoints(this.routeLine.getOptions().getPoints(), colors[1], colors[0]);
            }
            this.routeLine.setMatchPoints(this.routePoints);
            if (this.routeWidth != 0 && this.routeLine.getWidth() != this.routeWidth) {
                this.routeLine.setWidth(this.routeWidth);
            }
            applyPendingLineColor();
            // The line is refreshed only when traffic data was available to apply.
            if (arrayList3 != null && trafficPoints2 != null) {
                refreshRouteLine();
            }
        }
        // populateMap and selectRouteById pass true to restart erasing at the first point;
        // refreshRoute passes false.
        if (this.carPositionHandler != null && resetErase) {
            this.carPositionHandler.refreshRouteStart();
        }
        return true;
    }

    /**
     * Turns the main line into line type 4 with one colour and traffic colouring off; when it
     * already has type 4 and that colour, setOptions is skipped.
     */
    private void applyLineColor(@ColorInt int i) {
        NaviRouteLine line = this.routeLine;
        if (line != null) {
            NaviRouteLineOptions options = line.getOptions();
            if (options != null && (options.getLineType() != 4 || options.getColor() != i)) {
                options.setLineType(4);
                options.setColor(i);
                options.setTrafficEnabled(false);
                this.routeLine.setOptions(options);
            }
        }
    }

    /**
     * Counts, over the session's waypoint ranges, one for each range whose start is at or before
     * index and one more when its end is too. Example: ranges 10–20 and 30–40 with index 35 give 2
     * plus 1, so 3; no session or no waypoints gives 0.
     */
    private int countTrafficEvents(int index) {
        NavigationManager session = this.naviSession;
        if (session == null) {
            return 0;
        }
        ArrayList<RouteStep> waypoints = session.getWaypoints();
        int count = 0;
        if (waypoints == null || waypoints.size() <= 0) {
            return 0;
        }
        for (int i3 = 0; i3 < waypoints.size(); i3++) {
            RouteStep range = waypoints.get(i3);
            if (range != null) {
                int startIndex = range.startIndex;
                if (range.endIndex <= index) {
                    count++;
                }
                if (startIndex <= index) {
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns the insets isPointOffScreen reads as left, right, top and bottom. By default the top
     * is the bar height, or 15 when the bar is missing or hidden, plus a fifth of the map width,
     * and the bottom is that fifth: width 1080 with a 300 bar gives 0, 0, 516, 216. With custom
     * margins the margins and naviBarBottomPadding are returned in the order written.
     */
    private int[] getNaviBarPadding() {
        if (!this.naviLineMarginSet) {
            int i = this.naviBarHeight;
            LinearLayout linearLayout = this.naviBarLayout;
            if (linearLayout == null || linearLayout.getVisibility() != View.VISIBLE) {
                i = 15;
            }
            int width = (int) (this.mapView.getMapView().getWidth() * 0.2);
            return new int[]{0, 0, i + width, width};
        }
        return new int[]{this.marginLeft, this.marginTop, this.marginRight, this.naviBarBottomPadding};
    }

    /**
     * Loads the asset for turnIconIndex and shows the bar's distance, icon and divider; does
     * nothing while the bar is hidden or not built, or there is no map.
     */
    private void refreshCompassIcon() {
        if (!this.naviBarShown || this.mapView == null || this.turnIconView == null) {
            return;
        }
        String iconName = getNaviIconName(this.turnIconIndex);
        Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(
                NavUtils.loadAssetBitmap(this.mapView.getMapView().getContext(), iconName, this.useDefaultRes));
        this.turnIconView.setImageBitmap(bitmap);
        setNaviBarVisible(true);
    }

    private void refreshRouteLine() {
        if (this.routeLine == null) {
            return;
        }
        this.routeLine.refresh();
    }

    private void applyPendingLineColor() {
        if (this.routeColor != null) {
            applyLineColor(this.routeColor);
        }
    }

    private String getWatcherIconName() {
        return DayNight.isNight() ? "marker_watcher_normal_night.png" : "marker_watcher_normal_day.png";
    }

    /**
     * Removes each marker in speedMarkers from the map and empties the list.
     */
    private void clearSpeedMarkers() {
        List<PointMarker> list = this.speedMarkers;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < this.speedMarkers.size(); i++) {
                this.speedMarkers.get(i).remove();
            }
            this.speedMarkers.clear();
        }
    }

    /**
     * Clears the map's road name segments together with the line, as removeLineFromMap and
     * removeFromMap also do.
     */
    private void removeRouteLine() {
        if (this.routeLine != null) {
            CarMarker carMarker2 = this.mapView;
            if (carMarker2 != null) {
                carMarker2.clearRouteNameSegments();
            }
            this.routeLine.remove();
            this.routeLine = null;
        }
    }

    private void removeRouteCircle() {
        CircleDelegate circle = this.routeCircle;
        if (circle != null) {
            circle.remove();
            this.routeCircle = null;
        }
    }

    /**
     * Only stores the values; the next zoom or on-screen calculation reads them.
     */
    public void setNaviBarSize(int height, int bottomPadding) {
        this.naviBarHeight = height;
        this.naviBarBottomPadding = bottomPadding;
    }

    /**
     * Only redraws when the id matches the current route. The start index is cleared first, so the
     * line is drawn in full without a circle. routeId must not be null.
     */
    public boolean refreshRoute(String routeId) {
        NavigationManager session = this.naviSession;
        if (session != null) {
            MapMatchRoute rc = session.naviRouteCurrent;
            if (rc != null && routeId.equals(rc.getRouteId())) {
                this.routeStartIndex = -1;
                updateRouteLine(false);
                return true;
            }
        }
        return false;
    }

    public void setCarFollowLock(boolean locked) {
        this.carFollowLock = locked;
    }

    /**
     * Stores the flag even before the bar exists, so initCarViews later honours it; the compass
     * gets the bar height as extra padding while the bar shows and 0 when hidden. A call with the
     * current value does nothing.
     */
    public void setCompassVisible(boolean shown) {
        if (shown == this.naviBarShown) {
            return;
        }
        this.naviBarShown = shown;
        LinearLayout layout = this.naviBarLayout;
        if (layout == null) {
            return;
        }
        if (shown) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
        }
        CarMarker map = this.mapView;
        if (map != null) {
            if (this.naviBarShown) {
                map.setCompassExtraPadding(this.naviBarHeight);
            } else {
                map.setCompassExtraPadding(0);
            }
        }
    }

    public void setFollowCarEnabled(boolean enabled) {
        this.followCarEnabled = enabled;
    }

    public void setCameraFollow(boolean follow) {
        this.cameraFollow = follow;
    }

    /**
     * Toggles only the distance text, turn icon and divider; the next-road text stays visible.
     * Views already in the wanted state are left untouched.
     */
    void setNaviBarVisible(boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        if (this.distanceText != null && this.distanceText.getVisibility() != visibility) {
            this.distanceText.setVisibility(visibility);
        }
        if (this.turnIconView != null && this.turnIconView.getVisibility() != visibility) {
            this.turnIconView.setVisibility(visibility);
        }
        if (this.dividerView != null && this.dividerView.getVisibility() != visibility) {
            this.dividerView.setVisibility(visibility);
        }
    }

    /**
     * Stored for lines created later; a failure in the current line is logged rather than thrown.
     */
    public void setLineErase(boolean erase) {
        this.routeLineErase = erase;
        if (this.routeLine != null) {
            NavUtils.navKeyLog("set erase " + erase);
            try {
                this.routeLine.setNaviRouteLineErase(erase);
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }
    }

    /**
     * Codes map to "navi_icon_<code>.png", explicitly or through the final default, except 60, 61
     * and 62, which share "navi_icon_end.png"; for example 12 gives navi_icon_12.png and 99 gives
     * navi_icon_99.png.
     */
    public String getNaviIconName(int i) {
        String str;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    str = "navi_icon_3";
                } else if (i == 4) {
                    str = "navi_icon_4";
                } else if (i != 6) {
                    if (i != 7) {
                        if (i != 8) {
                            if (i != 30) {
                                if (i != 31) {
                                    if (i != 40) {
                                        if (i != 41) {
                                            switch (i) {
                                                case 10:
                                                    str = "navi_icon_10";
                                                    break;
                                                case 11:
                                                    str = "navi_icon_11";
                                                    break;
                                                case 12:
                                                    str = "navi_icon_12";
                                                    break;
                                                case 13:
                                                    str = "navi_icon_13";
                                                    break;
                                                case 14:
                                                    str = "navi_icon_14";
                                                    break;
                                                case 15:
                                                    str = "navi_icon_15";
                                                    break;
                                                default:
                                                    switch (i) {
                                                        case 20:
                                                            str = "navi_icon_20";
                                                            break;
                                                        case 21:
                                                            str = "navi_icon_21";
                                                            break;
                                                        case 22:
                                                            str = "navi_icon_22";
                                                            break;
                                                        case 23:
                                                            str = "navi_icon_23";
                                                            break;
                                                        case 24:
                                                            str = "navi_icon_24";
                                                            break;
                                                        case 25:
                                                            str = "navi_icon_25";
                                                            break;
                                                        default:
                                                            switch (i) {
                                                                case 51:
                                                                    str = "navi_icon_51";
                                                                    break;
                                                                case 52:
                                                                    str = "navi_icon_52";
                                                                    break;
                                                                case 53:
                                                                    str = "navi_icon_53";
                                                                    break;
                                                                case 54:
                                                                    str = "navi_icon_54";
                                                                    break;
                                                                case 55:
                                                                    str = "navi_icon_55";
                                                                    break;
                                                                case 56:
                                                                    str = "navi_icon_56";
                                                                    break;
                                                                case 57:
                                                                    str = "navi_icon_57";
                                                                    break;
                                                                case 58:
                                                                    str = "navi_icon_58";
                                                                    break;
                                                                case 59:
                                                                    str = "navi_icon_59";
                                                                    break;
                                                                case 60:
                                                                case 61:
                                                                case 62:
                                                                    str = "navi_icon_end";
                                                                    break;
                                                                case 63:
                                                                    str = "navi_icon_63";
                                                                    break;
                                                                default:
                                                                    // Unlisted codes, negative ones included, build the
                                                                    // name from the number; -1 gives navi_icon_-1.png.
                                                                    str = "navi_icon_" + String.valueOf(i);
                                                                    break;
                                                            }
                                                    }
                                            }
                                        } else {
                                            str = "navi_icon_41";
                                        }
                                    } else {
                                        str = "navi_icon_40";
                                    }
                                } else {
                                    str = "navi_icon_31";
                                }
                            } else {
                                str = "navi_icon_30";
                            }
                        } else {
                            str = "navi_icon_8";
                        }
                    } else {
                        str = "navi_icon_7";
                    }
                } else {
                    str = "navi_icon_6";
                }
            } else {
                str = "navi_icon_2";
            }
        } else {
            str = "navi_icon_1";
        }
        return str + ".png";
    }

    /**
     * Removes the markers of one route from the map and empties its list, but keeps the map entry.
     */
    public synchronized void removeRouteMarkers(String routeId) {
        List<RouteCoordinate> list = this.routeMarkersByRoute.get(routeId);
        if (list != null && list.size() > 0) {
            for (RouteCoordinate qq : list) {
                qq.remove();
                qq.setMarker(null);
            }
            list.clear();
        }
    }

    /**
     * Does nothing without alternatives; otherwise clears the route overlays, which also drops the
     * session's route, and redraws the alternatives with routeId selected.
     */
    public void clearAlternativeRoutes(String routeId) {
        List<NaviRouteItem> list = this.alternativeRoutes;
        if (list != null && list.size() != 0) {
            clearRouteOverlays();
            selectRouteById(routeId);
        }
    }

    /**
     * Draws each non-matching alternative first at z 10, then the match last so it replaces
     * routeLine; the session switches to that route, navigation restarts and updateRouteLine(true)
     * rebuilds points and erase start.
     */
    public void selectRouteById(String routeId) {
        List<NaviRouteItem> list = this.alternativeRoutes;
        if (list != null && list.size() > 0) {
            NaviRouteItem selected = null;
            for (NaviRouteItem item : this.alternativeRoutes) {
                if (item.getRouteId().equals(routeId)) {
                    selected = item;
                } else {
                    addAlternativeRoute(item, false);
                }
            }
            // Without a match only the unselected lines are drawn; the session and main line stay
            // as they were.
            if (selected != null) {
                addAlternativeRoute(selected, true);
                NavigationManager session = this.naviSession;
                if (session != null) {
                    session.setRoute(selected, false);
                    this.naviSession.startNavi();
                    if (this.carAnimator != null) {
                        this.carAnimator.setRoute(selected.route);
                    }
                }
                updateRouteLine(true);
            }
        }
    }

    public PointMarker getCarMarker() {
        return this.carMarker;
    }

    /**
     * Null until the car marker exists.
     */
    public LatLng getCarPosition() {
        if (this.carMarker == null) {
            return null;
        }
        return this.carMarker.getPosition();
    }

    public int getNaviBarHight() {
        return this.naviBarHeight;
    }

    /**
     * Puts the camera back into follow mode and treats the next update as the first: the camera
     * jumps, zoom is recomputed and the walked index restarts at 0.
     */
    public void resetFollow() {
        this.cameraFollow = true;
        this.updateCount = 0;
        this.cameraInitialized = false;
        if (this.carPositionHandler != null) {
            this.carPositionHandler.resetWalkedIndex();
        }
    }

    /**
     * Restores the default location icon only after setCarMarkerIcon replaced it, so that call
     * works again. Requires mapView to be set.
     */
    public void resetCarMarkerIcon() {
        if (this.carMarkerIconSet) {
            CarMarkerIcon icon = CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(
                    NavUtils.loadAssetBitmap(this.mapView.getMapView().getContext(), "navi_marker_location_new.png", false)));
            if (this.carMarker != null) {
                PointMarkerOptions options = this.carMarker.getOptions().setDescriptor(icon);
                this.carMarker.setOptions(options);
            }
            this.carMarkerIconSet = false;
        }
    }

    public boolean isFollowCarEnabled() {
        return this.followCarEnabled;
    }

    /**
     * Reads the turn icon view's visibility; false before the bar is built.
     */
    boolean isCompassShown() {
        if (this.turnIconView == null) {
            return false;
        }
        return this.turnIconView.getVisibility() == View.VISIBLE;
    }

    public boolean isRouteNull() {
        return this.routeLine == null;
    }

    /**
     * True when any corner the map reports for the car marker falls outside the padded screen area
     * from getNaviBarPadding.
     */
    public boolean isCarMarkerOnScreenEdge() {
        if (this.mapView == null) {
            return false;
        }
        List<LatLng> corners = this.mapView.getMarkerCorners(this.carMarker);
        if (corners == null || corners.size() <= 0) {
            return false;
        }
        for (int i = 0; i < corners.size(); i++) {
            if (isPointOffScreen(corners.get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Drops the session's route, removes the main line when a session exists, removes each
     * alternative line with its route markers, then empties the marker map.
     */
    public void clearRouteOverlays() {
        CarMarker carMarker2 = this.mapView;
        if (carMarker2 != null) {
            carMarker2.clearRouteNameSegments();
        }
        if (this.naviSession != null) {
            this.naviSession.setRoute(null, false);
            if (this.routeLine != null) {
                this.routeLine.remove();
                this.routeLine = null;
            }
        }
        List<NaviRouteLine> list2 = this.alternativeRouteLines;
        if (list2 != null) {
            list2.remove(this.routeLine);
            if (this.alternativeRouteLines.size() > 0) {
                Iterator<NaviRouteLine> it = this.alternativeRouteLines.iterator();
                while (it.hasNext()) {
                    NaviRouteLine next = it.next();
                    if (next != null) {
                        removeRouteMarkers(String.valueOf(next.getRouteId()));
                        next.remove();
                        it.remove();
                    }
                }
            }
            this.alternativeRouteLines.clear();
        }
        Map<String, List<RouteCoordinate>> map = this.routeMarkersByRoute;
        if (map != null) {
            map.clear();
        }
    }

    /**
     * Up to two screen points: the car, then the line's true insert point; empty when map, car
     * marker or line is missing.
     */
    public List<DoublePoint> getCarAndRouteScreenPoints() {
        List<DoublePoint> arrayList = new ArrayList<>(2);
        CarMarker carMarker2 = this.mapView;
        PointMarker marker = this.carMarker;
        NaviRouteLine naviRouteLine = this.routeLine;
        if (carMarker2 != null && marker != null && naviRouteLine != null) {
            LatLng position = marker.getPosition();
            if (position != null) {
                // Coordinates go to GeoPoint as microdegrees truncated to int; latitude 39.9087654
                // becomes 39908765.
                arrayList.add(carMarker2.toScreentLocation(
                        new GeoPoint((int) (position.latitude * 1E06), (int) (position.longitude * 1E06))));
            }
            GeoPoint trueInsertPoint = naviRouteLine.getTrueInsertPoint();
            if (trueInsertPoint != null) {
                arrayList.add(carMarker2.toScreentLocation(trueInsertPoint));
            }
        }
        return arrayList;
    }

    /**
     * Draws toll markers for trafficMarkers only at scale level 15 or more; with no map the scale
     * check is skipped. Needs naviSession set.
     */
    public void addTrafficMarkers() {
        if (this.naviSession.naviRouteCurrent == null) {
            return;
        }
        CarMarker carMarker2 = this.mapView;
        if (carMarker2 != null && carMarker2.getCurScaleLevel() < 15) {
            return;
        }
        List<RouteCoordinate> list = this.trafficMarkers;
        if (list != null && list.size() > 0) {
            RouteMarkerHelper.drawTollMarkers(this.mapView, list, 0);
        }
    }

    /**
     * Removes each drawn marker and unlinks it but keeps the coordinates, so addTrafficMarkers can
     * draw them again; any failure is logged.
     */
    public void clearTrafficMarkers() {
        try {
            if (this.trafficMarkers != null && this.trafficMarkers.size() > 0) {
                for (int i = 0; i < this.trafficMarkers.size(); i++) {
                    if (this.trafficMarkers.get(i) != null && this.trafficMarkers.get(i).getMarker() != null) {
                        this.trafficMarkers.get(i).remove();
                        this.trafficMarkers.get(i).setMarker(null);
                    }
                }
            }
        } catch (Exception e) {
            NavLog.logCrash(e);
        }
    }

    public boolean hasTrafficMarkers() {
        List<RouteCoordinate> list = this.trafficMarkers;
        return list != null && !list.isEmpty();
    }

    /**
     * Starts the three-update countdown that pauses the follow lock in the route listener's onStart.
     */
    public void onResume() {
        this.updateSkipCount = 3;
    }

    /**
     * Detaches both listeners first so the session stops calling into this overlay. Alternative
     * lines and the road name box are not touched here.
     */
    public synchronized void removeFromMap() {
        if (this.naviSession != null) {
            this.naviSession.setPrimaryListener(null);
            this.naviSession.setPositionListener(null);
        }
        // Without a map the session is detached but markers stay in place.
        if (this.mapView == null) {
            return;
        }
        if (this.startEndMarkers != null) {
            int size = this.startEndMarkers.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    this.startEndMarkers.get(i).remove();
                }
                this.startEndMarkers.clear();
            }
        }
        clearSpeedMarkers();
        clearTrafficMarkers();
        this.trafficMarkers.clear();
        removeRouteCircle();
        if (this.directionMarker != null) {
            this.directionMarker.remove();
            this.directionMarker = null;
        }
        if (this.endMarker != null) {
            this.endMarker.remove();
            this.endMarker = null;
        }
        if (this.startMarker != null) {
            this.startMarker.remove();
            this.startMarker = null;
        }
        // The smooth mover is only dropped, while carAnimator is stopped before being dropped.
        this.carRotateAnimator = null;
        if (this.carAnimator != null) {
            this.carAnimator.stop();
            this.carAnimator = null;
        }
        // The callback hears of the removal only when a car marker existed.
        if (this.carMarker != null) {
            this.carMarker.remove();
            this.carMarker = null;
            if (this.carMarkerCallback != null) {
                this.carMarkerCallback.onCarMarkerRemove();
            }
        }
        if (this.laneMarker != null) {
            this.laneMarker.remove();
            this.laneMarker = null;
        }
        if (this.mapView != null) {
            this.mapView.clearRouteNameSegments();
        }
        if (this.routeLine != null) {
            this.routeLine.remove();
            this.routeLine = null;
        }
        // The map view is cast to ViewGroup; views are removed only if they are its children, and
        // the compass padding is reset with the bar.
        if (this.naviBarLayout != null && this.mapView != null && this.mapView.getMapView() != null
                && ((ViewGroup) this.mapView.getMapView()).indexOfChild(this.naviBarLayout) >= 0) {
            ((ViewGroup) this.mapView.getMapView()).removeView(this.naviBarLayout);
            this.mapView.setCompassExtraPadding(0);
        }
        if (this.crossingImageView != null && this.mapView != null && this.mapView.getMapView() != null
                && ((ViewGroup) this.mapView.getMapView()).indexOfChild(this.crossingImageView) >= 0) {
            ((ViewGroup) this.mapView.getMapView()).removeView(this.crossingImageView);
        }
    }

    /**
     * Removes only the main line and road name segments; markers and views stay.
     */
    public synchronized void removeLineFromMap() {
        if (this.mapView != null) {
            this.mapView.clearRouteNameSegments();
        }
        if (this.routeLine != null) {
            this.routeLine.remove();
            this.routeLine = null;
        }
    }

    public void set3D(boolean enabled) {
        this.cameraMode3D = enabled;
    }

    /**
     * Applies to the current animator only; a car marker created later gets a new animator without
     * this duration.
     */
    public void setCarAnimateDuration(int duration) {
        if (this.carAnimator != null) {
            this.carAnimator.setAnimationDuration(duration);
        }
    }

    public void setCarMarkerBitmap(CarMarkerIcon icon) {
        this.carMarkerBitmap = icon;
    }

    public void setMarkerOvelayVisible(boolean visible) {
        this.markerOverlayVisible = visible;
    }

    /**
     * Remembered so the colour is reapplied to lines created later; also applied now when a line
     * exists.
     */
    public void setNavigationLineColor(@ColorInt int color) {
        this.routeColor = color;
        applyLineColor(color);
    }

    /**
     * Custom margins replace the computed defaults in bounds animation, span zoom and on-screen
     * checks from now on.
     */
    public void setNavigationLineMargin(int left, int top, int right, int bottom) {
        this.marginLeft = left;
        this.marginTop = top;
        this.marginRight = right;
        this.marginBottom = bottom;
        this.naviLineMarginSet = true;
    }

    /**
     * The current line is resized only when the width changes; storing 0 makes later lines keep
     * the map's width but does not restore the current one.
     */
    public void setNavigationLineWidth(int width) {
        if (this.routeWidth != width && this.routeLine != null) {
            this.routeLine.setWidth(width);
        }
        this.routeWidth = width;
    }

    public void setUseDefaultRes(boolean useDefault) {
        if (this.useDefaultRes != useDefault) {
            this.useDefaultRes = useDefault;
        }
    }

    /**
     * Clears the animator and the shared path cache; the camera will jump on the next update.
     */
    public void stopNavi() {
        this.cameraInitialized = false;
        if (this.carAnimator != null) {
            this.carAnimator.clear();
        }
        RouteMarkerHelper.clearPathCache();
    }

    /**
     * Frames each route point, the car unless it sits at 0,0, the circle and the alternatives,
     * then animates on the UI thread, posting when called elsewhere. Requires naviSession.
     */
    public void zoomToNaviRoute() {
        NavUtils.navKeyLog("Poverlay zoomToNaviRoute");
        if (!this.zoomToRouteEnabled) {
            return;
        }
        MapMatchRoute rc = this.naviSession.naviRouteCurrent;
        if (rc == null) {
            return;
        }
        if (this.mapView == null) {
            return;
        }
        ArrayList<GeoPoint> arrayList = rc.geoPoints;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        if (size <= 0) {
            return;
        }
        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = arrayList.get(i);
            if (geoPoint != null) {
                builder.include(MapUtil.getLatLngFromGeoPoint(geoPoint));
            }
        }
        LatLng carPosition = getCarPosition();
        if (carPosition != null && (carPosition.latitude != 0.0 || carPosition.longitude != 0.0)) {
            builder.include(carPosition);
        }
        if (this.routeCircle != null && this.routeCircle.getBounds() != null) {
            builder.include(this.routeCircle.getBounds().southwest);
            builder.include(this.routeCircle.getBounds().northeast);
        }
        includeAlternativeRoutes(builder);
        final RouteBounds bounds = builder.build();
        // bounds is final so the posted runnable can use it after this method returns.
        if (SystemUtil.isUIThread()) {
            animateCameraWithMargin(bounds);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NaviRouteOverlay.this.animateCameraWithMargin(bounds);
                }
            });
        }
    }

    /**
     * Frames the given points around the car; with no points or no car bounds it zooms to 16 on
     * the car, and with no car it does nothing.
     */
    private void zoomToBoundsOrCar(List<LatLng> list) {
        if (list != null && list.size() > 0) {
            RouteBounds routeBoundsWithCar = getRouteBoundsWithCar(list);
            if (routeBoundsWithCar != null) {
                animateCameraWithMargin(routeBoundsWithCar);
                return;
            }
        }
        LatLng carPosition = getCarPosition();
        if (carPosition != null) {
            this.mapView.animateCamera(NaviCameraUpdates.newLatLngZoom(carPosition, 16.0f));
        }
    }

    /**
     * Bounds of each route point, the given points and the alternatives; null when the route, map
     * or points are missing.
     */
    private RouteBounds getRouteBounds(List<LatLng> list) {
        NavUtils.navKeyLog("getRouteBounds");
        MapMatchRoute rc = this.naviSession.naviRouteCurrent;
        if (rc == null) {
            return null;
        }
        if (this.mapView == null) {
            return null;
        }
        ArrayList<GeoPoint> arrayList = rc.geoPoints;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        if (size <= 0) {
            return null;
        }
        RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
        for (int i = 0; i < size; i++) {
            GeoPoint geoPoint = arrayList.get(i);
            if (geoPoint != null) {
                builder.include(MapUtil.getLatLngFromGeoPoint(geoPoint));
            }
        }
        if (list != null) {
            for (int i2 = 0; i2 < list.size(); i2++) {
                LatLng latLng = list.get(i2);
                if (latLng != null) {
                    builder.include(latLng);
                }
            }
        }
        includeAlternativeRoutes(builder);
        return builder.build();
    }

    /**
     * Builds bounds from the rectangle the map reports for the visible part of the line, stored in
     * microdegrees, plus the given points, the alternatives and the car; 0,0 points are skipped
     * and an all-zero rectangle yields null.
     */
    private RouteBounds getLineVisibleBounds(List<LatLng> list) {
        if (this.routeLine != null) {
            Rect naviRouteLineVisibleRect = this.routeLine.getNaviRouteLineVisibleRect();
            if (naviRouteLineVisibleRect != null) {
                if (naviRouteLineVisibleRect.bottom == 0 && naviRouteLineVisibleRect.top == 0
                        && naviRouteLineVisibleRect.left == 0 && naviRouteLineVisibleRect.right == 0) {
                    return null;
                }
                // bottom and left form the south-west corner; a bottom of 39900000 becomes
                // latitude 39.9.
                LatLng latLng = new LatLng(naviRouteLineVisibleRect.bottom * 1.0 / 1E06,
                        naviRouteLineVisibleRect.left * 1.0 / 1E06);
                LatLng latLng2 = new LatLng(naviRouteLineVisibleRect.top * 1.0 / 1E06,
                        naviRouteLineVisibleRect.right * 1.0 / 1E06);
                RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
                builder.include(latLng);
                builder.include(latLng2);
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        LatLng latLng3 = list.get(i);
                        if (latLng3 != null && (latLng3.latitude != 0.0 || latLng3.longitude != 0.0)) {
                            builder.include(latLng3);
                        }
                    }
                }
                includeAlternativeRoutes(builder);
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
     * For each alternative other than the current line, projects the position onto it and erases
     * that line up to the projected point, then advances that route's markers.
     */
    private void updateAlternativeRoutes(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        List<NaviRouteItem> list = this.alternativeRoutes;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < this.alternativeRoutes.size(); i++) {
                NaviRouteItem routeItem = this.alternativeRoutes.get(i);
                if (routeItem != null && this.routeLine != null
                        && !routeItem.getRouteId().equals(String.valueOf(this.routeLine.getRouteId()))) {
                    // The projection runs even when no drawn line matches the route.
                    MapMatchResult attachInfo = RouteMarkerHelper.projectOntoPath(routeItem.route.geoPoints, latLng);
                    List<NaviRouteLine> lines = this.alternativeRouteLines;
                    if (lines != null && lines.size() > 0 && attachInfo != null && attachInfo.attachedPoint != null
                            && attachInfo.prePointIndex != -1) {
                        for (int i2 = 0; i2 < this.alternativeRouteLines.size(); i2++) {
                            NaviRouteLine line = this.alternativeRouteLines.get(i2);
                            if (line != null && String.valueOf(line.getRouteId()).equals(routeItem.getRouteId())) {
                                LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(attachInfo.attachedPoint);
                                int prePointIndex = attachInfo.prePointIndex;
                                // The projected segment index is passed both as index and as last
                                // argument, with the offset truncated to int.
                                line.eraseTo(prePointIndex, latLngFromGeoPoint, (int) attachInfo.offsetOnSegment,
                                        prePointIndex);
                            }
                        }
                    }
                    // Markers advance by projecting the position onto this route's own points.
                    Map<String, List<RouteCoordinate>> map = this.routeMarkersByRoute;
                    if (map != null && map.size() > 0) {
                        RouteMarkerHelper.updateCoorIndex(routeItem.route.geoPoints, latLng,
                                this.routeMarkersByRoute.get(routeItem.getRouteId()));
                    }
                }
            }
        }
    }

    /**
     * Builds the bar left to right: a column with distance above the turn icon, a divider, then
     * the next-road text; each part is built only while still null, so repeat calls add nothing.
     */
    private void initNaviBarViews(Context context) {
        if (this.naviBarLayout == null) {
            this.naviBarLayout = new NaviTouchBlocker(context);
            this.naviBarLayout.setGravity(Gravity.CENTER_VERTICAL);
            this.naviBarLayout.setOrientation(LinearLayout.HORIZONTAL);
            Bitmap loadBitmap = NavUtils.loadAssetBitmap(context, "bg_navigate.9.png", this.useDefaultRes);
            if (loadBitmap != null) {
                this.naviBarLayout.setBackgroundDrawable(new NinePatchDrawable(context.getResources(), loadBitmap,
                        loadBitmap.getNinePatchChunk(), new Rect(), null));
            }
        }
        if (this.naviInfoLayout == null) {
            this.naviInfoLayout = new NaviTouchBlocker(context);
            this.naviInfoLayout.setOrientation(LinearLayout.VERTICAL);
            this.naviInfoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            // Ten dp as pixels, e.g. density 3 gives 30; a zero result falls back to 20.
            int i = (int) (context.getResources().getDisplayMetrics().density * 10.0f);
            if (i <= 0) {
                i = 20;
            }
            this.distanceText = new TextView(context);
            this.distanceText.setTextColor(Color.WHITE);
            this.distanceText.setTextSize(15.0f);
            this.distanceText.setGravity(Gravity.CENTER_HORIZONTAL);
            this.distanceText.setText("");
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            this.naviInfoLayout.addView(this.distanceText, layoutParams);
            this.turnIconView = new ImageView(context);
            this.turnIconView.setScaleType(ImageView.ScaleType.CENTER);
            this.turnIconView.setImageBitmap(NavUtils.loadAssetBitmap(context, "navi_icon_1.png", this.useDefaultRes));
            this.turnIconView.setId(1000);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            this.naviInfoLayout.addView(this.turnIconView, layoutParams2);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams3.setMargins(i, i, i, i);
            this.naviBarLayout.addView(this.naviInfoLayout, layoutParams3);
        }
        if (this.dividerView == null) {
            this.dividerView = new ImageView(context);
            this.dividerView.setScaleType(ImageView.ScaleType.CENTER);
            Bitmap loadBitmap2 = NavUtils.loadAssetBitmap(context, "navi_layout_div.9.png", this.useDefaultRes);
            if (loadBitmap2 != null) {
                this.dividerView.setBackgroundDrawable(new NinePatchDrawable(context.getResources(), loadBitmap2,
                        loadBitmap2.getNinePatchChunk(), new Rect(), null));
            }
            LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            int dividerMargin = (int) (context.getResources().getDisplayMetrics().density * 6.0f);
            if (dividerMargin <= 0) {
                dividerMargin = 10;
            }
            layoutParams4.topMargin = dividerMargin;
            layoutParams4.bottomMargin = dividerMargin;
            this.naviBarLayout.addView(this.dividerView, layoutParams4);
        }
        if (this.nextRoadText == null) {
            this.nextRoadText = new TextView(context);
            this.nextRoadText.setTextColor(Color.WHITE);
            this.nextRoadText.setTextSize(25.0f);
            this.nextRoadText.setGravity(Gravity.CENTER);
            // Placeholder reading "next intersection" until guidance text replaces it.
            this.nextRoadText.setText("下个路口");
            this.nextRoadText.setId(1001);
            LinearLayout.LayoutParams layoutParams5 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            this.naviBarLayout.addView(this.nextRoadText, layoutParams5);
        }
    }

    /**
     * Needs naviBarShown, a context and mapView, whose view is cast to ViewGroup. Adds the hidden
     * road name box at the bottom, the bar at the top and the crossing image over it, each only if
     * not already a child.
     */
    private void initCarViews(Context context) {
        if (!this.naviBarShown) {
            return;
        }
        if (context == null) {
            return;
        }
        if (this.naviBarLayout == null) {
            initNaviBarViews(context);
            if (!this.naviBarShown) {
                this.naviBarLayout.setVisibility(View.GONE);
            }
        }
        if (this.currentRoadText == null) {
            this.roadNameLayout = new LinearLayout(context);
            this.roadNameLayout.setGravity(Gravity.CENTER_VERTICAL);
            this.roadNameLayout.setBackgroundDrawable(new BitmapDrawable(context.getResources(),
                    NavUtils.loadAssetBitmap(context, "navi_info.png", this.useDefaultRes)));
            this.roadNameLayout.setGravity(Gravity.CENTER);
            this.currentRoadText = new TextView(context);
            this.currentRoadText.setTextColor(Color.BLACK);
            this.currentRoadText.setTextSize(25.0f);
            this.currentRoadText.setGravity(Gravity.CENTER);
            // Placeholder reading "current road".
            this.currentRoadText.setText("当前道路");
            this.roadNameLayout.addView(this.currentRoadText);
            this.roadNameLayout.setVisibility(View.GONE);
        }
        if (((ViewGroup) this.mapView.getMapView()).indexOfChild(this.roadNameLayout) < 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            layoutParams.bottomMargin = 20;
            ((ViewGroup) this.mapView.getMapView()).addView(this.roadNameLayout, layoutParams);
        }
        if (((ViewGroup) this.mapView.getMapView()).indexOfChild(this.naviBarLayout) < 0) {
            // The bar is 100 dp high, e.g. density 2.75 gives 275 pixels; the compass is pushed
            // down by that much while the bar shows.
            this.naviBarHeight = (int) (context.getResources().getDisplayMetrics().density * 100.0f);
            if (this.naviBarHeight <= 0) {
                this.naviBarHeight = 100;
            }
            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.naviBarHeight);
            layoutParams2.gravity = Gravity.TOP;
            if (this.naviBarShown) {
                this.mapView.setCompassExtraPadding(this.naviBarHeight);
            }
            ((ViewGroup) this.mapView.getMapView()).addView(this.naviBarLayout, layoutParams2);
        }
        // The crossing height is converted once; later views reuse it.
        if (this.crossingImageView == null) {
            this.crossingImageView = new ImageView(context);
            if (this.crossingImageHeightPx == 0) {
                this.crossingImageHeightPx = NavUtils.dip2Pixels(context, this.crossingImageHeightDp);
            }
        }
        if (((ViewGroup) this.mapView.getMapView()).indexOfChild(this.crossingImageView) < 0) {
            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.crossingImageHeightPx);
            layoutParams3.gravity = Gravity.TOP;
            ((ViewGroup) this.mapView.getMapView()).addView(this.crossingImageView, layoutParams3);
            this.crossingImageView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds a box centred on the car whose half-sizes are the largest latitude and longitude gaps
     * to any non-zero point. Example: car at 30,120 with points 30.01,120.02 and 29.98,120.0 gives
     * 0.02 each way, so 29.98–30.02 by 119.98–120.02. Null without points or car.
     */
    private RouteBounds getRouteBoundsWithCar(List<LatLng> list) {
        if (list != null && list.size() > 0) {
            LatLng carPosition = getCarPosition();
            if (carPosition != null) {
                double latSpan = 0.0d;
                double lngSpan = 0.0d;
                for (int i = 0; i < list.size(); i++) {
                    LatLng latLng = list.get(i);
                    if (latLng != null && (latLng.latitude != 0.0d || latLng.longitude != 0.0d)) {
                        latSpan = Math.max(Math.abs(carPosition.latitude - latLng.latitude), latSpan);
                        lngSpan = Math.max(Math.abs(carPosition.longitude - latLng.longitude), lngSpan);
                    }
                }
                RouteBounds.RouteBoundsBuilder builder = new RouteBounds.RouteBoundsBuilder();
                builder.include(new LatLng(carPosition.latitude + latSpan, carPosition.longitude + lngSpan));
                builder.include(new LatLng(carPosition.latitude - latSpan, carPosition.longitude - lngSpan));
                includeAlternativeRoutes(builder);
                return builder.build();
            }
        }
        return null;
    }

    /**
     * Removes matching items only; their drawn lines remain until clearRouteOverlays.
     */
    public void removeAlternativeRoutes(List<String> list) {
        if (list != null && list.size() > 0) {
            List<NaviRouteItem> list2 = this.alternativeRoutes;
            if (list2 != null && list2.size() > 0) {
                Iterator<NaviRouteItem> it = this.alternativeRoutes.iterator();
                while (it.hasNext()) {
                    NaviRouteItem next = it.next();
                    if (next != null && list.contains(next.getRouteId())) {
                        it.remove();
                    }
                }
            }
        }
    }

    /**
     * A null session is ignored; otherwise both listeners are set on it, replacing whatever it
     * held.
     */
    public void setNaviEventSource(NavigationManager session) {
        if (session == null) {
            return;
        }
        this.naviSession = session;
        session.setPrimaryListener(this.naviEventListener);
        this.naviSession.setPositionListener(this.routeListener);
    }

    /**
     * Uses fresh visible-line bounds rather than the stored camera, with no extra elements.
     */
    public void zoomToRouteBounds(List<LatLng> list) {
        zoomToRouteWithSections(list, false, null);
    }

    /**
     * Runs zoomToBoundsOrCar on the UI thread, posting when needed.
     */
    public void zoomToRouteBoundsSafe(final List<LatLng> list) {
        if (SystemUtil.isUIThread()) {
            zoomToBoundsOrCar(list);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NaviRouteOverlay.this.zoomToBoundsOrCar(list);
                }
            });
        }
    }

    /**
     * Null or 0,0 points and a missing map or projection count as on screen. Default example:
     * width 1080, height 1920, bar 300 gives insets 0, 0, 516, 216, so y 400 is off screen while x
     * 500, y 1000 is on.
     */
    public boolean isPointOffScreen(LatLng latLng) {
        if (latLng != null && (latLng.latitude != 0.0d || latLng.longitude != 0.0d)) {
            CarMarker carMarker2 = this.mapView;
            if (carMarker2 != null) {
                RouteProjection projection = carMarker2.getProjection();
                if (projection == null) {
                    return false;
                }
                Point screenLocation = projection.toScreenLocation(latLng);
                if (screenLocation != null) {
                    int[] naviBarPadding = getNaviBarPadding();
                    if (naviBarPadding != null && naviBarPadding.length == 4) {
                        int x = screenLocation.x;
                        // The left test is strict, so x 0 counts as off screen; the right, top and
                        // bottom tests include their edges.
                        if (x > naviBarPadding[0] && x <= this.mapView.getMapView().getWidth() - naviBarPadding[1]) {
                            int y = screenLocation.y;
                            if (y >= naviBarPadding[2] && y <= this.mapView.getMapView().getHeight() - naviBarPadding[3]) {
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
     * Returns how far the zoom would change to frame the visible line and points, 0 when the line
     * has no visible bounds; it also stores the target for zoomToSections.
     */
    public float calcRouteZoomLevel(List<LatLng> list) {
        RouteBounds lineVisibleBounds = getLineVisibleBounds(list);
        if (lineVisibleBounds == null) {
            return 0.0f;
        }
        return getZoomLevelForBounds(lineVisibleBounds, null);
    }

    /**
     * Creates the car marker on first use, with a replacement animator bound to it and
     * carPositionHandler, or moves the existing one; then applies the angle. Does nothing without
     * map or position.
     */
    private void setCarMarkerPosition(LatLng latLng, float angle) {
        if (this.mapView != null && latLng != null) {
            if (this.carMarker == null) {
                CarMarkerIcon icon = this.carMarkerBitmap == null
                        ? CarMarkerIconFactory.fromBitmap(BitmapDensityUtil.adaptFromXhResource(NavUtils.loadAssetBitmap(
                        this.mapView.getMapView().getContext(), "navi_marker_location_new.png", false)))
                        : this.carMarkerBitmap;
                this.carMarker = this.mapView.addMarker(new PointMarkerOptions().setAnchor(0.5f, 0.5f).setDescriptor(icon)
                        .setPosition(latLng).setFlat(true).setZIndex(99.0f).setClickable(false).fastLoad(true));
                if (this.carMarkerCallback != null) {
                    this.carMarkerCallback.onCarMarkerAdd(this.carMarker);
                }
                if (this.carMarker != null) {
                    NavLog.log("keepnv", "addVehicleMarker:" + this.carMarker.toString());
                    this.carMarker.setNaviState(false, false);
                    this.carMarker.setInfoWindowEnable(false);
                } else {
                    NavLog.log("keepnv",
                            "addVehicleMarker markerVehicle addMarker error, map.isDestroyed:" + this.mapView.isDestroyed());
                }
                // The old animator is stopped before the new one takes over the marker.
                if (this.carAnimator != null) {
                    this.carAnimator.stop();
                    this.carAnimator = null;
                }
                this.carAnimator = new CameraAnimator(this.carMarker, this.carPositionHandler);
            } else {
                this.carMarker.setPosition(latLng);
            }
            if (this.carMarker != null) {
                this.carMarker.setRotateAngle(angle);
            }
        }
    }

    /**
     * Only the first call after construction or resetCarMarkerIcon takes effect, whether or not a
     * marker exists.
     */
    public void setCarMarkerIcon(CarMarkerIcon icon) {
        if (this.carMarkerIconSet) {
            return;
        }
        if (this.carMarker != null) {
            PointMarkerOptions options = this.carMarker.getOptions().setDescriptor(icon);
            this.carMarker.setOptions(options);
        }
        this.carMarkerIconSet = true;
    }

    /**
     * With usePending and a stored target, animates to it; otherwise uses visible-line bounds,
     * falling back to whole-route bounds when those are null or both corners are 0,0, widens by
     * the circle, and computes a span camera including the elements.
     */
    private void zoomToSections(List<LatLng> list, boolean usePending, List<BoundedMapElement> elements) {
        CameraPosition cameraPosition;
        if (!usePending || (cameraPosition = this.pendingCameraPosition) == null) {
            RouteBounds bounds = getLineVisibleBounds(list);
            if (bounds != null) {
                LatLng southwest = bounds.southwest;
                if (southwest.latitude == 0.0 && southwest.longitude == 0.0) {
                    LatLng northeast = bounds.northeast;
                    if (northeast.latitude == 0.0 && northeast.longitude == 0.0) {
                        bounds = getRouteBounds(list);
                    }
                }
            } else {
                bounds = getRouteBounds(list);
            }
            CircleDelegate circle = this.routeCircle;
            cameraPosition = calcTargetCamera(elements,
                    circle != null && circle.getBounds() != null ? bounds.union(this.routeCircle.getBounds()) : bounds);
        }
        NavUtils.navKeyLog("PassengerOverlay zoomToLeftRoute");
        animateToCameraPosition(cameraPosition);
    }

    /**
     * Also sets the map, so a car can be shown before addToMap; in mode 2 the marker is put into
     * the navi state.
     */
    public synchronized void addCarMarker(CarMarker map, LatLng latLng, float angle) {
        if (latLng != null && map != null) {
            this.mapView = map;
            setCarMarkerPosition(latLng, angle);
            if (this.carMarker != null && NaviState.mapMode == 2) {
                this.carMarker.setNaviState(false, true);
            }
        }
    }

    /**
     * In mode 2 with the follow lock the smooth mover glides the car, its duration fixed when it
     * is created; otherwise position and angle are set at once. Exceptions are swallowed.
     */
    public void moveCarMarker(LatLng latLng, float angle, int duration) {
        if (latLng != null && this.mapView != null) {
            PointMarker marker = this.carMarker;
            if (marker != null) {
                try {
                    if (NaviState.mapMode == 2 && this.carFollowLock) {
                        if (this.carRotateAnimator == null) {
                            (this.carRotateAnimator = new SmoothMarkerMover(marker)).setAnimationDuration(duration);
                        }
                        if (this.carRotateAnimator != null) {
                            this.carRotateAnimator.moveTo(latLng, angle);
                        }
                    } else {
                        this.carMarker.setPosition(latLng);
                        this.carMarker.setRotateAngle(angle);
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Only the target and zoom are used; the position's bearing and tilt are dropped.
     */
    private void animateToCameraPosition(CameraPosition position) {
        if (this.mapView != null && position != null && position.target != null) {
            NavUtils.navKeyLog("Poverlay animateCameraWithPosition target zoom = " + position.zoom);
            this.mapView.animateCamera(NaviCameraUpdates.newLatLngZoom(position.target, position.zoom));
        }
    }

    /**
     * Uses the custom margins when set, otherwise no margin.
     */
    private void animateCameraWithMargin(RouteBounds bounds) {
        if (this.mapView == null) {
            return;
        }
        NavUtils.navKeyLog("PassengerOverlay animateCameraWithMargin");
        if (this.naviLineMarginSet) {
            this.mapView.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, this.marginLeft, this.marginTop,
                    this.marginRight, this.marginBottom));
        } else {
            this.mapView.animateCamera(NaviCameraUpdates.newLatLngBoundsRect(bounds, 0, 0, 0, 0));
        }
    }

    /**
     * An existing marker is reported to the new callback immediately.
     */
    public void setCarMarkerCallback(NaviMarkerConfig callback) {
        this.carMarkerCallback = callback;
        PointMarker marker = this.carMarker;
        if (marker != null && callback != null) {
            callback.onCarMarkerAdd(marker);
        }
    }

    /**
     * Like updateRouteLine, but traffic indexes and points come from the arguments and the erase
     * start is not reset. Sets routeRefreshPending so the next position update reapplies the
     * passed range.
     */
    private synchronized void setRouteLineSegments(ArrayList<LatLng> list, ArrayList<Integer> indexes) {
        if (list != null && indexes != null && this.mapView != null) {
            MapMatchRoute rc = this.naviSession.naviRouteCurrent;
            if (rc == null) {
                return;
            }
            if (this.routePoints != null) {
                this.routePoints.clear();
            } else {
                this.routePoints = new ArrayList<>();
            }
            this.carPositionHandler.resetWalkedIndex();
            ArrayList<GeoPoint> geoPoints = rc.geoPoints;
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
                    LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(geoPoint);
                    this.routePoints.add(latLngFromGeoPoint);
                }
            }
            int size2 = this.routePoints.size();
            LatLng circleCenter = rc.circleCenter;
            int fillColor = rc.circleFillColor;
            int strokeColor = rc.circleStrokeColor;
            if (circleCenter != null && this.routeStartIndex != -1 && this.routeStartIndex > 0
                    && this.routeStartIndex < this.routePoints.size()) {
                for (int i = size2 - 1; i > this.routeStartIndex; i--) {
                    this.routePoints.remove(this.routePoints.size() - 1);
                }
                addRouteCircle(this.mapView, this.routePoints.get(this.routeStartIndex), circleCenter,
                        fillColor != 0 ? fillColor : Color.parseColor("#D9FFAEB9"),
                        strokeColor != 0 ? strokeColor : Color.parseColor("#FF8C69"));
            } else {
                removeRouteCircle();
            }
            if (this.routeLine == null) {
                NaviRouteLineOptions lineOptions = new NaviRouteLineOptions();
                lineOptions.setPoints(this.routePoints);
                lineOptions.setZIndex(50.0f);
                if (this.naviSession != null) {
                    lineOptions.setRouteId(this.naviSession.getCurrentRouteId());
                }
                lineOptions.setTrafficIndexes(indexes, list);
                lineOptions.setNaviRoute(true);
                lineOptions.setLineType(0);
                lineOptions.setRouteSections(buildRouteSections(rc.sections, true));
                NaviRouteLine line = this.mapView.addPolyline(lineOptions);
                this.routeLine = line;
                if (line != null) {
                    line.setNaviRoute(true);
                    this.routeLine.setArrow(true);
                    this.routeLine.setNaviRouteLineErase(this.routeLineErase);
                    if (this.routeWidth != 0) {
                        this.routeLine.setWidth(this.routeWidth);
                    }
                    this.routeLine.setOnPolylineClickListener(this.routeLineListener);
                    applyPendingLineColor();
                } else {
                    NavUtils.navKeyLog("updateRouteLine addPolyline error, map.isDestroyed:" + this.mapView.isDestroyed());
                }
            } else {
                // When routeStartIndex is not -1 the redrawn line uses the cut point list;
                // otherwise the full route.
                if (this.routeStartIndex != -1) {
                    this.routeLine.getOptions().setPoints(this.routePoints);
                } else {
                    this.routeLine.getOptions().setPoints(MapUtil.getLatLngsFromGeoPoint(rc.geoPoints));
                }
                this.routeLine.getOptions().setTrafficIndexes(indexes, list);
                // As in updateRouteLine, the colours are passed swapped when present.
                int[][] colors = this.routeLine.getOptions().getColors();
                if (colors == null) {
                    this.routeLine.setPoints(this.routeLine.getOptions().getPoints());
                } else {
                    this.routeLine.setPoints(this.routeLine.getOptions().getPoints(), colors[1], colors[0]);
                }
                if (this.routeWidth != 0 && this.routeLine.getWidth() != this.routeWidth) {
                    this.routeLine.setWidth(this.routeWidth);
                }
                applyPendingLineColor();
                refreshRouteLine();
            }
            // Reached only when both arguments and the map exist and the route has points.
            this.routeRefreshPending = true;
        }
    }

    /**
     * As calcRouteZoomLevel, with the given elements added to the span.
     */
    public float calcZoomLevel(List<LatLng> list, List<BoundedMapElement> list2) {
        RouteBounds lineVisibleBounds = getLineVisibleBounds(list);
        if (lineVisibleBounds == null) {
            return 0.0f;
        }
        return getZoomLevelForBounds(lineVisibleBounds, list2);
    }

    /**
     * Compares the screen slope from the first point to the second with the slope from the bar's
     * bottom edge down to the first point across half the map width. Example: width 1080, bar 300,
     * first point at y 1500 gives 1200/540 ≈ 2.22; a step of dx 100, dy −300 has slope 3, so it
     * returns true.
     */
    public boolean isTargetBeyondView(LatLng latLng, LatLng latLng2) {
        if (latLng != null && latLng2 != null) {
            CarMarker map = this.mapView;
            if (map != null) {
                if (map.getProjection() == null) {
                    return false;
                }
                Point screenLocation = map.getProjection().toScreenLocation(latLng);
                Point screenLocation2 = map.getProjection().toScreenLocation(latLng2);
                if (screenLocation != null && screenLocation2 != null) {
                    screenLocation2.x -= screenLocation.x;
                    screenLocation2.y -= screenLocation.y;
                    // A zero half-width becomes 1 and a zero dx becomes 1 so neither ratio becomes
                    // infinite.
                    double width = this.mapView.getMapView().getWidth() / 2;
                    double slope = (screenLocation.y - this.naviBarHeight) / (width <= 0.0 ? 1.0 : width);
                    double dx = screenLocation2.x;
                    double divisor = dx != 0.0 ? dx : 1.0;
                    // dy over dx measures how steep the step toward the next point is on screen.
                    if (Math.abs(screenLocation2.y / divisor) > slope) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Null for null or empty input; null entries and entries whose marker could not be made are
     * skipped.
     */
    private ArrayList<PointMarker> createElectriEyeMarkers(ArrayList<TrafficSegment> arrayList) {
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        if (size <= 0) {
            return null;
        }
        ArrayList<PointMarker> arrayList2 = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            TrafficSegment blk = arrayList.get(i);
            if (blk != null) {
                PointMarker createElectriEyeMarker = createElectriEyeMarker(blk);
                if (createElectriEyeMarker != null) {
                    arrayList2.add(createElectriEyeMarker);
                }
            }
        }
        return arrayList2;
    }

    /**
     * Draws one route: a selected one gets traffic colours at z 50 and replaces routeLine, others
     * lose traffic colour, sit at z 10 and take a day or night texture. Binds toll markers and
     * records the line. Requires map, item, points and traffic indexes.
     */
    public void addAlternativeRoute(NaviRouteItem routeItem, boolean selected) {
        if (this.mapView == null || routeItem == null || routeItem.getRoutePoints() == null || routeItem.getTrafficIndexes() == null) {
            HWLog.d(1, "hw", "NavigationEasyOverlay addPolyLine_return");
            return;
        }
        NaviRouteLineOptions lineOptions = new NaviRouteLineOptions();
        lineOptions.setPoints(routeItem.getRoutePoints());
        // A null entry is reported once and the loop stops; drawing continues with the list as it
        // is.
        for (Integer index : routeItem.getTrafficIndexes()) {
            if (index == null) {
                NavEventLogger.reportNavException("route.getRouteTrafficIndex() item == null, routeid = "
                        + this.naviSession.getCurrentRouteId());
                break;
            }
        }
        lineOptions.setTrafficIndexes(routeItem.getTrafficIndexes(), routeItem.route.getTrafficPoints());
        lineOptions.setLineType(0);
        lineOptions.setRouteSections(buildRouteSections(routeItem.route.sections, selected));
        if (selected) {
            HWLog.d(1, "hw", "NavigationEasyOverlay-addPolyLine:selected route=" + routeItem.getRouteId());
            lineOptions.setTrafficEnabled(true);
            lineOptions.setZIndex(50.0f);
        } else {
            HWLog.d(1, "hw", "NavigationEasyOverlay-addPolyLine:unselected route=" + routeItem.getRouteId());
            lineOptions.setTrafficEnabled(false);
            lineOptions.setZIndex(10.0f);
            if (DayNight.isNight()) {
                lineOptions.setColorTexture("color_texture_dynamic_night.png", "", 1);
            } else {
                lineOptions.setColorTexture("color_texture_dynamic_day.png", "", 1);
            }
        }
        // The route id must parse as a long; Long.valueOf throws NumberFormatException otherwise.
        long longValue = Long.valueOf(routeItem.getRouteId());
        lineOptions.setRouteId(longValue);
        NaviRouteLine line = this.mapView.addPolyline(lineOptions);
        HWLog.d(1, "hw", "NavigationEasyOverlay addPolyline=" + longValue + "_selected=" + selected);
        if (line != null) {
            line.setRouteId(longValue);
            line.setNaviRoute(true);
            line.setNaviRouteLineErase(this.routeLineErase);
            if (this.routeWidth != 0) {
                line.setWidth(this.routeWidth);
            }
            // The old main line is removed before the new one takes its place; a failure there is
            // logged and the swap still happens.
            if (selected) {
                try {
                    if (this.routeLine != null) {
                        this.routeLine.remove();
                        this.routeLine = null;
                    }
                } catch (Exception e) {
                    NavLog.logCrash(e);
                }
                this.routeLine = line;
                applyPendingLineColor();
            }
            MapMatchRoute rc = routeItem.route;
            // bindRouteMarkers runs after routeLine is swapped, so the selected route's markers
            // are drawn with route kind 1.
            bindRouteMarkers(rc.geoPoints, rc.latLngList, rc.timestamps, line);
            this.alternativeRouteLines.add(line);
            line.setOnPolylineClickListener(this.routeLineListener);
        }
    }

    /**
     * Removes guide markers even with no map; with a map and a session holding a route, reattaches
     * the listeners, rebuilds views, line and markers from scratch along with the traffic markers,
     * and marks the route ready. z is passed on to populateMap.
     */
    public synchronized void addToMap(CarMarker map, boolean z) {
        NavUtils.navKeyLog("addToMap start");
        if (this.startEndMarkers != null) {
            int size = this.startEndMarkers.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    this.startEndMarkers.get(i).remove();
                }
                this.startEndMarkers.clear();
            }
        }
        if (map == null) {
            NavUtils.navKeyLog("addToMap mapv == null");
            return;
        }
        this.mapView = map;
        // Without a session route the map is kept but nothing else is built.
        if (this.naviSession == null || this.naviSession.naviRouteCurrent == null) {
            return;
        }
        this.naviSession.setPrimaryListener(this.naviEventListener);
        this.naviSession.setPositionListener(this.routeListener);
        // The cut index comes from the route each time the overlay is attached.
        this.routeStartIndex = this.naviSession.naviRouteCurrent.startIndex;
        clearSpeedMarkers();
        removeRouteLine();
        populateMap(this.mapView.getMapView().getContext(), z);
        clearTrafficMarkers();
        this.trafficMarkers.clear();
        // Traffic coordinates are rebuilt only when the route has traffic markers and a non-empty
        // latLngList.
        if (this.naviSession.naviRouteCurrent.hasTrafficMarkers) {
            List<LatLng> list = this.naviSession.naviRouteCurrent.latLngList;
            if (list != null && list.size() > 0) {
                this.trafficMarkers = RouteMarkerHelper.buildRouteCoors(this.naviSession.naviRouteCurrent.geoPoints, list);
                Collections.sort(this.trafficMarkers);
                addTrafficMarkers();
            }
        }
        this.routeReady = true;
        NavUtils.navKeyLog("addToMap end");
    }

    /**
     * Works on a raw MapView: removes the main line, the road name box and the bar; markers and
     * the crossing image stay.
     */
    public void removeFromMapView(MapView mapView2) {
        if (this.routeLine != null) {
            this.routeLine.remove();
            this.routeLine = null;
        }
        if (this.roadNameLayout != null && mapView2 != null && mapView2 != null
                && mapView2.indexOfChild(this.roadNameLayout) >= 0) {
            mapView2.removeView(this.roadNameLayout);
        }
        if (this.naviBarLayout != null && mapView2 != null && mapView2.indexOfChild(this.naviBarLayout) >= 0) {
            mapView2.removeView(this.naviBarLayout);
        }
    }

    /**
     * Builds views, converts the 50 dp line padding once, rebuilds the line, then creates or moves
     * the start and end markers and gives the animator the route. With z false the next-road text
     * shows the whole-route summary and distance, icon and divider are hidden.
     */
    public void populateMap(Context context, boolean z) {
        initCarViews(context);
        if (this.mapView == null) {
            NavUtils.navKeyLog("populate map == null");
            return;
        }
        // Converted once; later calls keep the first value.
        if (this.routeLinePaddingPx == 0) {
            this.routeLinePaddingPx = NavUtils.dip2Pixels(context, this.routeLinePaddingDp);
        }
        updateRouteLine(true);
        MapMatchRoute rc = this.naviSession.naviRouteCurrent;
        if (rc == null) {
            NavUtils.navKeyLog("populate naviRout == null");
            return;
        }
        // Start and end markers are created once and afterwards only moved, so a later route
        // reuses them.
        if (this.startMarker == null) {
            if (this.markerOverlayVisible) {
                Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(context, "line_strat_point.png", this.useDefaultRes));
                LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(rc.getStartPlace().location);
                PointMarker marker = this.mapView.addMarker(new PointMarkerOptions()
                        .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(latLngFromGeoPoint).setAnchor(0.5f, 0.5f));
                this.startMarker = marker;
                if (marker != null) {
                    marker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerStart addMarker error, map.isDestroyed:" + this.mapView.isDestroyed());
                }
            }
        } else {
            LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(rc.getStartPlace().location);
            this.startMarker.setPosition(latLngFromGeoPoint);
        }
        if (this.endMarker == null) {
            if (this.markerOverlayVisible) {
                Bitmap bitmap = BitmapDensityUtil.adaptFromXhResource(
                        NavUtils.loadAssetBitmap(context, "line_end_point.png", this.useDefaultRes));
                LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(rc.getEndPlace().location);
                PointMarker marker = this.mapView.addMarker(new PointMarkerOptions()
                        .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(latLngFromGeoPoint).setAnchor(0.5f, 0.5f));
                this.endMarker = marker;
                if (marker != null) {
                    marker.setInfoWindowEnable(false);
                } else {
                    NavUtils.navKeyLog("populate markerEnd addMarker error, map.isDestroyed:" + this.mapView.isDestroyed());
                }
            }
        } else {
            LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(rc.getEndPlace().location);
            this.endMarker.setPosition(latLngFromGeoPoint);
        }
        if (this.carAnimator != null) {
            this.carAnimator.setRoute(rc);
        }
        // The summary reads "whole route <tag>, about <time> minutes".
        if (!z && this.nextRoadText != null) {
            this.nextRoadText.setText("全程" + rc.tag + ",约需" + rc.time + "分钟");
        }
        if (!z) {
            setNaviBarVisible(false);
        }
    }

    /**
     * Runs zoomToSections on the UI thread, posting when needed.
     */
    public void zoomToRouteWithSections(final List<LatLng> list, final boolean z, final List<BoundedMapElement> list2) {
        if (SystemUtil.isUIThread()) {
            zoomToSections(list, z, list2);
        } else {
            this.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    NaviRouteOverlay.this.zoomToSections(list, z, list2);
                }
            });
        }
    }

    /**
     * Needs map and car marker; spans the car, the given elements and the bounds corners. Default
     * margins are a tenth of the map width on left and top and 0 right and bottom; with custom
     * margins a zero left or top takes that tenth. Width 1080 gives 108.
     */
    private CameraPosition calcTargetCamera(List<BoundedMapElement> list, RouteBounds bounds) {
        if (bounds == null) {
            return null;
        }
        if (this.mapView != null && this.carMarker != null) {
            ArrayList<BoundedMapElement> elements = new ArrayList<>();
            ArrayList<LatLng> points = new ArrayList<>();
            points.add(bounds.northeast);
            points.add(bounds.southwest);
            if (this.carMarker != null) {
                elements.add(this.carMarker);
            }
            if (list != null) {
                elements.addAll(list);
            }
            int width = (int) (this.mapView.getMapView().getWidth() * 0.1);
            if (this.naviLineMarginSet) {
                int left = this.marginLeft == 0 ? width : this.marginLeft;
                int top = this.marginTop != 0 ? this.marginTop : width;
                return this.mapView.calculateZoomToSpanLevel(elements, points, left, top, this.marginRight,
                        this.marginBottom);
            }
            NavUtils.navKeyLog("Poverlay calculateTargetCamera margin=[0,0,0,0]");
            return this.mapView.calculateZoomToSpanLevel(elements, points, width, width, 0, 0);
        }
        return null;
    }

    /**
     * Returns the absolute zoom change to the target, 0 without map, target or current camera.
     */
    public float getZoomLevelForBounds(RouteBounds bounds, List<BoundedMapElement> list) {
        if (this.mapView == null) {
            return 0.0f;
        }
        CameraPosition calcTargetCamera = calcTargetCamera(list, bounds);
        CameraPosition cameraPosition = this.mapView.getCameraPosition();
        if (cameraPosition == null || calcTargetCamera == null) {
            return 0.0f;
        }
        // The target is stored even though only the difference is returned, so a following
        // zoomToSections with usePending animates to exactly this.
        this.pendingCameraPosition = calcTargetCamera;
        return Math.abs(calcTargetCamera.zoom - cameraPosition.zoom);
    }

    /**
     * Returns zoom 19 before data or when the next point is missing, and after the first update
     * unless the next point leaves the view; otherwise asks the map and clamps to 16–19, so 20.3
     * becomes 19 and 14 becomes 16.
     */
    public float calcNaviLevel(LatLng latLng, int nextIndex, float skew, float rotate, boolean is3D) {
        if (!this.routeReady && this.updateCount > 1) {
            return 19.0f;
        }
        if (this.mapView == null) {
            return 19.0f;
        }
        if (latLng == null) {
            return 19.0f;
        }
        if (this.routePoints == null) {
            return 19.0f;
        }
        int size = this.routePoints.size();
        if (size <= 0) {
            return 19.0f;
        }
        // An index at or past the end gives no target and so zoom 19.
        LatLng latLng2 = nextIndex < size ? this.routePoints.get(nextIndex) : null;
        if (latLng2 == null) {
            return 19.0f;
        }
        boolean beyondView = isTargetBeyondView(latLng, latLng2);
        // After the first update the zoom stays at 19 while the next point remains in view, so the
        // map's calculation runs only when the turn would leave the screen.
        if (this.updateCount > 1 && !beyondView) {
            return 19.0f;
        }
        float calNaviLevel2 = this.mapView.calNaviLevel2(latLng, latLng2, skew, rotate, this.naviBarHeight,
                this.naviBarBottomPadding, is3D);
        if (calNaviLevel2 > 19.0f) {
            return 19.0f;
        }
        if (calNaviLevel2 < 16.0f) {
            return 16.0f;
        }
        return calNaviLevel2;
    }

    /**
     * Picks an icon per camera type and anchors it centred or at its bottom-right corner on the
     * segment start; null when the asset fails to load or there is no map.
     */
    private PointMarker createElectriEyeMarker(TrafficSegment blk) {
        if (blk == null) {
            return null;
        }
        // centered icons use 1, corner-anchored icons use 0
        int centered = 1;
        String str;
        // Types 1, 2, 8 and unknown types use the day or night watcher icon, centred.
        switch (blk.type) {
            case 1:
            case 2:
            case 8:
                str = getWatcherIconName();
                break;
            case 3:
                // The speed value names the icon, e.g. speed 60 gives marker_speed_60.png.
                str = "marker_speed_" + blk.speed + ".png";
                centered = 0;
                break;
            case 4:
                str = "marker_speed_" + blk.speed + ".png";
                centered = 0;
                break;
            case 5:
                str = "marker_watcher_bus.png";
                centered = 0;
                break;
            case 6:
                str = "marker_watcher_single.png";
                centered = 0;
                break;
            case 7:
                str = "marker_watcher_emergency.png";
                centered = 0;
                break;
            case 9:
            case 10:
            case 11:
            case 12:
                str = "marker_watcher_range.png";
                centered = 0;
                break;
            default:
                str = getWatcherIconName();
                break;
        }
        if (str != null && this.mapView != null) {
            Bitmap bitmap;
            // Any Throwable from loading drops this one marker instead of the whole list.
            try {
                bitmap = BitmapDensityUtil.adaptFromBaseResource(
                        NavUtils.loadAssetBitmap(this.mapView.getMapView().getContext(), str, this.useDefaultRes));
            } catch (Throwable e) {
                return null;
            }
            // Centred icons get 0.5,0.5; others 1.0,1.0.
            float anchorX = 0.5f;
            float anchorY = 1.0f;
            if (centered != 0) {
                anchorY = 0.5f;
            } else {
                anchorX = 1.0f;
            }
            PointMarker marker = this.mapView.addMarker(new PointMarkerOptions().setAnchor(anchorX, anchorY)
                    .setDescriptor(CarMarkerIconFactory.fromBitmap(bitmap)).setPosition(blk.startPoint));
            if (marker != null) {
                marker.setInfoWindowEnable(false);
            } else {
                NavUtils.navKeyLog("getElectriEyeMarker markElec addMarker error, map.isDestroyed:"
                        + this.mapView.isDestroyed());
            }
            return marker;
        }
        return null;
    }

    /**
     * Converts route sections to line sections, decoding road names as UTF-8; type 0 for the
     * selected route and 1 otherwise. Null entries are skipped and a null or empty list gives an
     * empty result.
     */
    public List<NaviRouteLineOptions.RouteSection> buildRouteSections(List<RouteSectionWithName> list, boolean z) {
        List<NaviRouteLineOptions.RouteSection> arrayList = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (RouteSectionWithName next : list) {
                if (next != null) {
                    NaviRouteLineOptions.RouteSection section = new NaviRouteLineOptions.RouteSection();
                    section.setStartNum(next.startNum);
                    section.setEndNum(next.endNum);
                    section.setColor(next.color);
                    try {
                        // A name that cannot be decoded leaves the section without one.
                        section.setRoadName(new String(next.roadName, "utf-8"));
                    } catch (Exception e) {
                    }
                    if (z) {
                        section.setType(0);
                    } else {
                        section.setType(1);
                    }
                    arrayList.add(section);
                }
            }
        }
        return arrayList;
    }

    /**
     * Requires the timestamps list to match latLngs in size. Builds cached, sorted coordinates for
     * the line's route, stores them by id and draws toll markers with fees.
     */
    public void bindRouteMarkers(List<GeoPoint> list, List<LatLng> list2, ArrayList<Long> arrayList, NaviRouteLine line) {
        if (line != null && list != null && list2 != null && arrayList != null && arrayList.size() == list2.size()) {
            List<RouteCoordinate> markers = RouteMarkerHelper.buildCachedRouteCoors(String.valueOf(line.getRouteId()), list, list2);
            Collections.sort(markers);
            this.routeMarkersByRoute.put(String.valueOf(line.getRouteId()), markers);
            if (line != null) {
                // Kind 1 when the line shares the main line's id at call time, 2 otherwise.
                int routeKind = this.routeLine != null && line.getRouteId() == this.routeLine.getRouteId() ? 1 : 2;
                RouteMarkerHelper.drawTollMarkersWithFees(this.mapView, markers, arrayList, this.naviSession.getContext(),
                        routeKind);
            }
        }
    }

    public void setNaviStatusCallback(MapDisplayConfig callback) {
        this.naviStatusCallback = callback;
    }

    /**
     * Replaces the list with first followed by the rest; first is added even when null, and each
     * item must be a NaviRouteItem.
     */
    public void setAlternativeRoutes(RouteOverlayItem first, List<RouteOverlayItem> list) {
        List<NaviRouteItem> list2 = this.alternativeRoutes;
        if (list2 != null && list2.size() > 0) {
            this.alternativeRoutes.clear();
        }
        this.alternativeRoutes.add((NaviRouteItem) first);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                this.alternativeRoutes.add((NaviRouteItem) list.get(i));
            }
        }
    }

    /**
     * Adds to the builder the visible rectangles of drawn lines other than the main one, then the
     * points of each listed route other than the main one; all-zero rectangles are skipped.
     * Returns the same builder.
     */
    public RouteBounds.RouteBoundsBuilder includeAlternativeRoutes(RouteBounds.RouteBoundsBuilder builder) {
        List<NaviRouteLine> list = this.alternativeRouteLines;
        if (list != null && list.size() > 0) {
            for (int i = 0; i < this.alternativeRouteLines.size(); i++) {
                NaviRouteLine line = this.alternativeRouteLines.get(i);
                if (line != null && (this.routeLine == null || line.getRouteId() != this.routeLine.getRouteId())) {
                    Rect naviRouteLineVisibleRect = line.getNaviRouteLineVisibleRect();
                    if (naviRouteLineVisibleRect != null && (naviRouteLineVisibleRect.bottom != 0
                            || naviRouteLineVisibleRect.top != 0 || naviRouteLineVisibleRect.left != 0
                            || naviRouteLineVisibleRect.right != 0)) {
                        builder.include(new LatLng(naviRouteLineVisibleRect.bottom * 1.0 / 1E06,
                                naviRouteLineVisibleRect.left * 1.0 / 1E06));
                        builder.include(new LatLng(naviRouteLineVisibleRect.top * 1.0 / 1E06,
                                naviRouteLineVisibleRect.right * 1.0 / 1E06));
                    }
                }
            }
        }
        // Routes are matched against the main line by its id as text.
        List<NaviRouteItem> list2 = this.alternativeRoutes;
        if (list2 != null && list2.size() > 0) {
            for (int i2 = 0; i2 < this.alternativeRoutes.size(); i2++) {
                NaviRouteItem routeItem = this.alternativeRoutes.get(i2);
                if ((this.routeLine == null || routeItem == null
                        || !("" + this.routeLine.getRouteId()).equals(this.alternativeRoutes.get(i2).getRouteId()))
                        && routeItem != null && routeItem.getRoutePoints() != null && routeItem.getRoutePoints().size() > 0) {
                    builder.include(routeItem.getRoutePoints());
                }
            }
        }
        return builder;
    }

    public void setRouteLineListener(CarMarker.PolylineClickListener listener) {
        this.routeLineListener = listener;
    }

    /**
     * Advances trafficMarkers by the update's matched index and shape offset when there are any.
     */
    private void refreshRouteMarkers(RouteData routeData) {
        List<RouteCoordinate> list = this.trafficMarkers;
        if (list != null && !list.isEmpty() && routeData != null) {
            RouteMarkerHelper.updateProgress(routeData.attachedLocation, routeData.matchedIndex, routeData.shapeOffset, this.trafficMarkers);
        }
    }

    /**
     * Replaces the circle: centred on latLng2, radius a tenth of the distance from latLng to it, z
     * 51 so it sits above the line. A distance of 500 gives 50.
     */
    private void addRouteCircle(CarMarker map, LatLng latLng, LatLng latLng2, int fillColor, int strokeColor) {
        removeRouteCircle();
        double distance = CoordinateConverter.distanceBetween(latLng, latLng2);
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center = latLng2;
        circleOptions.radius(distance / 10.0d);
        circleOptions.fillColor(fillColor);
        circleOptions.strokeWidth = 2.0f;
        circleOptions.strokeColor(strokeColor);
        circleOptions.zIndex = 51.0f;
        this.routeCircle = map.addCircle(circleOptions);
    }

    /**
     * Turns car animator progress into line erasing. walkedPointIndex is the last segment erased
     * to; maxPointIndex is the highest matched index seen in position updates and caps how far a
     * search may go.
     */
    class CarPositionHandler implements CameraUpdateCallback {
        private int walkedPointIndex;
        private int maxPointIndex;
        private Handler handler;

        private CarPositionHandler() {
            this.walkedPointIndex = 0;
            this.maxPointIndex = 0;
            // Bound to the main looper so line erasing and marker updates run on the UI thread.
            this.handler = new Handler(Looper.getMainLooper()) {
                @Override
                public void handleMessage(Message message) {
                    try {
                        int preIndex = message.arg1;
                        LatLng latLng = (LatLng) message.obj;
                        int limitIndex = -1;
                        // Only in-progress messages carry a limit index in arg2.
                        if (message.what == 1) {
                            limitIndex = message.arg2;
                        }
                        if (latLng == null) {
                            return;
                        }
                        NavUtils.logInfo("onCarUpdated preIndex:" + preIndex + " position:" + latLng.toString());
                        // Drops messages while no matched index is known unless preIndex is 0, and
                        // any negative preIndex.
                        if (CarPositionHandler.this.maxPointIndex == 0 && preIndex > 0 || preIndex < 0) {
                            return;
                        }
                        if (NaviRouteOverlay.this.routeLine != null) {
                            // For what 1 the limit is arg2 plus 1; for what 0 it is 0, which ends
                            // the search at once and keeps the larger of walked and reported
                            // index. Example: walked 10, preIndex 12, arg2 14, cap 20 gives limit
                            // 15 and a scan of segments 12 to 14.
                            int findWalkedIndex = CarPositionHandler.this.findWalkedIndex(preIndex, latLng, limitIndex + 1);
                            // At the last route point erasing happens only when the position
                            // equals that point exactly.
                            if (findWalkedIndex == NaviRouteOverlay.this.routePoints.size() - 1
                                    && !latLng.equals(NaviRouteOverlay.this.routePoints.get(findWalkedIndex))) {
                                return;
                            }
                            // Unless the flag disables it, a position off the segment starting at
                            // the found index is ignored.
                            if (!NaviRouteOverlay.skipRouteMatchCheck) {
                                int nextIndex = findWalkedIndex + 1;
                                if (nextIndex < NaviRouteOverlay.this.routePoints.size()) {
                                    LatLng latLng2 = NaviRouteOverlay.this.routePoints.get(findWalkedIndex);
                                    LatLng latLng3 = NaviRouteOverlay.this.routePoints.get(nextIndex);
                                    if (!CarPositionHandler.this.isOnRoute(latLng2, latLng3, latLng)) {
                                        return;
                                    }
                                }
                            }
                            CarPositionHandler.this.walkedPointIndex = findWalkedIndex;
                            NavUtils.logInfo("onCarUpdated 1 preIndex:" + preIndex + " mWalkedPointIndex:"
                                    + CarPositionHandler.this.walkedPointIndex);
                            // The waypoint boundary count uses the new walked index.
                            int waypointCount = NaviRouteOverlay.this.countTrafficEvents(CarPositionHandler.this.walkedPointIndex);
                            // Erase-fail reports go out for finished-animation messages only, once
                            // lastPosition is known.
                            if (NaviRouteOverlay.this.trafficLogEnabled && NaviRouteOverlay.this.lastPosition != null
                                    && message.what == 0) {
                                GeoPoint trueInsertPoint = NaviRouteOverlay.this.routeLine.getTrueInsertPoint();
                                if (trueInsertPoint == null) {
                                    // A missing insert point is reported as 0,0.
                                    trueInsertPoint = new GeoPoint(0, 0);
                                }
                                LatLng insertPoint = new LatLng(trueInsertPoint.getLatitudeE6() / 1E06,
                                        trueInsertPoint.getLongitudeE6() / 1E06);
                                EraseFailReporter.reportEraseFail(NaviRouteOverlay.this.naviStatusCallback,
                                        NaviRouteOverlay.this.lastPosition, insertPoint);
                            }
                            // eraseTo gets the walked index as both first and last argument, as
                            // updateAlternativeRoutes does with its projected index.
                            NaviRouteOverlay.this.routeLine.eraseTo(CarPositionHandler.this.walkedPointIndex, latLng,
                                    waypointCount, CarPositionHandler.this.walkedPointIndex);
                            // Distance from the position to the walked point removes passed
                            // traffic markers and advances the main route's markers.
                            int distance = NaviRouteOverlay.this.naviSession.calcDistance(latLng,
                                    NaviRouteOverlay.this.routePoints.get(CarPositionHandler.this.walkedPointIndex));
                            RouteMarkerHelper.removePassedCoors(NaviRouteOverlay.this.trafficMarkers,
                                    CarPositionHandler.this.walkedPointIndex, distance);
                            RouteMarkerHelper.updateProgress(latLng, CarPositionHandler.this.walkedPointIndex, distance,
                                    NaviRouteOverlay.this.routeMarkersByRoute
                                            .get(String.valueOf(NaviRouteOverlay.this.routeLine.getRouteId())));
                            NaviRouteOverlay.this.updateAlternativeRoutes(latLng);
                        }
                    } catch (Exception e) {
                        NavUtils.logInfo("onCarUpdated exception");
                    }
                }
            };
        }

        /**
         * Called whenever routePoints is rebuilt so an index from an old point list is not reused.
         */
        public synchronized void resetWalkedIndex() {
            this.walkedPointIndex = 0;
        }

        /**
         * Moves the erase start back to the first point; failures are logged.
         */
        public synchronized void refreshRouteStart() {
            try {
                if (NaviRouteOverlay.this.routeLine != null && NaviRouteOverlay.this.routePoints != null
                        && NaviRouteOverlay.this.routePoints.size() > 0) {
                    NaviRouteOverlay.this.routeLine.setEraseStart(0, NaviRouteOverlay.this.routePoints.get(0));
                }
            } catch (Exception e) {
                NavLog.logCrash(e);
            }
        }

        /**
         * Keeps the highest non-zero matched index; a smaller or zero index leaves it unchanged.
         */
        public synchronized void update(int matchedIndex) {
            NavUtils.logInfo("update maxPoiontIndex:" + matchedIndex + " mMaxPointIndex:" + this.maxPointIndex);
            if (matchedIndex != 0 && matchedIndex >= this.maxPointIndex) {
                this.maxPointIndex = matchedIndex;
            }
        }

        /**
         * Runs on any thread and posts to the main looper so route-line erasing happens on the UI
         * thread. what 0 marks the type that may trigger an erase-fail report; arg2 stays 0 when
         * targetIndex is negative.
         */
        @Override
        public void onCameraUpdate(int index, int targetIndex, LatLng latLng, boolean animationFinished) {
            Message message = new Message();
            message.arg1 = index;
            if (targetIndex >= 0) {
                message.arg2 = targetIndex;
            }
            message.obj = latLng;
            message.what = animationFinished ? 0 : 1;
            this.handler.sendMessage(message);
        }

        /**
         * Starts at the larger of walked and reported index and scans forward up to the limit for
         * the first segment the position lies on, returning its start; if none is found it returns
         * that starting index. A start past the end returns the last point.
         */
        private int findWalkedIndex(int preIndex, LatLng latLng, int limitIndex) {
            int max = Math.max(this.walkedPointIndex, preIndex);
            if (max < 0) {
                max = 0;
            }
            if (max >= NaviRouteOverlay.this.routePoints.size()) {
                return NaviRouteOverlay.this.routePoints.size() - 1;
            }
            if (this.maxPointIndex >= NaviRouteOverlay.this.routePoints.size()) {
                this.maxPointIndex = NaviRouteOverlay.this.routePoints.size() - 1;
            }
            int limit = this.maxPointIndex;
            // A limit of -1, any other negative value or one above the cap is replaced by the cap,
            // which is first clamped to the last point.
            if (limitIndex == -1 || limitIndex > limit || limitIndex < 0) {
                limitIndex = limit;
            }
            while (max < limitIndex) {
                // Stops at the last point since no segment follows it.
                if (max == NaviRouteOverlay.this.routePoints.size() - 1 || NaviRouteOverlay.this.routePoints.size() <= 0) {
                    return max;
                }
                if (isOnRoute(NaviRouteOverlay.this.routePoints.get(max), NaviRouteOverlay.this.routePoints.get(max + 1),
                        latLng)) {
                    return max;
                }
                max++;
            }
            // No segment matched, so the caller erases to the starting index.
            return Math.max(this.walkedPointIndex, preIndex);
        }

        // the point lies on the segment when the detour through it is shorter than 30
        private boolean isOnRoute(LatLng latLng, LatLng latLng2, LatLng latLng3) {
            // Example: a segment of 100 with distances 60 and 65 to the point gives |100 − 125| =
            // 25, below 30, so the point counts as on it. Null ends give false.
            return latLng != null && latLng2 != null && Math.abs(CoordinateConverter.calculateDistance(latLng.latitude,
                    latLng.longitude, latLng2.latitude, latLng2.longitude)
                    - CoordinateConverter.calculateDistance(latLng.latitude, latLng.longitude, latLng3.latitude, latLng3.longitude)
                    - CoordinateConverter.calculateDistance(latLng3.latitude, latLng3.longitude, latLng2.latitude,
                    latLng2.longitude)) < 30.0d;
        }
    }

    /**
     * Layout that consumes each touch on itself so taps on the bar and its info column do not
     * reach the map below.
     */
    public class NaviTouchBlocker extends LinearLayout {
        public NaviTouchBlocker(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            return true;
        }
    }
}
