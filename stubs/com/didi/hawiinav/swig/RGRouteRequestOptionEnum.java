package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGRouteRequestOptionEnum: its values are read from the native side
 * at class load, so the constants follow the native numbering.
 */
public final class RGRouteRequestOptionEnum {
  public final static RGRouteRequestOptionEnum NEW_ROUTE = new RGRouteRequestOptionEnum("NEW_ROUTE", swig_hawiinav_didiJNI.NEW_ROUTE_get());
  public final static RGRouteRequestOptionEnum NO_NEW_ROUTE = new RGRouteRequestOptionEnum("NO_NEW_ROUTE", swig_hawiinav_didiJNI.NO_NEW_ROUTE_get());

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
  public static RGRouteRequestOptionEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGRouteRequestOptionEnum.class + " with value " + swigValue);
  }

  private RGRouteRequestOptionEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGRouteRequestOptionEnum[] swigValues = { NEW_ROUTE, NO_NEW_ROUTE };
  private final int swigValue;
  private final String swigName;
}
