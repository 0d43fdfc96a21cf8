/*
 * Gesture switches with fixed answers: every can-method returns true and isLocked returns false,
 * so a subclass overrides only the gestures it wants to disable or lock.
 */
package com.fenrano.api;

public class GestureConfig {

    public boolean canRotate() {
        return true;
    }

    public boolean canZoomOut() {
        return true;
    }

    public boolean canScroll() {
        return true;
    }

    public boolean canSkew() {
        return true;
    }

    public boolean isLocked() {
        return false;
    }

    public boolean canDoubleTapZoom() {
        return true;
    }

    public boolean canSingleTap() {
        return true;
    }

    public boolean canPinchZoom() {
        return true;
    }
}
