/*
 * Places caller-supplied Android views on the map as markers. Each view is wrapped in a
 * ViewMarker, added to the GlRoot engine, and drawn into one shared transparent FrameLayout inside
 * the MapView. The returned MarkerHandle sends remove and setCenter calls back here, with the
 * ViewMarker as the key. The shared layer is created for the first marker and taken off the
 * MapView once the marker count falls back to zero.
 */
package com.fenrano.api;

import android.graphics.Color;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.MarkerViewControl;
import com.didi.map.outer.map.MapView;
import com.didi.map.outer.model.LatLng;

import java.util.Map;

public class MarkerViewDelegate extends OverlayManager implements MarkerViewControl {

    private FrameLayout backgroundLayer = null;
    /**
     * Rises with each created marker and falls with each removal that has a ViewMarker key; when
     * it reaches zero, the shared layer is dropped.
     */
    private int markerCount = 0;

    @NonNull
    private final MapView mapView;

    @NonNull
    private final CarMarker map;

    public MarkerViewDelegate(
            @NonNull final GlRoot mapEngine,
            @NonNull final Map<String, Pair<?, Overlay>> entries,
            @NonNull final MapView mapView,
            @NonNull final CarMarker map) {

        super(mapEngine, entries);
        this.mapView = mapView;
        this.map = map;
    }

    /**
     * Any key that is not a ViewMarker, null included, yields null, so remove and setCenter do
     * nothing for it.
     */
    private static ViewMarker castToMarker(final Object key) {
        return key instanceof ViewMarker ? (ViewMarker) key : null;
    }

    public MarkerHandle createMarker(@NonNull final View view, @NonNull final LatLng latLng, final float anchorX, final float anchorY) {

        // After the map is destroyed, null is returned and neither the count nor the layer
        // changes.
        if (map.isDestroyed()) {
            return null;
        }

        markerCount++;

        // ensure we have background layer
        getBackgroundLayer();

        final ViewMarker.ViewMarkerOptions options = new ViewMarker.ViewMarkerOptions();
        options.setVisible(true);
        options.view = view;
        options.latLng = latLng;
        options.anchorX = anchorX;
        options.anchorY = anchorY;

        // The marker receives the shared layer, so its view is hosted in that FrameLayout rather
        // than directly in the MapView.
        ViewMarker internalMarker = new ViewMarker(mapEngine, options, backgroundLayer);
        mapEngine.addOverlay(internalMarker);
        return new MarkerHandle(this, internalMarker);
    }

    @Override
    public MarkerHandle add(@NonNull final View view, @NonNull final LatLng latLng) {
        // Anchors of 0.5 and 0.5 centre the view on the given point.
        return createMarker(view, latLng, 0.5f, 0.5f);
    }

    public FrameLayout getBackgroundLayer() {
        if (backgroundLayer == null) {
            backgroundLayer = new FrameLayout(context);
            // An alpha of 0 makes the layer fully transparent, so it does not cover the map below
            // the marker views.
            backgroundLayer.setBackgroundColor(Color.argb(0, 255, 255, 255));
            mapView.addView(backgroundLayer);
        }

        return backgroundLayer;
    }

    @Override
    public void remove(@NonNull final MarkerHandle markerHandle, final Object key) {
        final ViewMarker overlay = castToMarker(key);

        if (overlay != null) {
            mapEngine.removeOverlay(overlay);
            markerCount--;

            // The view is taken out and the field cleared, so getBackgroundLayer() makes and adds a
            // new layer for later markers.
            if (markerCount == 0 && backgroundLayer != null) {
                mapView.removeView(backgroundLayer);
                backgroundLayer = null;
            }
        }
    }

    @Override
    public void setCenter(@NonNull final MarkerHandle markerHandle, final Object key, final LatLng latLng) {
        final ViewMarker overlay = castToMarker(key);

        if (overlay != null) {
            overlay.setCenter(latLng);
        }
    }
}
