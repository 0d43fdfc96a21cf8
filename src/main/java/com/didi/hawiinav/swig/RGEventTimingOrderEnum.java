/*
 * Three singleton constants stand for the native codes of a timing order, and each reads its code
 * from a JNI getter during class initialization. Values travel to native code through swigValue()
 * and come back through swigToEnum, which always returns one of these same instances.
 * RGEventTiming_t uses this pair of calls for its order field.
 */
package com.didi.hawiinav.swig;

public final class RGEventTimingOrderEnum {
  public final static RGEventTimingOrderEnum RGETOrder_Null = new RGEventTimingOrderEnum("RGETOrder_Null", swig_hawiinav_didiJNI.RGETOrder_Null_get());
  public final static RGEventTimingOrderEnum RGETOrder_BeginPosFirst = new RGEventTimingOrderEnum("RGETOrder_BeginPosFirst", swig_hawiinav_didiJNI.RGETOrder_BeginPosFirst_get());
  public final static RGEventTimingOrderEnum RGETOrder_EndPosFirst = new RGEventTimingOrderEnum("RGETOrder_EndPosFirst", swig_hawiinav_didiJNI.RGETOrder_EndPosFirst_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Suppose RGETOrder_EndPosFirst has native code 2: index 2 holds it, so it is returned without a
   * scan. A code of 7 fails the bounds check, the scan finds no match, and it throws
   * IllegalArgumentException.
   */
  public static RGEventTimingOrderEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGEventTimingOrderEnum.class + " with value " + swigValue);
  }

  private RGEventTimingOrderEnum(String swigName) {
    this.swigName = swigName;
    // Name-only constants take the next number after the previous constant, then advance the
    // counter.
    this.swigValue = swigNext++;
  }

  private RGEventTimingOrderEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RGEventTimingOrderEnum(String swigName, RGEventTimingOrderEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * Listed in declaration order, so position i holds the constant declared i-th.
   */
  private static RGEventTimingOrderEnum[] swigValues = { RGETOrder_Null, RGETOrder_BeginPosFirst, RGETOrder_EndPosFirst };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
