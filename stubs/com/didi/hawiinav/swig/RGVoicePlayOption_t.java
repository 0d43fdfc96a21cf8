package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGVoicePlayOption_t (how a voice text is to be played): getters
 * read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGVoicePlayOption_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is dropped here, while a SWIG proxy keeps it for delete().
   */
  protected RGVoicePlayOption_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGVoicePlayOption_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGVoicePlayTypeEnum getPlayTypeEnum() {
    return RGVoicePlayTypeEnum.swigToEnum(swig_hawiinav_didiJNI.RGVoicePlayOption_t_playTypeEnum_get(swigCPtr, this));
  }
}
