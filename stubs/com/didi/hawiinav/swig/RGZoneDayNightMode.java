package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGZoneDayNightMode: its values are read from the native side
 * at class load, so the constants follow the native numbering.
 */
public final class RGZoneDayNightMode {
  public final static RGZoneDayNightMode RGZone_Day_Mode = new RGZoneDayNightMode("RGZone_Day_Mode", swig_hawiinav_didiJNI.RGZone_Day_Mode_get());
  public final static RGZoneDayNightMode RGZone_Night_Mode = new RGZoneDayNightMode("RGZone_Night_Mode", swig_hawiinav_didiJNI.RGZone_Night_Mode_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Only a linear scan here, while SWIG's lookup first tries swigValues[swigValue] when it is in
   * range; the result is the same.
   */
  public static RGZoneDayNightMode swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGZoneDayNightMode.class + " with value " + swigValue);
  }

  private RGZoneDayNightMode(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGZoneDayNightMode[] swigValues = { RGZone_Day_Mode, RGZone_Night_Mode };
  private final int swigValue;
  private final String swigName;
}
