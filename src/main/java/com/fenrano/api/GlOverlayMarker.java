/*
 * Gives a GLMarker the GlOverlay type; the constructor only forwards parent and options to
 * GLMarker.
 */
package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * A marker that is also a GlOverlay.
 */
public final class GlOverlayMarker extends GLMarker implements GlOverlay {

    public GlOverlayMarker(@NonNull GlRoot parent, @NonNull GLMarker.GLMarkerOptions options) {
        super(parent, options);

    }



}
