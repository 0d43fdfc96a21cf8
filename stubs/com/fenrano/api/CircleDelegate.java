/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.CircleOptions;
import com.didi.map.outer.model.LatLng;

/** An engine circle kept on the map it was added to. */
public class CircleDelegate {
    private final String id;
    private final CarMarker map;
    private LatLng center;
    private double radius;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private float zIndex;
    private boolean visible;

    CircleDelegate(String id, CarMarker map, CircleOptions options) {
        this.id = id;
        this.map = map;
        this.center = options.center;
        this.radius = options.radius;
        this.fillColor = options.fillColor;
        this.strokeColor = options.strokeColor;
        this.strokeWidth = options.strokeWidth;
        this.zIndex = options.zIndex;
        this.visible = options.visible;
    }

    public String getId() {
        return id;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public double getRadius() {
        return radius;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        this.strokeColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
        map.removeCircle(id);
    }

    /** A circle added through the control: kept on the control's engine map under the overlay's id. */
    public CircleDelegate(CircleOptions options, com.didi.map.alpha.maps.internal.CircleControl control, String id) {
        this(id, control.getMap(), options);
    }

    /** The box round the circle (radius in metres, about 111,320 m a degree of latitude); null without a centre. */
    public RouteBounds getBounds() {
        if (center == null) {
            return null;
        }
        double dLat = radius / 111320.0;
        double dLng = radius / (111320.0 * Math.cos(Math.toRadians(center.latitude)));
        return new RouteBounds(new LatLng(center.latitude - dLat, center.longitude - dLng),
                new LatLng(center.latitude + dLat, center.longitude + dLng));
    }
}
