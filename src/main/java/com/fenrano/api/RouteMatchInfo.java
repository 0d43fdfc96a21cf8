/*
 * Result of matching a location onto a route: whether it attached, the attached point, the
 * preceding vertex index (-1 until set), offset, angles and timestamps; toString prints only
 * validity, both points, the index and direction.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class RouteMatchInfo {

    public boolean validAttach;
    public float distance;
    public float direction;
    public float angle;
    public GeoPoint attachedPoint;
    public int prePointIndex = -1;
    public GeoPoint location;
    public int shapeOffset;
    public long lastUpdateTime;
    public long timeStamp;

    @Override
    public String toString() {
        return "[isValidAttach:" + this.validAttach + " location:(" + this.location + "),attached:(" + this.attachedPoint + "),prePointIndex:" + this.prePointIndex + ",direction:" + this.direction + "]";
    }
}
