/* Stand-in for the map SDK's overlay factory: makes route overlays on the map of its route adapter. */
package com.fenrano.api;

public class OverlayFactory {
    private final RouteAdapter adapter;

    public OverlayFactory(RouteAdapter adapter) {
        this.adapter = adapter;
    }

    public RouteOverlay createRouteOverlay() {
        return new RouteOverlay(adapter);
    }
}
