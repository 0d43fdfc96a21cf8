package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGGeoPoint_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGGeoPoint_tArray {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGGeoPoint_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGGeoPoint_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGGeoPoint_tArray frompointer(RGGeoPoint_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGGeoPoint_tArray_frompointer(RGGeoPoint_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGGeoPoint_tArray(cPtr, false);
  }

  public RGGeoPoint_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGGeoPoint_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGGeoPoint_t(cPtr, false);
  }
}
