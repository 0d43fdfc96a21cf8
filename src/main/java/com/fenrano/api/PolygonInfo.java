/*
 * Collects the drawing options for a polygon (outline points, stroke and fill, z-index,
 * visibility, level range and label text) in a mutable object whose setters return the same
 * instance so calls can be chained. Points only build up through the add methods, and setPoints is
 * the one way to replace them.
 */
package com.fenrano.api;

import android.graphics.Typeface;

import com.didi.map.alpha.adapt.MapUtil;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PolygonInfo {
    private float zIndex = 0.0F;
    private boolean visible = true;
    private boolean geodesic = false;
    /**
     * Final and created once, so getPoints hands out this same list, and changes made through it
     * alter these options directly.
     */
    private final List<LatLng> points = new ArrayList<>();
    private float strokeWidth = 1.0F;
    private int strokeColor = -16777216;
    private int fillColor = MapUtil.COLOR_DEFAULT_POLYLINE;
    /**
     * With these defaults the level range starts at 1 and has no upper bound until setMaxLevel is
     * called.
     */
    private int maxLevel = Integer.MAX_VALUE;
    private int minLevel = 1;

    private String text = "";
    private int textColor = -16777216;
    private Typeface typeface = Typeface.DEFAULT;

    private int priority = -1;

    /**
     * Appends without checking for null or duplicates and keeps insertion order; the other add
     * methods behave the same way.
     */
    public PolygonInfo addPoint(LatLng latLng) {
        this.points.add(latLng);
        return this;
    }

    public int getMaxLevel() {
        return this.maxLevel;
    }

    public int getMinLevel() {
        return this.minLevel;
    }

    /**
     * A null list makes addAll throw NullPointerException, leaving the points unchanged.
     */
    public PolygonInfo addPointList(List<LatLng> list) {
        this.points.addAll(list);
        return this;
    }

    public PolygonInfo setTypeface(Typeface typeface) {
        this.typeface = typeface;
        return this;
    }

    public PolygonInfo setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public PolygonInfo setZIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolygonInfo addPoints(LatLng... latLngs) {
        this.points.addAll(Arrays.asList(latLngs));
        return this;
    }

    public PolygonInfo setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public PolygonInfo setGeodesic(boolean geodesic) {
        this.geodesic = geodesic;
        return this;
    }

    public PolygonInfo setText(String text) {
        this.text = text;
        return this;
    }

    public PolygonInfo setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        return this;
    }

    public PolygonInfo setFillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public PolygonInfo setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public PolygonInfo setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
        return this;
    }

    public PolygonInfo setMinLevel(int minLevel) {
        this.minLevel = minLevel;
        return this;
    }

    /**
     * Accepts any Iterable, such as a Set, and copies its elements one at a time in iteration
     * order.
     */
    public PolygonInfo addAllPoints(Iterable<LatLng> iterable) {
        for (LatLng point : iterable) {
            this.points.add(point);
        }
        return this;
    }

    public int getFillColor() {
        return this.fillColor;
    }

    public List<LatLng> getPoints() {
        return this.points;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public float getStrokeWidth() {
        return this.strokeWidth;
    }

    public String getText() {
        return this.text;
    }

    public int getTextColor() {
        return this.textColor;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public float getZIndex() {
        return this.zIndex;
    }

    public boolean isGeodesic() {
        return this.geodesic;
    }

    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Clears first, then copies, so a null iterable leaves no points. Because clearing comes
     * first, passing the list returned by getPoints would leave it empty, so hand in a separate
     * collection.
     */
    public void setPoints(Iterable<LatLng> iterable) {
        List<LatLng> list = this.points;
        if (list != null) {
            list.clear();
            if (iterable == null) {
                return;
            }
            addAllPoints(iterable);
        }
    }
}
