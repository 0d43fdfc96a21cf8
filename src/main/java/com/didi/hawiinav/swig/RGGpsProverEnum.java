/*
 * Two singleton constants mirror native GPS-source codes that are read through JNI getters when
 * the class loads. swigValue() yields a constant's code, and swigToEnum maps a code back to the
 * shared instance.
 */
package com.didi.hawiinav.swig;

public final class RGGpsProverEnum {
  public final static RGGpsProverEnum RGGPS_None = new RGGpsProverEnum("RGGPS_None", swig_hawiinav_didiJNI.RGGPS_None_get());
  public final static RGGpsProverEnum RGGPS_Vdr = new RGGpsProverEnum("RGGPS_Vdr", swig_hawiinav_didiJNI.RGGPS_Vdr_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * With codes 0 and 1 the index check returns at once. Any other code falls through to the scan,
   * and a code matching neither constant throws IllegalArgumentException.
   */
  public static RGGpsProverEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGGpsProverEnum.class + " with value " + swigValue);
  }

  private RGGpsProverEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RGGpsProverEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Moves the counter past this explicit code, as each constant here uses this constructor.
    swigNext = swigValue+1;
  }

  private RGGpsProverEnum(String swigName, RGGpsProverEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Position must equal declaration order for the index fast path.
   */
  private static RGGpsProverEnum[] swigValues = { RGGPS_None, RGGPS_Vdr };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
