package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGMarkerSection_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGMarkerSection_tArray {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGMarkerSection_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGMarkerSection_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGMarkerSection_tArray frompointer(RGMarkerSection_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGMarkerSection_tArray_frompointer(RGMarkerSection_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGMarkerSection_tArray(cPtr, false);
  }

  public RGMarkerSection_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGMarkerSection_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGMarkerSection_t(cPtr, false);
  }
}
