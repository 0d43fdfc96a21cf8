package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGSpeedIconKindEnum (the look of the speed icon): a value of the native numbering.
 */
public final class RGSpeedIconKindEnum {
  private final int swigValue;

  private RGSpeedIconKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Each call builds a new object here, while SWIG returns the matching constant or throws
   * IllegalArgumentException.
   */
  public static RGSpeedIconKindEnum swigToEnum(int swigValue) {
    return new RGSpeedIconKindEnum(swigValue);
  }
}
