/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

/** An overlay element of the engine map that was clicked. */
public class OverlayItem {
    private final String id;

    public OverlayItem(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
