/*
 * Turns raw map gestures into camera changes and usage statistics. Each handler checks the
 * matching GestureConfig switch, tags the current statistics event and drives the map renderer:
 * scroll and fling move the center, double tap and two-finger tap zoom at a point, pinch and
 * rotate run animated transforms, and vertical two-finger drags change skew. Event names are set
 * while a gesture runs and counted on onUp or onDoubleTapUp with the current scale level. onDown
 * and onTwoFingerDown reset the name and stop a running fling, which runs as a map command
 * rewritten on each call until its duration elapses.
 */
package com.fenrano.api;

import android.graphics.PointF;

import com.didi.map.common.StatisticsManager;
import com.didi.map.common.utils.DynamicStatisUtils;

public class MapGestureController extends GestureAdapter {

    private MapContext mapView;
    private boolean flingRequested = false;
    /**
     * True while a fling command is running; set in startFling and cleared when the command ends
     * or is cancelled, or when a new touch arrives.
     */
    private boolean isAnimating;
    /**
     * Starts as a default instance with every gesture enabled; replaced through
     * setGestureSettings.
     */
    private GestureConfig gestureSettings;
    /**
     * Scale captured at the start of a double-tap drag; onDoubleTapMove multiplies it by the eased
     * factor.
     */
    private float savedScale;

    public MapGestureController(MapContext mapContext) {
        this.mapView = mapContext;
        // The controller registers itself, so it receives gestures as soon as it is constructed.
        mapContext.getOverlayManager().addGestureListener(this);
        gestureSettings = new GestureConfig();
    }

    private void startFling(float xVelocity, float yVelocity) {
        flingRequested = true; //至少按过屏幕了
        // Only one fling runs at a time: a fling that arrives while the previous one is still
        // animating is ignored.
        if (isAnimating) return;
        // Duration is the larger speed component shifted right by 3, that is divided by 8, with a
        // 512 ms floor: a speed of 8000 gives 1000 ms, and a speed of 2000 gives 250, which is
        // raised to 512.
        final long duration = Math.max(512, (long) Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >> 3);
        // The starting offset is the velocity divided by 64, so 6400 becomes 100; a zero result on
        // both axes leaves nothing to animate.
        final PointF velocity = new PointF(xVelocity / 64, yVelocity / 64);
        if (velocity.x == 0 && velocity.y == 0) {
            return;
        }
        //fire an animation
        final long startTime = System.currentTimeMillis();
        isAnimating = true;
        MapCommand mapTask = new MapCommand(3, new double[]{0.0, 0.0}) {
            @Override
            public boolean canRun() {
                // Until the duration elapses, each call rewrites points with Easing.linearEase,
                // using the starting offset and a change of minus that offset over the duration,
                // and returns false; after that it clears isAnimating and returns true.
                long elapsed = System.currentTimeMillis() - startTime;

                if (elapsed > duration) {
                    isAnimating = false;
                    return true;
                }
                if (velocity.x != 0) {
                    points[0] = Easing.linearEase(elapsed, velocity.x, -velocity.x, duration);
                }
                if (velocity.y != 0) {
                    points[1] = Easing.linearEase(elapsed, velocity.y, -velocity.y, duration);
                }
                return false;
            }

            @Override
            public void cancel() {
                // Clearing the flag here lets a later fling start.
                isAnimating = false;
            }
        };
        mapView.getMapRenderer().postCommand(mapTask);
    }

    private boolean handleTap(float x, float y) {
        // Passes the tap to the element manager with the current transformer; the result becomes
        // onSingleTap's return value.
        return mapView.getElementManager().onTap(mapView.getMapTransformer(), x, y);
    }

