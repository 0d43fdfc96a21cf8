/*
 * Builds a TileBitmapCache over a given DiskCache through a host that decodes bytes with
 * BitmapFactory, turns URLs into file names and reports the size limit; put, get and release
 * forward to that cache.
 */
package com.fenrano.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapDiskCache {
    private TileBitmapCache cache;

    public BitmapDiskCache(final DiskCache diskCache, final int maxSize) {
        TileBitmapCache.CacheHost host = new TileBitmapCache.CacheHost() {
            @Override
            public DiskCache getDiskCache() {
                return diskCache;
            }

            @Override
            public Bitmap decodeBitmap(byte[] data) {
                try {
                    // An out-of-memory error or data that cannot be decoded yields null instead of
                    // a bitmap.
                    return BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (OutOfMemoryError ex) {
                    //keep silence
                }
                return null;
            }

            @Override
            public String toFileName(String url) {
                // Keeps only the last path segment plus .dat, so 'a/b/icon.webp' becomes
                // 'icon.webp.dat', and URLs that share a last segment share one file.
                return url.substring(url.lastIndexOf('/') + 1) + ".dat";
            }

            @Override
            public int getCacheSize() {
                return maxSize;
            }
        };
        this.cache = new TileBitmapCache(host);
    }

    public Bitmap put(String url, byte[] data) {
        return cache.decodeAndStore(url, data);
    }

    public Bitmap get(String url) {
        return cache.get(url);
    }

    public void release() {
        cache.clearMemory();
    }

}
