/*
 * Abstract base holding a route's start and end nodes, city, current and passed indices and route
 * type, plus KIND_ constants numbered 0 to 6.
 */
package com.fenrano.api;

public abstract class NavRouteBase {

    public static final int KIND_NONE = 0x00;
    public static final int KIND_CAR = 0x01;
    public static final int KIND_WALK = 0x02;
    public static final int KIND_BUS = 0x03;
    public static final int KIND_BIKE = 0x04;
    public static final int KIND_TRUCK = 0x05;
    public static final int KIND_TAXI = 0x06;


    public PoiInfo startNode;
    public PoiInfo endNode;


    public String city;

    public int currentIndex;
    public int passedIndex;

    public int routeType;
}
