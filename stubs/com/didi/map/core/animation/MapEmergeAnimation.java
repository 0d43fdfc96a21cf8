/* Stand-in for the map engine's emerge animation (com.didi.map.core.animation): the marker moves out from a start point to its place. */
package com.didi.map.core.animation;

import com.didi.map.core.point.GeoPoint;
import com.didi.map.outer.model.LatLng;

public class MapEmergeAnimation extends MapAnimation {
    private final GeoPoint start;

    public MapEmergeAnimation(LatLng start) {
        this.start = start == null ? null : new GeoPoint((int) (start.latitude * 1e6), (int) (start.longitude * 1e6));
    }

    @Override
    public void apply(float t, SetAnimatePropertyListener property) {
        applyPosition(start != null ? start : from, to, t, property);
    }
}
