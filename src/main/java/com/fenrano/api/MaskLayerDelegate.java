package com.fenrano.api;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.map.alpha.maps.internal.IMaskLayerDelegate;
import com.didi.map.alpha.maps.internal.MaskLayerControl;

import java.util.Map;

/**
 * Holds at most one mask layer. Each call to addMaskLayer replaces the tracked overlay and handle.
 */
public final class MaskLayerDelegate extends OverlayManager implements IMaskLayerDelegate {
    private static final CircleOptionAdapter maskConverter = new CircleOptionAdapter();

    @Nullable
    private ColorLayer maskOverlay;

    @Nullable
    private PolygonStyle options;

    @Nullable
    private MaskLayerHandle maskLayer;

    public MaskLayerDelegate(
            @NonNull final GlRoot mapEngine,
            @NonNull Map<String, Pair<?, Overlay>> entries) {
        super(mapEngine, entries);
    }

    /**
     * Add a mask layer.
     *
     * @param options the options of mask layer.
     * @param delegate  a MaskLayerControl will be used to deal with methods of MaskLayerHandle
     * @return the MaskLayerHandle object added.
     */
    @Override
    public MaskLayerHandle addMaskLayer(final PolygonStyle options, final @NonNull MaskLayerControl delegate) {
        removeMaskLayer();
        this.options = options;
        // The options are converted against the engine, so the colour layer is built from the
        // engine-specific form and not from PolygonStyle directly.
        maskOverlay = new ColorLayer(mapEngine, maskConverter.convert(options, mapEngine));
        maskLayer = new MaskLayerHandle(options, delegate);
        // A layer added earlier is removed first, so only the newest overlay stays on the engine
        // and it can be reached through removeMaskLayer().
        mapEngine.addOverlay(maskOverlay);
        return maskLayer;
    }

    @Override
    public PolygonStyle getOptions() {
        // Options are reported only while a handle exists. After removeMaskLayer() this returns
        // null even though the field still holds the last options.
        return maskLayer != null ? options : null;
    }

    /**
     * get zIndex of the mask layer.
     *
     * @return the zIndex property.
     */
    @Override
    public int getZIndex() {
        // With no mask layer this reports 0 and not visible, and it does not throw.
        return maskOverlay != null ? maskOverlay.getZIndex() : 0;
    }

    /**
     * get the isVisible property of the mask layer object.
     *
     * @return boolean value to represent the isVisible property, true means visible. false means the object is invisible.
     */
    @Override
    public boolean isVisible() {
        return maskOverlay != null && maskOverlay.isVisible();
    }

    @Override
    public void removeMaskLayer(long id) {}

    @Override
    public void removeMaskLayer() {
        // If nothing was added, this does nothing. The options field is left set, but getOptions()
        // hides it.
        if (maskOverlay != null) {
            mapEngine.removeOverlay(maskOverlay);
            maskOverlay = null;
            maskLayer = null;
        }
    }

    @Override
    public String getId() {
        return null;
    }

    /**
     * set PolygonStyle
     *
     * @param options the options will be used
     */
    @Override
    public void setOptions(final PolygonStyle options) {
        // Options given before any layer exists are dropped and not stored, so they do not affect
        // a later addMaskLayer.
        if (maskOverlay != null) {
            ColorLayer.ColorOptions overlayOptions = maskConverter.convert(options, mapEngine);
            maskOverlay.updateOptions(overlayOptions);
            this.options = options;
        }
    }

    /**
     * set the zIndex property of the mask layer object.
     *
     * @param zIndex the zIndex property will be set.
     */
    @Override
    public void setZIndex(final int zIndex) {
        if (maskOverlay != null) {
            maskOverlay.setZIndex(zIndex);
        }
    }

    /**
     * set the isVisible property of the mask layer object.
     *
     * @param visible boolean value to represent the isVisible property, true means visible. false means the object is invisible.
     */
    @Override
    public void setVisible(final boolean visible) {
        if (maskOverlay != null) {
            maskOverlay.setVisible(visible);
        }
    }

    @Override
    public boolean isClickable() {
        return false;
    }
}
