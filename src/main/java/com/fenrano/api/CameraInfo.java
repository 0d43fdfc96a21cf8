/*
 * Holds one camera record. fromNative fills only subType, speed and mapPoint from the native
 * camera struct, leaving the other public fields at their defaults for callers to set. toString
 * prints most fields for logging.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.RGDICamera_t;
import com.didi.map.core.point.GeoPoint;

public class CameraInfo {
    public int coorIdx;

    public String busActiveTime;

    public int distance;
    /** 名字 */
    public String name;
    public int type;
    /** 子类型 */
    public int subType;
    public int userTag;
    public int cameraStatus;
    public int uid;
    /** 地图坐标 */
    public GeoPoint mapPoint = new GeoPoint();
    /** 限速 */
    public int speed;

    public static CameraInfo fromNative(RGDICamera_t camera) {
        CameraInfo info = new CameraInfo();
        info.subType = camera.getKind().swigValue();
        // The native limit speed is narrowed to int by a cast, so any fractional part is dropped;
        // for example, 59.9 becomes 59.
        info.speed = (int) camera.getLimitSpeedValue();
        info.mapPoint = CoordinateConverter.toGeoPoint(
                camera.getTargetPos().getGeoPoint().getLng(), camera
                        .getTargetPos().getGeoPoint().getLat());
        return info;
    }

    @Override
    public String toString() {
        return "距离:" + distance + ", 路名:" + name + ", subType:" + subType
                + ", userTag:" + userTag + ", arrowPicUrl:" + coorIdx
                + ", uid:" + uid + ", mapPoint:" + mapPoint.toString()
                +", busActiveTime:" + busActiveTime;
    }
}
