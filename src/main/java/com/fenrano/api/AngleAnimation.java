/*
 * Adapts the map SDK's MapRotateAnimation to InfoWindowAnimation. The constructor stores the
 * angles, pivot and scale and builds the rotation from them. The duration and interpolator setters
 * update the base class and then forward the value to that rotation.
 */
package com.fenrano.api;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapRotateAnimation;

public class AngleAnimation extends InfoWindowAnimation {
    private float fromAngle = 0.0f;
    private float pivotX = 0.0f;
    private float pivotY = 0.0f;
    private float scale = 0.0f;
    private float toAngle = 0.0f;

    public AngleAnimation(float fromAngle, float toAngle, float pivotX, float pivotY, float scale) {
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scale = scale;
        // The rotation is created only while the inherited animation field is null; an existing
        // object is kept unchanged.
        if (this.animation == null) {
            this.animation = new MapRotateAnimation(fromAngle, toAngle, pivotX, pivotY, scale);
        }
    }

    public float getFromAngle() {
        return this.fromAngle;
    }

    public float getToAngle() {
        return this.toAngle;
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
        if (this.animation == null) {
            return;
        }
        // A null interpolator still reaches the base class but is not forwarded, so the rotation
        // keeps its previous one.
        if (interpolator == null) {
            return;
        }
        this.animation.setInterpolator(interpolator);
    }
}
