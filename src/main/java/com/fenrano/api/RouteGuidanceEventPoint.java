/*
 * Holds one guidance event. updateFromInfo overwrites the intersection-related fields from a
 * native info struct and sets type to 1, leaving userTag, totalDistanceLeft, turnFlag and turnIcon
 * as they were. copyPoint and clone make a field-by-field Object.clone copy, and toString prints a
 * subset of the fields for logs.
 */
package com.fenrano.api;

import com.didi.hawiinav.swig.RGDIInfo_t;

public class RouteGuidanceEventPoint implements Cloneable {
    public int userTag;
    public int coorIdx;
    public int intersection;
    /** 到目标点的距离 */
    public int distance;
    public int totalDistanceLeft;
    /** 播报类型 */
    public int type;
    /** 路名 */
    public String roadName;
    public String displayRoadName;
    public int intersectionIdx;
    /** 出路口路名 */
    public String outRoadName;
    public String outRoadDisplayName;
    public int actionLength;
    public int connectLength;
    public int turnFlag;
    public int turnIcon;

    /**
     * Shallow copy; apart from the strings, which are shared immutable objects, every field is a
     * primitive.
     */
    public RouteGuidanceEventPoint copyPoint() throws CloneNotSupportedException {
        return (RouteGuidanceEventPoint) super.clone();
    }

    public void updateFromInfo(RGDIInfo_t info) {
        type = 1;
        // The intersection value is narrowed to int and written to both intersection and
        // intersectionIdx.
        intersection = (int) info.getInfoDIIntersection().getIntersection();
        coorIdx = info.getInfoDIIntersection().getTargetPos().getCoorIdx();
        // Road names are converted by wcharToString with 64 as the length, and each display name
        // is read from the same native field as its plain name.
        roadName = RouteGuidanceJniWrapper.wcharToString(info
                .getInfoDIIntersection().getRoadName(), 64);
        displayRoadName = RouteGuidanceJniWrapper.wcharToString(info
                .getInfoDIIntersection().getRoadName(), 64);
        intersectionIdx = (int) info.getInfoDIIntersection()
                .getIntersection();
        distance = info.getDistanceOfVehicleToTarget();
        outRoadName = RouteGuidanceJniWrapper.wcharToString(info
                .getInfoDIIntersection().getOutRoadName(), 64);
        outRoadDisplayName = RouteGuidanceJniWrapper.wcharToString(info
                .getInfoDIIntersection().getOutRoadName(), 64);
        actionLength = (int) info.getInfoDIIntersection()
                .getActionLength();
        connectLength = (int) info.getInfoDIIntersection()
                .getConnectLength();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return copyPoint();
    }

    @Override
    public String toString() {
        return "RouteGuidanceEventPoint:userTag:" + userTag + " arrowPicUrl:"
                + coorIdx + " intersection:" + intersection + " distance:"
                + distance + " type:" + type + " totalDistanceLeft:"
                + totalDistanceLeft;
    }
}
