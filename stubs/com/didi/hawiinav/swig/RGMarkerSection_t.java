package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGMarkerSection_t (a marked stretch of a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGMarkerSection_t {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGMarkerSection_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGMarkerSection_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGMapRoutePoint_t getBeginPos() {
    long cPtr = swig_hawiinav_didiJNI.RGMarkerSection_t_beginPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public RGMapRoutePoint_t getEndPos() {
    long cPtr = swig_hawiinav_didiJNI.RGMarkerSection_t_endPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }
}
