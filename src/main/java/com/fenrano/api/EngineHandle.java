/*
 * Every call that touches the map engine is queued with postRenderEvent as a GlRenderTask instead
 * of running on the caller's thread, while listener notices go through getHandler(). Methods first
 * copy the engine field into a final local, so the null check and the queued task use the same
 * engine even if release clears the field in between. Until setEngine runs, and after release,
 * gestures, camera calls, queries and lifecycle calls do nothing or return null or 0. The size
 * from onSizeChanged and the flags in EngineUiSettings decide which gestures act and what the
 * projection covers.
 */
package com.fenrano.api;

import android.animation.ValueAnimator;
import android.graphics.PointF;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.base.TextLableOnRoute;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The map engine's controller view: holds the engine the view root hands it, tells lifecycle
 * listeners when the map is created, and turns the touch dispatcher's gesture events into camera
 * moves on the render thread.
 */
public class EngineHandle extends GlView {
    public String styleName;
    /**
     * Package-visible and null before setEngine and after release; every method that reaches the
     * engine checks it first.
     */
    @Nullable
    MapEngine engine;
    @Nullable
    private Locator locator;
    @NonNull
    private final EngineUiSettings uiSettings = new EngineUiSettings();
    @NonNull
    private final List<LifecycleListener> lifecycleListeners = new ArrayList<>();
    @Nullable
    private LifecycleListener baseMapCreatedCallback;
    /**
     * The last offset given to setCameraTransform, kept even when no engine exists so that
     * getOffsetX still reports it.
     */
    private float offsetX;
    private float offsetY;
    /**
     * Filled only by onSizeChanged; until then both are 0 and getVisibleRegion asks for the same
     * point four times.
     */
    private int width;
    private int height;
    @Nullable
    RouteLabelHandler routeLabelListener;
    @Nullable
    Object routeLabelTag;
    @Nullable
    LabelOverlayListener labelOverlayListener;

    public interface RouteLabelHandler {
        void onRouteLabel(EngineHandle engine, Object tag, String label);
    }

    public interface LabelOverlayListener {
        void onLabelsChanged(@Nullable List<TextLableOnRoute> labels);
    }

    public EngineHandle(@NonNull GlRoot root, OverlayPriority host) {
        super(root, host);
    }

    /**
     * Only stores the engine; nothing reaches it until a later call queues a render task, and the
     * compass flag already in uiSettings is not sent here.
     */
    public void setEngine(@NonNull MapEngine engine) {
        this.engine = engine;
    }

    @NonNull
    public MapResourceContext getMapContext() {
        return eglProvider;
    }

    public void setLocator(@Nullable Locator locator) {
        this.locator = locator;
    }

    @Nullable
    public Locator getLocator() {
        return locator;
    }

    /**
     * The list is not synchronized, hence main-thread only, and onSurfaceCreated copies it before
     * iterating.
     */
    @MainThread
    public void addLifecycleListener(@NonNull LifecycleListener listener) {
        lifecycleListeners.add(listener);
    }

    /**
     * A single slot: a new callback replaces the old one, and null removes it.
     */
    public void setOnBaseMapCreatedCallback(@Nullable LifecycleListener listener) {
        this.baseMapCreatedCallback = listener;
    }

    /**
     * The surface exists: the map counts as created, and its listeners hear so on the main thread.
     */
    public void onSurfaceCreated() {
        getHandler().post(new Runnable() {
            @Override
            public void run() {
                // The copy is made when the posted task runs, so a listener that adds or removes
                // listeners inside onCreate does not break the loop. Listeners that release
                // cleared before then are not told.
                for (LifecycleListener listener : new ArrayList<>(lifecycleListeners)) {
                    listener.onCreate();
                }
            }
        });
    }

    /**
     * The first frame can be drawn: the base map is up.
     */
    public void onSurfaceReady() {
        // Read once here: the callback set at this moment is the one posted. If none is set,
        // nothing is posted, and setting one afterwards does not fire it for this call.
        final LifecycleListener callback = baseMapCreatedCallback;
        if (callback != null) {
            getHandler().post(new Runnable() {
                @Override
                public void run() {
                    callback.onCreate();
                }
            });
        }
    }

