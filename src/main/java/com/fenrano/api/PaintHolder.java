/*
 * Keeps two static paints shared by every subclass: an anti-aliased stroke paint and a fill paint
 * without anti-aliasing.
 */
package com.fenrano.api;

import android.graphics.Paint;

public abstract class PaintHolder {
    public static Paint strokePaint = new Paint();
    protected static Paint fillPaint;

    static {
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint = new Paint();
        fillPaint.setAntiAlias(false);
    }
}
