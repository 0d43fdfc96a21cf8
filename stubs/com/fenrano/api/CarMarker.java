/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.view.View;

import com.didi.map.alpha.maps.internal.IProjectionDelegate;
import com.didi.map.alpha.maps.internal.MarkerControl;
import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.outer.map.MapOptions;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.CameraUpdate;
import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.LatLng;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The engine map: camera, overlays and listeners kept in memory. The camera uses the Web Mercator
 * projection (256 px tiles) over the size of the map view, so screen/geo conversions and bounds
 * fitting give real numbers; nothing is drawn.
 */
public class CarMarker {

    public static final float MIN_ZOOM = 3f;
    public static final float MAX_ZOOM = 20f;

    private final View view;
    private CameraPosition camera;
    private final MarkerControl markerControl = new MarkerControl(this);
    private final PolygonControl polygonControl = new PolygonControl();
    private final Map<String, NaviRouteLine> polylines = new LinkedHashMap<>();
    private final Map<String, CircleDelegate> circles = new LinkedHashMap<>();
    private final Map<String, HeatOverlayDelegate> heatOverlays = new LinkedHashMap<>();
    private final List<MapGestureListener> gestureListeners = new CopyOnWriteArrayList<>();
    private final UiSettingsDelegate uiSettings = new UiSettingsDelegate();
    private final Rect padding = new Rect();
    private CameraChangeListener cameraChangeListener;
    private MapClickListener mapClickListener;
    private MapLongClickListener mapLongClickListener;
    private OnAnnotationClickListener annotationClickListener;
    private boolean trafficEnabled;
    private boolean destroyed;
    private boolean resumed;
    private boolean zoomInTapCenter;
    private float centerProportionX = 0.5f;
    private float centerProportionY = 0.5f;
    private int compassPaddingX;
    private int compassPaddingY;
    private int nextId;

    public CarMarker(View view, MapOptions options) {
        this.view = view;
        this.camera = options.getCamera();
    }

    private String newId(String kind) {
        return kind + "_" + (++nextId);
    }

    // ---- overlays ----

    public PointMarker addInternalMarker(PointMarkerOptions options) {
        String id = newId("marker");
        markerControl.add(id, options);
        return new PointMarker(options, markerControl, id);
    }

    public Polygon addPolygon(PolygonInfo info) {
        String id = newId("polygon");
        polygonControl.add(id, info);
        return new Polygon(info, polygonControl, id);
    }

    public NaviRouteLine addPolyline(PolylineOptions options) {
        String id = newId("polyline");
        NaviRouteLine line = new NaviRouteLine(id, this, options);
        polylines.put(id, line);
        return line;
    }

    public CircleDelegate addCircle(CircleOptions options) {
        String id = newId("circle");
        CircleDelegate circle = new CircleDelegate(id, this, options);
        circles.put(id, circle);
        return circle;
    }

    public HeatOverlayDelegate addHeatOverlay(HeatOverlayOptions options) {
        String id = newId("heat");
        HeatOverlayDelegate heat = new HeatOverlayDelegate(id, this, options);
        heatOverlays.put(id, heat);
        return heat;
    }

    void removePolyline(String id) {
        polylines.remove(id);
    }

    void removeCircle(String id) {
        circles.remove(id);
    }

    void removeHeatOverlay(String id) {
        heatOverlays.remove(id);
    }

    /** Marker states by id, for whoever inspects the map. */
    public Map<String, MarkerControl.State> getMarkerStates() {
        return markerControl.all();
    }

    public PolygonControl getPolygonControl() {
        return polygonControl;
    }

    public List<NaviRouteLine> getPolylines() {
        return new ArrayList<>(polylines.values());
    }

    public List<CircleDelegate> getCircles() {
        return new ArrayList<>(circles.values());
    }

    public List<HeatOverlayDelegate> getHeatOverlays() {
        return new ArrayList<>(heatOverlays.values());
    }

    public void clear() {
        markerControl.clear();
        polygonControl.clear();
        polylines.clear();
        circles.clear();
        heatOverlays.clear();
    }

