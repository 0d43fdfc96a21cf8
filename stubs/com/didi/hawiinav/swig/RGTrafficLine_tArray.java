package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGTrafficLine_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGTrafficLine_tArray {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected RGTrafficLine_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGTrafficLine_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGTrafficLine_tArray frompointer(RGTrafficLine_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGTrafficLine_tArray_frompointer(RGTrafficLine_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGTrafficLine_tArray(cPtr, false);
  }

  public RGTrafficLine_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGTrafficLine_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGTrafficLine_t(cPtr, false);
  }
}
