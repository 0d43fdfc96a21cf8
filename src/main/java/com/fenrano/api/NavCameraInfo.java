/*
 * Immutable record of one engine event: every field is final and set once by the constructor, with
 * no validation.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

import java.util.List;

/**
 * An illegal-parking zone on the route as the guidance engine reports it: shown (action 0) with
 * the route points, updated (1) or hidden (2).
 */
public class NavCameraInfo {
    public final long eventId;
    public final boolean enterBefore;
    public final int leftDistance;
    public final int action;
    /**
     * Both indexes are stored as given; nothing here checks their order or range.
     */
    public final int startCoorIdx;
    public final int endCoorIdx;
    public final List<GeoPoint> points;

    public NavCameraInfo(long eventId, boolean enterBefore, int leftDistance, int action,
                         int startCoorIdx, int endCoorIdx, List<GeoPoint> points) {
        this.eventId = eventId;
        this.enterBefore = enterBefore;
        this.leftDistance = leftDistance;
        this.action = action;
        this.startCoorIdx = startCoorIdx;
        this.endCoorIdx = endCoorIdx;
        // The list reference is kept, not copied, so later changes to the caller's list show
        // through.
        this.points = points;
    }
}
