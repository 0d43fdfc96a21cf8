/* Stand-in for the map engine's rotate animation (com.didi.map.core.animation). */
package com.didi.map.core.animation;

public class MapRotateAnimation extends MapAnimation {
    private final float fromAngle;
    private final float toAngle;
    private final float pivotX;
    private final float pivotY;
    private final float pivotZ;

    public MapRotateAnimation(float fromAngle, float toAngle, float pivotX, float pivotY, float pivotZ) {
        this.fromAngle = fromAngle;
        this.toAngle = toAngle;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.pivotZ = pivotZ;
    }

    @Override
    public void apply(float t, SetAnimatePropertyListener property) {
        property.setRotate(lerp(fromAngle, toAngle, t), pivotX, pivotY, pivotZ);
    }
}
