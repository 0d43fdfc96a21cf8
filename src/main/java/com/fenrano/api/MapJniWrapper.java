/*
 * Wraps a native map engine behind one long handle: init creates it, destroy frees it and sets it
 * back to 0, and most other methods return a fixed default while it is 0. Calls reach the engine
 * in three ways: queued as render tasks that run later on the render engine's GL thread, made at
 * once under this object's monitor, or made at once without it. Tile and texture data move in a
 * loop: the engine asks for a URL through onTextureReady, the loader downloads it with a language
 * suffix added, and onStart, onSuccess or onFail queue a task that strips the suffix and hands the
 * URL and any bytes back to the engine. Route lines, road names, bubbles and POIs are turned from
 * GeoPoint lists into parallel longitude and latitude E6 int arrays before they cross into native
 * code.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import com.didi.hawaii.log.HWLog;
import com.didi.map.MapApolloHawaii;
import com.didi.map.MapJNI;
import com.didi.map.base.RouteSectionWithName;
import com.didi.map.base.TextLableOnRoute;
import com.didi.map.base.TrafficEventModel;
import com.didi.map.base.TrafficEventRoutePoint;
import com.didi.map.common.ApolloHawaii;
import com.didi.map.common.utils.SystemUtil;
import com.didi.map.core.base.OnMapTransformer;
import com.didi.map.core.base.impl.MapParam;
import com.didi.map.core.element.MapLine;
import com.didi.map.core.gl.MapJNICallback;
import com.didi.map.core.point.DoublePoint;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.didi.util.NavLog;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Serves as the engine's texture, release, progress and route label callback and as the loader's
 * download callback, so native requests and download results both arrive at the overridden methods
 * here.
 */
public class MapJniWrapper implements MapJNICallback.TextureCallback, MapJNICallback.ReleaseCallback, MapJNICallback.ProgressCallback, MapJNICallback.RouteLabelCallback, DownloadCallback {
    /**
     * Read only by init: when true, the new engine is given a map.pak path inside the style
     * directory right after creation. Being static, a change applies to every wrapper initialised
     * afterwards.
     */
    public static boolean useResPack = true;
    /**
     * Four route colors per array, parsed with Color.parseColor and sent to native49c176 in index
     * order by updateRouteColors; the night array is used for map modes 9 and 11.
     */
    private static final String[] routeColorsDay = {"#5082E6", "#21D0FC", "#A3DE7C", "#745FC7"};
    private static final String[] routeColorsNight = {"#4450AD", "#338087", "#5A7C12", "#441F87"};
    /**
     * Engine handle; 0 means never created, creation failed, or destroyed. Queued render tasks
     * read this field when they run, not when they are queued, so they see whatever value it holds
     * at that moment.
     */
    private long engineHandle;
    private MapJNI jni;
    private MapLoader loader;
    private MapRenderEngine mMapRenderEngine;
    public MapEventListener listener;
    private MapJNICallback.ReleaseCallback renderCallback;
    /**
     * Language code sent to the engine at creation and appended as &lug= to non-.opb texture URLs;
     * the download callbacks strip the suffix only for the values 0, 1 and 2.
     */
    private int language = 0;

    /**
     * Optional second receiver of download events; onStart, onSuccess and onFail forward the
     * original, unstripped URL to it after queuing their own engine work.
     */
    private DownloadCallback delegate;

    /**
     * Registers this wrapper as the loader's callback and loads the native library named map; no
     * engine exists until init succeeds, so every handle-checked method is a no-op until then.
     */
    public MapJniWrapper(Context context, MapRenderEngine mapRenderEngine) {
        this.jni = new MapJNI();
        this.loader = new MapLoader();
        loader.setCallback(this);
        this.mMapRenderEngine = mapRenderEngine;
        NativeLibLoader.loadLibrary(context, "map");
    }

    public void setListener(MapEventListener listener) {
        this.listener = listener;
    }

    /**
     * Passed straight through to the loader as its data loader; this wrapper keeps no reference to
     * it.
     */
    public void addCallback(LoadCallback callback) {
        loader.setDataLoader(callback);
    }

