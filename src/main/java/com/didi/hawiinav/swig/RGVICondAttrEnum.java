/*
 * Maps a fixed set of named condition attributes to int codes that are read from
 * swig_hawiinav_didiJNI while the class initializes, so each constant carries both a name and the
 * code used on the other side. A code goes out through swigValue() and comes back in through
 * swigToEnum(), which looks the constant up in swigValues. toString() gives the name rather than
 * the code.
 */
package com.didi.hawiinav.swig;

public final class RGVICondAttrEnum {
  public final static RGVICondAttrEnum VICondAttr_Speed = new RGVICondAttrEnum("VICondAttr_Speed", swig_hawiinav_didiJNI.VICondAttr_Speed_get());
  public final static RGVICondAttrEnum VICondAttr_RepeatPlaySecondsAtSampeState = new RGVICondAttrEnum("VICondAttr_RepeatPlaySecondsAtSampeState", swig_hawiinav_didiJNI.VICondAttr_RepeatPlaySecondsAtSampeState_get());
  public final static RGVICondAttrEnum VICondAttr_DriveDistance = new RGVICondAttrEnum("VICondAttr_DriveDistance", swig_hawiinav_didiJNI.VICondAttr_DriveDistance_get());
  public final static RGVICondAttrEnum VICondAttr_DriveTime = new RGVICondAttrEnum("VICondAttr_DriveTime", swig_hawiinav_didiJNI.VICondAttr_DriveTime_get());
  public final static RGVICondAttrEnum VICondAttr_RouteGetTime = new RGVICondAttrEnum("VICondAttr_RouteGetTime", swig_hawiinav_didiJNI.VICondAttr_RouteGetTime_get());
  public final static RGVICondAttrEnum VICondAttr_SectionCameraAverageSpeed = new RGVICondAttrEnum("VICondAttr_SectionCameraAverageSpeed", swig_hawiinav_didiJNI.VICondAttr_SectionCameraAverageSpeed_get());
  public final static RGVICondAttrEnum VICondAttr_Night = new RGVICondAttrEnum("VICondAttr_Night", swig_hawiinav_didiJNI.VICondAttr_Night_get());
  public final static RGVICondAttrEnum VICondAttr_VoiceTime = new RGVICondAttrEnum("VICondAttr_VoiceTime", swig_hawiinav_didiJNI.VICondAttr_VoiceTime_get());

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  /**
   * Tries the slot whose index equals the code first, which succeeds whenever the constant in that
   * slot holds that same code. Otherwise it scans every constant. For example, a code of 10 stored
   * in slot 2 misses the fast check and is found by the scan. A code that no constant holds raises
   * IllegalArgumentException.
   */
  public static RGVICondAttrEnum swigToEnum(int swigValue) {
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGVICondAttrEnum.class + " with value " + swigValue);
  }

  private RGVICondAttrEnum(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  /**
   * Every constant above is built through this constructor, which also stores the code after this
   * one in swigNext.
   */
  private RGVICondAttrEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private RGVICondAttrEnum(String swigName, RGVICondAttrEnum swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static RGVICondAttrEnum[] swigValues = { VICondAttr_Speed, VICondAttr_RepeatPlaySecondsAtSampeState, VICondAttr_DriveDistance, VICondAttr_DriveTime, VICondAttr_RouteGetTime, VICondAttr_SectionCameraAverageSpeed, VICondAttr_Night, VICondAttr_VoiceTime };
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
