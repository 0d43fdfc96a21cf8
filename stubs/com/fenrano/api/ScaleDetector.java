/* Stand-in for the map SDK's scale detector: android.view.ScaleGestureDetector reads the pinch (and
 * the one-finger quick scale after a double tap); the gesture begins once the span has changed past
 * the span delta threshold, with the fingers at least the span threshold apart. */
package com.fenrano.api;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ScaleDetector extends GestureDetectorSet.Detector {

    public static class SimpleListener {
        public boolean onScaleBegin(ScaleDetector detector) {
            return true;
        }

        public boolean onScale(ScaleDetector detector) {
            return false;
        }

        public void onScaleEnd(ScaleDetector detector, float velocityX, float velocityY) {
        }
    }

    SimpleListener listener;
    private final ScaleGestureDetector scaleGestureDetector;
    private float spanThreshold;
    private float spanDeltaThreshold;
    private float startSpan;
    private float scaleFactor = 1f;
    private float spanDelta;
    private int pointersCount;

    ScaleDetector(GestureDetectorSet set, Context context) {
        super(set, GestureDetectorSet.SCALE);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                startSpan = detector.getCurrentSpan();
                return listener != null;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                focalPoint.set(detector.getFocusX(), detector.getFocusY());
                if (!inProgress) {
                    // Returning false keeps the previous span, so the factor counts from the start.
                    if (Math.abs(detector.getCurrentSpan() - startSpan) < spanDeltaThreshold
                            || (pointersCount > 1 && detector.getCurrentSpan() < spanThreshold) || !mayBegin()) {
                        return false;
                    }
                    inProgress = listener.onScaleBegin(ScaleDetector.this);
                    if (!inProgress) {
                        return false;
                    }
                }
                scaleFactor = detector.getScaleFactor();
                spanDelta = Math.abs(detector.getCurrentSpan() - detector.getPreviousSpan());
                if (enabled) {
                    listener.onScale(ScaleDetector.this);
                }
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (inProgress) {
                    inProgress = false;
                    float[] v = velocity();
                    listener.onScaleEnd(ScaleDetector.this, v[0], v[1]);
                }
            }
        });
        scaleGestureDetector.setQuickScaleEnabled(true);
    }

    /** The least distance between the fingers for a pinch to begin. */
    public void setSpanThreshold(float spanThreshold) {
        this.spanThreshold = spanThreshold;
    }

    /** How far the span has to change before the gesture begins. */
    public void setSpanDeltaThreshold(float spanDeltaThreshold) {
        this.spanDeltaThreshold = spanDeltaThreshold;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    /** Fingers down when the gesture began: 1 for the quick scale. */
    public int getPointersCount() {
        return pointersCount;
    }

    /** Span change of the last step, in pixels. */
    public float getSpanDelta() {
        return spanDelta;
    }

    /** Span change since the gesture began, in pixels. */
    public float getScaleDelta() {
        return Math.abs(scaleGestureDetector.getCurrentSpan() - startSpan);
    }

    public boolean isScalingOut() {
        return scaleFactor < 1f;
    }

    @Override
    boolean process(MotionEvent event) {
        if (!inProgress) {
            pointersCount = event.getPointerCount();
        }
        return scaleGestureDetector.onTouchEvent(event) && inProgress;
    }
}
