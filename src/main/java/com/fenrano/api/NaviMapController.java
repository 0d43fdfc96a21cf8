/*
 * Wraps a map view behind the DidiMapExt interface and watches traffic events. Camera, padding,
 * route, traffic and view calls go to a MapViewDelegate, the map core. Overlay requests build an
 * adapter and a control pair on first use: markers, circles, polylines, polygons, bubbles, heat
 * overlays, mask layers, marker groups and the my-location layer. Camera animation, listener
 * wiring and lifecycle calls go to a MapControlProxy, which is also created on first use. A
 * destroyed flag and null checks on the map core stop work after onDestroy, which releases the
 * controls before their adapters and leaves the traffic manager. A static map mode is shared by
 * every instance.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.location.Location;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.hawaii.log.HWLog;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.maps.internal.BubblesControl;
import com.didi.map.alpha.maps.internal.CircleControl;
import com.didi.map.alpha.maps.internal.HeatOverlayControl;
import com.didi.map.alpha.maps.internal.LableMarkerManager_v1;
import com.didi.map.alpha.maps.internal.LocationControl;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.alpha.maps.internal.MarkerGroupControl;
import com.didi.map.alpha.maps.internal.MaskLayerControl;
import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.alpha.maps.internal.PolylineControl;
import com.didi.map.alpha.maps.internal.UiSettingControl;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.common.DayNight;
import com.didi.map.common.StatisticsManager;
import com.didi.map.common.TrafficEventManager;
import com.didi.map.common.TrafficEventObserver;
import com.didi.map.core.FrameCallback;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.base.impl.OnMapGestureListener;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.map.InfoWindowAnimationManager;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.LatLng;
import com.didi.map.outer.model.MainThreadChecker;
import com.didi.navi.core.auto.OnMapAutoCameraExecutor;
import com.didi.util.NavLog;

import java.util.ArrayList;
import java.util.List;

/**
 * There are two constructors. The protected no-argument one builds a map core with no view and no
 * context. The two-argument one also builds the gesture handling, the label manager and the
 * traffic registration.
 */
public final class NaviMapController implements TrafficEventObserver, DidiMapExt {
    public static final int EIGHTH_VALUE = 8;
    public static final int FLAG_ONE = 1;
    /**
     * MAP_MODE_NORMAL and MAP_MODE_NAV are the values documented for getNaviMode. The static mode
     * below starts at 1, which is the normal value.
     */
    public static final int MAP_MODE_NAV = 3;
    public static final int MAP_MODE_NORMAL = 1;
    public static final int MODE_DEFAULT = 1;
    public static final int MODE_NONE = 0;
    public static final int MODE_UNSET = -1;
    public static final int NINTH_VALUE = 9;
    public static final int SIXTH_VALUE = 6;
    /**
     * This field is static, so setSharedMapMode on any controller changes what getSharedMapMode
     * and getNaviMode return for all of them. No range check is applied to the stored value.
     */
    private static int sharedMapMode = 1;
    private BubblesDelegateImpl bubbleAdapter;
    private MapViewMaskLayerDelegate maskAdapter;
    private RouteAdapter routeAdapter;
    private BubblesControl bubblesControl;
    private MaskLayerControl maskLayerControl;
    private OverlayFactory overlayFactory;
    private UiSettingWrapper uiSettingWrapper;
    /**
     * The map core is set by both constructors and set to null only in releaseHandlers during
     * onDestroy. Because of that, the many "mapCore != null" checks also act as destroyed checks
     * for methods that don't test the flag.
     */
    private MapViewDelegate mapCore = null;
    private HeatOverlayDelegateImpl heatAdapter = null;
    private CircleAdapter circleAdapter = null;
    private MapViewPolylineDelegate polylineAdapter = null;
    private MapViewPolygonDelegate polygonAdapter = null;
    private MarkerInfoWindowDelegate markerAdapter = null;
    private MarkerGroupDelegate markerGroupAdapter = null;
    private DefaultMyLocationLayer locationAdapter = null;
    private GestureHandler gestureHandler = null;
    private MapViewHolder mapViewHolder = null;
    private RouteProjection screenProjection = null;
    /**
     * The proxy is null until the first method that needs it. Every such method repeats the same
     * "create if null" step, and after onDestroy the destroyed guard keeps most of them from
     * creating it again.
     */
    private MapControlProxy naviCamera = null;
    private CircleControl circleControl = null;
    private PolylineControl polylineControl = null;
    private PolygonControl polygonControl = null;
    private MarkerControl markerControl = null;
    private MarkerGroupControl markerGroupControl = null;
    private LocationControl locationControl = null;
    private UiSettingControl uiSettingControl = null;
    private HeatOverlayControl heatOverlayControl = null;
    /**
     * The flag is set to true at the end of onDestroy and is never reset, so a destroyed
     * controller cannot be brought back.
     */
    private boolean destroyed = false;
    private boolean showTrafficEvent = true;
    private boolean trafficIconEnabled = true;
    private MapView mapView = null;
    /**
     * Only the two-argument constructor attaches this callback to the gesture handler. A handler
     * built later by getUiSettings gets no callback.
     */
    private final GestureHandler.Callback gestureListener = new GestureHandler.Callback() {
        @Override
        public void onLocateClick() {
            // Enabling runs initControls, so the location layer exists before getMyLocation reads
            // it. When no fix is available yet the location is null, and the camera stays where it
            // is.
            NaviMapController.this.setMyLocationEnabled(true);
            Location myLocation = NaviMapController.this.getMyLocation();
            if (myLocation != null) {
                LatLng latLng = new LatLng(myLocation.getLatitude(), myLocation.getLongitude());
                // The camera update carries only a new centre. It animates over the fixed 500 ms
                // used by the single-argument animateCamera.
                NaviMapController.this.animateCamera(NaviCameraUpdates.newLatLng(latLng));
            }
        }
    };
    /**
     * The label manager is created after the constructor's first setNightMode call. It is handed
     * to the proxy through setLableMarkerCallback, which also creates the proxy early.
     */
    private LableMarkerManager_v1 lableMarkerManager;
    public static int sharedSdkState = 0;
    public static int sharedDefaultMode = 1;
    public static int sharedAltMode = 2;

    protected NaviMapController() {
        // No view and no context are given, so this instance gets no gesture handler, no label
        // manager, no UI setting control and no traffic registration.
        this.mapCore = new MapViewDelegate(null, null);
        setNightMode(DayNight.isNight());
    }

    protected NaviMapController(MapView mapView, Context context) {
        // The screen type returned here is discarded; the call is made only for its effect on
        // MapUtil. Both MapUtil calls run before the map core is built from the same context.
        MapUtil.getScreenType(context);
        MapUtil.initBasicInfo(context);
        this.mapView = mapView;
        this.mapCore = new MapViewDelegate(this.mapView, context);
        // On this path the UI setting control is always still null, so the branch always runs. The
        // gesture handler is built before the UiSettingControl that wraps it.
        if (this.uiSettingControl == null) {
            if (this.gestureHandler == null) {
                // getMapViewHolder creates the holder from the map core, so the map core must
                // already exist here. This call also leaves the holder non-null, which the overlay
                // methods below need before they can build their adapters.
                this.gestureHandler = new GestureHandler(this.mapView, getMapViewHolder().getView());
                this.gestureHandler.setCallback(this.gestureListener);
            }
            this.uiSettingControl = new UiSettingControl(this.gestureHandler);
        }
        setNightMode(DayNight.isNight());
        // initExtras has an empty body. The label manager is created next, and the traffic
        // registration comes last, once the rest of the controller is built.
        initExtras();
        this.lableMarkerManager = new LableMarkerManager_v1(this);
        setLableMarkerCallback(this.lableMarkerManager);
        registerTrafficObserver();
    }

