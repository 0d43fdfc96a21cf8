/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.fenrano.api.maps.DiMap;

/** Hands engine gestures to the public API's gesture listener, which can be swapped. */
public class MapGestureListenerWrapper implements MapGestureListener {
    private DiMap.OnMapGestureListener listener;

    public void setGestureListener(DiMap.OnMapGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDown(float x, float y) {
        return listener != null && listener.onDown(x, y);
    }

    @Override
    public boolean onUp(float x, float y) {
        return listener != null && listener.onUp(x, y);
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return listener != null && listener.onSingleTap(x, y);
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        return listener != null && listener.onDoubleTap(x, y);
    }

    @Override
    public boolean onScroll(float x, float y) {
        return listener != null && listener.onScroll(x, y);
    }

    @Override
    public boolean onFling(float x, float y) {
        return listener != null && listener.onFling(x, y);
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return listener != null && listener.onLongPress(x, y);
    }

    @Override
    public void onMapStable() {
        if (listener != null) {
            listener.onMapStable();
        }
    }
}
