/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import android.graphics.Bitmap;

import com.didi.map.alpha.maps.internal.BitmapFormater;

/** Makes engine marker icons. */
public final class BitmapDescriptorFactory2 {
    private BitmapDescriptorFactory2() {
    }

    /** A null bitmap gives the engine's default marker icon. */
    public static CarMarkerIcon fromBitmap(Bitmap bitmap) {
        return new CarMarkerIcon(bitmap == null ? new BitmapFormater(5) : new BitmapFormater(bitmap));
    }
}
