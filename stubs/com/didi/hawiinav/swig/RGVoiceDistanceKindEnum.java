package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGVoiceDistanceKindEnum: a value of the native numbering.
 */
public final class RGVoiceDistanceKindEnum {
  private final int swigValue;

  private RGVoiceDistanceKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A new object per call here, while SWIG returns the matching constant or throws.
   */
  public static RGVoiceDistanceKindEnum swigToEnum(int swigValue) {
    return new RGVoiceDistanceKindEnum(swigValue);
  }
}
