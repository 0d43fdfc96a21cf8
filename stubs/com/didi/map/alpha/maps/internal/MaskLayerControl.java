/* Stand-in for the map engine's mask-layer control: hands the mask handle's calls to the map's mask delegate. */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.PolygonStyle;

public class MaskLayerControl {
    private final IMaskLayerDelegate delegate;

    public MaskLayerControl(IMaskLayerDelegate delegate) {
        this.delegate = delegate;
    }

    public String getId() {
        return delegate.getId();
    }

    public PolygonStyle getOptions() {
        return delegate.getOptions();
    }

    public int getZIndex() {
        return delegate.getZIndex();
    }

    public boolean isClickable() {
        return delegate.isClickable();
    }

    public boolean isVisible() {
        return delegate.isVisible();
    }

    public void removeMaskLayer() {
        delegate.removeMaskLayer();
    }

    public void removeMaskLayer(long delay) {
        delegate.removeMaskLayer(delay);
    }

    public void setOptions(PolygonStyle options) {
        delegate.setOptions(options);
    }

    public void setVisible(boolean visible) {
        delegate.setVisible(visible);
    }

    public void setZIndex(int zIndex) {
        delegate.setZIndex(zIndex);
    }

    public com.fenrano.api.MaskLayerHandle addMaskLayer(PolygonStyle options) {
        return delegate.addMaskLayer(options, this);
    }

    /** Removes the mask layer the control shows. */
    public void destroy() {
        delegate.removeMaskLayer();
    }
}
