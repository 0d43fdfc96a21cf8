/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

/** Gestures on the engine map; returning true consumes the gesture. */
public interface MapGestureListener {
    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onDoubleTap(float x, float y);

    boolean onScroll(float x, float y);

    boolean onFling(float x, float y);

    boolean onLongPress(float x, float y);

    void onMapStable();
}
