/* Stands in for the native map engine (not rebuilt): state only, draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.HeatOverlayOptions;

import java.util.ArrayList;
import java.util.List;

/** An engine heat overlay: its weighted points, kept on the map it was added to. */
public class HeatOverlayDelegate {
    private final String id;
    private final CarMarker map;
    private List<HeatOverlayOptions.HeatNode> nodes;

    HeatOverlayDelegate(String id, CarMarker map, HeatOverlayOptions options) {
        this.id = id;
        this.map = map;
        this.nodes = options == null || options.nodes == null
                ? new ArrayList<HeatOverlayOptions.HeatNode>() : new ArrayList<>(options.nodes);
    }

    public String getId() {
        return id;
    }

    public List<HeatOverlayOptions.HeatNode> getNodes() {
        return nodes;
    }

    public void updateData(List<HeatOverlayOptions.HeatNode> nodes) {
        this.nodes = nodes == null ? new ArrayList<HeatOverlayOptions.HeatNode>() : new ArrayList<>(nodes);
    }

    public void remove() {
        map.removeHeatOverlay(id);
    }

    /** A heat overlay added through the control: kept on the control's engine map under the layer's id. */
    public HeatOverlayDelegate(com.didi.map.alpha.maps.internal.HeatOverlayControl control, String id,
                               HeatOverlayOptions options) {
        this(id, control.getMap(), options);
    }
}
