/*
 * A GL map view that ties together an OpenGL ES 2 context, the MapRenderEngine drawing into it, a
 * TouchGestureHandler for input and a RenderThread for background polling. init applies the EGL
 * settings before setRenderer, then builds the engine and a MapCoreInner around it; the first EGL
 * context created also starts the RenderThread, sharing that context. Surface callbacks and
 * drawMap forward to the engine, the pause and resume calls reach both the thread and the engine,
 * and onDestroy hands engine teardown to the render thread. Zoom animation runs on the thread that
 * created the view, through mAnimHandler and view posts, and ends by setting the engine's scale.
 */
package com.fenrano.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.didi.map.base.TextLableOnRoute;
import com.didi.map.core.base.impl.OnMapGestureListener;
import com.didi.map.core.point.GeoPoint;

import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

public class MapViewBase extends MapRenderer implements RouteLabelListener, MapRenderer.Renderer {
    private MapCoreInner mMap;
    public MapRenderEngine mMapRenderEngine;
    private TouchGestureHandler mGestures;
    private RenderThread mRenderThread = null;
    /**
     * Last animated viewpoint value; it persists between animateZoom calls, so each animation
     * starts where the previous one stopped.
     */
    private float mAnimZoom = 0.5f;
    private Handler mAnimHandler = new Handler();
    private int mAnimStep  = 0;
    private boolean mSuperLifecycle;
    protected int mLanguage = 0;

    public MapViewBase(Context context) {
        super(context);
        init();
    }

