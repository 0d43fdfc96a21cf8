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

    private boolean showing;
    private com.fenrano.api.CarMarkerIcon icon;
    private com.didi.map.outer.model.CompassDescriptor compassIcon;
    private boolean directionVisible;
    private float directionZIndex;
    private float zIndex;

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isLocatorVisible() {
        return showing;
    }

    public void setIcon(CarMarkerIcon icon) {
        this.icon = icon;
    }

    /** The compass-dressed locator: its icons for the current day or night set. */
    public void setIcon(com.didi.map.outer.model.CompassDescriptor compassIcon) {
        this.compassIcon = compassIcon;
    }

    public void setDirectionVisible(boolean directionVisible) {
        this.directionVisible = directionVisible;
    }

    public boolean isDirectionArrowVisible() {
        return directionVisible;
    }

    public void setDirectionZIndex(float directionZIndex) {
        this.directionZIndex = directionZIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    /** The mode the locator was last set to (setMode). */
    public int getLocatorState() {
        return mode;
    }
}
