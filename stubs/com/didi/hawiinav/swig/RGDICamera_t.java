package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDICamera_t (a road camera
 * ahead): getters read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDICamera_t {
  private final long swigCPtr;

  protected RGDICamera_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDICamera_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGCameraKindEnum getKind() {
    return RGCameraKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGDICamera_t_kind_get(swigCPtr, this));
  }

  public long getLimitSpeedValue() {
    return swig_hawiinav_didiJNI.RGDICamera_t_limitSpeedValue_get(swigCPtr, this);
  }

  public RGMapRoutePoint_t getTargetPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDICamera_t_targetPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public long getPriority() {
    return swig_hawiinav_didiJNI.RGDICamera_t_priority_get(swigCPtr, this);
  }
}
