/* Stand-in for the location SDK's location task (not rebuilt): one listener and the request it asked with. */
package com.fenrano.api;

public class LocationTask {
    private final GpsLocationListener listener;
    private final LocationUpdateOption option;

    public LocationTask(GpsLocationListener listener, LocationUpdateOption option) {
        this.listener = listener;
        this.option = option;
    }

    public GpsLocationListener getListener() {
        return listener;
    }

    public LocationUpdateOption getOption() {
        return option;
    }
}
