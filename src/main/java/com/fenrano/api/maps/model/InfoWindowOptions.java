/*
 * Holds a marker's info-window settings: an enable flag that defaults to true and an anchor point
 * that defaults to (0.5, 0.5). Chainable setters return this, and plain getters read the values
 * back. Both anchor values are stored exactly as given, with no range check.
 */
package com.fenrano.api.maps.model;

public final class InfoWindowOptions {


    private boolean isInfoWindowEnable = true;

    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV = 0.5f;

    public float getInfoWindowAnchorU() {
        return infoWindowAnchorU;
    }

    public float getInfoWindowAnchorV() {
        return infoWindowAnchorV;
    }

    public InfoWindowOptions infoWindowAnchor(float u, float v) {
        infoWindowAnchorU = u;
        infoWindowAnchorV = v;
        return this;
    }

    public InfoWindowOptions infoWindowEnable(boolean infoWindowEnable) {
        this.isInfoWindowEnable = infoWindowEnable;
        return this;
    }

    public boolean isInfoWindowEnable() {
        return isInfoWindowEnable;
    }
}
