package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGOutwayTypeEnum (the kind of an outway): a value of the native numbering.
 */
public final class RGOutwayTypeEnum {
  private final int swigValue;

  private RGOutwayTypeEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each call builds a new object here, while SWIG's swigToEnum returns the matching constant or
   * throws IllegalArgumentException.
   */
  public static RGOutwayTypeEnum swigToEnum(int swigValue) {
    return new RGOutwayTypeEnum(swigValue);
  }
}
