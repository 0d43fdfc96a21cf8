/*
 * Forwards map gesture callbacks to one optional DiMap.OnMapGestureListener that can be swapped or
 * cleared at any time. When no listener is set, each boolean callback returns false and
 * onMapStable does nothing.
 */
package com.fenrano.api;

import androidx.annotation.Nullable;

import com.fenrano.api.maps.DiMap;

/**
 * Map gesture listener proxy implementation. 
 */
public final class MapGestureListenerProxy implements MapGestureListener {
    /**
     * Null means detached; setListener(null) is how a caller stops receiving gestures.
     */
    @Nullable
    private DiMap.OnMapGestureListener listener;

    /**
     * Replaces any earlier listener; there is only ever one target.
     */
    public void setListener(DiMap.OnMapGestureListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onDoubleTap(float x, float y) {
        // The field is read into a local once, so the null check and the call use the same
        // reference even if setListener runs in between. Every callback below follows this
        // pattern.
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onDoubleTap(x, y);
        }
        // The listener's boolean is passed back unchanged; false is returned only when no listener
        // is attached.
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onDown(x, y);
        }
        return false;
    }

    @Override
    public boolean onFling(float offsetX, float offsetY) {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onFling(offsetX, offsetY);
        }
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onLongPress(x, y);
        }
        return false;
    }

    /**
     * The one callback with no result, so it forwards only when a listener is present.
     */
    @Override
    public void onMapStable() {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            listener.onMapStable();
        }
    }

    @Override
    public boolean onScroll(float offsetX, float offsetY) {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onScroll(offsetX, offsetY);
        }
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onSingleTap(x, y);
        }
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        DiMap.OnMapGestureListener listener = this.listener;
        if (listener != null) {
            return listener.onUp(x, y);
        }
        return false;
    }
}
