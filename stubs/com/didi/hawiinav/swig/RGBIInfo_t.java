package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG wrapper of the native struct RGBIInfo_t: it only holds the
 * native pointer that the other wrappers pass on.
 */
public class RGBIInfo_t {
  private final long swigCPtr;

  protected RGBIInfo_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGBIInfo_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
