/*
 * Callback that receives a Bitmap along with the MapGraphic passed as caller.
 */
package com.fenrano.api;

import android.graphics.Bitmap;

public interface BitmapCallback {

    void deliver(Bitmap bitmap, MapGraphic caller);
}
