/*
 * Four singleton constants are numbered in Java rather than read from native code. They take codes
 * 0 to 3 in declaration order, and swigValue() and swigToEnum convert between those codes and the
 * shared instances.
 */
package com.didi.hawiinav.swig;

public final class RGSignalEnum {
  /**
   * Static fields initialize in textual order, so these constants run before swigNext's
   * initializer, while the counter still holds its default 0. RGSignal_Real gets 0,
   * RGSignal_Simulate 1, RGSignal_Timer 2 and RGSignal_Timer2 3.
   */
  public final static RGSignalEnum RGSignal_Real = new RGSignalEnum("RGSignal_Real");
  public final static RGSignalEnum RGSignal_Simulate = new RGSignalEnum("RGSignal_Simulate");
  public final static RGSignalEnum RGSignal_Timer = new RGSignalEnum("RGSignal_Timer");
  public final static RGSignalEnum RGSignal_Timer2 = new RGSignalEnum("RGSignal_Timer2");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Because the codes equal their positions, the index check always finds a valid code. For
   * example, 2 returns RGSignal_Timer, while 4 or -1 fail the check, match nothing in the scan,
   * and throw IllegalArgumentException.
   */
  public static RGSignalEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGSignalEnum.class + " with value " + swigValue);
  }

  private RGSignalEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private RGSignalEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RGSignalEnum(String swigName, RGSignalEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static RGSignalEnum[] swigValues = { RGSignal_Real, RGSignal_Simulate, RGSignal_Timer, RGSignal_Timer2 };
  /**
   * This initializer runs after the four constants are built, so it resets the counter to 0
   * without changing their codes.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
