/* Stands in for the native map engine's gesture callback interface (not rebuilt): the callbacks GestureAdapter implements. */
package com.didi.map.core.base.impl;

import android.graphics.PointF;

public interface OnMapGestureListener {
    boolean onDoubleTap(float x, float y);

    boolean onDoubleTapDown(float x, float y);

    boolean onDoubleTapMove(float x, float y);

    boolean onDoubleTapUp(float x, float y);

    boolean onDown(float x, float y);

    boolean onFling(float vX, float vY);

    boolean onLongPress(float x, float y);

    boolean onMove(float x, float y);

    boolean onScroll(float xDelta, float yDelta);

    boolean onSingleTap(float x, float y);

    void onSingleTapNotConfirm();

    boolean onTwoFingerDown();

    boolean onTwoFingerMoveAgainst(PointF center, PointF focus, double beforeLen, double afterLen);

    boolean onTwoFingerMoveHorizontal(float xDelta);

    boolean onTwoFingerMoveVertical(float yDelta);

    boolean onTwoFingerRotate(PointF center, PointF focus, float degree);

    boolean onTwoFingerSingleTap(float x, float y);

    boolean onTwoFingerUp();

    boolean onUp(float x, float y);
}
