package com.fenrano.api.maps.model;

import com.fenrano.api.PointMarker;

/**
 * A helper class to wrap {@link PointMarker} into {@link Marker},
 * or unwrap {@link Marker} to {@link PointMarker}
 */
public final class MarkerBridge {
  /**
   * Each call creates a new wrapper. Wrappers of the same marker compare equal but are not
   * identical.
   */
  public static Marker wrap(PointMarker marker) {
    return new Marker(marker);
  }

  public static PointMarker unwrap(Marker marker) {
    return marker.getMarker();
  }
}
