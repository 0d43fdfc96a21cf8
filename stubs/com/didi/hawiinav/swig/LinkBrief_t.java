package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct LinkBrief_t (a link summary of a route): accessors
 * read and write through swig_hawiinav_didiJNI's native declarations.
 */
public class LinkBrief_t {
  private final long swigCPtr;

  protected LinkBrief_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(LinkBrief_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public SWIGTYPE_p_unsigned_short getRoadName() {
    long cPtr = swig_hawiinav_didiJNI.LinkBrief_t_roadName_get(swigCPtr, this);
    return (cPtr == 0) ? null : new SWIGTYPE_p_unsigned_short(cPtr, false);
  }
}
