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
        // This is the view height below the top padding; half of it is the vertical centre used
        // for the offset.
        int textHeight = getHeight() - getPaddingTop();
        int textLineCount = textHeight / 2;

        Rect bounds = new Rect();
        getLineBounds(0, bounds);
        // Half the first line's height, with 1 added before the halving to round up; dy moves the
        // drawables by the difference from the centre.
        int totalHeight = (bounds.bottom - bounds.top + 1) / 2;
        int dy = totalHeight - textLineCount;

        Drawable[] drawables = getCompoundDrawables(); //0 left, 1 top, 2 right, 3 bottom

        // Despite the names, slots 0 (left) and 2 (right) get shifted, not top and bottom; only
        // their bounds change, after the draw has run.
        Drawable drawableTop = drawables[0];
        if (drawableTop != null) {
            drawableTop.setBounds(0, dy, drawableTop.getIntrinsicWidth(),
                    dy + drawableTop.getIntrinsicHeight());
        }

        Drawable drawableBottom = drawables[2];
        if (drawableBottom != null) {
            drawableBottom.setBounds(0, dy, drawableBottom.getIntrinsicWidth(),
                    dy + drawableBottom.getIntrinsicHeight());
        }
    }
}
