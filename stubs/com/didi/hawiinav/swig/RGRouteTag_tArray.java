package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGRouteTag_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRouteTag_tArray {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected RGRouteTag_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRouteTag_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGRouteTag_tArray frompointer(RGRouteTag_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGRouteTag_tArray_frompointer(RGRouteTag_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGRouteTag_tArray(cPtr, false);
  }

  public RGRouteTag_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGRouteTag_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGRouteTag_t(cPtr, false);
  }
}
