/*
 * Listeners are called in the order they were added. Every method holds the dispatcher's lock, so
 * adds and removes from other threads wait until a dispatch finishes.
 */
package com.fenrano.api;

import java.util.ArrayList;

/**
 * Sends each map gesture and the map-stable event to every registered MapGestureListener, and
 * reports a gesture as consumed when any listener consumed it.
 */
public class GestureDispatcherAlt implements MapGestureListener {
    /**
     * Guarded by this object's lock; all access goes through the synchronized methods.
     */
    private final ArrayList<MapGestureListener> listeners = new ArrayList<>();

    /**
     * Null and duplicate listeners are ignored.
     */
    public synchronized void addListener(MapGestureListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Removing a listener that was never added does nothing.
     */
    public synchronized void removeListener(MapGestureListener listener) {
        listeners.remove(listener);
    }

    @Override
    public synchronized boolean onDown(float x, float y) {
        boolean consumed = false;
        // The loop walks a copy because a listener may call addListener or removeListener from its
        // callback on the same thread. The lock is reentrant, so that call goes through, and
        // without the copy it would change the list mid-iteration.
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            // Unlike ||, the |= operator does not stop early, so every listener sees the event
            // even after one has consumed it. With no listeners the result is false.
            consumed |= listener.onDown(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized boolean onUp(float x, float y) {
        boolean consumed = false;
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            consumed |= listener.onUp(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized boolean onSingleTap(float x, float y) {
        boolean consumed = false;
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            consumed |= listener.onSingleTap(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized boolean onDoubleTap(float x, float y) {
        boolean consumed = false;
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            consumed |= listener.onDoubleTap(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized boolean onScroll(float x, float y) {
        boolean consumed = false;
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            consumed |= listener.onScroll(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized boolean onFling(float x, float y) {
        boolean consumed = false;
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            consumed |= listener.onFling(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized boolean onLongPress(float x, float y) {
        boolean consumed = false;
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            consumed |= listener.onLongPress(x, y);
        }
        return consumed;
    }

    @Override
    public synchronized void onMapStable() {
        // onMapStable returns nothing, and each listener is told in turn.
        for (MapGestureListener listener : new ArrayList<>(listeners)) {
            listener.onMapStable();
        }
    }
}
