/*
 * Turns raw touch events on a map view into map gesture callbacks sent through a
 * GestureListenerDispatcher. One-finger sequences go to a platform GestureDetector, and its
 * adapter translates taps, double taps, scrolls, flings and long presses. Once a second pointer
 * goes down, the detector is not fed again until the next first-pointer down, and the handler
 * tracks both fingers itself. It compares their reference and current positions and locks the
 * gesture into vertical drag, rotation, pinch or scroll, with stricter thresholds to enter a mode
 * than to continue in it. setMapScreen supplies the screen size used to decide whether a rotation
 * pivots near the centre.
 */
package com.fenrano.api;

import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.didi.hawaii.basic.HWContextProvider;
import com.didi.map.core.base.impl.OnMapGestureListener;

import java.lang.reflect.Method;

public class TouchGestureHandler implements View.OnTouchListener {
    // cosine of an angle of about 0.1 degree
    private static final float ROTATION_COS_THRESHOLD = ((float) Math.cos(0.0017453292780017621d));
    /**
     * 0 means no two-finger gesture has been chosen yet; 1 is vertical drag, 2 rotation, 3 pinch
     * and 4 scroll. It is reset to 0 only when a second pointer goes down, so a gesture that has
     * started cannot switch to another kind.
     */
    private int gestureState;
    private GestureDetector gestureDetector;
    private GestureListenerDispatcher gestureDispatcher;
    private PointF currentPoint1;
    private PointF currentPoint2;
    /**
     * Reference positions the current ones are compared with; set when the second pointer goes
     * down and moved forward only when a gesture is dispatched, so small moves add up until a
     * threshold is crossed.
     */
    private PointF lastPoint1;
    private PointF lastPoint2;
    private PointF lastMidpoint;
    private PointF currentMidpoint;
    /**
     * Screen centre, passed to listeners as both midpoints when a rotation pivots near the centre.
     */
    private PointF rotationCenter;
    /**
     * Set when a second pointer goes down and cleared only by the next first-pointer down; while
     * it is set, the GestureDetector gets no events.
     */
    private boolean twoFingerDown;
    /**
     * Makes onTwoFingerUp fire once per two-finger session; after it, moves are routed as
     * one-finger onMove calls.
     */
    private boolean twoFingerUp;
    /**
     * Time the second pointer went down; a first-pointer down sets it to 0, so the tap-duration
     * test fails unless a second pointer followed.
     */
    private long downTime;
    private MapContext mapScreen;
    private Method getXMethod;
    private Method getYMethod;

    /**
     * The point buffers are allocated once here and overwritten in place on every event.
     */
    public TouchGestureHandler() {
        this.currentPoint1 = new PointF();
        this.currentPoint2 = new PointF();
        this.lastPoint1 = new PointF();
        this.lastPoint2 = new PointF();
        this.lastMidpoint = new PointF();
        this.currentMidpoint = new PointF();
        this.rotationCenter = new PointF();
        this.downTime = 0;
        this.gestureDetector = new GestureDetector(new GestureDetectorAdapter());
        this.gestureDispatcher = new GestureListenerDispatcher();
    }

    /**
     * Bridges detector callbacks to the dispatcher; it only sees events until a second pointer
     * goes down.
     */
    class GestureDetectorAdapter extends GestureDetector.SimpleOnGestureListener {
        private PointF lastTapPoint = new PointF();
        /**
         * Stays true while the second tap has drifted no more than 10 px; onDoubleTap is
         * dispatched on release only if it is still true.
         */
        private boolean moved = true;

