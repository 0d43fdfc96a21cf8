/* Stand-in for the map engine's my-location marker handle: made from the MapViewProvider
 * (CompassDelegate.addOverlay returns it) and keeps that provider. */
package com.fenrano.api;

public class LocationMarker implements BoundedMapElement {
    private final MapViewProvider provider;

    public LocationMarker(MapViewProvider provider) {
        this.provider = provider;
    }

    private int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }

    private com.didi.map.outer.model.LatLng position;
    private float angle;
    private int followMode;

    public com.didi.map.outer.model.LatLng getPosition() {
        return position;
    }

    public float getAngle() {
        return angle;
    }

    public void setPosition(boolean animate, com.didi.map.outer.model.LatLng position, float angle) {
        this.position = position;
        this.angle = angle;
    }

    /** 0 lets the camera rest, 1 keeps it following the marker. */
    public void setFollowMode(int followMode) {
        this.followMode = followMode;
    }

    public void animateToPosition(boolean animate, com.didi.map.outer.model.LatLng position, float angle, float level, float skew, float centerRatio) {
        setPosition(animate, position, angle);
    }

    /** Walks the route points from index from up to (not including) to, and ends on the car position. */
    public void animateAlongRoute(boolean animate, float angle, float skew, float level, float centerRatio,
                                  java.util.List<com.didi.map.outer.model.LatLng> points, int from, int to,
                                  com.didi.map.outer.model.LatLng carPoint) {
        for (int i = Math.max(0, from); points != null && i < Math.min(to, points.size()); i++) {
            setPosition(animate, points.get(i), angle);
        }
        setPosition(animate, carPoint, angle);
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

    /** Puts the locator at the given position, keeping its angle. */
    public void setPosition(com.didi.map.outer.model.LatLng position) {
        this.position = position;
    }

    /** The stand-in draws no locator, so it takes no screen space: an empty box. */
    @Override
    public android.graphics.Rect getBounds() {
        return new android.graphics.Rect();
    }
}
