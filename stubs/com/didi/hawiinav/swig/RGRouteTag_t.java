package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGRouteTag_t (a key/value tag of a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRouteTag_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is dropped here, while a SWIG proxy keeps it for delete().
   */
  protected RGRouteTag_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRouteTag_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public String getKey() {
    return swig_hawiinav_didiJNI.RGRouteTag_t_key_get(swigCPtr, this);
  }

  public String getValue() {
    return swig_hawiinav_didiJNI.RGRouteTag_t_value_get(swigCPtr, this);
  }
}