    /**
     * Piecewise linear scale factor over a delta of 0 to 10: below 5 it runs from 0.2 up to 1, and
     * from 5 it runs from 1 up to 5. For example, 0 gives 0.2, 2.5 gives 0.6, 5 gives 1.0 and 10
     * gives 5.0; values outside 0 to 10 extend the same lines.
     */
    private static float easeScale(float delta) {
        float bottom;
        float range;
        if (delta < 5) {
            bottom = 0.2f;
            range = 1 - 0.2f;
        } else {
            bottom = 1.0f;
            range = 5.0f - 1.0f;
            delta = delta - 5;
        }
        return bottom + delta * range / 5;
    }

    /**
     * A locked config unregisters the controller so no gesture reaches it; any other config
     * registers it again.
     */
    public void setGestureSettings(GestureConfig gestureSettings) {
        this.gestureSettings = gestureSettings;
        if (gestureSettings.isLocked()) {
            mapView.getOverlayManager().removeGestureListener(this);
        } else {
            mapView.getOverlayManager().addGestureListener(this);
        }
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        if (gestureSettings.canDoubleTapZoom()) {
            final MapController mapController = mapView.getMapRenderer();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // The callback handed to the zoom notifies the renderer's frame listeners.
                    mapController.notifyFrameListeners();
                }
            };
            DynamicStatisUtils.setCurrentEvent("map_pinchout_oneFinger_dbl_ck");
            StatisticsManager.setCurTapEvent("map_pinchout_oneFinger_dbl_ck");
            mapController.zoomInAtFocus(x, y, runnable);
        }
        return false;
    }

    @Override
    public boolean onDoubleTapDown(float x, float y) {
        if (gestureSettings.canDoubleTapZoom()) {
            savedScale = mapView.getMapRenderer().getScale();
        }
        return false;
    }

    @Override
    public boolean onDoubleTapMove(float x, float y) {
        if (gestureSettings.canDoubleTapZoom()) {
            // Delta is 10 times the finger's distance from the bottom as a fraction of screen
            // height: at the top it is 10, giving 5 times the saved scale; at mid-height it is 5,
            // leaving the scale unchanged; at the bottom it is 0, giving 0.2 times. This relies on
            // savedScale from onDoubleTapDown, and the method returns true even when double-tap
            // zoom is disabled.
            mapView.getMapRenderer().queueScale(easeScale(10 * (1 - y / mapView.getScreenRect().height())) * savedScale);
        }
        return true;
    }

    @Override
    public boolean onDoubleTapUp(float x, float y) {
        // Counts the event named during the double tap, together with the current scale level.
        DynamicStatisUtils.addCurrentEvent();
        StatisticsManager.addMapTapEvent(mapView.getMapParam().getScaleLevel());
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        // A new touch clears any event name left from the previous gesture and stops a running
        // fling.
        DynamicStatisUtils.resetCurrentEvent();
        StatisticsManager.setCurTapEvent(null);
        if (isAnimating) {
            mapView.getMapRenderer().cancelAnimation();
            isAnimating = false;
        }
        //if down, can not start fling animation
        return false;
    }

    @Override
    public boolean onFling(float vX, float vY) {
        if (gestureSettings.canScroll()) {
            // Unlike scroll, fling names and counts its event here at once.
            DynamicStatisUtils.setCurrentEvent("map_fling");
            DynamicStatisUtils.addCurrentEvent();
            StatisticsManager.setCurTapEvent("map_fling");
            StatisticsManager.addMapTapEvent(mapView.getMapParam().getScaleLevel());
            startFling(vX, vY);
        }
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float xDelta, float yDelta) {
        // Each call moves the map center by the finger deltas; the event is only named here and is
        // counted later by onUp.
        if (gestureSettings.canScroll()) {
            DynamicStatisUtils.setCurrentEvent("map_scroll");
            StatisticsManager.setCurTapEvent("map_scroll");

            mapView.getMapRenderer().translateCenter(xDelta, yDelta);
        }
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        if (gestureSettings.canSingleTap()) {
            DynamicStatisUtils.setCurrentEvent("didimap_ck");
            StatisticsManager.setCurTapEvent("didimap_ck");
            StatisticsManager.addMapTapEvent(mapView.getMapParam().getScaleLevel());
            // Returns whether an element accepted the tap; when single taps are disabled it
            // returns false without testing any element.
            return handleTap(x, y);
        }
        return false;
    }

    @Override
    public boolean onTwoFingerDown() {
        // Starting a two-finger gesture clears the event name and stops a running fling, as onDown
        // does.
        DynamicStatisUtils.setCurrentEvent(null);
        StatisticsManager.setCurTapEvent(null);
        if (isAnimating) {
            mapView.getMapRenderer().cancelAnimation();
            isAnimating = false;
        }
        return false;
    }

    @Override
    public boolean onTwoFingerMoveAgainst(PointF center, PointF focus, double beforeLen, double afterLen) {
        if (gestureSettings.canPinchZoom()) {
            // Ratio of finger distances after and before the move: below 1 the fingers moved
            // together and the event is logged as pinch-in, for example 150/200 = 0.75; 1 or more
            // is logged as pinch-out. The ratio is passed to animateTransform with the center and
            // focus points.
            double delta = afterLen / beforeLen;
            String statName = delta < 1.0D ? "map_pinchin_twoFinger" : "map_pinchout_twoFinger";
            DynamicStatisUtils.setCurrentEvent(statName);
            StatisticsManager.setCurTapEvent(statName);

            final MapController mapController = mapView.getMapRenderer();
            mapController.animateTransform(delta, center.x, center.y, focus.x, focus.y, new Runnable() {
                @Override
                public void run() {
                    mapController.notifyFrameListeners();
                }
            });
        }
        return false;
    }

    @Override
    public boolean onTwoFingerMoveHorizontal(float xDelta) {
        return false;
    }

    @Override
    public boolean onTwoFingerMoveVertical(float yDelta) {
        if (gestureSettings.canSkew()) {
            // Skew is ignored while the renderer reports itself disabled; rotate below does the
            // same.
            if (!mapView.getMapRenderer().isEnabled()) {
                return false;
            }
            DynamicStatisUtils.setCurrentEvent("map_moveskew_two_finger");
            StatisticsManager.setCurTapEvent("map_moveskew_two_finger");
            // The skew step is a quarter of the vertical delta, so a delta of 40 gives 10.
            mapView.getMapRenderer().animateSkewBy(yDelta / 8 * 2);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onTwoFingerRotate(PointF center, PointF focus, float degree) {
        if (gestureSettings.canRotate()) {
            if (!mapView.getMapRenderer().isEnabled()) {
                return false;
            }
            DynamicStatisUtils.setCurrentEvent("map_fingerrotate_two_finger");
            StatisticsManager.setCurTapEvent("map_fingerrotate_two_finger");

            // Uses the animateTransform variant that takes the rotation degree instead of a ratio
            // and no callback.
            mapView.getMapRenderer().animateTransform(degree, center.x, center.y, focus.x, focus.y);
        }
        return false;
    }

    @Override
    public boolean onTwoFingerSingleTap(float x, float y) {
        // A two-finger tap zooms out at the tap point; only the StatisticsManager event is set
        // here.
        if (gestureSettings.canZoomOut()) {
            StatisticsManager.setCurTapEvent("map_pinchin_twoFinger_ck");
            final MapController mapController = mapView.getMapRenderer();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    mapController.notifyFrameListeners();
                }
            };
            mapController.zoomOutAtFocus(x, y, runnable);
        }
        return false;
    }

    @Override
    public boolean onTwoFingerUp() {
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        // Counts the event named by the gesture that just ended, such as map_scroll, with the
        // current scale level.
        DynamicStatisUtils.addCurrentEvent();
        StatisticsManager.addMapTapEvent(mapView.getMapParam().getScaleLevel());
        return false;
    }
}
