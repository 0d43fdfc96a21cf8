package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGDICamera_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDICamera_tArray {
  private final long swigCPtr;

  protected RGDICamera_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDICamera_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGDICamera_tArray frompointer(RGDICamera_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGDICamera_tArray_frompointer(RGDICamera_t.getCPtr(value), value);
    return (cPtr == 0) ? null : new RGDICamera_tArray(cPtr, false);
  }

  public RGDICamera_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGDICamera_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGDICamera_t(cPtr, false);
  }
}
