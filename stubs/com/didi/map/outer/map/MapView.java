/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fenrano.api.CarMarker;

/**
 * Engine map view: an empty FrameLayout holding one in-memory map, handed out by getMapAsync on
 * the main looper's next turn, as a map that has loaded (callers set their listeners before it).
 */
public class MapView extends FrameLayout {
    private final CarMarker map;
    private boolean onTop;

    public MapView(Context context, int renderType, MapOptions options) {
        super(context);
        map = new CarMarker(this, options == null ? MapOptions.createDefaultOptions() : options);
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
        }
    }

    public void setOnTop(boolean onTop) {
        this.onTop = onTop;
    }

    public boolean isOnTop() {
        return onTop;
    }
}
