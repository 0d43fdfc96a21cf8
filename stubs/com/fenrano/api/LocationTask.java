/* Stand-in for the location SDK's location task (not rebuilt): one listener and the request it asked with. */
package com.fenrano.api;

public class LocationTask {
    private final RouteListener2 listener;
    private final RouteRequest option;

    public LocationTask(RouteListener2 listener, RouteRequest option) {
        this.listener = listener;
        this.option = option;
    }

    public RouteListener2 getListener() {
        return listener;
    }

    public RouteRequest getOption() {
        return option;
    }
}
