/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

/** An engine marker animation: its type name, duration and end values. */
public class InfoWindowAnimation {
    public final String type;
    public final long duration;
    public float fromValue;
    public float toValue;
    public LatLng target;

    public InfoWindowAnimation(String type, long duration) {
        this.type = type;
        this.duration = duration;
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }

    /** The engine animation behind this one, set by the subclass. */
    protected com.didi.map.core.animation.MapAnimation animation;
    private Long durationSet;
    private android.view.animation.Interpolator interpolator;

    protected InfoWindowAnimation() {
        this(null, 0L);
    }

    public void setDuration(long duration) {
        this.durationSet = duration;
    }

    public long getDuration() {
        return durationSet != null ? durationSet : duration;
    }

    public void setInterpolator(android.view.animation.Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public android.view.animation.Interpolator getInterpolator() {
        return interpolator;
    }
}
