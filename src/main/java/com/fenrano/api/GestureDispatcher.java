/*
 * Fans each gesture callback out to every registered GestureListener, so one dispatcher can stand
 * wherever a single listener is expected. Listeners are kept in registration order with no
 * duplicates and are called from the last added to the first. Every callback returns false
 * whatever the listeners return, so the dispatcher never reports a gesture as consumed.
 * Registration, onMapStable and the single-pointer tap, press, scroll and fling callbacks lock the
 * dispatcher. The two-finger, move and double-tap up, down and move callbacks read the list
 * without the lock.
 */
package com.fenrano.api;

import android.graphics.PointF;

import java.util.ArrayList;

public class GestureDispatcher implements GestureListener {
    /**
     * Holds listeners in registration order. Dispatch walks the list from the end, so the newest
     * listener hears each event first.
     */
    private ArrayList<GestureListener> listeners = new ArrayList<>();

    /**
     * Null and any listener already present by equals() are skipped, so one removeListener()
     * undoes any number of adds of the same listener.
     */
    public synchronized void addListener(GestureListener gestureListener) {
        if (gestureListener != null && !this.listeners.contains(gestureListener)) {
            this.listeners.add(gestureListener);
        }
    }

    /**
     * Removes the matching entry if there is one. An unknown or null listener leaves the list
     * unchanged.
     */
    public synchronized void removeListener(GestureListener gestureListener) {
        this.listeners.remove(gestureListener);
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onDoubleTap(float x, float y) {
        // With listeners [A, B, C] the calls go C, B, A. A listener that removes itself during its
        // callback only shifts entries at higher indexes, which have already been called, so no
        // one is skipped.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTap(x, y);
        }
        // The listeners' results are dropped here.
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onDoubleTapUp(float x, float y) {
        // Unlike onDoubleTap(), this runs without the dispatcher lock.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTapUp(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onFling(float velocityX, float velocityY) {
        // Velocities reach each listener exactly as received, with no scaling or clamping.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onFling(velocityX, velocityY);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onDown(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDown(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onUp(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onUp(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onLongPress(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onLongPress(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onScroll(float distanceX, float distanceY) {
        // Distances are forwarded unchanged, so each listener sees the same deltas.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onScroll(distanceX, distanceY);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onMove(float x, float y) {
        // Unlike onDown() and onUp(), this runs without the lock.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onMove(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized boolean onSingleTap(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onSingleTap(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerDown() {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerDown();
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerMoveAgainst(PointF center, PointF focus, double beforeLen, double afterLen) {
        // Every listener gets the same center and focus PointF instances, so a listener that
        // changes them alters what the listeners after it see.
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerMoveAgainst(center, focus, beforeLen, afterLen);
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
    public boolean onDoubleTapDown(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTapDown(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onDoubleTapMove(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onDoubleTapMove(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public boolean onTwoFingerRotate(PointF center, PointF focus, float degree) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            // The same PointF instances go to every listener here too, and the angle is passed
            // through as given.
            this.listeners.get(size).onTwoFingerRotate(center, focus, degree);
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
    public boolean onTwoFingerSingleTap(float x, float y) {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onTwoFingerSingleTap(x, y);
        }
        return false;
    }

    @Override // com.fenrano.api.GestureListener
    public synchronized void onMapStable() {
        for (int size = this.listeners.size() - 1; size >= 0; size--) {
            this.listeners.get(size).onMapStable();
        }
    }
}
