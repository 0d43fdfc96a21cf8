/*
 * Contract for an overlay that is populated, drawn through GL10, hit-tested at a point, and
 * released.
 */
package com.fenrano.api;

import javax.microedition.khronos.opengles.GL10;

public abstract interface GLOverlay {
    public abstract void populate();

    public abstract void draw(GL10 gl);

    public abstract boolean hitTest(float x, float y);

    public abstract void release();
}
