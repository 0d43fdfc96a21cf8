/* Stand-in for the map SDK's move detector: once the fingers' focal point has moved past the touch
 * slop, reports each step of it until the last finger lifts. */
package com.fenrano.api;

import android.graphics.PointF;
import android.view.MotionEvent;

public class MoveDetector extends GestureDetectorSet.Detector {

    public static class SimpleListener {
        public boolean onMoveBegin(MoveDetector detector) {
            return true;
        }

        /** Distances since the last step, last focal point minus this one (as onScroll gives them). */
        public boolean onMove(MoveDetector detector, float distanceX, float distanceY) {
            return false;
        }

        public void onMoveEnd(MoveDetector detector, float velocityX, float velocityY) {
        }
    }

    SimpleListener listener;
    private final PointF start = new PointF();
    private final PointF last = new PointF();

    MoveDetector(GestureDetectorSet set) {
        super(set, GestureDetectorSet.MOVE);
    }

    @Override
    boolean process(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        PointF focus = focus(event);
        focalPoint.set(focus);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                start.set(focus);
                last.set(focus);
                return false;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // Another finger count moves the focal point without a move of the fingers.
                last.set(focus);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!inProgress) {
                    if (Math.hypot(focus.x - start.x, focus.y - start.y) < touchSlop || !mayBegin()) {
                        return false;
                    }
                    inProgress = listener.onMoveBegin(this);
                    last.set(focus);
                    return inProgress;
                }
                if (!enabled) {
                    last.set(focus);
                    return false;
                }
                float dx = last.x - focus.x;
                float dy = last.y - focus.y;
                last.set(focus);
                return listener.onMove(this, dx, dy);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (inProgress) {
                    inProgress = false;
                    float[] v = velocity();
                    listener.onMoveEnd(this, v[0], v[1]);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }
}
