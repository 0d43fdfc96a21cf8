/* Stand-in for the map SDK's gesture detector set: passes every touch event to the tap detector
 * (android.view.GestureDetector) and to its move, rotate, scale, tilt and multi-finger tap detectors.
 * Of the gesture ids in one exclusive set, a gesture does not begin while another is running. */
package com.fenrano.api;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class GestureDetectorSet {
    static final int SCALE = 1;
    static final int ROTATE = 2;
    static final int TILT = 3;
    static final int LONG_PRESS = 6;
    static final int MOVE = 13;

    private final Context context;
    private final List<Set<Integer>> exclusiveSets = new ArrayList<>();
    private GestureDetector standard;
    private final MoveDetector moveDetector;
    private final RotateDetector rotateDetector;
    private final ScaleDetector scaleDetector;
    private final TiltDetector tiltDetector;
    private final MultiFingerTapDetector tapDetector;
    private final List<Detector> detectors;

    public GestureDetectorSet(Context context) {
        this.context = context;
        moveDetector = new MoveDetector(this);
        rotateDetector = new RotateDetector(this);
        scaleDetector = new ScaleDetector(this, context);
        tiltDetector = new TiltDetector(this);
        tapDetector = new MultiFingerTapDetector(this);
        detectors = Arrays.asList(rotateDetector, scaleDetector, tiltDetector, tapDetector, moveDetector);
    }

    @SafeVarargs
    public final void setExclusiveGestures(Set<Integer>... sets) {
        exclusiveSets.clear();
        exclusiveSets.addAll(Arrays.asList(sets));
    }

    public void setStandardGestureListener(BasicGestureDetector.SimpleListener listener) {
        standard = new GestureDetector(context, listener);
    }

    public void setMoveGestureListener(MoveDetector.SimpleListener listener) {
        moveDetector.listener = listener;
    }

    public void setRotateGestureListener(RotateDetector.SimpleListener listener) {
        rotateDetector.listener = listener;
    }

    public void setScaleGestureListener(ScaleDetector.SimpleListener listener) {
        scaleDetector.listener = listener;
    }

    public void setTiltGestureListener(TiltDetector.SimpleListener listener) {
        tiltDetector.listener = listener;
    }

    public void setMultiFingerTapGestureListener(MultiFingerTapDetector.Listener listener) {
        tapDetector.listener = listener;
    }

    public MoveDetector getMoveDetector() {
        return moveDetector;
    }

    public RotateDetector getRotateDetector() {
        return rotateDetector;
    }

    public ScaleDetector getScaleDetector() {
        return scaleDetector;
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (standard != null) {
            standard.setIsLongpressEnabled(!isBlocked(LONG_PRESS));
            handled = standard.onTouchEvent(event);
        }
        for (Detector detector : detectors) {
            handled |= detector.onTouchEvent(event);
        }
        return handled;
    }

    /** Whether a gesture sharing an exclusive set with the given id is running. */
    boolean isBlocked(int id) {
        for (Set<Integer> set : exclusiveSets) {
            if (!set.contains(id)) {
                continue;
            }
            for (Detector detector : detectors) {
                if (detector.id != id && detector.inProgress && set.contains(detector.id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What the detectors share: the id, the enabled flag, the focal point and the velocity. */
    abstract static class Detector {
        final GestureDetectorSet set;
        final int id;
        final float touchSlop;
        boolean enabled = true;
        boolean inProgress;
        final PointF focalPoint = new PointF();
        private VelocityTracker velocityTracker;

        Detector(GestureDetectorSet set, int id) {
            this.set = set;
            this.id = id;
            this.touchSlop = ViewConfiguration.get(set.context).getScaledTouchSlop();
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public PointF getFocalPoint() {
            return focalPoint;
        }

        boolean mayBegin() {
            return enabled && !set.isBlocked(id);
        }

        final boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                velocityTracker = VelocityTracker.obtain();
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
            boolean handled = process(event);
            int action = event.getActionMasked();
            if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && velocityTracker != null) {
                velocityTracker.recycle();
                velocityTracker = null;
            }
            return handled;
        }

        abstract boolean process(MotionEvent event);

        /** Velocity in pixels per second, {x, y}. */
        float[] velocity() {
            if (velocityTracker == null) {
                return new float[2];
            }
            velocityTracker.computeCurrentVelocity(1000);
            return new float[]{velocityTracker.getXVelocity(), velocityTracker.getYVelocity()};
        }

        /** Average of the pointers still down; the one lifting on a pointer up is left out. */
        static PointF focus(MotionEvent event) {
            int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
            float x = 0;
            float y = 0;
            int n = 0;
            for (int i = 0; i < event.getPointerCount(); i++) {
                if (i == skip) {
                    continue;
                }
                x += event.getX(i);
                y += event.getY(i);
                n++;
            }
            return n == 0 ? new PointF() : new PointF(x / n, y / n);
        }

        /** Pointers down after this event. */
        static int pointersAfter(MotionEvent event) {
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                return 0;
            }
            return event.getPointerCount() - (action == MotionEvent.ACTION_POINTER_UP ? 1 : 0);
        }
    }
}
