/*
 * Mutable record for one point on a passenger's route, filled through setters and read back
 * through getters, with no logic tying fields together. Numeric fields start at INVALID_VALUE
 * (-1), so an unset one reads as -1. The exception is circleRadius, which starts at 0, while the
 * circle center and the address name start as null.
 */
package com.didi.map.synctrip.core.common.entity;

import com.fenrano.api.maps.model.LatLng;

/**
 * 位置信息
 */
public class PsgPassPointInfo {

    /**
     * 上车
     */
    public static final int PASS_POINT_GET_ON_TYPE = 0;

    /**
     * 下车
     */
    public static final int PASS_POINT_GET_OFF_TYPE = 1;

    /**
     * 司机位置
     */
    public static final int PASS_POINT_DRIVER_LOC_TYPE = 2;

    /**
     * These reuse the values 0, 1 and 2 of the PASS_POINT constants above, so a stored int alone
     * does not show which group it was taken from.
     */
    public static final int POINT_TYPE_START = 0;
    public static final int POINT_TYPE_DESTINATION = 1;
    public static final int POINT_TYPE_PASS = 2;

    public static final int INVALID_VALUE = -1;

    /**
     * 订单ID
     */
    private long orderId = INVALID_VALUE;

    /**
     * 订单OD类型
     */
    private int odType = INVALID_VALUE;

    /**
     * 点类型
     */
    private int pointType = INVALID_VALUE;

    /**
     * Like the ids, this starts at -1; the double holds the widened int sentinel, so an unset
     * latitude reads as -1.0.
     */
    private double lat = INVALID_VALUE;

    private double lng = INVALID_VALUE;

    private LatLng circleCenter;

    private int circleIndex = INVALID_VALUE;

    /**
     * 圆形区域半径
     */
    private float circleRadius = 0;

    /**
     * 详细地址名称
     */
    private String pointAddressName;

    public LatLng getCircleCenter() {
        return circleCenter;
    }

    public int getCircleIndex() {
        return circleIndex;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOdType() {
        return odType;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getPointAddressName() {
        return pointAddressName;
    }

    public int getPointType() {
        return pointType;
    }

    public void setCircleCenter(LatLng circleCenter) {
        this.circleCenter = circleCenter;
    }

    public void setCircleIndex(int circleIndex) {
        this.circleIndex = circleIndex;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOdType(int odType) {
        this.odType = odType;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public void setPointAddressName(String pointAddressName) {
        this.pointAddressName = pointAddressName;
    }

    public void setPointType(int pointType) {
        this.pointType = pointType;
    }

    /**
     * Prints every field, so unset values show as -1, -1.0, 0.0 or null.
     */
    @Override
    public String toString() {
        return "PsgPassPointInfo{" +
                "orderId=" + orderId +
                ", odType=" + odType +
                ", pointType=" + pointType +
                ", lat=" + lat +
                ", lng=" + lng +
                ", circleCenter=" + circleCenter +
                ", circleIndex=" + circleIndex +
                ", circleRadius=" + circleRadius +
                ", pointAddressName='" + pointAddressName + '\'' +
                '}';
    }
}
