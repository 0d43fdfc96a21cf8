/*
 * Bitmap store for icons keyed by IconRequest, filled ahead of time by preload.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

public interface IconCache {
    void preload(IconRequest[] infos);
    Bitmap getBitmap(IconRequest info);
    void release();
    void setSource(NaviContext context);
}
