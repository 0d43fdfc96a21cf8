/* Stand-in for the map SDK's rotate detector: follows the angle of the line through the first two
 * fingers; the gesture begins once it has turned past the angle threshold and ends when fewer than
 * two fingers are down. */
package com.fenrano.api;

import android.view.MotionEvent;

public class RotateDetector extends GestureDetectorSet.Detector {

    public static class SimpleListener {
        public boolean onRotateBegin(RotateDetector detector) {
            return true;
        }

        /** The angle turned since the last step, in degrees. */
        public boolean onRotate(RotateDetector detector, float angle) {
            return false;
        }

        public void onRotateEnd(RotateDetector detector, float velocityX, float velocityY, float lastAngle) {
        }
    }

    SimpleListener listener;
    private float angleThreshold = 5f;
    private float lastAngle;
    private float turned;
    private float lastDelta;
    private boolean interrupted;

    RotateDetector(GestureDetectorSet set) {
        super(set, GestureDetectorSet.ROTATE);
    }

    public void setAngleThreshold(float angleThreshold) {
        this.angleThreshold = angleThreshold;
    }

    /** Stops the running rotation; the next one has to turn past the threshold again. */
    public void interrupt() {
        if (inProgress) {
            inProgress = false;
            listener.onRotateEnd(this, 0, 0, 0);
        }
        turned = 0;
        interrupted = true;
    }

    private static float angleOf(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    @Override
    boolean process(MotionEvent event) {
        if (listener == null) {
            return false;
        }
        focalPoint.set(focus(event));
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_POINTER_DOWN && event.getPointerCount() == 2) {
            lastAngle = angleOf(event);
            turned = 0;
            lastDelta = 0;
            return false;
        }
        if (action == MotionEvent.ACTION_MOVE && event.getPointerCount() >= 2) {
            float angle = angleOf(event);
            float delta = angle - lastAngle;
            if (delta > 180f) {
                delta -= 360f;
            } else if (delta < -180f) {
                delta += 360f;
            }
            lastAngle = angle;
            turned += delta;
            if (!inProgress) {
                if (Math.abs(turned) < angleThreshold || !mayBegin()) {
                    return false;
                }
                interrupted = false;
                boolean began = listener.onRotateBegin(this);
                inProgress = began && !interrupted;
                interrupted = false;
                if (!inProgress) {
                    return false;
                }
                delta = turned;
            }
            if (!enabled) {
                return false;
            }
            lastDelta = delta;
            return listener.onRotate(this, delta);
        }
        if (inProgress && pointersAfter(event) < 2) {
            inProgress = false;
            float[] v = velocity();
            listener.onRotateEnd(this, v[0], v[1], lastDelta);
            return true;
        }
        return false;
    }
}