    /**
     * Returns false with the handle left at 0 when creation throws or reports a nonzero error; on
     * success it sends optional config strings, registers callbacks and sets route colors before
     * returning true. Creation reads the language field, so setLanguage must run before init for
     * the engine to start in another language.
     */
    public boolean init(Context context, MapInitCallback mapInitCallback, String styleDataPath,
                        String iconDataPath, String layerDataPath, float poiParam) {
        // This global setup takes no handle and so runs before the engine exists.
        if (MapApolloHawaii.isSetMapNativeApolloCallback()) {
            jni.nativeDGLGlobalSetApolloCallbacks();
        }

        boolean isBlockModel = BlockedModelChecker.isBlockedModel();
        jni.nativeDGLMapSetSupportJsonStyle(MapApolloHawaii.getSupportJsonStyle());

        // One-element array the native constructor writes its error code into; any nonzero value
        // below counts as failure.
        int[] outError = new int[1];
        try {
            int baseMapVersion = MapApolloHawaii.getSupport3DBaseMapVersion();
            // Screen density is passed twice, with the constant 256 between those two density
            // arguments.
            this.engineHandle = jni.nativea2d02c(styleDataPath, iconDataPath, layerDataPath, SystemUtil.getDensity(context), 256, SystemUtil.getDensity(context), this.language, outError, isBlockModel, baseMapVersion);
            if (useResPack) {
                // The pack path is the style path with map.pak appended directly, so styleDataPath
                // needs a trailing separator: /data/style/ gives /data/style/map.pak, while
                // /data/style would give /data/stylemap.pak.
                jni.nativeSetResPackPath(this.engineHandle, styleDataPath + "map.pak", styleDataPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A throw from creation or from setting the pack path discards any partly set handle,
            // so later calls treat the engine as absent.
            this.engineHandle = 0L;
            return false;
        }
        if (outError[0] != 0) {
            this.engineHandle = 0L;
            return false;
        } else {
            // Each optional setting goes through native1b3358 as a string, in the order written
            // here; the three config strings below are skipped when null or empty.
            if (MapApolloHawaii.isMapLogOpen()) {
                jni.native1b3358(this.engineHandle, MapApolloHawaii.getMapLogState());
            }
            if (MapApolloHawaii.isNavFeatureOpen()) {
                jni.native1b3358(this.engineHandle, MapApolloHawaii.getNavFeature());
            }
            String configV2 = MapApolloHawaii.getAndriodMapOverpass3dConfig();
            if (configV2 != null && configV2.length() > 0) {
                jni.native1b3358(this.engineHandle, configV2);
            }

            String fbConfig = MapApolloHawaii.getFishboneBubbleOnlyConfig();
            if (fbConfig != null && fbConfig.length() > 0) {
                jni.native1b3358(this.engineHandle, fbConfig);
            }

            String curvyConfig = MapApolloHawaii.getShowCurvyRouteName();
            if (curvyConfig != null && curvyConfig.length() > 0) {
                jni.native1b3358(this.engineHandle, curvyConfig);
            }

            // This wrapper is passed in all four callback slots next to the init callback, so the
            // engine's callbacks land on the overridden methods of this class.
            MapJniCallbacks callbacks = new MapJniCallbacks(mapInitCallback,
                    this,
                    this,
                    this,
                    this);
            jni.initCallback(callbacks, this.engineHandle);
            boolean useLogcase = MapApolloHawaii.isSetLogCaseLogCallback();
            jni.nativeDGLMapSetLogCallback(this.engineHandle,useLogcase);
            jni.setMapParamChangeCallback(this.engineHandle);
            // Runs last because it needs the live handle, and it reads the renderer's map mode, so
            // the render engine given to the constructor must not be null.
            updateRouteColors();
            return true;
        }
    }

    /**
     * The state value is ignored: any progress event makes the render engine's MapParam refresh
     * and its renderer re-read the map mode. Without a render engine nothing happens.
     */
    @Override
    public void onProgress(int state) {
        if (mMapRenderEngine != null) {
            final MapParam param = mMapRenderEngine.getMapParam();
            if (param != null) {
                param.updataParam();
            }
            mMapRenderEngine.getMapRenderer().updateMapMode();
        }
    }

    /**
     * The four values are captured and sent on the GL thread; fitBounds uses this same native call
     * with a rectangle's sides in the x, y, width and height slots.
     */
    public void setViewport(final float x, final float y, final float width, final float height) {
        if (engineHandle == 0) {
            return;
        }
        MapRenderEngine.RenderTask renderTask = new MapRenderEngine.RenderTask() {

            @Override
            public void render(GL10 gl) {
                jni.nativebe777e(engineHandle, x, y, width, height);
            }
        };
        mMapRenderEngine.queueRenderTask(renderTask);

    }

    /**
     * Read under the monitor, which destroy also holds while freeing the engine; returns 0 when
     * there is no engine.
     */
    public float getRotate() {
        if (0 == engineHandle) {
            return 0;
        }
        synchronized (this) {
            float result = jni.native507f1e(engineHandle);
            return result;
        }
    }

    /**
     * Sent at once on the caller's thread, without the monitor and without queuing.
     */
    public void setTheme(int result) {
        if (this.engineHandle == 0L) {
            return;
        }
        jni.native22b0d6(this.engineHandle, result);
    }

    /**
     * Both rectangles are captured by reference and read only when the task runs, so changes a
     * caller makes to them after this call reach the engine.
     */
    public void setBounds(final Rect source, final Rect bound, final boolean isSetMapBounds) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.natived36884(engineHandle, source, bound, isSetMapBounds);
            }
        });
    }

    /**
     * Logs the caller's stack trace as a statistic, then swaps the resource paths; a failure while
     * logging is printed and does not stop the swap. The current language goes to the engine with
     * the three paths.
     */
    public void setMapResource(String styleDataPath, String iconDataPath, String layerDataPath) {
        if (this.engineHandle == 0L) {
            return;
        }
        try {
            StatLogger.log("hawaii_map_jni_native1b2437", Log.getStackTraceString(new Exception()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        jni.native1b2437(this.engineHandle, styleDataPath, iconDataPath, layerDataPath, this.language);
    }

    /**
     * Returns 1 when there is no engine.
     */
    public int getMapMode() {
        if (0L == this.engineHandle) {
            return 1;
        }
        synchronized (this) {
            return jni.native92b8f8(this.engineHandle);
        }
    }

    /**
     * The brackets after the parameter list make the return type String[]; null is returned when
     * there is no engine.
     */
    public String getLayerNames()[] {
        if (0L == this.engineHandle) {
            return null;
        }
        synchronized (this) {
            return jni.native0571f0(this.engineHandle);
        }
    }

    /**
     * Four visibility flags are captured and sent together on the GL thread.
     */
    public void setLayerVisibility(final boolean isBottomVisibility, final boolean isTileVisibility, final boolean isBoundaryVisibility, final boolean isControlRoadName) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeae2cd4(engineHandle, isBottomVisibility, isTileVisibility, isBoundaryVisibility, isControlRoadName);
            }
        });
    }

    /**
     * Sent at once on the caller's thread, without the monitor.
     */
    public void setCenterPixel(int x, int y) {
        if (this.engineHandle == 0L) {
            return;
        }
        jni.native3b9cb9(this.engineHandle, x, y);
    }

    /**
     * The engine's double is narrowed to float; 1 is returned when there is no engine.
     */
    public float getScale() {
        if (0L == this.engineHandle) {
            return 1;
        }
        synchronized (this) {
            double result = jni.nativec38467(this.engineHandle);
            return (float) result;
        }
    }

    /**
     * Returns 22 when there is no engine.
     */
    public int getScaleLevel() {
        if (0L == this.engineHandle) {
            return 22;
        }
        synchronized (this) {
            int result = jni.native0d6c17(this.engineHandle);
            return result;
        }
    }

    /**
     * Sent at once under the monitor, unlike setScaleLevelAnimated, which queues its call.
     */
    public void setMapLevel(int level) {
        if (engineHandle == 0L) {
            return;
        }
        synchronized (this) {
            jni.native127521(engineHandle, level);
        }
    }


    /**
     * Uses the same native call as setScaleCenter, with -1, -1 as the coordinates.
     */
    public void resetCenterOffset() {
        if (this.engineHandle == 0L) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native4fa723(engineHandle, -1, -1);
            }
        });
    }

    public void setScaleCenter(final float centerX, final float centerY) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native4fa723(engineHandle, centerX, centerY);
            }
        });
    }

    /**
     * All fifteen arguments are captured and passed to the engine unchanged when the task runs on
     * the GL thread.
     */
    public void addTextLabel(final int eleType, final String text, final double latitude, final double longitude, final float offsetX, final float offsetY, final float bubbleWidth, final float bubbleHeight, final float textSize, final float zIndex, final boolean centerAlign, final boolean bottomAlignWithAvatarPoint, final boolean cornerAlignWithAvatarPoint, final boolean blurBorder, final int capStyle) {
        if (0L == this.engineHandle) {
            return;
        }

        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.natived6950a(engineHandle, eleType, text, latitude, longitude, offsetX, offsetY, bubbleWidth, bubbleHeight, textSize, zIndex, centerAlign, bottomAlignWithAvatarPoint, cornerAlignWithAvatarPoint, blurBorder, capStyle);
            }
        });
    }

    /**
     * Passes 0, 0 and the given pixel to the engine; returns 0 when there is no engine.
     */
    public float getScaleAtPixel(int x1, int y1) {
        if (this.engineHandle == 0L) {
            return 0;
        }
        onSizeChanged(x1, y1);
        synchronized (this) {
            float result = jni.native103668(this.engineHandle, 0, 0, x1, y1);
            return result;
        }
    }

    private void onSizeChanged(int width, int height) {
    }

    /**
     * Queued on the GL thread; setScaleImmediate sends the same call at once without animation.
     */
    public void setScale(final double scale, final boolean isAnimate) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native276b3c(engineHandle, scale, isAnimate);
            }
        });
    }

    /**
     * Sent at once under the monitor, with false always as the third argument.
     */
    public void setZoomScale(float zoomRatio) {
        if (0L == this.engineHandle) {
            return;
        }
        synchronized (this) {
            jni.native3eea9a(this.engineHandle, zoomRatio, false);
        }
    }

    /**
     * Same native call as setScale with animation off, made at once on the caller's thread without
     * the monitor; it still returns early when there is no render engine.
     */
    public void setScaleImmediate(double scale) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        jni.native276b3c(this.engineHandle, scale, false);
    }

    /**
     * Level and animation flag are captured and sent on the GL thread.
     */
    public void setScaleLevelAnimated(final int level, final boolean animate) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native529b8a(engineHandle, level, animate);
            }
        });
    }

    public void onRouteEvent(String event, String data) {

    }

    /**
     * Forwarded to the render callback if one was set through setRenderCallback; otherwise
     * ignored.
     */
    @Override
    public void onRelease() {
        if (this.renderCallback != null) {
            this.renderCallback.onRelease();
        }
    }

    /**
     * Queues a task that reports the URL to the engine with null data, then calls the delegate at
     * once on this thread, so the delegate may run before the engine hears of the failure.
     */
    @Override
    public void onFail(final String url) {
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl) {
                String newUrl = url;
                // Strips a trailing &lug=0, &lug=1 or &lug=2, six characters, so the engine gets
                // back the URL it asked for: tile?x=3&lug=1 becomes tile?x=3. Any other suffix,
                // such as &lug=5, stays in place.
                if (newUrl.endsWith("&lug=1") || newUrl.endsWith("&lug=0") || newUrl.endsWith("&lug=2")) {
                    newUrl = newUrl.substring(0, url.length() - 6);
                }
                NavLog.d("navsdk", "native0f8cdc url:" + newUrl + "  datalength:" + null);
                jni.native0f8cdc(engineHandle, newUrl, null);
            }
        });
        if (delegate != null) {
            delegate.onFail(url);
        }
    }

    /**
     * The display state is captured and sent on the GL thread.
     */
    public void setDisplayMode(final int state) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl) {
                jni.native02559e(engineHandle, state);
            }
        });
    }

    /**
     * Sent at once under the monitor.
     */
    public void setLevelTilt(int v) {
        if (this.engineHandle == 0L) {
            return;
        }
        synchronized (this) {
            jni.nativef529f4(this.engineHandle, v);
        }
    }

    /**
     * Sent at once under the monitor, like setLevelTilt.
     */
    public void setTilt(int angle) {
        if (0L == this.engineHandle) {
            return;
        }
        synchronized (this) {
            jni.native64c038(this.engineHandle, angle);
        }
    }

    /**
     * Returns 0 when there is no engine.
     */
    public float getSkew() {
        if (0L == this.engineHandle) {
            return 0;
        }
        synchronized (this) {
            return jni.native40810c(this.engineHandle);
        }
    }

    /**
     * Queued on the GL thread, while getSkew reads at once under the monitor, so a read right
     * after this call can still return the old value.
     */
    public void setSkew(final float skew) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativef24cf3(engineHandle, skew);
            }
        });
    }

    /**
     * Sent at once under the monitor.
     */
    public void setFollowMode(boolean isFollowMode) {
        if (this.engineHandle == 0L) {
            return;
        }
        synchronized (this) {
            jni.native8c15e2(this.engineHandle, isFollowMode);
        }
    }

    /**
     * Queued on the GL thread.
     */
    public void setTrafficEnabled(final boolean enabled) {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native205358(engineHandle, enabled);
            }
        });
    }

    /**
     * Sent at once under the monitor.
     */
    public void setStyleUrl(String url) {
        if (this.engineHandle == 0L) {
            return;
        }
        synchronized (this) {
            jni.native003c38(this.engineHandle, url);
        }
    }

    /**
     * Runs at once on the caller's thread, while resume is queued; a resume issued after pause
     * therefore reaches the engine after it, but a resume still queued when pause is called runs
     * after the pause.
     */
    public void pause() {
        if (this.engineHandle == 0L) {
            return;
        }
        jni.nativefedc72(this.engineHandle);
    }

    /**
     * Sent under the monitor only when an engine exists.
     */
    public void flush() {
        if (this.engineHandle != 0L) {
            synchronized (this) {
                jni.natived4d360(this.engineHandle);
            }
        }

    }

    /**
     * Sent at once without the monitor.
     */
    public void notifyEngine() {
        if (this.engineHandle != 0L) {
            jni.native341bef(this.engineHandle);
        }
    }

    /**
     * Dividing milliseconds by 1000.0 keeps the fraction, so 1500 ms becomes 1.5 seconds.
     */
    public void updateCurrentTime() {
        if (0L == this.engineHandle) {
            return;
        }
        synchronized (this) {
            // Current time in seconds
            double seconds = System.currentTimeMillis() / 1000.0;
            jni.nativedc2d98(this.engineHandle, seconds);
        }
    }

    /**
     * The teardown runs once the loader has shut its download and delivery threads. The handle is
     * zeroed under the same monitor that guarded calls use, so any caller that checks after this
     * sees 0 and returns early.
     */
    public void destroy() {
        MapLoader loader = this.loader;
        if (loader != null) {
            loader.shutdown(new Runnable() {
                @Override
                public void run() {
                    // Checking the handle again inside the runnable means a second destroy, or a
                    // destroy after a failed init, frees nothing.
                    if (engineHandle != 0L) {
                        synchronized (MapJniWrapper.this) {
                            jni.nativeb31cfd(engineHandle);
                            engineHandle = 0L;
                            // jni.destroy runs after the handle is zeroed and still inside the
                            // monitor, so no guarded call can use the old handle.
                            jni.destroy();
                        }
                    }
                }
            });
            // From here on, load results no longer reach this wrapper.
            this.loader.setCallback(null);
        }
    }

    /**
     * The four corner values are captured and sent on the GL thread.
     */
    public void setRectBounds(final float topX, final float topY, final float bottomX, final float bottomY) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native4eadfd(engineHandle, topX, topY, bottomX, bottomY);
            }
        });
    }

    /**
     * Returns 1.0 when there is no engine.
     */
    public double getScaleForBounds(Rect rect, Rect bound) {
        if (0L == this.engineHandle) {
            return 1.0;
        }
        synchronized (this) {
            return jni.native12a35d(this.engineHandle, rect, bound);
        }
    }

    /**
     * Sent at once on the caller's thread, without the monitor.
     */
    public void reset() {
        if (this.engineHandle == 0L) {
            return;
        }
        jni.native220490(this.engineHandle);
    }

    /**
     * Never returns null: when there is no engine or the engine returns no array, a crash report
     * is logged and GeoPoint(0, 0) is returned. Otherwise the engine's two values go into GeoPoint
     * in reverse order, so {a, b} becomes GeoPoint(b, a).
     */
    public GeoPoint getCenterPoint() {
        if (0L == this.engineHandle) {
            NavLog.logCrash(new IllegalStateException("center point is null 0x01, while mEngineHandle=" + engineHandle));
            return new GeoPoint(0, 0);
        }
        synchronized (this) {
            int[] point = jni.native67580c(this.engineHandle);
            if (point == null) {
                NavLog.logCrash(new IllegalStateException("center point is null 0x02, while mEngineHandle=" + engineHandle));

                return new GeoPoint(0, 0);
            }
            return new GeoPoint(point[1], point[0]);
        }

    }

    /**
     * Queued on the GL thread; see pause for how the two calls are ordered.
     */
    public void resume() {
        if (this.engineHandle == 0L) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native6436fc(engineHandle);
            }
        });

    }

    /**
     * Returns -1 when there is no engine.
     */
    public int getCameraState() {
        if (0L == this.engineHandle) {
            return -1;
        }
        synchronized (this) {
            int result = jni.native4e2928(this.engineHandle);
            return result;
        }
    }


    /**
     * Returns -1 when there is no engine.
     */
    public int getTrafficState() {
        if (this.engineHandle == 0L) {
            return -1;
        }
        synchronized (this) {
            int result = jni.native679ede(this.engineHandle);
            return result;
        }
    }

    /**
     * Sent at once on the caller's thread, without the monitor.
     */
    public void setViewSize(int width, int height) {
        if (this.engineHandle == 0l) {
            return;
        }
        jni.native4a23b8(this.engineHandle, width, height);
    }

    /**
     * Returns false when there is no engine.
     */
    public boolean hasPendingTiles() {
        if (this.engineHandle == 0L) {
            return false;
        }
        synchronized (this) {
            boolean result = jni.nativea23725(this.engineHandle);
            return result;
        }
    }

    public void releaseDataInMemory() {
    }

    /**
     * Sent at once on the caller's thread, without the monitor.
     */
    public void setAnchor(int x, int y) {
        if (this.engineHandle == 0l) {
            return;
        }
        jni.native8a73c0(engineHandle, x, y);
    }

    /**
     * Queued on the GL thread.
     */
    public void setViewPadding(final int x, final int y) {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeaf7d0f(engineHandle, x, y);
            }
        });
    }

    /**
     * Read at once without the monitor; false when there is no engine.
     */
    public boolean isLoaded() {
        if (this.engineHandle == 0l) {
            return false;
        }
        return jni.natived5977b(this.engineHandle);
    }


    /**
     * Returns true whenever an engine exists, after the refresh call; false only when there is no
     * engine.
     */
    public boolean refreshMap() {
        if (this.engineHandle == 0L) {
            return false;
        }
        jni.nativef3ecc4(engineHandle);
        return true;
    }

    /**
     * False when there is no engine; otherwise the engine's answer, read under the monitor.
     */
    public boolean isInitialized() {
        if (0L == this.engineHandle) {
            return false;
        }
        synchronized (this) {
            boolean result = jni.native5ffe34(this.engineHandle);
            return result;
        }

    }

    /**
     * True when there is no engine, so a destroyed or never-created map counts as released.
     */
    public boolean isReleased() {
        if (this.engineHandle == 0L) {
            return true;
        }
        synchronized (this) {
            boolean result = jni.nativee94a9f(this.engineHandle);
            return result;
        }

    }

    public void onTrafficStateChanged(boolean enabled) {
    }

    /**
     * The callback receives onRelease events forwarded by this wrapper.
     */
    public void setRenderCallback(MapJNICallback.ReleaseCallback callback) {
        this.renderCallback = callback;
    }


    public void onMapReady() {
    }

    /**
     * The engine writes two degree values into result; each is scaled by 1E6 and truncated toward
     * zero, so 116.3974287 becomes 116397428. result[1] becomes the first GeoPoint argument and
     * result[0] the second. An empty GeoPoint is returned when there is no engine.
     */
    public GeoPoint toGeoPoint(byte[] id, float x, float y) {
        if (this.engineHandle == 0L) {
            return new GeoPoint();
        }
        double[] result = new double[2];
        jni.native94c3f2(this.engineHandle, id, x, y, result);
        int longitudeE6 = (int) (result[0] * 1E06);
        int latitudeE6 = (int) (result[1] * 1E06);
        return new GeoPoint(latitudeE6, longitudeE6);
    }

    /**
     * The engine writes x and y into a two-float array; an empty PointF is returned when there is
     * no engine.
     */
    public PointF toScreenPoint(byte[] id, double latitude, double longitude) {
        if (this.engineHandle == 0L) {
            return new PointF();
        }
        float[] p = new float[2];
        jni.nativead6dfa(this.engineHandle, id, latitude, longitude, p);
        return new PointF(p[0], p[1]);
    }


    /**
     * Returns 0 when there is no engine; otherwise whatever the engine returns, read under the
     * monitor.
     */
    public int addPolygon(MapJNI.Polygon2D polygon) {
        if (this.engineHandle == 0L) {
            return 0;
        }
        synchronized (this) {
            int result = jni.nativea98b5c(this.engineHandle, polygon);
            return result;
        }
    }

    /**
     * Sends the polygon's own polygonId and borldLineId along with the polygon itself, under the
     * monitor.
     */
    public void updatePolygon(MapJNI.Polygon2D polygon) {
        if (this.engineHandle == 0L) {
            return;
        }
        synchronized (this) {
            jni.native5f9933(this.engineHandle, polygon.polygonId, polygon.borldLineId, polygon);
        }

    }

    /**
     * Called without the monitor; returns 0 when there is no engine. The returned id is what
     * removeMaskLayer takes.
     */
    public int addMaskLayer(MapJNI.MaskLayer maskLayer) {
        if (this.engineHandle == 0L) {
            return 0;
        }
        int result = jni.native101287(this.engineHandle, maskLayer);
        return result;
    }

    /**
     * Returns 0 when there is no engine; all fifteen marker values go to the engine unchanged
     * under the monitor.
     */
    public int addMarker(String id, double latitude, double longitude, float alpha, float rotation,
                         float textureWidth, float textureHeight, float anchorU, float anchorV,
                         boolean random, boolean collide, boolean alwaysShow, boolean needCatch,
                         int catchId, boolean fixDrawOrder) {
        if (0L == this.engineHandle) {
            return 0;
        }
        synchronized (this) {
            int result = jni.native98fe73(this.engineHandle, id, latitude, longitude, alpha, rotation, textureWidth, textureHeight, anchorU, anchorV, random, collide, alwaysShow, needCatch, catchId, fixDrawOrder);
            return result;
        }
    }

    /**
     * Conversion runs under the monitor, but the engine call itself is queued for the GL thread.
     * POI i becomes lons[i] and lats[i], so two POIs give two-element arrays. The sections are
     * copied into a new array, so changes to the list after this call do not reach the queued
     * task; each non-null section is logged.
     */
    public void addSpecialBubble(List<RouteSectionWithName> sections, List<GeoPoint> pois, final long bubbleId, int color) {
        synchronized (this) {
            if (this.engineHandle == 0L) {
                return;
            }
            MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
            if (null == mapRenderEngine) {
                return;
            }

            GeoPoint[] pointNameArray = pois.toArray(new GeoPoint[0]);
            final int length = pointNameArray.length;
            final int[] lons = new int[length];
            final int[] lats = new int[length];
            for (int i = 0; i < length; i++) {
                lons[i] = pointNameArray[i].getLongitudeE6();
                lats[i] = pointNameArray[i].getLatitudeE6();
            }
            final int size = sections.size();
            final RouteSectionWithName[] sectionArray = new RouteSectionWithName[size];
            sections.toArray(sectionArray);
            for (int i = 0; i < size; i++) {
                if (sectionArray[i] != null) {
                    HWLog.d(1, "SpecialBubble", "addSpecialBubble_" + sectionArray[i].toString());
                }
            }
            mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
                @Override
                public void render(GL10 gl) {
                    // color is never reassigned, so the anonymous task may read it without a final
                    // modifier.
                    jni.nativeAddSpecialBubble(engineHandle, sectionArray, lons, lats, bubbleId, color);
                }
            });
        }
    }

    /**
     * Checks run under the monitor; the removal itself is queued on the GL thread.
     */
    public void removeSpecialBubble(final long bubbleId) {
        synchronized (this) {
            if (this.engineHandle == 0L) {
                return;
            }
            MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
            if (null == mapRenderEngine) {
                return;
            }

            mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
                @Override
                public void render(GL10 gl) {
                    jni.nativeRemoveSpecialBubble(engineHandle, bubbleId);
                }
            });
        }
    }

    /**
     * Like addSpecialBubble without POIs: the sections are copied and logged under the monitor,
     * and only the engine call is queued.
     */
    public void updateSpecialBubble(List<RouteSectionWithName> sections, final long bubbleId) {
        synchronized (this) {
            if (this.engineHandle == 0L) {
                return;
            }
            MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
            if (null == mapRenderEngine) {
                return;
            }

            final int size = sections.size();
            final RouteSectionWithName[] sectionArray = new RouteSectionWithName[size];
            sections.toArray(sectionArray);
            for (int i = 0; i < size; i++) {
                if (sectionArray[i] != null) {
                    HWLog.d(1, "UpdateSpecial", "addSpecialBubble_" + sectionArray[i].toString());
                }
            }
            mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
                @Override
                public void render(GL10 gl) {
                    jni.nativeUpdateSpecialBubble(engineHandle, sectionArray, bubbleId);
                }
            });
        }
    }

    /**
     * Returns -1 when there is no engine or when the engine rejects the line. Otherwise it returns
     * the engine's result after setting the line's init id and sending its road names, once per
     * line.
     */
    public int addLine(MapLine line, boolean isRefreshTraffic) {
        if (0L == this.engineHandle) {
            return -1;
        }
        synchronized (this) {

            int drawType = line.getDrawType();
            // Type 4 lines get one color, 0, starting at index 0, and are drawn as type 0; since
            // segmentColors is read after this reset, such a line never matches the 33 or 20
            // checks below.
            if (drawType == 4) {
                line.setSegmentColors(new int[]{0});
                line.setSegmentStartIndexes(new int[]{0});
                drawType = 0;
            }
            boolean isExtendLine = false;
            // Type 3 is drawn as type 0 with the extend flag set.
            if (drawType == 3) {
                isExtendLine = true;
                drawType = 0;
            }

            // The first segment color can override the draw type: 33 forces type 2, and 20 keeps
            // the type but marks an alternative route. For example, type 3 with colors {33, ...}
            // ends as type 2 with isExtendLine still true. The line must have at least one segment
            // color.
            int segmentColors[] = line.getSegmentColors();
            boolean isAlternativeRoute = false;
            if (segmentColors[0] == 33) {
                drawType = 2;
            } else if (segmentColors[0] == 20) {
                isAlternativeRoute = true;
            }
            List<GeoPoint> allPointList = line.getPoints();
            GeoPoint[] allPoints = allPointList.toArray(new GeoPoint[0]);
            List<GeoPoint> originalPointList = line.getOriginalPoints();
            GeoPoint[] originalPoints = originalPointList.toArray(new GeoPoint[0]);
            line.mLineOptions.isBoTrafficUpdate();
            // Drawn points become parallel arrays, lons[i] and lats[i] from point i; the original
            // points get their own arrays, which are used only by addRoadNames.
            int len = allPoints.length;
            int[] lons = new int[len];
            int[] lats = new int[len];
            for (int i = 0; i < len; i++) {
                lons[i] = allPoints[i].getLongitudeE6();
                lats[i] = allPoints[i].getLatitudeE6();
            }

            len = originalPoints.length;
            int[] oLons = new int[len];
            int[] oLats = new int[len];
            for (int i = 0; i < len; i++) {
                oLons[i] = originalPoints[i].getLongitudeE6();
                oLats[i] = originalPoints[i].getLatitudeE6();
            }
            // Stays -1 unless the line's options mark it as a marker, in which case the line's own
            // id is sent.
            int markerId = -1;
            boolean isMarker = line.mLineOptions.isMarker();
            if (isMarker) {
                markerId = line.getID();
            }
            int r = jni.native9dcf2c(this.engineHandle, line.getSegmentColors(),
                    line.getSegmentStartIndexes(), lons, lats, line.getTextureName(), line.getWidth(),
                    drawType, isExtendLine, isAlternativeRoute, line.isRoad(), line.hasArrow(),
                    line.getZIndex(), isRefreshTraffic, markerId, isMarker);

            if (r == -1) {
                return r;
            }
            // The init id must be set before addRoadNames, which passes getInitId() to the engine.
            line.setInitId(line.getRouteId());
            addRoadNames(line, oLons, oLats);
            return r;
        }
    }

    /**
     * Modes 9 and 11 take the night array and every other mode takes the day array. The mode comes
     * from the renderer, not from the argument of setMapMode, which calls this before sending its
     * new mode.
     */
    private void updateRouteColors() {
        int mapMode = mMapRenderEngine.getMapRenderer().getMapMode();
        String[] oldColors;
        if (mapMode != 9 && mapMode != 11) {
            oldColors = routeColorsDay;
        } else {
            oldColors = routeColorsNight;
        }
        jni.native49c176(engineHandle, Color.parseColor(oldColors[0]), Color.parseColor(oldColors[1]), Color.parseColor(oldColors[2]), Color.parseColor(oldColors[3]));
    }

    /**
     * Sends a line's road names only once: it returns early when the line is already marked, and
     * marks it only after a non-empty list was sent, so a line with no names is tried again on its
     * next addLine. The list is copied while holding the options' roadNamesLock.
     */
    private void addRoadNames(MapLine line, int[] lons, int[] lats) {
        if (line.isBoInitRoadName()) {
            return;
        }
        synchronized (line.mLineOptions.roadNamesLock) {
            int nRoadNameSize = line.mLineOptions.mRoadNames.size();
            RouteSectionWithName[] routeSectionWithNameList = new RouteSectionWithName[nRoadNameSize];
            if (nRoadNameSize > 0) {
                line.mLineOptions.mRoadNames.toArray(routeSectionWithNameList);
                jni.native12efc0(engineHandle, routeSectionWithNameList, lons, lats, line.getInitId());

                // Fishbone names are sent only when both switches are on and the list is
                // non-empty; they do not affect whether the line is marked below.
                if (MapApolloHawaii.isOpenFbRoadName()) {
                    int nFishboneSize = line.mLineOptions.mFishBoneRoadNames.size();
                    RouteSectionWithName[] bubbleSectionWithNameList = new RouteSectionWithName[nFishboneSize];
                    if (nFishboneSize > 0) {
                        line.mLineOptions.mFishBoneRoadNames.toArray(bubbleSectionWithNameList);
                        if (ApolloHawaii.isUseFishboneBubble()) {
                            jni.nativeMapAddLinkBriefs(engineHandle, bubbleSectionWithNameList);
                        }
                    }
                }
                line.setBoInitRoadName(true);
            }
        }
    }

    /**
     * The text is captured and sent on the GL thread.
     */
    public void setTrafficText(final String text) {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativec4e6aa(engineHandle, text);
            }
        });
    }

    /**
     * With the close-traffic-lock switch on, the call skips the monitor. Otherwise the handle is
     * checked again inside the monitor, since destroy can zero it between the first check and
     * taking the lock. Returns 0 when there is no engine.
     */
    public int queryTraffic(int mapVersion, byte[] bytes) {
        if (this.engineHandle == 0L) {
            return 0;
        }
        if (MapApolloHawaii.isCloseTrafficLock()) {
            int result = jni.natived96566(this.engineHandle, mapVersion, bytes);
            return result;
        }
        synchronized (this) {
            if (this.engineHandle == 0L) {
                return 0;
            }
            int result = jni.natived96566(this.engineHandle, mapVersion, bytes);
            return result;
        }
    }

    /**
     * Same locking rule as queryTraffic; returns -1 when there is no engine, including when the
     * handle turns 0 while the lock is awaited.
     */
    public int setTrafficData(byte[] data, int dataSize, byte[] extraData, int extraSize) {
        if (this.engineHandle == 0L) {
            return -1;
        }
        if (MapApolloHawaii.isCloseTrafficLock()) {
            return jni.native9af46a(this.engineHandle, data, dataSize, extraData, extraSize);
        }
        synchronized (this) {
            if (this.engineHandle == 0L) {
                return -1;
            }
            return jni.native9af46a(this.engineHandle, data, dataSize, extraData, extraSize);
        }
    }

    /**
     * Same locking rule as queryTraffic, with no result to return.
     */
    public void updateTrafficRange(int type, int x1, int y1, int x2, int y2) {
        if (this.engineHandle == 0L) {
            return;
        }
        if (MapApolloHawaii.isCloseTrafficLock()) {
            jni.native6042ba(this.engineHandle, type, x1, y1, x2, y2);
            return;
        }
        synchronized (this) {
            if (this.engineHandle == 0L) {
                return;
            }
            jni.native6042ba(this.engineHandle, type, x1, y1, x2, y2);
        }
    }

    /**
     * Always takes the monitor and checks the handle again inside it, whatever the traffic lock
     * switch says.
     */
    public void setDisplayRange(int type, int x1, int y1, int x2, int y2) {
        if (this.engineHandle != 0L) {
            synchronized (this) {
                if (this.engineHandle == 0L) {
                    return;
                }
                jni.nativef7e85b(this.engineHandle, type, x1, y1, x2, y2);
            }
        }
    }

    /**
     * Needs a render engine to exist but sends the data at once under the monitor rather than
     * queuing it.
     */
    public void setExtendData(final byte[] data) {
        synchronized (this) {
            if (0L == this.engineHandle || null == this.mMapRenderEngine) {
                return;
            }
            jni.nativeSetExtendData(this.engineHandle, data);
        }
    }

    /**
     * Same rule as setExtendData: a render engine must exist, but the call is made at once under
     * the monitor.
     */
    public void setTrafficEventData(final byte[] data) {
        synchronized (this) {
            if (0L == this.engineHandle || null == this.mMapRenderEngine) {
                return;
            }
            jni.nativeSetTrafficEventData(this.engineHandle, data);
        }
    }

    /**
     * Sent at once on the caller's thread, without the monitor.
     */
    public void setDisplayFishBoneGrayBubbleOnly(boolean isBoDisplay) {
        if (0L == this.engineHandle) {
            return;
        }
        if (jni != null) {
            jni.nativeDGLMapSetDisplayFishBoneGrayBubbleOnly(this.engineHandle, isBoDisplay);
        }
    }

    /**
     * Skipped when the line has no engine handle (-1) or no insert point. isLeftHand is true only
     * when the line has at least one road name and an arrow. After the point is placed, the clear
     * point is set from the line's init id and original index.
     */
    public void addRouteNamePoint(final MapLine line) {
        if (0L == this.engineHandle) {
            return;
        }

        final int trueId = line.getLineHandle();
        if (-1 == trueId) {
            return;
        }
        synchronized (this) {
            GeoPoint insertPnt = line.getInsertPoint();
            if (null == insertPnt) {
                return;
            }
            boolean isLeftHand = line.mLineOptions != null && line.mLineOptions.mRoadNames != null && line.mLineOptions.mRoadNames.size() > 0 && line.hasArrow();
            MapJNI.natived7cf4e(this.engineHandle, trueId, insertPnt.getLongitudeE6(), insertPnt.getLatitudeE6(), line.getInsertPointIndex(), line.getOriginalIndex(), isLeftHand);
            MapJNI.nativeDGLMapSetRouteNameClearPoint(engineHandle, line.getInitId(), line.getOriginalIndex());

        }
    }


    /**
     * Same steps as addRouteNamePoint using the update call, then reads the engine's clear point
     * into a two-double array and stores it on the line only when the returned code is zero or
     * more.
     */
    public void updateRouteNamePoint(final MapLine line) {
        if (0L == this.engineHandle) {
            return;
        }
        final int trueId = line.getLineHandle();
        if (-1 == trueId) {
            return;
        }
        synchronized (this) {
            GeoPoint insertPnt = line.getInsertPoint();
            if (null == insertPnt) {
                return;
            }
            boolean isLeftHand = line.mLineOptions != null && line.mLineOptions.mRoadNames != null && line.mLineOptions.mRoadNames.size() > 0 && line.hasArrow();
            MapJNI.natived9f32d(this.engineHandle, trueId, insertPnt.getLongitudeE6(), insertPnt.getLatitudeE6(), line.getInsertPointIndex(), line.getOriginalIndex(), isLeftHand);
            MapJNI.nativeDGLMapSetRouteNameClearPoint(engineHandle, line.getInitId(), line.getOriginalIndex());

            if (jni != null) {
                double[] trueClearPoint = new double[2];
                int err = jni.nativeDMapRouteGetTrueClearPoint(this.engineHandle,
                        trueId, trueClearPoint);
                if (err >= 0) {
                    line.updateTrueInsertPoint(trueClearPoint[0], trueClearPoint[1]);
                }
            }

        }
    }


    /**
     * The route string is captured and sent on the GL thread.
     */
    public void setRoutePath(final String route) {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native839cdc(engineHandle, route);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void setRouteNameVisible(final boolean visible) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeSetRouteNameVisiable(engineHandle, visible);
            }
        });
    }

    /**
     * Converts the lists like addSpecialBubble but without the monitor: POI i becomes lons[i] and
     * lats[i], and sections are copied into a new array before the task is queued, so later list
     * changes do not reach it.
     */
    public void addMultiRouteBubble(List<RouteSectionWithName> sections, final long id, List<GeoPoint> pois, int multiBubbleStyle, int driveTime, String bubbleTips) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }

        GeoPoint[] pointNameArray = pois.toArray(new GeoPoint[0]);
        final int length = pointNameArray.length;
        final int[] lons = new int[length];
        final int[] lats = new int[length];
        for (int i = 0; i < length; i++) {
            lons[i] = pointNameArray[i].getLongitudeE6();
            lats[i] = pointNameArray[i].getLatitudeE6();
        }
        final int size = sections.size();
        final RouteSectionWithName[] sectionArray = new RouteSectionWithName[size];
        sections.toArray(sectionArray);
        for (int i = 0; i < size; i++) {
            if (sectionArray[i] != null) {
                HWLog.d(1, "mul", "AddRouteBubble_" + id + "_roadname:" + sectionArray[i].toString());
            }
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeAddRouteNameSegmentsForMultiRouteBubble(engineHandle, sectionArray, lons, lats, id, multiBubbleStyle, driveTime, bubbleTips);
            }
        });
    }

    /**
     * The id is logged at once; the engine removes the segments when the task runs.
     */
    public void deleteRouteBubble(final long id) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }

        HWLog.d(1, "mul", "DeleteRouteBubble_" + id);
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeDGLMapDeleteRouteNameSegments(engineHandle, id);
            }
        });
    }

    /**
     * Returns null when there is no engine.
     */
    public String getRoadNameAt(GeoPoint geo) {
        if (0 == this.engineHandle) {
            return null;
        }
        synchronized (this) {
            // The name is looked up at the given point, longitude first.
            String result = jni.native491a2c(this.engineHandle, geo.getLongitudeE6(), geo.getLatitudeE6());
            return result;
        }
    }

    /**
     * The engine's bytes are decoded as GBK and trimmed; an empty string is returned when there is
     * no engine, when the engine returns null, or when the charset is not supported.
     */
    public String getCityName(GeoPoint point) {
        if (this.engineHandle == 0L) {
            return "";
        }
        synchronized (this) {
            byte[] cityName = jni.getCityName(this.engineHandle, point.getLongitudeE6(), point.getLatitudeE6());
            if (cityName == null) {
                return "";
            }
            try {
                return new String(cityName, "GBK").trim();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Sent at once on the caller's thread without animation, though a render engine must still
     * exist.
     */
    public void setCenterImmediate(GeoPoint point) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }

        jni.native9ab8b6(this.engineHandle, point.getLongitudeE6(), point.getLatitudeE6(), false);
    }

    /**
     * The point is captured by reference and read when the task runs.
     */
    public void setCenter(final GeoPoint point, final boolean animate) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                // Coordinates below 1000 E6 units, 0.001 degrees, including every negative
                // coordinate, are only logged; the center is still set to them.
                if(point.getLatitudeE6() < 1000 || point.getLongitudeE6() < 1000) {
                    HWLog.f(1, "BestViewBug", "setCenter "+point.getLongitudeE6()+", "+point.getLatitudeE6());
                }
                jni.native9ab8b6(engineHandle, point.getLongitudeE6(), point.getLatitudeE6(), animate);
            }
        });
    }

    /**
     * The point is captured by reference and read, longitude first, when the task runs.
     */
    public void setCenterAndLevel(final GeoPoint geo, final int level, final boolean mapPitch) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativee04015(engineHandle, geo.getLongitudeE6(), geo.getLatitudeE6(), level, mapPitch);
            }
        });
    }

    /**
     * Called at once without the monitor, latitude first; null when there is no engine.
     */
    public int[] coordinateToPixel(final double latitudeD, final double longitudeD) {
        if (0L == this.engineHandle) {
            return null;
        }
        if (null == jni) {
            return null;
        }
        return jni.nativeDDMapPointForCoordinate(this.engineHandle, latitudeD, longitudeD);
    }

    /**
     * Both engine calls run in one task, so no other queued task can run between them: the
     * rectangle's top, left, bottom and right fill the x, y, width and height slots of the
     * setViewport call, then the point goes longitude first.
     */
    public void fitBounds(final GeoPoint geoPoint, final RectF geoBound, final boolean animate) {
        if (0 == engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativebe777e(engineHandle, geoBound.top, geoBound.left, geoBound.bottom, geoBound.right);
                jni.native923a1a(engineHandle, geoPoint.getLongitudeE6(), geoPoint.getLatitudeE6(), animate);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void setCenterPoint(final float x, final float y, final boolean animate) {
        if (0 == engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativec0df32(engineHandle, x, y, animate);
            }
        });
    }

    /**
     * Animated offsets go straight to the engine. Without animation the task measures the center's
     * screen position before and after the offset call; from (540, 960) to (540, 860), dy is -100,
     * so the center is then set to the point under (540, 760). getCenterPoint takes the monitor
     * from the GL thread here.
     */
    public void setOffsetCenter(final float x, final float y, final boolean animate) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                if (animate) {
                    jni.native9ffdc9(engineHandle, x, y, true);
                } else {
                    // Shift the center once more by the screen distance the offset moved it
                    OnMapTransformer transformer = MapJniWrapper.this.mMapRenderEngine.getMapTransformer();
                    DoublePoint before = transformer.toScreentLocation(MapJniWrapper.this.getCenterPoint());
                    jni.native9ffdc9(engineHandle, x, y, false);
                    DoublePoint after = transformer.toScreentLocation(MapJniWrapper.this.getCenterPoint());
                    double afterX = after.x;
                    double dx = afterX - before.x;
                    double afterY = after.y;
                    double dy = afterY - before.y;
                    GeoPoint target = transformer.fromScreenLocation(new DoublePoint(afterX + dx, afterY + dy));
                    jni.native9ab8b6(engineHandle, target.getLongitudeE6(), target.getLatitudeE6(), false);
                }
            }
        });
    }

    /**
     * Sent at once under the monitor, never animated.
     */
    public void setRotate(float angle) {
        if (0L == this.engineHandle) {
            return;
        }
        synchronized (this) {
            jni.native3e1987(this.engineHandle, angle, false);
        }
    }

    /**
     * E6 values are divided by 1E06 into degrees, so 39909230 becomes 39.90923, and latitude goes
     * first here, unlike the E6 center calls.
     */
    public void animateTo(final GeoPoint geo, final float zoomScale, final float angle, final boolean isResetMapMap) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }

        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativea27449(engineHandle, geo.getLatitudeE6() / 1E06,
                        geo.getLongitudeE6() / 1E06, zoomScale, angle, isResetMapMap);
            }
        });
    }

    /**
     * Returns null when there is no engine or when the engine returns nothing; otherwise a
     * fixed-size list backed by the engine's array.
     */
    public List<TrafficEventRoutePoint> getTrafficEventPoints() {
        if (0 == this.engineHandle) {
            return null;
        }
        if (null != jni) {
            TrafficEventRoutePoint[] trafficEventRoutePointList = jni.nativeDGLGetTrafficEventRoutePointInfo(this.engineHandle);
            if (null != trafficEventRoutePointList) {
                return Arrays.asList(trafficEventRoutePointList);
            }
        }
        return null;
    }

    /**
     * Sent at once under the monitor; the log shows the model count, or an empty string for a null
     * array.
     */
    public void updateLocalTrafficIcons(final TrafficEventModel[] trafficEventModels) {
        synchronized (this) {
            if (this.engineHandle == 0L || jni == null || mMapRenderEngine == null) {
                return;
            }
            HWLog.c(1, "traffic_event", "updateLocalTrafficIcon=" + (trafficEventModels != null? String.valueOf(trafficEventModels.length) : ""));
            jni.nativeUpdateLocalTrafficIcon(this.engineHandle, trafficEventModels);
        }
    }

    /**
     * Queued on the GL thread after logging.
     */
    public void removeAllLocalTrafficIcons() {
        if (this.engineHandle == 0L || jni == null || mMapRenderEngine == null) {
            return;
        }
        NavLog.log("removeAllLocalTrafficIcon() from MapJniWrapper called");
        MapRenderEngine.RenderTask renderTask = new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeDGLRemoveAllLocalTrafficIcon(engineHandle);
            }
        };
        mMapRenderEngine.queueRenderTask(renderTask);
    }

    /**
     * The three values are captured and sent on the GL thread.
     */
    public void updateTrafficItemState(final long itemId, final int eventId, final boolean show) {
        if (this.engineHandle == 0L || jni == null || mMapRenderEngine == null) {
            return;
        }
        NavLog.log("updateTrafficItemShowState() from MapJniWrapper called");
        MapRenderEngine.RenderTask renderTask = new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeDGLUpdateItemShowState(engineHandle, itemId, eventId, show);
            }
        };
        mMapRenderEngine.queueRenderTask(renderTask);
    }

    /**
     * Queued on the GL thread.
     */
    public void setPixelOffset(final float offsetX, final float offsetY) {
        if (0L == this.engineHandle) {
            return;
        }
        if (null == mMapRenderEngine) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativefc7a7c(engineHandle, offsetX, offsetY);
            }
        });
    }

    /**
     * Same stripping as onFail, but the downloaded bytes go to the engine; the log shows their
     * length, or 0 for null.
     */
    @Override
    public void onSuccess(final String url, final byte[] datas) {
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl) {
                String newUrl = url;
                if (newUrl.endsWith("&lug=1") || newUrl.endsWith("&lug=0") || newUrl.endsWith("&lug=2")) {
                    newUrl = newUrl.substring(0, url.length() - 6);
                }
                NavLog.d("navsdk", "native0f8cdc url:" + newUrl + "  datalength:" + (datas != null ? datas.length : 0));
                jni.native0f8cdc(engineHandle, newUrl, datas);
            }
        });
        if (delegate != null) {
            delegate.onSuccess(url, datas);
        }
    }

    /**
     * Any URL not ending in .opb gets &lug= and the current language, so tile?x=3 with language 1
     * becomes tile?x=3&lug=1; the download callbacks strip this suffix off again.
     */
    @Override
    public void onTextureReady(String url) {
        String newUrl = url;
        if (!url.endsWith(".opb")) {
            newUrl += "&lug=" + language;
        }

        loader.download(newUrl);
    }

    /**
     * Runs on the caller's thread and hands the labels to the overlay manager.
     */
    @Override
    public void onLableRouteCallback(List<TextLableOnRoute> list) {
        mMapRenderEngine.getOverlayManager().onLableRouteCallback(list);
    }

    /**
     * Tells the engine, with null data, that the stripped URL has started, then informs the
     * delegate at once.
     */
    @Override
    public void onStart(final String url) {
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl) {
                String newUrl = url;
                if (newUrl.endsWith("&lug=1") || newUrl.endsWith("&lug=0") || newUrl.endsWith("&lug=2")) {
                    newUrl = newUrl.substring(0, url.length() - 6);
                }
                NavLog.d("navsdk", "native0f8cdc url:" + newUrl + "  datalength:" + null);
                jni.native0f8cdc(engineHandle, newUrl, null);
            }
        });

        if (delegate != null) {
            delegate.onStart(url);
        }
    }

    /**
     * Returns 0 when there is no engine.
     */
    public int getResourceStatus(String name) {
        if (this.engineHandle == 0L) {
            return 0;
        }
        synchronized (this) {
            return jni.native1089c3(this.engineHandle, name);
        }
    }

    /**
     * False when there is no engine.
     */
    public boolean isResourceLoaded(String url) {
        if (this.engineHandle == 0L) {
            return false;
        }
        synchronized (this) {
            return jni.nativebfee60(this.engineHandle, url);
        }
    }

    /**
     * Route colors are refreshed outside the monitor before the new mode is sent; see
     * updateRouteColors for which mode they follow.
     */
    public void setMapMode(final int mapMode) {
        if (0L == this.engineHandle) {
            return;
        }
        updateRouteColors();
        synchronized (this) {

            NavLog.log("setMapMode(" + mapMode + ")");
            jni.natived0689c(engineHandle, mapMode);
        }
    }

    /**
     * Called at once without the monitor; the first two colors reach the engine swapped, color1
     * then color0, and the map mode is not changed.
     */
    public void setMapModeWithColor(final int color0, final int color1, final int color2, final int color3) {
        if (this.engineHandle == 0L) {
            return;
        }
        jni.native49c176(engineHandle, color1, color0, color2, color3);
    }

    /**
     * Has no handle check, so it can be set before init.
     */
    public void setHeatTileLoadCallback(MapJNICallback.HeatTileLoadCallback callback) {
        this.jni.setHeatTileLoadCallback(callback);
    }

    /**
     * loader.cancel() runs before the field changes; later texture URLs from onTextureReady carry
     * the new value.
     */
    public void setLanguage(int language) {
        loader.cancel();
        this.language = language;
    }

    /**
     * Skipped for the -1 handle; sent at once under the monitor.
     */
    public void setLineStyle(int lineHandle, boolean style) {
        if (this.engineHandle == 0L) {
            return;
        }
        if (lineHandle == -1) {
            return;
        }

        synchronized (this) {
            MapJNI.nativea6fe61(engineHandle, lineHandle, style);
        }
    }

    /**
     * Skipped when the line has no engine handle (-1); the line's cap flag is read under the
     * monitor.
     */
    public void setLineCap(MapLine mapLine) {
        if (this.engineHandle == 0L) {
            return;
        }
        int lineHandle = mapLine.getLineHandle();
        if (lineHandle == -1) {
            return;
        }

        synchronized (this) {
            MapJNI.native1d0938(engineHandle, lineHandle, mapLine.isDrawCap());
        }
    }

    /**
     * Sent at once on the caller's thread, without the monitor.
     */
    public void setLineWidth(int lineHandle, float width) {
        if (this.engineHandle == 0L) {
            return;
        }
        jni.native475493(engineHandle, lineHandle, width);
    }

    /**
     * Negative handles are ignored; the selection is queued on the GL thread.
     */
    public void setSelectedRoute(final int selectedHandle) {
        if (0L == this.engineHandle) {
            return;
        }
        if (selectedHandle < 0) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativee6da9b(engineHandle, selectedHandle);
            }
        });
    }

    /**
     * Only lines with an engine handle are updated, under the monitor.
     */
    public void setArrowVisible(MapLine mapLine) {
        if (this.engineHandle == 0L) {
            return;
        }
        int lineHandle = mapLine.getLineHandle();
        if (lineHandle != -1) {
            synchronized (this) {
                MapJNI.native903db4(this.engineHandle, lineHandle, mapLine.hasArrow());
            }
        }
    }

    /**
     * Skipped for the -1 handle; the line's direction arrow texture name is sent under the
     * monitor.
     */
    public void setDirectionArrow(MapLine mapLine) {
        if (this.engineHandle == 0L) {
            return;
        }
        int lineHandle = mapLine.getLineHandle();
        if (lineHandle == -1) {
            return;
        }
        synchronized (this) {
            MapJNI.nativeeb27b3(engineHandle, lineHandle, mapLine.getDirectionArrowTextureName());
        }
    }

    /**
     * Skipped when the line has no handle or no turn arrow; the arrow's style, color and size are
     * sent under the monitor.
     */
    public void setTurnArrow(MapLine mapLine) {
        if (this.engineHandle == 0L) {
            return;
        }
        int lineHandle = mapLine.getLineHandle();
        if (lineHandle == -1) {
            return;
        }
        synchronized (this) {
            MapLine.TurnArrow turnArrow = mapLine.getTurnArrow();
            if (turnArrow == null) {
                return;
            }
            MapJNI.nativeb861b3(engineHandle, lineHandle, turnArrow.style, turnArrow.color, turnArrow.size);
        }
    }

    public void onSurfaceCreated(Context context, GL10 gl) {
    }

    /**
     * Set whether to use 2D style to display the map.
     *
     * @param is2DStyle true for 2D style
     */
    public void set2DStyle(boolean is2DStyle) {
        if (0 == this.engineHandle) {
            return;
        }
        synchronized (this) {
            jni.nativeaaeabf2DStyle(this.engineHandle, is2DStyle);
        }
    }

    /**
     * Sent at once under the monitor.
     */
    public void setBuildingVisible(boolean visible) {
        if (0 == this.engineHandle) {
            return;
        }
        synchronized (this) {
            jni.native76fcdc(this.engineHandle, visible);
        }
    }

    /**
     * Queued on the GL thread.
     */
    public void setCompassVisible(final boolean result) {
        if (0 == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native57d06e(engineHandle, result);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void setCompassMarkerHidden(final boolean result) {
        if (0 == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native340ca5(engineHandle, result);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void setFlowState(final int state) {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native71b111(engineHandle, state);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void setFlowLayer(final int layer) {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native114cf6(engineHandle, layer);
            }
        });
    }

    /**
     * Colors and route count are sent at once under the monitor.
     */
    public void setLineColors(final int[] colors, final int routeCount) {
        if (0L == this.engineHandle) {
            return;
        }
        synchronized (this) {
            jni.native591425(this.engineHandle, colors, routeCount);
        }
    }

    /**
     * Queued without checking the handle; the task passes whatever value the field holds when it
     * runs.
     */
    public void updateBlockRouteBubble(final int routeType, final int routeBubbleId) {
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeUpdateRouteNameForBlockRouteBubble(engineHandle, routeType, routeBubbleId);
            }
        });
    }


    /**
     * Converts the points and copies the sections before queuing, like addMultiRouteBubble,
     * without the monitor.
     */
    public void addRouteNameForBlockRouteBubble(List<RouteSectionWithName> sections, List<GeoPoint> points,
                                                final int routeType, final int alternativeRouteId) {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }

        GeoPoint[] pointNameArray = points.toArray(new GeoPoint[0]);
        final int length = pointNameArray.length;
        final int[] lons = new int[length];
        final int[] lats = new int[length];
        for (int i = 0; i < length; i++) {
            lons[i] = pointNameArray[i].getLongitudeE6();
            lats[i] = pointNameArray[i].getLatitudeE6();
        }
        final int size = sections.size();
        final RouteSectionWithName[] sectionArray = new RouteSectionWithName[size];
        sections.toArray(sectionArray);
        for (int i = 0; i < size; i++) {
            if (sectionArray[i] != null) {
                HWLog.d(1, "block", "AddRouteBubble_" + sectionArray[i].toString());
            }
        }
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeAddRouteNameForBlockRouteBubble(engineHandle, sectionArray, lons, lats, routeType, alternativeRouteId);
            }
        });
    }

    /**
     * Logged at once; the engine clears the segments when the task runs.
     */
    public void clearRouteNameSegments() {
        if (0L == this.engineHandle) {
            return;
        }
        MapRenderEngine mapRenderEngine = this.mMapRenderEngine;
        if (null == mapRenderEngine) {
            return;
        }
        HWLog.d(1, "mul", "clearRouteNameSegments");
        mapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeClearRouteNameSegments(engineHandle);
            }
        });
    }

    /**
     * Queued without checking the handle, like updateBlockRouteBubble.
     */
    public void clearBlockRouteBubble() {
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeDelRouteNameForBlockRouteBubble(engineHandle);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void clearRouteNames() {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.nativeb59f72(engineHandle);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void clearCache() {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native8e7beb(engineHandle);
            }
        });
    }

    /**
     * Queued on the GL thread.
     */
    public void reloadMapData() {
        if (0L == this.engineHandle) {
            return;
        }
        mMapRenderEngine.queueRenderTask(new MapRenderEngine.RenderTask() {
            @Override
            public void render(GL10 gl10) {
                jni.native68ff66(engineHandle);
            }
        });
    }

    /**
     * Called without the monitor; the engine's array goes into LatLng in reverse order,
     * location[1] first. Null when there is no engine.
     */
    public LatLng getMarkerCoordinate() {
        if (0L == this.engineHandle) {
            return null;
        }
        if (null != jni) {
            double[] location = jni.nativeDMapMarkerGetCoordinate(this.engineHandle);
            LatLng latlng = new LatLng(location[1], location[0]);
            return latlng;
        }
        return null;
    }


    /**
     * Returns LatLng(-1, -1) when there is no engine or the engine reports a negative code;
     * otherwise ret[1] is the first LatLng argument.
     */
    public LatLng getRouteArrowFurthestPoint() {
        if (this.engineHandle == 0L) {
            return new LatLng(-1, -1);
        }

        if (jni == null) {
            return new LatLng(-1, -1);
        }

        double[] ret = new double[2];
        int err = jni.nativeGetRouteArrowFurthestPoint(this.engineHandle, ret);
        if (err < 0) {
            return new LatLng(-1, -1);
        }
        return new LatLng(ret[1], ret[0]);
    }

    /**
     * Null when there is no engine, when the engine finds nothing, or when the bytes fail to
     * parse.
     */
    public MapJNI.TappedElement getTappedElement(float x, float y) {
        if (this.engineHandle == 0L) {
            return null;
        }
        synchronized (this) {
            byte[] data = jni.native09c1b3(this.engineHandle, x, y);
            if (data == null) {
                return null;
            }
            try {
                return MapJNI.TappedElement.fromBytes(data);
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Deprecated
    public void setLegacyLayer(int layer) {
        long handle = this.engineHandle;
        int state = handle < 0L ? -1 : (handle == 0L ? 0 : 1);
    }

    /**
     * Skipped for the -1 handle; the line's alpha is sent under the monitor.
     */
    public void setLineAlpha(MapLine line) {
        if (engineHandle == 0L) {
            return;
        }

        if (line.getLineHandle() == -1) {
            return;
        }
        synchronized (this) {
            jni.nativeb367b0(engineHandle, line.getLineHandle(), line.getAlpha());
        }
    }

    /** Removes the mask layer addMaskLayer returned the id of. */
    public void removeMaskLayer(int maskId) {
        // Called at once without the monitor.
        if (this.engineHandle == 0L) {
            return;
        }
        jni.native29b11c(this.engineHandle, maskId);
    }
}
