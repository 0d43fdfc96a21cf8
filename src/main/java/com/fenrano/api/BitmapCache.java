/*
 * Keeps one bitmap per string key in a single static map shared by the whole process, with a
 * reference count for each key, and every method synchronizes on the class. Each put should be
 * paired with a remove, because an entry leaves the map only when its count drops to zero or
 * below.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import java.util.LinkedHashMap;

public class BitmapCache {
    private static LinkedHashMap<String, CacheEntry> cache = new LinkedHashMap<String, CacheEntry>();

    public synchronized static void clear() {
        if (cache == null) {
            return;
        }
        cache.clear();
    }

    public static class CacheEntry {
        public Bitmap bitmap;
        public int refCount;
    }

    public synchronized static Bitmap get(String key) {
        if (cache == null) {
            return null;
        }
        CacheEntry entry = cache.get(key);
        if (entry != null) {
            return entry.bitmap;
        }
        return null;
    }

    public synchronized static void put(String key, Bitmap value) {
        if (cache == null) {
            cache = new LinkedHashMap<String, CacheEntry>();
        }
        if (cache.containsKey(key)) {
            // A repeated put keeps the first bitmap and ignores value, so put(k, a) then put(k, b)
            // still makes get(k) return a, with a count of 2.
            cache.get(key).refCount++;
        } else {
            CacheEntry entry = new CacheEntry();
            entry.bitmap = value;
            entry.refCount = 1;
            cache.put(key, entry);
        }
    }

    public synchronized static void remove(String key) {
        if (cache == null) {
            return;
        }
        CacheEntry entry = cache.get(key);
        if (entry != null) {
            entry.refCount--;
            if (entry.refCount <= 0) {
                cache.remove(key);
            }
        }
    }
}
