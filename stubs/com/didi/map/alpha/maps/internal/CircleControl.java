/* Stand-in for the map engine's circle control: adds circles to the engine map it belongs to. */
package com.didi.map.alpha.maps.internal;

import com.didi.map.outer.model.CircleOptions;
import com.fenrano.api.CarMarker;
import com.fenrano.api.CircleDelegate;

public class CircleControl {
    private final CarMarker map;

    public CircleControl(CarMarker map) {
        this.map = map;
    }

    public CircleDelegate addCircle(CircleOptions options) {
        return delegate != null ? delegate.addCircle(options, this) : map.addCircle(options);
    }

    public CarMarker getMap() {
        return map;
    }

    // The navigation map's circle control: adds circles through the map's circle delegate.
    private ICircleDelegate delegate;

    public CircleControl(ICircleDelegate delegate) {
        this.map = null;
        this.delegate = delegate;
    }

    public void clearCircles() {
        if (delegate != null) {
            delegate.clearCircles();
        }
    }

    public void exit() {
        delegate = null;
    }
}
