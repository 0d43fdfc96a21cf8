package com.fenrano.api;

import androidx.annotation.NonNull;

/**
 * Tile overlay.
 * <p>
 * Its bitmaps are supplied to the renderer through {@link MapRenderer2.BitmapProvider}.
 */
public abstract class TileOverlay extends Overlay implements MapRenderer2.BitmapProvider {

    /**
     * The options to create a tile overlay. @see {@link TileOverlay}.
     */
    public static class LayerOptions extends OverlayOptions {

    }

    protected TileOverlay(@NonNull GlRoot root, @NonNull LayerOptions options) {
        // Tile overlays are always created at the UPPER level.
        super(root, options, OverlayLevel.UPPER, true);
    }

    @Override
    protected void applyVisible(boolean visible) {
    }

    @Override
    protected void attach() {
        // The overlay registers itself as the bitmap provider, and the returned id becomes its
        // element id.
        elementId = renderer.registerBitmapProvider(this);
    }

    @Override
    protected void detach() {
        // The id is kept locally because elementId is reset before the renderer call.
        final int e = elementId;
        // -2 marks that no element is attached any more
        elementId = -2;
        renderer.sendElementToBack(e);
    }

    @Override
    protected void applyAlpha(float alpha) {
    }

}
