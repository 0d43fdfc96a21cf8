/* Stand-in for the map engine's bitmap utilities: draws a view into a bitmap of its measured size. */
package com.didi.hawaii.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    public static Bitmap convertViewToBitmap(View view) {
        if (view == null) {
            return null;
        }
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The icon drawn centred over the background, on a copy of the background's size. */
    public static Bitmap combineBitmap(Bitmap background, Bitmap icon) {
        if (background == null || icon == null) {
            return background == null ? icon : background;
        }
        Bitmap result = Bitmap.createBitmap(background.getWidth(), background.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(background, 0, 0, null);
        canvas.drawBitmap(icon, (background.getWidth() - icon.getWidth()) / 2f,
                (background.getHeight() - icon.getHeight()) / 2f, null);
        return result;
    }

    /** Decodes an image from the app's assets; a missing asset throws. */
    public static Bitmap getBitmapFromAsset(Context context, String path) throws IOException {
        InputStream in = context.getAssets().open(path);
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /** A nine-patch drawable over a compiled nine-patch bitmap (its chunk gives the stretch areas). */
    public static android.graphics.drawable.NinePatchDrawable getNinePathDrawableFromBitmap(Context context, Bitmap bitmap) {
        return new android.graphics.drawable.NinePatchDrawable(context.getResources(), bitmap, bitmap.getNinePatchChunk(),
                new android.graphics.Rect(), null);
    }

    /** The text drawn centred over the asset image, stretched where the text is wider or taller than it. */
    public static Bitmap drawTextToBitmap(Context context, String text, String assetPath) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().density);
        paint.setColor(android.graphics.Color.BLACK);
        paint.setTextAlign(android.graphics.Paint.Align.CENTER);
        android.graphics.Paint.FontMetrics metrics = paint.getFontMetrics();
        int pad = (int) paint.getTextSize() / 2;
        int width = (int) Math.ceil(paint.measureText(text)) + 2 * pad;
        int height = (int) Math.ceil(metrics.descent - metrics.ascent) + 2 * pad;
        Bitmap background = null;
        try {
            background = getBitmapFromAsset(context, assetPath);
        } catch (IOException e) {
            // No image under that name: the text is drawn on its own.
        }
        if (background != null) {
            width = Math.max(width, background.getWidth());
            height = Math.max(height, background.getHeight());
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        if (background != null) {
            canvas.drawBitmap(background, null, new android.graphics.Rect(0, 0, width, height), null);
        }
        canvas.drawText(text, width / 2f, (height - metrics.ascent - metrics.descent) / 2f, paint);
        return result;
    }
}
