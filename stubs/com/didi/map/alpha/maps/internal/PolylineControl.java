/* Stand-in for the map engine's polyline control: the map controller's polyline calls, handed to the map's polyline delegate. */
package com.didi.map.alpha.maps.internal;

import com.fenrano.api.NaviRouteLine;
import com.fenrano.api.NaviRouteLineOptions;

/** Adds and clears the map's polylines through its delegate; after exit() every call does nothing. */
public class PolylineControl {
    private IPolylineDelegate delegate;

    public PolylineControl(IPolylineDelegate delegate) {
        this.delegate = delegate;
    }

    public NaviRouteLine addPolyline(NaviRouteLineOptions options) {
        return delegate == null ? null : delegate.addPolyline(options, this);
    }

    public void clearPolylines() {
        if (delegate != null) {
            delegate.clearPolylines();
        }
    }

    public void removePolyline(String polylineId) {
        if (delegate != null) {
            delegate.polyline_remove(polylineId);
        }
    }

    public void exit() {
        delegate = null;
    }
}
