/*
 * Turns Android touch events into map engine GlEvents. dispatchTouch feeds each event to a
 * GestureDetectorSet, whose tap, move, rotate, scale, tilt and multi-finger listeners send
 * recognized gestures to dispatchEvent. dispatchTouch also forwards down, move and up events
 * itself. Rotate and scale ends do not animate at once: they queue fling runnables in
 * pendingActions, which the next up posts to the host handler and a down or cancel discards.
 * Several listeners change detector thresholds or disable other detectors when a gesture begins
 * and restore them when it ends.
 */
package com.fenrano.api;

import android.content.Context;
import android.os.Handler;
import android.view.MotionEvent;

import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@SuppressWarnings("All")
final class TouchDispatcher {

  private final GlRootViewImpl overlayHost;
  private final MapEngine projection;

  private final EngineHandle mapEngine;
  private final EngineUiSettings uiSettings;
  private final GestureDetectorSet gestureDetectors;

  private final Handler handler;

  private List<Runnable> pendingActions =
      new ArrayList<>();

  // Set by a double-tap down, cleared when a one-finger zoom starts
  private boolean doubleTapped;

  public TouchDispatcher(GlRootViewImpl overlayHost,
                         MapEngine projection) {
    this.overlayHost = overlayHost;
    this.projection = projection;

    // The detector set is built with the context of the host's EGL provider.
    Context context = overlayHost.getEglProvider().getContext();
    gestureDetectors =
        new GestureDetectorSet(context);

    mapEngine = overlayHost.getController();
    uiSettings = mapEngine.getUiSettings();
    handler = overlayHost.getHandler();
    registerGestureConflicts();
    registerGestureListeners();
  }

  private static final String TAG = "TouchDispatcher";

  /**
   * Hands four id sets to the detector set in the order zoom, rotate, scroll, tilt. Ids 3 and 1
   * each appear in more than one set.
   */
  private void registerGestureConflicts() {
    Set<Integer> zoom = new HashSet<>();
    zoom.add(3);
    zoom.add(13);

    Set<Integer> rotate = new HashSet<>();
    rotate.add(3);
    rotate.add(1);

    Set<Integer> scroll = new HashSet<>();
    scroll.add(3);
    scroll.add(2);

    Set<Integer> tilt = new HashSet<>();
    tilt.add(1);
    tilt.add(6);

    gestureDetectors.setExclusiveGestures(zoom, rotate, scroll, tilt);
  }

  private void registerGestureListeners() {
    gestureDetectors.setStandardGestureListener(new GestureListener());
    gestureDetectors.setMoveGestureListener(new ScrollListener());
    gestureDetectors.setRotateGestureListener(new RotateListener());
    gestureDetectors.setScaleGestureListener(new ScaleListener());
    gestureDetectors.setTiltGestureListener(new TiltListener());
    gestureDetectors.setMultiFingerTapGestureListener(new PointerListener());
  }

  /**
   * Dropping the queued flings and stopping the engine animation means a new finger-down halts any
   * fling still running.
   */
  private void cancelPendingActions() {
    pendingActions.clear();
    mapEngine.stopAnimation();
  }

  boolean dispatchTouch(MotionEvent evt) {
    // A touch event has button state 0 and passes, as does a mouse with only the primary button
    // down. Any other button, or primary combined with another, is rejected as unhandled before
    // the detectors see it.
    if (evt.getButtonState() != 0
            && evt.getButtonState() != MotionEvent.BUTTON_PRIMARY) {
      return false;
    }

    // Detectors run before the switch. A rotate or scale end raised by this same ACTION_UP has
    // already queued its runnable, so the up case below posts it in this call.
    boolean handled = gestureDetectors.onTouchEvent(evt);

    switch (evt.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        // Cancelling before the down is forwarded means the engine never sees the new touch while
        // an old fling is still animating.
        cancelPendingActions();
        GlEvent downEvent = GlEvent.obtain(evt.getX(),
                evt.getY(),
                GlEvent.TYPE_DOWN,
                null);
        mapEngine.dispatchEvent(downEvent);
        downEvent.recycle();
        break;

      case MotionEvent.ACTION_MOVE:
        GlEvent moveEvent = GlEvent.obtain(evt.getX(),
                evt.getY(),
                GlEvent.TYPE_MOVE,
                null);
        mapEngine.dispatchEvent(moveEvent);
        moveEvent.recycle();
        break;

      case MotionEvent.ACTION_UP:
        // Queued runnables are posted, not run here, so they execute later on the handler's
        // thread. Clearing the list makes each one run only once.
        if (!pendingActions.isEmpty()) {
          for (Runnable r : pendingActions) {
            handler.post(r);
          }
          pendingActions.clear();
        }
        GlEvent upEvent = GlEvent.obtain(evt.getX(),
                evt.getY(),
                GlEvent.TYPE_UP,
                null);
        mapEngine.dispatchEvent(upEvent);
        upEvent.recycle();
        break;

      case MotionEvent.ACTION_CANCEL:
        // Cancel only drops the queued flings; unlike down, it neither stops the engine animation
        // nor sends the engine an event.
        pendingActions.clear();
        break;
    }

    // The result comes from the detectors alone; what the engine returns for down, move and up is
    // ignored.
    return handled;
  }

