/*
 * Represents a point of interest snapped by matchToPath onto a path of android.graphics.Point, and
 * ordered by how far along that path it lies. Ordering uses the index of the segment's start point
 * first and the offset within that segment second, which is the order removePassedCoors in
 * RouteMarkerHelper walks. A marker can be attached to the coordinate and is removed together with
 * it.
 */
package com.fenrano.api;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.didi.map.core.point.GeoPoint;

import java.util.List;

public class RouteCoordinate implements Comparable {
    private double shapOffset;//偏移值
    private int coorIndex;//路线坐标集合的下标
    private GeoPoint point;
    private PointMarker marker;
    /**
     * Stays -1 until matchToPath runs. After that it holds whatever MatchUtils returned, even
     * when no match was found.
     */
    private long routeDistance = -1;//投影距离

    public RouteCoordinate(GeoPoint point) {
        this.point = point;
    }

    /**
     * 用于索引中已过点的规范
     */
    public int compareByIndex(@NonNull RouteCoordinate another) {
        //coorIndex 越大 说明距离越远
        if (this.getCoorIndex() > another.getCoorIndex()) {
            // Example: (3, 0.8) sorts before (4, 0.1), and (4, 0.1) before (4, 0.6); the same
            // index and offset give 0.
            return 1;
        } else if (this.getCoorIndex() == another.getCoorIndex()) {
            if (this.getShapOffset() > another.getShapOffset()){
                return 1;
            } else {
                return this.getShapOffset() == another.getShapOffset() ? 0 : -1;
            }
        } else {
            return -1;
        }
    }

    @Override
    public int compareTo(@NonNull Object another) {
        // The cast makes a comparison with anything other than a RouteCoordinate throw
        // ClassCastException.
        return compareByIndex((RouteCoordinate) another);
    }

    public void setMarker(PointMarker marker){
        this.marker = marker;
    }

    public RouteCoordinate matchToPath(List<Point> path) {
        MapMatchResult matchResult = new MapMatchResult();
        // The matcher fills matchResult; point, index and offset change only when it found an
        // attached point.
        routeDistance = MatchUtils.matchPointToRoute(path,CoordinateConverter.geoPointToPoint(point), matchResult);
        if (matchResult.attachedPoint != null) {
            this.point = matchResult.attachedPoint;
            this.coorIndex = matchResult.prePointIndex;
            shapOffset = matchResult.offsetOnSegment;
        } else {
            // Without a match, coorIndex -1 sorts before every matched coordinate, so
            // removePassedCoors treats it as passed for any progress index of 0 or more.
            this.coorIndex = -1;
            shapOffset = 0;
        }
        return this;
    }

    public int getCoorIndex() {
        return coorIndex;
    }

    public double getShapOffset() {
        return shapOffset;
    }

    public GeoPoint getPoint() {
        return point;
    }

    public PointMarker getMarker() {
        return marker;
    }

    public long getRouteDistance(){
        return routeDistance;
    }

    /**
     * The marker reference is cleared after removal, so a second call does nothing.
     */
    public void remove() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    @Override
    public String toString() {
        return "coorIndex=" + coorIndex + "\tshapOffset=" + shapOffset;
    }
}
