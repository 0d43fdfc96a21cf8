/*
 * Thin wrapper around a non-null CompassDelegate: each public method forwards its arguments
 * unchanged to one controller method and returns that method's result. The provider keeps no state
 * besides the controller. The method that is reached is the one named in the code, not the
 * wrapper's name, so check the target before relying on what a wrapper does.
 */
package com.fenrano.api;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.CompassDescriptor;
import com.didi.map.outer.model.LatLng;

import java.util.List;

public final class MapViewProvider {
    @NonNull
    private final CompassDelegate controller;

    public MapViewProvider(@NonNull CompassDelegate m) {
        this.controller = m;
    }

    public void addEventListener(CarMarkerIcon listener) {
        this.controller.setCameraListener(listener);
    }

    /**
     * The int goes straight to the controller's setMapType.
     */
    public void setZoomLevel(int mapType) {
        this.controller.setMapType(mapType);
    }

    public void setCenter(LatLng center) {
        this.controller.moveCenter(center);
    }

    public void setAnchor(LatLng centerTarget) {
        this.controller.setCenterTarget(centerTarget);
    }

    /**
     * Passes this provider itself to the controller's addOverlay and returns the LocationMarker
     * that comes back.
     */
    public LocationMarker getCameraState() {
        return this.controller.addOverlay(this);
    }

    /**
     * Reports the controller's isRotating state; isAnimating below reports isScrolling.
     */
    public boolean isLocked() {
        return this.controller.isRotating();
    }

    public boolean isAnimating() {
        return this.controller.isScrolling();
    }

    public LatLng getCenter() {
        return this.controller.getTargetLatLng();
    }

    public int getLevel() {
        return this.controller.getZoomLevel();
    }

    public Rect getPaddingRect() {
        return this.controller.getPadding();
    }

    public Rect getViewRect() {
        return this.controller.getVisibleRect();
    }

    public float getAngle() {
        return this.controller.getAngle();
    }

    /**
     * This setter and the next five forward in turn to setLocked, setRotateEnabled,
     * setScrollEnabled, setMinZoom, setMaxZoom and setCompassBackZIndex.
     */
    public void setRotateEnabled(boolean locked) {
        this.controller.setLocked(locked);
    }

    public void setScrollEnabled(boolean rotateEnabled) {
        this.controller.setRotateEnabled(rotateEnabled);
    }

    public void setZoomEnabled(boolean scrollEnabled) {
        this.controller.setScrollEnabled(scrollEnabled);
    }

    public void setRotate(float minZoom) {
        this.controller.setMinZoom(minZoom);
    }

    public void setOverlook(float maxZoom) {
        this.controller.setMaxZoom(maxZoom);
    }

    public void setScale(float zIndex) {
        this.controller.setCompassBackZIndex(zIndex);
    }

    public void setCompass(CompassDescriptor compass) {
        this.controller.setCompass(compass);
    }

    public void animateTo(boolean instant, LatLng type, float node) {
        this.controller.animateCamera(instant, type, node);
    }

    public void setCameraPosition(boolean animate, LatLng center, float zoom, float rotate, float tilt, float overlook) {
        this.controller.animateCameraWithTilt(animate, center, zoom, rotate, tilt, overlook);
    }

    /**
     * All nine arguments go to animateRoute in the same order, including the LatLng list and the
     * trailing target.
     */
    public void setCameraBounds(boolean animate, float tilt, float overlook, float radius, float zoom, List<LatLng> duration, int padding, int animActive, LatLng target) {
        this.controller.animateRoute(animate, tilt, overlook, radius, zoom, duration, padding, animActive, target);
    }
}