  @SuppressWarnings("WeakerAccess")
  class GestureListener extends BasicGestureDetector.SimpleListener {

    private GestureListener() {
    }

    @Override
    public void onLongPress(MotionEvent e) {
      super.onLongPress(e);
      // The screen point is converted to a map position so the long-click event carries both.
      LatLng position = mapEngine.getProjection().fromScreenLocation(e.getX(), e.getY());
      GlEvent evt0 = GlEvent.obtain(e.getX(), e.getY(), GlEvent.TYPE_LONG_CLICK, position);
      mapEngine.dispatchEvent(evt0);
      evt0.recycle();
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
      GlEvent evt = GlEvent.obtain(e.getX(), e.getY(), GlEvent.TYPE_EVENT_23, null);
      boolean handled = mapEngine.dispatchEvent(evt);
      evt.recycle();
      return handled;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
      // The flag is set on the second tap's down. A one-finger zoom that starts before the up
      // clears it, so that up then sends no zoom event.
      if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
        doubleTapped = true;
      }

      if (e.getActionMasked() == MotionEvent.ACTION_UP) {
        if (!uiSettings.isZoomGesturesEnabled()) {
          return false;
        }

        if (!doubleTapped) {
          return false;
        }

        GlEvent evt = GlEvent.obtain(e.getX(), e.getY(), GlEvent.TYPE_EVENT_32, null);
        boolean handled = mapEngine.dispatchEvent(evt);
        evt.recycle();
        return handled;
      }

      return super.onDoubleTapEvent(e);
    }

    @Override
    public boolean onSingleTapConfirmed(final MotionEvent evt) {
      // The hit test runs as a task on the overlay host, and this thread blocks for its result. A
      // null future means the task was not accepted, and the tap is reported unhandled.
      Future<MapEngine.TapItem> tapItem = overlayHost.submitTask(new Callable<MapEngine.TapItem>() {
        @Override
        public MapEngine.TapItem call() throws Exception {
          MapEngine.TapItem item = new MapEngine.TapItem();
          // On a hit, hitTest fills the item. On a miss, the item gets type 0 and the tapped map
          // position from pixelToLatLng.
          if (projection.hitTest((int) evt.getX(), (int) evt.getY(), item)) {
            return item;
          }
          LatLng position = projection.pixelToLatLng(evt.getX(), evt.getY());
          item.type = 0;
          item.geo.latitude = position.latitude;
          item.geo.longitude = position.longitude;
          return item;
        }
      });

      if (tapItem == null) {
        return false;
      }

      try {
        // Waits at most 500 ms. A timeout or a failed task is logged, and the tap falls through to
        // return false.
        MapEngine.TapItem item = tapItem.get(500l, TimeUnit.MILLISECONDS);
        if (item == null) {
          return false;
        }

        int oid = item.itemId;
        Overlay overlay = overlayHost.getOverlayById(oid);
        if (overlay != null) {
          // A selected hit sets the overlay's z-index to the index reported by the hit test.
          if (item.selected) {
            overlay.setZIndex(item.index);
          }
        }

        GlEvent curEvent = GlEvent.obtain(evt.getX(), evt.getY(), GlEvent.TYPE_CLICK, item.geo);
        // An added overlay gets a click carrying the map position first. The engine then gets a
        // click carrying the whole item, targeted at the overlay, which may be null.
        if (overlay != null && overlay.isAdded()) {
          overlay.handleEvent(curEvent);
          curEvent.recycle();
        }
        
        GlEvent evt0 = GlEvent.obtain(evt.getX(), evt.getY(), GlEvent.TYPE_CLICK, item);
        evt0.setTarget(overlay);
        boolean handled = mapEngine.dispatchEvent(evt0);
        evt0.recycle();
        return handled;
      } catch (InterruptedException e) {
        Logger.logException(TAG, e.getMessage(), e);
        // Restores the interrupt flag that get cleared, so callers up the stack can still see the
        // interruption.
        Thread.currentThread().interrupt();
      } catch (ExecutionException | TimeoutException e) {
        Logger.logException(TAG, e.getMessage(), e);
      }

      return false;
    }

