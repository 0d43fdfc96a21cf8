package com.fenrano.api;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.didi.map.common.MapAssets;

/**
 * Builds the GL-side marker options from a model for one GlRoot; a fresh options object is
 * made per call.
 */
public final class MarkerOptionAdapter implements OverlayOptionConverter<GLMarker.GLMarkerOptions, PointMarkerOptions> {

    @NonNull
    @Override
    public GLMarker.GLMarkerOptions convert(PointMarkerOptions model, GlRoot glViewManager) {
        GLMarker.GLMarkerOptions markerOptions2 = new GLMarker.GLMarkerOptions();
        markerOptions2.setAlpha(model.getAlpha());
        markerOptions2.setVisible(model.isVisible());
        markerOptions2.setZIndexValue((int) model.getZIndex());

        markerOptions2.setBillboard(model.isBillboard());
        markerOptions2.setClockwise(model.isClockwise());
        markerOptions2.setFlat(model.isFlat());

        final CarMarkerIcon icon = model.getDescriptor();
        // A null bitmap falls back to the bundled default icon; if that is also missing, the
        // marker is left with no icon.
        final Bitmap bitmap = icon.getBitmap(glViewManager.getEglProvider().getContext());
        if (bitmap != null) {
            final Texture iconTexture = Texture.fromBitmap(glViewManager.getEglProvider().getBitmapCache(), bitmap);
            markerOptions2.setIcon(iconTexture);
        } else {
            final Bitmap defaultBmp = MapAssets.bitmapInMapDir(glViewManager.getEglProvider().getContext(), "marker_default.png");
            if (defaultBmp != null) {
                final Texture iconTexture = Texture.fromBitmap(glViewManager.getEglProvider().getBitmapCache(), defaultBmp);
                markerOptions2.setIcon(iconTexture);
            }
        }
        // setPosition takes longitude first, then latitude, which is the reverse of LatLng order.
        markerOptions2.setPosition(model.getPosition().longitude, model.getPosition().latitude);

        final float anchorU = model.getAnchorU();
        final float anchorV = model.getAnchorV();
        markerOptions2.setAnchor(anchorU, anchorV);

        markerOptions2.setAngle(model.getRotateAngle());

        markerOptions2.setSticky(model.isSticky());
        // Flat is set a second time here with the same value, so the earlier call has no further
        // effect.
        markerOptions2.setFlat(model.isFlat());
        return markerOptions2;
    }
}
