/*
 * Scales an info window or marker by wrapping a map-engine scale animation. The constructor keeps
 * the start and end scale on each axis, which the getters report, and builds the inner
 * MapScaleAnimation from them. The duration and interpolator setters update the base class first
 * and then the inner animation kept in the inherited animation field.
 */
package com.fenrano.api;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapScaleAnimation;

public class MarkerScaleAnimation extends InfoWindowAnimation {
    private float fromX = 0.0f;
    private float fromY = 0.0f;
    private float toX = 0.0f;
    private float toY = 0.0f;

    /**
     * The X pair comes before the Y pair, matching the MapScaleAnimation call below.
     */
    public MarkerScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
        // The inherited animation field is set here only when the base class has left it null.
        if (this.animation == null) {
            this.animation = new MapScaleAnimation(fromX, toX, fromY, toY);
        }
    }

    public float getFromX() {
        return this.fromX;
    }

    public float getFromY() {
        return this.fromY;
    }

    public float getToX() {
        return this.toX;
    }

    public float getToY() {
        return this.toY;
    }

    @Override
    public void setDuration(long duration) {
        super.setDuration(duration);
        if (this.animation == null) {
            return;
        }
        // Keeps the inner animation's duration the same as the value the base class received.
        this.animation.setDuration(duration);
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        super.setInterpolator(interpolator);
        if (this.animation == null) {
            return;
        }
        // The base class always receives the value, but a null interpolator is not forwarded to
        // the inner animation.
        if (interpolator == null) {
            return;
        }
        this.animation.setInterpolator(interpolator);
    }
}
