/* Stand-in for the map engine's route selection: the listener the map tells which route line was tapped. */
package com.fenrano.api;

public final class MapRouteSelection {
    private MapRouteSelection() {
    }

    public interface OnRouteSelectListener {
        void onRouteSelected(long routeId);
    }
}
