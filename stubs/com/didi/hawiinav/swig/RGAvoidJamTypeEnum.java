package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGAvoidJamTypeEnum: its values are read from the native side
 * at class load, so the constants follow the native numbering.
 */
public final class RGAvoidJamTypeEnum {
  public final static RGAvoidJamTypeEnum AVOID_JAM_NOT_SHOW = new RGAvoidJamTypeEnum("AVOID_JAM_NOT_SHOW", swig_hawiinav_didiJNI.AVOID_JAM_NOT_SHOW_get());
  public final static RGAvoidJamTypeEnum AVOID_JAM_USE_NEW = new RGAvoidJamTypeEnum("AVOID_JAM_USE_NEW", swig_hawiinav_didiJNI.AVOID_JAM_USE_NEW_get());
  public final static RGAvoidJamTypeEnum AVOID_JAM_USE_OLD = new RGAvoidJamTypeEnum("AVOID_JAM_USE_OLD", swig_hawiinav_didiJNI.AVOID_JAM_USE_OLD_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGAvoidJamTypeEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGAvoidJamTypeEnum.class + " with value " + swigValue);
  }

  private RGAvoidJamTypeEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGAvoidJamTypeEnum[] swigValues = { AVOID_JAM_NOT_SHOW, AVOID_JAM_USE_NEW, AVOID_JAM_USE_OLD };
  private final int swigValue;
  private final String swigName;
}
