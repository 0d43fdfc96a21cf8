package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGMapRoutePoint_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGMapRoutePoint_tArray {
  private final long swigCPtr;

  /**
   * Ignores cMemoryOwn and never frees; SWIG proxies free owned memory in delete().
   */
  protected RGMapRoutePoint_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGMapRoutePoint_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGMapRoutePoint_tArray frompointer(RGMapRoutePoint_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGMapRoutePoint_tArray_frompointer(RGMapRoutePoint_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGMapRoutePoint_tArray(cPtr, false);
  }

  public RGMapRoutePoint_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGMapRoutePoint_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGMapRoutePoint_t(cPtr, false);
  }
}
