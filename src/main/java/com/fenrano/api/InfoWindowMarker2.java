package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * A marker that is also a GlOverlay.
 */
public final class InfoWindowMarker2 extends GLMarker implements GlOverlay {

    public InfoWindowMarker2(@NonNull GlRoot parent, @NonNull GLMarker.MarkerOptions2 options) {
        super(parent, options);

    }



}
