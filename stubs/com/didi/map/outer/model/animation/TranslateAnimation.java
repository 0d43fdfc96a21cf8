/* Stand-in for the map engine's marker translate animation (com.didi.map.outer.model.animation). */
package com.didi.map.outer.model.animation;

import com.didi.map.core.animation.MapTranslateAnimation;
import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;
import com.fenrano.api.InfoWindowAnimation;

/** Moves a marker to a point; the start is where the marker stands when the animation starts. */
public class TranslateAnimation extends InfoWindowAnimation {
    private final LatLng latLngTo;

    public TranslateAnimation(LatLng to) {
        this.latLngTo = to;
        this.target = to;
        this.animation = new MapTranslateAnimation(new GeoPoint((int) (to.latitude * 1e6), (int) (to.longitude * 1e6)));
    }

    public LatLng getLatLngFrom() {
        GeoPoint start = ((MapTranslateAnimation) animation).getStartPoint();
        return start == null ? null : new LatLng(start.getLatitudeE6() / 1e6, start.getLongitudeE6() / 1e6);
    }

    public LatLng getLatLngTo() {
        return latLngTo;
    }
}
