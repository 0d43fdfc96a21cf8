/*
 * Drives a native map engine held in MapJniWrapper and coordinates the work done on the GL render
 * thread. The constructor builds the wrapper, map parameters, element manager, transformer and
 * MapController. initialize must run next, because it creates the URL provider, session, texture
 * cache, line manager and traffic listener that later calls depend on. Most public setters forward
 * straight to the wrapper. On each frame, drawFrame drains queued RenderTasks under the wrapper's
 * monitor, lets SnapshotQueue reframe the map for a pending bitmap request, refreshes the map, and
 * reads pixels back once the request's item has been drawn. Shared state such as mScreenRect,
 * pendingRedraw and the task queue links the lifecycle calls to the frame loop.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.didi.map.MapApolloHawaii;
import com.didi.map.MapJNI;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.FrameCallback;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.gl.MapJNICallback.HeatTileLoadCallback;
import com.didi.map.core.gl.MapJNICallback.ReleaseCallback;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.khronos.opengles.GL10;

/**
 * Serves as the MapContext for its collaborators, which receive this object at construction. It
 * also observes MapConfigManager, from initialize until destroy, so that style URL changes reach
 * the wrapper.
 */
public class MapRenderEngine implements MapContext, Observer
{
    /**
     * Final and assigned in the constructor. Besides being the native bridge, this object is the
     * monitor that serializes render tasks, the map refresh in drawFrame and setNightMode.
     */
    @NonNull
    final MapJniWrapper               mMapJniWrapper;
    private boolean                   renderStarted;
    private Context                   mContext;
    private MapParam                  mapParam;
    private Rect                      mScreenRect;
    private MapUrlProvider                    mapConfig;
    private MapOptions                mapOptions;
    /**
     * The same object as glHost, kept under the RouteLabelListener type and handed out by
     * getOverlayManager.
     */
    private RouteLabelListener               renderConfig;
    private MapLineManager                 mapOverlay;
    /**
     * Package-private and created with a size of 100 in initialize. onSurfaceCreated empties it,
     * so it depends on initialize having run first.
     */
    TextureCache                        textureCache;
    private MapElementManager               layerManager;
    private MapInitCallback                  mapSession;
    private MapParamTransformer                 mapTransformer;
    private final MapViewBase                      glHost;
    private MapController                   mapRenderer;
    /**
     * A thread-safe queue: any thread may add tasks, and runPendingTasks drains it from both
     * drawFrame and the runnable that queueRenderTask posts.
     */
    private Queue<RenderTask>      pendingTasks;
    private SnapshotQueue snapshotQueue;

    private float                     scaleFactor = 0;
    /**
     * Set by onSurfaceSized and resume so the next drawFrame refreshes even when the wrapper is
     * not yet initialized. It is cleared by pause and after each refresh.
     */
    private boolean                   pendingRedraw = false;
    /**
     * Starts true and changes only through setTraffic. It decides whether pause and resume reach
     * the traffic listener.
     */
    private boolean                   trafficEnabled = true;
    private TrafficRefreshListener             trafficManager;
    private FrameCallback                frameCallback;

    /**
     * The order of steps matters. The wrapper and MapParam are built with this engine, the
     * transformer needs mapParam, and the wrapper's listener can be set only once the
     * MapController exists.
     */
    public MapRenderEngine(Context ctx, MapViewBase glHost)
    {
        mContext = ctx;
        renderConfig = glHost;
        mMapJniWrapper = new MapJniWrapper(mContext, this);
        mapParam = new MapParam(this);
        mScreenRect = new Rect();
        layerManager = new MapElementManager(this);
        mapTransformer = new MapParamTransformer(mapParam, this);
        mapRenderer = new MapController(this, glHost);
        this.glHost = glHost;
        mMapJniWrapper.setListener(mapRenderer);

        snapshotQueue = new SnapshotQueue();
        pendingTasks = new LinkedBlockingQueue<RenderTask>();
    }

