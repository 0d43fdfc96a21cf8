/*
 * Keeps at most one heat overlay on a MapViewImpl. Adding a new overlay first removes the current
 * one by id, then builds, populates and registers the new element and asks the map to render.
 * List-only data updates go to the current element, while the update that takes an id does
 * nothing.
 */
package com.fenrano.api;

import com.didi.map.outer.model.HeatOverlayOptions;
import com.didi.map.outer.model.HeatOverlayOptions.HeatNode;
import android.view.View;

import com.didi.map.alpha.maps.internal.HeatOverlayControl;
import com.didi.map.alpha.maps.internal.IHeatOverlayDelegate;

import java.util.List;

public class HeatOverlayDelegateImpl implements IHeatOverlayDelegate {
    private MapViewImpl mapView = null;
    /**
     * Holds the most recently created element, which updateData() and the next addHeatOverlay()
     * use.
     */
    private HeatOverlayElement heatOverlay = null;

    /**
     * The cast fails at construction if the view is not a MapViewImpl.
     */
    public HeatOverlayDelegateImpl(View view) {
        this.mapView = (MapViewImpl) view;
    }

    @Override // com.didi.map.alpha.maps.internal.IHeatOverlayDelegate
    public void updateData(String id, List<HeatNode> list) {
    }

    @Override // com.didi.map.alpha.maps.internal.IHeatOverlayDelegate
    public void updateData(List<HeatNode> list) {
        HeatOverlayElement heatOverlayElement = this.heatOverlay;
        if (heatOverlayElement == null) {
            return;
        }
        heatOverlayElement.updateData(list);
    }

    @Override // com.didi.map.alpha.maps.internal.IHeatOverlayDelegate
    public HeatOverlayDelegate addHeatOverlay(HeatOverlayOptions heatmapStyle, HeatOverlayControl heatOverlayControl) {
        if (this.mapView == null) {
            return null;
        }
        MapElement mapElement = this.heatOverlay;
        // Removes the previous overlay before the field is overwritten, so only one stays
        // registered.
        if (mapElement != null) {
            remove(mapElement.getId());
        }
        this.heatOverlay = new HeatOverlayElement(this.mapView, heatmapStyle);
        // The lowest z-index a float allows.
        this.heatOverlay.setZIndex(Float.NEGATIVE_INFINITY);
        this.heatOverlay.populate();
        // If the map refuses the element, no render is requested and the caller gets null.
        if (!this.mapView.addOverlay((MapElement) this.heatOverlay)) {
            return null;
        }
        this.mapView.getMap().requestRender();
        // The returned handle carries the element's id, which is what remove() takes.
        return new HeatOverlayDelegate(heatOverlayControl, this.heatOverlay.getId(), heatmapStyle);
    }

    @Override // com.didi.map.alpha.maps.internal.IHeatOverlayDelegate
    public void remove(String id) {
        if (this.mapView == null) {
            return;
        }
        // Passes true through to removeOverlayById, then requests a render so the map redraws
        // without the element.
        this.mapView.removeOverlayById(id, true);
        this.mapView.getMap().requestRender();
    }
}
