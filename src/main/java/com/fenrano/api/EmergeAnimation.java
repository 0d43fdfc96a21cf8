/*
 * Adapts the map SDK's MapEmergeAnimation, which starts from a given LatLng, to
 * InfoWindowAnimation, and forwards duration and interpolator changes to it after the base class.
 */
package com.fenrano.api;

import android.view.animation.Interpolator;

import com.didi.map.core.animation.MapEmergeAnimation;
import com.didi.map.outer.model.LatLng;

public class EmergeAnimation extends InfoWindowAnimation {
    private LatLng startPoint = null;

    public EmergeAnimation(LatLng latLng) {
        if (this.animation == null) {
            this.animation = new MapEmergeAnimation(latLng);
        }
        // The point is stored even when an existing animation was kept, so getStartPoint may not
        // match that animation.
        this.startPoint = latLng;
    }

    public LatLng getStartPoint() {
        return this.startPoint;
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
        // A null interpolator is not forwarded to the wrapped animation.
        if (interpolator == null) {
            return;
        }
        this.animation.setInterpolator(interpolator);
    }
}
