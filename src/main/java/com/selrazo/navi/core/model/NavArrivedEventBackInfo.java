/*
 * Mutable holder for an arrival callback, carrying a route id, a destination number, three
 * GeoPoint values and a callback type. Setters store values unchecked and getters return them as
 * stored, so unset ints read 0 and unset references read null.
 */
package com.selrazo.navi.core.model;

import androidx.annotation.Keep;

import com.didi.map.core.point.GeoPoint;

@Keep
public class NavArrivedEventBackInfo {
    /**
     * Equals the int default, so a fresh instance already reports TYPE_SDK.
     */
    public static final int TYPE_SDK = 0;

    public static final int TYPE_MANUAL = 1;

    /**
     * TYPE_SDK 或 TYPE_MANUAL
     */
    private int callBackType;
    private int destNo;
    private GeoPoint destPoint;
    private GeoPoint matchedPoint;
    private GeoPoint originalPoint;
    private String routeId;

    public int getCallBackType() {
        return callBackType;
    }

    public int getDestNo() {
        return destNo;
    }

    public GeoPoint getDestPoint() {
        return destPoint;
    }

    public GeoPoint getMatchedPoint() {
        return matchedPoint;
    }

    public GeoPoint getOriginalPoint() {
        return originalPoint;
    }

    public String getRouteId() {
        return routeId;
    }

    /**
     * Any int is stored; nothing limits it to the two constants.
     */
    public void setCallBackType(int callBackType) {
        this.callBackType = callBackType;
    }

    public void setDestNo(int destNo) {
        this.destNo = destNo;
    }

    public void setDestPoint(GeoPoint destPoint) {
        this.destPoint = destPoint;
    }

    public void setMatchedPoint(GeoPoint matchedPoint) {
        this.matchedPoint = matchedPoint;
    }

    public void setOriginalPoint(GeoPoint originalPoint) {
        this.originalPoint = originalPoint;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

}
