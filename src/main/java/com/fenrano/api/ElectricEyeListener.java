/*
 * Contract for a map's speed-camera layer: add and remove camera markers, toggle visibility and
 * theme, refresh layout, track overlay items, and release resources.
 */
package com.fenrano.api;

import java.util.List;

interface ElectricEyeListener{
    void addSpeedMarkers(List<ElectricEyeInfo> cameras);
    void removeSpeedMarker(ElectricEyeInfo info);
    void setMarkersVisible(boolean visible);
    void refresh();
    void setDark(boolean useDarkTheme);
    void onDestroy();
    void onMapReset();
    void addOverlayItem(PointMarker t);
    void removeOverlayItem(PointMarker t);
}
