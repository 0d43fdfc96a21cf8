/*
 * Rotation animation holding start and end angles and a three-axis pivot, all fixed at
 * construction and read back only through getters; the constructor sets the inherited type to
 * ROTATE.
 */
package com.fenrano.api.maps.model.animation;

/**
 * 旋转动画。
 */
public final class RotateAnimation extends Animation{
    /**
     * These zero defaults are always overwritten, since the single constructor assigns every
     * field.
     */
    private float mFromDegree = 0.0f;
    private float mToDegree = 0.0f;
    private float mPivotX = 0.0f;
    private float mPivotY = 0.0f;
    private float mPivotZ = 0.0f;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX,
                           float pivotY, float pivotZ){
        mType = AnimationType.ROTATE;
        this.mFromDegree = fromDegree;
        this.mToDegree = toDegree;
        this.mPivotX = pivotX;
        this.mPivotY = pivotY;
        this.mPivotZ = pivotZ;
    }

    public float getFromDegree() {
        return mFromDegree;
    }

    public float getPivotX() {
        return mPivotX;
    }

    public float getPivotY() {
        return mPivotY;
    }

    public float getPivotZ() {
        return mPivotZ;
    }

    public float getToDegree() {
        return mToDegree;
    }
}
