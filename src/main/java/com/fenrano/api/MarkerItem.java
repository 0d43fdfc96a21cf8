/*
 * Holds the drawing style of a map item: fill and stroke colors, stroke width, visibility and z
 * order. Style setters also set dirty so a renderer can tell the stored style changed; setVisible
 * does not set it.
 */
package com.fenrano.api;

import android.graphics.Color;

public class MarkerItem {
    protected boolean dirty = false;
    /**
     * Same blue as the stroke but with alpha 17 of 255, so the default fill is mostly transparent.
     */
    protected int fillColor = Color.argb(17, 0, 163, 255);
    protected int strokeColor = Color.argb(255, 0, 163, 255);
    protected float strokeWidth = 1.0f;
    protected boolean visible = true;
    protected float zIndex = 0.0f;

    public float getZIndex() {
        return this.zIndex;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        this.dirty = true;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.dirty = true;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.dirty = true;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        this.dirty = true;
    }
}
