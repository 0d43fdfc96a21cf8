/*
 * Receives the new width and height after a screen size change.
 */
package com.fenrano.api;

public interface ScreenSizeListener {
    void onScreenSizeChanged(int width, int height);
}
