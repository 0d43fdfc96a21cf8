/*
 * Callback that receives the route point index and map center each time the camera moves.
 */
package com.fenrano.api;

import com.didi.map.outer.model.LatLng;

public interface CameraUpdateListener {

    void onCameraUpdate(int currentIndex, LatLng currentCenter);
}
