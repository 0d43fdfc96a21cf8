package com.fenrano.api.maps.model;

import android.util.Log;

import androidx.annotation.NonNull;

import com.fenrano.api.CircleDelegate;

/**
 * Defines a Circle which is drawn with a radius to denote a circular region on the surface of the earth. A circle is described by a geographic center point
 * and radius; its radius is expressed in meters.
 */
public final class Circle {
    @NonNull
    private final CircleDelegate circle;

    /**
     * Default constructor
     */
    Circle(@NonNull final CircleDelegate circle) {
        this.circle = circle;
    }

    /**
     * 是否相等
     *
     * @param object 对象
     * @return 是否相等
     */
    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof Circle))
            return false;
        else if (this == object)
            return true;

        // Two wrappers are equal when they wrap equal delegates, matching hashCode below.
        return this.circle.equals(((Circle) object).circle);
    }

    /**
     * 返回此Circle对象的几何中心
     *
     * @return The geographic center of the Circle.
     */
    public LatLng getCenter() {
        // Converts the delegate's own LatLng type into this package's type; a new object on every
        // call.
        com.didi.map.outer.model.LatLng tmp = circle.getCenter();
        return new LatLng(tmp.latitude, tmp.longitude);
    }

    /**
     * This method returns the fill color of the circle. The fill color is in integer format, specifying a color value.
     *
     * @return The 32-bit color integer.
     */
    public int getFillColor() {
        return circle.getFillColor();
    }

    /**
     * Gets the radius of the circle in meters.
     *
     * @return Radius in meters.
     */
    public double getRadius() {
        return circle.getRadius();
    }

    /**
     * This method returns the stroke color of the circle. The stroke color is in integer format, specifying a color value.
     *
     * @return The 32-bit color integer.
     */
    public int getStrokeColor() {
        return circle.getStrokeColor();
    }

    /**
     * Returns the stroke width of the Circle.
     *
     * @return The stroke width of the Circle.
     */
    public float getStrokeWidth() {
        return circle.getStrokeWidth();
    }

    /**
     * This method returns the zIndex for this circle.
     *
     * @return The z-index of the Circle.
     */
    public int getZIndex() {
        // The delegate's z-index is cast to int, dropping any fraction.
        return (int) circle.getZIndex();
    }

    /**
     * 取哈希值
     *
     * @return 哈希值
     */
    @Override
    public int hashCode() {
        return this.circle.hashCode();
    }

    /**
     * Returns the visibility of the overlay.
     *
     * @return True if the Circle is visible.
     */
    public boolean isVisible() {
        return circle.isVisible();
    }

    /**
     * Removes the Circle from the map.
     */
    public void remove() {
        circle.remove();
    }

    /**
     * Sets the fill color of the Circle in integer format.
     *
     * @param color A radix-16 int representing the color bytes in AARRGGBB form
     */
    public void setFillColor(final int color) {
        circle.setFillColor(color);
    }

    /**
     * Sets the desired radius in meters for the Circle. NaN values are logged and ignored.
     *
     * @param radius Radius in meters
     */
    public void setRadius(final double radius) {
        // NaN is logged and dropped, leaving the old radius in place; infinite and negative values
        // still pass through.
        if (Double.isNaN(radius)) {
            Log.e("map", "error radius is = " + radius);
            return;
        }

        circle.setRadius(radius);
    }

    /**
     * This method sets the stroke color of the circle. The stroke color is in integer format, specifying a color value.
     *
     * @param color The 32-bit color integer.
     */
    public void setStrokeColor(final int color) {
        circle.setStrokeColor(color);
    }

    /**
     * This method sets the visibility of the Circle.
     *
     * @param visible Boolean specifying the visibility of the overlay.
     */
    public void setVisible(final boolean visible) {
        circle.setVisible(visible);
    }

    /**
     * 设置此Circle对象的z-index.
     *
     * @param zIndex Circle对象的新的 z-index。
     */
    public void setZIndex(final int zIndex) {
        // Takes an int, so fractional z-index values set elsewhere cannot be restored through this
        // wrapper.
        circle.setZIndex(zIndex);
    }
}
