/*
 * Mutable record for one navigation event step. It holds identity, type and message fields, and a
 * shape with width and start and end GeoPoints. It also carries color, speed, coordinate indexes
 * and status.
 */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class NavStep {

    public int extraFlag;
    public int eventId;
    public int eventType;
    public int informType;
    public String msg;

    public int shapeType;
    public float width = 0.0F;
    public GeoPoint startPoint = new GeoPoint();
    public GeoPoint endPoint = new GeoPoint();

    public int color;

    public int speed;
    public int coorStart;
    public int coorEnd;
    public int coorMid;
    public int status;
    public NavStep() {
    }

    /**
     * Equality uses eventId alone. Two steps with eventId 7 but different types or messages are
     * equal, while null or a non-NavStep gives false.
     */
    @Override
    public boolean equals(Object object) {
        boolean ret = false;
        if(object != null
                && object instanceof NavStep
                && ((NavStep)object).eventId == this.eventId){
            ret = true;
        }
        return ret;
    }

    @Override
    public String toString(){
        return "eventId:" + eventId
                + ", eventType:" + eventType
                + ", informType:" + informType
                + ", shapeType:" + shapeType
                + ", speed:" + speed
                + ", coorStart:" + coorStart
                + ", coorEnd:" + coorEnd
                + ", msg:" + msg;
    }
}
