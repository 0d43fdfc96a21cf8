/*
 * On each call, returns how far the interpolated offset moved since the previous call rather than
 * the position itself.
 */
package com.fenrano.api;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

import androidx.annotation.NonNull;

public class PointFDeltaEvaluator implements TypeEvaluator<PointF> {

    @NonNull
    private PointF previousPoint = new PointF();
    private PointF cachedResult;


    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        // Offsets are measured from startValue; e.g. start (0,0) and end (100,0) at fractions 0.25
        // then 0.5 return (25,0) both times. previousPoint is never reset, so a reused instance
        // measures its first delta from the last run's final offset.
        final float x = (endValue.x - startValue.x) * fraction;
        final float y = (endValue.y - startValue.y) * fraction;
        final float dX = x - previousPoint.x;
        final float dY = y - previousPoint.y;
        if (cachedResult != null) {
            cachedResult.set(dX, dY);
        } else {
            cachedResult = new PointF(dX, dY);
        }
        previousPoint.set(x, y);
        return cachedResult;
    }
}
