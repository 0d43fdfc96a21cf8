package com.fenrano.api;

/**
 * A route option the route calculator checks.
 */
public class RouteOption {
}
