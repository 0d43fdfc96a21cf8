package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum VPMode_t: its values are read from the native side
 * at class load, so the constants follow the native numbering.
 */
public final class VPMode_t {
  public final static VPMode_t AutoPassViaPointMode = new VPMode_t("AutoPassViaPointMode", swig_hawiinav_didiJNI.AutoPassViaPointMode_get());
  public final static VPMode_t ManualPassViaPointMode = new VPMode_t("ManualPassViaPointMode", swig_hawiinav_didiJNI.ManualPassViaPointMode_get());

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
  public static VPMode_t swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + VPMode_t.class + " with value " + swigValue);
  }

  private VPMode_t(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static VPMode_t[] swigValues = { AutoPassViaPointMode, ManualPassViaPointMode };
  private final int swigValue;
  private final String swigName;
}
