package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGTrafficLine_t (a traffic stretch of a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGTrafficLine_t {
  private final long swigCPtr;

  /**
   * This stub drops cMemoryOwn and has no delete(), unlike a SWIG proxy.
   */
  protected RGTrafficLine_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGTrafficLine_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getColor() {
    return swig_hawiinav_didiJNI.RGTrafficLine_t_color_get(swigCPtr, this);
  }

  public RGTrafficLineStatusEnum getStatus() {
    return RGTrafficLineStatusEnum.swigToEnum(swig_hawiinav_didiJNI.RGTrafficLine_t_status_get(swigCPtr, this));
  }

  public RGMapRoutePoint_t getTargetBeginPos() {
    long cPtr = swig_hawiinav_didiJNI.RGTrafficLine_t_targetBeginPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public RGMapRoutePoint_t getTargetEndPos() {
    long cPtr = swig_hawiinav_didiJNI.RGTrafficLine_t_targetEndPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }
}