    private void configureEgl() {
        this.setEGLContextClientVersion(2);
        this.setPreserveEGLContextOnPause(true);
        this.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        this.setEGLContextFactory(new EglContextFactory() {
            @Override
            public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
                EGLContext shared = null;
                // EGL_CONTEXT_CLIENT_VERSION 2, EGL_NONE
                int[] contextAttribs = new int[]{12440, 2, 12344};
                // The view's own context shares nothing; the render thread's context is the one
                // that shares with it.
                shared = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextAttribs);
                // Only the first context starts a thread; later contexts reuse it, and it keeps
                // sharing with the context it was given first.
                if (mRenderThread == null) {
                    // Offscreen rendering on that thread is used only when
                    // BlockedModelChecker.isBlockedModel() is true.
                    mRenderThread = new RenderThread(egl, shared, display, config, mMapRenderEngine, BlockedModelChecker.isBlockedModel());
                    mRenderThread.start();
                }

                return shared;
            }

            @Override
            public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
                // Destroys only the view's context; the render thread releases its own when it
                // exits.
                egl.eglDestroyContext(display, context);
            }
        });
    }

    // 2^(zoom - 20)
    private float zoomToScale(float zoom) {
        // Example: zoom 18.5 gives offset 18 and 1 << 14 = 16384; 16384 × 1.5258789E-5 ≈ 0.25,
        // times pow2(0.5) ≈ 1.414, gives ≈ 0.354 = 2^-1.5. The shift is 1 << (offset - 4), so it
        // needs an offset of at least 4.
        int offset = (int)zoom;
        return (float)(1 << offset - 4) * 1.5258789E-5F * this.pow2(zoom - (float)offset);
    }

    private float pow2(float power) {
        double product  = Math.log(2.0D);
        // Computes 2^power as e^(power·ln 2), so pow2(0.5) ≈ 1.414.
        return (float)Math.pow(Math.E, power * product);
    }

    private void applyZoomLevel(float zoom, float animate, boolean immediate) {
        this.mMapRenderEngine.getMapController().setViewpointOffset(0.5F, animate, 0, immediate);
        this.requestRender();
    }

    private void init() {
        // The EGL settings are applied before setRenderer installs this view as its own renderer.
        this.configureEgl();
        this.setRenderer(this);
        this.setRenderMode(0);
        this.mGestures = new TouchGestureHandler();
        this.mMapRenderEngine = new MapRenderEngine(this.getContext().getApplicationContext(), this);
        this.mMap = new MapCoreInner(this.mMapRenderEngine);
        this.mGestures.setMapScreen(this.mMapRenderEngine);
        // Read once; onPause and onResume call the superclass only when it is true.
        this.mSuperLifecycle = ViewUtils.isSurfaceLifecycleEnabled(this, true);
        WindowManager wm = (WindowManager)this.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Initial size comes from the default display; onSurfaceChanged later passes the real
        // surface size to the engine.
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        this.mMapRenderEngine.setScreenSize(width, height);
    }

    @Override
    public void clearRoutes() {
        // Redraws only while the view is visible.
        if (this.getVisibility() == View.VISIBLE) {
            this.requestRender();
        }
    }

    public void animateZoom(final float offset, final float animate, final float zoom) {
        if (this.mMapRenderEngine != null && this.mAnimHandler != null) {
            float scale = this.mMapRenderEngine.getMapController().getScale();
            final float target = this.zoomToScale(zoom);
            // A difference of more than 1e-4 between current and target scale decides below
            // whether a display-mode change must come before the scale is set.
            final boolean outOfRange = Math.abs(scale - target) > 1.0E-4D;
            this.mAnimStep = 0;
            // Ten equal steps from the last animated value: from 0.5 to 1.0 the step is 0.05.
            final float step = (animate - mAnimZoom)/ 10.0F;

            // The runnable runs eleven times: each of the first ten reposts it 16 ms later, and
            // the eleventh applies exactly animate and stores it.
            this.mAnimHandler.post(new Runnable() {

                @Override
                public void run() {
                    mAnimZoom += step;
                    applyZoomLevel(offset, mAnimZoom, true);
                    if (mAnimStep++ < 10) {
                        // Runnable has no postDelayed, so this calls the enclosing view's method
                        // and the later steps are posted through the view, not mAnimHandler.
                        postDelayed(this, 16L);
                    } else {
                        applyZoomLevel(offset, animate, true);
                        mAnimZoom = animate;
                        // The scale is set only for zooms from 4 to 22.
                        if (zoom >= 4.0F && zoom <= 22.0F) {
                            if (outOfRange) {
                                Runnable aRun = new Runnable() {
                                    @Override
                                    public void run() {
                                        mMapRenderEngine.getMapController().setScale(target);
                                    }
                                };
                                // For a noticeable scale change, the display mode for the integer
                                // zoom is applied first and the scale is set in its callback.
                                mMapRenderEngine.getMapController().applyDisplayMode((int)zoom, aRun, false);
                            } else {
                                mMapRenderEngine.getMapController().setScale(target);
                            }
                        }

                    }
                }
            });
        }
    }

    public void moveTo(GeoPoint point, float offset, float animate, boolean animated) {
        if (this.mMapRenderEngine == null) {
            return;
        }
        this.mMapRenderEngine.setCenterPoint(point, offset, animate, animated);
    }

    public void loadStyle(MapOptions options, LoadCallback loadCallback) {
        // The map is moved to its default centre only when initialization reports success.
        if (this.mMapRenderEngine.initialize(this.getContext().getApplicationContext(), options, loadCallback)) {
            this.mMapRenderEngine.getMapController().initToDefaultCenter();
        }
    }

    @Override
    public boolean drawMap(GL10 gl) {
        return this.mMapRenderEngine.drawFrame(gl);
    }

    @Override
    public void addGestureListener(OnMapGestureListener listener) {
        this.mGestures.addListener(listener);
    }

    public int getLanguage() {
        return this.mLanguage;
    }

    public MapCoreInner getMap() {
        return this.mMap;
    }

    protected TextureCache getTextureCache() {
        return this.mMapRenderEngine.getTextureCache();
    }

    @Override
    public void onLableRouteCallback(List<TextLableOnRoute> text) {

    }

    @Override
    public void removeGestureListener(OnMapGestureListener listener) {
        this.mGestures.removeListener(listener);
    }

    public void onDestroy() {
        if (this.mRenderThread != null) {
            // Engine teardown runs on the render thread after its loop ends, before that thread
            // releases its EGL context.
            this.mRenderThread.requestQuit(new Runnable() {
                @Override
                public void run() {
                    if (mMapRenderEngine != null) {
                        mMapRenderEngine.destroy();
                    }

                }
            });
            // Cleared so a second onDestroy does nothing; the thread finishes on its own.
            this.mRenderThread = null;
        }

    }

    @Override
    public void onPause() {
        if (this.mSuperLifecycle) {
            super.onPause();
        }

        if (this.mRenderThread != null) {
            // The render thread is paused first, then the engine; onResume keeps the same order.
            this.mRenderThread.pauseRendering();
        }

        this.mMapRenderEngine.pause();
    }

    @Override
    public void onResume() {
        if (this.mSuperLifecycle) {
            super.onResume();
        }
        if (this.mRenderThread != null) {
            this.mRenderThread.resumeRendering();
        }
        this.mMapRenderEngine.resume();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.mMapRenderEngine.onSurfaceSized(width, height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        this.mMapRenderEngine.onSurfaceCreated(gl);
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(MotionEvent event) {
        // Without a gesture handler the event is not consumed.
        return this.mGestures != null?this.mGestures.onTouch(this, event):false;
    }

    public void setCompassMarkerHidden(boolean hidden) {
        if (this.mMapRenderEngine == null) {
            return;
        }
        this.mMapRenderEngine.setCompassMarkerHidden(hidden);
    }

    public void setLanguage(int language) {
        this.mLanguage = language;
        this.mMapRenderEngine.setLanguage(language);
        this.mMapRenderEngine.setNightMode(true);
        this.requestRender();
    }
}
