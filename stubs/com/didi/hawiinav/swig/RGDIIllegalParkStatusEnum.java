package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGDIIllegalParkStatusEnum (where the car is against a no-parking stretch): its values are read from the
 * native side at class load, so the constants follow the native numbering.
 */
public final class RGDIIllegalParkStatusEnum {
  public final static RGDIIllegalParkStatusEnum IllegalParkStatus_EnterBefore = new RGDIIllegalParkStatusEnum("IllegalParkStatus_EnterBefore", swig_hawiinav_didiJNI.IllegalParkStatus_EnterBefore_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static RGDIIllegalParkStatusEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGDIIllegalParkStatusEnum.class + " with value " + swigValue);
  }

  private RGDIIllegalParkStatusEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGDIIllegalParkStatusEnum[] swigValues = { IllegalParkStatus_EnterBefore };
  private final int swigValue;
  private final String swigName;
}
