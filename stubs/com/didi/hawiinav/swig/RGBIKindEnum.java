package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGBIKindEnum (the kind of a behaviour event): its values are read from the
 * native side at class load, so the constants follow the native numbering.
 */
public final class RGBIKindEnum {
  public final static RGBIKindEnum RGBIKind_Outway = new RGBIKindEnum("RGBIKind_Outway", swig_hawiinav_didiJNI.RGBIKind_Outway_get());
  public final static RGBIKindEnum RGBIKind_Arrive = new RGBIKindEnum("RGBIKind_Arrive", swig_hawiinav_didiJNI.RGBIKind_Arrive_get());
  public final static RGBIKindEnum RGBIKind_Hint = new RGBIKindEnum("RGBIKind_Hint", swig_hawiinav_didiJNI.RGBIKind_Hint_get());
  public final static RGBIKindEnum RGBIKind_DownloadEnlargeMap = new RGBIKindEnum("RGBIKind_DownloadEnlargeMap", swig_hawiinav_didiJNI.RGBIKind_DownloadEnlargeMap_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGBIKindEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGBIKindEnum.class + " with value " + swigValue);
  }

  private RGBIKindEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGBIKindEnum[] swigValues = { RGBIKind_Outway, RGBIKind_Arrive, RGBIKind_Hint, RGBIKind_DownloadEnlargeMap };
  private final int swigValue;
  private final String swigName;
}
