/*
 * Fades an info window or marker between two alpha values by wrapping a map-engine alpha
 * animation. The constructor builds the inner MapAlphaAnimation from the same pair and keeps it in
 * the inherited animation field. The duration and interpolator setters update the base class first
 * and then that inner animation.
 */
package com.fenrano.api;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapAlphaAnimation;

public class MarkerAlphaAnimation extends InfoWindowAnimation {
    private float fromAlpha = 0.0f;
    private float toAlpha = 0.0f;

    public MarkerAlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
        if (this.animation == null) {
            this.animation = new MapAlphaAnimation(fromAlpha, toAlpha);
        }
    }

    public float getFromAlpha() {
        return this.fromAlpha;
    }

    public float getToAlpha() {
        return this.toAlpha;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        if (this.animation == null) {
            return;
        }
        this.animation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
        // A null interpolator still reaches the base class but is never passed on to the inner
        // animation.
        if (this.animation == null || interpolator == null) {
            return;
        }
        this.animation.setInterpolator(interpolator);
    }
}
