/*
 * Describes one step of route guidance: turn type, road names, direction, sign text, toll flag,
 * and the road segments it covers and connects to. equals compares these fields and walks the two
 * segment lists element by element; exitName, isTollRoad and guide play no part in it.
 */
package com.fenrano.api;

import java.util.ArrayList;

public class RouteStep extends RouteStepBase {
    /**
     * 动作类别
     */
    public int turnType = 0;
    /**
     * 出口编号
     */
    public String exitName = "";
    /**
     * 道路名称或编号
     */
    public String roadName = "";
    /**
     * 下一条路的路名
     */
    public String nextRoadName = "";
    /**
     * 方向
     */
    public String direction = "";
    /**
     * 分岔线指引信号
     */
    public String signText = "";
    /**
     * 是否是收费路
     */
    public boolean isTollRoad = false;
    /**
     * 路线索引
     */
    public int stepIndex;
    public ArrayList<RoadSegment> roadSegments;
    public ArrayList<RoadSegment> connectedRoads;
    /**
     * Set only through setGuide.
     */
    private RouteSegmentData guide;

    public void setGuide(RouteSegmentData guide) {
        this.guide = guide;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null || !(obj instanceof RouteStep)) {
            // A null or non-RouteStep argument is passed on to the base class's equals.
            return super.equals(obj);
        }

        RouteStep other = (RouteStep) obj;
        if (other.turnType != turnType || other.stepIndex != stepIndex) {
            return false;
        }

        // startNum and info are inherited from RouteStepBase.
        if (other.startNum != startNum || !other.direction.equals(direction)) {
            return false;
        }
        if (!other.nextRoadName.equals(nextRoadName) || !other.signText.equals(signText)) {
            return false;
        }
        if (!other.roadName.equals(roadName) || !other.info.equals(info)) {
            return false;
        }

        // The lists are compared only when both sides have one; if either is null they count as
        // equal, so null against three segments passes.
        if(other.roadSegments != null && roadSegments != null) {
            if(other.roadSegments.size() != roadSegments.size())
                return false;
            for (int i = 0; i < other.roadSegments.size(); i++) {
                RoadSegmentBase seg1 = other.roadSegments.get(i);
                RoadSegmentBase seg2 = roadSegments.get(i);
                // Two null entries at the same position match; one null entry or different names
                // fail before the segments' own equals is called.
                if(seg1 == null && seg2 == null)
                    continue;

                if (seg1 == null || seg2 == null || !seg1.name.equals(seg2.name)) {
                    return false;
                }
                if (!seg1.equals(seg2)) {
                    return false;
                }
            }
        }
        // connectedRoads is checked by the same rules as roadSegments.
        if(other.connectedRoads != null && connectedRoads != null) {
            if(other.connectedRoads.size() != connectedRoads.size())
                return false;
            for (int i = 0; i < other.connectedRoads.size(); i++) {
                RoadSegmentBase seg1 = other.connectedRoads.get(i);
                RoadSegmentBase seg2 = connectedRoads.get(i);
                if(seg1 == null && seg2 == null)
                    continue;

                if (seg1 == null || seg2 == null || !seg1.name.equals(seg2.name)) {
                    return false;
                }
                if (!seg1.equals(seg2)) {
                    return false;
                }
            }
        }
        return true;
    }
}
