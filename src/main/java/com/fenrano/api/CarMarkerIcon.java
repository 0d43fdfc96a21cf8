/*
 * Wraps an optional BitmapFormater and asks it for a bitmap for a given Context, returning null
 * when no formatter was supplied.
 */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.didi.map.alpha.maps.internal.BitmapFormater;

public final class CarMarkerIcon {

    private BitmapFormater formatter = null;

    CarMarkerIcon(BitmapFormater bitmapFormater) {
        this.formatter = bitmapFormater;
    }


    public BitmapFormater getFormatter() {
        return this.formatter;
    }


    public Bitmap getBitmap(Context context) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        BitmapFormater formatter = this.formatter;
        return formatter == null ? null : formatter.getBitmap(context);
    }
}
