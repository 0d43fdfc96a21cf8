package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGVoiceTargetKindEnum: a value of the native numbering.
 */
public final class RGVoiceTargetKindEnum {
  private final int swigValue;

  private RGVoiceTargetKindEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A new object per call here, while SWIG returns the matching constant or throws.
   */
  public static RGVoiceTargetKindEnum swigToEnum(int swigValue) {
    return new RGVoiceTargetKindEnum(swigValue);
  }
}
