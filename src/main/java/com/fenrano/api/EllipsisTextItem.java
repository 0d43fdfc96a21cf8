/*
 * Holds a title and its box geometry, and draws the title on a canvas, shortening it with a
 * trailing ellipsis so it fits the box width minus a reserved part. Callers must set the paint,
 * title, position and text offsets before calling draw. The text is drawn at textX exactly as
 * given horizontally, and at top plus textY vertically.
 */
package com.fenrano.api;

import android.graphics.Canvas;
import android.graphics.Paint;

public class EllipsisTextItem {
    public static final int FLAG_1 = 1;
    public static final int FLAG_5 = 5;
    public static final int FLAG_16 = 16;
    public static final int FLAG_256 = 256;
    public static final int FLAG_4096 = 4096;
    public static final int FLAG_65536 = 65536;
    public static final int FLAG_1048576 = 1048576;
    private String title;
    private float left;
    private float top;
    private float mWidth;
    private int height;
    private int reservedWidth;
    private float textX;
    private float textY;
    private Paint mPaint;

    /**
     * Width is kept as a float so getRight and the fit check in draw can use it directly;
     * reservedWidth is subtracted from it only when drawing.
     */
    public EllipsisTextItem(int width, int height, int reservedWidth) {
        this.mWidth = (float) width;
        this.height = height;
        this.reservedWidth = reservedWidth;
    }

    public void setTextX(float textX) {
        this.textX = textX;
    }

    public void setTextY(float textY) {
        this.textY = textY;
    }

    public float getTextX() {
        return this.textX;
    }

    public float getTextY() {
        return this.textY;
    }

    public float getLeft() {
        return this.left;
    }

    public float getRight() {
        return this.left + this.mWidth;
    }

    public float getTop() {
        return this.top;
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }

    public void draw(Canvas canvas) {
        String mTitle = this.title;
        float textWidth = this.mPaint.measureText(mTitle);

        int textLength = mTitle.length();

        // shorten the title with an ellipsis until it fits the width left after the reserved part
        float maxWidth = this.mWidth - (float) this.reservedWidth;
        // Each pass keeps one fewer character of the original title, which stays in front of the
        // ellipsis, and measures again: a too-wide ABCDEFGH becomes ABCDEFG... then ABCDEF...,
        // stopping once it fits or no characters are left.
        do {
            if (textWidth > maxWidth) {
                mTitle = mTitle.substring(0, --textLength) + "...";
                textWidth = this.mPaint.measureText(mTitle);
            } else {
                break;
            }
        } while (textWidth > maxWidth && textLength > 0);
        canvas.drawText(mTitle, this.textX, this.top + this.textY, this.mPaint);
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setPaint(Paint paint) {
        this.mPaint = paint;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
