/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.didi.hawaii.basic.HWContextProvider;
import com.didi.map.alpha.maps.internal.BitmapFormater;

import java.io.IOException;
import java.io.InputStream;

/** Makes engine marker icons. */
public final class CarMarkerIconFactory {
    private CarMarkerIconFactory() {
    }

    /** A null bitmap gives the engine's default marker icon. */
    public static CarMarkerIcon fromBitmap(Bitmap bitmap) {
        return new CarMarkerIcon(bitmap == null ? new BitmapFormater(5) : new BitmapFormater(bitmap));
    }

    /** The icon decoded from the running application's drawable resource. */
    public static CarMarkerIcon fromResource(int resId) {
        Context context = HWContextProvider.getContext();
        return fromBitmap(BitmapFactory.decodeResource(context.getResources(), resId));
    }

    /** The icon decoded from the running application's asset; a missing asset gives the default icon. */
    public static CarMarkerIcon fromAsset(String assetName) {
        try (InputStream in = HWContextProvider.getContext().getAssets().open(assetName)) {
            return fromBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            return fromBitmap(null);
        }
    }
}
