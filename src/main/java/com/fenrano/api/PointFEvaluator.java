/*
 * Linearly interpolates a PointF between start and end for Android animations, returning one
 * cached PointF that each call overwrites.
 */
package com.fenrano.api;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class PointFEvaluator implements TypeEvaluator<PointF> {
    private PointF cachedPoint;

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        final float x = MathUtils.lerpFloat(startValue.x, endValue.x, fraction);
        final float y = MathUtils.lerpFloat(startValue.y, endValue.y, fraction);
        if (cachedPoint != null) {
            cachedPoint.set(x, y);
        } else {
            cachedPoint = new PointF(x, y);
        }
        return cachedPoint;
    }
}
