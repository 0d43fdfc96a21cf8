/*
 * Keeps the app's map overlays in z-index order, draws them each frame ahead of the base map, and
 * routes touch gestures to them before the map-click listeners are told. All overlays sit in one
 * z-ordered list guarded by the shared lock, and each one is also in one of three type subsets
 * (info-window markers, polylines, everything else) that tap handling walks from top to bottom.
 * Engine callbacks for scale, camera, stability and gestures arrive through inner listener
 * objects, which forward to the registered app listeners, some by posting to a Handler. Navigation
 * anchor points come from the surface size, and a capture request turns the next drawn frame into
 * a Bitmap. init must run after construction so that the texture cache exists before the surface
 * is created.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;

import com.didi.hawaii.log.HWLog;
import com.didi.hawaii.net.NetUtil;
import com.didi.map.MapJNI;
import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.alpha.adapt.PolylineAdapter;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.common.MapAssets;
import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.base.OnMapScaleChangedListener;
import com.didi.map.core.base.OnMapStabledListener;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.base.impl.OnMapGestureListener;
import com.didi.map.core.base.impl.OnMapModeListener;
import com.didi.map.core.element.MapLineManager;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.map.DidiMapExt;
import com.didi.map.outer.model.CameraPosition;
import com.didi.map.outer.model.LatLng;

import java.nio.Buffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Instance field initializers run in textual order before the constructor body, so the constructor
 * can use gestureConfig and compassOverlay even though they are declared further down.
 */
public class MapViewImpl extends MapTileOverlay {
    private static final String TAG = MapViewImpl.class.getSimpleName();
    /**
     * Monitor for overlays, the three subsets, bubblesOverlay and, in some paths, tappedMarkerId;
     * it is public so callers can hold it across several calls. Java monitors are reentrant, so
     * methods that call each other under it, such as getMarkerOnTapedPosition calling
     * findOverlayById, do not block themselves.
     */
    public final byte[] lock = new byte[0];
    /**
     * Id of the selected marker; the empty string means none, and several checks compare against
     * "" before they look at an element's child. drawOverlays draws the overlay with this id last.
     */
    private String tappedMarkerId = "";
    public InfoWindow markerBounds = null;
    /**
     * When true, a tap that passes over an info-window marker without hitting it hides that
     * marker's window; set by setOnTapMapViewInfoWindowHidden.
     */
    private boolean tapHidesInfoWindow = false;
    public MapAnimation zoomInAnimation = null;
    public MapAnimation zoomOutAnimation = null;
    public MapAnimation rotateAnimation = null;
    public MapAnimation skewAnimation = null;
    public InfoWindowAnimation.AnimationListener renderListener = null;
    private MapElementParams.Callback mapEventHandler = null;
    /**
     * Every overlay in ascending z-index order; this is both the drawing order and the order
     * findOverlayById searches in.
     */
    private final List<MapElement> overlays = new ArrayList();
    /**
     * Subset holding only InfoWindowMarker overlays, sorted by z-index; onDown, onUp and the first
     * tap pass read it.
     */
    private final List<MapElement> gestureOverlays = new ArrayList();
    /**
     * Subset of overlays that are neither InfoWindowMarker nor PolylineAdapter; the tap passes try
     * it last.
     */
    private final List<MapElement> tileOverlays = new ArrayList();
    /**
     * Subset holding PolylineAdapter overlays; the tap passes try it after the bubbles.
     */
    private final List<MapElement> otherOverlays = new ArrayList();
    /**
     * Hit confirmers keyed by exact runtime class; tapOverlay looks up getClass(), so a subclass
     * needs its own entry.
     */
    private Map<Class<? extends MapElement>, HitTestListener> overlayRenderers = new HashMap();
    /**
     * Created lazily by addViewportListener; null until then and again after exit.
     */
    private List<ScreenSizeListener> viewportListeners = null;
    /**
     * Told about map clicks right after tapListener, with the same LatLng.
     */
    private CarMarker.MapClickListener naviClickListener;
    public CarMarker.MapClickListener tapListener = null;
    public MarkerInfoWindowDelegate.InfoWindowDragListener touchListener = null;
    public CarMarker.CameraChangeListener cameraListener = null;
    public CarMarker.MapLongClickListener longPressListener = null;
    public CarMarker.OnRouteListener routeListener = null;
    public RouteLabelListener labelRouteListener = null;
    private float overlayPadX = 100.0f;
    private float overlayPadY = 100.0f;
    private boolean compassEnabled = true;
    /**
     * Starts as 10 in density-independent units; the constructor turns it into pixels and adds
     * half the compass bitmap width, which gives the compass centre on both axes before padding.
     */
    private int compassBaseOffset = 10;
    private int compassPaddingX = 0;
    private int compassPaddingY = 0;
    private TileBitmapHolder infoWindowHolder = null;
    /**
     * When true, the selected overlay is still drawn while invisible instead of being released.
     */
    private boolean infoWindowStill = false;
    /**
     * Gets the common gestures plus onMapStable; allGestureDispatcher below gets every gesture.
     * Both are created when their first listener is added.
     */
    private GestureDispatcherAlt mapGestureListener = null;
    private GestureDispatcher allGestureDispatcher;
    private boolean scrollGestureEnabled = true;
    private boolean zoomGestureEnabled = true;
    private boolean skewGestureEnabled = true;
    private boolean rotateGestureEnabled = true;
    /**
     * Both limits are overwritten in the constructor from the engine; these values only stand
     * until then.
     */
    private int maxScaleLevel = 22;
    private int minScaleLevel = 21;

    /**
     * Ascending z-index; Collections.sort is stable, so elements with equal z-index keep their
     * insertion order within a subset.
     */
    private Comparator<MapElement> overlayComparator = new Comparator<MapElement>() {
        @Override
        public int compare(MapElement mapElement, MapElement mapElement2) {
            return Float.compare(mapElement.getZIndex(), mapElement2.getZIndex());
        }
    };

    /**
     * Registered with the engine only by setCamerChangeListener(false). It sends the
     * mapEventHandler report at once and defers the camera listener's report to messageHandler, so
     * that report runs on the handler's thread.
     */
    private final MapParamListener cameraChangeListener = new MapParamListener() {
        @Override
        public void applyParam(MapParam mapParam) {
            MapViewImpl.this.notifyCameraChanged();
            if (MapViewImpl.this.cameraListener != null) {
                MapViewImpl.this.messageHandler.sendEmptyMessage(0);
            }
        }
    };

    public Handler uiHandler = null;

    /**
     * Asks the engine what lies under the point and counts it as a click on this polyline only
     * when the engine reports type 5 and a route ID equal to the adapter's line ID. The click goes
     * to naviPolyLineListener with a null second argument, and true is returned even with no
     * listener, so the tap stays consumed.
     */
    private boolean tapRouteElement(float x, float y, PolylineAdapter polylineAdapter) {
        MapJNI.TappedElement tapped = this.mMapRenderEngine.getMapJniWrapper().getTappedElement(x, y);
        if (tapped == null) {
            return false;
        }
        if (tapped.type == 5 && polylineAdapter.getMapLine() != null && tapped.routeId == polylineAdapter.getMapLine().getID()) {
            NaviRouteLine routeLine = polylineAdapter.getRouteLine();
            CarMarker.PolylineClickListener listener = this.naviPolyLineListener;
            if (listener != null) {
                listener.onPolylineClick(routeLine, null);
            }
            return true;
        }
        return false;
    }

