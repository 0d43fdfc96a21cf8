/* Stand-in for the map SDK's gesture handler: the map view's UI switches (gestures, compass, logo, scale)
 * kept as flags, and the callback of the locate button. */
package com.fenrano.api;

import android.view.View;

import com.didi.map.outer.map.MapView;

public class GestureHandler extends UiSettingsDelegate {
    public interface Callback {
        void onLocateClick();
    }

    private MapView mapView;
    private View view;
    private Callback callback;

    public GestureHandler(MapView mapView, View view) {
        this.mapView = mapView;
        this.view = view;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void exit() {
        callback = null;
        mapView = null;
        view = null;
    }

    private final java.util.List<com.didi.map.core.base.impl.OnMapGestureListener> gestureListeners = new java.util.ArrayList<>();

    public void addOnMapGestureListener(com.didi.map.core.base.impl.OnMapGestureListener listener) {
        if (listener != null && !gestureListeners.contains(listener)) {
            gestureListeners.add(listener);
        }
    }
}
