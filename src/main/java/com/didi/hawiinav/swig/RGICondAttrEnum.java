/*
 * Holds a single constant whose code comes from a JNI getter at class initialization. It converts
 * between that code and the shared instance.
 */
package com.didi.hawiinav.swig;

public final class RGICondAttrEnum {
  public final static RGICondAttrEnum BICondAttr_Speed = new RGICondAttrEnum("BICondAttr_Speed", swig_hawiinav_didiJNI.BICondAttr_Speed_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Only code 0 can use the index path, because the array has one slot. If the native code is
   * nonzero, the scan still finds it, and any other code throws IllegalArgumentException.
   */
  public static RGICondAttrEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGICondAttrEnum.class + " with value " + swigValue);
  }

  private RGICondAttrEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Sets the code to the native value and moves the counter one past it.
   */
  private RGICondAttrEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RGICondAttrEnum(String swigName, RGICondAttrEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  /**
   * A single entry, so a lookup costs at most one comparison beyond the index check.
   */
  private static RGICondAttrEnum[] swigValues = { BICondAttr_Speed };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
