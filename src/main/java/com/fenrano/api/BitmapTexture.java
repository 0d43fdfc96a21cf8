/*
 * Wraps a bitmap as a texture whose column and row counts are the bitmap's pixel width and height,
 * and registers it in a MapBitmapCache.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

class BitmapTexture extends Texture {
    @NonNull
    private final Bitmap bitmap;
    @NonNull
    private final String key;

    BitmapTexture(@NonNull MapBitmapCache bitmapCache, @NonNull Bitmap bitmap) {
        this.bitmap = bitmap;
        // The cache key is fetched once here, and getKey only returns it afterwards.
        this.key = bitmapCache.cacheBitmap(bitmap);
    }

    @NonNull
    @Override
    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public int getColumnCount() {
        return bitmap.getWidth();
    }

    @Override
    public int getRowCount() {
        return bitmap.getHeight();
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }
}
