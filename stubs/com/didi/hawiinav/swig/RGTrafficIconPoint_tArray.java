package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of RGTrafficIconPoint_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class RGTrafficIconPoint_tArray {
  private final long swigCPtr;

  protected RGTrafficIconPoint_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGTrafficIconPoint_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Here true is passed but dropped, and there is no delete(); a SWIG array class frees the array
   * it allocated in delete().
   */
  public RGTrafficIconPoint_tArray(int nelements) {
    this(swig_hawiinav_didiJNI.new_RGTrafficIconPoint_tArray(nelements), true);
  }

  public void setitem(int index, RGTrafficIconPoint_t value) {
    swig_hawiinav_didiJNI.RGTrafficIconPoint_tArray_setitem(swigCPtr, this, index, RGTrafficIconPoint_t.getCPtr(value), value);
  }

  public RGTrafficIconPoint_t cast() {
    long cPtr = swig_hawiinav_didiJNI.RGTrafficIconPoint_tArray_cast(swigCPtr, this);
    return (cPtr == 0) ? null : new RGTrafficIconPoint_t(cPtr, false);
  }
}
