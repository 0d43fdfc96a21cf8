/*
 * Mutable description of a polygon: an ordered vertex list plus stroke, fill, z-index, visibility
 * and clickability, which OverlayProxy.addPolygon converts through Converter. The vertex list is
 * held by reference and each add method appends to that same list. Its starting state therefore
 * depends on which constructor was used.
 */
package com.fenrano.api.maps.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 定义多边形所有属性的对象。
 */
public final class PolygonOptions {

    private List<LatLng> points;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;
    private int mZIndex;
    private boolean mVisible;
    private boolean mClickable;

    /**
     创建默认的多边形选项，顶点列表为空。
     */
    public PolygonOptions() {
        // Defaults: stroke width -1, both colors -1, z-index 0, visible, not clickable, and a
        // fresh empty ArrayList so the add methods work.
        strokeWidth = -1;
        strokeColor = -0x1;
        fillColor = -0x1;

        mZIndex = 0;
        mVisible = true;
        mClickable = false;
        points = new ArrayList<>();
    }

    public PolygonOptions(List<LatLng> points,
                          float strokeWidth,
                          int strokeColor,
                          int fillColor,
                          int zIndex,
                          boolean visible,
                          boolean clickable) {
        // Keeps the caller's list itself, so later adds change that list. A null list makes the
        // adds throw NullPointerException, and a fixed-size list such as one from Arrays.asList
        // makes them throw UnsupportedOperationException.
        this.points = points;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.fillColor = fillColor;
        zIndex(zIndex);
        visible(visible);
        clickable(clickable);
    }

    /**
     添加顶点
     */
    public PolygonOptions add(LatLng v) {
        this.points.add(v);
        return this;
    }

    /**
     一次添加多个顶点，按给定顺序追加在当前顶点之后。
     */
    public PolygonOptions add(LatLng... points) {
        // Unlike addAll, this keeps null vertices.
        this.points.addAll(Arrays.asList(points));
        return this;
    }

    /**
     添加列表中的所有顶点。
     */
    public PolygonOptions add(List<LatLng> list) {
        // Unlike addAll(Iterable), this does not guard against a null list.
        this.points.addAll(list);
        return this;
    }

    /**
     多边形是否可点击
     */
    public PolygonOptions clickable(boolean clickable) {
        this.mClickable = clickable;
        return this;
    }

    /**
     设置多边形的填充颜色。
     */
    public PolygonOptions fillColor(int color) {
        this.fillColor = color;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     *返回顶点列表
     */
    public List<LatLng> getPoints() {
        // Returns the live list, so edits made through it change these options.
        return points;
    }

    /**
     获取多边形边框的颜色。
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * 获取多边形边框的宽度
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     *返回zIndex
     */
    public int getZIndex() {
        return mZIndex;
    }

    /**
     * 返回可点击性
     */
    public boolean isClickable() {
        return mClickable;
    }

    /**
     * 返回可见性
     */
    public boolean isVisible() {
        return mVisible;
    }

    /**
     设置多边形边框的颜色。
     */
    public PolygonOptions strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }
    /**
    指定边框的宽度
     */
    public PolygonOptions strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }
    /**
     多边形是否应可见或不可见。
     */
    public PolygonOptions visible(boolean visible) {
        this.mVisible = visible;
        return this;
    }
    /**
     设置多边形的zIndex。
     */
    public PolygonOptions zIndex(int index) {
        this.mZIndex = index;
        return this;
    }

    /**
     添加可迭代集合中的所有非空顶点
    */
    public PolygonOptions addAll(Iterable<LatLng> iterable) {
        // A null iterable is ignored and null elements are skipped, so only non-null vertices are
        // appended, in iteration order.
        if (iterable == null) {
            return this;
        }

        for (LatLng v : iterable) {
            if (v != null) {
                this.points.add(v);
            }
        }
        return this;
    }
}
