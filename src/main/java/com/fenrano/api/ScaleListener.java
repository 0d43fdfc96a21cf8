/*
 * Receives the new map scale value whenever it changes.
 */
package com.fenrano.api;

public interface ScaleListener {
    void onScaleChanged(double scale);
}
