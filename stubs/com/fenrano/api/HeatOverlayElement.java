/* Stand-in for the map engine's heat map element of the older map view: it keeps the weighted
 * points on its map view; the engine's renderer draws them, so this stand-in draws nothing. */
package com.fenrano.api;

import com.didi.map.outer.model.HeatOverlayOptions;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class HeatOverlayElement extends MapElement {
    private MapViewBase mapView;
    private List<HeatOverlayOptions.HeatNode> nodes = new ArrayList<>();

    public HeatOverlayElement(MapViewBase mapView, HeatOverlayOptions options) {
        this.mapView = mapView;
        if (options != null && options.nodes != null) {
            this.nodes.addAll(options.nodes);
        }
    }

    /** Puts new points in place of the old ones and asks the map for a frame. */
    public void updateData(List<HeatOverlayOptions.HeatNode> list) {
        this.nodes = list == null ? new ArrayList<HeatOverlayOptions.HeatNode>() : new ArrayList<>(list);
        if (this.mapView != null) {
            this.mapView.getMap().requestRender();
        }
    }

    public List<HeatOverlayOptions.HeatNode> getNodes() {
        return this.nodes;
    }

    @Override
    public void populate() {
    }

    @Override
    public void draw(GL10 gl) {
    }

    @Override
    public boolean hitTest(float x, float y) {
        return false;
    }

    @Override
    public void release() {
        this.nodes.clear();
    }

    @Override
    protected void destroy() {
        release();
        this.mapView = null;
    }
}
