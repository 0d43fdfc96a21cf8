package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGDIMarker_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIMarker_tArray {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGDIMarker_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIMarker_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGDIMarker_tArray frompointer(RGDIMarker_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGDIMarker_tArray_frompointer(RGDIMarker_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGDIMarker_tArray(cPtr, false);
  }

  public RGDIMarker_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGDIMarker_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGDIMarker_t(cPtr, false);
  }
}
