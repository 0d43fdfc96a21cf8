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

  /**
   * An unlisted value gives a fresh instance, equal to no constant, unlike a SWIG typesafe enum,
   * which throws IllegalArgumentException.
   */
  public static RGCameraKindEnum swigToEnum(int swigValue) {
    for (RGCameraKindEnum kind : new RGCameraKindEnum[] { RGCameraKind_QujianEnter, RGCameraKind_QujianExit, RGCameraKind_LianxuEnter, RGCameraKind_LianxuExit })
      if (kind.swigValue == swigValue)
        return kind;
    return new RGCameraKindEnum(swigValue);
  }

  public final static RGCameraKindEnum RGCameraKind_QujianEnter = new RGCameraKindEnum(swig_hawiinav_didiJNI.RGCameraKind_QujianEnter_get());
  public final static RGCameraKindEnum RGCameraKind_QujianExit = new RGCameraKindEnum(swig_hawiinav_didiJNI.RGCameraKind_QujianExit_get());
  public final static RGCameraKindEnum RGCameraKind_LianxuEnter = new RGCameraKindEnum(swig_hawiinav_didiJNI.RGCameraKind_LianxuEnter_get());
  public final static RGCameraKindEnum RGCameraKind_LianxuExit = new RGCameraKindEnum(swig_hawiinav_didiJNI.RGCameraKind_LianxuExit_get());
}
