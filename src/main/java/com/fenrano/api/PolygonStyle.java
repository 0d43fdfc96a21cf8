/*
 * Holds a color, an integer z-index and a timestamp, each zero by default, with setters that
 * return the same instance for chaining; nothing here reads or validates the values.
 */
package com.fenrano.api;

public class PolygonStyle {
    private int color = 0;
    private long timestamp = 0L;
    private int zIndex = 0;

    public long getTimestamp() {
        return this.timestamp;
    }

    public PolygonStyle setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public PolygonStyle setColor(int color) {
        this.color = color;
        return this;
    }

    public PolygonStyle setZIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getColor() {
        return this.color;
    }

    public int getZIndex() {
        return this.zIndex;
    }

}
