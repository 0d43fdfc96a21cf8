package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGVIPrefixKindEnum: a value of the native numbering.
 */
public final class RGVIPrefixKindEnum {
  private final int swigValue;

  private RGVIPrefixKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A new object per call here, while SWIG returns the matching constant or throws.
   */
  public static RGVIPrefixKindEnum swigToEnum(int swigValue) {
    return new RGVIPrefixKindEnum(swigValue);
  }
}