    // ---- camera ----

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        if (update == null) {
            return;
        }
        camera = apply(update);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
        }
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, MapAnimationCallback callback) {
        animateCamera(update, 0L, callback);
    }

    /** Nothing is animated: the camera is set at once and the callback told it finished. */
    public void animateCamera(CameraUpdate update, long duration, MapAnimationCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void stopAnimation() {
    }

    private CameraPosition apply(CameraUpdate u) {
        LatLng target = camera.target;
        float zoom = camera.zoom;
        float tilt = camera.tilt;
        float bearing = camera.bearing;
        switch (u.kind) {
            case CAMERA_POSITION:
                target = u.target != null ? u.target : target;
                zoom = u.zoom;
                tilt = u.tilt;
                bearing = u.bearing;
                break;
            case CENTER:
                target = u.target != null ? u.target : target;
                if (u.zoom > 0) {
                    zoom = u.zoom;
                }
                break;
            case CENTER_ZOOM:
                target = u.target != null ? u.target : target;
                zoom = u.zoom;
                break;
            case SCROLL_BY: {
                double[] c = toWorld(target, zoom);
                target = fromWorld(c[0] + u.scrollX, c[1] + u.scrollY, zoom);
                break;
            }
            case ZOOM_BY:
                zoom += u.zoom;
                break;
            case ZOOM_IN:
                zoom += 1f;
                break;
            case ZOOM_OUT:
                zoom -= 1f;
                break;
            case ZOOM_TO:
                zoom = u.zoom;
                break;
            case BOUNDS:
            case BOUNDS_RECT:
                if (u.southwest != null && u.northeast != null) {
                    int w = Math.max(1, getWidth() - u.paddingLeft - u.paddingRight);
                    int h = Math.max(1, getHeight() - u.paddingTop - u.paddingBottom);
                    double[] sw = toWorld(u.southwest, 0);
                    double[] ne = toWorld(u.northeast, 0);
                    double spanX = Math.max(Math.abs(ne[0] - sw[0]), 1e-9);
                    double spanY = Math.max(Math.abs(ne[1] - sw[1]), 1e-9);
                    zoom = (float) Math.min(log2(w / spanX), log2(h / spanY));
                    if (u.kind == CameraUpdate.Kind.BOUNDS_RECT && u.zoom > 0) {
                        zoom = Math.min(zoom, u.zoom);
                    }
                    zoom = clampZoom(zoom);
                    double cx = (sw[0] + ne[0]) / 2;
                    double cy = (sw[1] + ne[1]) / 2;
                    double scale = Math.pow(2, zoom);
                    // The box between the paddings is centred on the bounds.
                    cx = cx * scale + (u.paddingRight - u.paddingLeft) / 2.0;
                    cy = cy * scale + (u.paddingBottom - u.paddingTop) / 2.0;
                    target = fromWorld(cx, cy, zoom);
                } else if (u.target != null) {
                    target = u.target;
                }
                break;
            default:
                break;
        }
        return new CameraPosition(target, clampZoom(zoom), tilt, bearing);
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clampZoom(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** World pixel coordinates of a point at a zoom level (Web Mercator, 256 px tiles). */
    static double[] toWorld(LatLng latLng, float zoom) {
        double scale = 256 * Math.pow(2, zoom);
        double x = (latLng.longitude + 180) / 360 * scale;
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
        return new double[]{x, y};
    }

    static LatLng fromWorld(double x, double y, float zoom) {
        double scale = 256 * Math.pow(2, zoom);
        double lng = x / scale * 360 - 180;
        double n = Math.PI - 2 * Math.PI * y / scale;
        double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(lat, lng);
    }

    /** Screen position of a point under the current camera. */
    public Point toScreenPoint(LatLng latLng) {
        double[] c = toWorld(camera.target, camera.zoom);
        double[] p = toWorld(latLng, camera.zoom);
        return new Point((int) Math.round(p[0] - c[0] + getScreenCenterX()),
                (int) Math.round(p[1] - c[1] + getScreenCenterY()));
    }

    /** Point at a screen position under the current camera. */
    public LatLng fromScreenPoint(Point point) {
        double[] c = toWorld(camera.target, camera.zoom);
        return fromWorld(c[0] + point.x - getScreenCenterX(), c[1] + point.y - getScreenCenterY(), camera.zoom);
    }

    public RouteProjection getProjection() {
        return new RouteProjection(new IProjectionDelegate() {
            @Override
            public LatLng fromScreenLocation(Point point) {
                return fromScreenPoint(point);
            }

            @Override
            public Point toScreenLocation(LatLng latLng) {
                return toScreenPoint(latLng);
            }

            @Override
            public VisibleRegion getVisibleRegion() {
                int w = getWidth();
                int h = getHeight();
                return new VisibleRegion(fromScreenPoint(new Point(0, h)), fromScreenPoint(new Point(w, h)),
                        fromScreenPoint(new Point(0, 0)), fromScreenPoint(new Point(w, 0)));
            }

            @Override
            public double metersPerPixel(double latitude) {
                return 156543.03392 * Math.cos(Math.toRadians(latitude)) / Math.pow(2, camera.zoom);
            }
        });
    }

    // ---- view ----

    public int getWidth() {
        int w = view == null ? 0 : view.getWidth();
        return w > 0 ? w : (view == null ? 1080 : view.getResources().getDisplayMetrics().widthPixels);
    }

    public int getHeight() {
        int h = view == null ? 0 : view.getHeight();
        return h > 0 ? h : (view == null ? 1920 : view.getResources().getDisplayMetrics().heightPixels);
    }

    public float getScreenCenterX() {
        return getWidth() * centerProportionX;
    }

    public float getScreenCenterY() {
        return getHeight() * centerProportionY;
    }

    public void setMapScreenCenterProportion(float x, float y) {
        centerProportionX = x;
        centerProportionY = y;
    }

    public Rect getMapPadding() {
        return new Rect(padding);
    }

    public void setMapPadding(int left, int top, int right, int bottom) {
        padding.set(left, top, right, bottom);
    }

    public void setCompassExtraPadding(int x) {
        compassPaddingX = x;
    }

    public void setCompassExtraPadding(int x, int y) {
        compassPaddingX = x;
        compassPaddingY = y;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    /** Nothing is drawn, so the shot is a blank bitmap of the map's size, sent as message 0. */
    public void getScreenShot(Handler handler, Bitmap.Config config) {
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), config == null ? Bitmap.Config.ARGB_8888 : config);
        handler.obtainMessage(0, bitmap).sendToTarget();
    }

    public UiSettingsDelegate getUiSettings() {
        return uiSettings;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public void setZoomInTapCenterSwitch(boolean enabled) {
        zoomInTapCenter = enabled;
    }

    // ---- lifecycle ----

    public boolean isDestroyed() {
        return destroyed;
    }

    public void onDestroy() {
        destroyed = true;
        clear();
    }

    public void onPause() {
        resumed = false;
    }

    public void onResume() {
        resumed = true;
    }

    public void onRestart() {
    }

    public void onStart() {
    }

    public void onStop() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    // ---- listeners ----

    public void setOnCameraChangeListener(CameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapClickListener(MapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(MapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnAnnotationClickListener(OnAnnotationClickListener listener) {
        annotationClickListener = listener;
    }

    /** The engine has nothing to load, so the map counts as loaded at once. */
    public void setOnMapLoadedCallback(MapLoadedListener listener) {
        if (listener != null) {
            listener.onMapLoaded();
        }
    }

    public void addMapGestureListener(MapGestureListener listener) {
        if (listener != null) {
            gestureListeners.add(listener);
        }
    }

    public void removeMapGestureListener(MapGestureListener listener) {
        gestureListeners.remove(listener);
    }

    /**
     * A tap at a screen position: gesture listeners first, then a clickable marker under it, else
     * the map click listener with the tapped point.
     */
    public void performClick(int x, int y) {
        for (MapGestureListener listener : gestureListeners) {
            listener.onDown(x, y);
        }
        boolean consumed = false;
        for (MapGestureListener listener : gestureListeners) {
            consumed |= listener.onSingleTap(x, y);
        }
        for (MapGestureListener listener : gestureListeners) {
            listener.onUp(x, y);
        }
        if (consumed) {
            return;
        }
        for (Map.Entry<String, MarkerControl.State> e : markerControl.all().entrySet()) {
            Rect rect = markerControl.getScreenRect(e.getKey());
            MarkerControl.State s = e.getValue();
            if (s.visible && s.clickable && rect != null && rect.contains(x, y) && s.clickListener != null) {
                if (s.clickListener.onMarkerClick(new PointMarker(s.options, markerControl, e.getKey()))) {
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreenPoint(new Point(x, y)));
        }
    }

    public interface CameraChangeListener {
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface MapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface MapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface MapLoadedListener {
        void onMapLoaded();
    }

    public interface MapAnimationCallback {
        void onCancel();

        void onFinish();
    }

    public interface MarkerClickCallback {
        boolean onMarkerClick(PointMarker marker);
    }

    public interface InfoWindowHandler {
        void onInfoWindowClick(PointMarker marker);

        void onPaddingChanged(int left, int top, int right, int bottom);

        /** Told the marker whose info window is about to be laid out. */
        default void bindMarker(PointMarker marker) {
        }

        /** Told the laid-out info window's size and its offset from the marker, in pixels. */
        default void onInfoWindowLayout(int width, int height, int offsetX, int offsetY) {
        }
    }

    public interface InfoWindowCallback extends InfoWindowHandler {
    }

    public interface InfoWindowDragCallback {
        void onDragStart(PointMarker marker);

        void onDrag(PointMarker marker);

        void onDragEnd(PointMarker marker);
    }

    public interface InfoWindow {
        View[] getInfoWindowViews(PointMarker marker);

        View[] getInfoContentViews(PointMarker marker);

        View getInfoWindowView(PointMarker marker);
    }

    public interface PolylineClickListener {
        void onPolylineClick(NaviRouteLine polyline, LatLng latLng);
    }

    private PointMarker locationDot;

    /** The my-location marker: made hidden at the camera's target on first use. */
    public PointMarker getLocationDot() {
        if (locationDot == null) {
            locationDot = addInternalMarker(new PointMarkerOptions(camera.target).setVisible(false));
        }
        return locationDot;
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(android.location.Location location);
    }

    public PointMarker addMarker(PointMarkerOptions options) {
        return addInternalMarker(options);
    }

    public interface CompassClickListener {
        void onCompassClicked();
    }

    public interface LabelMarkerListener {
        void callBackCurRouteName(String name);
    }

    public NaviRouteLine addPolyline(NaviRouteLineOptions options) {
        NaviRouteLine line = addPolyline(options.toPolylineOptions());
        line.setOptions(options);
        return line;
    }

    public View getMapView() {
        return view;
    }

    /** Screen position of an engine point under the current camera. */
    public DoublePoint toScreentLocation(GeoPoint point) {
        Point p = toScreenPoint(new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6));
        return new DoublePoint(p.x, p.y);
    }

    /** The navigation camera updates (NaviCameraUpdates) on this camera: a centre (type 7) or a padded box (type 11). */
    public void moveCamera(NaviCameraUpdate update) {
        CameraUpdateParams p = update == null ? null : update.getParams();
        CameraUpdate u;
        if (p != null && p.type == 7) {
            u = new CameraUpdate(CameraUpdate.Kind.CENTER);
            u.target = p.latLng;
        } else if (p != null && p.type == 11 && p.bounds != null) {
            u = new CameraUpdate(CameraUpdate.Kind.BOUNDS_RECT);
            u.southwest = p.bounds.southwest;
            u.northeast = p.bounds.northeast;
            u.paddingLeft = p.paddingLeft;
            u.paddingTop = p.paddingTop;
            u.paddingRight = p.paddingRight;
            u.paddingBottom = p.paddingBottom;
        } else {
            return;
        }
        moveCamera(u);
    }

    public void animateCamera(NaviCameraUpdate update) {
        moveCamera(update);
    }

    /** A map view's route listener slot (MapViewImpl keeps one). */
    public interface OnRouteListener {
    }

    /** A map view's data listener slot (MapViewImpl keeps one). */
    public interface DataListener {
    }

    /** The navigation camera: centred on the car with the given bearing, tilt and zoom (not animated). */
    public void animateToNaviPosition2(LatLng target, float bearing, float tilt, float zoom, boolean animate) {
        CameraUpdate u = new CameraUpdate(CameraUpdate.Kind.CAMERA_POSITION);
        u.target = target;
        u.bearing = bearing;
        u.tilt = tilt;
        u.zoom = zoom;
        moveCamera(u);
    }

    /** The zoom at which both points fit between the top and bottom paddings (tilt and bearing are not drawn). */
    public float calNaviLevel2(LatLng from, LatLng to, float tilt, float bearing, int paddingTop, int paddingBottom,
                               boolean animate) {
        CameraUpdate u = boundsUpdate(java.util.Arrays.asList(from, to), 0, paddingTop, 0, paddingBottom);
        return u == null ? camera.zoom : apply(u).zoom;
    }

    /** The camera that shows the points inside the paddings (the elements' own boxes are not added). */
    public CameraPosition calculateZoomToSpanLevel(List<BoundedMapElement> elements, List<LatLng> points, int left, int top,
                                                   int right, int bottom) {
        CameraUpdate u = boundsUpdate(points, left, top, right, bottom);
        return u == null ? camera : apply(u);
    }

    private CameraUpdate boundsUpdate(List<LatLng> points, int left, int top, int right, int bottom) {
        if (points == null || points.isEmpty()) {
            return null;
        }
        RouteBounds bounds = new RouteBounds.RouteBoundsBuilder().include(points).build();
        CameraUpdate u = new CameraUpdate(CameraUpdate.Kind.BOUNDS);
        u.southwest = bounds.southwest;
        u.northeast = bounds.northeast;
        u.paddingLeft = left;
        u.paddingTop = top;
        u.paddingRight = right;
        u.paddingBottom = bottom;
        return u;
    }

    /** The four corners of the marker's icon on the map; empty when it has no screen box. */
    public List<LatLng> getMarkerCorners(PointMarker marker) {
        List<LatLng> corners = new java.util.ArrayList<>();
        Rect rect = marker == null ? null : marker.getScreenRect();
        if (rect != null) {
            corners.add(fromScreenPoint(new Point(rect.left, rect.top)));
            corners.add(fromScreenPoint(new Point(rect.right, rect.top)));
            corners.add(fromScreenPoint(new Point(rect.right, rect.bottom)));
            corners.add(fromScreenPoint(new Point(rect.left, rect.bottom)));
        }
        return corners;
    }

    private CompassClickListener compassClickListener;
    private byte[] trafficEventData;

    /** The engine's integer scale level: the whole part of the camera's zoom. */
    public int getCurScaleLevel() {
        return (int) getCameraPosition().zoom;
    }

    public void setOnCompassClickedListener(CompassClickListener listener) {
        this.compassClickListener = listener;
    }

    /** Keeps the traffic event bytes the map would draw; null clears them. */
    public void setTrafficEventData(byte[] data) {
        this.trafficEventData = data;
    }

    /** Clears the road-name labels drawn along routes; this stand-in keeps none, so there is nothing to clear. */
    public void clearRouteNameSegments() {
    }

    /** The view the map draws in, as the frame overlays are added to; null when it is another view. */
    public android.widget.FrameLayout getMapContainer() {
        return view instanceof android.widget.FrameLayout ? (android.widget.FrameLayout) view : null;
    }

    public int getPaddingTop() {
        return padding.top;
    }

    public int getPaddingBottom() {
        return padding.bottom;
    }

    public int getPaddingLeft() {
        return padding.left;
    }

    public int getPaddingRight() {
        return padding.right;
    }

    private final LabelMarkerManager labelMarkerManager = new LabelMarkerManager();

    /** The manager of the labels the map draws along routes (road names, route tags). */
    public LabelMarkerManager getLabelMarkerManager() {
        return labelMarkerManager;
    }

    /**
     * The map's route labels: their visibility, the current road name, the markers they keep clear of and the
     * listener told of a tapped route. This stand-in draws no labels; the screen boxes it reports are those of
     * the visible markers it keeps clear of.
     */
    public static class LabelMarkerManager implements LabelMarkerListener {
        private boolean visible = true;
        private String curRouteName;
        private List<PointMarker> collideMarkers = new java.util.ArrayList<>();
        private MapRouteSelection.OnRouteSelectListener routeSelectListener;

        public void setVisible(boolean visible) {
            this.visible = visible;
        }

        public boolean isVisible() {
            return visible;
        }

        @Override
        public void callBackCurRouteName(String name) {
            this.curRouteName = name;
        }

        public void setCollideMarkers(List<PointMarker> markers) {
            this.collideMarkers = markers == null ? new java.util.ArrayList<PointMarker>() : markers;
        }

        public List<Rect> getCollideRects() {
            List<Rect> rects = new java.util.ArrayList<>();
            for (PointMarker marker : collideMarkers) {
                Rect rect = marker == null || !marker.isVisible() ? null : marker.getScreenRect();
                if (rect != null) {
                    rects.add(rect);
                }
            }
            if (collideMarker != null && collideMarker.isVisible() && collideMarker.getScreenRect() != null) {
                rects.add(collideMarker.getScreenRect());
            }
            return rects;
        }

        public void setOnSelectMapRouteIdListener(MapRouteSelection.OnRouteSelectListener listener) {
            this.routeSelectListener = listener;
        }

        private PointMarker collideMarker;

        /** The car marker the labels also keep clear of; its box joins getCollideRects'. */
        public void setCollideMarker(PointMarker marker) {
            this.collideMarker = marker;
        }

        /** The zoom from which the route labels show (NaviLevels' label switch uses the same level). */
        public static final int SUITABLE_BUBBLE_INVISIBLE_LEVEL = 15;
        private LocationMarker locator;

        /** The locator the labels keep clear of. */
        public void setLocator(LocationMarker locator) {
            this.locator = locator;
        }
    }

    /** Turns the camera to the given bearing, keeping its target, zoom and tilt. */
    public void setRotateAngle(float angle) {
        animateToNaviPosition2(camera.target, angle, camera.tilt, camera.zoom, false);
    }

    private boolean routeNameVisible = true;

    /** Whether the road names along routes are shown; this stand-in draws none, so only the flag is kept. */
    public void setRouteNameVisible(boolean visible) {
        this.routeNameVisible = visible;
    }

    private int mapScene;

    /** The scene the map is styled for (navigation, overview, ...); this stand-in keeps the number. */
    public void setMapScene(int scene) {
        this.mapScene = scene;
    }

    /** Tilts the camera to the given skew, keeping its target, zoom and bearing. */
    public void setSkewAngle(float angle) {
        animateToNaviPosition2(camera.target, camera.bearing, angle, camera.zoom, false);
    }

    /** Camera changes take effect as they are made here; nothing is left pending to apply. */
    public void applyCameraChange() {
    }

    private LatLng naviCarPosition;
    private float naviCarAngle;
    private boolean compassMarkerHidden;
    private int mapMode;

    /** Where the map draws the navigation car, in degrees times 1e6. */
    public void setCarPositionE6(int latE6, int lonE6) {
        this.naviCarPosition = new LatLng(latE6 / 1e6, lonE6 / 1e6);
    }

    /** The navigation car's position and heading; when the camera follows, it centres on the car. */
    public void updateNaviLocation(GeoPoint point, float angle, float accuracy, boolean follow) {
        this.naviCarPosition = new LatLng(point.getLatitudeE6() / 1e6, point.getLongitudeE6() / 1e6);
        this.naviCarAngle = angle;
        if (follow) {
            animateToNaviPosition2(naviCarPosition, camera.bearing, camera.tilt, camera.zoom, false);
        }
    }

    /** Whether the compass drawn beside the car is hidden; this stand-in keeps the flag. */
    public void setCompassMarkerHidden(boolean hidden) {
        this.compassMarkerHidden = hidden;
    }

    /** The map's display mode during navigation; this stand-in keeps the number. */
    public void setMapMode(int mode) {
        this.mapMode = mode;
    }

    /** Road-name labels of one route drawn along it; this stand-in draws none (as clearRouteNameSegments). */
    public void addRouteNameSegments(List<com.didi.map.base.RouteSectionWithName> sections, long routeId, List<GeoPoint> points,
                                     int type, int minutes, String chargeText) {
    }

    public void removeRouteNameSegments(long routeId) {
    }

    private final int[] routeMargin = new int[4];

    /** The margins route lines keep from the map's edges, in the order top, left, bottom, right. */
    public void setRouteMargin(int top, int left, int bottom, int right) {
        routeMargin[0] = top;
        routeMargin[1] = left;
        routeMargin[2] = bottom;
        routeMargin[3] = right;
    }
}
