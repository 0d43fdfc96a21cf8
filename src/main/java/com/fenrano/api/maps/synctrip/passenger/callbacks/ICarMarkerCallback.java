/*
 * Callbacks fired when a car marker is added or removed.
 */
package com.fenrano.api.maps.synctrip.passenger.callbacks;

import com.fenrano.api.maps.model.Marker;

public interface ICarMarkerCallback {

    void onCarMarkerAdd(Marker carMarker);

    void onCarMarkerRemove();
}
