/*
 * Holds only a nested one-method callback interface, with no state or logic.
 */
package com.fenrano.api;

/**
 * View callbacks of the map widgets.
 */
public class ViewUtil {

    /** Told a widget's button was clicked (ZoomWidget's location button). */
    public interface OnClickCallback {
        void onClick();
    }
}
