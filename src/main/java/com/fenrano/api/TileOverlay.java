package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * Tile overlay.
 * <p>
 * Its bitmaps are supplied to the renderer through {@link MapElementRenderer.BitmapProvider}.
 */
public abstract class TileOverlay extends Overlay implements MapElementRenderer.BitmapProvider {

    /**
     * The options to create a tile overlay. @see {@link TileOverlay}.
     */
    public static class LayerOptions extends OverlayOptions {

    }

    protected TileOverlay(@NonNull GlRoot root, @NonNull LayerOptions options) {
        // Tile overlays are always created at the UPPER level.
        super(root, options, OverlayPriority.UPPER, true);
    }

    @Override
    protected void applyVisible(boolean visible) {
    }

    @Override
    protected void onPreAttach() {
        // The overlay registers itself as the bitmap provider, and the returned id becomes its
        // element id.
        nativeId = renderTarget.registerBitmapProvider(this);
    }

    @Override
    protected void onPostDetach() {
        // The id is kept locally because nativeId is reset before the renderer call.
        final int e = nativeId;
        // -2 marks that no element is attached any more
        nativeId = -2;
        renderTarget.sendElementToBack(e);
    }

    @Override
    protected void applyAlpha(float alpha) {
    }

}
