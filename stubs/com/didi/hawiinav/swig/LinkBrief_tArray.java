package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG native array of LinkBrief_t: a view from its first element,
 * items read through swig_hawiinav_didiJNI's native declarations.
 */
public class LinkBrief_tArray {
  private final long swigCPtr;

  protected LinkBrief_tArray(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LinkBrief_tArray obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static LinkBrief_tArray frompointer(LinkBrief_t value) {
    long cPtr = swig_hawiinav_didiJNI.LinkBrief_tArray_frompointer(LinkBrief_t.getCPtr(value));
    return (cPtr == 0) ? null : new LinkBrief_tArray(cPtr, false);
  }

  public LinkBrief_t getitem(int index) {
    long cPtr = swig_hawiinav_didiJNI.LinkBrief_tArray_getitem(swigCPtr, this, index);
    return (cPtr == 0) ? null : new LinkBrief_t(cPtr, false);
  }
}
