package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGDIKindEnum: its values are read from the native side
 * at class load, so the constants follow the native numbering.
 */
public final class RGDIKindEnum {
  public final static RGDIKindEnum RGDIKind_Intersection = new RGDIKindEnum("RGDIKind_Intersection", swig_hawiinav_didiJNI.RGDIKind_Intersection_get());
  public final static RGDIKindEnum RGDIKind_Destination = new RGDIKindEnum("RGDIKind_Destination", swig_hawiinav_didiJNI.RGDIKind_Destination_get());
  public final static RGDIKindEnum RGDIKind_Lane = new RGDIKindEnum("RGDIKind_Lane", swig_hawiinav_didiJNI.RGDIKind_Lane_get());
  public final static RGDIKindEnum RGDIKind_Hint = new RGDIKindEnum("RGDIKind_Hint", swig_hawiinav_didiJNI.RGDIKind_Hint_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGDIKindEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGDIKindEnum.class + " with value " + swigValue);
  }

  private RGDIKindEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGDIKindEnum[] swigValues = { RGDIKind_Intersection, RGDIKind_Destination, RGDIKind_Lane, RGDIKind_Hint };
  private final int swigValue;
  private final String swigName;
}
