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
}
