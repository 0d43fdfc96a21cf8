/*
 * Converts a native lane record into plain Java fields and formats them for logs.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.RGDILane_t;
import com.didi.map.core.point.GeoPoint;

/**
 * Lane data at one route position.
 */
public class RouteLaneInfo {
    public int startIndex;
    public int laneIdx;
    /**
     * Starts as a fresh point, so it is not null even before fromNative fills it.
     */
    public GeoPoint mapPoint = new GeoPoint();

    public String flag;
    public String newFlag;
    public String property;
    public String lane;
    public int laneStatus;

    public static RouteLaneInfo fromNative(RGDILane_t lane) {
        RouteLaneInfo laneInfo = new RouteLaneInfo();
        // The coordinate index of the lane's target position on the route.
        laneInfo.startIndex = lane.getTargetPos().getCoorIdx();
        // laneIdx and laneStatus are always 0 here.
        laneInfo.laneIdx = 0;
        // toGeoPoint takes longitude first, so the native point's getLng comes before getLat.
        laneInfo.mapPoint = CoordinateConverter.toGeoPoint(lane.getTargetPos()
                .getGeoPoint().getLng(), lane.getTargetPos().getGeoPoint()
                .getLat());
        // flag and newFlag both hold the native flag value.
        laneInfo.flag = lane.getFlag();
        laneInfo.newFlag = lane.getFlag();
        // The arrow string goes into lane, which toString prints as "arrow".
        laneInfo.lane = lane.getArrow();
        laneInfo.property = lane.getProperty();
        laneInfo.laneStatus = 0;
        return laneInfo;
    }

    /**
     * The log form, with both flags and the property; toString shows startIndex instead.
     */
    public String toLogString() {
        return "flag=" + flag + "||newFlag=" + newFlag + "||lane=" + lane
                + "||property=" + property;
    }

    @Override
    public String toString() {
        return "startIndex:" + startIndex + ", flag:" + flag + ", arrow:"
                + lane;
    }
}