        private GestureDetectorAdapter() {
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public void onLongPress(MotionEvent e) {
            // Not reported once a second finger has gone down.
            if (!TouchGestureHandler.this.twoFingerDown) {
                TouchGestureHandler.this.gestureDispatcher.onLongPress(e.getX(), e.getY());
            }
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onSingleTapConfirmed(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            // The dispatcher's result is ignored; when no listener takes the tap, the dispatcher
            // itself broadcasts onSingleTapNotConfirm.
            TouchGestureHandler.this.gestureDispatcher.onSingleTap(x, y);
            return true;
        }
        
        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onDoubleTapEvent(MotionEvent e) {
            float x = e.getX();
            float y = e.getY();
            int action = e.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case 0:
                    this.moved = true;
                    // Long press is turned off while the second tap is held, so holding it does
                    // not also report a long press.
                    TouchGestureHandler.this.gestureDetector.setIsLongpressEnabled(false);
                    this.lastTapPoint.set(e.getX(), e.getY());
                    TouchGestureHandler.this.gestureDispatcher.onDoubleTapDown(x, y);
                    break;
                case 1:
                    if (this.moved) {
                        TouchGestureHandler.this.gestureDispatcher.onDoubleTap(x, y);
                    }
                    // Release always ends the double tap: the reference point is cleared, long
                    // press is turned back on and onDoubleTapUp is sent whether or not the tap
                    // moved.
                    this.lastTapPoint.set(0.0f, 0.0f);
                    TouchGestureHandler.this.gestureDetector.setIsLongpressEnabled(true);
                    TouchGestureHandler.this.gestureDispatcher.onDoubleTapUp(x, y);
                    break;
                case 2:
                    float dx = x - this.lastTapPoint.x;
                    float dy = y - this.lastTapPoint.y;
                    // Drift of more than 10 px on either axis from the second tap's down point
                    // makes this a double-tap move; for example, down at (100,100) and then at
                    // (100,115) gives dy 15, so onDoubleTapMove fires.
                    if (Math.abs(dx) > 10.0f || Math.abs(dy) > 10.0f) {
                        this.moved = false;
                        TouchGestureHandler.this.gestureDispatcher.onDoubleTapMove(x, y);
                    }
                    TouchGestureHandler.this.gestureDetector.setIsLongpressEnabled(true);
                    break;
            }
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // The detector reports distance as previous minus current position; negating it gives
            // current minus previous, the same sign the two-finger scroll uses.
            TouchGestureHandler.this.gestureDispatcher.onScroll(-distanceX, -distanceY);
            return true;
        }

        @Override // android.view.GestureDetector.SimpleOnGestureListener
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Minimum travel is 120 px, replaced by StatusBarUtils.dip2px of 40 when a context is
            // available; the speed floor is 512 px per second.
            float distance_delta = 120.0f;
            if (HWContextProvider.getContext() != null) {
                distance_delta = StatusBarUtils.dip2px(HWContextProvider.getContext(), 40.0f);
            }
            float velocity_x = 512.0f;
            float start_x = e1.getX();
            float end_x = e2.getX();
            float start_y = e1.getY();
            float end_y = e2.getY();
            // Fires only when one axis travelled beyond the distance threshold in either direction
            // and had speed above the floor on that same axis; for example, start x 100, end x 300
            // and velocityX 800 pass when the threshold is 120.
            if ((start_x - end_x > distance_delta && Math.abs(velocityX) > velocity_x) ||
                    ((end_x - start_x > distance_delta && Math.abs(velocityX) > velocity_x)) ||
                    ((start_y - end_y > distance_delta && Math.abs(velocityY) > velocity_x)) ||
                    ((end_y - start_y > distance_delta && Math.abs(velocityY) > velocity_x))) {
                TouchGestureHandler.this.gestureDispatcher.onFling(velocityX, velocityY);
            }
            return true;
        }
    }

    /**
     * True when the point lies strictly within a third of the screen width and height from the
     * centre; on a 1080 by 1920 screen that means x between 180 and 900 and y between 320 and
     * 1600. Without a map screen each range is 0, so the result is false.
     */
    private boolean isNearCenter(float x, float y) {
        int centerX = this.mapScreen == null ? 0 : this.mapScreen.getScreenRect().width() / 2;
        int centerY = this.mapScreen == null ? 0 : this.mapScreen.getScreenRect().height() / 2;
        float rangeX = this.mapScreen == null ? 0.0f : ((float) this.mapScreen.getScreenRect().width()) / 3.0f;
        float rangeY = this.mapScreen == null ? 0.0f : ((float) this.mapScreen.getScreenRect().height()) / 3.0f;
        return ((double) Math.abs(x - ((float) centerX))) < ((double) rangeX) && ((double) Math.abs(y - ((float) centerY))) < ((double) rangeY);
    }

