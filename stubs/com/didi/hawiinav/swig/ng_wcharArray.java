package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of int: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class ng_wcharArray {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected ng_wcharArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ng_wcharArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ng_wcharArray frompointer(SWIGTYPE_p_unsigned_short value) {
    long cPtr = swig_hawiinav_didiJNI.ng_wcharArray_frompointer(SWIGTYPE_p_unsigned_short.getCPtr(value));
    return (cPtr == 0) ? null : new ng_wcharArray(cPtr, false);
  }

  public int getitem(int index) {
    return swig_hawiinav_didiJNI.ng_wcharArray_getitem(swigCPtr, this, index);
  }
}
