/*
 * Mutable pair of a coordinate and a weight for one heat map sample; HeatOverlay.updateData takes
 * lists of these.
 */
package com.fenrano.api.maps.model;

/**
 * 每个数据点包含一个点坐标点 & 一个权值
 */
public final class HeatDataNode {
    private LatLng mPoint; // 坐标点
    private double mValue; // 权值

    public HeatDataNode(LatLng point, double value) {
        this.mPoint = point;
        this.mValue = value;
    }

    public LatLng getPoint() {
        return mPoint;
    }

    public double getValue() {
        return mValue;
    }

    public void setPoint(LatLng point) {
        this.mPoint = point;
    }

    public void setValue(double value) {
        this.mValue = value;
    }
}
