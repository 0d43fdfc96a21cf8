/*
 * Carries a PointMarkerOptions' visibility, alpha, z-index, orientation flags, position, anchor
 * and angle into GL marker options. Its icon is turned into a texture through the GlRoot's EGL
 * provider context and bitmap cache.
 */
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
        GLMarker.GLMarkerOptions options = new GLMarker.GLMarkerOptions();
        options.setAlpha(model.getAlpha());
        options.setVisible(model.isVisible());
        // The float z-index is truncated to int, so 2.9 becomes 2.
        options.setZIndexValue((int) model.getZIndex());

        options.setBillboard(model.isBillboard());
        options.setClockwise(model.isClockwise());
        options.setFlat(model.isFlat());

        final CarMarkerIcon icon = model.getDescriptor();
        // If the descriptor yields no bitmap, the map asset marker_default.png is used instead; if
        // that also fails, no icon is set at all.
        final Bitmap bitmap = icon.getBitmap(glViewManager.getEglProvider().getContext());
        if (bitmap != null) {
            final Texture iconTexture = Texture.fromBitmap(glViewManager.getEglProvider().getBitmapCache(), bitmap);
            options.setIcon(iconTexture);
        } else {
            final Bitmap defaultBmp = MapAssets.bitmapInMapDir(glViewManager.getEglProvider().getContext(), "marker_default.png");
            if (defaultBmp != null) {
                final Texture iconTexture = Texture.fromBitmap(glViewManager.getEglProvider().getBitmapCache(), defaultBmp);
                options.setIcon(iconTexture);
            }
        }
        // The options take longitude before latitude.
        options.setPosition(model.getPosition().longitude, model.getPosition().latitude);

        final float anchorU = model.getAnchorU();
        final float anchorV = model.getAnchorV();
        options.setAnchor(anchorU, anchorV);

        options.setAngle(model.getRotateAngle());

        options.setSticky(model.isSticky());
        options.setFlat(model.isFlat());
        return options;
    }
}
