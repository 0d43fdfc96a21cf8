package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGEtaCalTypeEnum (who computed the arrival time): its values are read from the
 * native side at class load, so the constants follow the native numbering.
 */
public final class RGEtaCalTypeEnum {
  public final static RGEtaCalTypeEnum RG_ETA_CAL_SDK = new RGEtaCalTypeEnum("RG_ETA_CAL_SDK", swig_hawiinav_didiJNI.RG_ETA_CAL_SDK_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGEtaCalTypeEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGEtaCalTypeEnum.class + " with value " + swigValue);
  }

  private RGEtaCalTypeEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGEtaCalTypeEnum[] swigValues = { RG_ETA_CAL_SDK };
  private final int swigValue;
  private final String swigName;
}
