/*
 * getParams returns the same CameraUpdateParams reference the constructor received, null included.
 */
package com.fenrano.api;

/**
 * Immutable holder for one camera update; only this package can create it.
 */
public final class NaviCameraUpdate {

    private final CameraUpdateParams params;

    NaviCameraUpdate(CameraUpdateParams param) {
        this.params = param;
    }

    public CameraUpdateParams getParams() {
        return this.params;
    }
}
