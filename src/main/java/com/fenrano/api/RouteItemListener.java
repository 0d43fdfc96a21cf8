package com.fenrano.api;

/**
 * Listener a route overlay item is given.
 */
public interface RouteItemListener {
}
