/*
 * A size-bounded LruCache of bitmaps keyed by asset path. On a miss, LruCache.get calls create,
 * which decodes the asset through createBitmap and loadBitmap, and each entry is weighed by
 * entrySize in kilobytes. Subclasses may override createBitmap or entrySize to change how bitmaps
 * are loaded or weighed.
 */
package com.fenrano.api;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;

public final class AssetBitmapCache extends LruCache<String, Bitmap> {

    @NonNull private final AssetManager assets;


    public AssetBitmapCache(@NonNull Context context) {
        // Capacity, in entrySize units, is maxMemory / 1034 / 64 with long division. For 268435456
        // bytes that is 259608 / 64 = 4056.
        super((int) (Runtime.getRuntime().maxMemory() / 1034 / 64));
        assets = context.getAssets();
    }

    @Nullable private Bitmap loadBitmap(@NonNull String assetName) {
        InputStream in = null;
        try {
            in = assets.open(assetName);
            // decodeStream gives null for data it cannot decode, and LruCache stores nothing when
            // create returns null.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            // A missing or unopenable asset also yields null, so the miss is repeated on the next
            // get.
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override protected int sizeOf(String key, @NonNull Bitmap value) {
        return entrySize(key, value);
    }

    // entry size in kilobytes
    protected int entrySize(String key, @NonNull Bitmap value) {
        // Integer division rounds down: 100 rows of 400 bytes give 40000 / 1024 = 39, and a bitmap
        // under 1024 bytes weighs 0.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Nullable @Override protected Bitmap create(@NonNull String key) {
        return createBitmap(key);
    }

    @Nullable protected Bitmap createBitmap(@NonNull String assetName) {
        return loadBitmap(assetName);
    }
}
