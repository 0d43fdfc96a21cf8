/*
 * Mutable traffic segment record whose identity is eventKey alone; TrafficCalculator reads its
 * startPoint, status, startIndex and endIndex.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class TrafficEventSegment {
    public int shapeType;

    public int speed;

    public float scaleFactor = 0.0f;

    public int eventKey;

    public int status;

    public int coorStartIndex;

    public int coorEndIndex;

    public int coorStart;

    public int coorEnd;

    public int eventType;

    public int informType;

    public int color;

    public String msg;

    /**
     * Both points start as fresh GeoPoints, never null unless reassigned.
     */
    public GeoPoint startPoint = new GeoPoint();
    public GeoPoint endPoint = new GeoPoint();


   /**
    * Two segments are equal when their eventKey matches; all other fields are ignored.
    */
   @Override
    public boolean equals(final Object o) {
    // Two segments with eventKey 42 but different status or indexes are equal, so List.contains,
    // indexOf and remove match on the key only; null or another type gives false.
    if(null != o && o instanceof TrafficEventSegment && ((TrafficEventSegment)o).eventKey == eventKey){
        return true;
    } else {
        return false;
    }
   }

    /**
     * status, rawStatus, color, segmentType and every index field are left out of this text.
     */
    @Override
    public String toString() {
        // eventKey is printed under the label "eventId".
        return "eventId:" + eventKey + ", eventType:" + eventType + ", informType:" + informType
                + ", shapeType:" + shapeType + ", speed:" + speed + ", coorStart:" + coorStart + ", coorEnd:" +
                coorEnd + ", msg:" + msg;
    }

    /** Kind of segment: 1 for a traffic stretch read from the guidance engine. */
    public int segmentType;

    /** The traffic status as the engine gave it, before any later change of status. */
    public int rawStatus;

    /** Route point indexes where the stretch begins and ends. */
    public int startIndex;

    public int endIndex;
}
