/*
 * A mutable pair of doubles with value equality, used as a hash key for heat buckets.
 */
package com.fenrano.api;


public class PointD {
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || PointD.class != o.getClass()) return false;

        PointD pointD = (PointD) o;

        // Double.compare treats NaN as equal to NaN and -0.0 as different from 0.0.
        if (Double.compare(pointD.x, x) != 0) return false;
        return Double.compare(pointD.y, y) == 0;

    }

    @Override
    public int hashCode() {
        // Both zeros hash as 0, so -0.0 and 0.0 share a hash even though equals separates them.
        long xBits = x != +0.0d ? Double.doubleToLongBits(x) : 0L;
        long result = (int) xBits * 31;
        long yBits = y != +0.0d ? Double.doubleToLongBits(y) : 0L;
        return (int) (result + yBits);
    }

    @Override
    public String toString() {
        return x + "," + y;
    }

    public double x;
    public double y;
}
