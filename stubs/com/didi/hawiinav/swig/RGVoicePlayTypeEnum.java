package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG enum RGVoicePlayTypeEnum (how a voice text is played): its values are read from the
 * native side at class load, so the constants follow the native numbering.
 */
public final class RGVoicePlayTypeEnum {
  public final static RGVoicePlayTypeEnum RGVoicePlayOption_ForcePlay = new RGVoicePlayTypeEnum("RGVoicePlayOption_ForcePlay", swig_hawiinav_didiJNI.RGVoicePlayOption_ForcePlay_get());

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
  public static RGVoicePlayTypeEnum swigToEnum(int swigValue) {
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + RGVoicePlayTypeEnum.class + " with value " + swigValue);
  }

  private RGVoicePlayTypeEnum(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
  }

  private static RGVoicePlayTypeEnum[] swigValues = { RGVoicePlayOption_ForcePlay };
  private final int swigValue;
  private final String swigName;
}
