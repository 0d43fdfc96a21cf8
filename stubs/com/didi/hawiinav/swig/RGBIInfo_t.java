package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGBIInfo_t (a behaviour event:
 * outway, arrival, enlarged-map download): getters read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGBIInfo_t {
  private final long swigCPtr;

  protected RGBIInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGBIInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGBIKindEnum getInfoKind() {
    return RGBIKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGBIInfo_t_infoKind_get(swigCPtr, this));
  }

  public RGBIOutWay_t getInfoOutWay() {
    long cPtr = swig_hawiinav_didiJNI.RGBIInfo_t_infoOutWay_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGBIOutWay_t(cPtr, false);
  }

  public RGBIArrvie_t getInfoArrive() {
    long cPtr = swig_hawiinav_didiJNI.RGBIInfo_t_infoArrive_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGBIArrvie_t(cPtr, false);
  }

  public RGBIDownloadEnlargeMap_t getInfoDownloadEnlargeMap() {
    long cPtr = swig_hawiinav_didiJNI.RGBIInfo_t_infoDownloadEnlargeMap_get(swigCPtr, this);
    return (cPtr == 0) ? null : new RGBIDownloadEnlargeMap_t(cPtr, false);
  }
}
