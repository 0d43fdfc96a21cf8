/*
 * A fluent holder for one list: nodes keeps the caller's list itself, and getNodes returns null
 * until it is set.
 */
package com.fenrano.api.maps.model;

import java.util.List;

/**
 * Options of a heat overlay: its weighted points.
 */
public final class HeatOverlayOptions {
    private List<HeatDataNode> nodes;

    public HeatOverlayOptions nodes(List<HeatDataNode> nodes) {
        this.nodes = nodes;
        return this;
    }

    public List<HeatDataNode> getNodes() {
        return nodes;
    }
}
