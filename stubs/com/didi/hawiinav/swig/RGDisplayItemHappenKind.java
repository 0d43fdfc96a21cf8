package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGDisplayItemHappenKind (whether a display item shows, updates or hides): its values are read from the
 * native side at class load, so the constants follow the native numbering.
 */
public final class RGDisplayItemHappenKind {
  public final static RGDisplayItemHappenKind RGDIHKind_DisplayItemShow = new RGDisplayItemHappenKind("RGDIHKind_DisplayItemShow", swig_hawiinav_didiJNI.RGDIHKind_DisplayItemShow_get());
  public final static RGDisplayItemHappenKind RGDIHKind_DisplayItemHide = new RGDisplayItemHappenKind("RGDIHKind_DisplayItemHide", swig_hawiinav_didiJNI.RGDIHKind_DisplayItemHide_get());
  public final static RGDisplayItemHappenKind RGDIHKind_DisplayItemUpdate = new RGDisplayItemHappenKind("RGDIHKind_DisplayItemUpdate", swig_hawiinav_didiJNI.RGDIHKind_DisplayItemUpdate_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGDisplayItemHappenKind swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGDisplayItemHappenKind.class + " with value " + swigValue);
  }

  private RGDisplayItemHappenKind(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGDisplayItemHappenKind[] swigValues = { RGDIHKind_DisplayItemShow, RGDIHKind_DisplayItemHide, RGDIHKind_DisplayItemUpdate };
  private final int swigValue;
  private final String swigName;
}
