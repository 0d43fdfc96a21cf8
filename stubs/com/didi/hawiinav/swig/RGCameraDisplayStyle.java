package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGCameraDisplayStyle: its values are read from the native side
 * at class load, so the constants follow the native numbering.
 */
public final class RGCameraDisplayStyle {
  public final static RGCameraDisplayStyle Camera_Display_Style_Old = new RGCameraDisplayStyle("Camera_Display_Style_Old", swig_hawiinav_didiJNI.Camera_Display_Style_Old_get());
  public final static RGCameraDisplayStyle Camera_Display_Style_New = new RGCameraDisplayStyle("Camera_Display_Style_New", swig_hawiinav_didiJNI.Camera_Display_Style_New_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGCameraDisplayStyle swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGCameraDisplayStyle.class + " with value " + swigValue);
  }

  private RGCameraDisplayStyle(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGCameraDisplayStyle[] swigValues = { Camera_Display_Style_Old, Camera_Display_Style_New };
  private final int swigValue;
  private final String swigName;
}
