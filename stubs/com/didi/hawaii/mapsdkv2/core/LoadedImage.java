/* Stand-in for the map engine's loaded label image: a bitmap with its density and anchor. */
package com.didi.hawaii.mapsdkv2.core;

import android.graphics.Bitmap;

public class LoadedImage {
    public final Bitmap bitmap;
    public final float density;
    public final float anchorX;
    public final float anchorY;

    public LoadedImage(Bitmap bitmap, float density, float anchorX, float anchorY) {
        this.bitmap = bitmap;
        this.density = density;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }
}
