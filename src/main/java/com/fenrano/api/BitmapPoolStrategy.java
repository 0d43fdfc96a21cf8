/*
 * Lists what a bitmap pool strategy must supply: create, take back, recycle, measure and describe
 * bitmaps.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

interface BitmapPoolStrategy {
    Bitmap createBitmap(int width, int height, Bitmap.Config config);

    Bitmap removeLast();

    String describeBitmap(int width, int height, Bitmap.Config config);

    void recycleBitmap(Bitmap bitmap);

    String describeBitmap(Bitmap bitmap);

    int getByteSize(Bitmap bitmap);
}
