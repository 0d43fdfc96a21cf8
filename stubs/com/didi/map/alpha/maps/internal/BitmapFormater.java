/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.alpha.maps.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

/** Holds a marker icon bitmap; the default kind is a small solid dot made on first use. */
public class BitmapFormater {
    private final int kind;
    private Bitmap bitmap;

    public BitmapFormater(int kind) {
        this.kind = kind;
    }

    public BitmapFormater(Bitmap bitmap) {
        this.kind = 0;
        this.bitmap = bitmap;
    }

    public int getKind() {
        return kind;
    }

    public Bitmap getBitmap(Context context) {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0x33, 0x66, 0xCC));
        }
        return bitmap;
    }

    /** The key the icon is cached under: its kind, or for a given bitmap (kind 0) that bitmap's identity. */
    public String getBitmapId() {
        return kind != 0 ? "kind_" + kind : "bitmap_" + System.identityHashCode(bitmap);
    }
}
