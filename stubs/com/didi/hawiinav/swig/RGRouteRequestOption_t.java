package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGRouteRequestOption_t (route request options): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRouteRequestOption_t {
  private final long swigCPtr;

  /**
   * This stub drops cMemoryOwn and has no delete(), so the struct made by the public constructor
   * is never freed here.
   */
  protected RGRouteRequestOption_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRouteRequestOption_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGRouteRequestOption_t() {
    this(swig_hawiinav_didiJNI.new_RGRouteRequestOption_t(), true);
  }

  public void setRoute_scene_type(RGRouteRequestOptionEnum value) {
    swig_hawiinav_didiJNI.RGRouteRequestOption_t_route_scene_type_set(swigCPtr, this, value.swigValue());
  }
}
