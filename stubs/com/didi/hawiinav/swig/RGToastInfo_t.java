package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGToastInfo_t (a toast text of a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGToastInfo_t {
  private final long swigCPtr;

  /**
   * cMemoryOwn is dropped here, while a SWIG proxy keeps it for delete().
   */
  protected RGToastInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGToastInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGToastKindEnum_t getKind() {
    return RGToastKindEnum_t.swigToEnum(swig_hawiinav_didiJNI.RGToastInfo_t_kind_get(swigCPtr, this));
  }

  public int[] getText() {
    return swig_hawiinav_didiJNI.RGToastInfo_t_text_get(swigCPtr, this);
  }
}
