package com.fenrano.api;

/**
 * Route data handed to route listeners.
 */
public class RouteData {
}
