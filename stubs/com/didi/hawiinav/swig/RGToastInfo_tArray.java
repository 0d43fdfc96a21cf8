package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGToastInfo_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGToastInfo_tArray {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected RGToastInfo_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGToastInfo_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGToastInfo_tArray frompointer(RGToastInfo_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGToastInfo_tArray_frompointer(RGToastInfo_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGToastInfo_tArray(cPtr, false);
  }

  public RGToastInfo_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGToastInfo_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGToastInfo_t(cPtr, false);
  }
}
