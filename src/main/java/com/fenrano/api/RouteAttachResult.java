package com.fenrano.api;

/**
 * Result of attaching a position to a route, handed to route listeners with the route data.
 */
public class RouteAttachResult {
}
