/* Stand-in for the map engine's traffic event route point (a traffic event placed on a route):
 * the type the engine's traffic-point queries return. */
package com.didi.map.base;

public class TrafficEventRoutePoint {
    /** Its place on the route: point index and offset along that shape segment. */
    public int coorIdx;
    public int shapeOffset;
    /** How the event is reached from the route; MapCoreInner keeps the points of kind 1. */
    public int accessType;
    /** The traffic event's id. */
    public long eventId;
}
