/*
 * Cannot be instantiated; it holds only the Callback type through which the zoom delta is
 * delivered.
 */
package com.fenrano.api;

/**
 * The zoom change that fits what is left of the route on screen, computed on the overlay's thread.
 */
public final class ZoomLevelCalculator {

    private ZoomLevelCalculator() {
    }

    /** Told the zoom level difference once it is computed. */
    public interface Callback {
        void onResult(float delta);
    }
}
