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
    // New object each call, unlike SWIG; == with constants fails.
    return new RGHintKindEnum(swigValue);
  }

  public final static RGHintKindEnum RGSEG_HINT_MAIN_ROAD = new RGHintKindEnum(swig_hawiinav_didiJNI.RGSEG_HINT_MAIN_ROAD_get());
  public final static RGHintKindEnum RGSEG_HINT_SERVING_ROAD = new RGHintKindEnum(swig_hawiinav_didiJNI.RGSEG_HINT_SERVING_ROAD_get());
}
