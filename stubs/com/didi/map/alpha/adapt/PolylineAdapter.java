/* Stand-in for the map engine's route-line element: a map element that draws an engine line for a
 * navigation route line. It keeps the engine line (whose id the engine reports on a tap) and the
 * route line it stands for; the engine's polyline elements extend it and draw. */
package com.didi.map.alpha.adapt;

import com.didi.map.core.element.MapLine;
import com.fenrano.api.MapElement;
import com.fenrano.api.NaviRouteLine;

public abstract class PolylineAdapter extends MapElement {
    protected MapLine mapLine;
    protected NaviRouteLine routeLine;

    public MapLine getMapLine() {
        return mapLine;
    }

    public NaviRouteLine getRouteLine() {
        return routeLine;
    }
}
