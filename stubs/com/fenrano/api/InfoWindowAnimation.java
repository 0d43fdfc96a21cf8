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
}