    @Override
    public boolean onDown(MotionEvent e) {
      return super.onDown(e);
    }

    @Override
    public void onShowPress(MotionEvent e) {
      super.onShowPress(e);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      return super.onSingleTapUp(e);
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
      // A zero-distance scroll goes to the default handler instead of the engine.
      if (dx == 0f && dy == 0f) return super.onScroll(e1, e2, dx, dy);
      GlEvent evt0 = GlEvent.obtain(dx, dy, GlEvent.TYPE_SCROLL, null);
      boolean handled = mapEngine.dispatchEvent(evt0);
      evt0.recycle();
      return handled;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
      // With scroll gestures off, a fling is reported unhandled. Otherwise the x and y velocities
      // go to the engine as the event's coordinates.
      if (uiSettings.isScrollGesturesEnabled() == false) {
        return false;
      }

      GlEvent evt = GlEvent.obtain(vx, vy, GlEvent.TYPE_EVENT_19, null);
      boolean handled = mapEngine.dispatchEvent(evt);
      evt.recycle();

      return handled;
    }
  }

  class ScrollListener extends MoveDetector.SimpleListener {
    private ScrollListener() {
    }

    @Override
    public boolean onMoveBegin(MoveDetector detector) {
      if (!uiSettings.isScrollGesturesEnabled()) {
        return false;
      }

      // With default tilt on, the scale detector's span delta threshold and the rotate angle
      // threshold are raised for the length of the move. onMoveEnd sets the rotate threshold back
      // to 5 and the scale span threshold to 5.3.
      if (uiSettings.isDefaultTiltEnabled()) {
        gestureDetectors.getScaleDetector().setSpanDeltaThreshold(30.8f);
        gestureDetectors.getRotateDetector().setAngleThreshold(300f);
      }

      return super.onMoveBegin(detector);
    }

    @Override
    public boolean onMove(MoveDetector detector, float vx, float vy) {
      // A move with no displacement is consumed as handled without an engine event.
      if (vx == 0 && vy == 0) {
        return true;
      }

      GlEvent rotateEvent = GlEvent.obtain(vx, vy, GlEvent.TYPE_SCROLL, null);
      boolean handled = mapEngine.dispatchEvent(rotateEvent);
      rotateEvent.recycle();
      return handled;
    }

    @Override
    public void onMoveEnd(MoveDetector detector, float vx, float vy) {
      if (!uiSettings.isScrollGesturesEnabled()) {
        return;
      }

      if (uiSettings.isDefaultTiltEnabled()) {
        gestureDetectors.getScaleDetector().setSpanThreshold(5.3f);
        gestureDetectors.getRotateDetector().setAngleThreshold(5f);
      }

      // The end velocity goes out as the same event type onFling sends.
      GlEvent rotateEvent = GlEvent.obtain(vx, vy, GlEvent.TYPE_EVENT_19, null);
      mapEngine.dispatchEvent(rotateEvent);
      rotateEvent.recycle();
    }
  }

  final class RotateListener extends RotateDetector.SimpleListener {
    private RotateListener() {
    }

    @Override
    public boolean onRotateBegin(RotateDetector detector) {
      if (!uiSettings.isRotateGesturesEnabled()) {
        return false;
      }

      if (!isRotationAllowed()) {
        return false;
      }

      // With default scroll on, the rotate angle threshold goes to 360 and the current rotation is
      // interrupted; onRotateEnd sets it back to 5.
      if (uiSettings.isDefaultScrollEnabled()) {
        gestureDetectors.getRotateDetector().setAngleThreshold(360f);
        gestureDetectors.getRotateDetector().interrupt();
      }

      return super.onRotateBegin(detector);
    }

    private boolean isRotationAllowed() {
      return true;
    }

    @Override
    public boolean onRotate(RotateDetector detector, float angle) {
      // The angle is negated before it reaches the engine, and the detector's focal point is the
      // pivot.
      GlEvent rotateEvent = GlEvent.obtain(detector.getFocalPoint().x, detector.getFocalPoint().y, GlEvent.TYPE_EVENT_21, -angle);
      boolean handled = mapEngine.dispatchEvent(rotateEvent);
      rotateEvent.recycle();

      return handled;
    }

    @Override
    public void onRotateEnd(final RotateDetector detector, final float vx, final float vy, final float angle) {
      super.onRotateEnd(detector, vx, vy, angle);

      if (uiSettings.isDefaultScrollEnabled()) {
        gestureDetectors.getRotateDetector().setAngleThreshold(5f);
      }

      // Squaring drops the sign, the magnitude is clamped to 1.5 to 20, and the sign is restored
      // opposite to angle. For angle 2: 4, duration 500·ln 5 ≈ 804 ms, rotate by −4. For angle
      // 0.5: 0.25 clamps to 1.5, about 458 ms, rotate by −1.5. Zero velocity only stops the
      // animation.
      Runnable r = new Runnable() {
        @Override
        public void run() {
          if (vx == 0 && vy == 0) {
            mapEngine.stopAnimation();
            return;
          }

          float deltaAngle = (float) Math.pow(angle, 2.0);
          deltaAngle = Math.min(20f, Math.max(deltaAngle, 1.5f));
          long duration = (long) (500.0 * Math.log(1.0f + deltaAngle));
          deltaAngle = angle > 0.0f ? -deltaAngle : deltaAngle;
          mapEngine.animateRotateBy(deltaAngle, duration, detector.getFocalPoint());
        }
      };

      // Queued rather than run: the next ACTION_UP posts it, and a down or cancel drops it.
      pendingActions.add(r);
    }
  }

  final class ScaleListener extends ScaleDetector.SimpleListener {
    /**
     * Set in onScaleBegin and read by onScale and onScaleEnd for the same gesture.
     */
    private boolean singleFingerZoom;

    private ScaleListener() {
    }

    @Override
    public boolean onScale(ScaleDetector detector) {
      float factor = detector.getScaleFactor();

      GlEvent zoomEvent;
      if (singleFingerZoom) {
        // The one-finger factor is clamped to 0.8 to 1.2, so 1.5 becomes 1.2. The two-finger
        // factor is sent unclamped with the focal point.
        zoomEvent = GlEvent.obtainTyped(35, clampScale(factor));
      } else {
        float px = detector.getFocalPoint().x;
        float py = detector.getFocalPoint().y;
        zoomEvent = GlEvent.obtain(px, py, GlEvent.TYPE_EVENT_22, factor);
      }

      boolean handled = mapEngine.dispatchEvent(zoomEvent);
      zoomEvent.recycle();

      return handled;
    }

    private float clampScale(float scale) {
      return Math.min(1.2f, Math.max(scale, 0.8f));
    }

    @Override
    public boolean onScaleBegin(ScaleDetector detector) {
      if (!uiSettings.isZoomGesturesEnabled()) {
        return false;
      }

      // Mark if current gesture is a single finger gesture
      singleFingerZoom = detector.getPointersCount() == 1;

      // A one-finger zoom clears doubleTapped, so the double-tap up sends no extra zoom. It also
      // disables the move detector so the drag does not also pan; onScaleEnd re-enables it.
      if (singleFingerZoom) {
        doubleTapped = false;
        gestureDetectors.getMoveDetector().setEnabled(false);
      }

      if (uiSettings.isDefaultRotateEnabled()) {
        // While scaling with default rotate on, the span threshold is 165.3; onScaleEnd restores
        // 5.3.
        gestureDetectors.getScaleDetector().setSpanThreshold(165.3f);
      }

      return super.onScaleBegin(detector);
    }

    @Override
    public void onScaleEnd(final ScaleDetector detector, final float velocityX, final float velocityY) {
      if (singleFingerZoom) {
        gestureDetectors.getMoveDetector().setEnabled(true);
      }

      if (uiSettings.isDefaultRotateEnabled()) {
        gestureDetectors.getScaleDetector().setSpanThreshold(5.3f);
      }

      Runnable r = new Runnable() {
        @Override
        public void run() {
          // Compute velocity
          float dv = Math.abs(velocityX) + Math.abs(velocityY);
          boolean shouldSkipAnimation;

          // Decide whether to animate according to current speed
          float threshold = 4.5f;
          // Below 800, a small span delta (under 5) animates only if the scale delta exceeds 4.5.
          // A larger span delta also needs dv above it. For example, dv 500 with span delta 3 and
          // scale delta 4 skips the animation. At dv 800 or more, dv == 0 is false, so the zoom
          // animates.
          if (dv < 800f) {
            shouldSkipAnimation = detector.getSpanDelta() < 5.0f
                    ? !(detector.getScaleDelta() > threshold)
                    : !(detector.getScaleDelta() > threshold && dv > detector.getSpanDelta());
          } else {
            shouldSkipAnimation = (dv == 0);
          }

          if (shouldSkipAnimation) {
            mapEngine.stopAnimation();
            return;
          }

          // Compute zoom level
          double scale = computeLogDelta(dv, detector.isScalingOut());
          long duration = 150 + (long) ((Math.abs(scale) * 400) / 4.0);
          mapEngine.animateZoomBy((float) scale, duration, detector.getFocalPoint());
        }
      };

      pendingActions.add(r);
    }

    /**
     * The argument named scaleUp negates the result when true. Speed 0 still yields ln 3.5 ≈ 1.25,
     * so every animated zoom moves at least that much.
     */
    private double computeLogDelta(double speed, boolean scaleUp) {
      final int maxScaleSpeed = 400;

      double factor = (speed / maxScaleSpeed) + 3.5;
      factor = (float) Math.log(factor);
      factor = scaleUp ? -factor : factor;

      return factor;
    }
  }

  final class TiltListener extends TiltDetector.SimpleListener {
    private TiltListener() {
    }

    @Override
    public boolean onTiltBegin(TiltDetector detector) {
      if (!uiSettings.isTiltGesturesEnabled()) {
        return false;
      }

      // Disable the other gestures while tilting
      gestureDetectors.getMoveDetector().setEnabled(false);
      gestureDetectors.getRotateDetector().setEnabled(false);
      gestureDetectors.getScaleDetector().setEnabled(false);

      return super.onTiltBegin(detector);
    }

    @Override
    public void onTiltEnd(TiltDetector detector, float vx, float vy) {
      gestureDetectors.getMoveDetector().setEnabled(true);
      gestureDetectors.getRotateDetector().setEnabled(true);
      gestureDetectors.getScaleDetector().setEnabled(true);
      super.onTiltEnd(detector, vx, vy);
    }

    @Override
    public boolean onTilt(TiltDetector detector, float vx, float vy) {
      // Only vertical motion is sent, scaled from vx. For vx = 20 the y value is −2, and vx itself
      // rides along as the payload.
      GlEvent evt = GlEvent.obtain(0, -0.1f * vx, GlEvent.TYPE_EVENT_20, vx);
      boolean handled = mapEngine.dispatchEvent(evt);
      evt.recycle();
      return handled;
    }
  }

  final class PointerListener implements MultiFingerTapDetector.Listener {
    private PointerListener() {
    }

    @Override
    public boolean onMultiFingerTap(MultiFingerTapDetector quickScale, int delta) {
      if (!uiSettings.isZoomGesturesEnabled()) {
        return false;
      }

      // Only a delta of exactly 2 sends a zoom event at the focal point; other counts, or zoom
      // gestures turned off, return unhandled.
      if (delta == 2) {
        GlEvent evt = GlEvent.obtainTyped(36, quickScale.getFocalPoint());
        boolean handled = mapEngine.dispatchEvent(evt);
        evt.recycle();
        return handled;
      }

      return false;
    }

    @Override
    public boolean onPointerDown(MotionEvent e) {
      GlEvent quickDown = GlEvent.obtain(e.getX(), e.getY(), GlEvent.TYPE_POINTER_DOWN, null);
      mapEngine.dispatchEvent(quickDown);
      quickDown.recycle();
      // Pointer down and up are always reported handled, whatever the engine returns.
      return true;
    }

    @Override
    public boolean onPointerUp(MotionEvent e) {
      GlEvent quickUp = GlEvent.obtain(e.getX(), e.getY(), GlEvent.TYPE_POINTER_UP, null);
      mapEngine.dispatchEvent(quickUp);
      quickUp.recycle();
      return true;
    }
  }
}
