package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIMarker_t (a marker on a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIMarker_t {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGDIMarker_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIMarker_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_unsigned_short getMsg() {
    long cPtr = swig_hawiinav_didiJNI.RGDIMarker_t_msg_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }

  public RGMapRoutePoint_t getTargetPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDIMarker_t_targetPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }
}
