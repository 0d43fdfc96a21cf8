/*
 * A one-method listener; checking routePlan for null tells a found route from none.
 */
package com.fenrano.api;

/**
 * Told when a dynamic route update's search has finished, with the route found (null when none) and
 * the id of the route it started from.
 */
public interface DynamicFinishCallback {
    void onSearchFinished(RoutePlanDescriptor routePlan, String originalRouteId);
}
