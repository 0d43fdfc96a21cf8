package com.fenrano.api;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

public class ElectricEyeInfo {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_ACCIDENT = 1;

    public static final int STATUS_SMOOTH = 0;
    public static final int STATUS_SLOW = 1;
    public static final int STATUS_JAM = 2;
    public int speed;
    public int direction;

    /**
     * 事件码
     **/
    public int type;
    public String remark = "";
    public int weight;
    public boolean highlighted;

    /**
     * 所属点坐标
     */
    @NonNull
    public LatLng point;
    public String describe; //显示用文案
    public int startIndex;
    public int endIndex;
    /* 拥堵程度*/
    public int congestion;

    public ElectricEyeInfo() {

    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ElectricEyeInfo)) {
            return false;
        }
        final ElectricEyeInfo that = (ElectricEyeInfo) object;
        if (that == null)
            return false;
        // An instance with a null point equals only itself, since the identity check above returns
        // first.
        if (this.point == null || that.point == null)
            return false;
        // Only congestion, speed, weight and point are compared; type, direction, remark, describe
        // and the indexes are ignored, so differing events can count as equal.
        return congestion == that.congestion && speed == that.speed
                && weight == that.weight && this.point.equals(that.point);
    }

    @Override
    public int hashCode() {
        int result = congestion;
        result = 31 * result + speed;
        result = 31 * result + weight;
        result = 31 * result + (point != null ? point.hashCode() : 0);
        return result;
    }

    /** The corner a speed-camera marker is drawn in now (CameraSpeedMarkers' shift tables). */
    public byte severity;

    /** The marker icon ElectricEyeOverlay picked for this camera, and whether it is a plain (centred) one. */
    public String iconName;
    public boolean normalIcon;
    /** The group and place in it the camera came in with (logged when markers are added or removed). */
    public int groupId;
    public int sequence;
}
