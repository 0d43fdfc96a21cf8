package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGRoadName_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGRoadName_tArray {
  private final long swigCPtr;

  /**
   * The ownership flag is dropped here, and there is no delete() as a SWIG array class has.
   */
  protected RGRoadName_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGRoadName_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static RGRoadName_tArray frompointer(RGRoadName_t value) {
    long cPtr = swig_hawiinav_didiJNI.RGRoadName_tArray_frompointer(RGRoadName_t.getCPtr(value));
    return (cPtr == 0) ? null : new RGRoadName_tArray(cPtr, false);
  }

  public RGRoadName_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.RGRoadName_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new RGRoadName_t(cPtr, false);
  }
}
