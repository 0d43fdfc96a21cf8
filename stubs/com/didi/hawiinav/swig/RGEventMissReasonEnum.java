package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGEventMissReasonEnum: a value of the native numbering.
 */
public final class RGEventMissReasonEnum {
  private final int swigValue;

  private RGEventMissReasonEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static RGEventMissReasonEnum swigToEnum(int swigValue) {
    // Unlike SWIG, never throws on unknown values.
    return new RGEventMissReasonEnum(swigValue);
  }
}
