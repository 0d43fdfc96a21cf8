package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGTrafficLineStatusEnum: a value of the native numbering.
 */
public final class RGTrafficLineStatusEnum {
  private final int swigValue;

  private RGTrafficLineStatusEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each call builds a new object here, while SWIG returns the matching constant or throws
   * IllegalArgumentException.
   */
  public static RGTrafficLineStatusEnum swigToEnum(int swigValue) {
    return new RGTrafficLineStatusEnum(swigValue);
  }
}
