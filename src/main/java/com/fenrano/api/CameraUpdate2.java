package com.fenrano.api;

/**
 * Immutable holder for one camera update; only this package can create it.
 */
public final class CameraUpdate2 {

    private final CameraUpdateParams params;

    CameraUpdate2(CameraUpdateParams param) {
        this.params = param;
    }

    public CameraUpdateParams getParams() {
        return this.params;
    }
}
