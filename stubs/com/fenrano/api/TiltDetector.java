/* Stand-in for the map SDK's tilt detector: two fingers side by side (their line within 30 degrees of
 * level) moving up or down together; the gesture begins once they have moved past the touch slop and
 * ends when a finger lifts. */
package com.fenrano.api;

import android.view.MotionEvent;

public class TiltDetector extends GestureDetectorSet.Detector {

    public static class SimpleListener {
        public boolean onTiltBegin(TiltDetector detector) {
            return true;
        }

        /** Vertical pixels moved since the last step and since the gesture began. */
        public boolean onTilt(TiltDetector detector, float deltaSinceLast, float deltaSinceBegin) {
            return false;
        }

        public void onTiltEnd(TiltDetector detector, float velocityX, float velocityY) {
        }
    }

    private static final double MAX_LINE_ANGLE = 30.0;

    SimpleListener listener;
    private float startY0;
    private float startY1;
    private float startFocusY;
    private float lastFocusY;

    TiltDetector(GestureDetectorSet set) {
        super(set, GestureDetectorSet.TILT);
    }

    @Override
    boolean process(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        focalPoint.set(focus(event));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            startY0 = event.getY(0);
            startY1 = event.getY(1);
            startFocusY = lastFocusY = focalPoint.y;
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() == 2) {
            if (!inProgress) {
                float dy0 = event.getY(0) - startY0;
                float dy1 = event.getY(1) - startY1;
                double line = Math.toDegrees(Math.atan2(Math.abs(event.getY(1) - event.getY(0)),
                        Math.abs(event.getX(1) - event.getX(0))));
                boolean together = Math.signum(dy0) == Math.signum(dy1) && Math.abs(dy0) > touchSlop && Math.abs(dy1) > touchSlop;
                if (!together || line > MAX_LINE_ANGLE || !mayBegin()) {
                    return false;
                }
                inProgress = listener.onTiltBegin(this);
                lastFocusY = focalPoint.y;
                return inProgress;
            }
            float delta = focalPoint.y - lastFocusY;
            lastFocusY = focalPoint.y;
            return enabled && listener.onTilt(this, delta, focalPoint.y - startFocusY);
        }
        if (inProgress && pointersAfter(event) < 2) {
            inProgress = false;
            float[] v = velocity();
            listener.onTiltEnd(this, v[0], v[1]);
            return true;
        }
        return false;
    }
}
