package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDISpeedIcon_t (the speed icon: the car's and the road's speed): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDISpeedIcon_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is ignored and nothing is ever freed, unlike SWIG's generated proxy, which keeps
   * the flag and frees owned memory in delete().
   */
  protected RGDISpeedIcon_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDISpeedIcon_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getGpsSpeed() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_gpsSpeed_get(swigCPtr, this);
  }

  public RGSpeedIconKindEnum getSpeedIconKind() {
    return RGSpeedIconKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGDISpeedIcon_t_speedIconKind_get(swigCPtr, this));
  }

  public java.math.BigInteger getLinkId() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_linkId_get(swigCPtr, this);
  }

  public long getAverageSpeed() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_averageSpeed_get(swigCPtr, this);
  }

  public RGSpeedIconKindEnum getAverSpeedIconKind() {
    return RGSpeedIconKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGDISpeedIcon_t_averSpeedIconKind_get(swigCPtr, this));
  }

  public float getRemanentDistance() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_remanentDistance_get(swigCPtr, this);
  }

  public boolean getStatusChanged() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_statusChanged_get(swigCPtr, this);
  }

  public boolean getAverSpeedStatusChanged() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_averSpeedStatusChanged_get(swigCPtr, this);
  }

  public long getLinkSpeed() {
    return swig_hawiinav_didiJNI.RGDISpeedIcon_t_linkSpeed_get(swigCPtr, this);
  }
}
