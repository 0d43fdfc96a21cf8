package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGDIHint_t (a segment hint): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class RGDIHint_t {
  private final long swigCPtr;

  protected RGDIHint_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGDIHint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public RGHintKindEnum getSegHintType() {
    return RGHintKindEnum.swigToEnum(swig_hawiinav_didiJNI.RGDIHint_t_segHintType_get(swigCPtr, this));
  }
}
