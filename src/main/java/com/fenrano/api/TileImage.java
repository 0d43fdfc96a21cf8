/*
 * Holds one map tile keyed by x, y and z, with its pixel bounds, bitmap and current alpha.
 * setBitmap stores a bitmap and starts a 250 ms fade from alpha 0 to 1. The animation writes each
 * frame's alpha back through the listener. Equality and hashing use only the three tile
 * coordinates, so tiles with different bitmaps or bounds compare equal.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.core.animation.MapAlphaAnimation;
import com.didi.map.core.animation.MapAnimation;
import com.didi.map.core.point.DoublePoint;

public class TileImage {
    private final int x;
    private final int y;
    private final int z;

    private DoublePoint pixelOrigin;
    private DoublePoint pixelEnd;

    private MapAlphaAnimation alphaAnimation;
    private float alpha = 0f;
    /**
     * Only setAlpha has an effect; the other animated properties are ignored.
     */
    private MapAnimation.SetAnimatePropertyListener propertyListener = new MapAnimation.SetAnimatePropertyListener() {
        @Override
        public void setAlpha(float alpha) {
            TileImage.this.alpha = alpha;
        }

        @Override
        public void setRotate(float curRotate, float pivotX, float pivotY, float rotateZ) {

        }

        @Override
        public void setScale(float curScaleX, float curScaleY) {

        }

        @Override
        public void setPosition(int curXPos, int curYPos) {

        }

        @Override
        public void setRatio(float ratio) {

        }
    };
    private volatile boolean animating = false;
    private boolean visible = true;
    private Bitmap bitmap = null;

    private TileLayer owner;

    public TileImage(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public DoublePoint getPixelOrigin() {
        return pixelOrigin;
    }

    public DoublePoint getPixelEnd() {
        return pixelEnd;
    }

    /**
     * Replaces any earlier animation object, which is dropped without being stopped.
     */
    public void fadeIn(float initialAlpha, TileLayer toAdd) {
        owner = toAdd;
        animating = true;
        alpha = initialAlpha;
        alphaAnimation = new MapAlphaAnimation(initialAlpha, 1);
        alphaAnimation.setAnimationProperty(propertyListener);
        alphaAnimation.setDuration(250L);
        alphaAnimation.startAnimation(null, null);
    }

    public void setPixelOrigin(DoublePoint origin) {
        pixelOrigin = origin;
    }

    public void setPixelEnd(DoublePoint end) {
        pixelEnd = end;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TileImage)) return false;
        TileImage that = (TileImage) o;
        return x == that.x && y == that.y && z == that.z;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    @Override
    public int hashCode() {
        // Distinct tiles can collide, e.g. (13,0,0) and (0,0,7) both give 91; equals still tells
        // them apart.
        return x * 7 + y * 11 + z * 13;
    }

    /**
     * Does nothing unless a bitmap is set, so an animation on a tile without a bitmap keeps
     * running.
     */
    public void recycle() {
        if (bitmap != null) {
            if (alphaAnimation != null) {
                alphaAnimation.stopAnimation();
                alphaAnimation = null;
            }
            bitmap = null;
            owner = null;
        }
    }

    public void setBitmap(Bitmap bitmap) {
        // A null bitmap is ignored and does not start a fade.
        if (bitmap == null) return;
        this.bitmap = bitmap;
        fadeIn(0, null);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(24);
        // Produces a trailing hyphen, e.g. 3-5-12-.
        return sb.append(x).
                append("-").
                append(y).
                append("-").
                append(z).
                append("-").
                toString();
    }
}
