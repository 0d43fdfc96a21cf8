/*
 * Holds a marker's display state on the Java side so that a manager can decide what to send to the
 * engine. Position is kept as decimal degrees converted from a GeoPoint's E6 integers, and images
 * are looked up by state index, with out-of-range indexes giving null. setIcons swaps the image
 * set while remembering the old cache key for eviction. Both change flags start true, so a new
 * marker counts as changed in full until the caller clears the flags with setDirty and
 * setTextureDirty.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.core.point.GeoPoint;

/**
 * One marker as the line manager hands it to the engine: its images (one per state), the key its
 * bitmap is cached under, position, anchor, scale, alpha and flags. engineHandle is the handle the
 * engine gave it, 0 before it is added. dirty asks for a resend, textureDirty for a new bitmap.
 */
public class MapMarker {
    public int engineHandle;
    public double latitude;
    public double longitude;
    private String imageKey;
    private String previousImageKey;
    private Bitmap[] images;
    private float anchorX;
    private float anchorY;
    private final int offsetX;
    private final int offsetY;
    /**
     * Scale and alpha start at 1, full size and opaque; rotateAngle, state and layer start at 0.
     */
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private float alpha = 1.0f;
    private float rotateAngle;
    private int state;
    private int layer;
    private boolean screenFixed;
    private boolean keepAlive;
    private boolean selectable;
    private boolean animated;
    private boolean flat;
    private boolean visible = true;
    private boolean dirty = true;
    private boolean textureDirty = true;

    public MapMarker(String imageKey, GeoPoint position, float anchorX, float anchorY, int offsetX, int offsetY,
                     Bitmap[] images) {
        this.imageKey = imageKey;
        this.images = images;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        // Goes through setPosition, so a null position leaves latitude and longitude at their
        // default of 0.
        setPosition(position);
    }

    public void setPosition(GeoPoint position) {
        if (position != null) {
            // E6 integers are divided by a million: 31230416 becomes 31.230416 degrees, and
            // dividing by the double 1e6 keeps the fraction that integer division would drop.
            latitude = position.getLatitudeE6() / 1e6;
            longitude = position.getLongitudeE6() / 1e6;
        }
    }

    /** The new images go under the new key; the old key is kept so its cached bitmap can be dropped. */
    public void setIcons(String key, Bitmap... icons) {
        previousImageKey = imageKey;
        imageKey = key;
        // The array is stored as passed; a call with no icons stores an empty varargs array, after
        // which every getImage returns null.
        images = icons;
        textureDirty = true;
        dirty = true;
    }

    public String getImageKey() {
        return imageKey;
    }

    public String getPreviousImageKey() {
        return previousImageKey;
    }

    /** The image of the given state; null when there is none. */
    public Bitmap getImage(int index) {
        // The null check comes first, so a marker built with null images reads as having none;
        // with two images, index 2 or -1 also gives null.
        if (images == null || index < 0 || index >= images.length) {
            return null;
        }
        return images[index];
    }

    public Bitmap getBitmap(int state) {
        // Same lookup as getImage; the argument is used as the index and the state field is not
        // read.
        return getImage(state);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    /** The vertical pixel offset of the image from its anchor. */
    public float getOffset() {
        return offsetY;
    }

    public float getScaleX() {
        return scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setLayer(int layer) {
        this.layer = layer;
    }

    public boolean isScreenFixed() {
        return screenFixed;
    }

    public void setScreenFixed(boolean screenFixed) {
        this.screenFixed = screenFixed;
    }

    public void setKeepAlive(boolean keepAlive) {
        this.keepAlive = keepAlive;
    }

    /**
     * Reports the selectable flag set by setSelectable.
     */
    public boolean isClickable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isAnimated() {
        return animated;
    }

    public void setAnimated(boolean animated) {
        this.animated = animated;
    }

    public boolean isFlat() {
        return flat;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    public boolean isTextureDirty() {
        return textureDirty;
    }

    public void setTextureDirty(boolean textureDirty) {
        this.textureDirty = textureDirty;
    }
}
