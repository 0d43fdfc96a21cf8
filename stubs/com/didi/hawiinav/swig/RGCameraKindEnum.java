package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGCameraKindEnum: a value of the native numbering.
 */
public final class RGCameraKindEnum {
  private final int swigValue;

  private RGCameraKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  public static RGCameraKindEnum swigToEnum(int swigValue) {
    return new RGCameraKindEnum(swigValue);
  }
}
