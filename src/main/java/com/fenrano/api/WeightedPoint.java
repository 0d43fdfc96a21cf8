/*
 * A position in pixels with a mutable weight, used for heat buckets. Equality and hashing use only
 * the position, so equal points with different weights compare equal. HeatMapProvider adds hits to
 * a bucket by updating the weight.
 */
package com.fenrano.api;

import com.didi.map.core.point.DoublePoint;

public class WeightedPoint {
    private DoublePoint point;
    private double value;

    public WeightedPoint(PointD point, double value) {
        // Copies the coordinates into a new DoublePoint, so later changes to the PointD do not
        // move this point.
        this.point = new DoublePoint(point.x, point.y);
        this.value = value;
    }

    public DoublePoint getPoint() {
        return point;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof WeightedPoint)) return false;
        WeightedPoint wp = (WeightedPoint) o;
        return wp.point.equals(point);
    }

    public double getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return point.hashCode();
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "x:" + point.x + ", y:" + point.y;
    }
}
