/*
 * Holds a marker's settings as a chainable builder: every setter except setAnimated returns this,
 * and MarkerOverlay reads the values back through the getters to build and update its MapMarker.
 * Alpha starts at 1 and clockwise starts at true; the other flags start false and the numbers
 * start at zero.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.core.point.GeoPoint;

public class MarkerOptions {
    private GeoPoint position;
    private Bitmap[] icons;
    private float mAlpha = 1.0f;
    /**
     * Kept as a float but truncated to int when the marker is drawn, so 2.7 draws as 2.
     */
    private float mZIndex;
    /**
     * Fractions of the icon size: MarkerOverlay's bounds subtract width*anchorX and
     * height*anchorY, so (0.5, 1) puts the position at the bottom centre.
     */
    private float anchorX, anchorY;
    /**
     * Pixel shift added to both bound corners after the anchor is applied.
     */
    private int offsetX, offsetY;
    private boolean flat = false;
    private int layer;
    private boolean screenFixed;
    private boolean keepAlive = false;
    private boolean clockwise = true;
    private boolean pathClosed;
    private boolean selectable;
    protected String iconKey;
    private boolean animated = false;

    public MarkerOptions setAnchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    public boolean isAnimated() {
        return animated;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public boolean isScreenFixed() {
        return this.screenFixed;
    }

    public boolean isSelectable() {
        return selectable;
    }

    public GeoPoint getPosition() {
        return position;
    }

    public Bitmap[] getIcons() {
        return icons;
    }

    public String getIconKey() {
        return iconKey;
    }

    public int getLayer(){
        return layer;
    }

    public boolean isPathClosed() {
        return pathClosed;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public int getOffsetY() {
        return offsetY;
    }

    public MarkerOptions setAlpha(float alpha) {
        this.mAlpha = alpha;
        return this;
    }

    public MarkerOptions setZIndex(float zIndex) {
        this.mZIndex = zIndex;
        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit in a chain.
     */
    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    /**
     * Stores the key and the icon array as given. With varargs a fresh array is built from the
     * listed bitmaps, but an array passed directly is kept by reference.
     */
    public MarkerOptions setIcons(String key, Bitmap... icons) {
        this.iconKey = key;
        this.icons = icons;
        return this;
    }

    public MarkerOptions setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public MarkerOptions setSelectable(boolean selectable) {
        this.selectable = selectable;
        return this;
    }

    public MarkerOptions setScreenFixed(boolean screenFixed) {
        this.screenFixed = screenFixed;
        return this;
    }

    public MarkerOptions setClockwise(boolean clockwise) {
        this.clockwise = clockwise;
        return this;
    }

    public float getAlpha() {
        return mAlpha;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public MarkerOptions setLayer(int layer) {
        this.layer = layer;
        return this;
    }

    public boolean isClockwise() {
        return clockwise;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isKeepAlive() {
        return keepAlive;
    }

    public MarkerOptions setPosition(GeoPoint center) {
        this.position = center;
        return this;
    }
}
