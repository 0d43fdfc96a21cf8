/* Stand-in for the map engine's animation set (the inner animation of AnimationSet): runs its children together. */
package com.fenrano.api;

import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class AnimationSetImpl extends MapAnimation {
    private final List<MapAnimation> children = new ArrayList<>();

    /** Children run on the set's own clock and interpolator, shared or not. */
    public AnimationSetImpl(boolean shareInterpolator) {
    }

    public void addAnimation(MapAnimation animation) {
        children.add(animation);
    }

    public void cleanAnimation() {
        children.clear();
    }

    @Override
    public boolean startAnimation(GeoPoint from, GeoPoint to) {
        for (MapAnimation child : children) {
            child.startAnimation(from, to);
        }
        return super.startAnimation(from, to);
    }

    @Override
    public void apply(float t, SetAnimatePropertyListener property) {
        for (MapAnimation child : children) {
            child.apply(t, property);
        }
    }
}
