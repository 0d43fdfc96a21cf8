package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGVISentenceScenceEnum: a value of the native numbering.
 */
public final class RGVISentenceScenceEnum {
  private final int swigValue;

  private RGVISentenceScenceEnum(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }

  /**
   * A new object per call here, while SWIG returns the matching constant or throws.
   */
  public static RGVISentenceScenceEnum swigToEnum(int swigValue) {
    return new RGVISentenceScenceEnum(swigValue);
  }
}
