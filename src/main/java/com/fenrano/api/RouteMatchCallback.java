/*
 * A single-method callback that is handed each matched fix as RouteData.
 */
package com.fenrano.api;

/**
 * Told each time a fix is matched to the route shown.
 */
public interface RouteMatchCallback {

    void onAttach(RouteData routeData);
}
