package com.fenrano.api;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Sends every gesture to all registered listeners, the newest first, and always returns false, so
 * it never reports a gesture as consumed.
 */
public class GestureDispatcher implements GestureListener {
    private ArrayList<GestureListener> listeners = new ArrayList<>();

    /**
     * Null and duplicate listeners are ignored, so each listener gets each event once.
     */
    public synchronized void addListener(GestureListener gestureListener) {
        if (gestureListener != null && !this.listeners.contains(gestureListener)) {
            this.listeners.add(gestureListener);
        }
    }

    public synchronized void removeListener(GestureListener gestureListener) {
        this.listeners.remove(gestureListener);
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onDoubleTap(float f, float f2) {
        // Walking backward lets a listener remove itself during the callback without skipping the
        // next one; the lock keeps other threads from changing the list meanwhile.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTap(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onDoubleTapUp(float f, float f2) {
        // This method is not synchronized, so a listener added or removed on another thread during
        // the loop can cause a skipped call or an index error.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTapUp(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onFling(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onFling(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onDown(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDown(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onUp(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onUp(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onLongPress(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onLongPress(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onScroll(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onScroll(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onMove(float f, float f2) {
        // Not synchronized, like onDoubleTapUp; the same risk from changes on other threads
        // applies.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onMove(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onSingleTap(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onSingleTap(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerDown() {
        // Not synchronized; listener changes from other threads must not happen while it runs.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerDown();
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerMoveAgainst(PointF pointF, PointF pointF2, double d, double d2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerMoveAgainst(pointF, pointF2, d, d2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerMoveHorizontal(float xDelta) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerMoveHorizontal(xDelta);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerMoveVertical(float yDelta) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerMoveVertical(yDelta);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onDoubleTapDown(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTapDown(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onDoubleTapMove(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTapMove(f, f2);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerRotate(PointF pointF, PointF pointF2, float f) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerRotate(pointF, pointF2, f);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerUp() {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerUp();
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerSingleTap(float f, float f2) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerSingleTap(f, f2);
        }
        return false;
    }

    /**
     * Takes no coordinates and returns nothing, so there is no result to ignore.
     */
    @Override // com.fenrano.api.GestureListener
    public synchronized void onMapStable() {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onMapStable();
        }
    }
}
