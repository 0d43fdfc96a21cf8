package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of BigInteger: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class ng_uint64Array {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected ng_uint64Array(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ng_uint64Array obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static ng_uint64Array frompointer(long value) {
    long cPtr = swig_hawiinav_didiJNI.ng_uint64Array_frompointer(value);
    return (cPtr == 0) ? null : new ng_uint64Array(cPtr, false);
  }

  public java.math.BigInteger getitem(int index) {
    return swig_hawiinav_didiJNI.ng_uint64Array_getitem(swigCPtr, this, index);
  }
}
