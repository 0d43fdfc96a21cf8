package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIDest_t (the destination
 * part of a display item): it holds the native pointer and reads its fields through the JNI bridge.
 */
public class RGDIDest_t {
  private final long swigCPtr;

  protected RGDIDest_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIDest_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public int getDestNo() {
    return swig_hawiinav_didiJNI.RGDIDest_t_destNo_get(swigCPtr, this);
  }

  public boolean getNeedAccount() {
    return swig_hawiinav_didiJNI.RGDIDest_t_needAccount_get(swigCPtr, this);
  }

  public RGEtaCalTypeEnum getCalEtaType() {
    return RGEtaCalTypeEnum.swigToEnum(swig_hawiinav_didiJNI.RGDIDest_t_calEtaType_get(swigCPtr, this));
  }
}
