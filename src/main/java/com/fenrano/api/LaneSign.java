/*
 * Value type of a lane sign, made of its type code and position; equals compares both.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class LaneSign {

    public int type;
    public GeoPoint point;

    @Override
    public boolean equals(Object obj) {
        // A LaneSign with a null point compares unequal to every object.
        if (!(obj instanceof LaneSign)) {
            return false;
        }
        LaneSign laneInfo = (LaneSign) obj;
        // Example: two signs of type 3 at equal points are equal. Equal points with types 3 and 4
        // are not.
        return laneInfo != null && this.type == laneInfo.type && this.point != null && point.equals(laneInfo.point);
    }

}
