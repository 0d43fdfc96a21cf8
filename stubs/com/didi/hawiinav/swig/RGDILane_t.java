package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDILane_t (lane guidance at
 * a route position): getters read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDILane_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored; SWIG's generated proxy keeps it and frees owned memory in delete().
   */
  protected RGDILane_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDILane_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGMapRoutePoint_t getTargetPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDILane_t_targetPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public String getFlag() {
    return swig_hawiinav_didiJNI.RGDILane_t_flag_get(swigCPtr, this);
  }

  public String getArrow() {
    return swig_hawiinav_didiJNI.RGDILane_t_arrow_get(swigCPtr, this);
  }

  public String getProperty() {
    return swig_hawiinav_didiJNI.RGDILane_t_property_get(swigCPtr, this);
  }
}
