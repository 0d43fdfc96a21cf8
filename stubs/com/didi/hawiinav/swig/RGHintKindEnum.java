package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGHintKindEnum: a value of the native numbering.
 */
public final class RGHintKindEnum {
  private final int swigValue;

  private RGHintKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static RGHintKindEnum swigToEnum(int swigValue) {
    return new RGHintKindEnum(swigValue);
  }
}