    // Classifies a two-finger move as vertical drag, rotation, pinch or scroll.
    private void handleTwoFingerMove() {
        float verticalThreshold;
        float verticalDistance;
        float deltaX1 = this.currentPoint1.x - this.lastPoint1.x;
        float deltaY1 = this.currentPoint1.y - this.lastPoint1.y;
        float deltaX2 = this.currentPoint2.x - this.lastPoint2.x;
        float deltaY2 = this.currentPoint2.y - this.lastPoint2.y;
        // Vertical drag is tested first. It needs a finger delta beyond 24 px to start, or 8 px to
        // continue, with both fingers moving the same vertical way and vertical travel over 1.2
        // times horizontal. Example from state 0: deltas (5,30) and (4,28) pass, and 30, the
        // larger vertical move, is dispatched.
        if (this.gestureState == 0 || this.gestureState == 1) {
            if (this.gestureState == 0) {
                verticalThreshold = 24.0f;
            } else {
                verticalThreshold = 8.0f;
            }
            double scaleThreshold = (double) verticalThreshold;
            if (Math.abs((double) deltaX1) > scaleThreshold || Math.abs((double) deltaY1) > scaleThreshold || Math.abs((double) deltaX2) > scaleThreshold || Math.abs((double) deltaY2) > scaleThreshold) {
                if (deltaY1 * deltaY2 > 0.0f && Math.abs((double) deltaY1) > ((double) Math.abs(deltaX1)) * 1.2d && Math.abs((double) deltaY2) > ((double) Math.abs(deltaX2)) * 1.2d) {
                    this.gestureState = 1;
                    this.lastPoint1.set(this.currentPoint1.x, this.currentPoint1.y);
                    this.lastPoint2.set(this.currentPoint2.x, this.currentPoint2.y);
                    GestureListenerDispatcher gestureListenerDispatcher = this.gestureDispatcher;
                    if (Math.abs(deltaY1) > Math.abs(deltaY2)) {
                        verticalDistance = deltaY1;
                    } else {
                        verticalDistance = deltaY2;
                    }
                    gestureListenerDispatcher.onTwoFingerMoveVertical(verticalDistance);
                    return;
                }
            }
        }
        // Vectors from pointer 0 to pointer 1, before and after; their lengths are the finger
        // spans used by both the rotation and the pinch tests.
        double curVectorX = (double) (this.lastPoint2.x - this.lastPoint1.x);
        double curVectorY = (double) (this.lastPoint2.y - this.lastPoint1.y);
        double destVectorX = (double) (this.currentPoint2.x - this.currentPoint1.x);
        double destVectorY = (double) (this.currentPoint2.y - this.currentPoint1.y);
        double oldDist = Math.sqrt((curVectorX * curVectorX) + (curVectorY * curVectorY));
        double newDist = Math.sqrt((destVectorX * destVectorX) + (destVectorY * destVectorY));
        if (this.gestureState == 0 || this.gestureState == 2) {
            double oldNewAngle = oldDist * newDist;
            // A zero span on either side leaves the angle undefined, so the rotation test is
            // skipped.
            if (oldNewAngle > 0.0d) {
                double cosAngle = ((curVectorX * destVectorX) + (curVectorY * destVectorY)) / oldNewAngle;
                // Taking the absolute cosine skips angles within about 0.1 degree of 0 and also of
                // 180 degrees.
                if (Math.abs(cosAngle) < ((double) ROTATION_COS_THRESHOLD)) {
                    double rotateAngle = Math.acos(cosAngle);
                    double rotateDegrees = (180.0d * rotateAngle) / Math.PI;
                    // The sign of the 2D cross product sets the direction. Example: (100,0)
                    // turning to (98.5,17.4) gives a cosine of about 0.985, about 10 degrees, and
                    // a cross product of 1740, so the result stays +10.
                    if (((curVectorX * destVectorY) - (curVectorY * destVectorX)) < 0.0d) {
                        rotateDegrees = -rotateDegrees;
                    }
                    double rotateThreshold = 5.0d;
                    if (this.gestureState == 0) {
                        rotateThreshold = 5.0d;
                    } else {
                        rotateThreshold = 1.0d;
                    }
                    // Entering rotation needs more than 5 degrees between reference and current
                    // vectors; once rotating, more than 1 degree is enough.
                    if (Math.abs(rotateDegrees) > rotateThreshold) {
                        this.gestureState = 2;
                        // When the lines through the old and new finger pairs meet near the screen
                        // centre, the rotation is reported about the centre, with both midpoints
                        // equal; otherwise the finger midpoints before and after are passed.
                        if (isRotatingAroundCenter()) {
                            this.rotationCenter.set((float) (this.mapScreen == null ? 0 : this.mapScreen.getScreenRect().width() / 2), (float) (this.mapScreen != null ? this.mapScreen.getScreenRect().height() / 2 : 0));
                            this.gestureDispatcher.onTwoFingerRotate(this.rotationCenter, this.rotationCenter, (float) rotateDegrees);
                        } else {
                            this.lastMidpoint.set((this.lastPoint1.x + this.lastPoint2.x) / 2.0f, (this.lastPoint1.y + this.lastPoint2.y) / 2.0f);
                            this.currentMidpoint.set((this.currentPoint1.x + this.currentPoint2.x) / 2.0f, (this.currentPoint1.y + this.currentPoint2.y) / 2.0f);
                            this.gestureDispatcher.onTwoFingerRotate(this.lastMidpoint, this.currentMidpoint, (float) rotateDegrees);
                        }
                        this.lastPoint1.set(this.currentPoint1.x, this.currentPoint1.y);
                        this.lastPoint2.set(this.currentPoint2.x, this.currentPoint2.y);
                        return;
                    }
                }
            }
        }
        // A pinch needs the span to change by more than 5% to start, or 2.5% to continue. Example:
        // a span going from 200 to 212 gives a ratio of 1.06, so onTwoFingerMoveAgainst gets 200
        // and 212.
        if ((this.gestureState == 0 || this.gestureState == 3) && oldDist > 0.0d) {
            double scaleRange = newDist / oldDist;
            double scaleThreshold = 0.05d;
            if (this.gestureState == 0) {
                scaleThreshold = 0.05d;
            } else {
                scaleThreshold = 0.025d;
            }
            if (Math.abs(scaleRange - 1.0d) > scaleThreshold) {
                this.gestureState = 3;
                this.lastMidpoint.set((this.lastPoint1.x + this.lastPoint2.x) / 2.0f, (this.lastPoint1.y + this.lastPoint2.y) / 2.0f);
                this.currentMidpoint.set((this.currentPoint1.x + this.currentPoint2.x) / 2.0f, (this.currentPoint1.y + this.currentPoint2.y) / 2.0f);
                this.gestureDispatcher.onTwoFingerMoveAgainst(this.lastMidpoint, this.currentMidpoint, oldDist, newDist);
                this.lastPoint1.set(this.currentPoint1.x, this.currentPoint1.y);
                this.lastPoint2.set(this.currentPoint2.x, this.currentPoint2.y);
                return;
            }
        }
        // In a locked mode other than scroll, reaching here means that mode's threshold was not
        // met, so nothing is sent and the reference points stay where they are.
        if (this.gestureState != 0 && this.gestureState != 4) {
            return;
        }
        // A two-finger scroll needs a delta over 80 px to start, or 8 px to continue, and sends
        // the average of both fingers' deltas.
        double moveThreshold = 8.0d;
        if (this.gestureState == 0) {
            moveThreshold = 80.0d;
        } else {
            moveThreshold = 8.0d;
        }
        if (Math.abs((double) deltaX1) > moveThreshold || Math.abs((double) deltaY1) > moveThreshold || Math.abs((double) deltaX2) > moveThreshold || Math.abs((double) deltaY2) > moveThreshold) {
            this.gestureState = 4;
            this.gestureDispatcher.onScroll((deltaX1 + deltaX2) / 2.0f, (deltaY1 + deltaY2) / 2.0f);
            this.lastPoint1.set(this.currentPoint1.x, this.currentPoint1.y);
            this.lastPoint2.set(this.currentPoint2.x, this.currentPoint2.y);
        }
    }

