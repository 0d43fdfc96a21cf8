package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGGuideAttrInfo_t (the guide attribute of an intersection): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGGuideAttrInfo_t {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGGuideAttrInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGGuideAttrInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGGuideAttrEnum getGuideAttr() {
    return RGGuideAttrEnum.swigToEnum(swig_hawiinav_didiJNI.RGGuideAttrInfo_t_guideAttr_get(swigCPtr, this));
  }

  public String getSerialNumber() {
    return swig_hawiinav_didiJNI.RGGuideAttrInfo_t_serialNumber_get(swigCPtr, this);
  }
}
