/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.core.point;

/** A screen point with double coordinates. */
public class DoublePoint {
    public double x;
    public double y;

    public DoublePoint() {
    }

    public DoublePoint(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double distanceTo(DoublePoint other) {
        return Math.hypot(x - other.x, y - other.y);
    }

    public void set(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
