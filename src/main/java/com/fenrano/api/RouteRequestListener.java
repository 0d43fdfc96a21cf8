package com.fenrano.api;

/**
 * Route request listener registered on the route calculator.
 */
public interface RouteRequestListener {
}
