/*
 * Two lookups the map calls into; the implementer decides where bitmaps and names come from.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.core.point.GeoPoint;

/**
 * Gives the map its icon bitmaps by file name and, where it knows one, the name of a place.
 */
public interface GeoNameProvider {

    Bitmap loadBitmap(String filename);

    String getGeoName(GeoPoint point);
}
