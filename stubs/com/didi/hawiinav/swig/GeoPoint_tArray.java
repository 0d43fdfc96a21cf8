package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of GeoPoint_t: items are written through
 * swig_hawiinav_didiJNI's native declarations and the array is passed on as its first element.
 */
public class GeoPoint_tArray {
  private final long swigCPtr;

  /**
   * Nothing here frees the native array, unlike SWIG's array class, whose delete() does.
   */
  public GeoPoint_tArray(int nelements) {
    swigCPtr = swig_hawiinav_didiJNI.new_GeoPoint_tArray(nelements);
  }

  public void setitem(int index, GeoPoint_t value) {
    swig_hawiinav_didiJNI.GeoPoint_tArray_setitem(swigCPtr, this, index, GeoPoint_t.getCPtr(value), value);
  }

  public GeoPoint_t cast() {
    long cPtr = swig_hawiinav_didiJNI.GeoPoint_tArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new GeoPoint_t(cPtr, false);
  }
}
