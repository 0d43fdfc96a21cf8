package com.fenrano.api;

/**
 * Options handed back with a route calculation result.
 */
public class RouteResultOptions {
}
