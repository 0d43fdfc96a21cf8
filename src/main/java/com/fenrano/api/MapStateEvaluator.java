/*
 * Interpolates a whole CameraState for animations. The center goes through LatLngEvaluator and
 * rotation takes RotateEvaluator's shorter turn, while scale and skew are interpolated linearly.
 */
package com.fenrano.api;

import android.animation.TypeEvaluator;

import com.didi.map.outer.model.LatLng;

public final class MapStateEvaluator implements TypeEvaluator {
    private final LatLngEvaluator positionEvaluator = new LatLngEvaluator();
    private final RotateEvaluator rotateEvaluator = RotateEvaluator.INSTANCE;
    private CameraState reusedState;
    /**
     * When true, center and rotation jump straight to the target values while scale and skew still
     * animate.
     */
    private boolean fixedPosition = false;

    public MapStateEvaluator() {
    }

    public MapStateEvaluator(boolean fixedPosition) {
        this.fixedPosition = fixedPosition;
    }

    public CameraState interpolate(float t, CameraState from, CameraState to) {
        LatLng position = to.getCenter();
        if (!fixedPosition) {
            position = positionEvaluator.interpolate(t, from.getCenter(), to.getCenter());
        }
        float scale = MathUtils.lerpFloat(from.getScale(), to.getScale(), t);
        float rotate = to.getRotate();
        if (!fixedPosition) {
            rotate = rotateEvaluator.evaluate(t,
                    from.getRotate(), to.getRotate());
        }
        float skew = MathUtils.lerpFloat(from.getSkew(), to.getSkew(), t);

        // The same CameraState object is updated and returned on every later call, so callers must
        // copy it to keep a frame.
        if (reusedState != null) {
            reusedState.update(position, scale, rotate, skew);
        } else {
            reusedState = new CameraState(position, scale, rotate, skew);
        }
        return reusedState;
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        return interpolate(fraction, (CameraState)startValue, (CameraState)endValue);
    }
}
