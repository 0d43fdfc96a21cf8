package com.fenrano.api;

import android.graphics.Bitmap;

/**
 * Package-private. describeBitmap has two overloads, one for dimensions and config and one for an
 * existing bitmap.
 */
interface BitmapPoolStrategy {
    Bitmap createBitmap(int i, int i2, Bitmap.Config config);

    Bitmap removeLast();

    String describeBitmap(int i, int i2, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    String describeBitmap(Bitmap bitmap);

    int getByteSize(Bitmap bitmap);
}
