/*
 * Text view that, after each draw, moves its left and right compound drawables vertically by an
 * offset taken from the first line's height and the view height. The new bounds take effect on the
 * next draw, and the top and bottom drawables are left alone.
 */
package com.dorrenor.widget.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class DrawableTopTextView extends AppCompatTextView {
    public DrawableTopTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int textHeight = getHeight() - getPaddingTop();
        int halfTextHeight = textHeight / 2;

        Rect bounds = new Rect();
        getLineBounds(0, bounds);
        // Example: height 100 and paddingTop 10 give halfTextHeight 45. First-line bounds 0..39
        // give halfLineHeight 20, so dy is -25 and the drawables move up 25 px.
        int halfLineHeight = (bounds.bottom - bounds.top + 1) / 2;
        int dy = halfLineHeight - halfTextHeight;

        Drawable[] drawables = getCompoundDrawables(); //0 left, 1 top, 2 right, 3 bottom

        // Only the bounds change, after the draw has run.
        Drawable drawableLeft = drawables[0];
        if (drawableLeft != null) {
            drawableLeft.setBounds(0, dy, drawableLeft.getIntrinsicWidth(),
                    dy + drawableLeft.getIntrinsicHeight());
        }

        Drawable drawableRight = drawables[2];
        if (drawableRight != null) {
            drawableRight.setBounds(0, dy, drawableRight.getIntrinsicWidth(),
                    dy + drawableRight.getIntrinsicHeight());
        }
    }
}