    public void onResume() {
        final MapEngine engine = this.engine;
        if (engine != null) {
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    engine.resume();
                }
            });
        }
    }

    public void onPause() {
        stopAnimation();
        final MapEngine engine = this.engine;
        if (engine != null) {
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    engine.pause();
                }
            });
        }
    }

    /**
     * Runs on the cleanup thread once the surface is gone: the engine is freed and no listener is
     * told anything more.
     */
    public void release() {
        // Clearing first means an onSurfaceCreated notice that was posted but has not yet run
        // finds an empty list, while an onSurfaceReady callback already captured still runs.
        lifecycleListeners.clear();
        baseMapCreatedCallback = null;
        locator = null;
        MapEngine engine = this.engine;
        // The field is cleared before destroy, so any call made on this handle afterwards finds no
        // engine and returns early.
        this.engine = null;
        if (engine != null) {
            engine.destroy();
        }
    }

    @NonNull
    public EngineUiSettings getUiSettings() {
        return uiSettings;
    }

    public void setCompassEnabled(boolean enabled) {
        // The flag is stored even without an engine, but then nothing reaches the engine, and
        // setEngine does not send it later.
        uiSettings.setCompassEnabled(enabled);
        final MapEngine engine = this.engine;
        if (engine != null) {
            final boolean visible = enabled;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    engine.setCompassVisible(visible);
                }
            });
        }
    }

    @Override
    protected void onSizeChanged(int width, int height) {
        // Only records the size for getVisibleRegion; nothing is sent to the engine.
        this.width = width;
        this.height = height;
    }

    /**
     * Screen points and coordinates through the engine; the visible region is the screen's four
     * corners.
     */
    @NonNull
    public Projection getProjection() {
        return new Projection() {
            @Nullable
            @Override
            public PointF toScreenLocation(LatLng location) {
                MapEngine engine = EngineHandle.this.engine;
                if (engine == null) {
                    return null;
                }
                float[] point = engine.latLngToMercator(location);
                return new PointF(point[0], point[1]);
            }

            @Nullable
            @Override
            public VisibleRegion getVisibleRegion() {
                // The field is checked once here, but each fromScreenLocation reads the engine
                // again, so a release in between can leave corners null.
                if (engine == null) {
                    return null;
                }
                // Corners go bottom-left, bottom-right, top-left, top-right; in a 1080 by 1920
                // view these are (0,1920), (1080,1920), (0,0) and (1080,0).
                return new VisibleRegion(fromScreenLocation(0, height), fromScreenLocation(width, height),
                        fromScreenLocation(0, 0), fromScreenLocation(width, 0));
            }

            @Nullable
            @Override
            public LatLng fromScreenLocation(float x, float y) {
                MapEngine engine = EngineHandle.this.engine;
                return engine != null ? engine.pixelToLatLng(x, y) : null;
            }
        };
    }

    /**
     * Scrolls move the map by the finger's delta; pinches (22, around their focus) and one-finger
     * zooms (35) scale it by their factor. Clicks go to GlView.
     */
    @Override
    protected boolean handleEvent(@NonNull GlEvent event) {
        final MapEngine engine = this.engine;
        // Without an engine no event is handled, not even the clicks that the default case would
        // pass to GlView.
        if (engine == null) {
            return false;
        }
        switch (event.getType()) {
            case GlEvent.TYPE_SCROLL:
                // A disabled scroll returns false at once, and the event does not fall through to
                // GlView.
                if (!uiSettings.isScrollGesturesEnabled()) {
                    return false;
                }
                final float dx = event.getX();
                final float dy = event.getY();
                // The event's x and y are handed unchanged to engine.setSize on the render thread.
                postRenderEvent(new GlRenderTask() {
                    @Override
                    public void run() {
                        engine.setSize(dx, dy);
                    }
                });
                return true;
            case GlEvent.TYPE_EVENT_22:
            case GlEvent.TYPE_EVENT_35:
                // Both event types need a Number in the event object; anything else is left
                // unhandled.
                if (!uiSettings.isZoomGesturesEnabled() || !(event.getObject() instanceof Number)) {
                    return false;
                }
                final double factor = ((Number) event.getObject()).doubleValue();
                // getDistance is read when the task runs, not when the event arrives. With a
                // distance of 500 and a factor of 1.5, the task passes 750 to setBearing.
                postRenderEvent(new GlRenderTask() {
                    @Override
                    public void run() {
                        engine.setBearing(engine.getDistance() * factor);
                    }
                });
                return true;
            default:
                return super.handleEvent(event);
        }
    }

    @Nullable
    public LatLng getCenter() {
        MapEngine engine = this.engine;
        return engine != null ? engine.getCenter() : null;
    }

    public float getRotate() {
        MapEngine engine = this.engine;
        // Returns 0 with no engine, which a caller cannot tell apart from an actual rotation of 0.
        return engine != null ? engine.getRotate() : 0;
    }

    @Nullable
    public CameraState getViewport() {
        MapEngine engine = this.engine;
        return engine != null ? engine.getViewport() : null;
    }

    public float getOffsetX() {
        return offsetX;
    }

    /**
     * Sets skew, scale and the horizontal screen-centre offset together on the render thread.
     */
    public void setCameraTransform(final float skew, final float scale, final float offsetX) {
        final MapEngine engine = this.engine;
        // Stored before the null check, so getOffsetX reflects the last request even if no engine
        // is set yet.
        this.offsetX = offsetX;
        if (engine != null) {
            final float offsetY = this.offsetY;
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    // The three values go to setMinScale, setBearing and setScreenCenterOffset in
                    // one task, in that order.
                    engine.setMinScale(skew);
                    engine.setBearing(scale);
                    engine.setScreenCenterOffset(offsetX, offsetY);
                }
            });
        }
    }

    /**
     * Asks the engine for a new frame.
     */
    public void refreshView() {
        final MapEngine engine = this.engine;
        if (engine != null) {
            postRenderEvent(new GlRenderTask() {
                @Override
                public void run() {
                    engine.swapBuffers();
                }
            });
        }
    }

    /**
     * Turns the map by deltaAngle degrees over the duration, one render task a frame.
     */
    public void animateRotateBy(float deltaAngle, long duration, PointF focalPoint) {
        final MapEngine engine = this.engine;
        // The engine captured here is used for the whole animation, so a later setEngine or
        // release does not change which engine the frames reach.
        if (engine == null || !uiSettings.isRotateGesturesEnabled()) {
            return;
        }
        // A one-element array lets the anonymous Step remember the previous animated value, so
        // each frame sends only the change. For deltaAngle 90 and frames at 30, 75 and 90, the
        // steps are 30, 45 and 15. On the render thread each step is added to getRotate and the
        // sum goes to setSkew.
        final float[] last = {0f};
        animate(deltaAngle, duration, new Step() {
            @Override
            public void apply(final float value) {
                final float step = value - last[0];
                last[0] = value;
                postRenderEvent(new GlRenderTask() {
                    @Override
                    public void run() {
                        engine.setSkew(engine.getRotate() + step);
                    }
                });
            }
        });
    }

    /**
     * Scales the map by the factor over the duration, one render task a frame.
     */
    public void animateZoomBy(float scale, long duration, PointF focalPoint) {
        final MapEngine engine = this.engine;
        // A scale of 0 or less is rejected because its logarithm is undefined, and a scale of 1
        // animates from 0 to 0.
        if (engine == null || !uiSettings.isZoomGesturesEnabled() || scale <= 0) {
            return;
        }
        final double[] last = {1d};
        // The animation runs over the logarithm of the scale so that the per-frame factors
        // multiply to the whole scale. For a scale of 2, frames at factors 1.5 and 2 send steps of
        // 1.5 and 1.333, whose product is 2.
        animate((float) Math.log(scale), duration, new Step() {
            @Override
            public void apply(float value) {
                double factor = Math.exp(value);
                final double step = factor / last[0];
                last[0] = factor;
                postRenderEvent(new GlRenderTask() {
                    @Override
                    public void run() {
                        engine.setBearing(engine.getDistance() * step);
                    }
                });
            }
        });
    }

    private interface Step {
        void apply(float value);
    }

    /**
     * Each animation starts at 0, so each Step keeps its own previous value and turns absolute
     * progress into per-frame steps.
     */
    private void animate(float end, long duration, @NonNull final Step step) {
        stopAnimation();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                step.apply((Float) animation.getAnimatedValue());
            }
        });
        setAnimator(animator);
        animator.start();
    }

    /**
     * The traffic refresh policy the refresh task hands its callback; none until one is set.
     */
    @Nullable
    TaskInfo refreshPolicy;

    @Nullable
    public TaskInfo getRefreshPolicy() {
        return refreshPolicy;
    }
}
