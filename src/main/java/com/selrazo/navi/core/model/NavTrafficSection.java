/*
 * Mutable holder for a traffic section: its start and end both as GeoPoint objects and as separate
 * int lat/lon pairs, plus start and end numbers, a distance and a time. The paired forms are
 * stored independently, so setting one never updates the other, and callers must keep them
 * consistent. All fields use plain accessors with no checks, and unset values read 0 or null.
 */
package com.selrazo.navi.core.model;

import androidx.annotation.Keep;

import com.didi.map.core.point.GeoPoint;

@Keep
public class NavTrafficSection {

    private int distance;
    /**
     * This int coordinate is separate from endPoint; setting one leaves the other as it was.
     */
    private int endLat;
    private int endLon;
    private int endNum;
    private GeoPoint endPoint;
    private int startLat;
    private int startLon;
    private int startNum;
    private GeoPoint startPoint;
    private int time;

    public int getDistance() {
        return distance;
    }

    public int getEndLat() {
        return endLat;
    }

    public int getEndLon() {
        return endLon;
    }

    public int getEndNum() {
        return endNum;
    }

    public GeoPoint getEndPoint() {
        return endPoint;
    }

    public int getStartLat() {
        return startLat;
    }

    public int getStartLon() {
        return startLon;
    }

    public int getStartNum() {
        return startNum;
    }

    public GeoPoint getStartPoint() {
        return startPoint;
    }

    public int getTime() {
        return time;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEndLat(int endLat) {
        this.endLat = endLat;
    }

    public void setEndLon(int endLon) {
        this.endLon = endLon;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    public void setEndPoint(GeoPoint endPoint) {
        this.endPoint = endPoint;
    }

    public void setStartLat(int startLat) {
        this.startLat = startLat;
    }

    public void setStartLon(int startLon) {
        this.startLon = startLon;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public void setStartPoint(GeoPoint startPoint) {
        this.startPoint = startPoint;
    }

    public void setTime(int time) {
        this.time = time;
    }

}
