/* Stand-in for the map engine's heat overlay delegate type (what HeatmapLayerDelegate implements). */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.HeatOverlayOptions;
import com.fenrano.api.HeatOverlayDelegate;

import java.util.List;

/** The map's heat overlays, each addressed by its id. */
public interface IHeatOverlayDelegate {
    HeatOverlayDelegate addHeatOverlay(HeatOverlayOptions options, HeatOverlayControl control);

    void updateData(String id, List<HeatOverlayOptions.HeatNode> nodes);

    void updateData(List<HeatOverlayOptions.HeatNode> nodes);

    void remove(String id);
}
