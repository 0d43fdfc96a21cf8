/*
 * A plain holder of six flags whose setters only store values and tell no engine. EngineHandle
 * reads the rotate, scroll and zoom flags to gate gestures and animations. Its setCompassEnabled
 * stores the compass flag here and then sends it to the engine.
 */
package com.fenrano.api;

import android.view.ViewDebug;

/**
 * Gesture flags start enabled and the compass and location button disabled; the ExportedProperty
 * tags expose them in view debugging.
 */
public class EngineUiSettings {
    /**
     * All four gesture flags start true, so every gesture works until a caller turns it off.
     */
    @ViewDebug.ExportedProperty(category = "hawaii")
    private boolean rotateGesturesEnabled = true;
    @ViewDebug.ExportedProperty(category = "hawaii")
    private boolean scrollGesturesEnabled = true;
    @ViewDebug.ExportedProperty(category = "hawaii")
    private boolean tiltGesturesEnabled = true;
    @ViewDebug.ExportedProperty(category = "hawaii")
    private boolean zoomGesturesEnabled = true;
    /**
     * Both start false, and the location button flag is only stored and returned.
     */
    @ViewDebug.ExportedProperty(category = "hawaii")
    private boolean myLocationButtonEnabled = false;
    @ViewDebug.ExportedProperty(category = "hawaii")
    private boolean compassEnabled = false;

    public boolean isCompassEnabled() {
        return compassEnabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGesturesEnabled;
    }

    public boolean isTiltGesturesEnabled() {
        return tiltGesturesEnabled;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGesturesEnabled;
    }

    /**
     * Covers the four gesture flags only, not the compass or location button.
     */
    public void setAllGesturesEnabled(boolean enabled) {
        // Each flag goes through its own setter, so a call with false followed by one with true
        // brings back all four gesture flags, whatever they were before.
        setRotateGesturesEnabled(enabled);
        setZoomGesturesEnabled(enabled);
        setTiltGesturesEnabled(enabled);
        setScrollGesturesEnabled(enabled);
    }

    /**
     * Calling this directly only changes the stored flag; EngineHandle.setCompassEnabled is the
     * path that also tells the engine.
     */
    public void setCompassEnabled(boolean compassEnabled) {
        this.compassEnabled = compassEnabled;
    }

    public void setMyLocationButtonEnabled(boolean myLocationButtonEnabled) {
        this.myLocationButtonEnabled = myLocationButtonEnabled;
    }

    public void setRotateGesturesEnabled(boolean rotateGesturesEnabled) {
        this.rotateGesturesEnabled = rotateGesturesEnabled;
    }

    public void setScrollGesturesEnabled(boolean scrollGesturesEnabled) {
        this.scrollGesturesEnabled = scrollGesturesEnabled;
    }

    public void setTiltGesturesEnabled(boolean tiltGesturesEnabled) {
        this.tiltGesturesEnabled = tiltGesturesEnabled;
    }

    public void setZoomGesturesEnabled(boolean zoomGesturesEnabled) {
        this.zoomGesturesEnabled = zoomGesturesEnabled;
    }

    /**
     * The isDefault methods ignore the fields and always return true.
     */
    boolean isDefaultRotateEnabled() {
        return true;
    }

    boolean isDefaultScrollEnabled() {
        return true;
    }

    boolean isDefaultTiltEnabled() {
        return true;
    }

    boolean isDefaultZoomEnabled() {
        return true;
    }

    boolean isDefaultCompassAllowed() {
        return true;
    }
}
