/* Stand-in for the map engine's scale animation (com.didi.map.core.animation). */
package com.didi.map.core.animation;

public class MapScaleAnimation extends MapAnimation {
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public MapScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    public void apply(float t, SetAnimatePropertyListener property) {
        property.setScale(lerp(fromX, toX, t), lerp(fromY, toY, t));
    }
}