    /**
     * Helper for setTraffic(true): it clears the wrapper's cache before the traffic listener is
     * started.
     */
    private void enableTrafficLayer()
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.clearCache();
        }
    }

    /**
     * Helper for setTraffic(false): it has the wrapper reload its map data before the traffic
     * listener is unregistered.
     */
    private void disableTrafficLayer()
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.reloadMapData();
        }
    }

    /**
     * Returns five pixel points, in this order: centre, top-left, bottom-left, top-right,
     * bottom-right. For a rect of (0,0,100,50), the centre is (50,25).
     */
    private Point[] rectToPoints(Rect r)
    {
        return new Point[] { new Point(r.centerX(), r.centerY()),
                new Point(r.left, r.top),
                new Point(r.left, r.bottom),
                new Point(r.right, r.top),
                new Point(r.right, r.bottom), };
    }

    private Context getContext()
    {
        return mContext;
    }

    public void setSize(int viewWidth, int viewHeight)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.updateBlockRouteBubble(viewWidth, viewHeight);
    }

    /**
     * renderStarted flips only when the wrapper exists. resume repeats the same clearRouteNames
     * call while this flag is set.
     */
    public void startRendering()
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.clearRouteNames();
            renderStarted = true;
        }
    }

    /**
     * The work is queued instead of run directly, so notifyEngine runs during a task drain while
     * the wrapper's monitor is held.
     */
    public void reloadMap()
    {
        if (mMapJniWrapper == null) {
            return;
        }
        queueRenderTask(new RenderTask() {
            public void render(GL10 gl)
            {
                if (mMapJniWrapper != null) {
                    mMapJniWrapper.notifyEngine();
                }
            }
        });
    }

    @Override
    public MapParam getMapParam()
    {
        return mapParam;
    }

    public void releaseResources()
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.removeAllLocalTrafficIcons();
    }

    public void onStart()
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.reset();
        }
    }

    public void onStop()
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.pause();
        }
    }

    public void onLowMemory()
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.resume();
        }
    }

    public void cancelPendingSnapshots()
    {
        snapshotQueue.cancel();
    }

    @Override
    public OnMapTransformer getMapTransformer()
    {
        return mapTransformer;
    }

    public String[] getRouteNameSegments()
    {
        if (mMapJniWrapper != null) {
            return mMapJniWrapper.getLayerNames();
        }
        return null;
    }

    /**
     * mapConfig and mapSession are both set only in initialize, so before that call this returns
     * early through the mapConfig check.
     */
    public void applyMapConfig()
    {
        if (mapConfig == null || mMapJniWrapper == null) {
            return;
        }
        String styleUrl = mapConfig.getStyleUrl();
        String tileUrl = mapConfig.getTileUrl();
        // The session's file lock is held around the native call, the same pairing initialize uses
        // around init.
        mapSession.acquireFileLock();
        mMapJniWrapper.onRouteEvent(styleUrl, tileUrl);
        mapSession.releaseFileLock();
    }

    /**
     * Takes the centre from MapController and names it through formatAddress, so a GeoNameProvider
     * result wins over the wrapper's city name.
     */
    public String getCenterAddress()
    {
        GeoPoint p = mapRenderer.getCenterGeoPoint();
        return formatAddress(p);
    }

    /**
     * Looks up a name for the screen centre and each corner. Each point's pixel y is passed as the
     * first GeoPoint argument and pixel x as the second. Empty names are dropped, and the HashSet
     * merges duplicates, so at most five strings come back in no fixed order.
     */
    public String[] getNearbyAddresses()
    {
        Point[] whr = rectToPoints(mapRenderer.getScreenBounds());
        HashSet<String> addrs = new HashSet<>();
        for (Point w : whr) {
            String address = formatAddress(new GeoPoint(w.y, w.x));
            if (!NaviStringUtil.isEmpty(address)) {
                addrs.add(address);
            }
        }
        return addrs.toArray(new String[]{});
    }

    public boolean isRenderReady()
    {
        if (mMapJniWrapper == null) {
            return false;
        }
        return mMapJniWrapper.isLoaded();
    }

    public void stopRendering()
    {

        if (mMapJniWrapper != null) {
            mMapJniWrapper.flush();
            renderStarted = false;
        }
    }

    public MapJniWrapper getMapJniWrapper()
    {
        return mMapJniWrapper;
    }

    public FrameCallback getFrameCallback()
    {
        return frameCallback;
    }

    public MapInitCallback getMapSession()
    {
        return mapSession;
    }

    /**
     * Asks the wrapper for the resource status of the current centre address and treats a status
     * of 1 as a match. Any other value, or a missing wrapper, gives false.
     */
    public boolean isCenterAddressMatched()
    {
        if (mMapJniWrapper == null) {
            return false;
        }
        int id = mMapJniWrapper.getResourceStatus(getCenterAddress());
        return id == 1;
    }

    public MapLineManager getMapOverlay()
    {
        return mapOverlay;
    }

    public int getMapLevel()
    {
        if (mMapJniWrapper != null) {
            return mMapJniWrapper.getTrafficState();
        }
        return -1;
    }

    public boolean isMapLoaded()
    {
        if (mMapJniWrapper != null) {
            return mMapJniWrapper.hasPendingTiles();
        }
        return false;
    }

    @Override
    public MapController getMapRenderer()
    {
        return mapRenderer;
    }

    public MapController getMapController()
    {
        return mapRenderer;
    }

    @Override
    public RouteLabelListener getOverlayManager()
    {
        return renderConfig;
    }

    @Override
    public MapElementManager getElementManager()
    {
        return layerManager;
    }

    @Override
    public MapJniWrapper getJniWrapper()
    {
        return mMapJniWrapper;
    }

    /**
     * Converts a distance to pixels using the metres-per-pixel value at the point's latitude. For
     * example, a latitude of 31230000 in E6 form becomes 31.23 degrees; if that gives 0.5 m per
     * pixel, 100 metres maps to 200 pixels. A null argument or a zero scale returns 0.
     */
    public float distanceToPixels(double meters, GeoPoint near)
    {
        if (near == null || mapParam == null || mapTransformer == null) {
            return 0.0f;
        }
        double mpp = mapTransformer.metersPerPixel(near.getLatitudeE6() / 1e6);
        if (mpp != 0)
            return (float) (meters / mpp);
        return 0.0f;
    }

    /**
     * Returns the native layer id, or -1 when there is no wrapper or the native call fails. On
     * failure, nothing is recorded in the element manager.
     */
    public int addMaskLayer(int r, int g, int b, int a, int level, float alpha)
    {
        if (mMapJniWrapper == null) {
            return -1;
        } else {
            // Each colour channel and the alpha value are clamped into 0..255 before use. For
            // example, r = -4 becomes 0 and g = 300 becomes 255.
            if (r < 0)
                r = 0;
            if (r > 0xff)
                r = 0xff;
            if (g < 0)
                g = 0;
            if (g > 0xff)
                g = 0xff;
            if (b < 0)
                b = 0;
            if (b > 0xff)
                b = 0xff;
            if (a < 0)
                a = 0;
            if (a > 0xff)
                a = 0xff;

            MapJNI.MaskLayer ml = new MapJNI.MaskLayer();
            // The alpha value is stored inverted, so a = 200 is sent as 55, and a = 255 is sent as
            // 0.
            ml.color = new int[] { r, g, b, (0xff - a) };
            // The mask takes the size of the current screen rect. Before any size has been set,
            // that rect is empty, so the mask is 0 by 0.
            if (mScreenRect != null) {
                ml.width = mScreenRect.width();
                ml.height = mScreenRect.height();
            }
            // The float parameter is stored in zIndex and the level in layer. A level of -1 keeps
            // the mask out of the element manager's level bookkeeping.
            ml.zIndex = alpha;
            ml.layer = level;
            int id = mMapJniWrapper.addMaskLayer(ml);
            if (id == -1) {
                return id;
            }
            if (level != -1) {
                layerManager.setMaskLayer(id, level);
            }
            return id;
        }
    }

    public int addPolygon(MapJNI.Polygon2D polygon)
    {
        if (mMapJniWrapper != null && polygon != null) {
            return mMapJniWrapper.addPolygon(polygon);
        }
        return -1;
    }

    public void setMapBounds(float xOffset, float yOffset, float distance,
            float height)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setViewport(xOffset, yOffset, distance, height);
        }
    }

    public void setItemVisibility(long pid, int aid, boolean visible)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.updateTrafficItemState(pid, aid, visible);
    }

    /**
     * Requests that fail validation are dropped without calling the callback. A rect snapshot
     * carries a null item, so the callback receives null as its item.
     */
    public void snapshotRect(Rect r, int w, int h, BitmapCallback callback)
    {
        if (r != null && w > 0 && h > 0 && callback != null) {
            snapshotQueue.enqueue(null, r, callback, w, h);
        }
    }

    public void setFrameCallback(FrameCallback callback)
    {
        frameCallback = callback;
    }

    public void setMapCallback(ReleaseCallback callback)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setRenderCallback(callback);
        }
    }

    public void setCenterPoint(GeoPoint point, float xo, float yo,
            boolean animated)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.animateTo(point, xo, yo, animated);
    }

    public void setMapRegion(GeoPoint region, RectF bounds, boolean align)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.fitBounds(region, bounds, align);
        }
    }

    /**
     * Tasks may therefore run in two ways: from the posted runnable, which passes a null GL, or
     * from drawFrame with the real GL. A task must cope with either case.
     */
    public void queueRenderTask(RenderTask task)
    {
        pendingTasks.add(task);
        if (glHost != null) {
            glHost.queueEvent(new Runnable() {
                public void run()
                {
                    runPendingTasks(null);
                }
            });
        }
    }

    /**
     * item.getBound is called before any null check, so item must be non-null here, although
     * snapshotItemInRect alone tolerates null.
     */
    public void snapshotItem(MapGraphic item, int w, int h,
            BitmapCallback callback)
    {
        Rect r = item.getBound(mapTransformer);
        snapshotItemInRect(item, r, w, h, callback);
    }

    public void snapshotItemInRect(MapGraphic item, Rect r, int w,
            int h, BitmapCallback callback)
    {
        if (item != null && r != null && w > 0 && h > 0 && callback != null) {
            snapshotQueue.enqueue(item, r, callback, w, h);
        }
    }

    public void drawRouteSections(List<RouteSectionWithName> sections,
            long routeId, List<GeoPoint> route, int width, int primary,
            String alias)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.addMultiRouteBubble(sections, routeId, route, width,
                primary, alias);
    }

    public void drawRoute(List<RouteSectionWithName> sections,
            List<GeoPoint> route, int width, int primary)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.addRouteNameForBlockRouteBubble(sections, route, width, primary);
    }

    public void setTrafficEvents(TrafficEventModel[] events)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.updateLocalTrafficIcons(events);
    }

    /**
     * The load callback is set before init, and textureCache is created before MapLineManager receives
     * it. The remaining setup runs whether or not init succeeds, and init's result is what is
     * returned.
     */
    public boolean initialize(Context ctx, MapOptions options,
            LoadCallback callback)
    {
        // The options are stored first: formatAddress reads the GeoNameProvider from mapOptions,
        // and the URL provider supplies the style, tile and key strings used below.
        mapOptions = options;
        mapConfig = options.getMapUrlProvider();
        mMapJniWrapper.addCallback(options.getLoadCallback());
        textureCache = new TextureCache(100);
        mapSession = new MapInitCallback(ctx, this, mapConfig, options.getGeoNameProvider());
        String styleUrl = mapConfig.getStyleUrl();
        String tileUrl = mapConfig.getTileUrl();
        String apiKey = mapConfig.getApiKey();

        // The native init runs inside the session's file lock. The lock is released before the
        // result is examined, and a false result does not stop the rest of the setup.
        mapSession.acquireFileLock();
        boolean res = mMapJniWrapper.init(ctx, mapSession, styleUrl, tileUrl, apiKey, 2.0f);
        mapSession.releaseFileLock();

        // The line manager needs both the texture cache and the initialized wrapper, so it is
        // created only after init.
        mapOverlay = new MapLineManager(this, textureCache, mMapJniWrapper);
        mMapJniWrapper.setCompassMarkerHidden(true);
        mMapJniWrapper.setTilt(20);

        // The traffic listener is created only once. A second initialize keeps the first listener
        // and its callback.
        if (trafficManager == null) {
            trafficManager = new TrafficRefreshListener(this, callback);
        }

        // Registration makes update receive style URLs. destroy removes this registration first.
        MapConfigManager.getInstance().addObserver(this);
        return res;
    }

    public void setZoomLevel(int level)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.setTheme(level);
    }

    /**
     * Clamps opacity to 0..255, inverts it, and then raises 0 to 1 before passing it on with the
     * mask id. For example, 100 is sent as 155, and 255 (inverted to 0) is sent as 1.
     */
    public void setMaskAlpha(int maskId, int opacity)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        if (opacity < 0)
            opacity = 0;
        if (opacity > 255)
            opacity = 255;
        opacity = 0xff - opacity;
        if (opacity == 0) {
            /*
             * an opacity of 0 is passed on as 1
             */
            opacity = 1;
        }
        mMapJniWrapper.setViewSize(maskId, opacity);
    }

    public void setCenterOffset(int top, int left)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setCenterPixel(top, left);
        }
    }

    public void setMarkerOffset(int width, int height)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setAnchor(width, height);
        }
    }

    public void setBearing(int width, int height)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setViewPadding(width, height);
        }
    }

    /**
     * Records the new surface size for mask sizing and snapshot centring. It also forces the next
     * frame to refresh, then lets MapController run the actions it has been holding.
     */
    public void onSurfaceSized(int width, int height)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        pendingRedraw = true;
        mScreenRect.set(0, 0, width, height);
        scaleFactor = mMapJniWrapper.getScaleAtPixel(width, height);
        mapRenderer.runPendingActions();
    }

    /**
     * Updates only the stored rect. Unlike onSurfaceSized, it neither forces a redraw nor touches
     * the wrapper.
     */
    public void setScreenSize(int width, int height)
    {
        if (mScreenRect != null) {
            mScreenRect.set(0, 0, width, height);
        }
    }

    public void setScaleFactor(float scale)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setSkew(scale);
        }
    }

    public void removePolygon(MapJNI.Polygon2D polygon)
    {
        if (mMapJniWrapper != null && polygon != null) {
            mMapJniWrapper.updatePolygon(polygon);
        }
    }

    public void setLayerVisibility(boolean traffic, boolean buildings,
            boolean indoor, boolean route)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setLayerVisibility(traffic, buildings, indoor, route);
        }
    }

    public void setIndoorEnabled(boolean enable)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.setRouteNameVisible(enable);
    }

    public void setTrafficLightVisible(boolean visible)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setTrafficEnabled(visible);
        }
    }

    public void setSatelliteMode(boolean mode)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setFollowMode(mode);
        }
    }

    public void setViewportPadding(int top, int right, int bottom, int left)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setMapModeWithColor(top, right, bottom, left);
        }
    }

    public void setMapStyle(String style)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setRoutePath(style);
        }
    }

    public boolean isResourceLoaded(String name)
    {
        if (mMapJniWrapper == null) {
            return false;
        }
        return mMapJniWrapper.isResourceLoaded(name);
    }

    /**
     * Holds the wrapper's monitor, so this call cannot interleave with a running render task or
     * with the refresh inside drawFrame.
     */
    public void setNightMode(boolean mode)
    {
        synchronized (mMapJniWrapper) {
            mMapJniWrapper.setBuildingVisible(mode);
        }
    }

    public void clearRouteNameSegments()
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.clearRouteNameSegments();
    }

    /**
     * The teardown order matters. The observer is removed first so that no style URL arrives
     * during shutdown. The traffic listener is disposed, and waited on when
     * MapApolloHawaii.isCloseTrafficLock is true, before the wrapper is destroyed. The static
     * BitmapCache is cleared last.
     */
    public void destroy()
    {
        MapConfigManager.getInstance().deleteObserver(this);
        if (trafficManager != null) {
            trafficManager.dispose();
            if (MapApolloHawaii.isCloseTrafficLock()) {
                trafficManager.awaitStable();
            }
        }
        if (mMapJniWrapper != null) {
            mMapJniWrapper.destroy();
        }
        BitmapCache.clear();
    }

    public void setRouteWidth(int width)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setDisplayMode(width);
        }
    }

    public void setTrafficStyle(int style)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.setLegacyLayer(style);
    }

    public void setMarkerStyle(int style)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setSelectedRoute(style);
        }
    }

    public void setFontSize(int size)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setFlowState(size);
        }
    }

    public void setLogoVisible(int visible)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setMapLevel(visible);
        }
    }

    public LatLng getRouteArrowFurthestPoint()
    {
        return mMapJniWrapper.getRouteArrowFurthestPoint();
    }

    @Override
    public Rect getScreenRect()
    {
        return mScreenRect;
    }

    public TextureCache getTextureCache()
    {
        return textureCache;
    }

    public void setCompassStyle(int style)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setFlowLayer(style);
        }
    }

    public List<TrafficEventRoutePoint> getTrafficEventPoints()
    {
        if (mMapJniWrapper == null) {
            return null;
        }
        return mMapJniWrapper.getTrafficEventPoints();
    }

    public void refreshTraffic()
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.clearBlockRouteBubble();
    }

    public LatLng getMapCenter()
    {
        return mMapJniWrapper.getMarkerCoordinate();
    }

    public void setMapId(long cacheId)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.deleteRouteBubble(cacheId);
    }

    public boolean isTraffic()
    {
        return trafficEnabled;
    }

    /**
     * Runs the wrapper's surface setup and ready notification, then empties the texture cache so
     * entries from before this surface are not reused.
     */
    public void onSurfaceCreated(GL10 gl)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.onSurfaceCreated(getContext(), gl);
        mMapJniWrapper.onMapReady();
        textureCache.clear();
    }

    /**
     * isEmpty followed by poll can still return null if another thread drains the queue in
     * between, so null is skipped. Each task runs under the wrapper's monitor.
     */
    public void runPendingTasks(GL10 gl)
    {
        while (!pendingTasks.isEmpty()) {
            RenderTask t = pendingTasks.poll();
            if (t != null) {
                synchronized (mMapJniWrapper) {
                    t.render(gl);
                }
            }
        }
    }

    public void setGestureEnabled(boolean enabled)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.set2DStyle(enabled);
        }
    }

    public void setBuildingLayer(boolean add)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.onTrafficStateChanged(add);
            requestRender();
        }
    }

    /**
     * Returns true when the map was refreshed this frame. It returns false when the wrapper is
     * neither initialized nor flagged by pendingRedraw.
     */
    public boolean drawFrame(GL10 gl)
    {
        if (mMapJniWrapper == null) {
            return false;
        }
        synchronized (mMapJniWrapper) {
            mapRenderer.isRendering();
        }

        // Queued tasks run before snapshot handling. This is how the RENDERED state set by a
        // previous frame's drawItem becomes visible to the capture check below.
        runPendingTasks(gl);

        // When a snapshot request is active, the normal element pass is skipped, so only the
        // request's item is drawn over the map on this frame.
        SnapshotRequest pending = snapshotQueue.prepareNext(gl);
        if (pending == null) {
            layerManager.drawAll(mapOverlay, mapTransformer);
        }

        /**
         * update internal time
         */
        mMapJniWrapper.updateCurrentTime();

        if (mapOverlay != null) {
            mapOverlay.removeUnusedLines();
        }

        boolean res = true;
        // The refresh and the clearing of pendingRedraw happen together under the monitor, so a
        // flag set by another thread is either honoured in this refresh or left for the next one.
        if (mMapJniWrapper.isInitialized() || pendingRedraw) {
            synchronized (mMapJniWrapper) {
                mMapJniWrapper.refreshMap();
                pendingRedraw = false;
            }
        } else {
            res = false;
        }

        /*
         * draw the pending snapshot item, then capture it once it is drawn
         */
        if (pending != null && !pending.isCanceled()) {
            snapshotQueue.drawItem(gl, mapOverlay, mapTransformer);
            // Capture waits for a later frame in which the request is already RENDERED and the
            // wrapper reports isReleased. On the frame where drawItem first queues its task, only
            // the drawing takes place.
            if (pending.isDrawn() && mMapJniWrapper.isReleased()) {
                snapshotQueue.saveSnapshot(gl, mapOverlay, mapTransformer);
            }
        }

        // When the line manager reports that markers changed, another frame is requested.
        if (mapOverlay != null && mapOverlay.syncMarkers()) {
            requestRender();
        }

        return res;
    }

    public void setLayerOpacity(int level, float alpha)
    {
        if (mMapJniWrapper != null) {
            mMapJniWrapper.setLineWidth(level, alpha);
        }
    }

    public int[] latLngToScreen(double lat, double lng)
    {
        if (mMapJniWrapper == null) {
            return null;
        }
        return mMapJniWrapper.coordinateToPixel(lat, lng);
    }

    public boolean isRendering()
    {
        return renderStarted;
    }

    /**
     * A provider name is returned whenever it is non-null, including an empty string. Only null
     * falls through to the wrapper's city name, and without a wrapper the result is "".
     */
    public String formatAddress(GeoPoint point)
    {
        GeoNameProvider gs = null;
        if (mapOptions != null && (gs = mapOptions.getGeoNameProvider()) != null) {
            String name = gs.getGeoName(point);
            if (name != null) {
                return name;
            }
        }
        if (mMapJniWrapper == null) {
            return "";
        }
        return mMapJniWrapper.getCityName(point);
    }

    /**
     * Clears pendingRedraw before stopping the event loop and flushing, so no forced refresh is
     * left over. The traffic listener is paused only while traffic is enabled.
     */
    public void pause()
    {
        if (mMapJniWrapper == null) {
            return;
        }
        pendingRedraw = false;
        mapRenderer.stopEventLoop();
        mMapJniWrapper.flush();
        if (trafficEnabled && trafficManager != null) {
            trafficManager.pause();
        }
    }

    public String getStreetName(GeoPoint point)
    {
        if (mMapJniWrapper != null) {
            return mMapJniWrapper.getRoadNameAt(point);
        }
        return null;
    }

    public void requestRender()
    {
        mapRenderer.requestRender();
    }

    /**
     * Mirrors pause: it forces a refresh, restarts the event loop, and repeats the startRendering
     * work if rendering had been started.
     */
    public void resume()
    {
        if (mMapJniWrapper == null) {
            return;
        }
        pendingRedraw = true;
        mapRenderer.startEventLoop();
        if (renderStarted) {
            mMapJniWrapper.clearRouteNames();
        }
        if (trafficEnabled && trafficManager != null) {
            trafficManager.resume();
        }
    }

    public void setCompassEnable(boolean enable)
    {
        mapRenderer.setCompassEnable(enable);
    }

    public void setCompassMarkerHidden(boolean hidden)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.setCompassMarkerHidden(hidden);
    }

    public void setDisplayFishBoneGrayBubbleOnly(boolean only)
    {
        if (mMapJniWrapper != null){
            mMapJniWrapper.setDisplayFishBoneGrayBubbleOnly(only);
        }
    }

    public void setHeatTileLoadCallback(HeatTileLoadCallback callback)
    {
        if (mMapJniWrapper != null){
            mMapJniWrapper.setHeatTileLoadCallback(callback);
        }
    }

    /**
     * Re-sends the current style, tile and key strings after changing the language. It reads
     * mapConfig, so initialize must have run.
     */
    public void setLanguage(int lang)
    {
        mMapJniWrapper.setLanguage(lang);
        String styleUrl = mapConfig.getStyleUrl();
        String tileUrl = mapConfig.getTileUrl();
        String apiKey = mapConfig.getApiKey();
        mMapJniWrapper.setMapResource(styleUrl, tileUrl, apiKey);
    }

    /**
     * Before initialize there is no traffic listener, so the call has no effect, and
     * trafficEnabled keeps its old value.
     */
    public void setTraffic(boolean isTraffic)
    {
        if (trafficManager != null) {
            trafficEnabled = isTraffic;
            if (isTraffic) {
                enableTrafficLayer();
                trafficManager.start();
            } else {
                disableTrafficLayer();
                trafficManager.unregister();
            }
        }
    }

    public void setTrafficEventData(byte[] buffer)
    {
        if (mMapJniWrapper == null) {
            return;
        }
        mMapJniWrapper.setTrafficEventData(buffer);
    }

    @Override
    public String toString()
    {
        if (mapParam != null) {
            return mapParam.toString();
        }
        return "";
    }

    /**
     * Holds bitmap snapshot requests and drives them frame by frame: prepareNext frames the head
     * request, drawItem draws it, and saveSnapshot captures it and releases it. The list has its
     * own monitor, and the stateful methods synchronize on the queue. Where both are held, the
     * queue lock is always taken before the list lock.
     */
    class SnapshotQueue
    {
        /**
         * Requests run first-in first-out. Only the head is ever worked on, and it stays in the
         * list until release removes it.
         */
        private final ArrayList<SnapshotRequest> pending;
        /**
         * The request returned by the last prepareNext. drawItem and saveSnapshot act on it.
         */
        private SnapshotRequest current;
        /**
         * The request for which pushMapParam has already been called. release pops the parameters
         * when it clears this field, so each push is paired with one pop.
         */
        private SnapshotRequest framed;

        private SnapshotQueue()
        {
            pending = new ArrayList<SnapshotRequest>();
        }

        private SnapshotRequest peekNext()
        {
            synchronized (pending) {
                return pending.size() > 0 ? pending.get(0) : null;
            }
        }

        /**
         * Reads a width by height block centred in the screen rect. With a 1080x1920 screen and a
         * 400x300 request, reading starts at (340, 810). OpenGL returns rows from the bottom up,
         * so rows are written back in reverse order.
         */
        private Bitmap readBitmap(GL10 gl, int width, int height)
        {
            int bitmapBuffer[] = new int[width * height];
            int bitmapSource[] = new int[width * height];

            IntBuffer intBuffer = IntBuffer.wrap(bitmapBuffer);
            intBuffer.position(0);

            int ho = (mScreenRect.width() - width) / 2;
            int vo = (mScreenRect.height() - height) / 2;
            gl.glReadPixels(ho, vo, width, height, GL10.GL_RGBA,
                    GL10.GL_UNSIGNED_BYTE, intBuffer);
            // flip rows vertically and swap the red and blue channels
            int offset1, offset2;
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    offset1 = i * width + j;
                    offset2 = (height - i - 1) * width + j;

                    // Swaps bits 0-7 with bits 16-23 and keeps alpha and green. For example,
                    // 0xFF112233 becomes 0xFF332211.
                    int pix = bitmapBuffer[offset1];
                    int pb = (pix >> 16) & 0xff;
                    int pr = (pix << 16) & 0x00ff0000;
                    int pix1 = (pix & 0xff00ff00) | pr | pb;
                    bitmapSource[offset2] = pix1;
                }
            }
            Bitmap bitmap = null;
            // A second, identical attempt follows an OutOfMemoryError. If that attempt also
            // throws, the error leaves this method.
            try {
                bitmap = Bitmap.createBitmap(bitmapSource, width, height,
                        Bitmap.Config.RGB_565);
            } catch (OutOfMemoryError e) {
                /*
                 * try again
                 */
                bitmap = Bitmap.createBitmap(bitmapSource, width, height,
                        Bitmap.Config.RGB_565);
            }
            return bitmap;
        }

        /**
         * Safe to call more than once: a recycled request returns at once. Recycling happens
         * before removal, so the isRecycled checks elsewhere already see it as gone.
         */
        private void release(SnapshotRequest sr)
        {
            if (sr == null || sr.isRecycled()) {
                return;
            }
            sr.recycle();
            synchronized (pending) {
                pending.remove(sr);
            }
            if (framed == sr) {
                framed = null;
                mapRenderer.popMapParam();
            }
        }

        /**
         * Adds the request to the list and asks for a frame, so that drawFrame's prepareNext picks
         * it up.
         */
        private void enqueue(MapGraphic item, Rect bound, BitmapCallback callback,
                int width, int height)
        {
            SnapshotRequest sr = new SnapshotRequest(item, bound, callback,
                    width, height);
            synchronized (pending) {
                pending.add(sr);
            }
            requestRender();
        }

        /**
         * Called only after prepareNext has returned a non-null, uncancelled request, so current
         * is set. A collection first draws its lines and then draws itself.
         */
        public synchronized void drawItem(GL10 gl, MapLineManager manager,
                OnMapTransformer transformer)
        {
            if (mMapJniWrapper == null) {
                return;
            }
            MapGraphic item = current.item;
            if (item != null) {
                if (item instanceof MapElementCollection) {
                    MapElementCollection lc = (MapElementCollection) item;
                    lc.drawLines(manager, transformer);
                }
                item.draw(manager, transformer);
            }
            // The task reads the current field when it runs, not when it is queued. It marks that
            // request RENDERED, which the capture check in drawFrame waits for.
            queueRenderTask(new RenderTask() {
                public void render(GL10 unused)
                {
                    current.setState(SnapshotRequest.RENDERED);
                }
            });
        }

        /**
         * Reads the pixels, delivers them with the item unless the request was recycled in the
         * meantime, and then releases the request. Release pops the map parameters that
         * prepareNext pushed.
         */
        public synchronized void saveSnapshot(GL10 gl,
                MapLineManager manager, OnMapTransformer transformer)
        {
            if (current == null || current.isCanceled()) {
                return;
            } else {
                int w = current.width;
                int h = current.height;
                BitmapCallback callback = current.callback;
                MapGraphic item = current.item;
                Bitmap bitmap = readBitmap(gl, w, h);
                if (callback != null && !current.isRecycled()) {
                    callback.deliver(bitmap, item);
                }
                release(current);
            }
        }

        /**
         * Clears the waiting requests and marks the current one canceled. The current request
         * stays queued, so the next frame releases it and the isCanceled checks stop its capture.
         */
        public synchronized void cancel()
        {
            synchronized (pending) {
                pending.clear();
                if (current != null && !current.isRecycled()) {
                    pending.add(current);
                }
            }
            if (current != null) {
                current.cancel();
                // The frame requested here lets prepareNext find the cancelled head and release
                // it, which also restores the map parameters if the head had been framed.
                requestRender();
            }
        }

        /**
         * Returns null when there is no request or the head was cancelled, in which case drawFrame
         * draws the normal elements. Otherwise it fits the map to the request's bounds and returns
         * the request.
         */
        public synchronized SnapshotRequest prepareNext(GL10 gl)
        {

            current = peekNext();
            if (current == null) {
                return null;
            }

            // A cancelled head is released, which removes it and pops any parameters it had
            // pushed. The next request waits for a later frame.
            if (current.isCanceled()) {
                release(current);
                return null;
            }

            // Saves the map parameters once per request before reframing to the snapshot bounds.
            // After a saved snapshot, release restores them through popMapParam.
            if (framed != current) {
                mapRenderer.pushMapParam();
                framed = current;
            }
            Rect bounds = current.bounds;
            int width = current.width;
            int height = current.height;

            // The padding leaves a window the size of the request, centred on screen, plus a
            // margin. For example, with density 3, a gap of 60, a 1080-wide screen and a width of
            // 400, both side paddings are 340 + 60 = 400. That places the bounds inside the area
            // readBitmap later reads.
            Rect padding = new Rect();
            int gap = (int) (SystemUtil.getDensity(mContext) * 20);
            padding.left = padding.right = (mScreenRect.width() - width) / 2
                    + gap;
            padding.top = padding.bottom = (mScreenRect.height() - height) / 2
                    + gap;

            mapRenderer.setBounds(bounds, padding);
            return current;
        }
    }

    /**
     * One pending bitmap capture: what to draw, the geographic bounds to frame, the output size
     * and the callback that receives the result.
     */
    class SnapshotRequest
    {
        /**
         * A request starts IDLE, becomes CANCELED through cancel, RENDERED through drawItem's task
         * and RECYCLED through release. The queue ignores any request that is recycled.
         */
        public static final int IDLE = 0;
        public static final int CANCELED = 1;
        public static final int RECYCLED = 2;
        public static final int RENDERED = 3;

        private int state;
        private MapGraphic item;
        private Rect bounds;
        private int width;
        private int height;
        private BitmapCallback callback;

        private SnapshotRequest(MapGraphic item, Rect bounds,
                BitmapCallback callback, int width, int height)
        {
            this.item = item;
            this.bounds = bounds;
            this.callback = callback;
            this.width = width;
            this.height = height;
            this.state = IDLE;
        }

        public void cancel()
        {
            state = CANCELED;
        }

        public boolean isCanceled()
        {
            return state == CANCELED;
        }

        public synchronized boolean isRecycled()
        {
            return state == RECYCLED;
        }

        public boolean isDrawn()
        {
            return state == RENDERED;
        }

        public synchronized void recycle()
        {
            state = RECYCLED;
        }

        public void setState(int state)
        {
            this.state = state;
        }
    };

    /**
     * The gl argument is null when tasks are drained through the runnable posted by
     * queueRenderTask, and the real GL when drained inside drawFrame.
     */
    public interface RenderTask
    {
        void render(GL10 gl10);
    }

    /**
     * arg is cast to String, so any other payload type throws ClassCastException.
     */
    @Override
    public void update(Observable observable, Object arg)
    {
        // Observable.notifyObservers calls this on the notifying thread. The URL is handed
        // straight to the wrapper as its style URL.
        String url = (String) arg;
        NavLog.log("UpdateMapResource");
        mMapJniWrapper.setStyleUrl(url);
    }
}
