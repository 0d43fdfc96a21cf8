package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGSegHintTypeEnum: a value of the native numbering.
 */
public final class RGSegHintTypeEnum {
  private final int swigValue;

  private RGSegHintTypeEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static RGSegHintTypeEnum swigToEnum(int swigValue) {
    return new RGSegHintTypeEnum(swigValue);
  }
}
