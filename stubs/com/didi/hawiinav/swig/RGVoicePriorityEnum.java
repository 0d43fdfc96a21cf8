package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGVoicePriorityEnum (the priority of a voice text): a value of the native numbering.
 */
public final class RGVoicePriorityEnum {
  private final int swigValue;

  private RGVoicePriorityEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A new object per call here, while SWIG returns the matching constant or throws.
   */
  public static RGVoicePriorityEnum swigToEnum(int swigValue) {
    return new RGVoicePriorityEnum(swigValue);
  }
}
