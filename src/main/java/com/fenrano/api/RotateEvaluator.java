/*
 * Interpolates angles in degrees along the shorter way round; one shared instance serves every
 * caller.
 */
package com.fenrano.api;

import android.animation.TypeEvaluator;

public class RotateEvaluator implements TypeEvaluator<Number> {
    public static final RotateEvaluator INSTANCE = new RotateEvaluator();

    private RotateEvaluator() {
    }

    @Override
    public Float evaluate(float fraction, Number startValue, Number endValue) {
        final float startAngle = startValue.floatValue();
        final float endAngle = endValue.floatValue();
        float delta = endAngle - startAngle;
        // Delta is folded into -180..180: from 350 to 10 it becomes 20, so fraction 0.5 gives 360
        // % 360 = 0.
        if (delta > 180) {
            delta = delta - 360f;
        } else if (delta < -180) {
            delta = delta + 360f;
        }
        return (startAngle + fraction * delta) % 360;
    }
}
