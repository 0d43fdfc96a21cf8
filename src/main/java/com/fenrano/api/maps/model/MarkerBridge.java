package com.fenrano.api.maps.model;

import com.fenrano.api.CarMarker2;

/**
 * A helper class to wrap {@link CarMarker2} into {@link Marker},
 * or unwrap {@link Marker} to {@link CarMarker2}
 */
public final class MarkerBridge {
  /**
   * Each call creates a new wrapper. Wrappers of the same marker compare equal but are not
   * identical.
   */
  public static Marker wrap(CarMarker2 marker) {
    return new Marker(marker);
  }

  public static CarMarker2 unwrap(Marker marker) {
    return marker.getMarker();
  }
}
