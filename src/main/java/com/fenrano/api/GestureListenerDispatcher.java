/*
 * Fans map gesture callbacks out to a list of registered listeners, and is itself one listener, so
 * the touch layer only has to feed a single object. Each callback walks the list from the
 * last-added listener to the first and stops at the first listener that returns true, then returns
 * true itself; if no listener does, it returns false. When no listener takes a single tap, every
 * listener is then told the tap was not confirmed. Registration and the synchronized callbacks
 * lock the dispatcher's own monitor, which TouchGestureHandler also locks around registration.
 */
package com.fenrano.api;

import android.graphics.PointF;

import com.didi.map.core.base.impl.OnMapGestureListener;

import java.util.ArrayList;

public class GestureListenerDispatcher implements OnMapGestureListener {
    /**
     * Kept in the order listeners were added; addListener filters out nulls and duplicates, so
     * neither ever appears here.
     */
    private ArrayList<OnMapGestureListener> listeners = new ArrayList<>();
    /**
     * Null is ignored, and so is a listener already present by equals, so registering the same
     * listener twice does not deliver events to it twice.
     */
    public synchronized void addListener(OnMapGestureListener listener) {
        if (listener != null) {
            if (!this.listeners.contains(listener)) {
                this.listeners.add(listener);
            }
        }
    }
    /**
     * Removing a listener that is not registered leaves the list unchanged.
     */
    public synchronized void removeListener(OnMapGestureListener listener) {
        this.listeners.remove(listener);
    }
    
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onUp(float fx, float fy) {
        // Walks from newest to oldest: with A, B and C added in that order, C is asked first, and
        // if B returns true, A never sees this touch-up.
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onUp(fx, fy)) {
                return true;
            }
        }
        // False means no listener claimed the event, which is also the result for an empty list.
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onDoubleTapDown(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onDoubleTapDown(fx, fy)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onDown(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onDown(fx, fy)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onSingleTap(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onSingleTap(fx, fy)) {
                return true;
            }
        }
        // Reached only when no listener claimed the tap; every listener, including those that just
        // returned false, then gets onSingleTapNotConfirm, again newest first.
        for (int i2 = this.listeners.size() - 1; i2 >= 0; i2--) {
            this.listeners.get(i2).onSingleTapNotConfirm();
        }
        return false;
    }

    @Override
    public void onSingleTapNotConfirm() {
        // Broadcast rather than first-wins: the callback returns nothing, so each listener is
        // notified.
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            this.listeners.get(i).onSingleTapNotConfirm();
        }
    }

    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onDoubleTap(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onDoubleTap(fx, fy)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onScroll(float fxDistance, float fyDistance) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            // From both the one-finger and the two-finger paths in TouchGestureHandler, the
            // distances arrive signed as current minus previous position.
            if (this.listeners.get(i).onScroll(fxDistance, fyDistance)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onLongPress(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onLongPress(fx, fy)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onFling(float fVelocityX, float fVelocityY) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onFling(fVelocityX, fVelocityY)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onDoubleTapMove(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onDoubleTapMove(fx, fy)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onDoubleTapUp(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onDoubleTapUp(fx, fy)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onTwoFingerDown() {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onTwoFingerDown()) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onTwoFingerUp() {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onTwoFingerUp()) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onTwoFingerRotate(PointF midpointLast, PointF midpointCurrent, float degree) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            // The point objects are passed on as given; TouchGestureHandler reuses the same
            // instances on every event, so a listener that keeps a reference sees the values
            // change later.
            if (this.listeners.get(i).onTwoFingerRotate(midpointLast, midpointCurrent, degree)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onTwoFingerMoveVertical(float fyDistance) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onTwoFingerMoveVertical(fyDistance)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onTwoFingerMoveAgainst(PointF midpointLast, PointF midpointCurrent, double lineDistanceLast, double lineDistanceCurrent) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            // The two line distances are the finger spans before and after the move, as
            // TouchGestureHandler computes them; their ratio is the pinch factor.
            if (this.listeners.get(i).onTwoFingerMoveAgainst(midpointLast, midpointCurrent, lineDistanceLast, lineDistanceCurrent)) {
                return true;
            }
        }
        return false;
    }
    @Override // com.didi.map.core.base.impl.OnMapGestureListener
    public synchronized boolean onTwoFingerSingleTap(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onTwoFingerSingleTap(fx, fy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onMove(float fx, float fy) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onMove(fx, fy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public synchronized boolean onTwoFingerMoveHorizontal(float fxDistance) {
        for (int i = this.listeners.size() - 1; i >= 0; i--) {
            if (this.listeners.get(i).onTwoFingerMoveHorizontal(fxDistance)) {
                return true;
            }
        }
        return false;
    }

}
