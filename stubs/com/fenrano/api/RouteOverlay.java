/* Stand-in for the map SDK's route overlay: a route overlay made on a map through its route adapter. */
package com.fenrano.api;

public class RouteOverlay {
    private final RouteAdapter adapter;

    public RouteOverlay(RouteAdapter adapter) {
        this.adapter = adapter;
    }
}
