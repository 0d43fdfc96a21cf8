/*
 * Declares the gesture callbacks a map view reports: taps, double taps, long press, fling, scroll
 * and move with screen coordinates or deltas, plus two-finger down, up, tap, move and rotate. Each
 * returns whether it consumed the gesture, except onMapStable, which returns nothing.
 */
package com.fenrano.api;

import android.graphics.PointF;

/**
 * Receives the map's gestures; a true result consumes the gesture.
 */
public interface GestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onDoubleTapUp(float x, float y);

    boolean onFling(float velocityX, float velocityY);

    boolean onDown(float x, float y);

    boolean onUp(float x, float y);

    boolean onLongPress(float x, float y);

    boolean onScroll(float distanceX, float distanceY);

    boolean onMove(float x, float y);

    boolean onSingleTap(float x, float y);

    boolean onTwoFingerDown();

    boolean onTwoFingerMoveAgainst(PointF center, PointF focus, double beforeLen, double afterLen);

    boolean onTwoFingerMoveHorizontal(float xDelta);

    boolean onTwoFingerMoveVertical(float yDelta);

    boolean onDoubleTapDown(float x, float y);

    boolean onDoubleTapMove(float x, float y);

    boolean onTwoFingerRotate(PointF center, PointF focus, float degree);

    boolean onTwoFingerUp();

    boolean onTwoFingerSingleTap(float x, float y);

    void onMapStable();
}
