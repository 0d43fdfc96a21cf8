/*
 * Describes an atlas texture by key and grid size only. It holds no pixels, so getBitmap always
 * returns null. toString wraps the key, giving "[map_pack:color_texture.png]" for the colors
 * atlas.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

class PackTexture extends Texture {

    @NonNull private String key;
    /**
     * Index 0 holds the row count and index 1 the column count; the getters read them back in that
     * order.
     */
    private final int[] sizes = new int[2];

    PackTexture(@NonNull String key, int rowCount, int columnCount) {
        this.key = key;
        sizes[0] = rowCount;
        sizes[1] = columnCount;
    }

    @Override
    public int getColumnCount() {
        return sizes[1];
    }

    @Override
    public int getRowCount() {
        return sizes[0];
    }

    @NonNull
    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String toString() {
        return "[map_pack:" + key + "]";
    }

    @Override
    public Bitmap getBitmap() {
        return null;
    }
}
