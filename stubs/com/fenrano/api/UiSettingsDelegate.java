/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

/** The engine's UI switches; kept as flags. */
public class UiSettingsDelegate {
    private boolean rotateGestures = true;
    private boolean scrollGestures = true;
    private boolean tiltGestures = true;
    private boolean zoomGestures = true;
    private boolean zoomControls = true;
    private boolean compass = true;
    private boolean myLocationButton;
    private boolean scaleViewVisible = true;
    private int logoBottom;
    private int logoLeft;
    private int scaleViewBottom;
    private int scaleViewLeft;
    private int scaleAndLogoMode;

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public boolean isScaleViewVisible() {
        return scaleViewVisible;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGestures;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public boolean isCompassEnabled() {
        return compass;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        scrollGestures = enabled;
        tiltGestures = enabled;
        zoomGestures = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setLogoBottom(int margin) {
        logoBottom = margin;
    }

    public void setLogoLeft(int margin) {
        logoLeft = margin;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setScaleAndLogoMode(int mode) {
        scaleAndLogoMode = mode;
    }

    public void setScaleViewBottom(int margin) {
        scaleViewBottom = margin;
    }

    public void setScaleViewLeft(int margin) {
        scaleViewLeft = margin;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }
}
