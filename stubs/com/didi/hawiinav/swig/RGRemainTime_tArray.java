package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGRemainTime_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRemainTime_tArray {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected RGRemainTime_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRemainTime_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGRemainTime_tArray frompointer(RGRemainTime_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGRemainTime_tArray_frompointer(RGRemainTime_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGRemainTime_tArray(cPtr, false);
  }

  public RGRemainTime_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGRemainTime_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGRemainTime_t(cPtr, false);
  }
}
