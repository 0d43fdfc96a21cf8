/*
 * Wraps a single child MapElement. Drawing and tapping are forwarded to the child, tapping only
 * while the subclass reports itself touchable. destroy detaches the child before releasing this
 * wrapper.
 */
package com.fenrano.api;

import javax.microedition.khronos.opengles.GL10;

public abstract class ElementData<T extends MapElement> extends MapElement {
    protected T child;

    public ElementData() {
    }

    public T getChild() {
        return this.child;
    }

    public void setChild(T child) {
        this.child = child;
    }

    public abstract boolean isTouchable();

    public abstract boolean isReady();

    @Override
    public void destroy() {
        if (this.child != null) {
            this.child.detach();
        }

        this.release();
    }

    public void drawChild(GL10 gl) {
        if (this.child != null) {
            this.child.draw(gl);
        }

    }

    /**
     * With no child, or when not touchable, this returns false without asking the child.
     */
    public boolean tapChild(float localX, float localY) {
        return this.child == null ? false : (!this.isTouchable() ? false : this.child.hitTest(localX, localY));
    }
}
