/* Stand-in for the map SDK's map view holder: gives the overlays the view of the map core it holds. */
package com.fenrano.api;

import android.view.View;

public class MapViewHolder {
    private MapViewDelegate mapCore;

    public MapViewHolder(MapViewDelegate mapCore) {
        this.mapCore = mapCore;
    }

    /** The map's view (the MapViewImpl the overlays draw on); null once exited. */
    public View getView() {
        return mapCore == null ? null : mapCore.getView();
    }

    public void exit() {
        mapCore = null;
    }
}
