/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.didi.map.outer.map;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fenrano.api.CarMarker;

/**
 * Engine map view: an empty FrameLayout holding one in-memory map, handed out by getMapAsync on
 * the main looper's next turn, as an engine hands out its map once loaded.
 */
public class MapView extends FrameLayout {
    private final CarMarker map;
    private boolean onTop;

    public MapView(Context context, int renderType, MapOptions options) {
        super(context);
        map = new CarMarker(this, options == null ? MapOptions.createDefaultOptions() : options);
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onMapReady(map);
                }
            });
        }
    }

    public void setOnTop(boolean onTop) {
        this.onTop = onTop;
    }

    public boolean isOnTop() {
        return onTop;
    }

    public MapView(Context context) {
        this(context, 0, null);
    }

    public CarMarker getMap() {
        return map;
    }

    public void onStart() {
        map.onStart();
    }

    public void onResume() {
        map.onResume();
    }

    public void onPause() {
        map.onPause();
    }

    public void onStop() {
        map.onStop();
    }

    public void onDestroy() {
        map.onDestroy();
    }
}
