package com.fenrano.api;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * Wraps Scroller with both axes negated. Passed distances and returned positions are sign-flipped.
 */
public class ScrollHelper {
    private Scroller scroller;

    /**
     * Create a Scroller with the specified interpolator. If the interpolator is
     * null, the default (viscous) interpolator will be used.
     */
    public ScrollHelper(Context context, Interpolator interpolator) {
        scroller = new Scroller(context, interpolator);
    }

    public ScrollHelper(Context context) {
        scroller = new Scroller(context);
    }


    /*
     * Computes the current scroll position.
	 *
	 * @return True if the scroll is still in progress, false otherwise.
	 */
    public boolean computeScroll() {
        // Must be called each frame to advance the position. Returns true while the scroll is
        // running.
        return scroller.computeScrollOffset();
    }

    /**
     * Force the scroller into the finished state immediately.
     */
    public void forceFinish() {
        scroller.forceFinished(true);
    }

    /**
     * Returns the current X offset in the list.
     *
     * @return The new X offset as an absolute distance from the origin.
     */
    public int getCurrX() {
        // Example: the scroller at 30 returns -30.
        return -scroller.getCurrX();
    }

    /**
     * Returns the current Y offset in the list.
     *
     * @return The new Y offset as an absolute distance from the origin.
     */
    public int getCurrY() {
        return -scroller.getCurrY();
    }

    public int getFinalX() {
        return -scroller.getFinalX();
    }


    public int getFinalY() {
        return -scroller.getFinalY();
    }

    /**
     * Start scrolling by the given distance from the current position.
     */
    public void scrollBy(int toX, int toY, int duration) {
        // toX and toY are distances. scrollBy(10, 0) moves the scroller by -10, so getCurrX rises
        // by 10.
        scroller.startScroll(scroller.getCurrX(), scroller.getCurrY(), -toX, -toY, duration);
    }

    /**
     * Start scrolling from the given starting point.
     *
     * @param startX   Starting point of the scroll (X)
     * @param startY   Starting point of the scroll (Y)
     * @param dx       X distance to travel (relative)
     * @param dy       Y distance to travel (relative)
     * @param duration Duration of the scroll in milliseconds.
     */
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Only dx and dy are negated. Right after the call, getCurrX returns -startX.
        scroller.startScroll(startX, startY, -dx, -dy, duration);
    }

}
