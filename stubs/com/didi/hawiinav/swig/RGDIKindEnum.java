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
  public final static RGDIKindEnum RGDIKind_Marker = new RGDIKindEnum("RGDIKind_Marker", swig_hawiinav_didiJNI.RGDIKind_Marker_get());
  public final static RGDIKindEnum RGDIKind_Camera = new RGDIKindEnum("RGDIKind_Camera", swig_hawiinav_didiJNI.RGDIKind_Camera_get());
  public final static RGDIKindEnum RGDIKind_EnlargeMap = new RGDIKindEnum("RGDIKind_EnlargeMap", swig_hawiinav_didiJNI.RGDIKind_EnlargeMap_get());
  public final static RGDIKindEnum RGDIKind_SpeedIcon = new RGDIKindEnum("RGDIKind_SpeedIcon", swig_hawiinav_didiJNI.RGDIKind_SpeedIcon_get());
  public final static RGDIKindEnum RGDIKind_TrafficBtnIcon = new RGDIKindEnum("RGDIKind_TrafficBtnIcon", swig_hawiinav_didiJNI.RGDIKind_TrafficBtnIcon_get());
  public final static RGDIKindEnum RGDIKind_QRPay = new RGDIKindEnum("RGDIKind_QRPay", swig_hawiinav_didiJNI.RGDIKind_QRPay_get());
  public final static RGDIKindEnum RGDIKind_Camera_V2 = new RGDIKindEnum("RGDIKind_Camera_V2", swig_hawiinav_didiJNI.RGDIKind_Camera_V2_get());
  public final static RGDIKindEnum RGDIKind_LimitSpeedSection_Camera = new RGDIKindEnum("RGDIKind_LimitSpeedSection_Camera", swig_hawiinav_didiJNI.RGDIKind_LimitSpeedSection_Camera_get());
  public final static RGDIKindEnum RGDIKind_TrafficSection = new RGDIKindEnum("RGDIKind_TrafficSection", swig_hawiinav_didiJNI.RGDIKind_TrafficSection_get());
  public final static RGDIKindEnum RGDIKind_IllegalPark = new RGDIKindEnum("RGDIKind_IllegalPark", swig_hawiinav_didiJNI.RGDIKind_IllegalPark_get());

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

  private static RGDIKindEnum[] swigValues = { RGDIKind_Intersection, RGDIKind_Destination, RGDIKind_Lane, RGDIKind_Hint, RGDIKind_Marker, RGDIKind_Camera, RGDIKind_EnlargeMap, RGDIKind_SpeedIcon, RGDIKind_TrafficBtnIcon, RGDIKind_QRPay, RGDIKind_Camera_V2, RGDIKind_LimitSpeedSection_Camera, RGDIKind_TrafficSection, RGDIKind_IllegalPark };
  private final int swigValue;
  private final String swigName;
}
