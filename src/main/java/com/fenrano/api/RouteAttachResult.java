/*
 * A plain holder whose public fields start at zero; the attaching code fills them and listeners
 * read them alongside RouteData.
 */
package com.fenrano.api;

/**
 * Result of attaching a position to a route, handed to route listeners with the route data.
 */
public class RouteAttachResult {

    /** The route point the position was attached after, and the offset past it. */
    public int pointIndex;
    public int pointOffset;

    /** The action point the position is past: its length, segment count, route and type. */
    public int actionLength;
    public int segmentCount;
    public int routeIndex;
    public int type;
}
