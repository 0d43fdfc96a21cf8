package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGGuideAttrEnum (a highway entry or exit at an intersection): its values are read from the
 * native side at class load, so the constants follow the native numbering.
 */
public final class RGGuideAttrEnum {
  public final static RGGuideAttrEnum RG_GUIDE_ATTR_ENTRY = new RGGuideAttrEnum("RG_GUIDE_ATTR_ENTRY", swig_hawiinav_didiJNI.RG_GUIDE_ATTR_ENTRY_get());
  public final static RGGuideAttrEnum RG_GUIDE_ATTR_EXIT = new RGGuideAttrEnum("RG_GUIDE_ATTR_EXIT", swig_hawiinav_didiJNI.RG_GUIDE_ATTR_EXIT_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGGuideAttrEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGGuideAttrEnum.class + " with value " + swigValue);
  }

  private RGGuideAttrEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGGuideAttrEnum[] swigValues = { RG_GUIDE_ATTR_ENTRY, RG_GUIDE_ATTR_EXIT };
  private final int swigValue;
  private final String swigName;
}
