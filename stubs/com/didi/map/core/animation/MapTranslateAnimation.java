/* Stand-in for the map engine's translate animation (com.didi.map.core.animation): moves from the start point to a target. */
package com.didi.map.core.animation;

import com.didi.map.core.point.GeoPoint;

public class MapTranslateAnimation extends MapAnimation {
    private final GeoPoint target;

    public MapTranslateAnimation(GeoPoint target) {
        this.target = target;
    }

    /** The point the animation last started from, or null before it starts. */
    public GeoPoint getStartPoint() {
        return from;
    }

    @Override
    public void apply(float t, SetAnimatePropertyListener property) {
        applyPosition(from, target, t, property);
    }
}
