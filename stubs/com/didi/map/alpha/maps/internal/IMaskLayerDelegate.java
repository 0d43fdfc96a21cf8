/* Stand-in for the map engine's mask-layer delegate type (what MaskLayerDelegate and MapViewMaskLayerDelegate implement). */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.MaskLayerHandle;
import com.fenrano.api.PolygonStyle;

/** The map's one mask layer. */
public interface IMaskLayerDelegate {
    MaskLayerHandle addMaskLayer(PolygonStyle options, MaskLayerControl control);

    PolygonStyle getOptions();

    int getZIndex();

    boolean isVisible();

    void removeMaskLayer(long delay);

    void removeMaskLayer();

    String getId();

    void setOptions(PolygonStyle options);

    void setZIndex(int zIndex);

    void setVisible(boolean visible);

    boolean isClickable();
}
