/* Stand-in for the map engine's my-location marker handle: made from the MapViewProvider
 * (CompassDelegate.addOverlay returns it) and keeps that provider. */
package com.fenrano.api;

public class LocationMarker {
    private final MapViewProvider provider;

    public LocationMarker(MapViewProvider provider) {
        this.provider = provider;
    }

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
