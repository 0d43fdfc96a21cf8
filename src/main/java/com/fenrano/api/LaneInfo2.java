package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class LaneInfo2 {

    public int type;
    public GeoPoint point;

    @Override
    public boolean equals(Object obj) {
        // A LaneInfo2 with a null point compares unequal to every object.
        if (!(obj instanceof LaneInfo2)) {
            return false;
        }
        LaneInfo2 laneInfo = (LaneInfo2) obj;
        return laneInfo != null && this.type == laneInfo.type && this.point != null && point.equals(laneInfo.point);
    }

}
