/*
 * Holds one map-matching result: the raw fix, the route point it attaches to, its segment index
 * and offset, and the GPS speed, accuracy, direction and time. NativeMatcher fills it, and
 * MapMatchManager compares results by prePointIndex and offsetOnSegment.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

/**
 * 轨迹匹配结果
 * @hide
 */
public class MapMatchResult {

    /**
     * 匹配结果的经纬度
     */
    public GeoPoint location;

    /**
     * 当前速度
     */
    public float gpsSpeed;

    /**
     * 是否是有效匹配，false表示GPS偏离路线较远
     */
    public boolean valid;

    /**
     * 经纬度对应的匹配点,经纬度
     */
    public GeoPoint attachedPoint;

    /**
     * GPS精度
     */
    public float gpsAccuracy;

    /**
     * 当前经纬度对应的段点索引，为了区别于atachPoint.traceIndex，表示当前匹配点
     * 对应的线段对应的起点，初始化为-1;
     */
    public int prePointIndex = -1;

    /**
     * GPS的方向
     */
    public float direction;

    /**
     * GPS点的时间戳
     */
    public long timeStamp;

    /**
     * 投影到当前线段点的位置，0到1表示
     */
    public double offsetOnSegment;

    /**
     * Prints only validity, raw location, attached point, segment index and direction; speed,
     * accuracy, time and offset are left out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("isValidAttach:");
        builder.append(valid);
        builder.append(" location:(");
        builder.append(location);
        builder.append("),attached:(");
        builder.append(attachedPoint);
        builder.append("),prePointIndex:");
        builder.append(prePointIndex);
        builder.append(",direction:");
        builder.append(direction);
        builder.append("]");
        return builder.toString();
    }
}