    private boolean isRotatingAroundCenter() {
        // No intersection point returned counts as not near the centre.
        PointF pt = LatLngGeometry.lineIntersection(this.lastPoint2, this.lastPoint1, this.currentPoint2, this.currentPoint1);
        if (pt == null) {
            return false;
        }
        return isNearCenter(pt.x, pt.y);
    }

    private boolean isFingerSpanLarge() {
        double dx = this.lastPoint1.x - this.lastPoint2.x;
        double dy = this.lastPoint1.y - this.lastPoint2.y;
        // Compares the squared span of the reference fingers with 2500, that is, a span of more
        // than 50 px.
        return dx * dx + dy * dy > 2500.0d;
    }

    private Method lookupGetX() throws SecurityException, NoSuchMethodException {
        return MotionEvent.class.getMethod("getX", Integer.TYPE);
    }

    private Method lookupGetY() throws SecurityException, NoSuchMethodException {
        return MotionEvent.class.getMethod("getY", Integer.TYPE);
    }

    /**
     * Writes pointers 0 and 1 into the given points in place by calling getX(int) and getY(int)
     * through reflection, looking the methods up on first use; if anything throws, the points keep
     * their previous values.
     */
    private void readTwoPointers(PointF p1, PointF p2, MotionEvent ev) {
        try {
            if (this.getXMethod == null) {
                this.getXMethod = lookupGetX();
                this.getYMethod = lookupGetY();
            }
            float x0 = ((Float) this.getXMethod.invoke(ev, 0)).floatValue();
            float x1 = ((Float) this.getXMethod.invoke(ev, 1)).floatValue();
            float y0 = ((Float) this.getYMethod.invoke(ev, 0)).floatValue();
            float y1 = ((Float) this.getYMethod.invoke(ev, 1)).floatValue();
            p1.set(x0, y0);
            p2.set(x1, y1);
        } catch (Exception e) {
        }
    }

