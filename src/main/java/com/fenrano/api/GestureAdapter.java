/*
 * Base map gesture listener that ignores every gesture: each boolean callback returns false, and
 * onSingleTapNotConfirm does nothing. Subclasses such as MapGestureController extend it and
 * override only the callbacks they need, keeping these defaults for the rest.
 */
package com.fenrano.api;

import android.graphics.PointF;

import com.didi.map.core.base.impl.OnMapGestureListener;

public class GestureAdapter implements OnMapGestureListener {
    @Override
    public boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTapDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTapMove(float x, float y) {
        return false;
    }

    @Override
    public boolean onDoubleTapUp(float x, float y) {
        return false;
    }

    @Override
    public boolean onDown(float x, float y) {
        return false;
    }

    @Override
    public boolean onFling(float vX, float vY) {
        return false;
    }

    @Override
    public boolean onLongPress(float x, float y) {
        return false;
    }

    @Override
    public boolean onMove(float x, float y) {
        return false;
    }

    @Override
    public boolean onScroll(float xDelta, float yDelta) {
        return false;
    }

    @Override
    public boolean onSingleTap(float x, float y) {
        return false;
    }

    @Override
    public void onSingleTapNotConfirm() {
    }

    @Override
    public boolean onTwoFingerDown() {
        return false;
    }

    @Override
    public boolean onTwoFingerMoveAgainst(PointF center, PointF focus, double beforeLen, double afterLen) {
        return false;
    }

    @Override
    public boolean onTwoFingerMoveHorizontal(float xDelta) {
        return false;
    }

    @Override
    public boolean onTwoFingerMoveVertical(float yDelta) {
        return false;
    }

    @Override
    public boolean onTwoFingerRotate(PointF center, PointF focus, float degree) {
        return false;
    }

    @Override
    public boolean onTwoFingerSingleTap(float x, float y) {
        return false;
    }

    @Override
    public boolean onTwoFingerUp() {
        return false;
    }

    @Override
    public boolean onUp(float x, float y) {
        return false;
    }
}
