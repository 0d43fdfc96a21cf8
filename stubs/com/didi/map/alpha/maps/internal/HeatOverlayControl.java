/* Stand-in for the map engine's heat overlay control: the engine map its heat overlays are kept on. */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.CarMarker;

public class HeatOverlayControl {
    private final CarMarker map;

    public HeatOverlayControl(CarMarker map) {
        this.map = map;
    }

    public CarMarker getMap() {
        return map;
    }

    // The navigation map's heat overlay control: adds heat overlays through the map's heat overlay delegate.
    private IHeatOverlayDelegate delegate;

    public HeatOverlayControl(IHeatOverlayDelegate delegate) {
        this.map = null;
        this.delegate = delegate;
    }

    public com.fenrano.api.HeatOverlayDelegate addHeatOverlay(com.didi.map.outer.model.HeatOverlayOptions options) {
        return delegate == null ? null : delegate.addHeatOverlay(options, this);
    }
}
