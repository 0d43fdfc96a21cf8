/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import android.graphics.Rect;

/** An element placed on the engine map that takes screen space (a marker). */
public interface BoundedMapElement {
    Rect getBounds();
}