    /**
     * Posting defers adding this controller as an observer, and drawing its local traffic icons,
     * to a later pass of the view's message queue. Without a map view nothing is registered, yet
     * onDestroy still asks the manager to remove this observer.
     */
    private void registerTrafficObserver() {
        if (this.mapView != null) {
            this.mapView.post(new Runnable() {
                @Override
                public void run() {
                    TrafficEventManager.getInstance().addObserver(NaviMapController.this);
                    TrafficEventManager.getInstance().showTrafficLocalIcon(NaviMapController.this);
                }
            });
        }
    }

    public static int getSharedMapMode() {
        return sharedMapMode;
    }

    // Lazily creates the marker, circle and location layers needed for the my-location display.
    private void initControls() {
        // This reads mapViewHolder directly rather than through getMapViewHolder, so the holder
        // must already exist. The marker control is built first because the location layer takes
        // it, together with the circle control, in its constructor.
        if (this.markerControl == null) {
            if (this.markerAdapter == null) {
                this.markerAdapter = new MarkerInfoWindowDelegate(this.mapView, this.mapViewHolder.getView());
            }
            this.markerControl = new MarkerControl(this.markerAdapter);
        }
        if (this.circleAdapter == null) {
            this.circleAdapter = new CircleAdapter(this.mapViewHolder.getView());
        }
        if (this.circleControl == null) {
            this.circleControl = new CircleControl(this.circleAdapter);
        }
        if (this.locationAdapter == null) {
            // The location layer draws through the same marker and circle controls that addMarker,
            // addCircle and clear use.
            this.locationAdapter = new DefaultMyLocationLayer(this.markerControl, this.circleControl, this.mapCore.getContext());
        }
        if (this.locationControl == null) {
            this.locationControl = new LocationControl(this.locationAdapter);
        }
    }

    /**
     * onDestroy calls this after releaseControls, so each control exits before the adapter it
     * wraps. Every adapter that is exited is also set to null. The mask adapter and the label
     * manager are destroyed but keep their references.
     */
    private void releaseHandlers() {
        if (this.gestureHandler != null) {
            this.gestureHandler.exit();
            this.gestureHandler = null;
        }
        if (this.locationAdapter != null) {
            this.locationAdapter.exit();
            this.locationAdapter = null;
        }
        if (this.markerAdapter != null) {
            this.markerAdapter.exit();
            this.markerAdapter = null;
        }
        if (this.polygonAdapter != null) {
            this.polygonAdapter.exit();
            this.polygonAdapter = null;
        }
        if (this.polylineAdapter != null) {
            this.polylineAdapter.exit();
            this.polylineAdapter = null;
        }
        if (this.circleAdapter != null) {
            this.circleAdapter.exit();
            this.circleAdapter = null;
        }
        if (this.mapCore != null) {
            this.mapCore.exit();
            this.mapCore = null;
        }
        if (this.bubbleAdapter != null) {
            this.bubbleAdapter.exit();
            this.bubbleAdapter = null;
        }
        if (this.markerGroupAdapter != null) {
            this.markerGroupAdapter.exit();
            this.markerGroupAdapter = null;
        }
        if (this.maskAdapter != null) {
            this.maskAdapter.destroy();
        }
        if (this.lableMarkerManager != null) {
            this.lableMarkerManager.destroy();
        }
    }

    /**
     * The location control is released before the marker and circle controls that its layer uses.
     * The map view holder goes last here, but the adapters built from its view are exited only
     * afterwards, in releaseHandlers.
     */
    private void releaseControls() {
        if (this.uiSettingControl != null) {
            this.uiSettingControl.exit();
            this.uiSettingControl = null;
        }
        if (this.locationControl != null) {
            this.locationControl.exit();
            this.locationControl = null;
        }
        if (this.markerControl != null) {
            this.markerControl.exit();
            this.markerControl = null;
        }
        if (this.polygonControl != null) {
            this.polygonControl.exit();
            this.polygonControl = null;
        }
        if (this.polylineControl != null) {
            this.polylineControl.exit();
            this.polylineControl = null;
        }
        if (this.circleControl != null) {
            this.circleControl.exit();
            this.circleControl = null;
        }
        if (this.bubblesControl != null) {
            this.bubblesControl.destroy();
            this.bubblesControl = null;
        }
        if (this.markerGroupControl != null) {
            this.markerGroupControl.destroy();
            this.markerGroupControl = null;
        }
        if (this.maskLayerControl != null) {
            this.maskLayerControl.destroy();
            this.maskLayerControl = null;
        }
        if (this.naviCamera != null) {
            this.naviCamera.exit();
            this.naviCamera = null;
        }
        if (this.screenProjection != null) {
            this.screenProjection.exit();
            this.screenProjection = null;
        }
        if (this.mapViewHolder != null) {
            this.mapViewHolder.exit();
            this.mapViewHolder = null;
        }
    }

    /**
     * The body is empty; the constructor calls it between the night-mode setup and the creation of
     * the label manager.
     */
    private void initExtras() {
    }

    /**
     * The message is ignored; nothing is logged.
     */
    public static void logStub(String msg) {
    }

    public static void setSharedMapMode(int mode) {
        sharedMapMode = mode;
    }

