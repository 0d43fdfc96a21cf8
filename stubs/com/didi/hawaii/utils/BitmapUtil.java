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
}
