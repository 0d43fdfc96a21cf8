/*
 * Creates and updates heat map layers in the map engine for IHeatOverlayDelegate callers.
 * addHeatOverlay converts the options into a HeatmapLayer, wraps it in a HeatOverlayDelegate that
 * carries the layer's id, and registers the pair in the overlay map shared through OverlayManager.
 * Later calls find the layer again by that id and ignore ids that are unknown or bound to other
 * overlay kinds.
 */
package com.fenrano.api;

import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.HeatOverlayOptions.HeatNode;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.didi.map.alpha.maps.internal.HeatOverlayControl;
import com.didi.map.alpha.maps.internal.IHeatOverlayDelegate;

import java.util.List;
import java.util.Map;

/**
 * Heat map operations addressed by overlay id, sharing the overlay map with the other delegates.
 */
public class HeatmapLayerDelegate extends OverlayManager implements IHeatOverlayDelegate {


    /**
     * Static and shared by every instance; used both for whole option sets and for node lists.
     */
    private static final NodesConverter HEAT_CONVERTER = new NodesConverter();

    public HeatmapLayerDelegate(@NonNull GlRoot mapEngine, @NonNull Map<String, Pair<?, Overlay>> overlays) {
        super(mapEngine, overlays);
    }

    /**
     * Returns null for an unknown id or one bound to a non-heatmap overlay.
     */
    private HeatmapLayer findHeatOverlay(String id) {
        Pair<?, Overlay> pair = getEntry(id);
        // The instanceof test also fails for a null second, so such an entry reads as unknown.
        if (pair != null && pair.second instanceof HeatmapLayer) {
            return (HeatmapLayer) pair.second;
        }
        return null;
    }

    @Override
    public HeatOverlayDelegate addHeatOverlay(HeatOverlayOptions heatOverlayStyle, HeatOverlayControl heatOverlayControl) {
        // The converter is given the map engine along with the options.
        HeatmapLayer heatmapLayer = new HeatmapLayer(mapEngine, HEAT_CONVERTER.convert(heatOverlayStyle, mapEngine));
        HeatOverlayDelegate delegate = new HeatOverlayDelegate(heatOverlayControl, heatmapLayer.getId(), heatOverlayStyle);
        // The id is taken from the delegate, which was built with the layer's id, so both keys
        // match.
        addOverlay(delegate.getId(), delegate, heatmapLayer);
        return delegate;
    }

    @Override
    public void updateData(String hashCode, List<HeatNode> nodes) {
        // Like the circle setters, an unknown id is ignored.
        HeatmapLayer heatmapLayer = findHeatOverlay(hashCode);
        if (heatmapLayer != null) {
            // The converted nodes replace the layer's points through setPoints.
            heatmapLayer.setPoints(HEAT_CONVERTER.convertNodes(nodes));
        }
    }

    @Override
    public void remove(String key) {
        // Removal is left wholly to OverlayManager.
        super.remove(key);
    }

    /**
     * Without an id this overload does nothing; node updates go through updateData(hashCode,
     * nodes).
     */
    @Override
    public void updateData(List<HeatNode> nodes) {

    }
}
