/*
 * Wraps one Rect that is fixed at construction and exposed through getRect.
 */
package com.fenrano.api;

import android.graphics.Rect;

public class RectHolder {
    private Rect rect;

    public RectHolder(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return this.rect;
    }
}
