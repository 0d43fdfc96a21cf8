package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGRemainTime_t (an ETA entry): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRemainTime_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is dropped here, while a SWIG proxy keeps it for delete().
   */
  protected RGRemainTime_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRemainTime_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public long getTime() {
    return swig_hawiinav_didiJNI.RGRemainTime_t_time_get(swigCPtr, this);
  }
}
