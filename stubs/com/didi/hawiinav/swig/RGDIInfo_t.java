package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIInfo_t (a display item and
 * its parts): getters read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIInfo_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and this stub has no delete(), so the struct made by new RGDIInfo_t() is
   * never freed, unlike a SWIG proxy, which frees memory it owns in delete().
   */
  protected RGDIInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGDIDest_t getInfoDIDest() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDIDest_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIDest_t(cPtr, false);
  }

  public int getDistanceOfVehicleToTarget() {
    return swig_hawiinav_didiJNI.RGDIInfo_t_distanceOfVehicleToTarget_get(swigCPtr, this);
  }

  public int getTimeOfVehicleToTarget() {
    return swig_hawiinav_didiJNI.RGDIInfo_t_timeOfVehicleToTarget_get(swigCPtr, this);
  }

  public RGDIInfo_t() {
    this(swig_hawiinav_didiJNI.new_RGDIInfo_t(), true);
  }

  public RGDIKindEnum getInfoKind() {
    return RGDIKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGDIInfo_t_infoKind_get(swigCPtr, this));
  }

  public RGDIIntersection_t getInfoDIIntersection() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDIIntersection_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIIntersection_t(cPtr, false);
  }

  public RGDILane_t getInfoDILane() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDILane_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDILane_t(cPtr, false);
  }

  public RGDIHint_t getInfoDIHint() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDIHint_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIHint_t(cPtr, false);
  }

  public RGDIMarker_t getInfoDIMarker() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDIMarker_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIMarker_t(cPtr, false);
  }

  public RGDISpeedIcon_t getInfoSpeedIcon() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoSpeedIcon_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDISpeedIcon_t(cPtr, false);
  }

  public RGDITrafficSection_t getInfoDITrafficSection() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDITrafficSection_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDITrafficSection_t(cPtr, false);
  }

  public RGDICamera_V2_t getInfoDICamera_V2() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDICamera_V2_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDICamera_V2_t(cPtr, false);
  }

  public RGDICamera_t getInfoDICamera() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDICamera_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDICamera_t(cPtr, false);
  }

  public RGDIIllegalPark_t getInfoDIIllegalPark() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDIIllegalPark_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIIllegalPark_t(cPtr, false);
  }

  public RGDIQRPay_t getInfoQRPay() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoQRPay_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIQRPay_t(cPtr, false);
  }

  public RGDIEnlargeMap_t getInfoDIEnlargeMap() {
    long cPtr = swig_hawiinav_didiJNI.RGDIInfo_t_infoDIEnlargeMap_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGDIEnlargeMap_t(cPtr, false);
  }
}
