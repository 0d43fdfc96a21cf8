/*
 * Immutable point-of-interest record: a name, a coordinate and an id, each set once by the
 * constructor and exposed through getters.
 */
package com.fenrano.api.maps.model;

/**
 每个兴趣点的信息。
 */
public final class Poi {

  private final String name;
  private final LatLng coordinate;
  private final String poiId;

  public Poi(String name, LatLng coordinate, String poiId) {
    this.name = name;
    this.coordinate = coordinate;
    this.poiId = poiId;
  }

  public LatLng getCoordinate() {
    return coordinate;
  }

  public String getName() {
    return name;
  }

  public String getPoiId() {
    return poiId;
  }
}
