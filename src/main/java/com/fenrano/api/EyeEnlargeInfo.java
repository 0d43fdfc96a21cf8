/*
 * Plain data holder for one eye-enlargement entry at a map point, with value equality and a
 * readable dump for logs.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class EyeEnlargeInfo {
    public int eyeLevel;
    public int speed;
    public int eyeType;
    public int eyeSize;
    public int weight;
    public String describe = "";
    public GeoPoint mapPoint;

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof EyeEnlargeInfo)) {
            return false;
        }
        // Equality uses level, size, type, speed and the map point only, so two entries that
        // differ just in weight or describe compare equal.
        EyeEnlargeInfo rhs = (EyeEnlargeInfo) obj;
        return this.eyeLevel == rhs.eyeLevel && this.eyeSize == rhs.eyeSize && this.eyeType == rhs.eyeType && this.speed == rhs.speed && this.mapPoint.equals(rhs.mapPoint);
    }

    @Override
    public String toString() {
        return "eyeType: " + this.eyeType + " speed: " + this.speed + " mapPoint: " + this.mapPoint + " weight: " + this.weight;
    }
}
