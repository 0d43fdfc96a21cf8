/*
 * A plain mutable bean: each field has a getter and setter that store and return it unchanged.
 * Both count fields start at -1 and tolerance at 0 until a setter runs.
 */
package com.torsavio.library.map.entity;

import java.util.List;

/**
 * Options of a polygon drawn on the map: its points, the fill colour (maxCount), the stroke colour
 * (minCount) and the stroke width (tolerance). Written with getter/setter pairs so Kotlin callers
 * may use either the property or the setter form.
 */
public class RouteOptions {
    private List<LatLon> points;
    private int maxCount = -1;
    private int minCount = -1;
    private float tolerance;

    public List<LatLon> getPoints() {
        return points;
    }

    public void setPoints(List<LatLon> points) {
        // Keeps the caller's list itself, so later changes to that list show here.
        this.points = points;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMinCount() {
        return minCount;
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
    }

    public float getTolerance() {
        return tolerance;
    }

    public void setTolerance(float tolerance) {
        this.tolerance = tolerance;
    }
}
