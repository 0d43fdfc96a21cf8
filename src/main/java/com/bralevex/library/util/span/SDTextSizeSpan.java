/*
 * Span that draws its characters at a fixed pixel size and optional typeface, moved down by a
 * pixel offset. getSize builds the paint that draw uses, so layout must measure the span before
 * drawing it.
 */
package com.bralevex.library.util.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class SDTextSizeSpan extends ReplacementSpan {

    private int mTextSize;
    private int mVerticalOffset;
    private Typeface mTypeface;
    private Paint mPaint;

    public SDTextSizeSpan(int px, int verticalOffset){
        this(px, verticalOffset, null);
    }

    public SDTextSizeSpan(int px, int verticalOffset, Typeface typeface){
        mTextSize = px;
        mVerticalOffset = verticalOffset;
        mTypeface = typeface;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text,
                     int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // Adding the offset to the baseline y moves the text down for positive values and up for
        // negative ones.
        canvas.drawText(text, start, end, x, y + mVerticalOffset, mPaint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        // Copying the layout paint keeps its color and flags, and a null typeface clears the
        // copy's typeface to the default.
        mPaint = new Paint(paint);

        mPaint.setTextSize(mTextSize);
        mPaint.setTypeface(mTypeface);

        // Only a size larger than the surrounding text widens the line metrics, so the enlarged
        // glyphs are not clipped, while a smaller size leaves them unchanged.
        if (mTextSize > paint.getTextSize() && fm != null) {
            Paint.FontMetricsInt fontMetricsInt = mPaint.getFontMetricsInt();
            fm.descent = fontMetricsInt.descent;
            fm.ascent = fontMetricsInt.ascent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        return (int) mPaint.measureText(text, start, end);
    }
}
