package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIIllegalPark_t (a no-parking stretch ahead): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIIllegalPark_t {
  private final long swigCPtr;

  protected RGDIIllegalPark_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIIllegalPark_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getEventId() {
    return swig_hawiinav_didiJNI.RGDIIllegalPark_t_eventId_get(swigCPtr, this);
  }

  public RGDIIllegalParkStatusEnum getStatus() {
    return RGDIIllegalParkStatusEnum.swigToEnum(swig_hawiinav_didiJNI.RGDIIllegalPark_t_status_get(swigCPtr, this));
  }

  public RGMapRoutePoint_t getStartPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDIIllegalPark_t_startPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public RGMapRoutePoint_t getEndPos() {
    long cPtr = swig_hawiinav_didiJNI.RGDIIllegalPark_t_endPos_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }

  public int getLeftDistance() {
    return swig_hawiinav_didiJNI.RGDIIllegalPark_t_leftDistance_get(swigCPtr, this);
  }
}
