package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.widget.ImageView;

/**
 * Scales a bitmap to a target size the way an ImageView with the given scale type would fill it:
 * CENTER_CROP fills the target and crops the overflow, FIT_CENTER fits it whole, any other type
 * stretches it.
 */
public final class BitmapScaler {
    private BitmapScaler() {
    }

    public static Bitmap scale(Bitmap source, float width, float height, ImageView.ScaleType scaleType, boolean filter) {
        int w = Math.max(1, Math.round(width));
        int h = Math.max(1, Math.round(height));
        float sx = w / (float) source.getWidth();
        float sy = h / (float) source.getHeight();
        if (scaleType == ImageView.ScaleType.CENTER_CROP || scaleType == ImageView.ScaleType.FIT_CENTER) {
            float s = scaleType == ImageView.ScaleType.CENTER_CROP ? Math.max(sx, sy) : Math.min(sx, sy);
            sx = s;
            sy = s;
        }
        Bitmap target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Matrix matrix = new Matrix();
        matrix.setScale(sx, sy);
        matrix.postTranslate((w - source.getWidth() * sx) / 2f, (h - source.getHeight() * sy) / 2f);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        new Canvas(target).drawBitmap(source, matrix, paint);
        return target;
    }
}
