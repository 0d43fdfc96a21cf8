package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct GeoPoint_t (a point in the
 * engine's planar coordinates): accessors go through swig_hawiinav_didiJNI's native declarations.
 */
public class GeoPoint_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and nothing frees the struct, unlike a SWIG proxy, whose delete() frees
   * owned memory.
   */
  protected GeoPoint_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  public GeoPoint_t() {
    this(swig_hawiinav_didiJNI.new_GeoPoint_t(), true);
  }

  protected static long getCPtr(GeoPoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public void setLng(double value) {
    swig_hawiinav_didiJNI.GeoPoint_t_lng_set(swigCPtr, this, value);
  }

  public double getLng() {
    return swig_hawiinav_didiJNI.GeoPoint_t_lng_get(swigCPtr, this);
  }

  public void setLat(double value) {
    swig_hawiinav_didiJNI.GeoPoint_t_lat_set(swigCPtr, this, value);
  }

  public double getLat() {
    return swig_hawiinav_didiJNI.GeoPoint_t_lat_get(swigCPtr, this);
  }
}
