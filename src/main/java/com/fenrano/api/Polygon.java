package com.fenrano.api;

import com.didi.map.alpha.maps.internal.PolygonControl;
import com.didi.map.outer.model.LatLng;

import java.util.List;

/**
 * Handle to one polygon owned by the control; the id is its identity, so two handles with the same
 * id are equal and hash alike.
 */
public final class Polygon {
    private PolygonInfo options = null;
    private PolygonControl control = null;
    private String id = "";

    public Polygon(PolygonInfo options, PolygonControl control, String id) {
        this.id = id;
        this.options = options;
        this.control = control;
    }

    /**
     * The control is updated before the local copy, so if it throws, the cached options keep their
     * old values.
     */
    public void setOptions(PolygonInfo options) {
        this.control.setOptions(this.id, options);
        this.options = options;
    }

    @Override
    public boolean equals(Object polygon) {
        if (!(polygon instanceof Polygon)) {
            return false;
        }
        Polygon polygon2 = (Polygon) polygon;
        // Only the id is compared; fill, points and other options play no part in equality.
        return this.id.equals(polygon2.id);
    }

    public int getFillColor() {
        return this.options.getFillColor();
    }

    public String getId() {
        return this.id;
    }

    public List<LatLng> getPoints() {
        return this.options.getPoints();
    }

    public int getStrokeColor() {
        return this.options.getStrokeColor();
    }

    public float getStrokeWidth() {
        return this.options.getStrokeWidth();
    }

    public float getZIndex() {
        return this.options.getZIndex();
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    public boolean isVisible() {
        return this.options.isVisible();
    }

    /**
     * Removes this polygon from the map.
     */
    public void remove() {
        // A handle built with a null control makes remove and setPoints do nothing, while the
        // other setters would throw.
        PolygonControl polygonControl = this.control;
        if (polygonControl == null) {
            return;
        }
        polygonControl.polygon_remove(this.id);
    }

    /**
     * Sets the fill color of the polygon.
     */
    public void setFillColor(int color) {
        // Each setter pushes the change to the control first, then mirrors it into the cached
        // options that the getters read.
        this.control.polygon_setFillColor(this.id, color);
        this.options.setFillColor(color);
    }

    /**
     * Sets the points that define the polygon.
     *
     * @param points The points as a list of {@link LatLng}s.
     */
    public void setPoints(List<LatLng> points) {
        PolygonControl polygonControl = this.control;
        if (polygonControl == null) {
            return;
        }
        // The same list is handed to the control and then copied into the options, so later
        // changes to the caller's list do not reach the cached points.
        polygonControl.polygon_setPoints(this.id, points);
        this.options.setPoints(points);
    }

    /**
     * Sets the stroke color of the polygon.
     */
    public void setStrokeColor(int color) {
        this.control.polygon_setStrokeColor(this.id, color);
        this.options.setStrokeColor(color);
    }

    /**
     * Sets the width of the polygon.
     *
     * @param width Width of the polygon along the outline.
     */
    public void setStrokeWidth(float width) {
        this.control.polygon_setStrokeWidth(this.id, width);
        this.options.setStrokeWidth(width);
    }

    /**
     * Sets the visibility of the polygon.
     *
     * @param visible If true then the polygon is drawn, otherwise it is hidden.
     */
    public void setVisible(boolean visible) {
        this.control.polygon_setVisible(this.id, visible);
        this.options.setVisible(visible);
    }

    /**
     * Sets the z-index of the polygon, controlling the stacking order of
     * overlapping overlays.
     *
     * @param zIndex the zIndex is set as a Float
     */
    public void setZIndex(float zIndex) {
        this.control.polygon_setZIndex(this.id, zIndex);
        this.options.setZIndex(zIndex);
    }

}
