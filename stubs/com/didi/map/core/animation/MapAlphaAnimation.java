/* Stand-in for the map engine's alpha animation (com.didi.map.core.animation). */
package com.didi.map.core.animation;

public class MapAlphaAnimation extends MapAnimation {
    private final float fromAlpha;
    private final float toAlpha;

    public MapAlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public void apply(float t, SetAnimatePropertyListener property) {
        property.setAlpha(lerp(fromAlpha, toAlpha, t));
    }
}
