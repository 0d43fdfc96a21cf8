/*
 * Immutable destination number, distance and time, filled from a native info struct by fromNative.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.RGDIInfo_t;

/** 目的地信息 */
public class RouteStatusInfo {
    /**
     * Shared instance whose index, distance and time are all -1.
     */
    public static final RouteStatusInfo EMPTY = new RouteStatusInfo(-1, -1, -1);

    /** 目的地编号 */
    public final int index;
    /** 到目的地的距离 */
    public final int distance;
    /** 到目的地的时间 */
    public final int time;

    public RouteStatusInfo(int index, int distance, int time) {
        this.index = index;
        this.distance = distance;
        this.time = time;
    }

    public static RouteStatusInfo fromNative(RGDIInfo_t info) {
        int index = info.getInfoDIDest().getDestNo();
        // Distance and time come from the info struct's vehicle-to-target getters, not from its
        // destination sub-struct, which supplies only the number.
        int distance = info.getDistanceOfVehicleToTarget();
        int time = info.getTimeOfVehicleToTarget();

        return new RouteStatusInfo(index, distance, time);
    }

    @Override
    public String toString() {
        return "[DestinationInfo: index=" + index + ", distance=" + distance
                + ", time=" + time + "]";
    }
}
