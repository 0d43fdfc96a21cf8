/*
 * Receives a Rect; getCutoutRect passes null when no top-edge cutout is found.
 */
package com.fenrano.api;

import android.graphics.Rect;

public interface RectCallback {
    void onRectReceived(Rect rect);
}
