package com.didi.hawiinav.swig;

/**
 * Stands in for the guidance engine's SWIG opaque pointer type RGTrafficIconPoint_t: it only holds the native
 * pointer that the other wrappers pass on.
 */
public class RGTrafficIconPoint_t {
  private final long swigCPtr;

  protected RGTrafficIconPoint_t(long cPtr, boolean cMemoryOwn) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(RGTrafficIconPoint_t obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
