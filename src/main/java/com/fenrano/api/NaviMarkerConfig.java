/*
 * Callbacks notified when a car PointMarker is added or removed.
 */
package com.fenrano.api;

public interface NaviMarkerConfig {
    void onCarMarkerRemove();

    void onCarMarkerAdd(PointMarker marker);
}
