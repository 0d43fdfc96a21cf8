/*
 * Wraps a single MaskLayer drawn over a MapViewImpl and keeps the scale bar in step with it.
 * addMaskLayer removes any current layer, records the options and control, then builds and shows a
 * new MaskLayer. On success, updateScaleBar uses the fill colour's alpha to decide whether the
 * scale bar stays visible. setOptions reuses the recorded control to rebuild through
 * removeMaskLayer and addMaskLayer, and the remove methods call restoreScaleBar so a bar hidden
 * for an opaque mask returns.
 */
package com.fenrano.api;

import com.didi.map.alpha.maps.internal.IMaskLayerDelegate;
import com.didi.map.alpha.maps.internal.MaskLayerControl;
import com.didi.map.alpha.maps.internal.IUiSettingDelegate;

/**
 * Holds at most one mask layer. Adding a new one removes the previous one first.
 */
public class MapViewMaskLayerDelegate implements IMaskLayerDelegate {
    private MaskLayer maskLayerImpl;
    /**
     * Kept so setOptions can hand the same control to addMaskLayer when it rebuilds the layer.
     */
    private MaskLayerControl maskLayerControl;
    private MapViewImpl mapView;
    /**
     * Last options given to addMaskLayer or setOptions; getOptions and getZIndex read it even when
     * no layer is showing.
     */
    private PolygonStyle options;
    private IUiSettingDelegate uiSettingControl;

    public MapViewMaskLayerDelegate(MapViewImpl mapViewImpl, IUiSettingDelegate uiSetting) {
        this.mapView = mapViewImpl;
        this.uiSettingControl = uiSetting;
    }

    private void restoreScaleBar() {
        // Shows the bar again only when isScaleVisable reports true, so a bar that is set hidden
        // stays hidden after the mask goes.
        if (this.uiSettingControl != null && this.uiSettingControl.isScaleVisable()) {
            this.uiSettingControl.showScaleWithMaskLayer(true);
        }
    }

    /**
     * A value of 51 or more from getAlpha, which is 20% of 255, hides the scale bar while the mask
     * shows; lower values show it. Nothing changes unless the scale bar is set visible.
     */
    private void updateScaleBar(PolygonStyle maskLayerOptions) {
        boolean hideScaleBar;
        if (maskLayerOptions != null && this.uiSettingControl != null) {
            if (getAlpha(maskLayerOptions.getColor()) >= 51) {
                hideScaleBar = true;
            } else {
                hideScaleBar = false;
            }
            if (hideScaleBar) {
                if (this.uiSettingControl.isScaleVisable()) {
                    this.uiSettingControl.showScaleWithMaskLayer(false);
                }
            } else if (this.uiSettingControl.isScaleVisable()) {
                this.uiSettingControl.showScaleWithMaskLayer(true);
            }
        }
    }

    private int getAlpha(int color) {
        // The arithmetic shift copies the sign bit down, so the & 255 is needed to get 0..255; for
        // 0x80FF0000 this yields 0x80 = 128, which is at least 51, so updateScaleBar hides the
        // bar.
        return (color >> 24) & 255;
    }

    @Override
    public MaskLayerHandle addMaskLayer(PolygonStyle maskLayerOptions, MaskLayerControl maskLayerControl) {
        // Runs before the null checks, so even a call that returns null removes the current layer.
        if (this.maskLayerImpl != null) {
            this.maskLayerImpl.remove(0L);
        }
        if (this.mapView == null) {
            return null;
        }
        if (maskLayerOptions == null) {
            return null;
        }
        // Stored before showMask, so a failed show still leaves these options and this control
        // recorded.
        this.options = maskLayerOptions;
        this.maskLayerControl = maskLayerControl;
        this.maskLayerImpl = new MaskLayer(this.mapView, maskLayerOptions);
        // updateScaleBar runs only after a successful show, so a failed add does not change the
        // scale bar's state.
        if (this.maskLayerImpl.showMask()) {
            updateScaleBar(maskLayerOptions);
            return new MaskLayerHandle(maskLayerOptions, maskLayerControl);
        }
        // If the mask could not be shown it is destroyed and dropped, and the caller gets null.
        this.maskLayerImpl.destroy();
        this.maskLayerImpl = null;
        return null;
    }

    /**
     * After this, addMaskLayer returns null because mapView is null.
     */
    public void destroy() {
        this.mapView = null;
        this.uiSettingControl = null;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public PolygonStyle getOptions() {
        return this.options;
    }

    @Override
    public int getZIndex() {
        if (this.options == null) {
            return 0;
        }
        return this.options.getZIndex();
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public boolean isVisible() {
        if (this.maskLayerImpl == null) {
            return false;
        }
        return this.maskLayerImpl.isVisible();
    }

    /**
     * Same as removeMaskLayer(0L).
     */
    @Override
    public void removeMaskLayer() {
        if (this.maskLayerImpl != null) {
            this.maskLayerImpl.remove(0L);
            restoreScaleBar();
        }
    }

    @Override
    public void removeMaskLayer(long duration) {
        if (this.maskLayerImpl != null) {
            this.maskLayerImpl.remove(duration);
            restoreScaleBar();
        }
    }

    /**
     * Rebuilds the layer from scratch with the stored control, not by changing the current layer
     * in place.
     */
    @Override
    public void setOptions(PolygonStyle maskLayerOptions) {
        // addMaskLayer stores the options again, except when the map is gone or the options are
        // null; in those cases this value stays even though no layer is shown.
        this.options = maskLayerOptions;
        removeMaskLayer();
        addMaskLayer(maskLayerOptions, this.maskLayerControl);
    }

    @Override
    public void setVisible(boolean visible) {
        if (this.maskLayerImpl != null) {
            this.maskLayerImpl.setVisible(visible);
        }
    }

    @Override
    public void setZIndex(int zIndex) {
        if (this.maskLayerImpl != null) {
            this.maskLayerImpl.setZIndex(zIndex);
        }
    }
}
