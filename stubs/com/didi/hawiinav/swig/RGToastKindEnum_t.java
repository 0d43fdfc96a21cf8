package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGToastKindEnum_t: a value of the native numbering.
 */
public final class RGToastKindEnum_t {
  private final int swigValue;

  private RGToastKindEnum_t(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * This gives a new object per call, so a result is never == ToastKind_TrafficRestriction here;
   * SWIG would return that constant itself.
   */
  public static RGToastKindEnum_t swigToEnum(int swigValue) {
    return new RGToastKindEnum_t(swigValue);
  }

  public final static RGToastKindEnum_t ToastKind_TrafficRestriction = new RGToastKindEnum_t(swig_hawiinav_didiJNI.ToastKind_TrafficRestriction_get());
}
