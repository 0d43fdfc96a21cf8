/* Stand-in for the map SDK's route adapter: the map the route overlays are made for. */
package com.fenrano.api;

public class RouteAdapter {
    private final NaviMapController map;

    public RouteAdapter(NaviMapController map) {
        this.map = map;
    }

    public NaviMapController getMap() {
        return map;
    }
}
