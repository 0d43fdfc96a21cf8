/*
 * Two getters the update calls; each returns a RoutePlanDescriptor, the dynamic plan and the
 * current one.
 */
package com.fenrano.api;

/**
 * What a dynamic route update asks of the navigation: the dynamic route found, and the plan of the
 * current route.
 */
public interface DynamicSearchCallback {
    RoutePlanDescriptor getDynamicRoute();

    RoutePlanDescriptor createRoutePlan();
}