    /**
     * Kept current by updateZoomEnable and read through getZoomInEnable and getZoomOutEnable.
     */
    private boolean zoomInEnabled = true;
    private boolean zoomOutEnabled = true;
    /**
     * Only whole level changes refresh the zoom flags; other change types are ignored.
     */
    private final OnMapScaleChangedListener scaleChangedListener = new OnMapScaleChangedListener() {
        @Override
        public void onScaleChanged(OnMapScaleChangedListener.ScaleChangedType scaleChangedType) {
            if (scaleChangedType == OnMapScaleChangedListener.ScaleChangedType.SCALE_LEVEL_CHANGED) {
                MapViewImpl.this.updateZoomEnable();
                MapViewImpl.this.notifyZoomChanged();
            }
        }
    };

    /**
     * Refreshes the map every 10 seconds (postDelayed takes milliseconds). Removing it before
     * reposting keeps at most one copy queued; exit clears it along with everything else on
     * uiHandler.
     */
    private Runnable stableChecker = new Runnable() {
        @Override
        public void run() {
            MapViewImpl.this.getMap().refreshMap();
            MapViewImpl.this.uiHandler.removeCallbacks(MapViewImpl.this.stableChecker);
            MapViewImpl.this.uiHandler.postDelayed(MapViewImpl.this.stableChecker, 10000);
        }
    };
    /**
     * Built with the no-argument Handler constructor, so it delivers on the looper of the thread
     * that constructs this view. What 0 is the camera report and what 1 the stable report.
     */
    private final Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
            if (what == 0) {
                // Report the current camera to the camera listener
                MapCoreInner map = MapViewImpl.this.getMap();
                GeoPoint centerPoint = map.getCenterPoint();
                // The listener can be cleared between posting and delivery, so it is checked again
                // here.
                if (centerPoint == null || MapViewImpl.this.cameraListener == null) {
                    return;
                }
                LatLng latLng = MapUtil.getLatLngFromGeoPoint(centerPoint);
                float rotateAngle = map.getRotateAngle();
                // Negative angles are folded into 0 to 360: -90 gives (-90 % 360) + 360 = 270, and
                // -450 gives -90 + 360 = 270. Positive angles pass through unchanged.
                if (rotateAngle < 0.0f) {
                    rotateAngle = (rotateAngle % 360.0f) + 360.0f;
                }
                float overlookAngle = map.getOverlookAngle();
                // Adds log2 of the pitch to the integer level: level 15 with pitch 2.0 gives 16.0,
                // pitch 1.0 leaves 15.0, and pitch 0.5 gives 14.0.
                float scaleLevel = (float) (((float) map.getScaleLevel()) + Math.log(map.getPitch()) / Math.log(2.0d));
                // Clamped to minScaleLevel at the bottom and to
                // ScaleUtil.incrementByTwo(maxScaleLevel) - 1 at the top, which is the same upper
                // bound updateZoomEnable uses.
                if (scaleLevel < ((float) MapViewImpl.this.minScaleLevel)) {
                    scaleLevel = (float) MapViewImpl.this.minScaleLevel;
                } else if (scaleLevel > ((float) (ScaleUtil.incrementByTwo(MapViewImpl.this.maxScaleLevel) - 1))) {
                    scaleLevel = (float) (ScaleUtil.incrementByTwo(MapViewImpl.this.maxScaleLevel) - 1);
                }
                CameraPosition cameraPosition = new CameraPosition(latLng, scaleLevel, overlookAngle, rotateAngle);
                MapViewImpl.this.cameraListener.onCameraChange(cameraPosition);
            } else if (what == 1 && MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onMapStable();
            }
        }
    };
    public LatLng centerLatLng = null;
    public LatLng targetLatLng = null;
    public int frameCounter = 0;
    public int frameLimit = 0;
    public int sampleCount = 0;
    public int sampleIndex = 0;
    public int sampleTotal = 0;
    /**
     * Surface size from onSurfaceChanged; it is 0 until then, so getNaviCenter and captureFrame
     * see a zero size before the first surface change.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    public CarMarker.DataListener dataListener = null;
    /**
     * Non-null only while a capture is pending; drawMap checks it each frame and captureFrame
     * clears it.
     */
    private Handler captureHandler;
    private Bitmap.Config captureConfig = Bitmap.Config.RGB_565;
    public TextureCache textureCache;
    /**
     * Starts true and is cleared by the first requestRenderOnce; nothing in this class sets it
     * back, so only one extra render is ever requested.
     */
    private boolean renderPending = true;
    private DidiMapExt.RenderPerformance renderPerformance;
    private BubbleOverlay bubblesOverlay;
    private CarMarker.PolylineClickListener naviPolyLineListener;
    public CarMarker.CompassClickListener compassClickListener = null;
    private MapViewDelegate.OnSurfaceChangedListener surfaceListener = null;
    /**
     * Integer.MIN_VALUE marks an anchor coordinate not yet set, and getNaviCenter falls back to
     * half the view size for it. onSurfaceChanged overwrites all four from the ratio fields.
     */
    private int naviFixX = Integer.MIN_VALUE;
    private int naviFixY = Integer.MIN_VALUE;
    private int naviFixX2D = Integer.MIN_VALUE;
    private int naviFixY2D = Integer.MIN_VALUE;
    /**
     * Fractions of the view size: 0.5 puts the anchor at the centre, so a 1080 by 1920 surface
     * gives (540, 960).
     */
    public float naviRatioX = 0.5f;
    public float naviRatioY = 0.5f;
    public float naviRatioX2D = 0.5f;
    public float naviRatioY2D = 0.5f;
    /**
     * Cached navigation centre; set through setNaviCenterE6 or computed once by getNaviCenter.
     */
    private GeoPoint naviCenter = null;
    /**
     * Passes engine gesture callbacks on to the two dispatchers, and every callback returns false.
     * The null checks are needed because each dispatcher is created only when its first listener
     * is added.
     */
    private final OnMapGestureListener gestureListener = new OnMapGestureListener() {
        @Override
        public boolean onDoubleTap(float x, float y) {
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onDoubleTap(x, y);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onDoubleTap(x, y);
            }
            return false;
        }

        @Override
        public boolean onDoubleTapDown(float x, float y) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onDoubleTapDown(x, y);
            }
            return false;
        }

        @Override
        public boolean onDoubleTapMove(float x, float y) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onDoubleTapMove(x, y);
            }
            return false;
        }

        @Override
        public boolean onDoubleTapUp(float x, float y) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onDoubleTapUp(x, y);
            }
            return false;
        }

        @Override
        public boolean onDown(float x, float y) {
            // Under lock, marks as pressed the info window of each marker whose child contains the
            // point, and redraws only if some window's state actually changed. onUp undoes this
            // with false.
            synchronized (MapViewImpl.this.lock) {
                boolean changed = false;
                for (MapElement mapElement : MapViewImpl.this.gestureOverlays) {
                    if (mapElement instanceof InfoWindowMarker) {
                        InfoWindowMarker infoWindowMarker = (InfoWindowMarker) mapElement;
                        if (infoWindowMarker.tapChild(x, y) && infoWindowMarker.getChild().setPendingState(true)) {
                            changed = true;
                        }
                    }
                }
                if (changed) {
                    MapViewImpl.this.requestRender();
                }
            }
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onDown(x, y);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onDown(x, y);
            }
            return false;
        }

        @Override
        public boolean onFling(float velocityX, float velocityY) {
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onFling(velocityX, velocityY);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onFling(velocityX, velocityY);
            }
            return false;
        }

        @Override
        public boolean onLongPress(float x, float y) {
            // Marker selection or the map long-click runs before the gesture dispatchers are told.
            MapViewImpl.this.handleLongPress(x, y);
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onLongPress(x, y);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onLongPress(x, y);
            }
            return false;
        }

        @Override
        public boolean onMove(float x, float y) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onMove(x, y);
            }
            return false;
        }

        @Override
        public boolean onScroll(float distanceX, float distanceY) {
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onScroll(distanceX, distanceY);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onScroll(distanceX, distanceY);
            }
            return false;
        }

        @Override
        public boolean onSingleTap(float x, float y) {
            // A failure in tap handling is logged and swallowed so the dispatchers below still get
            // the tap.
            try {
                MapViewImpl.this.handleTap(x, y);
            } catch (Exception e) {
                HWLog.f(1, "hw", "onSingleTap error : " + e.getMessage());
            }
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onSingleTap(x, y);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onSingleTap(x, y);
            }
            return false;
        }

        @Override
        public void onSingleTapNotConfirm() {
        }

        @Override
        public boolean onTwoFingerDown() {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerDown();
            }
            return false;
        }

        @Override
        public boolean onTwoFingerMoveAgainst(PointF center, PointF focus, double beforeLen, double afterLen) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerMoveAgainst(center, focus, beforeLen, afterLen);
            }
            return false;
        }

        @Override
        public boolean onTwoFingerMoveHorizontal(float xDelta) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerMoveHorizontal(xDelta);
            }
            return false;
        }

        @Override
        public boolean onTwoFingerMoveVertical(float yDelta) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerMoveVertical(yDelta);
            }
            return false;
        }

        @Override
        public boolean onTwoFingerRotate(PointF center, PointF focus, float degree) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerRotate(center, focus, degree);
            }
            return false;
        }

        @Override
        public boolean onTwoFingerSingleTap(float x, float y) {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerSingleTap(x, y);
            }
            return false;
        }

        @Override
        public boolean onTwoFingerUp() {
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onTwoFingerUp();
            }
            return false;
        }

        @Override
        public boolean onUp(float x, float y) {
            synchronized (MapViewImpl.this.lock) {
                boolean changed = false;
                for (MapElement mapElement : MapViewImpl.this.gestureOverlays) {
                    if (mapElement instanceof InfoWindowMarker) {
                        InfoWindowMarker infoWindowMarker = (InfoWindowMarker) mapElement;
                        if (infoWindowMarker.tapChild(x, y) && infoWindowMarker.getChild().setPendingState(false)) {
                            changed = true;
                        }
                    }
                }
                if (changed) {
                    MapViewImpl.this.requestRender();
                }
            }
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.mapGestureListener.onUp(x, y);
            }
            if (MapViewImpl.this.allGestureDispatcher != null) {
                MapViewImpl.this.allGestureDispatcher.onUp(x, y);
            }
            return false;
        }
    };
    /**
     * Engine stability is passed on through messageHandler with what 1, and only when a map
     * gesture dispatcher exists.
     */
    private OnMapStabledListener stableListener = new OnMapStabledListener() {
        @Override
        public void onStable() {
            if (MapViewImpl.this.mapGestureListener != null) {
                MapViewImpl.this.messageHandler.sendEmptyMessage(1);
            }
        }
    };
    /**
     * Holds the compass bitmap; it stays empty when the asset cannot be loaded, and
     * handleCompassTap then returns false.
     */
    private final TileBitmapHolder compassOverlay = new TileBitmapHolder();

    public MapViewImpl(Context context) {
        super(context);
        Bitmap bitmapFromAsset = MapAssets.bitmap(context, "compass.png");
        if (bitmapFromAsset != null) {
            Bitmap adaptFromXhResource = BitmapDensityUtil.adaptFromXhResource(bitmapFromAsset);
            // Example: density 2.0 turns the 10 into 20, and a 48-pixel-wide bitmap adds 24,
            // putting the compass centre 44 pixels in from the top-left corner on both axes.
            this.compassBaseOffset = (int) (((float) this.compassBaseOffset) * context.getResources().getDisplayMetrics().density);
            this.compassBaseOffset += adaptFromXhResource.getWidth() / 2;
            this.compassOverlay.setBitmap(false, adaptFromXhResource, "compass", 1);
        }
        // Engine limits replace the field defaults here; the maximum goes through
        // ScaleUtil.decrementByTwo, and ScaleUtil.incrementByTwo(maxScaleLevel) - 1 is the top
        // bound used later.
        this.maxScaleLevel = ScaleUtil.decrementByTwo(getMap().getMaxScaleLevel());
        this.minScaleLevel = getMap().getMinScaleLevel();
        // Registers the gesture bridge, stability listener, gesture config and scale listener with
        // the engine.
        addGestureListener(this.gestureListener);
        getMap().addStableListener(this.stableListener);
        getMap().addTextLayer(this.gestureConfig);
        getMap().addScaleListener(this.scaleChangedListener);
        // uiHandler is still null here because its field initializer has just run, so a handler
        // bound to the constructing thread is always created.
        if (this.uiHandler == null) {
            this.uiHandler = new Handler();
        }
        this.uiHandler.postDelayed(this.stableChecker, 10000);
    }

    /**
     * Static and synchronized on the class, so several views set up the network one at a time; a
     * null context is ignored.
     */
    public static synchronized void initNetwork(Context context) {
        if (context == null) {
            return;
        }
        NetUtil.initNet(context, MapUtil.getUserAgent());
    }

    /**
     * Must run after construction and before the GL surface is created, because onSurfaceCreated
     * clears textureCache, which is assigned only here. It also turns navigation mode, traffic and
     * dark mode off and clears the engine cache.
     */
    public void init(Context context) {
        initNetwork(context.getApplicationContext());
        super.init2();
        this.textureCache = getTextureCache();
        getMap().setNavigationMode(false);
        getMap().setTrafficEnabled(false);
        getMap().setDarkMode(false);
        getMap().clearCache();
    }

    /**
     * Walks overlays from the highest z-index down and looks only at visible ElementData elements;
     * the first one hit decides. It returns "" when the point is on an element's child, the
     * element's id when the element itself is hit, and null when nothing is hit.
     */
    public String getTappedOverlayId(float x, float y) {
        synchronized (this.lock) {
            for (int size = this.overlays.size() - 1; size >= 0; size--) {
                MapElement mapElement = this.overlays.get(size);
                if (mapElement != null && mapElement.isVisible()) {
                    if (mapElement instanceof ElementData) {
                        if (((ElementData) mapElement).tapChild(x, y)) {
                            return "";
                        }
                        if (mapElement.hitTest(x, y)) {
                            return mapElement.getId();
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Repeats the zoom report without recomputing it: index 0, with visible carrying zoomInEnabled
     * and enabled carrying zoomOutEnabled.
     */
    private void notifyZoomChanged() {
        if (this.mapEventHandler != null) {
            MapElementParams mapElementParams = new MapElementParams();
            mapElementParams.index = 0;
            mapElementParams.visible = this.zoomInEnabled;
            mapElementParams.enabled = this.zoomOutEnabled;
            this.mapEventHandler.onResult(mapElementParams);
        }
    }

    /**
     * Sets both flags to true, then clears at most one. With a minimum of 3 and an upper bound of
     * 20, level 3 or lower turns zoom-out off, 20 or higher turns zoom-in off, and anything in
     * between leaves both on.
     */
    private void updateZoomEnable() {
        MapElementParams.Callback callback = this.mapEventHandler;
        int scaleLevel = getMap().getScaleLevel();
        this.zoomInEnabled = true;
        this.zoomOutEnabled = true;
        if (scaleLevel <= this.minScaleLevel) {
            this.zoomOutEnabled = false;
        } else if (scaleLevel >= ScaleUtil.incrementByTwo(this.maxScaleLevel) - 1) {
            this.zoomInEnabled = false;
        }
        if (callback != null) {
            MapElementParams mapElementParams = new MapElementParams();
            mapElementParams.index = 0;
            mapElementParams.visible = this.zoomInEnabled;
            mapElementParams.enabled = this.zoomOutEnabled;
            callback.onResult(mapElementParams);
        }
    }

    /**
     * Requests a render only on its first call; later calls do nothing.
     */
    public void requestRenderOnce() {
        if (this.renderPending) {
            this.renderPending = false;
            requestRender();
        }
    }

    /**
     * Reports index 1, with priority holding the integer scale level and rotation holding metres
     * per pixel at the centre latitude. Latitude E6 is divided by 1e6, so 31230000 becomes 31.23
     * degrees.
     */
    public void notifyCameraChanged() {
        MapElementParams.Callback callback = this.mapEventHandler;
        if (callback != null) {
            MapElementParams mapElementParams = new MapElementParams();
            mapElementParams.index = 1;
            mapElementParams.priority = getMap().getScaleLevel();
            mapElementParams.rotation = getMap().getTransformer().metersPerPixel(((double) getMap().getCenterPoint().getLatitudeE6()) / 1000000.0d);
            callback.onResult(mapElementParams);
        }
    }

    /**
     * Size listeners are told first, by index; then attach is called on every overlay while lock
     * is held.
     */
    private void notifySizeChanged(int width, int height) {
        List<ScreenSizeListener> list = this.viewportListeners;
        if (list != null) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                ScreenSizeListener screenSizeListener = this.viewportListeners.get(i3);
                if (screenSizeListener != null) {
                    screenSizeListener.onScreenSizeChanged(width, height);
                }
            }
        }
        byte[] lock = this.lock;
        if (lock != null && this.overlays != null) {
            synchronized (lock) {
                for (MapElement mapElement : this.overlays) {
                    mapElement.attach();
                }
            }
        }
    }

    /**
     * A tap counts only on a visible, selectable element. While a marker is selected, a point on
     * an ElementData child consumes the tap outright. Otherwise the element's own hitTest must
     * pass, and then the HitTestListener registered for its exact class decides, given the point
     * as a map coordinate; with no listener registered the tap is not consumed.
     */
    private boolean tapOverlay(MapElement mapElement, float x, float y) {
        if (mapElement == null || !mapElement.isVisible() || !mapElement.isSelectable()) {
            return false;
        }
        if ((mapElement instanceof ElementData) && !this.tappedMarkerId.equals("")) {
            ElementData elementData = (ElementData) mapElement;
            if (elementData.tapChild(x, y)) {
                elementData.isReady();
                return true;
            }
        }
        if (!mapElement.hitTest(x, y)) {
            return false;
        }
        HitTestListener hitTestListener = this.overlayRenderers.get(mapElement.getClass());
        if (hitTestListener != null) {
            return hitTestListener.isHit(mapElement, true, getMap().getTransformer().fromScreenLocation(new DoublePoint((double) x, (double) y)));
        }
        return false;
    }

    /**
     * A marker id from getTappedOverlayId goes to touchListener and ends the handling. A null or
     * "" result, where "" means a child was hit, falls through to the long-click listener with the
     * point's LatLng, and false is returned.
     */
    private boolean handleLongPress(float x, float y) {
        if (this.touchListener != null) {
            String tappedOverlayId = getTappedOverlayId(x, y);
            if (tappedOverlayId != null && tappedOverlayId.trim().length() != 0) {
                this.touchListener.onMarkerSelected(tappedOverlayId);
                return true;
            }
        }
        if (this.longPressListener != null) {
            LatLng latLng = MapUtil.getLatLngFromGeoPoint(getMap().getTransformer().fromScreenLocation(new DoublePoint((double) x, (double) y)));
            this.longPressListener.onMapLongClick(latLng);
        }
        return false;
    }

    /**
     * Takes the tap only when the compass is enabled, has a bitmap, and the map is rotated or
     * tilted. The hit box is the bitmap centred at (compassBaseOffset + compassPaddingX,
     * compassBaseOffset + compassPaddingY) with inclusive edges: with offset 44, no padding and a
     * 48-pixel bitmap, x and y from 20 to 68 hit.
     */
    private boolean handleCompassTap(float x, float y) {
        if (this.compassOverlay == null) {
            return false;
        }
        if (this.compassOverlay.getEntry(false) == null) {
            return false;
        }
        Bitmap bitmap = this.compassOverlay.getEntry(false).bitmap;
        if (!this.compassEnabled || bitmap == null) {
            return false;
        }
        MapCoreInner map = getMap();
        if (map.getOverlookAngle() == 0.0f && map.getRotateAngle() == 0.0f) {
            return false;
        }
        if (x < ((float) ((this.compassBaseOffset + this.compassPaddingX) - (bitmap.getWidth() / 2)))) {
            return false;
        }
        if (x > ((float) ((this.compassBaseOffset + this.compassPaddingX) + (bitmap.getWidth() / 2)))) {
            return false;
        }
        if (y > ((float) ((this.compassBaseOffset + this.compassPaddingY) + (bitmap.getHeight() / 2)))) {
            return false;
        }
        if (y < ((float) ((this.compassBaseOffset + this.compassPaddingY) - (bitmap.getHeight() / 2)))) {
            return false;
        }
        // map.updateMap runs before the listener, and the tap is consumed whether or not a
        // listener is set.
        map.updateMap();
        if (this.compassClickListener == null) {
            return true;
        }
        this.compassClickListener.onCompassClicked();
        return true;
    }

    /**
     * A null rectangle on either side counts as no overlap.
     */
    private boolean rectsIntersect(Rect rect, Rect rect2) {
        if (rect2 == null || rect == null) {
            return false;
        }
        return Rect.intersects(rect2, rect);
    }

    /**
     * True only when the marker has a fixed info item, its full window bound overlaps some
     * qualifying marker, and its active bound overlaps none.
     */
    private boolean isMarkerVisibleAmong(InfoWindow infoWindow, InfoWindowMarker infoWindowMarker, List<InfoWindowMarker> list) {
        if (infoWindowMarker.infoItem == null || !infoWindowMarker.infoItem.isFixed()) {
            return false;
        }
        if (!hasOverlapAmong(true, infoWindow, infoWindowMarker, list)) {
            return false;
        }
        if (hasOverlapAmong(false, infoWindow, infoWindowMarker, list)) {
            return false;
        }
        return true;
    }

    /**
     * Another marker counts only when its id differs and its info item level is above 0 and no
     * higher than this marker's. Example: for level 3, markers at levels 1 to 3 are checked and
     * those at 0 or 4 are ignored. The first intersection returns true.
     */
    private boolean hasOverlapAmong(boolean useFullBound, InfoWindow infoWindow, InfoWindowMarker infoWindowMarker, List<InfoWindowMarker> list) {
        OnMapTransformer transformer = getMap().getTransformer();
        String id = infoWindowMarker.getId();
        int level = infoWindowMarker.infoItem.getLevel();
        Rect bound = useFullBound ? infoWindow.getBound(transformer) : infoWindow.getActiveBound(transformer);
        for (InfoWindowMarker infoWindowMarker2 : list) {
            if (!TextUtils.equals(infoWindowMarker2.getId(), id)) {
                PointMarker infoItem = infoWindowMarker2.infoItem;
                if (infoItem != null) {
                    int level2 = infoItem.getLevel();
                    if (level2 > 0 && level2 <= level && rectsIntersect(bound, infoWindowMarker2.getBound())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Reads the whole surface in one glReadPixels call, so viewWidth and viewHeight must already
     * match the surface. The result goes to captureHandler as message what 0 whose obj is the
     * bitmap, or null when allocation ran out of memory, and the handler is then cleared so only
     * this one frame is captured.
     */
    private void captureFrame(GL10 gl10) {
        int width = this.viewWidth;
        int height = this.viewHeight;
        int pixelCount = width * height;
        int[] glPixels = new int[pixelCount];
        int[] bitmapPixels = new int[pixelCount];
        IntBuffer wrap = IntBuffer.wrap(glPixels);
        ((Buffer) wrap).position(0);
        gl10.glReadPixels(0, 0, width, height, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, wrap);
        // Flip rows vertically and swap the red and blue channels
        for (int row = 0; row < height; row++) {
            // OpenGL rows start at the bottom, so read row 0 lands in the last bitmap row: with
            // height 100, row 0 goes to row 99 and row 99 goes to row 0.
            for (int column = 0; column < width; column++) {
                int pixel = glPixels[row * width + column];
                bitmapPixels[(((height - row) - 1) * width) + column] = (-16711936 & pixel) | ((pixel << 16) & 16711680) | ((pixel >> 16) & 255);
            }
        }
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(bitmapPixels, width, height, this.captureConfig);
        } catch (OutOfMemoryError unused) {
        }
        Handler handler = this.captureHandler;
        handler.sendMessage(handler.obtainMessage(0, bitmap));
        this.captureHandler = null;
    }

    /**
     * Draws under lock in list order, lowest z-index first. The selected overlay is held back and
     * drawn after the rest; if it is invisible and infoWindowStill is false it is released and not
     * drawn. Bubbles and ElementData children come after that, so they sit above every overlay.
     */
    private void drawOverlays(GL10 gl10) {
        synchronized (this.lock) {
            MapElement mapElement = null;
            int size = this.overlays.size();
            for (int i = 0; i < size; i++) {
                MapElement mapElement2 = this.overlays.get(i);
                if (mapElement2 != null) {
                    if (TextUtils.equals(mapElement2.getId(), this.tappedMarkerId)) {
                        if (mapElement2.isVisible() || this.infoWindowStill) {
                            mapElement = mapElement2;
                        } else {
                            mapElement2.release();
                        }
                    } else if (mapElement2 instanceof PolygonImpl) {
                        ((PolygonImpl) mapElement2).drawWithContext(getMap().getOverlay(), getMap().getTransformer(), gl10);
                    } else {
                        mapElement2.draw(gl10);
                    }
                }
            }
            // The tapped marker is drawn last so it stays on top
            if (mapElement != null) {
                mapElement.draw(gl10);
            }
            drawBubbles(gl10);
            drawProjectedOverlays(gl10);
        }
    }

    /**
     * Relies on the caller holding lock while it walks overlays.
     */
    private void drawProjectedOverlays(GL10 gl10) {
        for (MapElement mapElement : this.overlays) {
            if (mapElement != null && (mapElement instanceof ElementData)) {
                ((ElementData) mapElement).drawChild(gl10);
            }
        }
    }

    /**
     * Fetches the engine overlay and transformer fresh on each frame before drawing the bubbles.
     */
    private void drawBubbles(GL10 gl10) {
        if (this.bubblesOverlay != null) {
            OnMapTransformer transformer = getMap().getTransformer();
            com.fenrano.api.MapLineManager overlay = getMap().getOverlay();
            this.bubblesOverlay.draw(overlay, transformer);
        }
    }

    /**
     * Detaches every overlay and empties all four lists while holding lock once; the bubble
     * overlay and the hit confirmers stay in place.
     */
    public void clearOverlays() {
        synchronized (this.lock) {
            Iterator<MapElement> it = this.overlays.iterator();
            while (it.hasNext()) {
                MapElement next = it.next();
                if (next != null) {
                    next.detach();
                }
                it.remove();
            }
            this.gestureOverlays.clear();
            this.otherOverlays.clear();
            this.tileOverlays.clear();
        }
    }

    @Override
    public void clearRoutes() {
        requestRender();
    }

    /**
     * Tap priority: compass, then info-window markers, then bubbles, then polylines, then all
     * other overlays, then engine-reported map elements. The map-click listeners are told only
     * when none of these takes the tap.
     */
    private boolean handleTap(float x, float y) {
        if (handleCompassTap(x, y)) {
            return true;
        }
        synchronized (this.lock) {
            // The engine hit test runs first, but its result counts only after every overlay list
            // has missed.
            boolean engineHit = hitTestMapElement(x, y);
            boolean hitTestMapElement = false;
            // Highest z-index first. Markers passed over before a hit may have their info window
            // hidden when tapHidesInfoWindow is set; markers below the hit are not touched.
            for (int size = this.gestureOverlays.size() - 1; size >= 0; size--) {
                MapElement mapElement = this.gestureOverlays.get(size);
                hitTestMapElement = tapOverlay(mapElement, x, y);
                if (hitTestMapElement) {
                    break;
                }
                if (mapElement instanceof InfoWindowMarker) {
                    InfoWindow infoWindow = ((InfoWindowMarker) mapElement).getChild();
                    if (this.tapHidesInfoWindow && infoWindow != null) {
                        infoWindow.setShowingFlag(false);
                    }
                }
            }
            if (hitTestMapElement) {
                requestRender();
                return true;
            }
            if (this.bubblesOverlay != null && this.bubblesOverlay.onTap(getMap().getTransformer(), x, y)) {
                requestRender();
                return true;
            }
            for (int size2 = this.otherOverlays.size() - 1; size2 >= 0; size2--) {
                MapElement mapElement2 = this.otherOverlays.get(size2);
                // A polyline is tried as an engine route hit first and then through tapOverlay, so
                // either path can consume the tap.
                if (mapElement2 instanceof PolylineAdapter) {
                    hitTestMapElement = tapRouteElement(x, y, (PolylineAdapter) mapElement2);
                    if (hitTestMapElement) {
                        break;
                    }
                }
                hitTestMapElement = tapOverlay(mapElement2, x, y);
                if (hitTestMapElement) {
                    break;
                }
            }
            if (hitTestMapElement) {
                requestRender();
                return true;
            }
            for (int size3 = this.tileOverlays.size() - 1; size3 >= 0; size3--) {
                hitTestMapElement = tapOverlay(this.tileOverlays.get(size3), x, y);
                if (hitTestMapElement) {
                    break;
                }
            }
            if (hitTestMapElement || engineHit) {
                requestRender();
                return true;
            }
        }
        // Reached only when nothing consumed the tap: both click listeners get the point's LatLng,
        // and the bubbles are refreshed under lock before the redraw.
        LatLng latLngFromGeoPoint = MapUtil.getLatLngFromGeoPoint(getMap().getTransformer().fromScreenLocation(new DoublePoint((double) x, (double) y)));
        if (this.tapListener != null) {
            this.tapListener.onMapClick(latLngFromGeoPoint);
        }
        if (this.naviClickListener != null) {
            this.naviClickListener.onMapClick(latLngFromGeoPoint);
        }
        synchronized (this.lock) {
            refreshBubbles();
        }
        requestRender();
        return false;
    }

    /**
     * Any engine element whose type is not 0 counts as a hit.
     */
    private boolean hitTestMapElement(float x, float y) {
        MapJNI.TappedElement tapped = this.mMapRenderEngine.getMapJniWrapper().getTappedElement(x, y);
        if (tapped == null || tapped.type == 0) {
            return false;
        }
        return true;
    }

    /**
     * Ignored when either coordinate is 0. The first accepted call copies the current map centre
     * into a new point before overwriting it, so the point returned by getCenterPoint is not
     * itself changed.
     */
    public void setNaviCenterE6(int latitudeE6, int longitudeE6) {
        if (!(latitudeE6 == 0 || longitudeE6 == 0)) {
            if (this.naviCenter == null) {
                GeoPoint centerPoint = getMap().getCenterPoint();
                this.naviCenter = new GeoPoint(centerPoint.getLatitudeE6(), centerPoint.getLongitudeE6());
            }
            this.naviCenter.setLatitudeE6(latitudeE6);
            this.naviCenter.setLongitudeE6(longitudeE6);
        }
    }

    public boolean isRotateGestureEnabled() {
        return this.rotateGestureEnabled;
    }

    public boolean hasBubblesOverlay() {
        boolean hasOverlay;
        synchronized (this.lock) {
            hasOverlay = this.bubblesOverlay != null;
        }
        return hasOverlay;
    }

    public boolean isCompassEnabled() {
        return this.compassEnabled;
    }

    public boolean isScrollGestureEnabled() {
        return this.scrollGestureEnabled;
    }

    public boolean isZoomGestureEnabled() {
        return this.zoomGestureEnabled;
    }

    public boolean isSkewGestureEnabled() {
        return this.skewGestureEnabled;
    }

    /**
     * Overlays are drawn first, then the base map, and a pending capture reads the frame after
     * both. When renderPerformance is set it gets the frame time in uptime milliseconds; the base
     * map's result is returned unchanged.
     */
    @Override
    public boolean drawMap(GL10 gl10) {
        long startTime;
        if (this.renderPerformance != null) {
            startTime = SystemClock.uptimeMillis();
        } else {
            startTime = 0;
        }
        drawOverlays(gl10);
        boolean drawMap = super.drawMap(gl10);
        if (this.captureHandler != null) {
            captureFrame(gl10);
        }
        requestRenderOnce();
        if (this.renderPerformance != null) {
            this.renderPerformance.onFrameFinish(SystemClock.uptimeMillis() - startTime);
        }
        return drawMap;
    }

    /**
     * Arms a one-shot capture of the next drawn frame, delivered to handler as captureFrame does,
     * and requests a render so that frame is drawn.
     */
    public void setCaptureTarget(Handler handler, Bitmap.Config config) {
        this.captureHandler = handler;
        this.captureConfig = config;
        getMap().requestRender();
    }

    /**
     * textureCache is assigned in init, so init must already have run.
     */
    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eGLConfig) {
        super.onSurfaceCreated(gl10, eGLConfig);
        this.textureCache.clear();
    }

    public void addScaleListener(OnMapScaleChangedListener onMapScaleChangedListener) {
        getMap().addScaleListener(onMapScaleChangedListener);
    }

    /**
     * Stores the size and recomputes both anchor pairs from their ratios before the surface
     * listener is told, so the listener sees the new values.
     */
    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        super.onSurfaceChanged(gl10, width, height);
        this.viewWidth = width;
        this.viewHeight = height;
        setNaviFixXY((int) (((float) this.viewWidth) * this.naviRatioX), (int) (((float) this.viewHeight) * this.naviRatioY));
        setNaviFixXY2D((int) (((float) this.viewWidth) * this.naviRatioX2D), (int) (((float) this.viewHeight) * this.naviRatioY2D));
        MapViewDelegate.OnSurfaceChangedListener onSurfaceChangedListener = this.surfaceListener;
        if (onSurfaceChangedListener != null) {
            onSurfaceChangedListener.onSurfaceChanged();
        }
    }

    /**
     * null is ignored, so clearBubbles is the way to drop the bubble overlay.
     */
    public void setBubblesOverlay(BubbleOverlay bubbleOverlay) {
        if (bubbleOverlay != null) {
            synchronized (this.lock) {
                this.bubblesOverlay = bubbleOverlay;
            }
        }
    }

    /**
     * Ignores null and any listener already present by equals.
     */
    public void addViewportListener(ScreenSizeListener screenSizeListener) {
        if (screenSizeListener != null) {
            if (this.viewportListeners == null) {
                this.viewportListeners = new ArrayList();
            }
            if (!this.viewportListeners.contains(screenSizeListener)) {
                this.viewportListeners.add(screenSizeListener);
            }
        }
    }

    public void setNaviPolyLineListener(CarMarker.PolylineClickListener listener) {
        this.naviPolyLineListener = listener;
    }

    /**
     * Copies the list under lock and visits the copy outside it, so a visitor may add or remove
     * overlays without changing this walk. Visits go in ascending z-index order and skip null
     * entries.
     */
    public void forEachOverlay(OverlayVisitor overlayVisitor) {
        if (overlayVisitor != null) {
            ArrayList arrayList = new ArrayList();
            synchronized (this.lock) {
                arrayList.addAll(this.overlays);
            }
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                MapElement mapElement = (MapElement) arrayList.get(i);
                if (mapElement != null) {
                    overlayVisitor.visit(mapElement);
                }
            }
        }
    }

    public void setOnSurfaceChangedListener(MapViewDelegate.OnSurfaceChangedListener onSurfaceChangedListener) {
        this.surfaceListener = onSurfaceChangedListener;
    }

    /**
     * Keyed by exact class, as tapOverlay looks it up.
     */
    public HitTestListener getOverlayRenderer(Class<? extends MapElement> cls) {
        return this.overlayRenderers.get(cls);
    }

    public HitTestListener removeOverlayRenderer(Class<? extends MapElement> cls) {
        return this.overlayRenderers.remove(cls);
    }

    public void setRenderedOverlayRenderer(Class<? extends MapElement> cls, HitTestListener hitTestListener) {
        this.overlayRenderers.put(cls, hitTestListener);
    }

    /**
     * Places the element with this id just before the first element whose z-index is above zIndex,
     * or at the end if there is none, without changing the element's own z-index. If several share
     * the id, the last one in the list is moved; a null or empty id is ignored.
     */
    public void moveOverlayToZIndex(String id, float zIndex) {
        if (id != null && !id.equals("")) {
            synchronized (this.lock) {
                int size = this.overlays.size();
                int i = -1;
                int i2 = size;
                // i2 ends as the first index whose z-index is above zIndex, or size if none. i
                // is the index of the element with that id.
                for (int i3 = 0; i3 < size; i3++) {
                    MapElement mapElement = this.overlays.get(i3);
                    if (mapElement != null) {
                        if (i2 == size && mapElement.getZIndex() > zIndex) {
                            i2 = i3;
                        }
                        if (TextUtils.equals(mapElement.getId(), id)) {
                            i = i3;
                        }
                    }
                }
                // Example: z-indexes [1, 2, 3, 4], the id at index 0 and zIndex 3.5 give i2 = 3,
                // lowered to 2 because removing index 0 shifts later items left, so the list
                // becomes [2, 3, moved, 4].
                if (i != -1) {
                    if (i != i2) {
                        if (i2 >= i) {
                            i2--;
                        }
                        MapElement remove = this.overlays.remove(i);
                        if (remove != null) {
                            this.overlays.add(i2, remove);
                        } else {
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * When z2 is true nothing changes; otherwise the id is stored, with lock held only when z is
     * true.
     */
    public void setSelectedMarker(String markerId, boolean z, boolean z2) {
        if (!z) {
            if (!z2) {
                this.tappedMarkerId = markerId;
            }
        } else {
            synchronized (this.lock) {
                if (!z2) {
                    this.tappedMarkerId = markerId;
                }
            }
        }
    }

    /**
     * Snapshots the InfoWindowMarker subset under lock and runs the overlap test outside it.
     */
    public boolean isMarkerVisible(InfoWindow infoWindow, InfoWindowMarker infoWindowMarker) {
        ArrayList arrayList = new ArrayList();
        synchronized (this.lock) {
            for (MapElement mapElement : this.gestureOverlays) {
                if (mapElement != null && (mapElement instanceof InfoWindowMarker)) {
                    arrayList.add((InfoWindowMarker) mapElement);
                }
            }
        }
        return isMarkerVisibleAmong(infoWindow, infoWindowMarker, arrayList);
    }

    /**
     * Inserts before the first non-null overlay whose z-index is not lower, so a new element goes
     * below existing ones with an equal z-index, or at the end if there is none: z [1, 3, 3] and a
     * new z of 3 give index 1. In its type subset the stable sort puts it after equals instead.
     * Returns false only for null.
     */
    public boolean addOverlay(MapElement mapElement) {
        if (mapElement == null) {
            return false;
        }
        synchronized (this.lock) {
            int size = this.overlays.size();
            int count = size;
            boolean positionFound = false;
            // Insert before the first overlay whose z-index is not lower
            for (int i2 = 0; i2 < count; i2++) {
                MapElement mapElement2 = this.overlays.get(i2);
                if (!(mapElement2 == null || positionFound || mapElement2.getZIndex() < mapElement.getZIndex())) {
                    size = i2;
                    positionFound = true;
                }
            }
            this.overlays.add(size, mapElement);
            if (mapElement instanceof InfoWindowMarker) {
                this.gestureOverlays.add(mapElement);
                Collections.sort(this.gestureOverlays, this.overlayComparator);
            } else if (mapElement instanceof PolylineAdapter) {
                this.otherOverlays.add(mapElement);
                Collections.sort(this.otherOverlays, this.overlayComparator);
            } else {
                this.tileOverlays.add(mapElement);
                Collections.sort(this.tileOverlays, this.overlayComparator);
            }
        }
        return true;
    }

    /**
     * Creates the dispatcher on first use; it is synchronized on this view, which is a different
     * monitor from lock.
     */
    public synchronized void addMapAllGestureListener(GestureListener gestureListener) {
        if (this.allGestureDispatcher == null) {
            this.allGestureDispatcher = new GestureDispatcher();
        }
        this.allGestureDispatcher.addListener(gestureListener);
    }

    public synchronized void addMapGestureListener(MapGestureListener mapGestureListener) {
        if (this.mapGestureListener == null) {
            this.mapGestureListener = new GestureDispatcherAlt();
        }
        this.mapGestureListener.addListener(mapGestureListener);
    }

    public void addModeListener(OnMapModeListener onMapModeListener) {
        if (onMapModeListener != null) {
            getMap().addModeListener(onMapModeListener);
        }
    }

    public void removeScaleListener(OnMapScaleChangedListener onMapScaleChangedListener) {
        getMap().removeScaleListener(onMapScaleChangedListener);
    }

    /**
     * Returns the info item of the first InfoWindowMarker in z order with this id; ids that
     * NaviStringUtil.isEmpty accepts give null.
     */
    public PointMarker findInfoItemById(String id) {
        if (NaviStringUtil.isEmpty(id)) {
            return null;
        }
        synchronized (this.lock) {
            for (MapElement mapElement : this.overlays) {
                if (mapElement.getId().equals(id) && (mapElement instanceof InfoWindowMarker)) {
                    return ((InfoWindowMarker) mapElement).infoItem;
                }
            }
            return null;
        }
    }

    /**
     * Scans in ascending z order and returns the first match. While a marker is selected it also
     * matches the child of each ElementData, so a child's id resolves to the child itself.
     */
    public MapElement findOverlayById(String id) {
        synchronized (this.lock) {
            int size = this.overlays.size();
            for (int i = 0; i < size; i++) {
                MapElement mapElement = this.overlays.get(i);
                if (mapElement != null) {
                    if (TextUtils.equals(mapElement.getId(), id)) {
                        return mapElement;
                    }
                    if ((mapElement instanceof ElementData) && !this.tappedMarkerId.equals("")) {
                        ElementData elementData = (ElementData) mapElement;
                        MapElement child = elementData.getChild();
                        if (child != null && TextUtils.equals(child.getId(), id)) {
                            return child;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Moves the compass hit box and passes the same values to the engine's setTileRange.
     */
    public void setCompassExtraPadding(int padding) {
        this.compassPaddingX = padding;
        this.compassPaddingY = padding;
        getMap().setTileRange(padding, padding);
        requestRender();
    }

    public void setCompassExtraPadding(int paddingX, int paddingY) {
        this.compassPaddingX = paddingX;
        this.compassPaddingY = paddingY;
        getMap().setTileRange(paddingX, paddingY);
        requestRender();
    }

    public void setNaviFixXY(int x, int y) {
        this.naviFixX = x;
        this.naviFixY = y;
    }

    public void setNaviFixXY2D(int x, int y) {
        this.naviFixX2D = x;
        this.naviFixY2D = y;
    }

    /**
     * Computed once from the anchor and cached; an unset coordinate falls back to half the view
     * size and is also stored back into the anchor field. Example: an unset anchor on a 1080 by
     * 1920 view converts (540, 960). Later anchor changes do not move it unless setNaviCenterE6
     * overwrites it.
     */
    public GeoPoint getNaviCenter() {
        if (this.naviCenter == null) {
            if (this.naviFixX == Integer.MIN_VALUE) {
                this.naviFixX = this.viewWidth / 2;
            }
            if (this.naviFixY == Integer.MIN_VALUE) {
                this.naviFixY = this.viewHeight / 2;
            }
            DoublePoint doublePoint = new DoublePoint((double) this.naviFixX, (double) this.naviFixY);
            this.naviCenter = getMap().getTransformer().fromScreenLocation(doublePoint);
        }
        return this.naviCenter;
    }

    public int getNaviFixX() {
        return this.naviFixX;
    }

    public int getNaviFixY() {
        return this.naviFixY;
    }

    public int getNaviFixX2D() {
        return this.naviFixX2D;
    }

    public int getNaviFixY2D() {
        return this.naviFixY2D;
    }

    public boolean getZoomOutEnable() {
        return this.zoomOutEnabled;
    }

    public boolean getZoomInEnable() {
        return this.zoomInEnabled;
    }

    /**
     * Stores markerId as the selection, with lock held when z is true.
     */
    public void deselectMarker(String markerId, boolean z) {
        setSelectedMarker(markerId, z, false);
    }

    public void setInfoWindowStill(boolean still) {
        this.infoWindowStill = still;
    }

    public String getMarkerOnTapedId() {
        return this.tappedMarkerId;
    }

    /**
     * Under lock, finds the selected overlay and reads its position. The result is cast to
     * InfoWindowMarker, so the selected id must belong to one; a null or blank selection, or no
     * match, gives null.
     */
    public GeoPoint getMarkerOnTapedPosition() {
        synchronized (this.lock) {
            if (this.tappedMarkerId != null && this.tappedMarkerId.trim().length() != 0) {
                MapElement findOverlayById = findOverlayById(this.tappedMarkerId);
                if (findOverlayById == null) {
                    return null;
                }
                return ((InfoWindowMarker) findOverlayById).getPosition();
            }
            return null;
        }
    }

    /**
     * false registers cameraChangeListener through the engine's addTileLayer; true passes null
     * there instead.
     */
    public void setCamerChangeListener(boolean z) {
        getMap().addTileLayer(!z ? this.cameraChangeListener : null);
    }

    public void setMapEventHandler(MapElementParams.Callback callback) {
        this.mapEventHandler = callback;
    }

    /**
     * Removes only the first overlay with this id, detaching it when detach is true, and drops it
     * from whichever subset holds it. An empty or null id gives null.
     */
    public MapElement removeOverlayById(String id, boolean detach) {
        MapElement mapElement;
        if (TextUtils.isEmpty(id)) {
            return null;
        }
        synchronized (this.lock) {
            Iterator<MapElement> it = this.overlays.iterator();
            mapElement = null;
            while (it.hasNext()) {
                MapElement next = it.next();
                if (next != null && TextUtils.equals(next.getId(), id)) {
                    it.remove();
                    if (detach) {
                        next.detach();
                    }
                    mapElement = next;
                    break;
                }
            }
            if (mapElement != null) {
                this.gestureOverlays.remove(mapElement);
                this.otherOverlays.remove(mapElement);
                this.tileOverlays.remove(mapElement);
            }
        }
        return mapElement;
    }

    /**
     * Matches subclasses too through isInstance, unlike the overlayRenderers lookup. Every match
     * is detached, and the render request comes after lock is released.
     */
    public void removeOverlaysOfType(Class<? extends MapElement> cls) {
        if (cls != null) {
            synchronized (this.lock) {
                Iterator<MapElement> it = this.overlays.iterator();
                while (it.hasNext()) {
                    MapElement next = it.next();
                    if (next != null && cls.isInstance(next)) {
                        next.detach();
                        it.remove();
                        this.gestureOverlays.remove(next);
                        this.otherOverlays.remove(next);
                        this.tileOverlays.remove(next);
                    }
                }
            }
            getMap().requestRender();
        }
    }

    public BubbleOverlay getBubblesOverlay() {
        BubbleOverlay bubbleOverlay;
        synchronized (this.lock) {
            bubbleOverlay = this.bubblesOverlay;
        }
        return bubbleOverlay;
    }

    /**
     * Clears the bubbles and drops the overlay, so hasBubblesOverlay returns false afterwards.
     */
    public void clearBubbles() {
        synchronized (this.lock) {
            if (this.bubblesOverlay != null) {
                this.bubblesOverlay.clearBubbles();
                this.bubblesOverlay = null;
            }
        }
    }

    public void refreshBubbles() {
        synchronized (this.lock) {
            if (this.bubblesOverlay != null) {
                this.bubblesOverlay.refreshBubbles();
            }
        }
    }

    /**
     * Synchronized on the view, like the add methods.
     */
    public synchronized void removeMapAllGestureListener(GestureListener gestureListener) {
        if (this.allGestureDispatcher != null) {
            this.allGestureDispatcher.removeListener(gestureListener);
        }
    }

    public synchronized void removeMapGestureListener(MapGestureListener mapGestureListener) {
        if (this.mapGestureListener != null) {
            this.mapGestureListener.removeListener(mapGestureListener);
        }
    }

    public void setRenderPerformance(DidiMapExt.RenderPerformance renderPerformance2) {
        this.renderPerformance = renderPerformance2;
    }

    public void setScrollGestureEnable(boolean enabled) {
        this.scrollGestureEnabled = enabled;
    }

    public void setZoomGestureEnable(boolean enabled) {
        this.zoomGestureEnabled = enabled;
    }

    public void setSkewGestureEnable(boolean enabled) {
        this.skewGestureEnabled = enabled;
    }

    public void setRotateGestureEnable(boolean enabled) {
        this.rotateGestureEnabled = enabled;
    }

    public void setOnTapMapViewInfoWindowHidden(boolean hidden) {
        this.tapHidesInfoWindow = hidden;
    }

    public void setNaviOnMapClickListener(CarMarker.MapClickListener listener) {
        this.naviClickListener = listener;
    }

    /**
     * Stores the flag that handleCompassTap checks and passes it to the engine.
     */
    public void setCompassEnable(boolean enabled) {
        this.compassEnabled = enabled;
        getMap().setCompassEnable(enabled);
        getMap().requestRender();
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Runs after the base class has handled the resize.
        notifySizeChanged(width, height);
    }

    /**
     * Removes everything queued on uiHandler, which stops the stable checker, drops the size
     * listeners, then clears the overlays and hit confirmers. Gesture listeners and the bubble
     * overlay remain.
     */
    public void exit() {
        if (this.uiHandler != null) {
            this.uiHandler.removeCallbacksAndMessages(null);
        }
        if (this.viewportListeners != null) {
            this.viewportListeners.clear();
            this.viewportListeners = null;
        }
        clearOverlays();
        if (this.overlayRenderers != null) {
            this.overlayRenderers.clear();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base teardown, resets the view and empties the map returned by the static
        // MapLineManager.getLineMap().
        getMap().resetView();
        MapLineManager.getLineMap().clear();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // The drag listener sees every touch event before the base class handles it; the base
        // result is returned.
        MarkerInfoWindowDelegate.InfoWindowDragListener dragListener = this.touchListener;
        if (dragListener != null) {
            dragListener.onDrag(motionEvent);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void onLableRouteCallback(List<TextLableOnRoute> list) {
        // Passes the engine's route labels on; labelRouteListener must be set before the engine
        // reports any.
        this.labelRouteListener.onLableRouteCallback(list);
    }

    /**
     * Answers the engine's gesture checks from the four enable flags. Pinch, double-tap zoom and
     * zoom-out all follow zoomGestureEnabled, while single tap and lock use the base answers.
     */
    private GestureConfig gestureConfig = new GestureConfig() {
        @Override
        public boolean canScroll() {
            return MapViewImpl.this.scrollGestureEnabled;
        }

        @Override
        public boolean canSkew() {
            return MapViewImpl.this.skewGestureEnabled;
        }

        @Override
        public boolean canPinchZoom() {
            return MapViewImpl.this.zoomGestureEnabled;
        }

        @Override
        public boolean canSingleTap() {
            return super.canSingleTap();
        }

        @Override
        public boolean canDoubleTapZoom() {
            return MapViewImpl.this.zoomGestureEnabled;
        }

        @Override
        public boolean isLocked() {
            return super.isLocked();
        }

        @Override
        public boolean canZoomOut() {
            return MapViewImpl.this.zoomGestureEnabled;
        }

        @Override
        public boolean canRotate() {
            return MapViewImpl.this.rotateGestureEnabled;
        }
    };

    /**
     * Callback for forEachOverlay, called once for each non-null overlay.
     */
    public interface OverlayVisitor {
        void visit(MapElement mapElement);
    }

    // Bounds and paddings of a move asked before the view had a size; MapViewDelegate's surface
    // listener applies and clears them once the size is known.
    public LatLng pendingSouthwest = null;
    public LatLng pendingNortheast = null;
    public int pendingPaddingLeft = 0;
    public int pendingPaddingRight = 0;
    public int pendingPaddingTop = 0;
    public int pendingPaddingBottom = 0;
    public int pendingPadding = 0;
    public CarMarker.MapAnimationCallback pendingCallback = null;
    public CarMarker.MapLoadedListener mapLoadedCallback = null;
    public CarMarker.LabelMarkerListener labelMarkerCallback = null;
    /**
     * Must be set before setSizeAnimation is called, since that method reads its
     * animationCallback.
     */
    private MapViewDelegate delegate = null;

    public void setDelegate(MapViewDelegate delegate) {
        this.delegate = delegate;
    }

    /** Tells the gesture listeners the map is stable, as the engine's own stable notice does. */
    public void notifyMapStable() {
        this.stableListener.onStable();
    }

    /** Animates rotation, tilt and zoom level together, stepped by the delegate's animation callback. */
    public void setSizeAnimation(float rotateAngle, float tilt, float zoom) {
        com.fenrano.api.MapAnimation animation = new com.fenrano.api.MapAnimation(10000);
        animation.setRotate(rotateAngle);
        animation.setSkew(tilt);
        animation.setZoomLevel(zoom);
        animation.execute(this.delegate.animationCallback);
        // After it starts, the animation is also registered with the engine through
        // addMapClickListener.
        getMap().addMapClickListener(animation);
    }

    /** Moves the map's drawing origin by the given pixels (the offset the view offset sets too). */
    public void setDisplayOffset(int x, int y) {
        getMap().setTileOffset(x, y);
    }
}
