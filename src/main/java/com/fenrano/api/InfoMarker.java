/*
 * Extends the marker with an info window, kept in a GlOverlayHolder, that follows it. Visibility
 * and overlay callbacks, position changes and detach are all forwarded to the holder, and the
 * marker counts as tappable only while the window is shown.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.outer.model.LatLng;

public class InfoMarker extends GLMarker implements GlOverlay.GlOverlayListener {
    @NonNull
    private final GlOverlay.GlOverlayHolder infoWindow;

    public InfoMarker(@NonNull GlRoot parent, @NonNull GLMarkerOptions options) {
        super(parent, options);
        infoWindow = new GlOverlay.GlOverlayHolder(parent, this);
    }

    @Override
    public void onVisibilityChanged(boolean visibility) {
        infoWindow.show(visibility);
    }

    @Override
    public void onOverlayChanged(@Nullable GlOverlay overlay) {
        infoWindow.setOverlay(overlay);
    }

    @Override
    public void setPosition(LatLng latLng) {
        // The holder receives the position even when the marker ignores it as null or unchanged.
        super.setPosition(latLng);
        infoWindow.setPosition(latLng);
    }

    @Override
    public boolean isTappable() {
        return infoWindow.isShow();
    }

    @Override
    public GlOverlay getOverlay() {
        return infoWindow.getOverlay();
    }

    @Override
    protected void onPostDetach() {
        super.onPostDetach();
        // Runs after the native marker has been removed and its id cleared.
        infoWindow.removeLater();
    }

}
