package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDITrafficSection_t (a congested stretch ahead): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDITrafficSection_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored; SWIG's generated proxy keeps it and frees owned memory in delete().
   */
  protected RGDITrafficSection_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDITrafficSection_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGMapRoutePoint_t getStartPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDITrafficSection_t_startPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public RGMapRoutePoint_t getEndPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDITrafficSection_t_endPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public int getLeftDistance() {
    return swig_hawiinav_didiJNI.RGDITrafficSection_t_leftDistance_get(swigCPtr, this);
  }

  public int getLeftTime() {
    return swig_hawiinav_didiJNI.RGDITrafficSection_t_leftTime_get(swigCPtr, this);
  }
}
