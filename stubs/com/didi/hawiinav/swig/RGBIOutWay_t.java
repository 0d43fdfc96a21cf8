package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGBIOutWay_t (an outway: the last position bound to the route): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGBIOutWay_t {
  private final long swigCPtr;

  protected RGBIOutWay_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGBIOutWay_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGOutwayTypeEnum getOutwayType() {
    return RGOutwayTypeEnum.swigToEnum(swig_hawiinav_didiJNI.RGBIOutWay_t_outwayType_get(swigCPtr, this));
  }

  public RGGPSPoint_t getLastBindPos() {
    long cPtr = swig_hawiinav_didiJNI.RGBIOutWay_t_lastBindPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGGPSPoint_t(cPtr, false);
  }

  public int getToastBehavior() {
    return swig_hawiinav_didiJNI.RGBIOutWay_t_toastBehavior_get(swigCPtr, this);
  }

  public int getMainSideYaw() {
    return swig_hawiinav_didiJNI.RGBIOutWay_t_mainSideYaw_get(swigCPtr, this);
  }
}
