package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGToastKindEnum: a value of the native numbering.
 */
public final class RGToastKindEnum {
  private final int swigValue;

  private RGToastKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static RGToastKindEnum swigToEnum(int swigValue) {
    return new RGToastKindEnum(swigValue);
  }
}
