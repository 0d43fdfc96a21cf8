/*
 * Maps four event kinds to the integer codes used by the native library, using fixed singleton
 * instances instead of a Java enum. Each constant reads its code through a JNI getter when the
 * class initializes, so the Java side never hard-codes the numbers. swigValue() hands a code to
 * native calls, and swigToEnum turns a returned code back into the shared instance, so callers can
 * compare results with ==.
 */
package com.didi.hawiinav.swig;

public final class RGEventKindEnum {
  public final static RGEventKindEnum RGEventKind_Null = new RGEventKindEnum("RGEventKind_Null", swig_hawiinav_didiJNI.RGEventKind_Null_get());
  public final static RGEventKindEnum RGEventKind_Voice = new RGEventKindEnum("RGEventKind_Voice", swig_hawiinav_didiJNI.RGEventKind_Voice_get());
  public final static RGEventKindEnum RGEventKind_Display = new RGEventKindEnum("RGEventKind_Display", swig_hawiinav_didiJNI.RGEventKind_Display_get());
  public final static RGEventKindEnum RGEventKind_Behavior = new RGEventKindEnum("RGEventKind_Behavior", swig_hawiinav_didiJNI.RGEventKind_Behavior_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the code as an array index first, which hits only when each constant's code equals its
   * position in swigValues. Otherwise it scans every constant, and a code matching none of them
   * throws IllegalArgumentException.
   */
  public static RGEventKindEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGEventKindEnum.class + " with value " + swigValue);
  }

  private RGEventKindEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RGEventKindEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    // Keeps swigNext one past the last explicit code, so a name-only constant declared after it
    // would be numbered from there.
    swigNext = swigValue+1;
  }

  private RGEventKindEnum(String swigName, RGEventKindEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * The order here must match the declaration order, or the index fast path in swigToEnum stops
   * applying.
   */
  private static RGEventKindEnum[] swigValues = { RGEventKind_Null, RGEventKind_Voice, RGEventKind_Display, RGEventKind_Behavior };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
