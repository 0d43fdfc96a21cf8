/*
 * Bundles route descriptors with a message, a status code that starts at 0, and traffic data.
 */
package com.fenrano.api;

import java.util.ArrayList;

/**
 * Holds route descriptors plus status; routes stays null until filled.
 */
public class RouteSearchResult {
    public ArrayList<RoutePlanDescriptor> routes = null;
    public String msg = "";
    public int statusCode = 0;

    public TrafficData routeData;
}