    @Override
    public void setDisplayOffset(int x, int y) {
        // There is no destroyed check. After onDestroy the map core is null, so the first test
        // stops the call.
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            this.mapCore.getMapView().setDisplayOffset(x, y);
        }
    }

    @Override
    public void setViewOffset(int x, int y) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setViewOffset(x, y);
        }
    }

    @Override
    public void setSuid(String suid) {
        // The id is stored in a static MapUtil field, so it applies to every map that reads it,
        // not only to this controller.
        MapUtil.suid = suid;
    }

    /**
     * This is package-private and lazy. Each caller gets the same holder until releaseControls
     * exits it and sets it to null.
     */
    MapViewHolder getMapViewHolder() {
        if (this.mapViewHolder == null) {
            this.mapViewHolder = new MapViewHolder(this.mapCore);
        }
        return this.mapViewHolder;
    }

    /**
     * The result is null for an instance built with the no-argument constructor until
     * getUiSettings runs, and null again after onDestroy.
     */
    public GestureHandler getGestureHandler() {
        return this.gestureHandler;
    }

    /**
     * A new executor wraps the map on each call. The map core's view must be a MapViewImpl for the
     * cast to hold.
     */
    public final NaviCameraExecutor getMapExecutor() {
        if (!this.destroyed && this.mapCore != null) {
            MapViewImpl mapView = (MapViewImpl) this.mapCore.getView();
            return new NaviCameraExecutor(mapView.getMap());
        }
        return null;
    }

    @Override
    public float getScaleAtPoint(double size, LatLng latLng) {
        // A null point yields 0 without calling the map core. The map core itself is not
        // null-checked here.
        if (latLng == null) {
            return 0.0f;
        }
        return this.mapCore.getScaleAtPoint(size, latLng);
    }

    /**
     * Must run on the main thread. Returns null when destroyed, or when the marker adapter has to
     * be built but there is no map view or holder. Every marker added here is also registered with
     * MarkerManager as an "other" marker.
     */
    @Override
    public final PointMarker addMarker(PointMarkerOptions option) {
        // The thread check runs before any state is read. After that, the destroyed flag is
        // checked.
        MainThreadChecker.checkMainThread("map_sdk");
        if (this.destroyed) {
            return null;
        }
        // The adapter needs both the map view and the holder's view. If either is missing the call
        // returns null, and no marker control is built over a missing adapter.
        if (this.markerAdapter == null) {
            if (this.mapView == null) {
                return null;
            }
            if (this.mapViewHolder == null) {
                return null;
            }
            this.markerAdapter = new MarkerInfoWindowDelegate(this.mapView, this.mapViewHolder.getView());
        }
        if (this.markerControl == null) {
            this.markerControl = new MarkerControl(this.markerAdapter);
        }
        PointMarker addMarker = this.markerControl.addMarker(option, this.markerControl);
        // The new marker is also recorded in the static MarkerManager list as an "other" marker.
        MarkerManager.addOtherMarker(addMarker);
        return addMarker;
    }

    @Override
    public ViewMarker addViewMarker(View view, LatLng point) {
        // The result is always null; no view marker is created.
        return null;
    }

    @Override
    public List<LatLng> getMarkerBoundPoints(PointMarker marker) {
        new ArrayList<>();
        // A null marker gives null. Otherwise the points are looked up by the marker's id in the
        // marker adapter, which exists only once a marker method has built it.
        if (marker == null) {
            return null;
        }
        return this.markerAdapter.getBounderPoints(marker.getId());
    }

    @Override
    public void setCameraAngles(float skew, float cameraRotate, float angle) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setCameraAngles(skew, cameraRotate, angle);
        }
    }

    @Override
    public void setScreenPadding(float left, float top, float right, float bottom) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setScreenPadding(left, top, right, bottom);
    }

    @Override
    public void setMapPadding(int left, int top, int right, int bottom, boolean isAnim) {
        if (this.mapCore != null) {
            NavLog.log("navsdk", "setMapPadding() called with: left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "]");
            this.mapCore.setMapPaddings(left, top, right, bottom, isAnim);
        }
    }

    @Override
    public void startMapAnimation(long duration, int aniType, boolean onFinish) {
        // This checks the map view but not the inner map. The animation duration, the type and the
        // finish flag go unchanged to setTimeAnimation.
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            this.mapCore.getMapView().getMap().setTimeAnimation(duration, aniType, onFinish);
        }
    }

    @Override
    public void setFrameCallback(FrameCallback callback) {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            this.mapCore.getMapView().getMap().addFrameCallback(callback);
        }
    }

    /**
     * The map core's view must be a MapViewImpl.
     */
    @Override
    public void addScaleChangedListener(OnMapScaleChangedListener l) {
        if (!this.destroyed && this.mapCore != null) {
            MapViewImpl mapView = (MapViewImpl) this.mapCore.getView();
            mapView.addScaleListener(l);
        }
    }

    @Override
    public void addOnMapGestureListener(OnMapGestureListener l) {
        // The same listener is registered in two places: on the map view, and on the gesture
        // handler when one exists. Each registration is made independently of the other.
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            this.mapCore.getMapView().addGestureListener(l);
        }
        if (getGestureHandler() != null) {
            getGestureHandler().addOnMapGestureListener(l);
        }
    }

    @Override
    public void setMapCenter(GeoPoint center) {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            this.mapCore.getMapView().getMap().setCenter(center);
        }
    }

    @Override
    public void setMapCenterZoom(GeoPoint center, float level, float rotation, boolean isAnimate) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setMapCenterZoom(center, level, rotation, isAnimate);
    }

    @Override
    public void setDisClickListener(DidiMapExt.DisClickListener disClickListener) {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            this.mapCore.getMapView().getMap().setDisClickListener(disClickListener);
        }
    }

    @Override
    public void setMapCenter(LatLng center) {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            this.mapCore.getMapView().getMap().setCenterLatLng(center);
        }
    }

    /**
     * This overload and the next one always pass true, so the move is always animated. The later
     * overloads let the caller choose.
     */
    @Override
    public final void animateToNaviPosition(LatLng center, float rotation, float offset) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateToNaviPosition(center, rotation, offset, true);
    }

    @Override
    public final void animateToNaviPosition(LatLng center, float rotation, float offset, float level) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateToNaviPosition(center, rotation, offset, level, true);
    }

    @Override
    public void setMapListener(MapListener listener) {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            this.mapCore.getMapView().getMap().setMapListener(listener);
        }
    }

    @Override
    public final void animateCamera(NaviCameraUpdate update) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        // The duration is fixed at 500 ms and there is no completion callback. The overload below
        // keeps 500 ms and adds a callback, and the three-argument one takes any duration.
        this.naviCamera.animateCamera(update, 500L, null);
    }

    @Override
    public void animateCamera(NaviCameraUpdate update, CarMarker.MapAnimationCallback callback) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateCamera(update, 500L, callback);
    }

    @Override
    public void addOnCameraChangeListener(CarMarker.CameraChangeListener listener) {
    }

    /**
     * The constructor calls this, so the proxy is normally created during construction rather than
     * on a later call.
     */
    public final void setLableMarkerCallback(CarMarker.LabelMarkerListener lastmanager) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setOnLableMarkerCallback(lastmanager);
    }

    @Override
    @Deprecated
    public void setMapClickListener(CarMarker.MapClickListener listener) {
        // The listener is added straight to the map's own click list, not through the proxy that
        // setOnMapClickListener uses.
        this.mapCore.getMapView().getMap().addMapClickListener(listener);
    }

    @Override
    public final void removeMapAllGestureListener(GestureListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.removeMapAllGestureListener(listener);
    }

    @Override
    @Deprecated
    public final void setMapGestureListener(MapGestureListener listener) {
        // Because this delegates to addMapGestureListener, each call adds a listener and does not
        // replace the one before.
        addMapGestureListener(listener);
    }

    @Override
    public void setRouteSections(List<RouteSectionWithName> routeSections, long id) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setRouteSections(routeSections, id);
    }

    @Override
    public void setRouteSectionsWithPoints(List<RouteSectionWithName> sections, long Mask, List<GeoPoint> mRouteArrowPoint, int mRouteArrowWidth, int RouteSeqId, String position) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setRouteSectionsWithPoints(sections, Mask, mRouteArrowPoint, mRouteArrowWidth, RouteSeqId, position);
        }
    }

    @Override
    public void setRouteLines(List<RouteSectionWithName> sections, List<GeoPoint> mRouteArrowPoint, int mRouteArrowWidth, int RouteSeqId) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setRouteLines(sections, mRouteArrowPoint, mRouteArrowWidth, RouteSeqId);
        }
    }

    @Override
    public void setRouteLinesAnimated(List<RouteSectionWithName> sections, List<GeoPoint> mRouteArrowPoint, long animateTime, int RouteSeqId) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setRouteLinesAnimated(sections, mRouteArrowPoint, animateTime, RouteSeqId);
    }

    @Override
    public void setTrafficEvents(TrafficEventModel[] eventModels) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setTrafficEvents(eventModels);
        }
    }

    @Override
    public final int addBubble(BubbleOptions option) {
        if (this.destroyed) {
            return -1;
        }
        if (option == null) {
            return -1;
        }
        if (this.bubbleAdapter == null) {
            this.bubbleAdapter = new BubblesDelegateImpl(this.mapViewHolder.getView());
        }
        if (this.bubblesControl == null) {
            this.bubblesControl = new BubblesControl(this.bubbleAdapter);
        }
        return this.bubblesControl.addBubble(option);
    }

    @Override
    public final BubbleGroup addBubbleGroup(List<BubbleOptions> options) {
        if (this.destroyed) {
            return null;
        }
        // A null or empty list returns null, not an empty group, and nothing is built in that
        // case.
        if (options == null || options.isEmpty()) {
            return null;
        }
        if (this.bubbleAdapter == null) {
            this.bubbleAdapter = new BubblesDelegateImpl(this.mapViewHolder.getView());
        }
        if (this.bubblesControl == null) {
            this.bubblesControl = new BubblesControl(this.bubbleAdapter);
        }
        return this.bubblesControl.addBubbleGroup(options);
    }

    @Override
    public final List<Integer> addBubbles(List<BubbleOptions> options) {
        if (this.destroyed) {
            return null;
        }
        // A null or empty list gives null rather than an empty id list. The adapter and the
        // control are shared with addBubble and addBubbleGroup.
        if (options == null || options.isEmpty()) {
            return null;
        }
        if (this.bubbleAdapter == null) {
            this.bubbleAdapter = new BubblesDelegateImpl(this.mapViewHolder.getView());
        }
        if (this.bubblesControl == null) {
            this.bubblesControl = new BubblesControl(this.bubbleAdapter);
        }
        return this.bubblesControl.addBubbles(options);
    }

    @Override
    public final CircleDelegate addCircle(CircleOptions circleInfo) {
        MainThreadChecker.checkMainThread("map_sdk");
        if (this.destroyed) {
            return null;
        }
        // Circles share this adapter and control with the my-location layer built by initControls,
        // whichever of the two is called first.
        if (this.circleAdapter == null) {
            this.circleAdapter = new CircleAdapter(this.mapViewHolder.getView());
        }
        if (this.circleControl == null) {
            this.circleControl = new CircleControl(this.circleAdapter);
        }
        return this.circleControl.addCircle(circleInfo);
    }

    @Override
    public final HeatOverlayDelegate addHeatOverlay(HeatOverlayOptions style) {
        if (this.destroyed) {
            return null;
        }
        // Unlike the bubble methods, this returns null when the holder is missing instead of
        // reading its view.
        if (this.heatAdapter == null) {
            if (this.mapViewHolder == null) {
                return null;
            }
            this.heatAdapter = new HeatOverlayDelegateImpl(this.mapViewHolder.getView());
        }
        if (this.heatOverlayControl == null) {
            this.heatOverlayControl = new HeatOverlayControl(this.heatAdapter);
        }
        return this.heatOverlayControl.addHeatOverlay(style);
    }

    @Override
    public final void addMapAllGestureListener(GestureListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.addMapAllGestureListener(listener);
    }

    @Override
    public final void addMapGestureListener(MapGestureListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.addMapGestureListener(listener);
    }

    @Override
    public MaskLayerHandle addMaskLayer(PolygonStyle layerOptions) {
        if (this.destroyed) {
            return null;
        }
        if (this.maskAdapter == null) {
            // The holder's view is cast to MapViewImpl. The current UI setting control, which may
            // be null, is passed into the mask adapter.
            this.maskAdapter = new MapViewMaskLayerDelegate((MapViewImpl) this.mapViewHolder.getView(), this.uiSettingControl);
        }
        if (this.maskLayerControl == null) {
            this.maskLayerControl = new MaskLayerControl(this.maskAdapter);
        }
        return this.maskLayerControl.addMaskLayer(layerOptions);
    }

    @Override
    public void addModeListener(OnMapModeListener listener) {
        if (listener != null) {
            this.naviCamera.addModeListener(listener);
        }
    }

    @Override
    public final Polygon addPolygon(PolygonInfo polygonInfo) {
        MainThreadChecker.checkMainThread("map_sdk");
        if (this.destroyed) {
            return null;
        }
        // The polygon adapter reads the holder's view directly, so the holder must exist.
        if (this.polygonAdapter == null) {
            this.polygonAdapter = new MapViewPolygonDelegate(this.mapViewHolder.getView());
        }
        if (this.polygonControl == null) {
            this.polygonControl = new PolygonControl(this.polygonAdapter);
        }
        return this.polygonControl.addPolygon(polygonInfo);
    }

    @Override
    public final NaviRouteLine addPolyline(NaviRouteLineOptions routeOptions) {
        MainThreadChecker.checkMainThread("map_sdk");
        if (this.destroyed) {
            return null;
        }
        if (this.polylineAdapter == null) {
            if (this.mapViewHolder == null) {
                return null;
            }
            this.polylineAdapter = new MapViewPolylineDelegate(this.mapViewHolder.getView());
        }
        if (this.polylineControl == null) {
            this.polylineControl = new PolylineControl(this.polylineAdapter);
        }
        // For line type 4 the texture name is a fixed prefix followed by the colour's text. A
        // colour whose text is 255 gives "CUSTOM_COLOR_LINE_HEAD255". The caller's options object
        // is changed in place before the line is added.
        if (routeOptions.getLineType() == 4) {
            String color = routeOptions.getColor() + "";
            routeOptions.setColorTexture("CUSTOM_COLOR_LINE_HEAD" + color, "", 1);
        }
        return this.polylineControl.addPolyline(routeOptions);
    }

    @Override
    public void animateCamera(NaviCameraUpdate update, long duration, CarMarker.MapAnimationCallback callback) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateCamera(update, duration, callback);
    }

    @Override
    public final void animateToNaviPosition(LatLng center, float rotation, float offset, float level, float width, boolean clockwise, boolean isAnim) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateToNaviPosition(center, rotation, offset, level, width, clockwise, isAnim);
    }

    @Override
    public final void animateToNaviPosition(LatLng center, float rotation, float offset, float level, boolean isAnim) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateToNaviPosition(center, rotation, offset, level, isAnim);
    }

    @Override
    public final void animateToNaviPosition2(LatLng center, float rotation, float offset, float level, boolean isAnim) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.animateToNaviPosition2(center, rotation, offset, level, isAnim);
    }

    @Override
    public void setFpsMode(int level) {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            // Level 2 sets 30 frames per second, and any other level sets 60. For example, 0 and 1
            // both give 60.
            if (level == 2) {
                this.mapCore.getMapView().getMap().setFrameRate(30);
            } else {
                this.mapCore.getMapView().getMap().setFrameRate(60);
            }
        }
    }

    @Override
    public List<LatLng> getPolylinePoints(PointMarker polyline) {
        if (this.mapCore != null && polyline != null) {
            return this.mapCore.getPolylinePoints(polyline);
        }
        return null;
    }

    @Override
    public void removeScaleChangedListener(OnMapScaleChangedListener l) {
        if (!this.destroyed && this.mapCore != null) {
            MapViewImpl mapView = (MapViewImpl) this.mapCore.getView();
            mapView.removeScaleListener(l);
        }
    }

    @Override
    public void removeOnCameraChangeListener(CarMarker.CameraChangeListener listener) {
    }

    @Override
    public GeoPoint getElementGeoPoint(PointMarker marker) {
        if (this.mapCore != null && marker != null) {
            return this.mapCore.getElementGeoPoint(marker);
        }
        return null;
    }

    @Override
    public void setScreenOffset(float lineWidth, float lineDash) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setScreenOffset(lineWidth, lineDash);
        }
    }

    @Override
    public void setMapBounds(int x, int y, int z, int o) {
    }

    @Override
    public float calNaviLevel(RouteBounds bound, float cameraRotate, int width, boolean isAnim) {
        if (this.destroyed) {
            return 0.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.calNaviLevel(bound, cameraRotate, width, isAnim);
    }

    @Override
    public float calNaviLevel2(LatLng left, LatLng top, float right, float bottom, int rotation, int offset, boolean isAnim) {
        if (this.destroyed) {
            return 0.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.calNaviLevel2(left, top, right, bottom, rotation, offset, isAnim);
    }

    @Override
    public float calNaviLevel3(LatLng left, LatLng top, float right, float bottom, int rotation, int offset, boolean isAnim, float skew) {
        if (this.destroyed) {
            return 0.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.calNaviLevel3(left, top, right, bottom, rotation, offset, isAnim, skew);
    }

    @Override
    public CameraPosition calculateZoomToSpanLevel(List<BoundedMapElement> routeSegments, List<LatLng> markers, int padLeft, int padTop, int padRight, int padBottom) {
        if (this.destroyed) {
            return null;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.calculateZoomToSpanLevel(routeSegments, markers, padLeft, padTop, padRight, padBottom);
    }

    @Override
    public float calcuteZoomToSpanLevel(int width, int height, int padding, int skewX, LatLng offset, LatLng car, LatLng max) {
        if (this.destroyed) {
            return 0.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.calcuteZoomToSpanLevel(width, height, padding, skewX, offset, car, max);
    }

    @Override
    public final void clear() {
        if (this.polylineControl != null) {
            this.polylineControl.clearPolylines();
        }
        if (this.polygonControl != null) {
            this.polygonControl.clearPolygons();
        }
        if (this.circleControl != null) {
            this.circleControl.clearCircles();
        }
        if (this.markerControl != null) {
            this.markerControl.clearMarkers();
        }
        if (this.bubblesControl != null) {
            this.bubblesControl.clearBubbles();
        }
    }

    @Override
    public void clearBubbles() {
        if (!this.destroyed && this.bubblesControl != null) {
            this.bubblesControl.clearBubbles();
        }
    }

    @Override
    public void clearRouteNameSegments() {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.clearRouteNameSegments();
    }

    @Override
    public GeoPoint getMapCenter() {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            return this.mapCore.getMapView().getMap().getCenter();
        }
        return null;
    }

    @Override
    public RouteOverlay createRouteOverlay() {
        MainThreadChecker.checkMainThread("map_sdk");
        if (this.destroyed) {
            return null;
        }
        // The route adapter and the overlay factory are created together, so the factory is never
        // null once the adapter exists. The adapter is given this controller.
        if (this.routeAdapter == null) {
            if (this.mapView == null || this.mapViewHolder == null) {
                return null;
            }
            this.routeAdapter = new RouteAdapter(this);
            this.overlayFactory = new OverlayFactory(this.routeAdapter);
        }
        return this.overlayFactory.createRouteOverlay();
    }

    @Override
    public final MarkerGroupHandle addMarkerGroup() {
        if (this.destroyed) {
            return null;
        }
        if (this.markerGroupAdapter == null) {
            if (this.mapView == null) {
                return null;
            }
            if (this.mapViewHolder == null) {
                return null;
            }
            this.markerGroupAdapter = new MarkerGroupDelegate(this.mapViewHolder.getView());
        }
        if (this.markerGroupControl == null) {
            this.markerGroupControl = new MarkerGroupControl(this.markerGroupAdapter);
        }
        // The group control passes itself to the group it creates.
        return this.markerGroupControl.addMarkerGroup(this.markerGroupControl);
    }

    @Override
    public final boolean isMyLocationEnabled() {
        if (this.destroyed) {
            return false;
        }
        // The first query builds the location controls, and the holder must exist by then.
        initControls();
        return this.locationControl.isProviderEnable();
    }

    @Override
    public final UiSettingWrapper getUiSettings() {
        if (this.destroyed) {
            return null;
        }
        // The wrapper is cached. On the no-argument constructor path, this builds the gesture
        // handler without the locate-click callback.
        if (this.uiSettingWrapper == null) {
            if (this.uiSettingControl == null) {
                if (this.gestureHandler == null) {
                    this.gestureHandler = new GestureHandler(this.mapView, getMapViewHolder().getView());
                }
                this.uiSettingControl = new UiSettingControl(this.gestureHandler);
            }
            this.uiSettingWrapper = new UiSettingWrapper(this.uiSettingControl);
        }
        return this.uiSettingWrapper;
    }

    @Override
    public void setSkewed(boolean isSkewed) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setSkewed(isSkewed);
    }

    @Override
    public final RouteProjection getProjection() {
        if (this.destroyed) {
            return null;
        }
        // toScreenLocation returns null until this method has been called once, because it reads
        // this projection field.
        if (this.screenProjection == null) {
            this.screenProjection = new RouteProjection(this.mapCore);
        }
        return this.screenProjection;
    }

    @Override
    public void setMapType() {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setMapType();
    }

    @Override
    public void cancelMapAnimation() {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            this.mapCore.cancelMapAnimation();
        }
    }

    @Override
    public CarMarker.LabelMarkerListener getLableMarkerManager() {
        return this.lableMarkerManager;
    }

    @Override
    public final CameraPosition getCameraPosition() {
        if (this.destroyed) {
            return null;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        // When destroyed the result is null; otherwise the proxy supplies the camera position.
        return this.naviCamera.getCameraPosition();
    }

    @Override
    public final String getCityName(LatLng point) {
        if (this.destroyed) {
            // When destroyed this returns an empty name rather than null.
            return "";
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getCityName(point);
    }

    @Override
    public int getCurScaleLevel() {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            // When there is no map view the level is 0.
            return this.mapCore.getMapView().getMap().getCurScaleLevel();
        }
        return 0;
    }

    @Override
    public List<Rect> getElementScreenBound(List<String> eles) {
        if (this.destroyed) {
            return null;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getElementScreenBound(eles);
    }

    @Override
    public int getHeight() {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            // This reads the view's viewHeight field and falls back to 0, which makes
            // getScreenCenterY 0 as well.
            return this.mapCore.getMapView().viewHeight;
        }
        return 0;
    }

    @Override
    public final InfoWindowAnimationManager getInfoWindowAnimationManager() {
        if (this.destroyed) {
            return null;
        }
        // This builds the same marker adapter and control pair as addMarker, but without its
        // map-view and holder checks.
        if (this.markerAdapter == null) {
            this.markerAdapter = new MarkerInfoWindowDelegate(this.mapView, this.mapViewHolder.getView());
        }
        if (this.markerControl == null) {
            this.markerControl = new MarkerControl(this.markerAdapter);
        }
        return this.markerControl.getInfoWindowAnimationManager();
    }

    @Override
    public int getLanguage() {
        return this.mapCore.getLanguage();
    }

    @Override
    public float getLogoMarginRate(int marginType) {
        // This always returns -1 whatever the margin type.
        return -1.0f;
    }

    @Override
    public int getMapMode() {
        // Without a map core, including after onDestroy, this returns 1. getMapType, by contrast,
        // asks the proxy and returns -1 once destroyed.
        if (this.mapCore == null) {
            return 1;
        }
        return this.mapCore.getMapType();
    }

    @Override
    public Rect getMapPadding() {
        // Without a map core the padding is an empty rect. With one, the map view is not
        // null-checked.
        if (this.mapCore == null) {
            return new Rect(0, 0, 0, 0);
        }
        MapCoreInner map = this.mapCore.getMapView().getMap();
        return map.getMapPadding();
    }

    @Override
    public final int getMapType() {
        if (this.destroyed) {
            return -1;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getMapType();
    }

    @Override
    public Rect getMarkerBound(PointMarker marker) {
        // A bound is returned only when the marker, the map core and MapUtil's static context are
        // all non-null; the rect then comes from the marker itself.
        if (marker != null && this.mapCore != null && MapUtil.m_Context != null) {
            return marker.getScreenRect();
        }
        return null;
    }

    @Override
    public final float getMaxZoomLevel() {
        if (this.destroyed) {
            return 0.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getMaxZoomLevel();
    }

    @Override
    public final float getMinZoomLevel() {
        if (this.destroyed) {
            return 0.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getMinZoomLevel();
    }

    @Override
    public final Location getMyLocation() {
        if (this.destroyed) {
            return null;
        }
        // initControls runs first, so the location control exists when it is read.
        initControls();
        return this.locationControl.getMyLocation();
    }

    @Override
    public LatLng getRouteArrowFurthestPoint() {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            return this.mapCore.getMapView().getMap().getRouteArrowFurthestPoint();
        }
        // The point (-1, -1) is returned when the map chain is incomplete.
        return new LatLng(-1.0d, -1.0d);
    }

    @Override
    public float getScreenCenterX() {
        // The x centre is (0.5 + viewpoint x offset) times the width. With a width of 1080 and an
        // offset of 0.1 this gives 0.6 × 1080 = 648. Without a view it is 0.5 × getWidth(), and
        // getWidth() is then 0.
        return ((this.mapCore != null && this.mapCore.getMapView() != null ? 0.5f + this.mapCore.getMapView().getMap().getViewpointOffset().getOffsetX() : 0.5f) * getWidth()) - 0.0f;
    }

    @Override
    public float getScreenCenterY() {
        // The y centre works the same way. With a height of 1920 and an offset of -0.2 it gives
        // 0.3 × 1920 = 576.
        return ((this.mapCore != null && this.mapCore.getMapView() != null ? 0.5f + this.mapCore.getMapView().getMap().getViewpointOffset().getOffsetY() : 0.5f) * getHeight()) - 0.0f;
    }

    @Override
    public void getScreenShot(Handler handler, Bitmap.Config config) {
        // The handler and the bitmap config go unchanged to the proxy.
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.getScreenShot(handler, config);
    }

    @Override
    public String getVersion() {
        if (this.destroyed) {
            return "";
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getVersion();
    }

    @Override
    public int getWidth() {
        if (this.mapCore != null && this.mapCore.getMapView() != null) {
            return this.mapCore.getMapView().viewWidth;
        }
        return 0;
    }

    @Override
    public final float getZoomToSpanLevel(LatLng s, LatLng e) {
        // The destroyed check comes before the null check, so a destroyed controller returns 0
        // even for null points. A live controller returns -1 when either point is null.
        if (this.destroyed) {
            return 0.0f;
        }
        if (s == null || e == null) {
            return -1.0f;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        return this.naviCamera.getZoomToSpanLevel(s, e);
    }

    @Override
    public OnMapAutoCameraExecutor getAutoCameraExecutor() {
        // This behaves like getMapExecutor: null once destroyed, and a new executor on each call.
        return getMapExecutor();
    }

    @Override
    public boolean isTrafficIconEnabled() {
        return this.trafficIconEnabled;
    }

    @Override
    public List<TrafficEventRoutePoint> getTrafficEventRoutePoints() {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            // This returns every traffic point the map holds. The next method returns the map's
            // filtered list.
            return this.mapCore.getMapView().getMap().getTrafficPoints();
        }
        return null;
    }

    @Override
    public List<TrafficEventRoutePoint> getLocalTrafficEventRoutePoints() {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            return this.mapCore.getMapView().getMap().getTrafficPointsFiltered();
        }
        return null;
    }

    @Override
    public int getPaddingLeft() {
        // Each of these padding getters returns 0 without a map core, so after onDestroy all four
        // read 0.
        if (this.mapCore == null) {
            return 0;
        }
        return this.mapCore.getPaddingLeft();
    }

    @Override
    public int getPaddingTop() {
        if (this.mapCore == null) {
            return 0;
        }
        return this.mapCore.getPaddingTop();
    }

    @Override
    public int getPaddingRight() {
        if (this.mapCore == null) {
            return 0;
        }
        return this.mapCore.getPaddingRight();
    }

    @Override
    public int getPaddingBottom() {
        if (this.mapCore == null) {
            return 0;
        }
        return this.mapCore.getPaddingBottom();
    }

    @Override
    public void resetMap() {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.resetMap();
        }
    }

    @Override
    public float getCallbackZoomLevel() {
        // These three callback values read 0 when destroyed or without a map core.
        if (!this.destroyed && this.mapCore != null) {
            return this.mapCore.getCallbackZoomLevel();
        }
        return 0.0f;
    }

    @Override
    public float getCallbackRotate() {
        if (!this.destroyed && this.mapCore != null) {
            return this.mapCore.getCallbackRotate();
        }
        return 0.0f;
    }

    @Override
    public float getCallbackSkew() {
        if (!this.destroyed && this.mapCore != null) {
            return this.mapCore.getCallbackSkew();
        }
        return 0.0f;
    }

    @Override
    public MapView getMapView() {
        return this.mapView;
    }

    @Override
    public void clearTrafficEventData() {
        if (this.mapCore != null) {
            // Clearing is done by passing null to the same setter that setTrafficEventData uses.
            this.mapCore.setTrafficEventData(null);
        }
    }

    @Override
    public LatLng getMapCenterLatLng() {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            // The map's GeoPoint centre is converted to a LatLng through MapUtil.
            return MapUtil.getLatLngFromGeoPoint(this.mapCore.getMapView().getMap().getCenter());
        }
        return null;
    }

    @Override
    public int getEngineType() {
        // The engine type is always 1.
        return 1;
    }

    @Override
    public void setMapDuration(long mils) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setMapDuration(mils);
    }

    /**
     * Besides the label manager, the night flag switches the map's day/night style (setDarkMode).
     * The label manager is updated only once it exists, so the constructor call made before it is
     * created touches only the map.
     */
    @Override
    public void setNightMode(boolean night) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.getMapView().getMap().setDarkMode(night);
        if (this.lableMarkerManager != null) {
            this.lableMarkerManager.setDayNight(night);
        }
    }

    @Override
    public void setNaviRefreshInterval(long mils) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setNaviRefreshInterval(mils);
    }

    @Override
    public final void setMyLocationEnabled(boolean enable) {
        if (this.destroyed) {
            return;
        }
        initControls();
        // Disabling always reaches the control. Enabling is skipped when the provider already
        // reports itself enabled, so enableMylocation is not repeated. The check calls
        // initControls again, which changes nothing once the controls exist.
        if (!enable) {
            this.locationControl.disableMylocation();
        } else if (!isMyLocationEnabled()) {
            this.locationControl.enableMylocation();
        }
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }

    @Override
    public boolean isShowTrafficEvent() {
        return this.showTrafficEvent;
    }

    @Override
    public final void setMinAlpha(boolean minAlpha) {
    }

    @Override
    public void setLabelVisible(boolean isAvoidStatusbar) {
        if (!this.destroyed && this.mapCore != null && isAvoidStatusbar) {
            this.mapCore.setLabelVisible(isAvoidStatusbar);
        }
    }

    @Override
    public void setLabelHidden(boolean debug) {
        setLabelVisible(!debug);
    }

    @Override
    public void setStyleData(@Nullable byte[] data) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setStyleData(data);
    }

    @Override
    public void setStatisticsOpen(boolean isOpen) {
        // This is a static flag, so it applies to statistics for every controller.
        StatisticsManager.isOpen = isOpen;
    }

    @Override
    public final void moveCamera(NaviCameraUpdate update) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        // The camera jumps without an animation, unlike the animateCamera overloads.
        this.naviCamera.moveCamera(update);
    }

    @Override
    public void setTransEnabled(boolean isTrans) {
        this.mapCore.getMapView().getMap().setTransEnabled(isTrans);
    }

    @Override
    public void setTrafficIconEnabled(boolean show) {
        // The flag is stored, and the manager then shows or clears this controller's local icons.
        // Unlike showLocalTrafficIcon, this ignores showTrafficEvent.
        this.trafficIconEnabled = show;
        if (show) {
            TrafficEventManager.getInstance().showTrafficLocalIcon(this);
        } else {
            TrafficEventManager.getInstance().clearLocalTrafficIcon(this);
        }
    }

    @Override
    public void onDestroy() {
        // A second call returns at once. The proxy is destroyed first, then the controls, then the
        // adapters. After that this controller leaves the traffic manager, and the flag is set
        // last.
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera != null) {
            this.naviCamera.onDestroy();
        }
        releaseControls();
        releaseHandlers();
        if (this.mapCore != null) {
            this.mapCore.refreshMap();
        }
        TrafficEventManager.getInstance().delObserver(this);
        this.destroyed = true;
    }

    @Override
    public void onPause() {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.onPause();
    }

    @Override
    public void onRestart() {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.onRestart();
    }

    @Override
    public void onResume() {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.onResume();
    }

    @Override
    public void onStart() {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.onStart();
    }

    @Override
    public void onStop() {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.onStop();
    }

    public DoublePoint getElementScreenPoint(PointMarker marker) {
        // The screen point comes from the map core. A null marker or a missing map core gives
        // null.
        if (this.mapCore != null && marker != null) {
            return this.mapCore.getElementScreenPoint(marker);
        }
        return null;
    }

    @Override
    public void setShowTrafficEvent(boolean isAutoRemove) {
        // The stored flag also gates showLocalTrafficIcon. Turning it off refreshes the map, so
        // events already drawn are redrawn without traffic events.
        this.showTrafficEvent = isAutoRemove;
        if (this.mapCore != null) {
            this.mapCore.setTrafficEventsEnabled(this.showTrafficEvent);
            if (!this.showTrafficEvent) {
                this.mapCore.refreshMap();
            }
        }
    }

    @Override
    public void setGoBack(boolean isGoBack) {
    }

    @Override
    public final boolean removeBubble(int bubbleId) {
        if (this.destroyed) {
            return false;
        }
        // Before any bubble has been added there is no bubble control, so the result is false.
        if (this.bubblesControl == null) {
            return false;
        }
        return this.bubblesControl.removeBubble(bubbleId);
    }

    @Override
    public final void removeMapGestureListener(MapGestureListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.removeMapGestureListener(listener);
    }

    @Override
    public void setCompassExtraPadding(int uppadding) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setCompassExtraPadding(uppadding);
    }

    @Override
    public void setCompassExtraPadding(int xpadding, int ypadding) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setCompassExtraPadding(xpadding, ypadding);
    }

    @Override
    public void setCompassMarkerHidden(boolean hidden) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setCompassMarkerHidden(hidden);
    }

    @Override
    public void setDisplayFishBoneGrayBubbleOnly(boolean show) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setDisplayFishBoneGrayBubbleOnly(show);
    }

    @Override
    public final void setInfoWindowStillVisible(boolean stillVisible) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setInfoWindowStillVisible(stillVisible);
    }

    @Override
    public void setInfoWindowUnique(boolean unique) {
        if (this.destroyed) {
            return;
        }
        // This uses the same guards as addMarker. Without a map view or holder, it returns quietly
        // and the setting is lost.
        if (this.markerAdapter == null) {
            if (this.mapView == null) {
                return;
            }
            if (this.mapViewHolder == null) {
                return;
            }
            this.markerAdapter = new MarkerInfoWindowDelegate(this.mapView, this.mapViewHolder.getView());
        }
        if (this.markerControl == null) {
            this.markerControl = new MarkerControl(this.markerAdapter);
        }
        this.markerControl.setInfoWindowUnique(unique);
    }

    @Override
    public void setLanguage(int id) {
        // The calling stack is logged before the language id goes to the map core, which is not
        // null-checked here.
        NavLog.logCallingStack("setLanguage");
        this.mapCore.setLanguage(id);
    }

    @Override
    public final void setLocationSource(LocationSource source) {
        if (this.destroyed) {
            return;
        }
        // The location controls are built first, so the source is always set on an existing
        // control.
        initControls();
        this.locationControl.setLocationSource(source);
    }

    @Override
    public final void setLogoAnchor(int cornerAnchorMode) {
        // Logo settings apply only when a UI setting control exists. One is created by the
        // two-argument constructor or by getUiSettings.
        if (!this.destroyed && this.uiSettingControl != null) {
            this.uiSettingControl.setLogoAnchor(cornerAnchorMode);
        }
    }

    @Override
    public final void setLogoAnchorWithMargin(int cornerMode, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        if (!this.destroyed && this.uiSettingControl != null) {
            this.uiSettingControl.setLogoAnchorWithMargin(cornerMode, leftMargin, topMargin, rightMargin, bottomMargin);
        }
    }

    @Override
    public final void setLogoBottomMargin(int pixelMargin) {
    }

    @Override
    public final void setLogoLeftMargin(int pixelMargin) {
    }

    @Override
    public final void setLogoMarginRate(int cornerType, float ratio) {
    }

    @Override
    public void setMapPadding(int left, int top, int right, int bottom) {
        if (this.mapCore != null) {
            NavLog.log("navsdk", "setMapPadding() called with: left = [" + left + "], top = [" + top + "], right = [" + right + "], bottom = [" + bottom + "]");
            this.mapCore.setMapPaddings(left, top, right, bottom, false);
        }
    }

    @Override
    public void setMapScreenCenterProportion(float proX, float proY) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        // This overload always passes true for the scroll flag.
        this.naviCamera.setMapScreenCenterProportion(proX, proY, true);
    }

    @Override
    public void setMapScreenCenterProportion(float proX, float proY, boolean scroll) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setMapScreenCenterProportion(proX, proY, scroll);
    }

    @Override
    public void setNaviFixingProportion(float proX, float proY) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setNaviFixingProportion(proX, proY);
    }

    @Override
    public void setNaviFixingProportion2D(float proX, float proY) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setNaviFixingProportion2D(proX, proY);
    }

    @Override
    public void setNaviOnMapClickListener(CarMarker.MapClickListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setNaviOnMapClickListener(listener);
    }

    @Override
    public void setNaviOnPolylineClickListener(CarMarker.PolylineClickListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setNaviOnPolylineClickListener(listener);
    }

    @Override
    public void setOnCameraChangeListener(CarMarker.CameraChangeListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setOnCameraChangeListener(listener);
    }

    @Override
    public void setOnCompassClickedListener(CarMarker.CompassClickListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setOnCompassClickedListener(listener);
    }

    @Override
    public void setOnMapClickListener(CarMarker.MapClickListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setOnMapClickListener(listener);
    }

    @Override
    public void setOnMapLoadedCallback(CarMarker.MapLoadedListener callback) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setOnMapLoadedCallback(callback);
    }

    @Override
    public void setOnMapLongClickListener(CarMarker.MapLongClickListener listener) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setOnMapLongClickListener(listener);
    }

    @Override
    public void setOnMyLocationChangeListener(CarMarker.OnMyLocationChangeListener listener) {
        if (this.destroyed) {
            return;
        }
        // initControls runs only when there is no location adapter yet. The listener is then set
        // on the adapter itself, not on the control.
        if (this.locationAdapter == null) {
            initControls();
        }
        this.locationAdapter.setOnMyLocationChangeListener(listener);
    }

    @Override
    public final void setOnTapMapViewInfoWindowHidden(boolean hidden) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        // The flag is set on the holder's view, cast to MapViewImpl, so the holder must exist.
        MapViewImpl holderView = (MapViewImpl) this.mapViewHolder.getView();
        holderView.setOnTapMapViewInfoWindowHidden(hidden);
    }

    @Override
    public void setOnTop(boolean isOnTop) {
        if (!this.destroyed && this.mapCore != null) {
            this.mapCore.setOnTop(isOnTop);
        }
    }

    /**
     * The map core's view must be a MapViewImpl.
     */
    @Override
    public void setRenderPerformance(DidiMapExt.RenderPerformance renderPerformance) {
        if (this.destroyed) {
            return;
        }
        ((MapViewImpl) this.mapCore.getView()).setRenderPerformance(renderPerformance);
    }

    @Override
    public void setRotateAngle(float angle) {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            this.mapCore.getMapView().getMap().setRotateAngle(angle);
        }
    }

    @Override
    public void setRouteNameVisible(boolean visible) {
        if (this.mapCore == null) {
            return;
        }
        // The visibility is logged at level 1 under the "SpecialBubble" tag before the map layer
        // is shown or hidden.
        HWLog.d(1, "SpecialBubble", "routeName visible=" + visible);
        this.mapCore.setMapLayerVisible(visible);
    }

    @Override
    public final void setSatelliteEnabled(boolean enabled) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setSatelliteEnabled(enabled);
    }

    @Override
    public final void setScaleAnchor(int cornerAnchorMode) {
        if (!this.destroyed && this.uiSettingControl != null) {
            this.uiSettingControl.setScaleAnchor(cornerAnchorMode);
        }
    }

    @Override
    public final void setScaleAnchorWithMargin(int cornerMode, int leftMargin, int topMargin, int rightMargin, int bottomMargin) {
        if (!this.destroyed && this.uiSettingControl != null) {
            this.uiSettingControl.setScaleAnchorWithMargin(cornerMode, leftMargin, topMargin, rightMargin, bottomMargin);
        }
    }

    @Override
    public final void setTrafficEnabled(boolean enabled) {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.setTrafficEnabled(enabled);
        // After forwarding, an analytics event is recorded with the flag as its text value.
        AnalyticsClient.trackEvent("底图路况开关打开", "" + enabled, null);
    }

    @Override
    public void setTrafficEventData(byte[] data) {
        if (this.mapCore == null) {
            return;
        }
        this.mapCore.setTrafficEventData(data);
    }

    @Override
    public void setZoomInTapCenterSwitch(boolean onOff) {
        this.mapCore.getMapView().getMap().setZoomInTapCenterSwitch(onOff);
    }

    @Override
    public void showLocalTrafficIcon() {
        // Local icons are shown only while showTrafficEvent is true.
        if (this.showTrafficEvent) {
            TrafficEventManager.getInstance().showTrafficLocalIcon(this);
        }
    }

    @Override
    public final void stopAnimation() {
        if (this.destroyed) {
            return;
        }
        if (this.naviCamera == null) {
            this.naviCamera = new MapControlProxy(this.mapCore);
        }
        this.naviCamera.stopAnimation();
    }

    @Override
    public Point toScreenLocation(@NonNull LatLng point) {
        // The result is null until getProjection has created the projection.
        if (this.screenProjection == null) {
            return null;
        }
        return this.screenProjection.toScreenLocation(point);
    }

    @Override
    public DoublePoint toScreentLocation(GeoPoint geopoint) {
        if (!this.destroyed && this.mapCore != null) {
            return this.mapCore.toScreentLocation(geopoint);
        }
        // When destroyed or without a map core this returns (0, 0), which is itself a valid screen
        // point.
        return new DoublePoint(0.0d, 0.0d);
    }

    @Override
    public void setSpeed(float speed) {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            this.mapCore.getMapView().getMap().setSpeed(speed);
        }
    }

    private DidiMapExt.OnMapUpdateListener mapUpdateListener;
    /**
     * The relay reads mapUpdateListener each time it is called, so a new listener takes effect
     * without registering again. The type of scale change is ignored.
     */
    private final OnMapScaleChangedListener mapUpdateRelay = new OnMapScaleChangedListener() {
        @Override
        public void onScaleChanged(ScaleChangedType type) {
            DidiMapExt.OnMapUpdateListener listener = NaviMapController.this.mapUpdateListener;
            if (listener != null) {
                listener.onMapUpdate();
            }
        }
    };

    /**
     * The listener is told on each camera change of the map view; null stops the updates.
     */
    @Override
    public void setOnMapUpdateListener(DidiMapExt.OnMapUpdateListener listener) {
        // The relay is removed first, so a later non-null call registers it again after taking it
        // out rather than adding it on top of the earlier registration. A null listener leaves it
        // removed.
        removeScaleChangedListener(this.mapUpdateRelay);
        this.mapUpdateListener = listener;
        if (listener != null) {
            addScaleChangedListener(this.mapUpdateRelay);
        }
    }

    @Override
    public void setCenterE6(int latE6, int lonE6) {
        if (this.mapCore != null && this.mapCore.getMapView() != null && this.mapCore.getMapView().getMap() != null) {
            this.mapCore.getMapView().getMap().setCenterE6(latE6, lonE6);
        }
    }

    private GeoPoint carPosition;

    /**
     * The car's position is kept; this map draws the car through its my-location layer, which
     * takes its fixes from the location source.
     */
    @Override
    public void setCarPosition(GeoPoint point) {
        this.carPosition = point;
    }

    @Override
    public android.widget.FrameLayout getMapContainer() {
        // The MapView is returned as the container, which requires MapView to be a FrameLayout
        // subclass for this to compile.
        return this.mapView;
    }

    /**
     * This map shows the car through its my-location layer and holds no locator marker.
     */
    @Override
    public LocationMarker getLocationMarker() {
        return null;
    }

    /**
     * The map mode shared by every controller (MAP_MODE_NORMAL or MAP_MODE_NAV).
     */
    @Override
    public int getNaviMode() {
        return sharedMapMode;
    }
}