    public void setMapScreen(MapContext mapScreen) {
        this.mapScreen = mapScreen;
    }

    public void addListener(OnMapGestureListener listener) {
        // Locks the same monitor as the dispatcher's synchronized methods.
        synchronized (this.gestureDispatcher) {
            this.gestureDispatcher.addListener(listener);
        }
    }

    public void removeListener(OnMapGestureListener listener) {
        synchronized (this.gestureDispatcher) {
            this.gestureDispatcher.removeListener(listener);
        }
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            // A first-pointer down starts a fresh sequence: it clears the two-finger flag, so the
            // detector is fed again, and voids the tap timer.
            case 0:
                this.downTime = 0;
                this.twoFingerDown = false;
                this.gestureDispatcher.onDown(x, y);
                break;
            case 1:
                long pressDuration = System.currentTimeMillis() - this.downTime;
                // A quick two-finger tap: no gesture chosen, a second pointer down less than 200
                // ms before this release, and initial fingers more than 50 px apart. It is
                // reported at the reference midpoint, before onUp.
                if (this.gestureState == 0 && pressDuration > 0 && pressDuration < 200 && isFingerSpanLarge()) {
                    this.gestureDispatcher.onTwoFingerSingleTap((this.lastPoint1.x + this.lastPoint2.x) / 2.0f, (this.lastPoint1.y + this.lastPoint2.y) / 2.0f);
                }
                this.gestureDispatcher.onUp(x, y);
                break;
            case 2:
                // One-finger moves, and moves after the first pointer of a session has lifted, go
                // to onMove; the break still lets the detector see them when no second pointer has
                // gone down.
                if (!this.twoFingerDown || this.twoFingerUp) {
                    this.gestureDispatcher.onMove(event.getX(), event.getY());
                    break;
                } else {
                    // Two-finger moves are handled only here and return without reaching the
                    // detector.
                    readTwoPointers(this.currentPoint1, this.currentPoint2, event);
                    handleTwoFingerMove();
                    return true;
                }
            case 5:
                // The second pointer going down starts a two-finger session: it is timed, the
                // gesture mode is reset and the current positions become the reference.
                this.downTime = System.currentTimeMillis();
                this.twoFingerDown = true;
                this.twoFingerUp = false;
                this.gestureState = 0;
                readTwoPointers(this.lastPoint1, this.lastPoint2, event);
                this.gestureDispatcher.onTwoFingerDown();
                return true;
            case 6:
                // Only the first pointer lift of a session reports onTwoFingerUp; later lifts fall
                // through.
                if (!this.twoFingerUp) {
                    this.twoFingerUp = true;
                    this.gestureDispatcher.onTwoFingerUp();
                    return true;
                }
                break;
        }
        // Once a second pointer has gone down, the rest of the sequence is kept from the detector,
        // so it cannot report taps, scrolls or flings for that sequence.
        if (!this.twoFingerDown) {
            this.gestureDetector.onTouchEvent(event);
        }
        return true;
    }

}
