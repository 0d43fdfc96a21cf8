package com.fenrano.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

/**
 * A texture, backed either by a bitmap or by an atlas pack.
 */
public abstract class Texture {

    /**
     * Creates a new texture from a bitmap.
     *
     * @param bitmapCache the bitmap cache
     * @param bitmap      the bitmap
     */
    public static Texture fromBitmap(@NonNull MapBitmapCache bitmapCache, @NonNull Bitmap bitmap) {
        return new BitmapTexture(bitmapCache, bitmap);
    }

    /**
     * @param key         atlas key or file Name
     * @param rowCount    amount of rows in the atlas
     * @param columnCount amount of columns in the atlas
     */
    public static Texture fromPack(@NonNull String key, int rowCount, int columnCount) {
        return new PackTexture(key, rowCount, columnCount);
    }

    /**
     * @return the atlas columns count
     */
    public abstract int getColumnCount();

    /**
     * @return the atlas rows count
     */
    public abstract int getRowCount();

    /**
     * @return texture key
     */
    @NonNull
    public abstract String getKey();

    /**
     * Pack textures return null here; only bitmap-backed textures hold a bitmap.
     */
    public abstract Bitmap getBitmap();
}
