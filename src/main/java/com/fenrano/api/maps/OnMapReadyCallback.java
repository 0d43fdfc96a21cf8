/*
 * Called by MapView.getMap with the cached or newly created DiMap.
 */
package com.fenrano.api.maps;

public interface OnMapReadyCallback {

  void onMapReady(DiMap map);
}
