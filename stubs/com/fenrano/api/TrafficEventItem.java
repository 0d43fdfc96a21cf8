/* Stand-in for the navigation engine's traffic event item (not rebuilt): one traffic stretch of the route. */
package com.fenrano.api;

import com.didi.map.core.point.GeoPoint;

public class TrafficEventItem {
    public int eventId;
    public int eventType;
    public int informType;
    public int shapeType;
    public int speed;
    public int startIndex;
    public int endIndex;
    public GeoPoint startPoint;
    public GeoPoint endPoint;
    /** The traffic level of the stretch, as a passenger route colours it. */
    public int status;
}
